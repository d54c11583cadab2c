/*
 * Exposes the view model's removeSplitDivider as a plain Int callback.
 */
package com.belbetix.mathcanvas.ui.study

internal fun splitDividerRemover(vm: StudyViewModel): (Int) -> Unit = vm::removeSplitDivider
