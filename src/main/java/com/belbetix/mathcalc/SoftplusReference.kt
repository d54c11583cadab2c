/*
 * Adapts the receiver's softplus into a plain (Expr) -> Expr function value.
 */
package com.belbetix.mathcalc

internal class SoftplusReference(private val receiver: Learning) : (Expr) -> Expr {
    override fun invoke(x: Expr): Expr = receiver.softplus(x)
}
