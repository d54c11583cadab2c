package com.belbetix.mathcanvas.ui.study

import android.view.ViewTreeObserver
import androidx.activity.compose.LocalActivity
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Logout
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.LockOpen
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.container
import com.belbetix.mathcanvas.ui.window.LockProblem
import com.belbetix.mathcanvas.ui.window.SafeExitDialog
import com.belbetix.mathcanvas.ui.window.SessionLockException
import com.belbetix.mathcanvas.ui.window.exitSession
import com.belbetix.mathcanvas.ui.window.saveBeforeExit
import com.belbetix.mathcanvas.ui.window.studySessionLock

/**
 * Remembers the session lock of the current activity together with the
 * coroutine scope the session actions run in. The lock state is re-read when
 * the screen resumes and when the window regains focus.
 */
@Composable
fun rememberSessionControls(): SessionControls {
    val activity = LocalActivity.current
    val scope = rememberCoroutineScope()
    // With no activity there is no lock; the lock entry is then hidden and lock actions do
    // nothing.
    val lock = remember(activity) {
        activity?.studySessionLock()
    }
    // Re-read the lock state each time the screen resumes.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        lock?.refresh()
    }
    // Window focus can change without a lifecycle event, so the lock state is
    // also re-read whenever the window regains focus.
    val view = LocalView.current
    DisposableEffect(view, lock) {
        val listener = ViewTreeObserver.OnWindowFocusChangeListener { hasFocus ->
            if (hasFocus) lock?.refresh()
        }
        val viewTreeObserver = view.viewTreeObserver
        viewTreeObserver.addOnWindowFocusChangeListener(listener)
        onDispose {
            // A ViewTreeObserver that is no longer alive throws when listeners are removed from
            // it, so removal is skipped then. The view's current observer is read again because
            // the one captured at registration may have been replaced.
            if (view.viewTreeObserver.isAlive) {
                view.viewTreeObserver.removeOnWindowFocusChangeListener(listener)
            }
        }
    }
    // A new SessionControls is built only when the scope or lock changes, so the dialog flags set
    // on it survive recomposition.
    return remember(scope, lock) { SessionControls(scope, lock) }
}

/**
 * The lock and exit entries of a session menu. [onPicked] runs before the
 * chosen action, e.g. to close the menu.
 */
@Composable
fun ColumnScope.SessionMenuItems(controls: SessionControls, vm: StudyViewModel, onPicked: () -> Unit) {
    // Re-read the lock state whenever the menu is shown, since it may have
    // changed while the menu was closed.
    val lock = controls.lock
    LaunchedEffect(lock) { lock?.refresh() }
    if (lock != null) {
        val locked = lock.pinned
        DropdownMenuItem(
            text = { Text(stringResource(if (locked) R.string.session_unlock else R.string.session_lock)) },
            onClick = {
                onPicked()
                controls.toggleLock()
            },
            leadingIcon = {
                Icon(
                    imageVector = if (locked) Icons.Filled.LockOpen else Icons.Filled.Lock,
                    contentDescription = null,
                )
            },
        )
    }
    // The exit entry is shown even when there is no lock. Work counts as unsaved while any id is
    // being checked or a question is pending.
    DropdownMenuItem(
        text = { Text(stringResource(R.string.session_save_exit)) },
        onClick = {
            onPicked()
            val unsaved = vm.checkingIds.isNotEmpty() || vm.asking
            controls.requestExit(unsaved)
        },
        leadingIcon = { Icon(Icons.AutoMirrored.Filled.Logout, null) },
    )
}

@get:StringRes
val LockProblem.messageRes: Int
    get() = when (this) {
        LockProblem.ADMIN_CONTROLLED -> R.string.session_problem_admin
        LockProblem.MULTI_WINDOW -> R.string.session_problem_multiwindow
        LockProblem.DEVICE_LOCKED -> R.string.session_problem_device_locked
        LockProblem.ADMIN_ALLOWS_LOCK_TASK -> R.string.session_problem_admin_lock
        LockProblem.NOT_RELEASED -> R.string.session_problem_not_released
        LockProblem.UNAVAILABLE -> R.string.session_problem_unavailable
    }

/**
 * The dialogs of the session flow: a lock request that could not be honored,
 * confirming an exit while work is unsaved, and the safe exit itself. Shown
 * once, by whichever composable holds the [SessionControls].
 */
@Composable
fun SessionDialogs(controls: SessionControls, vm: StudyViewModel) {
    val activity = LocalActivity.current
    val container = LocalContext.current.container
    // Resources are captured here because the exit callbacks run outside composition, where
    // stringResource cannot be called.
    val resources = LocalResources.current
    // Explains why the screen could not be pinned or released.
    controls.problem?.let { why ->
        AlertDialog(
            onDismissRequest = { controls.problem = null },
            confirmButton = { TextButton(onClick = { controls.problem = null }) { Text(stringResource(R.string.common_ok)) } },
            title = { Text(stringResource(R.string.session_lock_title)) },
            text = { Text(stringResource(why.messageRes)) },
        )
    }
    if (controls.confirmingExit) {
        // Confirming clears this dialog and sets exiting, which hands over to the safe exit dialog
        // below.
        AlertDialog(
            onDismissRequest = { controls.confirmingExit = false },
            confirmButton = {
                TextButton(onClick = {
                    controls.confirmingExit = false
                    controls.exiting = true
                }) { Text(stringResource(R.string.exit_busy_confirm)) }
            },
            dismissButton = {
                TextButton(onClick = { controls.confirmingExit = false }) { Text(stringResource(R.string.exit_busy_keep)) }
            },
            title = { Text(stringResource(R.string.exit_busy_title)) },
            text = { Text(stringResource(R.string.exit_busy_body)) },
        )
    }
    if (controls.exiting) {
        // The safe exit flushes unsaved work before releasing the lock. A failure caused by the
        // lock is shown with its lock problem message, any other failure with its own message. If
        // there is no activity to finish, exiting is reset so the dialog closes.
        SafeExitDialog(
            beforeExit = {
                exitSession(
                    save = {
                        saveBeforeExit(vm::flush, container.writer) { detail: String ->
                            if (detail.isEmpty()) {
                                // A failure without detail gets the generic sync message;
                                // otherwise the detail is filled into the message.
                                resources.getString(R.string.settings_drive_failed)
                            } else {
                                resources.getString(R.string.sync_error_detail, detail)
                            }
                        }
                    },
                    unlock = { controls.lock?.unlock() },
                )
            },
            onExit = { activity?.finishAndRemoveTask() ?: run { controls.exiting = false } },
            onKeepOpen = { controls.exiting = false },
            describe = { error ->
                val lockProblem = (error as? SessionLockException)?.problem
                lockProblem?.let { resources.getString(it.messageRes) } ?: error.localizedMessage
            },
        )
    }
}
