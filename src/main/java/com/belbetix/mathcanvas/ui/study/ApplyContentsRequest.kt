package com.belbetix.mathcanvas.ui.study

/** Consumes a pending contents request: expands the inline navigator or,
 * when not inline, opens the navigator overlay. */
private fun applyContentsRequest(vm: StudyViewModel, inlineMode: Boolean) {
    if (!vm.contentsRequested) return
    if (inlineMode) vm.navigatorExpanded = true else vm.navigatorOverlayOpen = true
    // Reset after use so one request opens the navigator only once.
    vm.contentsRequested = false
}
