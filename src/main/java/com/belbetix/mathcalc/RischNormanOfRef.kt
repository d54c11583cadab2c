/*
 * Unlike the MoreIntegrals references, binds a RischNorman instance and passes the expression and
 * variable to its method named of.
 */
package com.belbetix.mathcalc

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

private
class RischNormanOfRef(receiver: Any) :
    FunctionReferenceImpl(
        2, receiver, RischNorman::class.java, "of",
        "of(Lcom/belbetix/mathcalc/Expr;Lcom/belbetix/mathcalc/Expr\$Sym;)Lcom/belbetix/mathcalc/Expr;",
        0
    ),
    Function2<Expr, Expr.Sym, Any?> {

    /**
     * The receiver must be a RischNorman, or this cast throws.
     */
    override fun invoke(e: Expr, x: Expr.Sym): Any? =
        (receiver as RischNorman).of(e, x)
}
