package com.belbetix.mathcalc

/** An unevaluated operator held in an expression rather than executed. */
enum class OpKind { DERIVATIVE, INTEGRAL, LIMIT, SUM, PRODUCT }
