/*
 * Checks that locking a new folder while the folder locks are closed asks for the password instead
 * of locking at once. The session is given one locked folder and is then closed with lockNow.
 * Invoking the LockFolderAction for Diary leaves Diary unlocked and stores a LockAsk. Running that
 * ask's then callback, as if the password had been accepted, locks Diary itself.
 */
package com.belbetix.mathcanvas.ui.library

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import com.belbetix.mathcanvas.store.FolderLockSession
import com.belbetix.mathcanvas.store.FolderLockStore
import com.belbetix.mathcanvas.store.LockAttempts
import com.belbetix.mathcanvas.store.ProfileStorage
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir

class LockFolderActionTest {
    @TempDir
    lateinit var dir: File

    @Test
    fun `locking a folder while the locks are closed asks for the password first`() = runBlocking<Unit> {
        val storage = ProfileStorage.of(File(dir, "files"), File(dir, "cache"), "default")
        // In-memory attempt counters, starting with no failures and no wait.
        val locks = FolderLockSession(FolderLockStore(storage.locksFile), object : LockAttempts {
            override var lockFailures = 0
            override var lockWaitUntilMs = 0L
        })
        locks.lockWithNewPassword("Private", "secret", 0L)
        locks.lockNow()
        val newPasswordFor = mutableStateOf<String?>(null)
        val ask = mutableStateOf<LockAsk?>(null)
        val lockNow = LockFolderAction(
            locks, LibraryRowItem.Folder("Diary"), this, Context(File(dir, "app")).resources, "Diary",
            mutableStateOf(null), newPasswordFor, mutableStateOf(false), mutableStateOf(null), mutableStateOf(true), ask,
        )

        lockNow()
        // The new-password prompt stays closed, since a password is already set.
        assertEquals(null, newPasswordFor.value)
        assertFalse(locks.store.current().isLocked("Diary"))
        // The ask runs once the password has opened the locks.
        ask.value!!.then()
        assertTrue(locks.store.current().isLockedItself("Diary"))
    }
}
