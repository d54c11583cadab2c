/*
 * Exposes StudyViewModel.showPageOfSelection as a plain () -> Unit, so it can be passed as a
 * callback while carrying reflection metadata: name, JVM signature and zero arity.
 */
package com.belbetix.mathcanvas.ui.study

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to [StudyViewModel.showPageOfSelection].
 */
internal class ShowPageOfSelectionFunction(receiver: StudyViewModel) :
    FunctionReferenceImpl(
        0,
        receiver,
        StudyViewModel::class.java,
        "showPageOfSelection",
        "showPageOfSelection()V",
        0,
    ),
    () -> Unit {
    /**
     * Each call runs the method again on the view model given at construction.
     */
    override fun invoke() {
        (this.receiver as StudyViewModel).showPageOfSelection()
    }
}
