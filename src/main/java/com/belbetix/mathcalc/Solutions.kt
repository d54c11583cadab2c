package com.belbetix.mathcalc

/**
 * The solutions of an equation in [variable]:
 *
 *   - [values]   — the definite solutions;
 *   - [periodic] — periodic solution families;
 *   - [complex]  — complex solutions;
 *   - [always]   — the equation holds for every value.
 *
 * [numeric] marks numerically found solutions, [many] a result with many solutions,
 * [conditions] the conditions attached to the solutions, and [degrees] a result in degree mode.
 */
class Solutions(val variable: String, val values: List<Expr> = emptyList(),
                         val periodic: List<Expr> = emptyList(),
                         val complex: List<Expr> = emptyList(), val always: Boolean = false,
                         /** Candidates that were rejected. */
                         val rejected: List<Expr> = emptyList(),
                         /** Points that were excluded from the solutions. */
                         val excluded: List<Expr> = emptyList(),
                         val numeric: Boolean = false, val many: Boolean = false,
                         val conditions: List<Expr> = emptyList(),
                         val degrees: Boolean = false,
                         /** Marks a result whose solutions may be incomplete. */
                         internal val incomplete: Boolean = false) {

    /** A copy of this result marked as being in degrees. */
    internal fun markedDegrees(): Solutions {
        // Arguments are positional and must follow the constructor order, from values through
        // conditions; degrees alone is named and forced to true.
        return Solutions(variable, values, periodic, complex, always, rejected, excluded, numeric,
                         many, conditions, degrees = true, incomplete = incomplete)
    }
}
