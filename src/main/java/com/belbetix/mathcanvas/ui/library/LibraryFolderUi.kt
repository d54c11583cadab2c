package com.belbetix.mathcanvas.ui.library

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import java.util.concurrent.CancellationException

/**
 * Runs onCreate for the current folder; on success moves to the returned folder,
 * on failure shows the error message (or [failed] when it has none).
 */
internal suspend inline fun createFolder(
    onCreate: suspend (String, String) -> String?,
    folderName: String,
    failed: String,
    at: MutableState<String>, problem: MutableState<String>, creating: MutableState<Boolean>,
) {
    try {
        val made = onCreate(at.value, folderName)
        // Reached only when onCreate returns; a null result clears creating but keeps the current
        // folder.
        creating.value = false
        if (made != null) at.value = made
    } catch (e: CancellationException) {
        // Rethrown so the catch below doesn't report cancellation as a failure.
        throw e
    } catch (e: Exception) {
        problem.value = e.localizedMessage?.takeIf { it.isNotBlank() } ?: failed
    }
}

/** Moves keyboard focus into the dialog; failures are ignored. */
internal inline fun requestDialogFocus(focus: FocusRequester) {
    runCatching { focus.requestFocus() }
}
