/*
 * Binds one chapter to a callback as a no-argument function.
 */
package com.belbetix.mathcanvas.ui.calculator

private class AreaTreeOpenChapter(
    private val onTopic: (CalcGuide.Chapter) -> Unit,
    private val chapter: CalcGuide.Chapter,
) : () -> Unit {
    override fun invoke() = onTopic(chapter)
}
