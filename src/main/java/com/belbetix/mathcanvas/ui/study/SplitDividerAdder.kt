/*
 * Exposes the view model's addSplitDivider as a plain Float callback.
 */
package com.belbetix.mathcanvas.ui.study

internal fun splitDividerAdder(vm: StudyViewModel): (Float) -> Unit = vm::addSplitDivider
