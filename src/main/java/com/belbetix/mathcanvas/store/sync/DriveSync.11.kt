package com.belbetix.mathcanvas.store.sync

import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.pdf.PdfPageRenderer
import com.belbetix.mathcanvas.store.FileStudyLibraryStore
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.io.use

private suspend fun pageCountOfFile(pdf: File): Int =
    try {
        PdfPageRenderer.open(pdf).use { it.pageCount }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Any unreadable or invalid PDF counts as 0 pages.
        0
    }

private suspend fun pageCountOf(pdf: ByteArray): Int {
    val temp = File.createTempFile("euler-pdf-", ".pdf")
    return try {
        temp.writeBytes(pdf)
        PdfPageRenderer.open(temp).use { it.pageCount }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        0
    } finally {
        temp.delete()
    }
}

private suspend fun documentFor(library: FileStudyLibraryStore, sha: String): StudyDocument? =
    NoteSync.find(library.allDocuments(), sha)

private suspend fun hasLocalPdf(library: FileStudyLibraryStore, sha: String): Boolean {
    val document = library.allDocuments().firstOrNull { it.sha256 == sha } ?: return false
    return library.files(document.id)?.pdf?.isFile == true
}

private fun workFile(dir: File, relative: String): File {
    requireSyncPath("work/book/$relative")
    val target = File(dir, relative)
    val base = dir.canonicalFile
    val dest = target.canonicalFile
    // Appending the separator stops a sibling such as "book2" from passing as inside "book", and
    // canonical paths stop ".." or links from escaping dir.
    require(dest.path.startsWith(base.path + File.separator)) { "Unsafe sync path." }
    return target
}

/** The book sha a sync path belongs to, or null for paths outside a book. */
private fun bookShaOf(path: String): String? = when {
    // Library paths are matched first and win over the prefix rules below.
    librarySha(path) != null -> librarySha(path)
    path.startsWith("pdf/") -> path.removePrefix("pdf/").takeIf { '/' !in it }
    path.startsWith("time/") && path.endsWith(".json") -> path.removePrefix("time/").removeSuffix(".json")
    path.startsWith("prefs/open/") -> path.removePrefix("prefs/open/").removeSuffix(".json")
    path.startsWith("prefs/read/") -> path.removePrefix("prefs/read/").removeSuffix(".json")
    path.startsWith("work/") -> path.removePrefix("work/").substringBefore('/').takeIf { it.isNotBlank() }
    else -> null
}

// Whether the path is a top-level `pdf/` entry whose name is one of the bundled keys.
private fun bundledPdfPath(path: String, bundled: Set<String>): Boolean {
    if (!path.startsWith("pdf/")) return false
    val key = path.removePrefix("pdf/")
    return '/' !in key && key in bundled
}

/** The document key a synced path belongs to, or null. */
fun documentKeyOf(path: String): String? = if (path.startsWith("media/")) {
    // Nested media paths give null rather than falling through to book keys.
    path.removePrefix("media/").takeIf { it.isNotBlank() && '/' !in it }
} else {
    bookShaOf(path)
}

fun belongsToUnsynced(path: String, unsynced: Set<String>): Boolean {
    if (unsynced.isEmpty()) return false
    val key = documentKeyOf(path) ?: return false
    // A matching key alone is not enough; the path must also belong to that document.
    return key in unsynced && belongsToDocument(path, key)
}
