/*
 * Renders a settings section that manages the shared lock password for locked folders and an
 * optional biometric unlock for it. Lock state comes from the container's folder-lock store, and
 * its state flow is collected so the section redraws when the password or the set of locked
 * folders changes. Three local flags (changing, removing and enabling) each open a password
 * dialog, and every dialog checks the entered password with locks::verify before its action runs.
 * A successful password change or removal also turns biometrics off, both in persisted settings
 * and in the local switch state, and each change or removal result is shown in a short toast.
 */
package com.belbetix.mathcanvas.ui.settings

import android.content.Context
import android.widget.Toast
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.container
import com.belbetix.mathcanvas.ui.library.biometricAvailable
import com.belbetix.mathcanvas.ui.library.biometricEnabled
import com.belbetix.mathcanvas.ui.library.disableBiometric
import com.belbetix.mathcanvas.ui.library.enableBiometric
import com.belbetix.mathcanvas.ui.library.ChangeLockPasswordDialog
import com.belbetix.mathcanvas.ui.library.LockPasswordDialog

/**
 * The "Locked folders" settings section: the change / remove actions for the
 * shared lock password and an optional biometric unlock.
 */
@Composable
fun LockedFoldersSettings() {
    // Shows a short toast with the given text. The dialog callbacks use it for their success and
    // failure messages.
    fun announce(context: Context, text: String) =
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()

    val context = LocalContext.current
    // Resources are captured here because the toast callbacks run outside composition, where
    // stringResource cannot be called, so they use getString instead.
    val resources = LocalResources.current
    // This can be null. In that case the enable-biometric path finishes without starting
    // enrollment, and the switch stays off.
    val activity = LocalActivity.current
    val container = context.container
    val locks = container.folderLocks
    // Collecting this state means removePassword or changePassword, or locking a folder elsewhere,
    // recomposes this section with the new password and locked set.
    val lockState by locks.store.state.collectAsState()
    val password = lockState.password

    // Keyed by the composition: a re-navigation to this section starts from
    // the persisted setting, never a stale toggle.
    var changing by remember { mutableStateOf(false) }
    var removing by remember { mutableStateOf(false) }
    var enabling by remember { mutableStateOf(false) }
    // This starts from the persisted per-profile setting. After that, only the switch and the
    // dialog callbacks update it, so each disableBiometric call is paired with clearing this flag.
    var biometric by remember {
        mutableStateOf(biometricEnabled(context, container.profileId))
    }
    // Because remember has no keys, availability is read once. A change that happens while the
    // section is visible is not picked up until the section leaves and re-enters composition.
    val canBiometric = remember { biometricAvailable(context) }

    HorizontalDivider()
    Text(
        stringResource(R.string.settings_locks_title),
        style = MaterialTheme.typography.titleMedium,
    )
    Text(
        stringResource(R.string.settings_locks_body),
        style = MaterialTheme.typography.bodyMedium,
    )
    Text(
        stringResource(R.string.library_lock_open_body),
        style = MaterialTheme.typography.bodySmall,
    )

    // An unreadable lock store leaves nothing to manage.
    if (locks.store.unreadable) {
        Text(
            stringResource(R.string.library_lock_unreadable),
            style = MaterialTheme.typography.bodyMedium,
        )
        // Returning here also skips every dialog below. A flag that was already set to true shows
        // nothing until the store becomes readable again.
        return
    }

    // The change, remove and biometric controls all verify against an existing password, so none
    // of them appear until one is set.
    if (password == null) {
        // No lock yet.
        Text(
            stringResource(R.string.settings_locks_none),
            style = MaterialTheme.typography.bodySmall,
        )
        return
    }

    // While any folder is locked, "Remove the password" is hidden entirely.
    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        OutlinedButton(
            onClick = { changing = true },
            modifier = Modifier
                .heightIn(min = 48.dp)
                .testTag("locks-change"),
        ) {
            Text(stringResource(R.string.settings_locks_change))
        }
        if (lockState.locked.isEmpty()) {
            OutlinedButton(
                onClick = { removing = true },
                modifier = Modifier
                    .heightIn(min = 48.dp)
                    .testTag("locks-remove-password"),
            ) {
                Text(stringResource(R.string.settings_locks_remove_password))
            }
        }
    }

    // The biometric switch only exists where it can be enabled — or on but
    // unavailable, which still needs to be shown and switched off.
    if (canBiometric || biometric) {
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            val biometricLabel = stringResource(R.string.settings_locks_biometric)
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    biometricLabel,
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.titleSmall,
                )
                // Turning the switch on does not enable biometrics by itself. It opens the
                // password dialog through the enabling flag, and the switch only shows on once
                // enableBiometric reports back. Turning it off takes effect at once and needs no
                // password.
                Switch(
                    checked = biometric,
                    onCheckedChange = { on ->
                        if (on) {
                            enabling = true
                        } else {
                            // The persisted setting is cleared first, and then the local flag, so
                            // the switch and storage agree.
                            disableBiometric(context, container.profileId)
                            biometric = false
                        }
                    },
                    modifier = Modifier
                        .semantics { contentDescription = biometricLabel }
                        .testTag("switch-locks-biometric"),
                    // An enabled-but-unavailable switch stays tappable just
                    // long enough to switch off.
                    enabled = canBiometric || biometric,
                )
            }
            // The hint teaches either the feature (available) or why there is
            // nothing to touch.
            Text(
                stringResource(
                    if (canBiometric) {
                        R.string.settings_locks_biometric_body
                    } else {
                        R.string.settings_locks_biometric_unavailable
                    },
                ),
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }

    if (changing) {
        // locks::verify is passed in as the check for the current password, and onChange receives
        // the new password.
        ChangeLockPasswordDialog(
            onVerify = locks::verify,
            onDismiss = { changing = false },
            onChange = { next ->
                // A failed write is surfaced.
                try {
                    // If changePassword throws, changing is still true, so the dialog stays open
                    // for a retry, and the biometric setting is left untouched.
                    locks.changePassword(next)
                    changing = false
                    // A new password invalidates enrolled biometrics.
                    disableBiometric(context, container.profileId)
                    biometric = false
                    announce(context, resources.getString(R.string.settings_locks_changed))
                } catch (e: Exception) {
                    announce(context, resources.getString(R.string.library_lock_failed))
                }
            },
        )
    }

    if (removing) {
        LockPasswordDialog(
            title = stringResource(R.string.settings_locks_remove_password),
            body = stringResource(R.string.settings_locks_remove_password_body),
            confirmLabel = stringResource(R.string.settings_locks_remove_password),
            check = locks::verify,
            onDismiss = { removing = false },
            onUnlocked = {
                removing = false
                try {
                    // removing is cleared before the write. Unlike the change flow, a failure here
                    // therefore closes the dialog, and only the failure toast remains.
                    locks.removePassword()
                    // Once the password is gone, biometric unlock is switched off, both in
                    // persisted settings and in the local flag.
                    disableBiometric(context, container.profileId)
                    biometric = false
                    announce(context, resources.getString(R.string.settings_locks_removed))
                } catch (e: Exception) {
                    announce(context, resources.getString(R.string.library_lock_failed))
                }
            },
        )
    }

    if (enabling) {
        // Resolved outside the biometric callback: localized strings can only
        // be read in composition.
        val promptTitle = stringResource(R.string.settings_locks_biometric)
        val promptCancel = stringResource(R.string.common_cancel)
        // The user must re-enter the password here before any biometric enrollment starts.
        // Dismissing the dialog just clears the enabling flag.
        LockPasswordDialog(
            title = promptTitle,
            body = stringResource(R.string.library_lock_confirm_body),
            confirmLabel = stringResource(R.string.library_lock_biometric),
            check = locks::verify,
            onDismiss = { enabling = false },
            onUnlocked = {
                enabling = false
                val current = locks.store.current().password
                if (activity != null && current != null) {
                    // The stored password is read fresh from store.current() rather than from the
                    // collected lockState, and it is passed as check. The callback's result sets
                    // the switch, so it shows on only if enableBiometric reports true.
                    enableBiometric(
                        activity = activity,
                        profileId = container.profileId,
                        check = current,
                        title = promptTitle,
                        cancel = promptCancel,
                    ) { enabled -> biometric = enabled }
                }
            },
        )
    }
}
