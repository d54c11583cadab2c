/*
 * Wraps a SheetCalculate as a no-argument function that runs its writeAnswer.
 */
package com.belbetix.mathcanvas.ui.study

internal class CalculateCardWriteAnswerReference(
    private val receiver: SheetCalculate,
) : () -> Unit {
    override fun invoke() = receiver.writeAnswer()
}
