/*
 * Lists the profiles held by the session registry, with switch, rename and delete actions, a retry
 * for pending removals and a form that creates a profile. The list follows the registry state,
 * collected as Compose state, so it redraws when the registry changes. Every action goes through
 * change, which runs the suspend work in the composition's coroutine scope and turns a failure
 * into an error line under the create button. The renaming and deleting holders drive the two
 * dialogs: setting one opens its dialog and clearing it closes it.
 */
package com.belbetix.mathcanvas.ui.settings

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.LearnerProfile
import com.belbetix.mathcanvas.model.ProfileRules
import com.belbetix.mathcanvas.profileSession
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

/** Shows a short spoken and visible note of a profile change. */
internal fun announce(context: Context, text: String) = Toast.makeText(context, text, Toast.LENGTH_SHORT).show()

/**
 * The profiles on this device: switch, rename and delete them, add a new one, and finish
 * removals left pending. [onProfileChanged] runs after the profile in use changed.
 */
@Composable
fun ProfileSettings(onProfileChanged: () -> Unit) {
    val context = LocalContext.current
    // Taken here so change can format an error after the coroutine resumes, outside composition.
    val resources = LocalResources.current
    val session = context.profileSession
    val state by session.registry.state.collectAsState()
    val scope = rememberCoroutineScope()
    // The last failure message; change clears it before each action.
    var error by remember { mutableStateOf<String?>(null) }
    var renaming by remember { mutableStateOf<LearnerProfile?>(null) }
    var deleting by remember { mutableStateOf<LearnerProfile?>(null) }
    var newName by remember { mutableStateOf("") }
    // Every change goes through here, so a failure shows its message and nothing else changes.
    fun change(action: suspend () -> Unit) {
        error = null
        scope.launch {
            // On the JVM kotlinx.coroutines cancels with this CancellationException type, so
            // rethrowing it lets the scope's cancellation, as when this screen leaves composition,
            // end the work without showing an error.
            try {
                action()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A null message gives an empty detail.
                error = resources.getString(R.string.profile_error_generic_detail, e.localizedMessage.orEmpty())
            }
        }
    }

    SettingsGroup(stringResource(R.string.profile_title))
    Text(stringResource(R.string.profile_intro), style = MaterialTheme.typography.bodyMedium)
    Text(stringResource(R.string.profile_switch_hint), style = MaterialTheme.typography.bodySmall)
    state.profiles.forEach { profile ->
        val active = profile.id == state.activeId
        // Keyed on profile.id, so loading restarts for a different profile; until it returns the
        // summary is null and the counts line is hidden.
        val summary by produceState<ProfileSummary?>(null, profile.id) {
            value = loadProfileSummary(session, profile)
        }
        Column(Modifier.testTag("profile-" + profile.id)) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                // Tapping the active profile does nothing; any other is switched to through
                // switchProfile, which also receives onProfileChanged.
                FilterChip(
                    selected = active,
                    onClick = { if (!active) change { switchProfile(context, resources, session, profile, onProfileChanged) } },
                    label = { Text(profile.name) },
                    colors = selectedChipColors(),
                )
                if (active) Text(stringResource(R.string.profile_active_badge), style = MaterialTheme.typography.labelMedium)
            }
            summary?.let {
                Text(
                    pluralStringResource(R.plurals.profile_documents, it.documents, it.documents) + " · " +
                        pluralStringResource(R.plurals.profile_solved, it.solved, it.solved),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(onClick = { renaming = profile }) { Text(stringResource(R.string.profile_rename_action, profile.name)) }
                // Delete is offered only while more than one profile exists, so the last profile
                // cannot be removed here.
                if (state.profiles.size > 1) {
                    TextButton(onClick = { deleting = profile }) { Text(stringResource(R.string.profile_delete_action, profile.name)) }
                }
            }
        }
    }
    if (state.removing.isNotEmpty()) {
        Text(stringResource(R.string.profile_removal_pending), style = MaterialTheme.typography.bodySmall)
        // The steps run in order; if finishing the removals throws, the reload is skipped and the
        // message shows.
        TextButton(onClick = { change { finishPendingRemovals(session); reloadRegistryInBackground(session) } }) {
            Text(stringResource(R.string.common_retry))
        }
    }

    SettingsGroup(stringResource(R.string.profile_add_title))
    Text(stringResource(R.string.profile_add_note), style = MaterialTheme.typography.bodySmall)
    OutlinedTextField(
        value = newName,
        onValueChange = { newName = it },
        label = { Text(stringResource(R.string.profile_name_label)) },
        placeholder = { Text(stringResource(R.string.profile_name_placeholder)) },
        singleLine = true,
        modifier = Modifier.testTag("profile-new-name"),
    )
    Button(
        onClick = {
            val name = newName.trim()
            val color = ProfileRules.AVATAR_COLORS[state.profiles.size % ProfileRules.AVATAR_COLORS.size]
            change {
                createProfileAndAnnounce(session, name, color, resources, onProfileChanged, context)
                // Cleared only after creation returned, so a failed attempt keeps the typed name.
                newName = ""
            }
        },
        enabled = newName.isNotBlank(),
        modifier = Modifier.testTag("profile-create"),
    ) { Text(stringResource(R.string.profile_create)) }
    error?.let { Text(it, color = MaterialTheme.colorScheme.error) }

    renaming?.let { profile ->
        var name by remember(profile.id) { mutableStateOf(profile.name) }
        // Save closes the dialog before the rename runs, so a failure shows as the error line
        // under the create button, not in the dialog; the name is saved trimmed, and Save stays
        // disabled while the field is blank.
        AlertDialog(
            onDismissRequest = { renaming = null },
            title = { Text(stringResource(R.string.profile_rename_title)) },
            text = { OutlinedTextField(value = name, onValueChange = { name = it }, singleLine = true) },
            confirmButton = {
                TextButton(onClick = { renaming = null; change { renameProfile(session, profile, name.trim()) } }, enabled = name.isNotBlank()) {
                    Text(stringResource(R.string.profile_save))
                }
            },
            dismissButton = { TextButton(onClick = { renaming = null }) { Text(stringResource(R.string.common_cancel)) } },
        )
    }
    deleting?.let { profile ->
        val wasActive = profile.id == state.activeId
        AlertDialog(
            onDismissRequest = { deleting = null },
            title = { Text(stringResource(R.string.profile_delete_title, profile.name)) },
            text = {
                Column {
                    Text(stringResource(R.string.profile_delete_body))
                    Text(stringResource(R.string.profile_delete_others), style = MaterialTheme.typography.bodySmall)
                }
            },
            confirmButton = {
                TextButton(onClick = { deleting = null; change { deleteProfile(session, profile, wasActive, onProfileChanged) } }) {
                    Text(stringResource(R.string.profile_delete_confirm))
                }
            },
            dismissButton = { TextButton(onClick = { deleting = null }) { Text(stringResource(R.string.common_cancel)) } },
        )
    }
}
