package com.belbetix.mathcanvas.ui.calculator

import androidx.compose.runtime.MutableState

/**
 * Runs at most once: later calls do nothing after opened is set.
 */
private suspend fun openChapterAt(openAt: String?, shown: CalcGuide.Doc?, goTo: (Int, String) -> Unit, opened: MutableState<Boolean>, kind: CalcGuide.Kind) {
    if (!opened.value && openAt != null && shown != null && kind == CalcGuide.Kind.FUNCTIONS) {
        val k = shown.chapters.indexOfFirst { it.sections.any { it.id == openAt } }
        if (k >= 0) goTo(k, openAt)
        // Set even when no chapter holds the section, so the jump is tried once.
        opened.value = true
    }
}
