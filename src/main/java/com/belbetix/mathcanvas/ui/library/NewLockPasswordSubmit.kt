package com.belbetix.mathcanvas.ui.library

import androidx.compose.runtime.MutableState

/**
 * Class form of [newLockPasswordSubmit], holding the dialog state it is called with.
 */
internal class NewLockPasswordSubmit(
    private val onConfirm: (String) -> Unit,
    private val tried: MutableState<Boolean>,
    private val first: MutableState<String>,
    private val second: MutableState<String>,
) : () -> Unit {
    /**
     * Each call forwards the confirm callback and both field states to newLockPasswordSubmit, in
     * its parameter order.
     */
    override fun invoke() = newLockPasswordSubmit(onConfirm, tried, first, second)
}
