package com.belbetix.mathcanvas.ui.settings

import android.content.Context
import androidx.compose.runtime.MutableState
import com.belbetix.mathcanvas.devicePreferences
import com.belbetix.mathcanvas.store.sync.DriveSync
import java.util.concurrent.CancellationException

private suspend fun signInDrive(
    context: Context,
    signedIn: String,
    failed: String,
    busy: MutableState<Boolean>,
) {
    try {
        DriveSync.signIn(context) { url -> openDriveBrowser(context, url) }
        // The signed-in status is recorded only after signIn returns without throwing.
        context.devicePreferences.noteDriveStatus(signedIn)
    } catch (e: CancellationException) {
        throw e // never swallow cancellation.
    } catch (e: Exception) {
        // Blank messages count as missing, so the status never shows empty text.
        context.devicePreferences.noteDriveStatus(e.message?.takeIf { it.isNotBlank() } ?: failed)
    } finally {
        // Cleared on every exit, including cancellation, so busy is never left set.
        busy.value = false
    }
}

private suspend fun disconnectDrive(
    context: Context,
    failed: String,
    busy: MutableState<Boolean>,
) {
    try {
        // A successful disconnect records no status here; only a failure is noted.
        DriveSync.disconnect(context)
    } catch (e: CancellationException) {
        throw e // never swallow cancellation.
    } catch (e: Exception) {
        context.devicePreferences.noteDriveStatus(e.message?.takeIf { it.isNotBlank() } ?: failed)
    } finally {
        busy.value = false
    }
}
