package com.belbetix.mathcanvas.store.sync

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.Snapshot
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.container
import com.belbetix.mathcanvas.devicePreferences
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.withLock

/**
 * Syncs the current profile with the user's Google Drive and exposes the sync state to the UI.
 */
object DriveSync {
    /** That we are reading or writing the backup right now. */
    var syncing by mutableStateOf(false)
        private set

    /** Where that has got to, or null when nothing is happening. */
    var progress by mutableStateOf<SyncProgress?>(null)
        private set

    /** The outcome of the last sync to show, or null when there is none. */
    var notice by mutableStateOf<String?>(null)
        private set

    /** That the notice confirms a good sync rather than reporting a bad one. */
    var noticeOk by mutableStateOf(true)
        private set

    /** How many times something has been brought in from the backup. */
    var broughtIn by mutableIntStateOf(0)
        private set

    /** The sync that is running, and the profile it is for. */
    private var running: Job? = null
    private var runningFor: String? = null

    @Volatile
    private var stopping = false

    /** Counts one more thing brought in from the backup. */
    internal fun noteBroughtIn() {
        // Applied through a snapshot so the change is atomic whichever thread brings the item in.
        Snapshot.withMutableSnapshot { broughtIn++ }
    }

    /** Clears the notice once it has been seen. */
    fun dismissNotice() {
        Snapshot.withMutableSnapshot { notice = null }
    }

    /** Starts a sync in the background unless one is already running for this profile. */
    fun start(context: Context) {
        val container = context.container
        val busy = running
        // Only a live sync for the same profile blocks a new one. A different profile gets its own
        // job, chained after the old one, which is not cancelled.
        if (busy?.isActive == true && runningFor == container.profileId) return
        runningFor = container.profileId
        running = container.appScope.launch(Dispatchers.Main) {
            // the sync before this one, if any, finishes first.
            busy?.join()
            try {
                sync(context)
            } catch (cancelled: CancellationException) {
                // Rethrown so the job really ends cancelled. This catch must come before the
                // `Exception` catch, since cancellation is an `Exception` too.
                throw cancelled
            } catch (_: Exception) {
                // the failure has already been reported in the notice.
            }
        }
    }

    /** Cancels the running sync, marking it as stopped on request. */
    fun stop() {
        val job = running
        if (job?.isActive == true) {
            // Set before cancelling, so the catch in `sync` reports this as an interruption rather
            // than passing it on silently.
            stopping = true
            job.cancel()
        }
    }

    /** Waits until there is no sync running, including any started while waiting. */
    suspend fun awaitIdle() {
        withContext(Dispatchers.Main) {
            while (true) {
                // `running` is never reset to null, so a finished job is simply joined at once.
                val job = running ?: return@withContext
                job.join()
                // A sync started while joining replaces `running`, so only a job that is still the
                // latest means idle; otherwise the loop waits on the newer one.
                if (running === job) return@withContext
            }
        }
    }

    /** Signs in to Google Drive through the browser and saves the session. */
    suspend fun signIn(context: Context, openBrowser: (String) -> Unit) {
        // one sign-in at a time.
        signInLock.withLock {
            // a sign-in under way runs to its end.
            withContext(NonCancellable) {
                withContext(Dispatchers.IO) {
                    val preferences = context.devicePreferences
                    // held until the sign-in is done.
                    val hold = context.holdSignInProcess()
                    try {
                        val answer = googleSignIn(openBrowser)
                        // saved under the sync lock, so no sync sees a half-written session.
                        syncLock.withLock {
                            preferences.saveDriveSession(
                                answer.refreshToken, answer.accessToken, answer.expiresAtMs,
                            )
                            preferences.updateDriveSyncEnabled(true)
                            preferences.noteDriveStatus(context.getString(R.string.settings_drive_signed_in))
                        }
                    } finally {
                        // Released even when the sign-in fails.
                        hold.close()
                    }
                }
            }
        }
    }

    /** Forgets the drive session on this device. */
    suspend fun disconnect(context: Context) {
        syncLock.withLock { context.devicePreferences.clearDriveSession() }
    }

    /**
     * Runs one sync of the current profile with the drive.
     *
     * @return the report of what was done
     */
    suspend fun sync(context: Context): String {
        // One snapshot applies all three together, so the UI never sees `syncing` without its
        // progress.
        Snapshot.withMutableSnapshot {
            syncing = true
            notice = null
            progress = SyncProgress(SyncPhase.CHECKING)
        }
        // Reset on each run, so a stop aimed at an earlier sync is not counted against this one.
        stopping = false
        val reporter = ProgressReporter(currentCoroutineContext()[Job]) { update ->
            Snapshot.withMutableSnapshot { progress = update }
        }
        try {
            return syncLock.withLock {
                try {
                    // The work itself runs off the main thread, still inside the sync lock.
                    withContext(Dispatchers.IO) { syncProfile(context, reporter) }.also { outcome ->
                        // a quiet result leaves no record and no notice.
                        if (outcome != context.getString(R.string.settings_drive_uptodate)) {
                            context.devicePreferences.noteDriveSync(System.currentTimeMillis(), outcome)
                            Snapshot.withMutableSnapshot {
                                notice = outcome
                                noticeOk = true
                            }
                        }
                        // only a sync that got through marks the pending work done.
                        SyncJobs.finished(context)
                    }
                } catch (stopped: CancellationException) {
                    // Cancellation by anything other than `stop()` leaves no record, no notice and
                    // the pending work in place.
                    if (stopping) {
                        val outcome = context.getString(R.string.settings_drive_stopped)
                        context.devicePreferences.noteDriveSync(System.currentTimeMillis(), outcome)
                        Snapshot.withMutableSnapshot {
                            notice = outcome
                            noticeOk = true
                        }
                        // a sync stopped on request counts as finished too.
                        SyncJobs.finished(context)
                    }
                    throw stopped
                } catch (failure: Exception) {
                    // reported rather than swallowed; the pending work stays for the next try.
                    val outcome = failure.message?.takeIf { it.isNotBlank() }
                        ?: context.getString(R.string.settings_drive_failed)
                    context.devicePreferences.noteDriveSync(System.currentTimeMillis(), outcome)
                    Snapshot.withMutableSnapshot {
                        notice = outcome
                        noticeOk = false
                    }
                    // Rethrown after reporting; callers of `start` ignore it, while direct callers
                    // of `sync` see it.
                    throw failure
                } catch (tooBig: OutOfMemoryError) {
                    // running out of memory is reported as an ordinary failure.
                    val outcome = context.getString(R.string.settings_drive_failed)
                    context.devicePreferences.noteDriveSync(System.currentTimeMillis(), outcome)
                    Snapshot.withMutableSnapshot {
                        notice = outcome
                        noticeOk = false
                    }
                    // Wrapped as an `IOException` so the catch in `start` swallows it like any
                    // other failure instead of letting an `Error` escape the app scope.
                    throw IOException(outcome, tooBig)
                }
            }
        } finally {
            // Runs on success, failure and cancellation alike, so the UI never stays stuck showing
            // a sync.
            Snapshot.withMutableSnapshot {
                syncing = false
                progress = null
            }
        }
    }
}
