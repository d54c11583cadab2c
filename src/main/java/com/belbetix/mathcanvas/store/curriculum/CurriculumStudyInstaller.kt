package com.belbetix.mathcanvas.store.curriculum

import android.content.Context
import androidx.compose.runtime.snapshots.Snapshot
import com.belbetix.mathcanvas.AppContainer
import com.belbetix.mathcanvas.model.BundleFormat
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.model.curriculum.CurriculumCourse
import com.belbetix.mathcanvas.model.curriculum.CurriculumWorkbook
import com.belbetix.mathcanvas.model.curriculum.WorkbookEdition
import com.belbetix.mathcanvas.pdf.PdfPageRenderer
import com.belbetix.mathcanvas.store.BundleArchiveReader
import com.belbetix.mathcanvas.store.DuplicateDocumentException
import com.belbetix.mathcanvas.store.library.LibraryException
import com.belbetix.mathcanvas.store.library.LibraryProblem
import java.io.File
import java.io.InputStream
import java.security.DigestInputStream
import java.security.MessageDigest
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.withLock

/**
 * Body of [CurriculumLibrary.install]. When the edition's document is already in the library and
 * current, stale copies of the workbook are pruned and the stored document is returned. Otherwise
 * the bundle, read through [open], is checked against the edition's bundle hash, unpacked into a
 * staged PDF and stored; the staged file is deleted afterwards.
 */
internal suspend fun installCurriculumStudy(
    edition: WorkbookEdition,
    container: AppContainer,
    context: Context,
    open: () -> InputStream,
    workbook: CurriculumWorkbook,
    course: CurriculumCourse,
): StudyDocument {
    val documentSha = edition.pdfSha256
    val bundleSha = edition.bundleSha256
    // Documents are matched by PDF hash, not bundle hash, so any bundle carrying the same PDF
    // finds the stored copy.
    val existing = container.library.curriculumDocuments().firstOrNull { it.sha256 == documentSha }
    if (existing != null && CurriculumLibrary.isCurrent(context, edition)) {
        // Already installed and current: only prune other copies of this workbook.
        val removed = CurriculumLibrary.cleanupMutex.withLock {
            CurriculumLibrary.pruneWorkbookLocked(context, container, workbook, existing)
        }
        if (removed > 0) {
            // Counted only when pruning actually removed something.
            Snapshot.withMutableSnapshot { CurriculumLibrary.cleaned++ }
        }
        return existing
    }

    // Identity pin: the bundle bytes must hash to the edition's bundle SHA-256.
    val digest = MessageDigest.getInstance("SHA-256")
    open().use { raw ->
        DigestInputStream(raw, digest).use { input ->
            val buffer = ByteArray(64 * 1024)
            while (input.read(buffer) != -1) {
                // drain — hashing happens as a side effect of the stream
            }
        }
    }
    // Lowercase hex, 64 characters; the comparison is case-sensitive, so bundleSha must be
    // lowercase as well.
    val observed = digest.digest().joinToString("") { "%02x".format(it) }
    if (observed != bundleSha) throw LibraryException(LibraryProblem.DAMAGED)

    var staging: File? = null
    return try {
        // The bundle is opened a second time for unpacking, so open must yield the same bytes on
        // every call or the hash check above says nothing about what is unpacked.
        val archive = open().use { raw ->
            BundleArchiveReader.read(
                raw,
                {
                    // The temp file is recorded as soon as it exists so the finally block deletes
                    // it even if reading fails partway.
                    File.createTempFile("curriculum-", ".pdf", context.cacheDir).also { staging = it }
                },
            )
        }
        // Later lookups key on documentSha, so the enclosed PDF must match the edition too.
        if (archive.pdfSha256 != documentSha) throw LibraryException(LibraryProblem.DAMAGED)
        val studyText = archive.studyText ?: throw LibraryException(LibraryProblem.DAMAGED)
        val content = BundleFormat.content(archive.manifest, archive.framesText, archive.outlineText)
        if (existing == null) {
            CurriculumLibrary.keepStudy(context, documentSha, bundleSha, studyText, archive.framesText)
            val pdf = archive.pdfFile ?: throw LibraryException(LibraryProblem.DAMAGED)
            // The staged PDF must open and have the page count the manifest declares.
            PdfPageRenderer.open(pdf).use { document ->
                if (document.pageCount != archive.manifest.pageCount) throw LibraryException(LibraryProblem.DAMAGED)
            }
            // Storing the import runs to completion even if the caller is cancelled.
            withContext(NonCancellable) {
                finishCurriculumImport(container, pdf, archive, content, edition, workbook, course, context)
            }
        } else {
            // The document is present but not current, so the existing entry is updated rather
            // than a new one imported.
            withContext(NonCancellable) {
                storeCurriculumStudy(container, existing, content, context, documentSha, bundleSha, studyText, archive, workbook)
            }
        }
    } catch (error: DuplicateDocumentException) {
        // The document is already stored; return the stored one.
        error.existing
    } finally {
        staging?.delete()
    }
}
