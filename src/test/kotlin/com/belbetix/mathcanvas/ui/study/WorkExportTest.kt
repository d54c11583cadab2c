package com.belbetix.mathcanvas.ui.study

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import com.belbetix.mathcanvas.MathCanvasApplication
import com.belbetix.mathcanvas.export.ExportKind
import java.io.File
import java.nio.file.Files
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.apache.pdfbox.Loader
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.common.PDRectangle

/** The desk menu's export: the whole document with its marks goes into one PDF, page for page. */
class WorkExportTest {
    @Test
    fun theDocumentWithMyMarksIsExportedPageForPage() = runBlocking {
        val home = Files.createTempDirectory("export").toFile()
        System.setProperty("user.home", home.path)
        val app = MathCanvasApplication().also { it.onCreate() }
        val book = File(home, "book.pdf").also { f -> PDDocument().use { d -> repeat(3) { d.addPage(PDPage(PDRectangle.A4)) }; d.save(f) } }
        val document = app.container.library.import(book.name, { out -> book.inputStream().use { it.copyTo(out) } }, book.name, 3, null)
        val vm = StudyViewModel(app, SavedStateHandle(mapOf(StudyViewModel.ARG_DOCUMENT_ID to document.id)))
        withTimeout(20_000) { while (vm.state == DocumentState.Loading) delay(20) }
        val target = File(home, "book - annotated.pdf")
        vm.export(ExportKind.ALL_PAGES, Uri.fromFile(target))
        withTimeout(30_000) { while (vm.exportMessage == null) delay(20) }
        assertEquals(3, Loader.loadPDF(target).use { it.numberOfPages }, vm.exportMessage)
    }
}
