/*
 * Declares the named statistical quantities as plain enum constants that carry no data or
 * behaviour.
 */
package com.belbetix.mathcalc

enum class Quantity {
    N, MEAN, SD, SIGMA, STANDARD_ERROR, STATISTIC, DF, P_VALUE,
    ALPHA, CRITICAL, LEVEL, MARGIN, LOWER, UPPER,
    SUCCESSES, PROPORTION, WILSON_LOWER, WILSON_UPPER,
    CATEGORIES, ROWS, COLUMNS, COEFFICIENT, R_SQUARED, RESIDUAL_SUM
}
