package com.belbetix.mathcalc

/** Named constants. */
enum class Constant { PI, E, I, INF }
