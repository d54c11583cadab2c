/*
 * Imports one generated two-page PDF into a file-backed study library three times to check
 * duplicate handling. A second import of the same file reports updated and keeps the first
 * document's id. Passing the first document's sha256 in the batch set, the last argument, marks
 * the repeat as skipped within a folder import. The library still holds a single document at the
 * end.
 */
package com.belbetix.mathcanvas.ui.library

import android.content.Context
import android.net.Uri
import com.belbetix.mathcanvas.store.FileStudyLibraryStore
import com.belbetix.mathcanvas.store.ProfileStorage
import com.belbetix.mathcanvas.store.StoreTexts
import java.io.File
import kotlinx.coroutines.runBlocking
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir

class DocumentImportTest {
    @TempDir
    lateinit var dir: File

    @Test
    fun `a PDF picked twice stands once in the library`() = runBlocking<Unit> {
        val context = Context(File(dir, "app"))
        val storage = ProfileStorage.of(File(dir, "files"), File(dir, "cache"), "default")
        // Store texts just echo the requested id, so no string resources are needed.
        val library = FileStudyLibraryStore(storage, StoreTexts { id, _ -> "text $id" })
        val pdf = File(dir, "Algebra.pdf")
        // PDFBox writes a real two-page file, so the page count read on import can be checked.
        PDDocument().use { it.addPage(PDPage()); it.addPage(PDPage()); it.save(pdf) }

        val first = DocumentImport.importWithOutcome(context, Uri.fromFile(pdf), "Algebra.pdf", library, "Maths")
        assertFalse(first.updated)
        assertEquals(2, first.document.pageCount)
        val again = DocumentImport.importWithOutcome(context, Uri.fromFile(pdf), "Algebra.pdf", library, "Maths")
        assertTrue(again.updated)
        assertEquals(first.document.id, again.document.id)
        // Within one folder import a repeat is only skipped.
        val batch = DocumentImport.importWithOutcome(context, Uri.fromFile(pdf), "Algebra.pdf", library, null, setOf(first.document.sha256))
        assertTrue(batch.skippedInBatch)
        assertEquals(listOf(first.document.id), library.documents().map { it.id })
    }
}
