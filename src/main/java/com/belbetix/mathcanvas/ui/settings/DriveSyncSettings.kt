/*
 * Shows the Drive sync settings: switches bound directly to devicePreferences, sign-in, sync-now
 * and disconnect buttons, and a status area. The switches form a chain: launch sync and
 * sync-everything need sync switched on, and wifi-only media also needs sync-everything. Sign-in
 * and disconnect set a local busy flag, run in the composition's coroutine scope through
 * signInDrive and disconnectDrive, and clear busy in their finally blocks; outcomes are written to
 * the preferences with noteDriveStatus. The status area shows live DriveSync progress first, then
 * the busy label, then the last stored sync message and time.
 */
package com.belbetix.mathcanvas.ui.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.devicePreferences
import com.belbetix.mathcanvas.store.sync.DriveSync
import com.belbetix.mathcanvas.ui.sync.SyncNoticesPrompt
import com.belbetix.mathcanvas.ui.sync.SyncProgressPanel
import com.belbetix.mathcanvas.ui.sync.rememberAskForSyncNotices
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/**
 * Settings section for Drive sync.
 */
@Composable
fun DriveSyncSettings() {
    val context = LocalContext.current
    val prefs = context.devicePreferences
    val scope = rememberCoroutineScope()
    // busy and busyLabel use plain remember, so they reset if the screen is recreated. While busy
    // is set, the switches and the buttons that check it are disabled.
    var busy by remember { mutableStateOf(false) }
    var busyLabel by remember { mutableStateOf("") }

    // Strings are resolved up front because the click callbacks and the suspend helpers are not
    // composable and cannot call stringResource.
    val synchronizationStr = stringResource(R.string.settings_drive_sync)
    val syncOnLaunchStr = stringResource(R.string.settings_drive_auto)
    val connectedStr = stringResource(R.string.settings_drive_signed_in)
    val signInFailedStr = stringResource(R.string.drive_sign_in_failed)
    val signInInProgressStr = stringResource(R.string.settings_drive_waiting_title)
    val disconnectStr = stringResource(R.string.settings_drive_disconnect)

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(
            stringResource(R.string.settings_drive_title),
            style = MaterialTheme.typography.titleMedium,
        )
        Text(
            stringResource(R.string.settings_drive_body),
            style = MaterialTheme.typography.bodyMedium,
        )

        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                synchronizationStr,
                style = MaterialTheme.typography.titleSmall,
                modifier = Modifier.weight(1f),
            )
            // Writes straight to devicePreferences; the other switches read driveSyncEnabled to
            // decide whether they are enabled.
            Switch(
                checked = prefs.driveSyncEnabled,
                onCheckedChange = prefs::updateDriveSyncEnabled,
                enabled = !busy,
                modifier = Modifier
                    .semantics { contentDescription = synchronizationStr }
                    .testTag("switch-drive-sync"),
            )
        }

        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                syncOnLaunchStr,
                style = MaterialTheme.typography.titleSmall,
                modifier = Modifier.weight(1f),
            )
            // Usable only when sync is on and no sign-in or disconnect is running.
            Switch(
                checked = prefs.driveSyncOnStart,
                onCheckedChange = prefs::updateDriveSyncOnStart,
                enabled = prefs.driveSyncEnabled && !busy,
                modifier = Modifier
                    .semantics { contentDescription = syncOnLaunchStr }
                    .testTag("switch-drive-auto"),
            )
        }

        val syncEverythingStr = stringResource(R.string.settings_drive_everything)
        val askForSyncNotices = rememberAskForSyncNotices()
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                syncEverythingStr,
                style = MaterialTheme.typography.titleSmall,
                modifier = Modifier.weight(1f),
            )
            // Turning this on also asks for sync notices; turning it off only updates the
            // preference.
            Switch(
                checked = prefs.driveSyncEverything,
                onCheckedChange = {
                    prefs.updateDriveSyncEverything(it)
                    if (it) askForSyncNotices()
                },
                enabled = prefs.driveSyncEnabled && !busy,
                modifier = Modifier
                    .semantics { contentDescription = syncEverythingStr }
                    .testTag("switch-drive-everything"),
            )
        }
        Text(
            text = stringResource(R.string.settings_drive_everything_body),
            style = MaterialTheme.typography.bodySmall,
        )
        // The notices prompt appears only while sync-everything is on.
        if (prefs.driveSyncEverything) {
            SyncNoticesPrompt()
        }

        val wifiOnlyStr = stringResource(R.string.settings_drive_wifi_only)
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                wifiOnlyStr,
                style = MaterialTheme.typography.titleSmall,
                modifier = Modifier.weight(1f),
            )
            // Enabled only when sync and sync-everything are both on and nothing is busy.
            Switch(
                checked = prefs.driveMediaWifiOnly,
                onCheckedChange = prefs::updateDriveMediaWifiOnly,
                enabled = prefs.driveSyncEnabled && prefs.driveSyncEverything && !busy,
                modifier = Modifier
                    .semantics { contentDescription = wifiOnlyStr }
                    .testTag("switch-drive-wifi"),
            )
        }
        Text(
            text = stringResource(R.string.settings_drive_wifi_only_body),
            style = MaterialTheme.typography.bodySmall,
        )

        // horizontalScroll keeps the three buttons on one row when they do not fit.
        Row(
            modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // busy and its label are set synchronously before the coroutine starts, so the buttons
            // disable at once; signInDrive clears busy in its finally block.
            OutlinedButton(
                onClick = {
                    busy = true
                    busyLabel = signInInProgressStr
                    scope.launch {
                        signInDrive(
                            context = context,
                            signedInStr = connectedStr,
                            failedStr = signInFailedStr,
                            setBusy = { busy = it },
                        )
                    }
                },
                enabled = !busy,
                modifier = Modifier.testTag("driveSignIn"),
            ) { Text(stringResource(R.string.settings_drive_sign_in)) }

            // Sync now calls DriveSync directly without setting busy. It is enabled only with sync
            // switched on, a non-blank refresh token, nothing busy and no sync already running.
            OutlinedButton(
                onClick = {
                    DriveSync.start(context)
                },
                enabled = prefs.driveSyncEnabled &&
                    prefs.driveRefreshToken.isNotBlank() &&
                    !busy &&
                    !DriveSync.syncing,
                modifier = Modifier.testTag("driveSyncNow"),
            ) { Text(stringResource(R.string.settings_drive_sync_now)) }

            // Disconnect needs a stored refresh token, and a failure reuses the sign-in failure
            // text as its fallback message.
            OutlinedButton(
                onClick = {
                    busy = true
                    busyLabel = disconnectStr
                    scope.launch {
                        disconnectDrive(
                            context = context,
                            failedStr = signInFailedStr,
                            setBusy = { busy = it },
                        )
                    }
                },
                enabled = prefs.driveRefreshToken.isNotBlank() && !busy,
                modifier = Modifier.testTag("driveDisconnect"),
            ) { Text(stringResource(R.string.settings_drive_disconnect)) }
        }

        // Live progress takes precedence over the busy label, and the busy label takes precedence
        // over the last stored result.
        val progress = DriveSync.progress
        if (progress != null) {
            SyncProgressPanel(
                progress = progress,
                modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
            )
        } else if (busy) {
            Text(busyLabel, style = MaterialTheme.typography.titleSmall)
        } else {
            // Otherwise show the outcome of the last sync.
            val lastMsg = prefs.driveLastSyncMessage
            val lastAt = prefs.driveLastSyncAtMs
            if (lastMsg.isNotBlank()) {
                Text(lastMsg, style = MaterialTheme.typography.titleSmall)
            }
            // A timestamp of 0 or less counts as never synced and shows nothing. Otherwise the
            // time is formatted as a medium date with a short time in the default locale.
            if (lastAt > 0) {
                val whenStr = DateFormat
                    .getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT)
                    .format(Date(lastAt))
                Text(
                    stringResource(R.string.settings_drive_last, whenStr),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}

/** Opens [url] in the default browser. */
fun openDriveBrowser(
    context: Context,
    url: String,
) {
    // Starting an activity from the application context requires FLAG_ACTIVITY_NEW_TASK on
    // Android. The flag's value is read by reflection, and if the field cannot be read, the intent
    // is started without it.
    val intent =
        Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
            // Add FLAG_ACTIVITY_NEW_TASK only when the Intent class provides it.
            runCatching { Intent::class.java.getField("FLAG_ACTIVITY_NEW_TASK").getInt(null) }
                .getOrNull()?.let { addFlags(it) }
        }
    context.applicationContext.startActivity(intent)
}

private suspend fun signInDrive(
    context: Context,
    signedInStr: String,
    failedStr: String,
    setBusy: (Boolean) -> Unit,
) {
    try {
        // signIn receives a callback that opens the sign-in URL in the browser. The signed-in
        // status is recorded only after signIn returns without throwing.
        DriveSync.signIn(context) { url -> openDriveBrowser(context, url) }
        context.devicePreferences.noteDriveStatus(signedInStr)
    } catch (e: CancellationException) {
        throw e // never swallow cancellation.
    } catch (e: Exception) {
        // A blank or missing exception message falls back to the generic sign-in failure text.
        context.devicePreferences.noteDriveStatus(e.message?.takeIf { it.isNotBlank() } ?: failedStr)
    } finally {
        // Clears busy on success, failure or cancellation, which re-enables the controls.
        setBusy(false)
    }
}

private suspend fun disconnectDrive(
    context: Context,
    failedStr: String,
    setBusy: (Boolean) -> Unit,
) {
    try {
        // A successful disconnect records no status; only a failure is noted.
        DriveSync.disconnect(context)
    } catch (e: CancellationException) {
        throw e // never swallow cancellation.
    } catch (e: Exception) {
        context.devicePreferences.noteDriveStatus(e.message?.takeIf { it.isNotBlank() } ?: failedStr)
    } finally {
        setBusy(false)
    }
}
