/*
 * Tests folder locking from end to end. LockedLibraryView wraps the library and asks
 * FolderLockSession which folders are hidden. The session keeps the lock on disk through
 * FolderLockStore and counts failed tries in a shared LockAttempts object. The test locks a
 * folder, checks what is hidden and refused, walks through the back-off after wrong passwords with
 * explicit clock values, and confirms that a new session over the same file starts locked.
 */
package com.belbetix.mathcanvas.store

import com.belbetix.mathcanvas.model.DocumentKind
import com.belbetix.mathcanvas.store.FolderLockSession.Attempt
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir

class FolderLockSessionTest {
    @TempDir
    lateinit var dir: File

    /**
     * In-memory counters that the session reads and writes; the test reads lockFailures back after
     * the right password.
     */
    private val attempts = object : LockAttempts {
        override var lockFailures = 0
        override var lockWaitUntilMs = 0L
    }

    @Test
    fun `a locked folder hides its documents until the password opens it`() = runBlocking<Unit> {
        val storage = ProfileStorage.of(File(dir, "files"), File(dir, "cache"), "default")
        val library = FileStudyLibraryStore(storage, StoreTexts { id, _ -> "text $id" })
        val locks = FolderLockSession(FolderLockStore(storage.locksFile), attempts)
        // Notes created through the view go into the library it wraps.
        val view = LockedLibraryView(library, locks)
        val note = view.createNote(DocumentKind.CANVAS, "Diary", "Private")
        val open = view.createNote(DocumentKind.CANVAS, "Homework", null)

        locks.lockWithNewPassword("Private", "secret", 0L)
        // lockNow closes the folder, so the view filters its documents out.
        locks.lockNow()
        assertEquals(listOf(open.id), view.documents().map { it.id })
        // A hidden document cannot be removed through the view.
        assertThrows(IllegalStateException::class.java) { runBlocking { view.remove(note.id) } }

        // Four wrong tries are free, the fifth buys a 30 s wait that even the right password obeys.
        repeat(4) { assertEquals(Attempt.Wrong(0L), locks.unlock("nope", 1_000L)) }
        // The fifth wrong try, at time 1,000, sets the wait to end at 1,000 + 30,000 = 31,000.
        assertEquals(Attempt.Wrong(31_000L), locks.unlock("nope", 1_000L))
        // At 2,000 even the right password only gets Wait(31,000).
        assertEquals(Attempt.Wait(31_000L), locks.unlock("secret", 2_000L))
        // At exactly 31,000 the wait is over, and the right password opens the folder.
        assertEquals(Attempt.Right, locks.unlock("secret", 31_000L))
        // A right password resets the failure count to 0.
        assertEquals(0, attempts.lockFailures)
        assertEquals(setOf(note.id, open.id), view.documents().map { it.id }.toSet())

        // The lock is on disk: a new session starts closed.
        val later = FolderLockSession(FolderLockStore(storage.locksFile), attempts)
        // A subfolder of a locked folder is hidden as well.
        assertTrue(later.hides("Private/Sub"))
        later.removeLock("Private")
        assertEquals(false, later.hides("Private"))
        // After the lock is removed, changePassword("abc") is refused with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { runBlocking { later.changePassword("abc") } }
    }
}
