package com.belbetix.mathcalc

/** Outcome of checking one line. */
class LineCheck(
    val reading: String,
    val holds: Boolean?,
    val at: Map<String, Double>? = null,
    val before: Double? = null,
    val after: Double? = null,
    val lost: List<Expr> = emptyList(),
    val gained: List<Expr> = emptyList(),
    val unreadable: Boolean = false
)
