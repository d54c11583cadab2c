/*
 * Backs up the profile in use to a zip the user creates through the system picker, or restores one
 * they open. Both picks go through run, which launches the work in a coroutine and disables the
 * two buttons until it ends. It then shows the returned summary or a failure line below them.
 * backUpTo and restoreFrom do the stream work and turn the counts into localized plural text.
 */
package com.belbetix.mathcanvas.ui.settings

import android.content.Context
import android.net.Uri
import android.text.format.Formatter
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.store.LearnerBackup
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

/** Backs up the profile in use to a file the user picks, or restores one into it. */
@Composable
fun BackupSettings() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // True from launch until the work ends; both buttons read it, so a second operation cannot
    // start meanwhile.
    var busy by remember { mutableStateOf(false) }
    // Not cleared when new work starts, so the previous outcome stays until it is replaced.
    var message by remember { mutableStateOf<String?>(null) }
    fun run(uri: Uri?, work: suspend (Context, Uri) -> String, failure: Int) {
        if (uri == null) return
        busy = true
        scope.launch {
            message = try {
                work(context, uri)
            } catch (e: CancellationException) {
                // Rethrown so that cancellation, for example when this composable leaves, is not
                // shown as a failure.
                throw e
            } catch (e: Exception) {
                // The exception text fills the failure string; trim removes any space left at
                // either end, as when the exception has no message and empty text is filled in.
                context.getString(failure, e.localizedMessage.orEmpty()).trim()
            } finally {
                // Runs after success, failure and cancellation alike.
                busy = false
            }
        }
    }
    val save = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/zip")) { uri ->
        run(uri, ::backUpTo, R.string.backup_save_failed)
    }
    val open = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        run(uri, ::restoreFrom, R.string.backup_restore_failed)
    }
    Text(stringResource(R.string.settings_data_backup_body), style = MaterialTheme.typography.bodyMedium)
    FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedButton(onClick = { save.launch(LearnerBackup.suggestedName()) }, enabled = !busy, modifier = Modifier.testTag("backupSave")) {
            Text(stringResource(R.string.backup_all))
        }
        OutlinedButton(onClick = { open.launch(arrayOf("application/zip", "*/*")) }, enabled = !busy, modifier = Modifier.testTag("backupRestore")) {
            Text(stringResource(R.string.backup_restore))
        }
    }
    message?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
}

/** Writes the backup to [uri] and says what it holds. */
internal suspend fun backUpTo(context: Context, uri: Uri): String {
    // A null stream becomes an IOException, which run turns into the save-failed message.
    val output = context.contentResolver.openOutputStream(uri) ?: throw IOException(context.getString(R.string.backup_error_create))
    val summary = output.use { LearnerBackup(context).write(it) }
    // The document count picks the plural form and fills the first slot; the asset size, such as
    // 1.2 MB, fills the second.
    return context.resources.getQuantityString(
        R.plurals.backup_saved, summary.documents, summary.documents, Formatter.formatShortFileSize(context, summary.assetBytes),
    )
}

/** Restores the backup at [uri] into the profile in use and says what came back. */
internal suspend fun restoreFrom(context: Context, uri: Uri): String {
    val input = context.contentResolver.openInputStream(uri) ?: throw IOException(context.getString(R.string.backup_error_open))
    val summary = input.use { LearnerBackup(context).restore(it) }
    // Nothing restored gives a fixed message even when summary.skipped is non-zero.
    if (summary.restored == 0) return context.getString(R.string.backup_restore_nothing)
    val restored = context.resources.getQuantityString(R.plurals.backup_restored, summary.restored, summary.restored)
    // The skipped sentence is added only for a non-zero count: 3 restored and 1 skipped yields
    // both sentences.
    return if (summary.skipped == 0) restored
    else restored + " " + context.resources.getQuantityString(R.plurals.backup_skipped, summary.skipped, summary.skipped)
}
