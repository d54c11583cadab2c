package com.belbetix.mathcalc

/**
 * [Gruntz.reciprocalLogs] as a function of the expression.
 */
internal class GruntzReciprocalLogsInner1(private val receiver: Gruntz) : (Expr) -> Expr {
    /**
     * Applies reciprocalLogs of the captured Gruntz to the given expression.
     */
    override fun invoke(e: Expr): Expr = receiver.reciprocalLogs(e)
}
