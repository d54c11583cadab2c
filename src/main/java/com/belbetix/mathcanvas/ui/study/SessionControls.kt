package com.belbetix.mathcanvas.ui.study

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.belbetix.mathcanvas.ui.window.LockProblem
import com.belbetix.mathcanvas.ui.window.SessionLockException
import com.belbetix.mathcanvas.ui.window.StudySessionLock

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The in-session controls: the session lock toggle and the leave action,
 * with the leave-while-busy confirmation.
 */
@Stable
class SessionControls(
    private val scope: CoroutineScope,
    /** null when there is no session lock to toggle. */
    val lock: StudySessionLock?,
) {
    /** Why the lock could not be requested/released; null while all is well. */
    var problem: LockProblem? by mutableStateOf(null)

    /** The leave-while-busy dialog is open. */
    var confirmingExit by mutableStateOf(false)

    /** An exit has been requested. */
    var exiting by mutableStateOf(false)

    /**
     * Flip the lock, refreshing its state from the platform first so the
     * decision is based on the current pinned state.
     */
    fun toggleLock() {
        val current = lock ?: return
        scope.launch {
            try {
                // Read pinned only after refresh, since the platform may have changed the lock
                // state since it was last read.
                current.refresh()
                if (current.pinned) current.unlock() else current.requestLock()
            } catch (cancellation: CancellationException) {
                // java.util.concurrent.CancellationException is a RuntimeException, so this catch
                // must come before the one below. Rethrowing lets cancelling the scope stop the
                // coroutine instead of setting the lock as unavailable.
                throw cancellation
            } catch (refused: SessionLockException) {
                problem = refused.problem
            } catch (unexpected: RuntimeException) {
                // Any other failure is reported as the lock being unavailable.
                problem = LockProblem.UNAVAILABLE
            }
        }
    }

    /** Exit now when not busy; confirm first otherwise. */
    fun requestExit(busy: Boolean) {
        // When busy, exiting is left false; only the confirmation dialog opens.
        if (busy) confirmingExit = true else exiting = true
    }
}
