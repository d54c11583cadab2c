/*
 * Adapts the receiver's relu into a plain (Expr) -> Expr function value.
 */
package com.belbetix.mathcalc

internal class ReluReference(private val receiver: Learning) : (Expr) -> Expr {
    override fun invoke(x: Expr): Expr = receiver.relu(x)
}
