package com.belbetix.mathcalc

/** An asymptote of a function: a vertical line, or a line it approaches on one side. */
sealed class Asymptote {
    /** Vertical `x = at`. */
    class Vertical(val at: Expr) : Asymptote()

    /** A line approached on [side]. */
    class Line(val side: Int, val line: Expr) : Asymptote()
}
