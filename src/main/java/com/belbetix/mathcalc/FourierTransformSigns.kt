/*
 * Exposes the given transform's signs step as a callable (Expr) -> Expr function.
 */
package com.belbetix.mathcalc

internal class FourierTransformSigns(
    private val transform: FourierTransform
) : (Expr) -> Expr{
    override fun invoke(expr: Expr) = transform.signs(expr)
}
