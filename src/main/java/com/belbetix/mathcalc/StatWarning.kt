/*
 * Flags a StatResult can carry in its warnings list.
 */
package com.belbetix.mathcalc

enum class StatWarning { SMALL_EXPECTED, FEW_SUCCESSES }
