package com.belbetix.mathcalc

/** A solve method, with its optional letter, point and order. */
data class Choice(
    val mode: Mode,
    val letter: String? = null,
    val point: String? = null,
    val order: Int? = null
)
