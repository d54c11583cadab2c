package com.belbetix.mathcalc

/** The result of one calculation, one subclass per kind of answer. */
sealed class Outcome {
    data class Value(
        val value: Num,
        val steps: List<Boolean> = emptyList(),
        val exact: Expr? = null,
        val others: List<Expr> = emptyList(),
    ) : Outcome()
    /**
     * Every field but result has a default, so a bare result is a complete answer; series defaults
     * to null, not empty.
     */
    data class Expression(
        val result: Expr,
        val steps: List<Boolean> = emptyList(),
        val excluded: List<Pair<String, Expr>> = emptyList(),
        val plusC: Boolean = false,
        val approx: Double? = null,
        val series: List<Pair<Expr, Int>>? = null,
        val seriesIn: Expr? = null,
        val remainder: Expr? = null,
    ) : Outcome()
    /**
     * complete and trivial have no defaults, so every Factored must set both.
     */
    data class Factored(
        val result: Expr,
        val complete: Boolean,
        val trivial: Boolean,
        val overReals: Expr? = null,
        val overComplex: Expr? = null,
    ) : Outcome()
    data class Compared(
        val holds: Boolean,
        val sides: List<Expr>,
        val at: Map<String, Double>? = null,
    ) : Outcome()
    /**
     * Carries only the truth value; Compared also keeps the sides.
     */
    data class Checked(val holds: Boolean) : Outcome()
    data class Solved(val solutions: Solutions) : Outcome()
}
