/*
 * Shows a Drive sync's progress in two forms: a thin strip that reads the shared DriveSync state
 * itself, and a detailed panel that draws whatever SyncProgress its caller passes in. The strip
 * needs no arguments and draws nothing when no sync is running. The panel always shows a title for
 * the current step and a bar, and adds file counts, byte amounts and time left only during the
 * moving step.
 */
package com.belbetix.mathcanvas.ui.sync

import android.text.format.Formatter
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.store.sync.DriveSync
import com.belbetix.mathcanvas.store.sync.SyncPhase
import com.belbetix.mathcanvas.store.sync.SyncProgress

/** A thin bar across the screen while a sync runs; nothing otherwise. */
@Composable
fun SyncProgressStrip(modifier: Modifier = Modifier) {
    // Returning early emits nothing, so the strip takes no space between syncs.
    if (!DriveSync.syncing) return
    val progress = DriveSync.progress
    // If no progress has been reported yet, the bar sits at 0.
    LinearProgressIndicator(
        progress = { progress?.fraction ?: 0f },
        modifier = modifier.fillMaxWidth().height(3.dp).testTag("syncProgressStrip"),
    )
}

/** The running sync's step, share done, files and bytes moved and the time left. */
@Composable
fun SyncProgressPanel(progress: SyncProgress, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    Column(modifier.testTag("syncProgressPanel"), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text(
            when (progress.phase) {
                SyncPhase.CHECKING -> stringResource(R.string.settings_drive_checking)
                // The percent value gets its sign here, so the string resource receives text such
                // as "42%".
                SyncPhase.MOVING -> stringResource(R.string.settings_drive_progress, "${progress.percent}%")
                SyncPhase.FINISHING -> stringResource(R.string.settings_drive_finishing)
            },
            style = MaterialTheme.typography.titleSmall,
        )
        LinearProgressIndicator(progress = { progress.fraction }, modifier = Modifier.fillMaxWidth())
        if (progress.phase == SyncPhase.MOVING) {
            if (progress.files > 0) {
                Text(stringResource(R.string.settings_drive_files, progress.filesDone, progress.files), style = MaterialTheme.typography.bodySmall)
            }
            // A total of zero hides the amount line rather than showing "0 B of 0 B".
            if (progress.bytes > 0) {
                Text(
                    stringResource(
                        R.string.settings_drive_amount,
                        Formatter.formatShortFileSize(context, progress.bytesDone.coerceIn(0, progress.bytes)),
                        Formatter.formatShortFileSize(context, progress.bytes),
                    ),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // A null estimate hides the time-left line, and the estimate is measured from the
            // current wall-clock time.
            progress.remainingMs(System.currentTimeMillis())?.let { left ->
                val minutes = (left / 60_000L).toInt()
                // Integer division truncates, so 150,000 ms reads as 2 minutes and 59,000 ms reads
                // as under a minute.
                Text(
                    if (minutes < 1) stringResource(R.string.settings_drive_under_a_minute)
                    else stringResource(R.string.settings_drive_minutes_left, minutes),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}
