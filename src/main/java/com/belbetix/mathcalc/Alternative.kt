package com.belbetix.mathcalc

// Direction of the alternative hypothesis in a test.
enum class Alternative {
    /**
     * LESS and GREATER are one-sided; TWO_SIDED covers both directions.
     */
    TWO_SIDED, LESS, GREATER;
}
