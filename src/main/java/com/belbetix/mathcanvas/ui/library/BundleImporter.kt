package com.belbetix.mathcanvas.ui.library

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import com.belbetix.mathcanvas.AppContainer
import com.belbetix.mathcanvas.AppMessage
import com.belbetix.mathcanvas.AppText
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.container
import com.belbetix.mathcanvas.model.BundleContent
import com.belbetix.mathcanvas.model.BundleCounts
import com.belbetix.mathcanvas.model.BundleException
import com.belbetix.mathcanvas.model.BundleFormat
import com.belbetix.mathcanvas.model.BundleManifest
import com.belbetix.mathcanvas.model.BundleProblem
import com.belbetix.mathcanvas.model.LibraryFolders
import com.belbetix.mathcanvas.pdf.PdfPageRenderer
import com.belbetix.mathcanvas.pdf.PdfPasswordRequiredException
import com.belbetix.mathcanvas.store.BundleArchiveReader
import com.belbetix.mathcanvas.store.BundleInstall
import com.belbetix.mathcanvas.store.DuplicateDocumentException
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext

/**
 * Imports bundles into the library: reads the archive into a staging file in the cache
 * directory, checks it against the library and the folder locks, and saves it through
 * [BundleInstall]. Everything here runs on [Dispatchers.IO].
 */
internal class BundleImporter(context: Context) {

    /**
     * The application context is held, so this importer never keeps an Activity alive.
     */
    private val app = context.applicationContext

    private val container: AppContainer = app.container

    /**
     * Imports the bundle at [uri]. A sha256 the library already holds updates that
     * document from the bundle's frames (and takes the bundle's PDF when the local copy is
     * missing); any other bundle is committed as a new document. The target folder is
     * [defaultFolder] when [preserveFolder] is set, otherwise the folder recorded in the
     * manifest, falling back to [defaultFolder]. A missing PDF fails the import unless the
     * library already has one. The staged PDF is removed wherever the attempt ended, and
     * stale staging files are swept at the start of every import.
     */
    suspend fun import(
        uri: Uri,
        defaultFolder: String?,
        preserveFolder: Boolean,
        onProgress: (BundleProgress) -> Unit,
    ): BundleOutcome.Imported = withContext(Dispatchers.IO) {
        // The reader's cancellation callback checks this job directly; ensureActive throws
        // CancellationException once the caller is cancelled.
        val callerJob = coroutineContext.job
        var staged: File? = null
        try {
            sweepStaleStaging()
            // Documents already catalogued with their PDF present need no PDF from the
            // archive, so the reader may skip extracting it.
            val library = container.library
            val known = library.documents()
                .filter { library.files(it.id)?.pdf?.isFile == true }
                .mapTo(HashSet()) { it.sha256 }
            val total = declaredSize(uri)
            val throttle = ProgressThrottle(onProgress)
            // The first READING report bypasses the throttle; its fraction is 0 only when a size
            // is known.
            onProgress(BundleProgress(BundleStage.READING, fraction = if (total != null) 0f else null))
            val archive = ImportStreams.open(app, uri).use { input ->
                BundleArchiveReader.read(
                    input = input,
                    stagingFactory = ::stagingFile,
                    declaredSize = total,
                    progress = { consumed -> throttle.reading(consumed, total) },
                    cancelled = { callerJob.ensureActive() },
                    pdfWanted = { manifest -> manifest.sha256 !in known },
                )
            }
            staged = archive.pdfFile
            onProgress(BundleProgress(BundleStage.CHECKING, null))
            val manifest = archive.manifest
            val folder = if (preserveFolder) LibraryFolders.normalize(defaultFolder)
            else manifest.folder ?: LibraryFolders.normalize(defaultFolder)
            // A locked folder rejects arrivals.
            if (container.folderLocks.hides(folder)) throw IOException(AppText.get(AppMessage.FOLDER_LOCKED))
            val existing = library.documents().firstOrNull { it.sha256 == archive.pdfSha256 }
            if (existing == null) {
                var localPdf = archive.pdfFile
                val pdf = localPdf ?: throw IOException(app.getString(R.string.bundle_err_pdf_unreadable))
                // Runs before anything is saved, so an unencrypted PDF with a different page count
                // throws and nothing is committed.
                val encrypted = pdf.pagesMatch(manifest.pageCount)
                val content = BundleFormat.content(manifest, archive.framesText, archive.outlineText)
                // Saving runs to completion even if the caller is cancelled.
                withContext(NonCancellable) {
                    onProgress(BundleProgress(BundleStage.SAVING, null))
                    commit(pdf, archive.pdfSha256, content, encrypted, folder)
                }
            } else {
                // A document in a locked folder is reported as a duplicate rather than replaced.
                if (container.folderLocks.hides(existing)) throw DuplicateDocumentException(existing)
                if (existing.pageCount > 0 && existing.pageCount != manifest.pageCount) {
                    throw BundleException(
                        BundleProblem.PageCountMismatch(manifest.pageCount, existing.pageCount),
                    )
                }
                val hasPdf = library.files(existing.id)?.pdf?.isFile == true
                // Without a local PDF the bundle must supply one, and it is checked before
                // BundleInstall adopts it with the frames.
                val localPdf = if (hasPdf) null
                else archive.pdfFile ?: throw IOException(app.getString(R.string.bundle_err_pdf_unreadable))
                // Only a PDF taken from the bundle is checked; with a local PDF, encrypted stays
                // false.
                val encrypted = localPdf != null && localPdf.pagesMatch(manifest.pageCount)
                val content = BundleFormat.content(manifest, archive.framesText, archive.outlineText)
                withContext(NonCancellable) {
                    onProgress(BundleProgress(BundleStage.SAVING, null))
                    container.writer.flush()
                    val (document, replaced) = BundleInstall.applyToExisting(
                        library = library,
                        work = container.work,
                        existing = existing,
                        content = content,
                        sourceName = sourceName(manifest),
                        missingPdf = localPdf,
                        pageCount = when {
                            // The declared count was checked against the catalogued one above.
                            existing.pageCount > 0 -> existing.pageCount
                            // Reached only when the catalogued count is not positive, so a
                            // password-protected bundle PDF is stored with 0 pages.
                            encrypted -> 0
                            else -> manifest.pageCount
                        },
                        title = manifest.title,
                        folder = folder,
                    )
                    BundleOutcome.Imported(document, content, BundleCounts.of(replaced), true)
                }
            }
        } finally {
            // runCatching keeps a failed delete from replacing the import's own result or
            // exception.
            staged?.runCatching { delete() }
        }
    }

    /**
     * The commit edge for a document the library does not hold: the disk-budget precheck,
     * then [BundleInstall].
     */
    @SuppressLint("UsableSpace")
    private suspend fun commit(
        pdf: File,
        sha256: String,
        content: BundleContent,
        encrypted: Boolean,
        folder: String?,
    ): BundleOutcome.Imported {
        val manifest = content.manifest
        // A bundle declaring 50 MiB needs at least 66 MiB usable in filesDir, counting
        // SPACE_SLACK.
        if (app.filesDir.usableSpace < manifest.bytes + SPACE_SLACK) {
            throw BundleException(BundleProblem.NotEnoughSpace)
        }
        val document = BundleInstall.commit(
            library = container.library,
            work = container.work,
            pdf = pdf,
            sha256 = sha256,
            content = content,
            // 0 marks a password-protected PDF whose page count could not be read.
            pageCount = if (encrypted) 0 else manifest.pageCount,
            title = manifest.title,
            sourceName = sourceName(manifest),
            folder = folder,
        )
        // Every frame is new to the library, so the counts cover all of the content's frames.
        return BundleOutcome.Imported(
            document,
            content,
            BundleCounts.of(content.frames.toContextList()),
            updatedExisting = false,
        )
    }

    /**
     * Cross-checks the manifest's declared page count against what the local renderer
     * reads from the PDF. Returns `true` when the PDF is password-protected; any other
     * read failure rejects the bundle as unreadable. An unencrypted PDF with a different
     * count is rejected before anything is saved.
     */
    private suspend fun File.pagesMatch(declared: Int): Boolean {
        val actual = try {
            PdfPageRenderer.open(this).use { it.pageCount }
        } catch (_: PdfPasswordRequiredException) {
            return true
        } catch (e: CancellationException) {
            // Rethrown so cancellation is not reported as an unreadable PDF by the catch below.
            throw e
        } catch (e: Exception) {
            throw BundleException(BundleProblem.PdfUnreadable, e)
        }
        if (actual != declared) {
            throw BundleException(BundleProblem.PageCountMismatch(declared, actual))
        }
        return false
    }

    /**
     * This check runs against cacheDir, where the staged PDF is written, not filesDir.
     */
    @SuppressLint("UsableSpace")
    private fun stagingFile(manifest: BundleManifest?): File {
        // A declared size is checked before the fetch starts so a clearly unfittable entry
        // is rejected without writing it first.
        if (manifest != null && app.cacheDir.usableSpace < manifest.bytes + SPACE_SLACK) {
            throw BundleException(BundleProblem.NotEnoughSpace)
        }
        // The name starts with STAGING_PREFIX and ends with .pdf, which is what sweepStaleStaging
        // matches.
        return File.createTempFile(STAGING_PREFIX, ".pdf", app.cacheDir)
    }

    /** Removes staging files older than [STALE_AFTER_MS] that were never deleted. */
    private fun sweepStaleStaging() {
        // With STALE_AFTER_MS at one hour, only staging files untouched for over an hour are
        // removed.
        val cutoff = System.currentTimeMillis() - STALE_AFTER_MS
        app.cacheDir.listFiles()
            ?.filter {
                // The prefix and suffix checks limit the sweep to files made by stagingFile and
                // leave other cache files alone.
                it.isFile && it.name.startsWith(STAGING_PREFIX) && it.name.endsWith(".pdf") &&
                    it.lastModified() < cutoff
            }
            ?.forEach { it.runCatching { delete() } }
    }

    /** The content length a shared stream declares, or `null` when it does not say. */
    private fun declaredSize(uri: Uri): Long? = runCatching {
        // A provider may return no cursor or throw; both yield null through runCatching.
        app.contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else null
        }
    }.getOrNull()?.takeIf { it > 0 }

    /**
     * The source name a new document from this bundle carries: the manifest's file name,
     * or the title plus `.pdf`, with path separators replaced and the length bounded.
     */
    private fun sourceName(manifest: BundleManifest): String =
        (manifest.fileName ?: "${manifest.title}.pdf")
            .replace('/', '_')
            .replace('\\', '_')
            .take(MAX_SOURCE_NAME)

    /** Forwards reading progress at most once every [REPORT_EVERY_NS]. */
    private class ProgressThrottle(private val sink: (BundleProgress) -> Unit) {
        private var lastAt = 0L

        fun reading(consumed: Long, total: Long?) {
            val now = System.nanoTime()
            // At most one report per 100 ms; calls in between are dropped rather than queued.
            if (now - lastAt < REPORT_EVERY_NS) return
            lastAt = now
            // For example, 5 MiB consumed of a declared 20 MiB gives 0.25. A stream longer than
            // its declared size is capped at 1.
            val fraction = if (total != null) (consumed.toDouble() / total).toFloat().coerceIn(0f, 1f) else null
            sink(BundleProgress(BundleStage.READING, fraction))
        }
    }

    private companion object {
        /**
         * Changing the prefix orphans staging files written under the old one, since the sweep
         * would no longer match them.
         */
        const val STAGING_PREFIX = "bundle-"
        /**
         * 60 × 60 × 1000 = 3,600,000 ms, one hour.
         */
        const val STALE_AFTER_MS = 60L * 60L * 1000L
        /**
         * 16 shl 20 = 16,777,216 bytes (16 MiB), added to the manifest's declared byte count in
         * both space checks.
         */
        const val SPACE_SLACK = 16L shl 20
        /**
         * Applies to the source name after separators are replaced; longer names are cut to 120
         * characters.
         */
        const val MAX_SOURCE_NAME = 120
        /**
         * 100,000,000 ns is 100 ms.
         */
        const val REPORT_EVERY_NS = 100_000_000L
    }
}
