/*
 * Function2 view of MoreIntegrals.inverseTrig, bound to a single receiver so that callers can
 * invoke it with an expression and a variable.
 */
package com.belbetix.mathcalc

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

private
class InverseTrigRef(receiver: Any) :
    FunctionReferenceImpl(
        2,
        receiver,
        MoreIntegrals::class.java,
        "inverseTrig",
        "inverseTrig(Lcom/belbetix/mathcalc/Expr;Lcom/belbetix/mathcalc/Expr\$Sym;)Lcom/belbetix/mathcalc/Expr;",
        0,
    ),
    Function2<Expr, Expr.Sym, Any?> {

    /**
     * The receiver must be a MoreIntegrals, and the result is passed back unchanged.
     */
    override fun invoke(e: Expr, x: Expr.Sym): Any? =
        (receiver as MoreIntegrals).inverseTrig(e, x)


}
