package com.belbetix.mathcanvas.ui.library

import androidx.compose.ui.focus.FocusRequester

/** Moves focus to the field; a failure to do so is ignored. */
internal suspend fun lockPasswordRequestFocus(focus: FocusRequester) {
    // Any exception from requestFocus is swallowed, so focusing is best effort.
    runCatching { focus.requestFocus() }
}
