package com.belbetix.mathcanvas.ui.window

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties

import com.belbetix.mathcanvas.R as Res
import com.belbetix.mathcanvas.store.FileWriteQueue
import com.belbetix.mathcanvas.store.SaveState

import java.io.IOException
import java.util.concurrent.CancellationException

/**
 * Holds the window open while [beforeExit] runs, then calls [onExit]. On failure it shows the
 * reason and offers a retry or [onKeepOpen].
 *
 * Runs under [LaunchedEffect] keyed to the attempt counter, so a new attempt starts only when a
 * retry is requested. The latest callbacks are captured by [rememberUpdatedState] so a
 * recomposition during the save cannot invoke a stale closure.
 *
 * The dialog is non-dismissible: neither back press nor a click outside closes it.
 */
@Composable
fun SafeExitDialog(
    beforeExit: suspend () -> Unit,
    onExit: () -> Unit,
    onKeepOpen: () -> Unit,
    describe: (Exception) -> String? = { it.localizedMessage },
) {
    // Each increment re-keys the effect below and starts one new attempt. The initial value runs
    // the first.
    var attempt by remember { mutableIntStateOf(0) }
    var error by remember { mutableStateOf<String?>(null) }

    val save by rememberUpdatedState(beforeExit)
    val finish by rememberUpdatedState(onExit)
    val words by rememberUpdatedState(describe)
    // Resolved here because stringResource is composable and cannot be called inside the effect's
    // catch block.
    val plain = stringResource(Res.string.exit_failed_plain)

    LaunchedEffect(attempt) {
        // Clearing the error brings back the spinner and hides the retry and keep-open buttons for
        // this attempt.
        error = null
        try {
            save()
            // Reached only if the save returns normally, so a throwing save keeps the window open.
            finish()
        } catch (cancelled: CancellationException) {
            // Rethrown so that cancellation, such as the dialog leaving composition, ends the save
            // quietly instead of being shown as a failed save.
            throw cancelled
        } catch (e: Exception) {
            // A missing or blank description falls back to the generic message.
            val words = words(e)
            error = if (words.isNullOrBlank()) plain else words
        }
    }

    AlertDialog(
        onDismissRequest = {},
        confirmButton = {
            if (error != null) TextButton(onClick = { attempt++ }) { Text(stringResource(Res.string.common_retry)) }
        },
        dismissButton = {
            if (error != null) TextButton(onClick = onKeepOpen) { Text(stringResource(Res.string.exit_keep_open)) }
        },
        title = { Text(if (error == null) stringResource(Res.string.exit_saving_title) else stringResource(Res.string.exit_failed_title)) },
        text = {
            if (error == null) CircularProgressIndicator()
            else Text(stringResource(Res.string.exit_failed_body, error ?: ""))
        },
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
    )
}

/**
 * Exit save: flush pending debounced saves, drain the save queue, and refuse to exit if the queue
 * recorded a failure. The failure text is turned into a message by [describe] before it is thrown.
 */
internal suspend fun saveBeforeExit(
    flushPending: () -> Unit,
    writer: FileWriteQueue,
    describe: (String) -> String,
) {
    // Debounced saves are handed to the queue first so the drain below also writes them.
    flushPending()
    writer.flush()
    (writer.state.value as? SaveState.Failed)?.let {
        throw IOException(describe(it.message.orEmpty()))
    }
}

/**
 * The session-end sequence: save first, and only then [unlock]. If [save] throws, [unlock] is
 * never reached.
 */
suspend fun exitSession(save: suspend () -> Unit, unlock: suspend () -> Unit) {
    save()
    unlock()
}
