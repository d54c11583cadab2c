/*
 * Wraps ReadingState.exitFocus as a zero-argument callback; each invoke calls it once.
 */
package com.belbetix.mathcanvas.ui.study

internal class ExitFocusAction(
    private val readingState: ReadingState,
) : () -> Unit {
    override fun invoke() = readingState.exitFocus()
}
