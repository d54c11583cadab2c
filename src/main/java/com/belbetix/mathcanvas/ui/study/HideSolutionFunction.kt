/*
 * Wraps a StudyViewModel as a no-argument function whose call runs its hideSolution; the reference
 * metadata records that method's name, signature and zero arity.
 */
package com.belbetix.mathcanvas.ui.study

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to [StudyViewModel.hideSolution].
 */
internal class HideSolutionFunction(receiver: StudyViewModel) :
    FunctionReferenceImpl(
        0,
        receiver,
        StudyViewModel::class.java,
        "hideSolution",
        "hideSolution()V",
        0,
    ),
    () -> Unit {
    /**
     * The base class stores the receiver untyped, so it is cast back before the call.
     */
    override fun invoke() {
        (this.receiver as StudyViewModel).hideSolution()
    }
}
