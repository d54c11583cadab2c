package com.belbetix.mathcanvas.store.sync

import android.content.Context
import com.belbetix.mathcanvas.container
import kotlinx.coroutines.launch

/**
 * Always reports an unmetered network; the context is never read.
 */
fun Context.meteredNetwork(): Boolean = false

/**
 * The background side of a sync on the desktop. No job scheduler holds sync work here: the app's
 * own process carries every sync to its end.
 */
object SyncJobs {
    /** A sync got through or was stopped on request; no scheduled work waits for it here. */
    fun finished(context: Context) = Unit

    /** A long transfer keeps running: the app process stays up for it without being asked. */
    fun keepGoing(context: Context, incomingBytes: Long, outgoingBytes: Long) = Unit

    /** Syncs again for the media left waiting once this sync is done; the network is unmetered here. */
    fun whenUnmetered(context: Context) {
        context.container.appScope.launch {
            DriveSync.awaitIdle()
            DriveSync.start(context)
        }
    }
}
