/*
 * Bound reference to MoreIntegrals.bioche, packaged as a two-argument function that takes an
 * expression and its variable.
 */
package com.belbetix.mathcalc

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

private
class BiocheRef(receiver: Any) :
    FunctionReferenceImpl(
        2, receiver, MoreIntegrals::class.java, "bioche",
        "bioche(Lcom/belbetix/mathcalc/Expr;Lcom/belbetix/mathcalc/Expr\$Sym;)Lcom/belbetix/mathcalc/Expr;",
        0
    ),
    Function2<Expr, Expr.Sym, Any?> {
    /**
     * The receiver must be a MoreIntegrals, or this cast throws ClassCastException.
     */
    override fun invoke(e: Expr, x: Expr.Sym): Any? =
        (receiver as MoreIntegrals).bioche(e, x)
}
