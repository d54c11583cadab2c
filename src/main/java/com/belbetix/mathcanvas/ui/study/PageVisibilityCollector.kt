package com.belbetix.mathcanvas.ui.study

import kotlinx.coroutines.flow.FlowCollector

/** Reports the visible page and, unless annotating, moves the annotation page to it. */
internal class PageVisibilityCollector(private val vm: StudyViewModel) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        vm.onPageVisible(value)
        // While annotating, the annotation page is left as is, so scrolling does not move it.
        if (!vm.annotating) vm.annotationPage = value
    }
}
