package com.belbetix.mathcanvas.ui.study

/** Divider drag callback. */
internal fun splitDividerMover(vm: StudyViewModel): (Int, Float) -> Unit = vm::moveSplitDivider
