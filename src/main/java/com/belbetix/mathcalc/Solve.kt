package com.belbetix.mathcalc

/** The symbol `k`. */
val K = Expr.Sym("k")
