package com.belbetix.mathcanvas.store.sync

import android.content.Context
import com.belbetix.mathcanvas.AppContainer
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.store.curriculum.CurriculumLibrary
import com.belbetix.mathcanvas.store.library.OfficialBooks
import com.belbetix.mathcanvas.store.library.OfficialLibrary
import java.io.File

/**
 * Maps a remote document onto the local book with the same content hash, if one exists,
 * and adopts it. Otherwise installs the included official book or imports the fetched bytes,
 * then adopts the result.
 */
private suspend fun ensureBook(
    context: Context,
    container: AppContainer,
    remote: StudyDocument,
    bytesForPdf: ByteArray?,
    tempPdf: File?,
) {
    val library = container.library
    // Matching is by content hash only, so a local copy under another name or folder is adopted
    // instead of being imported a second time.
    val alreadyHere = library.allDocuments().firstOrNull { it.sha256 == remote.sha256 }
    if (alreadyHere != null) {
        library.adoptSynced(alreadyHere.id, remote); return
    }

    val officialCatalog = OfficialLibrary.catalog(context)
    val officialBook = officialCatalog.bookWithPdf(remote.sha256)
    if (officialBook != null) {
        // Official books are only installed from the included copy; if it is not
        // available, nothing is imported.
        if (officialBook.pdfSha256 != remote.sha256 || !OfficialBooks.hasIncluded(context, officialBook)) {
            return
        }
        OfficialBooks.installIncluded(context, container, officialCatalog, officialBook)
    } else {
        // Curriculum PDFs are never imported here.
        if (remote.isCurriculum || (remote.sha256 in CurriculumLibrary.pdfHashes(context))) return
        if (remote.isMedia) return
        if (bytesForPdf == null && tempPdf == null) return

        // Remote page metadata is trusted when positive; otherwise the count is read from the temp
        // file first. The check above guarantees that one of the two sources is non-null.
        val pages = when {
            remote.pageCount > 0 -> remote.pageCount
            tempPdf != null -> pageCountOfFile(tempPdf)
            else -> pageCountOf(bytesForPdf!!)
        }
        // The temp file wins over the byte array; the bytes are written only when no temp file was
        // given.
        library.import_(
            fileName = remote.sourceName.ifBlank { "imported.pdf" },
            write = { output -> tempPdf?.inputStream()?.use { it.copyTo(output) } ?: output.write(bytesForPdf!!) },
            hash = remote.sha256,
            pages = pages,
            folder = remote.folder,
        )
    }

    // Attach the remote sync identity to the book now in the library.
    library.documents().firstOrNull { it.sha256 == remote.sha256 }?.let {
        // Nothing is adopted if no book with this hash exists after the install or import.
        library.adoptSynced(it.id, remote)
    }
}
