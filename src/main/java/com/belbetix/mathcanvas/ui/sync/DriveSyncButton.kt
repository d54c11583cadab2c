/*
 * Drive sync controls for the UI: an icon button that starts a sync, and during a run shows an
 * animated progress ring that opens a step/percent panel when tapped, plus the same trigger
 * offered as a RowAction. Both read shared state from DriveSync (syncing, progress, notice,
 * noticeOk) and call DriveSync.start with the current context. A result notice appears after a run
 * and is cleared after four seconds or on dismiss. When devicePreferences.driveSyncEnabled is
 * false, neither produces anything.
 */
package com.belbetix.mathcanvas.ui.sync

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Sync
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.devicePreferences
import com.belbetix.mathcanvas.layout.RowAction
import com.belbetix.mathcanvas.store.sync.DriveSync
import com.belbetix.mathcanvas.theme.textPrimary
import kotlinx.coroutines.delay

/**
 * Sync trigger + animated ring.
 * Hidden entirely when the Drive sync setting is off.
 */
@Composable
fun DriveSyncButton(modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // Returning here skips every remember below, so the panel flag starts fresh each time the
    // setting is turned back on.
    if (!context.devicePreferences.driveSyncEnabled) return
    val syncing = DriveSync.syncing
    val progress = DriveSync.progress
    var showPanel by remember { mutableStateOf(false) }
    // Closes the panel when a run ends, so the next run does not open it before the user taps.
    LaunchedEffect(syncing) { if (!syncing) showPanel = false }
    val notice = DriveSync.notice
    // The check icon needs a notice that exists, was flagged OK, and no run in progress; a failure
    // notice keeps the sync icon.
    val succeeded = DriveSync.noticeOk && notice != null && !syncing
    val description = stringResource(if (syncing) R.string.settings_drive_working else R.string.settings_drive_sync_now)
    // Auto-dismiss the result notice after a few seconds.
    LaunchedEffect(notice) {
        // The effect is keyed on the notice, so a new notice restarts the 4000 ms timer and a null
        // notice starts none.
        if (notice != null) {
            delay(4000L)
            DriveSync.dismissNotice()
        }
    }
    // Keyed on syncing so the lambda sees the current value: a tap during a run opens the panel,
    // otherwise it starts a sync.
    val onTap = remember(syncing, context) {
        { if (syncing) showPanel = true else DriveSync.start(context) }
    }
    Box(modifier) {
        IconButton(onClick = onTap, modifier = Modifier.size(48.dp).testTag("driveSyncTop")) {
            if (syncing) {
                // Missing progress counts as 0f, and a jump such as 0.25 to 0.5 is animated rather
                // than drawn at once.
                val display by animateFloatAsState(progress?.fraction ?: 0f, label = "syncRing")
                CircularProgressIndicator(
                    progress = { display },
                    modifier = Modifier.size(22.dp).semantics { contentDescription = description }, strokeWidth = 2.dp,
                )
            } else {
                Icon(if (succeeded) Icons.Filled.Check else Icons.Filled.Sync, description)
            }
        }
        // The live step/percent panel while syncing (tap the ring to open).
        DropdownMenu(
            expanded = showPanel && progress != null,
            onDismissRequest = { showPanel = false },
            shape = RoundedCornerShape(12.dp),
        ) {
            // The menu shows only while progress is non-null, but its content still needs the null
            // check to get a non-null value.
            progress?.let { SyncProgressPanel(it, Modifier.width(300.dp).padding(horizontal = 16.dp, vertical = 12.dp)) }
        }
        // Brief result notification, auto-dismissed by the effect above.
        DropdownMenu(
            expanded = notice != null && !syncing,
            onDismissRequest = DriveSync::dismissNotice,
            shape = RoundedCornerShape(12.dp),
        ) {
            // The empty fallback lets the text compose if the notice becomes null while the menu
            // closes.
            Text(notice ?: "", Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                color = textPrimary, fontWeight = FontWeight.Bold)
        }
    }
}

/**
 * The sync control as a [RowAction]. Returns null when the feature is off.
 * The trigger starts a sync immediately and is disabled mid-run.
 */
@Composable
fun rememberSyncAction(): RowAction? {
    val context = LocalContext.current
    if (!context.devicePreferences.driveSyncEnabled) return null
    val syncLabel = stringResource(R.string.settings_drive_sync_now)
    // Remembered per context so the RowAction gets the same click lambda across recompositions.
    val onClick = remember(context) { { DriveSync.start(context) } }
    // enabled is false during a run, so a second sync cannot be started from this action.
    return RowAction(
        label = syncLabel,
        icon = Icons.Filled.Sync,
        onClick = onClick,
        enabled = !DriveSync.syncing,
    ) {
        Icon(Icons.Filled.Sync, contentDescription = null)
    }
}
