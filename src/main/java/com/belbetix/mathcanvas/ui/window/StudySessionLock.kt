package com.belbetix.mathcanvas.ui.window

import android.app.Activity
import android.app.ActivityManager
import android.app.ActivityManager.Companion.LOCK_TASK_MODE_LOCKED
import android.app.ActivityManager.Companion.LOCK_TASK_MODE_NONE
import android.app.ActivityManager.Companion.LOCK_TASK_MODE_PINNED
import android.app.KeyguardManager
import android.app.admin.DevicePolicyManager
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The session lock as a state machine over three platform primitives, so the mode
 * machine and every edge transition are testable without a real Activity.
 *
 * [pinned] mirrors the mode last read through [readMode]; every operation re-reads the
 * mode before it returns or fails.
 *
 * Mode contract (ActivityManager): `LOCK_TASK_MODE_NONE = 0`, `LOCK_TASK_MODE_LOCKED = 1`
 * (an administrator's lock task, not ours to touch), `LOCK_TASK_MODE_PINNED = 2` (a pin).
 */
class StudySessionLock(
    private val readMode: () -> Int,
    private val start: () -> Unit,
    private val stop: () -> Unit,
    private val releaseTimeoutMs: Long = RELEASE_TIMEOUT_MS,
) {
    /** True while the last read mode was pinned. */
    var pinned by mutableStateOf(false)
        private set

    /** Re-reads the lock task mode into [pinned]. */
    fun refresh() {
        pinned = readMode() == LOCK_TASK_MODE_PINNED
    }

    /**
     * Pins the session when no lock task is running, or refuses with
     * [LockProblem.ADMIN_CONTROLLED] when an administrator's lock task is. Unexpected
     * failures of [start] surface as [LockProblem.UNAVAILABLE].
     */
    fun requestLock() {
        when (readMode()) {
            LOCK_TASK_MODE_LOCKED -> throw SessionLockException(LockProblem.ADMIN_CONTROLLED)
            LOCK_TASK_MODE_NONE -> try {
                start()
            } catch (e: SessionLockException) {
                // Refusals from start pass through unchanged.
                throw e
            } catch (e: RuntimeException) {
                throw SessionLockException(LockProblem.UNAVAILABLE, e)
            }
        }
        refresh()
    }

    /**
     * Releases the pin and waits — bounded by [releaseTimeoutMs] — for the mode to
     * return to none, polling every [POLL_MS] milliseconds.
     *
     * @throws SessionLockException with [LockProblem.ADMIN_CONTROLLED] when an
     *   administrator's lock task is running, or with [LockProblem.NOT_RELEASED] when the
     *   release request failed or the pin survived the timeout. The mode is re-read first.
     */
    suspend fun unlock() {
        when (readMode()) {
            LOCK_TASK_MODE_LOCKED -> throw SessionLockException(LockProblem.ADMIN_CONTROLLED)
            LOCK_TASK_MODE_PINNED -> try {
                stop()
            } catch (e: RuntimeException) {
                // The pin may still be held, so re-read the mode before failing.
                refresh()
                throw SessionLockException(LockProblem.NOT_RELEASED, e)
            }
            else -> {
                refresh()
                return
            }
        }
        val released = withTimeoutOrNull(releaseTimeoutMs) {
            while (readMode() != LOCK_TASK_MODE_NONE) delay(POLL_MS)
            true
        } == true
        refresh()
        if (!released) throw SessionLockException(LockProblem.NOT_RELEASED)
    }

    companion object {
        const val RELEASE_TIMEOUT_MS = 3_000L
        private const val POLL_MS = 100L
    }
}

/**
 * The refusal policy of the session lock as a pure function, tested without a screen.
 * The first matching reason wins; no reason means the pin may start.
 */
internal fun lockRefusal(
    multiWindow: Boolean,
    deviceLocked: Boolean,
    administratorAllowsLockTask: Boolean,
): LockProblem? = when {
    multiWindow -> LockProblem.MULTI_WINDOW
    deviceLocked -> LockProblem.DEVICE_LOCKED
    administratorAllowsLockTask -> LockProblem.ADMIN_ALLOWS_LOCK_TASK
    else -> null
}

/** The Activity-bound session lock, wired to the platform primitives. */
fun Activity.studySessionLock(): StudySessionLock = StudySessionLock(
    readMode = {
        getSystemService(ActivityManager::class.java)?.lockTaskModeState
            ?: LOCK_TASK_MODE_NONE
    },
    start = {
        // Refuses in multi-window, behind the keyguard, or when an administrator permits
        // lock task for this package.
        val refusal = lockRefusal(
            multiWindow = isInMultiWindowMode,
            deviceLocked = getSystemService(KeyguardManager::class.java)?.isKeyguardLocked
                ?: false,
            administratorAllowsLockTask =
                getSystemService(DevicePolicyManager::class.java)
                    ?.isLockTaskPermitted(packageName) ?: false,
        )
        if (refusal != null) throw SessionLockException(refusal)
        startLockTask()
    },
    stop = { stopLockTask() },
)
