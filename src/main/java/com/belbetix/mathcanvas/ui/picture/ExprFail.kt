package com.belbetix.mathcanvas.ui.picture

/** Thrown when the expression can't be parsed; `eulerEval` maps this to null. */
class ExprFail : Exception()
