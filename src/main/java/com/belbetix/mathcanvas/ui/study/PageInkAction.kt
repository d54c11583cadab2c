package com.belbetix.mathcanvas.ui.study

import kotlinx.coroutines.CoroutineScope

/** Looks up the ink of the page at [index] in the view model. */
internal fun pageInkAction(vm: StudyViewModel, index: Int): suspend CoroutineScope.() -> Unit = { vm.pageInk(index) }
