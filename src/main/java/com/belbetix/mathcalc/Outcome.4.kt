package com.belbetix.mathcalc

/** Structured results of a calculation. */
sealed class Outcome {
    /** Residues of a function of z at its poles. */
    data class Residues(
        val z: String,
        val poles: List<ComplexAnalysis.Pole>
    ) : Outcome()

    /** Facts about a number. */
    data class NumberFacts(val facts: Discrete.Facts) : Outcome()

    /** Solution of a congruence or system of congruences. */
    data class Congruence(val solution: Discrete.Congruences) : Outcome()

    /** Integer solutions of an equation. */
    data class WholeSolutions(val solution: Discrete.Integers) : Outcome()

    /** Solution of a recurrence. */
    data class RecurrenceSolved(val recurrence: Discrete.Recurrence) : Outcome()

    /** Rule found for a sequence of values. */
    data class SequenceRule(
        val values: List<Expr>,
        val rule: Discrete.Rule
    ) : Outcome()

    /** Truth-table analysis of a logic formula. */
    data class LogicTable(val analysis: Logic.Analysis) : Outcome()

    /** A set given by its elements. */
    data class SetValue(val elements: List<Expr>) : Outcome()

    /** Summary statistics for a list of values. */
    data class Statistics(
        val values: List<Expr>,
        val summary: Stats.Summary
    ) : Outcome()

    /** Regression line for paired values. */
    data class Regression(
        val xs: List<Expr>,
        val ys: List<Expr>,
        val line: Stats.Line
    ) : Outcome()

}
