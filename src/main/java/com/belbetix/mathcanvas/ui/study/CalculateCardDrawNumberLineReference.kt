/*
 * Wraps a SheetCalculate as a no-argument function that runs its drawNumberLine.
 */
package com.belbetix.mathcanvas.ui.study

internal class CalculateCardDrawNumberLineReference(
    private val receiver: SheetCalculate,
) : () -> Unit {
    override fun invoke() {
        receiver.drawNumberLine()
    }
}
