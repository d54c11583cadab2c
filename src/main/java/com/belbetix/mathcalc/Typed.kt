package com.belbetix.mathcalc

/**
 * One processed line of the history. [latex] is what was typed, [choice] records how the line was resolved, or null
 * when nothing was chosen, and [fractions] is the per-line form of the fractions toggle.
 */
data class Typed(val latex: String, val choice: Choice? = null, val fractions: Boolean = true)
