/*
 * Opens a PDF with PDFBox on the given dispatcher and wraps it in a `PdfDocumentKt` that shares
 * that dispatcher. PDFBox's InvalidPasswordException is rethrown as `PdfPasswordException`.
 */
package io.garrania.pdfiumandroid.suspend

import android.os.ParcelFileDescriptor
import io.garrania.pdfiumandroid.api.PdfPasswordException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.apache.pdfbox.Loader
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException

class PdfiumCoreKt(internal val dispatcher: CoroutineDispatcher) {

    suspend fun newDocument(
        descriptor: ParcelFileDescriptor,
        password: String? = null,
    ): PdfDocumentKt = withContext(dispatcher) {
        try {
            // A null password loads the file without one; any non-null value is passed to PDFBox.
            val doc = if (password != null) {
                Loader.loadPDF(descriptor.file, password)
            } else {
                Loader.loadPDF(descriptor.file)
            }
            PdfDocumentKt(doc, dispatcher)
        } catch (e: InvalidPasswordException) {
            // If the cause has no message, a fixed text is used.
            throw PdfPasswordException(e.message ?: "Invalid PDF password")
        }
    }
}
