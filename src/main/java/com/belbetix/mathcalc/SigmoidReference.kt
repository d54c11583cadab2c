/*
 * Adapts the receiver's sigmoid into a plain (Expr) -> Expr function value.
 */
package com.belbetix.mathcalc

internal class SigmoidReference(private val receiver: Learning) : (Expr) -> Expr {
    override fun invoke(x: Expr): Expr = receiver.sigmoid(x)
}
