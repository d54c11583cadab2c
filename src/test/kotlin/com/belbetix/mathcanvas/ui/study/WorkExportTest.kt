package com.belbetix.mathcanvas.ui.study

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import com.belbetix.mathcanvas.MathCanvasApplication
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.export.ExportKind
import com.belbetix.mathcanvas.model.ContextList
import com.belbetix.mathcanvas.model.ContextRect
import com.belbetix.mathcanvas.model.StudyContext
import com.belbetix.mathcanvas.model.StudyContextKind
import com.belbetix.mathcanvas.model.StudyDocument
import java.io.File
import java.nio.file.Files
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.apache.pdfbox.Loader
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.apache.pdfbox.rendering.PDFRenderer

/**
 * The desk menu's export: the whole document with its marks goes into one PDF, page for page; the
 * exercises each on a page of its own under its heading; with nothing framed, the message says so.
 */
class WorkExportTest {
    /** A fresh home with a blank book of [pages] pages imported: the home, the app and the book. */
    private suspend fun importBlankBook(pages: Int): Triple<File, MathCanvasApplication, StudyDocument> {
        val home = Files.createTempDirectory("export").toFile()
        System.setProperty("user.home", home.path)
        val app = MathCanvasApplication().also { it.onCreate() }
        val book = File(home, "book.pdf").also { f -> PDDocument().use { d -> repeat(pages) { d.addPage(PDPage(PDRectangle.A4)) }; d.save(f) } }
        return Triple(home, app, app.container.library.import(book.name, { out -> book.inputStream().use { it.copyTo(out) } }, book.name, pages, null))
    }

    @Test
    fun theDocumentWithMyMarksIsExportedPageForPage() = runBlocking {
        val (home, app, document) = importBlankBook(3)
        val vm = StudyViewModel(app, SavedStateHandle(mapOf(StudyViewModel.ARG_DOCUMENT_ID to document.id)))
        withTimeout(20_000) { while (vm.state == DocumentState.Loading) delay(20) }
        val target = File(home, "book - annotated.pdf")
        vm.export(ExportKind.ALL_PAGES, Uri.fromFile(target))
        withTimeout(30_000) { while (vm.exportMessage == null) delay(20) }
        assertEquals(3, Loader.loadPDF(target).use { it.numberOfPages }, vm.exportMessage)
    }

    @Test
    fun eachExerciseStartsAPageUnderItsHeadingAndNoBookmarksSaySo() = runBlocking {
        val (home, app, document) = importBlankBook(2)
        val frames = (0..1).map { StudyContext(kind = StudyContextKind.EXERCISE, pageIndex = it, rect = ContextRect(0.1f, 0.1f, 0.9f, 0.3f), slot = it) }
        app.container.work.writeContexts(document.id, ContextList(frames, nextSlot = 2))
        val vm = StudyViewModel(app, SavedStateHandle(mapOf(StudyViewModel.ARG_DOCUMENT_ID to document.id)))
        withTimeout(20_000) { while (vm.state == DocumentState.Loading) delay(20) }
        val exercises = File(home, "book - exercises.pdf")
        vm.export(ExportKind.EXERCISES, Uri.fromFile(exercises))
        withTimeout(30_000) { while (vm.exportMessage == null) delay(20) }
        Loader.loadPDF(exercises).use { pdf ->
            assertEquals(2, pdf.numberOfPages, vm.exportMessage)
            // The page cut out is blank, so the dark pixels in the heading's line are its text.
            repeat(2) { page ->
                val image = PDFRenderer(pdf).renderImage(page)
                assertTrue((0 until image.width).any { x -> (28..48).any { y -> image.getRGB(x, y) and 0xFF < 128 } })
            }
        }
        vm.exportMessage = null
        vm.export(ExportKind.BOOKMARKS, Uri.fromFile(File(home, "book - bookmarks.pdf")))
        withTimeout(30_000) { while (vm.exportMessage == null) delay(20) }
        assertTrue(vm.exportMessage!!.endsWith(app.getString(R.string.export_no_bookmarks)), vm.exportMessage)
    }
}
