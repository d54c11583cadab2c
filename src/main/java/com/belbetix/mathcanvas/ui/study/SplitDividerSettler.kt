/*
 * Exposes the view model's settleSplitDivider as a plain Int callback.
 */
package com.belbetix.mathcanvas.ui.study

internal fun splitDividerSettler(vm: StudyViewModel): (Int) -> Unit = vm::settleSplitDivider
