/*
 * Two-argument function object bound to one MoreIntegrals instance, passing each expression and
 * variable to its euler method.
 */
package com.belbetix.mathcalc

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

private
class EulerRef(receiver: Any) :
    FunctionReferenceImpl(
        2, receiver, MoreIntegrals::class.java, "euler",
        "euler(Lcom/belbetix/mathcalc/Expr;Lcom/belbetix/mathcalc/Expr\$Sym;)Lcom/belbetix/mathcalc/Expr;",
        0
    ),
    Function2<Expr, Expr.Sym, Any?> {
    /**
     * The result comes back typed as Any? even though euler's signature returns an Expr.
     */
    override fun invoke(e: Expr, x: Expr.Sym): Any? =
        (receiver as MoreIntegrals).euler(e, x)
}
