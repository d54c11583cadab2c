/*
 * Exposes the given transform's conjugate step as a callable (Expr) -> Expr function.
 */
package com.belbetix.mathcalc

internal class FourierTransformConjugate(
    private val transform: FourierTransform
) : (Expr) -> Expr{
    override fun invoke(expr: Expr) = transform.conjugate(expr)
}
