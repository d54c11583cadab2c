/*
 * Starts the whole application against a temporary home directory to check note folder size and
 * the two folder-deletion actions. deleteFolderAction removes a folder but keeps its note, which
 * ends up in the parent. deleteFolderWithContentsAction deletes the notes as well and resets the
 * open folder to the top when it was inside. Both actions write their results into the screen's
 * state holders passed in, so the test reads them from there.
 */
package com.belbetix.mathcanvas.ui.library

import androidx.compose.runtime.mutableStateOf
import com.belbetix.mathcanvas.MathCanvasApplication
import com.belbetix.mathcanvas.model.DocumentKind
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.store.library.IncludedBooks
import kotlin.io.path.createTempDirectory
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull
import kotlin.test.assertTrue
import kotlinx.coroutines.runBlocking

class LibraryActionsTest {
    @Test
    fun `a folder goes keeping what is in it, another with everything in it`() = runBlocking<Unit> {
        // Set before onCreate, so anything the application derives from user.home lands in a fresh
        // directory.
        System.setProperty("user.home", createTempDirectory("remove").toFile().path)
        // A global flag, switched off for this run and switched back on at the end.
        IncludedBooks.automatic = false
        val app = MathCanvasApplication().apply { onCreate() }
        // As My books holds them: the visible library and the screen's states.
        val library = app.container.visibleLibrary
        val kept = library.createNote(DocumentKind.MARKDOWN, "Kept", "Maths/Algebra") { app.container.work.writeMarkdownNow(it, "# Limits\n") }
        // A note's row shows what its folder holds.
        assertTrue(sizeOf(NoteFolderBytes(app, listOf(kept))())(kept) > 0)
        val gone = library.createNote(DocumentKind.MARKDOWN, "Gone", "Physics/Waves")
        val documents = mutableStateOf(emptyList<StudyDocument>())
        val folders = mutableStateOf(emptyList<String>())
        val orders = mutableStateOf(emptyMap<String, List<String>>())
        val open = mutableStateOf("Physics/Waves")
        val message = mutableStateOf<String?>(null)
        val ok = mutableStateOf(true)

        deleteFolderAction(library, "Maths/Algebra", app.resources, documents, folders, orders, open, message, ok)
        assertEquals("Maths", library.document(kept.id)?.folder)

        deleteFolderWithContentsAction(app, "Physics", app.resources, mutableStateOf(false), message, ok, library, documents, folders, orders, open)
        assertNull(library.document(gone.id))
        assertEquals(listOf(kept.id), documents.value.filter { it.isNote }.map { it.id })
        // The open folder went with it: the list shows the top.
        assertEquals("", open.value)
        assertNull(message.value)
        IncludedBooks.automatic = true
    }
}
