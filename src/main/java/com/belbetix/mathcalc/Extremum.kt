package com.belbetix.mathcalc

/** One local extremum: position x, value y, and whether it is a maximum. */
class Extremum(val x: Expr, val y: Expr, val maximum: Boolean)
