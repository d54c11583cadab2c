package com.belbetix.mathcanvas.store.library

import android.content.Context
import com.belbetix.mathcanvas.AppContainer
import com.belbetix.mathcanvas.model.BundleFormat
import com.belbetix.mathcanvas.model.DocumentInfo
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.pdf.PdfPageRenderer
import com.belbetix.mathcanvas.store.BundleArchiveReader
import com.belbetix.mathcanvas.store.BundleInstall
import com.belbetix.mathcanvas.store.DocumentFiles
import com.belbetix.mathcanvas.store.DuplicateDocumentException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.security.DigestInputStream
import java.security.MessageDigest

/**
 * Installs an official Library book.
 *
 * The bytes of the packet are authenticated against the catalog's `.mcb`
 * hash before anything reaches the library; the row is then committed.
 */
object OfficialBooks {

    /**
     * Installs [book] from a byte stream. [open] is called to re-read
     * the bytes as often as the book needs: once to authenticate them
     * against the catalog's `.mcb` hash, then to parse.
     *
     * Returns the existing row if a document with one of this book's PDF
     * hashes is already installed, or if the commit reports a duplicate.
     */
    suspend fun install(
        context: Context,
        container: AppContainer,
        catalog: LibraryCatalog,
        book: LibraryBook,
        open: () -> InputStream,
    ): StudyDocument = withContext(Dispatchers.IO) {
        // Any of the book's PDF hashes counts as already installed. This check returns before the
        // packet is opened at all.
        container.library.documents().firstOrNull {
            book.pdfHashes.contains(it.sha256)
        }?.let { return@withContext it }

        // Authenticate the bytes before anything else runs on them.
        val digest = MessageDigest.getInstance("SHA-256")
        open().use { input ->
            DigestInputStream(input, digest).use { stream ->
                val buffer = ByteArray(65536)
                // The bytes are discarded. Reading to the end only feeds the digest.
                while (stream.read(buffer) != -1) Unit
            }
        }
        // Lowercase hex, two characters per byte: byte 0x0a becomes "0a", so the 32-byte SHA-256
        // gives 64 characters. The comparison is case-sensitive, so book.sha256 must be lowercase
        // hex.
        val actual = digest.digest().joinToString("") { "%02x".format(it) }
        if (actual != book.sha256) {
            throw LibraryException(LibraryProblem.DAMAGED)
        }

        var extracted: File? = null
        try {
            // open() is called a second time here. It must yield the same bytes as the hashed
            // pass, or the check above covers different data.
            val bundle = open().use { input ->
                BundleArchiveReader.read(
                    input = input,
                    stagingFactory = { _ ->
                        File.createTempFile("library-", ".pdf", context.cacheDir)
                            .also { extracted = it }
                    },
                )
            }
            // The embedded PDF must be the one the catalog names.
            if (bundle.pdfSha256 != book.pdfSha256) {
                throw LibraryException(LibraryProblem.DAMAGED)
            }
            // A bundle with no embedded PDF is treated as damaged, like a hash mismatch.
            val pdf = bundle.pdfFile ?: throw LibraryException(LibraryProblem.DAMAGED)
            // The PDF's real page count must match the manifest, or the book is rejected before
            // commit.
            PdfPageRenderer.open(pdf).use { document ->
                if (document.pageCount != bundle.manifest.pageCount) {
                    throw LibraryException(LibraryProblem.DAMAGED)
                }
            }

            val content = BundleFormat.content(
                manifest = bundle.manifest,
                framesText = bundle.framesText,
                outlineText = bundle.outlineText,
            )
            // NonCancellable lets a started commit finish even if the caller is cancelled. The
            // finally below still deletes the staged PDF once the commit returns.
            return@withContext withContext(NonCancellable) {
                BundleInstall.commit(
                    library = container.library,
                    work = container.work,
                    pdf = pdf,
                    sha256 = bundle.pdfSha256,
                    content = content,
                    pageCount = bundle.manifest.pageCount,
                    title = book.displayTitle,
                    sourceName = "${book.id}.pdf",
                    folder = book.folder,
                    info = merged(content.manifest.info, book.info(catalog)),
                    official = true,
                )
            }
        } catch (duplicate: DuplicateDocumentException) {
            // A duplicate reported at commit time returns that row instead of failing the install.
            duplicate.existing
        } finally {
            // extracted is set by the reader's temp-file callback, so the staged PDF is deleted
            // even when the reader throws after creating it.
            extracted?.delete()
        }
    }

    /**
     * Bundle fields where present, the catalog's otherwise.
     */
    internal fun merged(bundle: DocumentInfo, catalog: DocumentInfo) = bundle.copy(
        author = bundle.author ?: catalog.author,
        series = bundle.series ?: catalog.series,
        licenseName = bundle.licenseName ?: catalog.licenseName,
        sourceUrl = bundle.sourceUrl ?: catalog.sourceUrl,
        notice = bundle.notice ?: catalog.notice,
    )

    /**
     * The APK asset path of a book that ships inside the app. The bytes
     * still authenticate against the catalog hash.
     */
    fun includedAsset(book: LibraryBook): String = "library/books/${book.asset}"

    /** Whether [book]'s packet is bundled in the APK. */
    fun hasIncluded(context: Context, book: LibraryBook): Boolean {
        // Books not marked included return false without touching assets.
        if (!book.included) return false
        // assets.open() has nothing else to offer for this check.
        return runCatching { context.assets.open(includedAsset(book)).close() }.isSuccess
    }

    /** Installs a [LibraryBook.included] book from the app's own assets. */
    suspend fun installIncluded(
        context: Context,
        container: AppContainer,
        catalog: LibraryCatalog,
        book: LibraryBook,
    ): StudyDocument = install(context, container, catalog, book) {
        context.assets.open(includedAsset(book))
    }

    /**
     * Extracts the embedded PDF of a bundled official book, identified by
     * [sha256], into a caller-owned [target] file. Staging uses the app
     * cache and is removed in every outcome. Returns true only when a PDF
     * whose hash matches was extracted.
     */
    suspend fun extractIncludedPdf(context: Context, sha256: String, target: File): Boolean =
        withContext(Dispatchers.IO) {
            val book = OfficialLibrary.catalog(context).bookWithPdf(sha256)
                ?.takeIf { it.pdfSha256 == sha256 && hasIncluded(context, it) }
                ?: return@withContext false
            var extracted: File? = null
            try {
                val bundle = context.assets.open(includedAsset(book)).use { input ->
                    BundleArchiveReader.read(
                        input = input,
                        stagingFactory = { _ ->
                            File.createTempFile("library-", ".pdf", context.cacheDir)
                                .also { extracted = it }
                        },
                    )
                }
                val pdf = bundle.pdfFile
                // Returns false, with target not written, when the embedded hash differs or no PDF
                // was found.
                if (bundle.pdfSha256 != sha256 || pdf == null) return@withContext false
                DocumentFiles.writeAtomically(target) { out ->
                    FileInputStream(pdf).use { input -> input.copyTo(out) }
                }
                true
            } finally {
                extracted?.delete()
            }
        }

    /** PDF hashes of the official books whose packets ship in this APK. */
    fun includedPdfHashes(context: Context): Set<String> =
        OfficialLibrary.catalog(context).books
            .filter { hasIncluded(context, it) }
            .map { it.pdfSha256 }
            .toSet()
}
