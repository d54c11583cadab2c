/*
 * Tests FileStudyLibraryStore, the profile's index of documents and folders on disk. Each test
 * works through one store, then opens a fresh store over the same ProfileStorage to show what was
 * saved. The tests cover folders and notes with trimmed or blank names, PDF import matched by
 * SHA-256, moving and renaming folders, the fixed library root, deleting a folder so its contents
 * move up, removing a document together with its files, and refusing to touch an index that does
 * not parse.
 */
package com.belbetix.mathcanvas.store

import com.belbetix.mathcanvas.model.DocumentKind
import com.belbetix.mathcanvas.model.FolderMove
import com.belbetix.mathcanvas.model.FolderMoveRefusal
import com.belbetix.mathcanvas.model.LibraryFolders
import java.io.File
import java.security.MessageDigest
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir

class FileStudyLibraryStoreTest {
    @TempDir
    lateinit var dir: File

    private val storage by lazy { ProfileStorage.of(File(dir, "files"), File(dir, "cache"), "default") }

    /** A fresh store over the same files, as after a restart. */
    private fun store() = FileStudyLibraryStore(storage, StoreTexts { id, _ -> "text $id" })

    /**
     * The lower-case hex SHA-256 of the bytes, which findBySha and updateExistingBySha use to find
     * documents.
     */
    private fun sha(bytes: ByteArray) = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

    @Test
    fun `a folder and a note stay after a restart`() = runBlocking<Unit> {
        val store = store()
        // The folder name is trimmed, and the trimmed name is returned.
        assertEquals("Maths", store.createFolder(" Maths "))
        val note = store.createNote(DocumentKind.CANVAS, "Sheet", "Maths")
        // A title made only of spaces counts as blank.
        val blank = store.createNote(DocumentKind.MARKDOWN, "  ")

        val again = store()
        // Both notes are in the index that the new store reads.
        assertEquals(setOf(note.id, blank.id), again.documents().map { it.id }.toSet())
        assertEquals("Maths", again.document(note.id)?.folder)
        // A blank title takes the kind's default title.
        assertEquals("text ${defaultNoteTitle(DocumentKind.MARKDOWN)}", again.document(blank.id)?.title)
        // The library root is listed among the folders beside the one created.
        assertTrue("Maths" in again.folders() && LibraryFolders.LIBRARY in again.folders())
    }

    @Test
    fun `a PDF imported twice stands once and gets its lost file back`() = runBlocking<Unit> {
        val bytes = "%PDF-1.4 one book".toByteArray()
        val store = store()
        // The title is the file name without its folder and the .pdf extension, and bytes records
        // the size written through the callback.
        val first = store.import("dir/Book.pdf", { it.write(bytes) }, sha(bytes), 3)
        assertEquals("Book", first.title)
        assertEquals(bytes.size.toLong(), first.bytes)

        // The second import finds the same bytes and updates the stored document in place.
        DocumentFiles.pdfFile(storage, first.id).delete()
        val staged = File(dir, "staged.pdf").apply { writeBytes(bytes) }
        val known = store.findBySha(sha(bytes))
        // The document with this hash is updated in place: it moves to Maths, and the staged copy
        // restores its PDF.
        val updated = store.updateExistingBySha(sha(bytes), "Other", "Book.pdf", "Maths", 3, staged)

        assertEquals(first.id, known?.id)
        assertEquals("Maths", updated?.folder)
        val again = store()
        // There is still only one document, with the original id.
        assertEquals(listOf(first.id), again.documents().map { it.id })
        assertEquals("Maths", again.document(first.id)?.folder)
        // The restored file holds the original bytes.
        assertTrue(again.files(first.id)?.pdf?.readBytes()?.contentEquals(bytes) == true)
    }

    @Test
    fun `folders and documents move and are renamed`() = runBlocking<Unit> {
        val store = store()
        store.createFolder("A")
        store.createFolder("B")
        val note = store.createNote(DocumentKind.LATEX, "Proof", "A")

        // Moving A into B yields the path B/A; the cast fails if the move was refused.
        assertEquals("B/A", (store.moveFolder("A", "B") as FolderMove.To).path)
        // Renaming replaces the last path segment, so B/A becomes B/C.
        assertEquals("B/C", store.renameFolder("B/A", "C"))
        // Document titles are trimmed as well.
        assertEquals("Lemma", store.rename(note.id, " Lemma ")?.title)
        assertEquals("B", store.setFolder(note.id, "B")?.folder)

        val again = store()
        assertEquals("B", again.document(note.id)?.folder)
        assertEquals("Lemma", again.document(note.id)?.title)
        assertTrue("B/C" in again.folders())
        // After the move, A no longer exists at the top level.
        assertFalse("A" in again.folders())
    }

    @Test
    fun `the library stays where it is and takes no notes`() = runBlocking<Unit> {
        val store = store()
        val note = store.createNote(DocumentKind.CANVAS, "Sheet", null)
        // Moving the library root is refused with LIBRARY_FIXED, not by throwing.
        assertEquals(FolderMoveRefusal.LIBRARY_FIXED, (store.moveFolder(LibraryFolders.LIBRARY, null) as FolderMove.Refused).why)
        // Renaming the root gives null, and so does putting a note into it.
        assertNull(store.renameFolder(LibraryFolders.LIBRARY, "Mine"))
        assertNull(store.setFolder(note.id, LibraryFolders.LIBRARY))
        // A note created for the library gets a null folder.
        assertNull(store.createNote(DocumentKind.CANVAS, "In library", LibraryFolders.LIBRARY).folder)
    }

    @Test
    fun `deleting a folder moves its contents up and removing a document drops its files`() = runBlocking<Unit> {
        val bytes = "%PDF-1.4 two".toByteArray()
        val store = store()
        store.createFolder("A/B")
        // The PDF is imported straight into the nested folder A/B.
        val pdf = store.import("x.pdf", { it.write(bytes) }, sha(bytes), 1, "A/B")
        // Deleting A/B moves its document up to the parent, A.
        store.deleteFolder("A/B")
        assertEquals("A", store.document(pdf.id)?.folder)

        store.remove(pdf.id)
        // A fresh store reads an empty index, so the removal was saved.
        assertTrue(store().documents().isEmpty())
        // Removal also deletes the PDF and its metadata file.
        assertFalse(DocumentFiles.pdfFile(storage, pdf.id).exists())
        assertFalse(DocumentFiles.metaFile(storage, pdf.id).exists())
    }

    @Test
    fun `an unreadable index is reported and never overwritten`() = runBlocking<Unit> {
        // An index file that is not JSON is written before the store first reads it.
        storage.libraryFile.apply { parentFile.mkdirs(); writeText("{ not json") }
        val store = store()
        // Reading throws IllegalStateException, and the store keeps the cause in loadError.
        assertThrows(IllegalStateException::class.java) { runBlocking { store.documents() } }
        assertNotNull(store.loadError)
        // Writes are refused too, and the broken file stays exactly as it was.
        assertThrows(IllegalStateException::class.java) { runBlocking { store.createFolder("X") } }
        assertEquals("{ not json", storage.libraryFile.readText())
    }
}
