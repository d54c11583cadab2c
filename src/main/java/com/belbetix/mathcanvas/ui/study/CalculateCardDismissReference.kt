/*
 * Wraps a SheetCalculate as a no-argument function that runs its dismiss.
 */
package com.belbetix.mathcanvas.ui.study

internal class CalculateCardDismissReference(
    private val receiver: SheetCalculate,
) : () -> Unit {
    override fun invoke() = receiver.dismiss()
}
