package com.belbetix.mathcanvas.store

import com.belbetix.mathcanvas.model.FolderLocks
import com.belbetix.mathcanvas.model.LibraryFolders
import com.belbetix.mathcanvas.model.PasswordCheck
import com.belbetix.mathcanvas.model.StudyDocument

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

/**
 * Session and administration of folder locks.
 *
 * Works on paths: a path is hidden when it lies under a locked folder and
 * the guard is not open. The failure throttle is kept in [attempts], not
 * in the lock file.
 *
 * @param store     the folder lock store
 * @param attempts  the failure counter and wait time of password attempts
 */
class FolderLockSession(
    val store: FolderLockStore,
    private val attempts: LockAttempts,
) {
    sealed interface Attempt {
        data object Right : Attempt
        data class Wrong(val waitUntilMs: Long) : Attempt
        data class Wait(val untilMs: Long) : Attempt
        /** No password is set, so there is nothing to check. */
        data object NoPassword : Attempt
    }

    /**
     * Starts closed on every new session.
     */
    private val openState = MutableStateFlow(false)

    /** True once the right password was typed and nothing has locked
     *  again since. Held in memory only. */
    val unlocked: StateFlow<Boolean> = openState.asStateFlow()

    /**
     * Is this document or folder hidden right now?
     *
     * A path is hidden iff it is under a locked folder and the guard is
     * not open.
     */
    fun hides(path: String?): Boolean {
        // A null path is never hidden.
        if (path == null) return false
        val locks = store.current()

        // This is checked before the guard, so even an open guard hides every path outside the
        // library while the lock file can't be read.
        if (store.unreadable) {
            // The lock file can't be read: fail closed and hide everything
            // outside the library instead of nothing.
            return !LibraryFolders.isLibrary(path)
        }

        return !openState.value && locks.isLocked(path)
    }

    /**
     * A document counts as hidden by its containing folder, not by its
     * own path. Curriculum documents are never hidden.
     */
    fun hides(document: StudyDocument): Boolean =
        !document.isCurriculum && hides(document.folder)

    val hasPassword get() = store.current().password != null
    val hasLocks get() = store.current().locked.isNotEmpty()

    // ----- password attempts ------------------------------------------

    /**
     * Is this the password? Updates the failure throttle but does not
     * open the guard. The check runs on the default dispatcher.
     */
    suspend fun verify(password: String, nowMs: Long = System.currentTimeMillis()): Attempt {
        val check = store.current().password ?: return Attempt.NoPassword

        // While the wait lasts, answer at once without checking.
        val wait = attempts.lockWaitUntilMs
        // The comparison is strict, so at exactly the wait time the password is checked again.
        if (wait > nowMs) return Attempt.Wait(wait)

        val right = withContext(Dispatchers.Default) { check.matches(password) }
        return if (right) {
            // A right password clears the throttle.
            attempts.lockFailures = 0
            attempts.lockWaitUntilMs = 0L
            Attempt.Right
        } else {
            // Only this path counts failures; Wait answers never add one. If waitAfter returns
            // 30000 at nowMs 1000, waitUntil is 31000.
            val failures = attempts.lockFailures + 1
            val delay = LockThrottle.waitAfter(failures)
            // A zero delay is stored as 0, which means no wait.
            val waitUntil = if (delay > 0) nowMs + delay else 0L
            attempts.lockFailures = failures
            attempts.lockWaitUntilMs = waitUntil
            Attempt.Wrong(waitUntil)
        }
    }

    /** Verify and open the guard on a right password. In memory only. */
    suspend fun unlock(password: String, nowMs: Long = System.currentTimeMillis()): Attempt {
        val attempt = verify(password, nowMs)
        // Only Right opens the guard; Wrong, Wait and NoPassword leave it as it is.
        if (attempt == Attempt.Right) openState.value = true
        return attempt
    }

    /**
     * Open the guard for a password that was already verified, clearing
     * the throttle as well.
     */
    fun unlockVerified() {
        attempts.lockFailures = 0
        attempts.lockWaitUntilMs = 0L
        openState.value = true
    }

    /** Close the guard again. */
    fun lockNow() {
        openState.value = false
    }

    // ----- folder locks -----------------------------------------------

    /**
     * Make [folder] a locked folder with exactly this password, in one
     * store update. Opens the guard while doing it and restores its
     * previous state if the write fails.
     */
    suspend fun lockWithNewPassword(
        folder: String,
        password: String,
        nowMs: Long = System.currentTimeMillis(),
    ) {
        // A password shorter than 4 characters throws IllegalArgumentException.
        require(password.length >= 4)
        require(FolderLocks.canLock(folder))

        // Build the check on the default dispatcher before touching the guard.
        val check = withContext(Dispatchers.Default) {
            // A failure here throws before the guard or the store has changed.
            PasswordCheck.create(password, nowMs)
        }

        val wasOpen = openState.value
        // The guard opens before the write so the folder being locked stays visible to the user
        // who is locking it, since hides() only hides while the guard is closed.
        openState.value = true
        try {
            withContext(Dispatchers.IO) {
                // The password and the lock go into one update, so neither is written without the
                // other.
                store.update { current ->
                    current.withPassword(check, nowMs).lock(folder, nowMs)
                }
            }
        } catch (e: Exception) {
            // Put the guard back to where it was before, so a failed write does not leave it open,
            // then rethrow.
            openState.value = wasOpen
            throw e
        }
    }

    /** Lock a folder under the password already set. */
    suspend fun lock(folder: String, nowMs: Long = System.currentTimeMillis()) {
        require(FolderLocks.canLock(folder))
        // Throws IllegalStateException when no password is set, so a folder is never locked
        // without one.
        check(hasPassword)
        withContext(Dispatchers.IO) {
            store.update { it.lock(folder, nowMs) }
        }
    }

    /** Remove the lock from a folder. */
    suspend fun removeLock(folder: String, nowMs: Long = System.currentTimeMillis()) {
        withContext(Dispatchers.IO) {
            store.update { it.unlock(folder, nowMs) }
        }
    }

    /** Replace the password of all folder locks. */
    suspend fun changePassword(password: String, nowMs: Long = System.currentTimeMillis()) {
        require(password.length >= 4)
        val check = withContext(Dispatchers.Default) {
            PasswordCheck.create(password, nowMs)
        }
        withContext(Dispatchers.IO) {
            store.update { it.withPassword(check, nowMs) }
        }
    }

    /**
     * Remove the password. Refused while folders are locked.
     */
    suspend fun removePassword(nowMs: Long = System.currentTimeMillis()) {
        // Throws IllegalStateException while any folder is locked.
        check(!hasLocks)
        withContext(Dispatchers.IO) {
            store.update { it.withPassword(null, nowMs) }
        }
    }
}
