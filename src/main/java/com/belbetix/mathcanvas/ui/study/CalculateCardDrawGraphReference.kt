/*
 * Wraps a SheetCalculate as a no-argument function that runs its drawGraph.
 */
package com.belbetix.mathcanvas.ui.study

internal class CalculateCardDrawGraphReference(
    private val receiver: SheetCalculate,
) : () -> Unit {
    override fun invoke() {
        receiver.drawGraph()
    }
}
