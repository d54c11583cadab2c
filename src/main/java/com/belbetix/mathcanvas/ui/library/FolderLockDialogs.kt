/*
 * Compose dialogs for setting, entering and changing a folder lock password, plus a helper that
 * builds a biometric unlock action for them. Every dialog is drawn through one shared frame, and
 * every password box is one shared field whose text lives in the caller. New-password pairs are
 * checked locally: at least 4 characters and equal, with the message shown only after a submit was
 * tried. Dialogs that verify a password run the suspend check in a coroutine and keep a busy flag
 * set until any follow-up action returns. They also turn the returned attempt into a
 * wrong-password or wait line.
 */
package com.belbetix.mathcanvas.ui.library

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belbetix.mathcanvas.R as Res
import com.belbetix.mathcanvas.container
import com.belbetix.mathcanvas.store.FolderLockSession
import com.belbetix.mathcanvas.theme.mathIndigo
import com.belbetix.mathcanvas.theme.obsidianSurface
import com.belbetix.mathcanvas.theme.textMuted
import com.belbetix.mathcanvas.theme.textPrimary
import com.belbetix.mathcanvas.theme.textSecondary
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The folder-lock password fields and dialogs.
 */

/**
 * One password box for the lock dialogs below.
 */
@Composable
fun LockPasswordField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    problem: String? = null,
    enabled: Boolean = true,
    /** Whether the IME action is Done rather than Next. */
    last: Boolean = true,
    onDone: () -> Unit = {},
) {
    // Hidden by default; the eye icon toggles it.
    var shown by remember { mutableStateOf(false) }
    // The text is hoisted: the field only shows value and reports edits, so the caller must write
    // them back or typing has no effect. Only onDone is wired; with ImeAction.Next the keyboard
    // falls back to its default focus move to the next field. supportingText stays null without a
    // problem, so no empty line is reserved under the box.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        enabled = enabled,
        label = { Text(label) },
        singleLine = true,
        visualTransformation = if (shown) VisualTransformation.None
            else PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(
            autoCorrectEnabled = false,
            keyboardType = KeyboardType.Password,
            imeAction = if (last) ImeAction.Done else ImeAction.Next,
        ),
        keyboardActions = KeyboardActions(onDone = { onDone() }),
        isError = problem != null,
        supportingText = problem?.let { { Text(it) } },
        trailingIcon = {
            IconButton(onClick = { shown = !shown }) {
                // The icon and its description name what a tap will do, not the current state:
                // while the text is shown, it offers to hide it.
                Icon(
                    imageVector = if (shown) Icons.Default.VisibilityOff else Icons.Default.Visibility,
                    contentDescription = stringResource(
                        if (shown) Res.string.library_lock_hide_password else Res.string.library_lock_show_password,
                    ),
                )
            }
        },
    )
}

/** The line under a new password pair: too short or mismatched, once a submit was tried. */
@Composable
private fun newPasswordProblem(first: String, second: String, triedOnce: Boolean): String? = when {
    // Before the first submit there is never a message, even for empty fields, so nothing nags
    // while the user is still typing.
    !triedOnce -> null
    // Length is checked before equality, so "ab" and "xy" report too short rather than mismatch.
    // The 4 here is only the format argument; the thresholds in both submit functions must be kept
    // equal to it.
    first.length < 4 -> stringResource(Res.string.library_lock_too_short, 4)
    // Plain string inequality, so "Abcd" and "abcd" count as a mismatch.
    first != second -> stringResource(Res.string.library_lock_mismatch)
    else -> null
}

/**
 * Choose-twice password entry for a new lock password. The title says what it is for,
 * and [problem] shows under the repeat field when the inputs themselves check out.
 * Submits only once the inputs check out.
 */
@Composable
fun NewLockPasswordDialog(
    title: String,
    busy: Boolean,
    problem: String?,
    onDismiss: () -> Unit,
    onConfirm: (String) -> Unit,
) {
    var first by remember { mutableStateOf("") }
    var second by remember { mutableStateOf("") }
    var tried by remember { mutableStateOf(false) }
    val focus = remember { FocusRequester() }

    // Recomputed on every recomposition, so once tried is true the line updates live as either
    // field changes, and it disappears when the pair becomes valid.
    val mismatch = newPasswordProblem(first, second, tried)

    // Sets tried even when the input fails, which is what makes the message appear; it repeats the
    // checks of newPasswordProblem so that onConfirm only ever receives a valid password.
    fun submit() {
        tried = true
        if (first.length >= 4 && first == second) {
            onConfirm(first)
        }
    }

    // No enabled flag is passed, so confirm is pressable with empty fields; pressing it is how the
    // validation line first shows.
    LockDialogFrame(
        title = title,
        confirm = stringResource(Res.string.library_lock_folder),
        busy = busy,
        onConfirm = ::submit,
        onDismiss = onDismiss,
    ) {
        Text(
            stringResource(Res.string.library_lock_new_body),
            color = textPrimary,
            fontSize = 14.sp,
        )
        Text(
            stringResource(Res.string.library_lock_open_body),
            color = textSecondary,
            fontSize = 12.5.sp,
        )
        LockPasswordField(
            value = first,
            onValueChange = { first = it },
            label = stringResource(Res.string.library_lock_password),
            modifier = Modifier.focusRequester(focus).testTag("lock-password"),
            enabled = !busy,
            last = false,
        )
        // The local validation line wins over the caller's problem; problem appears only when the
        // pair is valid or no submit was tried yet.
        LockPasswordField(
            value = second,
            onValueChange = { second = it },
            label = stringResource(Res.string.library_lock_password_again),
            modifier = Modifier.testTag("lock-password-again"),
            enabled = !busy,
            problem = mismatch ?: problem,
            onDone = ::submit,
        )
        // Runs once when the content enters composition. The short delay and runCatching cover
        // requestFocus throwing while the requester is not yet attached to a laid-out node.
        LaunchedEffect(Unit) {
            // Focus the first field once the dialog is up.
            delay(120)
            runCatching { focus.requestFocus() }
        }
    }
}

/**
 * Password entry for an already-locked folder. The message slot shows a wrong-password
 * line or a countdown, and the biometric button rides along when [biometric] is given.
 */
@Composable
fun LockPasswordDialog(
    title: String,
    body: String,
    confirmLabel: String,
    /** Checks the password. */
    check: suspend (String) -> FolderLockSession.Attempt,
    onDismiss: () -> Unit,
    onUnlocked: suspend (String) -> Unit,
    /** The biometric unlock action — absent where it doesn't apply. */
    biometric: (() -> Unit)? = null,
) {
    var password by remember { mutableStateOf("") }
    var busy by remember { mutableStateOf(false) }
    var answer by remember {
        mutableStateOf<FolderLockSession.Attempt?>(null)
    }
    val scope = rememberCoroutineScope()
    val focus = remember { FocusRequester() }

    fun submit() {
        // Guards against a second check while one runs, for example when the IME Done key and the
        // button fire together, and against checking an empty password.
        if (busy || password.isEmpty()) return
        busy = true
        // The scope belongs to this composition, so leaving it cancels the check; the finally
        // still runs on cancellation.
        scope.launch {
            try {
                val result = check(password)
                // Stored before onUnlocked runs, so a Wrong or Wait reply shows even though a
                // Right reply goes on to onUnlocked.
                answer = result
                // onUnlocked runs inside the try, so busy stays true and the dialog can't be
                // dismissed until onUnlocked returns. The finally clears busy even if check or
                // onUnlocked throws.
                if (result == FolderLockSession.Attempt.Right) onUnlocked(password)
            } finally {
                busy = false
            }
        }
    }

    val wrongPassword = stringResource(Res.string.library_lock_wrong)
    // Wrong with waitUntilMs 0 gives the wrong-password line; Wrong with a nonzero time, or Wait,
    // gives the retry time; Right and no answer give nothing.
    val problem = when (val result = answer) {
        // A miss that also started a cooldown shows the wait.
        is FolderLockSession.Attempt.Wrong -> when {
            result.waitUntilMs > 0L -> waitText(result.waitUntilMs)
            else -> wrongPassword
        }
        is FolderLockSession.Attempt.Wait -> waitText(result.untilMs)
        else -> null
    }
    // Confirm is disabled for an empty password, matching the early return in submit.
    LockDialogFrame(
        title = title,
        confirm = confirmLabel,
        busy = busy,
        onConfirm = ::submit,
        onDismiss = onDismiss,
        enabled = password.isNotEmpty(),
    ) {
        Text(body, color = textPrimary, fontSize = 14.sp)
        LockPasswordField(
            value = password,
            onValueChange = {
                password = it
                // Typing clears the last answer.
                answer = null
            },
            label = stringResource(Res.string.library_lock_password),
            modifier = Modifier.focusRequester(focus).testTag("lock-password"),
            enabled = !busy,
            problem = problem,
            onDone = ::submit,
        )
        // The biometric button is only disabled during a password check; its own action does not
        // set busy.
        if (biometric != null) {
            OutlinedButton(
                enabled = !busy,
                onClick = biometric,
                modifier = Modifier.fillMaxWidth().heightIn(min = 48.dp),
            ) { Text(stringResource(Res.string.library_lock_biometric)) }
        }
        LaunchedEffect(Unit) {
            // Focus the password field once the dialog is up.
            delay(120)
            runCatching { focus.requestFocus() }
        }
    }
}

/**
 * Changing the folder password — current password plus a new one, entered twice. The
 * new password is saved only after [onVerify] says Right ([onChange] is called then, inside).
 */
@Composable
fun ChangeLockPasswordDialog(
    onVerify: suspend (String) -> FolderLockSession.Attempt,
    onDismiss: () -> Unit,
    onChange: suspend (String) -> Unit,
) {
    var current by remember { mutableStateOf("") }
    var first by remember { mutableStateOf("") }
    var second by remember { mutableStateOf("") }
    var tried by remember { mutableStateOf(false) }
    var busy by remember { mutableStateOf(false) }
    var answer by remember { mutableStateOf<FolderLockSession.Attempt?>(null) }
    val scope = rememberCoroutineScope()

    // tried is set before the other guards, so the new-password line can appear even when the
    // current password is empty. An empty current field returns with no message for that field.
    fun submit() {
        tried = true
        if (busy || current.isEmpty()) return
        // Same rules as newPasswordProblem; an invalid pair never reaches onVerify, so a bad new
        // password cannot cost a verification attempt.
        if (first.length < 4 ||
            first != second
        ) return
        busy = true
        scope.launch {
            try {
                val result = onVerify(current)
                answer = result
                // onChange receives the new password only after the current one checks out. The
                // answer then stays Right, which maps to no message on the current field.
                if (result == FolderLockSession.Attempt.Right) onChange(first)
            } finally {
                busy = false
            }
        }
    }

    val wrongPassword = stringResource(Res.string.library_lock_wrong)
    // Same mapping as in LockPasswordDialog, but shown under the current-password field instead of
    // the new ones.
    val currentProblem = when (val result = answer) {
        is FolderLockSession.Attempt.Wrong -> when {
            result.waitUntilMs > 0L -> waitText(result.waitUntilMs)
            else -> wrongPassword
        }
        is FolderLockSession.Attempt.Wait -> waitText(result.untilMs)
        else -> null
    }
    val mismatch = newPasswordProblem(first, second, tried)
    // No enabled flag, so only busy disables confirm; pressing it with bad input reveals the
    // messages.
    LockDialogFrame(
        title = stringResource(Res.string.settings_locks_change),
        confirm = stringResource(Res.string.settings_locks_change),
        busy = busy,
        onConfirm = ::submit,
        onDismiss = onDismiss,
    ) {
        Text(
            stringResource(Res.string.library_lock_new_body),
            color = textSecondary,
            fontSize = 12.5.sp,
        )
        // Editing the current password clears the last verify answer, so a stale wrong or wait
        // line goes away.
        LockPasswordField(
            value = current,
            onValueChange = {
                current = it
                answer = null
            },
            label = stringResource(Res.string.settings_locks_current),
            modifier = Modifier.testTag("lock-password-current"),
            enabled = !busy,
            problem = currentProblem,
            last = false,
        )
        // Unlike the other dialogs, nothing requests focus here, so no field is focused when the
        // dialog opens.
        LockPasswordField(
            value = first,
            onValueChange = { first = it },
            label = stringResource(Res.string.settings_locks_new),
            modifier = Modifier.testTag("lock-password"),
            enabled = !busy,
            last = false,
        )
        LockPasswordField(
            value = second,
            onValueChange = { second = it },
            label = stringResource(Res.string.settings_locks_new_again),
            modifier = Modifier.testTag("lock-password-again"),
            enabled = !busy,
            problem = mismatch,
            onDone = ::submit,
        )
    }
}

/** The retry line with the time the wait ends, in the short local time format. */
@Composable
private fun waitText(untilMs: Long): String =
    stringResource(
        Res.string.library_lock_wait,
        DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(untilMs)),
    )

/**
 * Shared AlertDialog shell. While busy, the outside-tap or back dismiss request is ignored, Cancel
 * is disabled and confirm is disabled, so a running check cannot be abandoned from the UI. The
 * confirm button is enabled only when enabled is true and busy is false.
 */
@Composable
private fun LockDialogFrame(
    title: String,
    confirm: String,
    busy: Boolean,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    /** Whether the confirm button can be pressed. */
    enabled: Boolean = true,
    content: @Composable () -> Unit,
) = AlertDialog(
    onDismissRequest = { if (!busy) onDismiss() },
    title = {
        Text(
            title,
            color = textPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
        )
    },
    text = {
        Column(
            // Scrolls so the content stays reachable when space is short.
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            content = { content() },
        )
    },
    confirmButton = {
        Button(
            enabled = enabled && !busy,
            onClick = onConfirm,
            modifier = Modifier.heightIn(min = 48.dp).testTag("lock-confirm"),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = mathIndigo,
                contentColor = Color.White,
            ),
        ) {
            // While busy, a spinner replaces the label; the 48 dp minimum height keeps the button
            // from shrinking.
            if (busy) {
                CircularProgressIndicator(
                    modifier = Modifier.size(18.dp),
                    color = Color.White,
                    strokeWidth = 2.dp,
                )
            } else {
                Text(confirm, fontWeight = FontWeight.Bold)
            }
        }
    },
    dismissButton = {
        TextButton(
            enabled = !busy,
            onClick = onDismiss,
            colors = ButtonDefaults.textButtonColors(contentColor = textMuted),
            modifier = Modifier.heightIn(min = 48.dp),
        ) { Text(stringResource(Res.string.common_cancel)) }
    },
    shape = RoundedCornerShape(14.dp),
    containerColor = obsidianSurface,
)

/**
 * The biometric unlock action for the lock dialogs, or null when there's nothing to
 * offer: no password is set, this profile didn't enable it, or there's no Activity to
 * host the system prompt. A successful prompt unlocks [locks] and calls [onOpened].
 */
@Composable
fun rememberBiometricUnlock(locks: FolderLockSession, onOpened: () -> Unit): (() -> Unit)? {
    val context = LocalContext.current
    // Null when the composition is not hosted in an Activity, which turns the action off.
    val activity = LocalActivity.current
    val profileId = context.container.profileId
    val reason = stringResource(Res.string.library_lock_biometric)
    val cancel = stringResource(Res.string.common_cancel)
    // The stored password value; null means no password is set, so there is nothing to unlock
    // biometrically.
    val sealed = locks.store.current().password
    // Any one of three conditions yields null: no Activity, no stored password, or biometrics not
    // enabled for this profile. Callers then get no biometric button.
    return if (activity == null || sealed == null || !biometricEnabled(context, profileId)) {
        null
    } else {
        // Keyed on every captured value, so the lambda is rebuilt when any of them changes and
        // never calls with a stale Activity, password or callback.
        remember<() -> Unit>(activity, profileId, sealed, reason, cancel, locks, onOpened) {
            {
                // The stored password value goes along as check, and the callback receives true
                // only for a successful prompt.
                unlockWithBiometric(
                    activity = activity,
                    profileId = profileId,
                    check = sealed,
                    title = reason,
                    cancel = cancel,
                ) { right ->
                    if (right) {
                        // Unlocks the session first, then calls onOpened, so onOpened already sees
                        // the session unlocked. A false result does nothing and leaves the dialog
                        // as it was.
                        locks.unlockVerified()
                        onOpened()
                    }
                }
            }
        }
    }
}
