/*
 * Exposes the given transform's euler step as a callable (Expr) -> Expr function.
 */
package com.belbetix.mathcalc

internal class FourierTransformEulerInner(
    private val transform: FourierTransform
) : (Expr) -> Expr{
    override fun invoke(expr: Expr) = transform.euler(expr)
}
