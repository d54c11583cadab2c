package com.belbetix.mathcanvas.store.sync

import android.content.Context
import kotlinx.coroutines.sync.Mutex

/** Serialises sync runs so they can't overlap. */
private val syncLock = Mutex()

/** Serialises sign-in across callers. */
private val signInLock = Mutex()

/**
 * Starts the loopback sign-in service, if that class is present, and returns a handle
 * that stops it again on close. Both calls go through reflection, so a missing class
 * or a failing call is ignored.
 */
internal fun holdSignInProcess(context: Context): AutoCloseable {
    // Start and stop both receive this same application context.
    val app = context.applicationContext
    val service = runCatching {
        Class.forName("com.belbetix.mathcanvas.store.sync.LoopbackSignInService")
    }.getOrNull() ?: return AutoCloseable {}
    val started = runCatching {
        // A null receiver means start must be static; otherwise invoke throws and started stays
        // false.
        service.getMethod("start", Context::class.java).invoke(null, app)
        true
    }.getOrDefault(false)
    return AutoCloseable {
        // stop runs only if start returned normally, so a failed start is never paired with a
        // stop.
        if (started) {
            // Any failure in stop is swallowed, so close never throws.
            runCatching {
                service.getMethod("stop", Context::class.java).invoke(null, app)
            }
        }
    }
}

/** Path prefix for media blobs. */
private const val MEDIA = "media/"
/** Size threshold (8 MiB) above which a blob is streamed. The threshold is exclusive:
 *  a blob of exactly this size does not stream. */
const val STREAMED_BYTES = 8L * 1024 * 1024

/** Paths of the synced preference files. */
const val LOCKS = "prefs/locks.json"
const val NOSYNC = "prefs/nosync.json"
const val LAYOUT = "prefs/layout.json"
const val CURRICULUM = "prefs/curriculum.json"
/** The music bundle's manifest file name. */
private const val MUSIC_MANIFEST = "euler-music-manifest.json"

/** True when a blob is big enough to stream (crosses the 8 MiB threshold). */
fun streamsWhole(size: Long): Boolean = size > STREAMED_BYTES
