package com.belbetix.mathcanvas.ui.library

import androidx.compose.ui.focus.FocusRequester

/** Asks the given requester to take focus, ignoring any failure. */
internal class RequestRenameFocus(private val focus: FocusRequester) {
    suspend operator fun invoke() {
        // Focus can fail if the requester is not attached yet; that failure is swallowed.
        runCatching { focus.requestFocus() }
    }
}
