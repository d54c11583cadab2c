package com.belbetix.mathcanvas.ui.study

import kotlinx.coroutines.flow.FlowCollector

/**
 * Stores each viewed page in the library for the current document.
 * A failing write is ignored.
 */
internal class StudyPageCollector(
    private val viewModel: StudyViewModel,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // The error is dropped, so a failed write does not end collection of later pages.
        runCatching { viewModel.container.library.rememberPage(viewModel.documentId, value) }
    }
}
