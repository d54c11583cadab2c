/*
 * Binds two fixed arguments so Pde.assembleApplied can be passed as an (Expr) -> Expr function.
 */
package com.belbetix.mathcalc

private class AssembleApplied(private val s: Pde.Given, private val v: Expr.Sym) : (Expr) -> Expr {
	override operator fun invoke(parts: Expr): Expr = Pde.assembleApplied(s, v, parts)
}
