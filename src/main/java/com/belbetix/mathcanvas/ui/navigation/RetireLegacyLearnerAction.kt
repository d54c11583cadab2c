/*
 * Wraps one application call as a () -> Unit, so it can be passed wherever a plain callback is
 * expected.
 */
package com.belbetix.mathcanvas.ui.navigation

import com.belbetix.mathcanvas.MathCanvasApplication

/** Calls [MathCanvasApplication.retireLegacyLearner] on [app]. */
private class RetireLegacyLearnerAction(
    private val app: MathCanvasApplication,
) : () -> Unit {
    override fun invoke() {
        app.retireLegacyLearner()
    }
}
