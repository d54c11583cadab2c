/*
 * Calls dismiss on the wrapped SheetCalculate, the same call as the card's dismiss.
 */
package com.belbetix.mathcanvas.ui.study

internal class HintStripDismissReference(
    private val receiver: SheetCalculate,
) : () -> Unit {
    override fun invoke() = receiver.dismiss()
}
