package com.belbetix.mathcalc

/** A classified critical point: its coordinates, its kind and the value there. */
data class CriticalPoint(val at: Map<String, Expr>, val kind: CriticalKind, val value: Expr)
