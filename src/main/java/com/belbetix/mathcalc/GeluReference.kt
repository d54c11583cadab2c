/*
 * Adapts the receiver's gelu into a plain (Expr) -> Expr function value.
 */
package com.belbetix.mathcalc

internal class GeluReference(private val receiver: Learning) : (Expr) -> Expr {
    override fun invoke(x: Expr): Expr = receiver.gelu(x)
}
