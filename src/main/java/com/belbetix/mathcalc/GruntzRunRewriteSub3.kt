package com.belbetix.mathcalc

/**
 * The substitution step of [Gruntz.Run] rewriting, as a function of the expression to substitute into.
 */
internal class GruntzRunRewriteSub3(
    private val replacement: LinkedHashMap<Expr, Pair<Expr, Expr>>,
    private val owner: Gruntz.Run,
    private val up: Boolean,
    private val h: Expr,
) : (Expr) -> Expr {
    /**
     * Passes the captured replacement, owner, up and h, with the given expression last.
     */
    override fun invoke(e: Expr): Expr = Gruntz.Run.rewriteSub(replacement, owner, up, h, e)
}
