/*
 * Checks that ProfileSession keeps each profile's data apart. The session builds a Served set of
 * stores for whichever profile is active. A note made under one profile is not listed under
 * another, and deleting a profile drops it from the registry and removes its data folder. Every
 * store writes under the temporary directory.
 */
package com.belbetix.mathcanvas

import com.belbetix.mathcanvas.model.DocumentKind
import com.belbetix.mathcanvas.store.FileStudyLibraryStore
import com.belbetix.mathcanvas.store.FileWriteQueue
import com.belbetix.mathcanvas.store.ProfileRegistry
import com.belbetix.mathcanvas.store.ProfileStorage
import com.belbetix.mathcanvas.store.StoreTexts
import com.belbetix.mathcanvas.store.StudyTimeStore
import com.belbetix.mathcanvas.store.WorkStore
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir

class ProfileSessionTest {
    @TempDir
    lateinit var dir: File

    /**
     * Shared by every profile's write queue and study-time store, so switching profiles does not
     * need a new scope.
     */
    private val scope = CoroutineScope(Job())
    /**
     * Every lookup returns "text" followed by its id and ignores the second argument, so store
     * messages need no resources.
     */
    private val texts = StoreTexts { id, _ -> "text $id" }

    /** One profile's stores, joined as the app's container joins them. */
    private inner class Served(storage: ProfileStorage) : ProfileServed {
        override val profileId = storage.profileId
        override val writer = FileWriteQueue(scope)
        override val library = FileStudyLibraryStore(storage, texts)
        override val work = WorkStore(storage, writer)
        override val studyTime = StudyTimeStore(storage.studyTimeFile, writer, scope, texts)
    }

    @Test
    fun `each profile opens its own library`() = runBlocking<Unit> {
        val files = File(dir, "files")
        // The first lambda builds stores for the active profile. The second throws if the session
        // asks for another profile's stores, so the test also shows that only the active one is
        // read.
        val session = ProfileSession(
            ProfileRegistry.open(ProfileStorage.registryFile(files), "Me"), scope, files, File(dir, "cache"),
            { Served(it) },
            { error("Only the active profile is read here.") },
        )
        val mine = session.container.library.createNote(DocumentKind.CANVAS, "Mine")

        // Creating Anna also makes her the active profile, so container now points at her new,
        // empty library.
        val anna = session.createAndSwitch("Anna", "#000000")
        assertEquals(anna.id, session.container.profileId)
        assertTrue(session.container.library.documents().isEmpty())
        session.container.library.createNote(DocumentKind.CANVAS, "Hers")

        // The first profile opened from the registry has the id "default". Switching back must
        // list only the note made before Anna existed.
        session.switchTo("default")
        assertEquals(listOf(mine.id), session.container.library.documents().map { it.id })

        session.delete(anna.id)
        assertEquals(listOf("default"), session.registry.state.value.profiles.map { it.id })
        // Anna's data root is rebuilt from the same files and cache folders to check that deletion
        // removed it from disk.
        assertFalse(ProfileStorage.of(files, File(dir, "cache"), anna.id).dataRoot.exists())
    }
}
