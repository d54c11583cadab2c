package com.belbetix.mathcalc

/** Rounding direction. */
enum class Round { FLOOR, CEILING, NEAREST }
