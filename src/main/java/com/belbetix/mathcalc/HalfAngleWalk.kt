/*
 * Binds a tower with v, s and c into a function that applies halfAngleWalk to each expression.
 */
package com.belbetix.mathcalc

internal class HalfAngleWalk(
    private val tower: RischNorman.Tower,
    private val v: Expr,
    private val s: Expr,
    private val c: Expr,
) : (Expr) -> Expr {
    override fun invoke(expr: Expr): Expr =
        this.tower.halfAngleWalk(this.v, this.s, this.c, expr)
}
