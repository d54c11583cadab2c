package com.belbetix.mathcanvas.ui.library

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.model.StudyDocumentRules
import com.belbetix.mathcanvas.model.StudyLibraryStore
import com.belbetix.mathcanvas.pdf.PdfPageRenderer
import com.belbetix.mathcanvas.pdf.PdfPasswordRequiredException
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object DocumentImport {
    private const val COPY_BUFFER = 64 * 1024

    // The provider's display name, else the leaf of the URI's last path
    // segment, else an untitled default.
    fun displayName(context: Context, uri: Uri): String {
        // A failing provider query yields null, so the fallbacks below still apply.
        val provider = runCatching {
            context.contentResolver.query(
                uri,
                arrayOf(OpenableColumns.DISPLAY_NAME),
                null,
                null,
                null,
            )?.use { cursor ->
                val column = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                // getColumnIndex returns -1 when the provider lacks the column.
                if (column >= 0 && cursor.moveToFirst()) cursor.getString(column) else null
            }
        }.getOrNull()
        val fallback = uri.lastPathSegment?.substringAfterLast('/')
        return (provider?.takeUnless { it.isBlank() }
            ?: fallback?.takeUnless { it.isBlank() }
            ?: context.getString(R.string.library_imported_document) + ".pdf")
    }

    // Convenience entry point that returns only the imported document.
    suspend fun import(
        context: Context,
        uri: Uri,
        fileName: String,
        library: StudyLibraryStore,
        folder: String? = null,
    ): StudyDocument? = importWithOutcome(context, uri, fileName, library, folder).document

    /**
     * Copies one picked document into the library's private storage, hashing
     * the bytes while streaming. A document whose SHA-256 the library already
     * holds is updated in place.
     *
     * [skipShas] names hashes for which an existing byte-identical document is
     * returned unchanged.
     */
    suspend fun importWithOutcome(
        context: Context,
        uri: Uri,
        fileName: String,
        library: StudyLibraryStore,
        folder: String? = null,
        skipShas: Set<String> = emptySet(),
    ): DocumentImported = withContext(Dispatchers.IO) {
        // The application context is used so no caller context is held during the IO work.
        val app = context.applicationContext
        // Leaf name of the source, without any path.
        val safeName = fileName.substringAfterLast('/').substringAfterLast('\\')
        val title = StudyDocumentRules.titleFromFileName(
            fileName,
            app.getString(R.string.library_imported_document),
        )

        // When the source size is known and the library holds a file of that
        // size, hash the source without copying it; a known document with a
        // private copy is then updated in place.
        val knownSize = when (uri.scheme) {
            // A missing file reports length 0, which takeIf turns into null, so the size counts as
            // unknown.
            ContentResolver.SCHEME_FILE -> uri.path?.let { File(it).length() }?.takeIf { it > 0 }
            else -> StagedCopy.declaredSize(app, uri)
        }
        // Fast path: with a known size that matches a stored file, the source is hashed without a
        // staging copy. Otherwise, or when this path neither skips nor updates, the full staged
        // copy below runs and the source is read a second time.
        if (knownSize != null && library.hasFileWithSize(knownSize)) {
            val sha = hashStream(app, uri)
            val known = library.findBySha(sha)
            // The skip check comes before the update, so a hash in skipShas leaves the existing
            // document untouched.
            if (known != null && sha in skipShas) {
                return@withContext DocumentImported(known, false, true)
            }
            if (known != null && library.files(known.id)?.pdf?.isFile == true) {
                val updated = library.updateExistingBySha(sha, title, safeName, folder)
                return@withContext DocumentImported(updated ?: known, true)
            }
        }

        // The staging file lives in the cache directory and is deleted in the finally block on
        // every path, early returns and thrown errors included.
        val staging = File.createTempFile("import-", ".pdf", app.cacheDir)
        try {
            // One pass over the bytes -- copy into staging and hash as we go.
            // A zero-byte outcome is rejected below.
            val sha256 = run {
                val digest = MessageDigest.getInstance("SHA-256")
                var total = 0L
                ImportStreams.open(app, uri).use { input ->
                    staging.outputStream().use { output ->
                        val copyBuffer = ByteArray(COPY_BUFFER)
                        while (true) {
                            val read = input.read(copyBuffer)
                            // End of stream returns -1; a read of 0 is also treated as the end.
                            if (read <= 0) break
                            digest.update(copyBuffer, 0, read)
                            output.write(copyBuffer, 0, read)
                            total += read
                        }
                        // Flush and sync before the store reads the staging file.
                        output.flush()
                        output.fd.sync()
                    }
                }
                // A source that yields no bytes fails the import instead of storing an empty
                // document.
                if (total == 0L) {
                    throw IOException(app.getString(R.string.import_failed))
                }
                // The 32 digest bytes become 64 lowercase hex characters; a byte of -1 formats as
                // "ff".
                digest.digest().joinToString("") { "%02x".format(it) }
            }
            val known = library.findBySha(sha256)

            if (known != null && sha256 in skipShas) {
                return@withContext DocumentImported(known, false, true)
            }

            if (known == null) {
                val pageCount = pageCountOf(app, staging)
                // The store reads the staged bytes rather than reopening the source.
                val imported = library.import(
                    fileName, { out -> staging.inputStream().use { it.copyTo(out, COPY_BUFFER) } }, sha256, pageCount, folder,
                )
                DocumentImported(imported, false)
            } else {
                // Same sha already stored: update it in place. Only when no
                // private copy exists yet is the page count read and the
                // staged file handed to the store.
                val hasCopy = library.files(known.id)?.pdf?.isFile == true
                // The page count is read only when the staged file will be handed to the store.
                val pageCount = if (hasCopy) null else pageCountOf(app, staging)
                val imported = library.updateExistingBySha(
                    sha256, title, safeName, folder, pageCount, if (hasCopy) null else staging,
                )
                // If the store returns null, the document found by hash is reported instead.
                DocumentImported(imported ?: known, true)
            }
        } finally {
            staging.delete()
        }
    }

    private suspend fun hashStream(app: android.content.Context, uri: android.net.Uri): String {
        val digest = MessageDigest.getInstance("SHA-256")
        var total = 0L
        ImportStreams.open(app, uri).use { input ->
            val buffer = ByteArray(COPY_BUFFER)
            while (true) {
                val read = input.read(buffer)
                if (read <= 0) break
                digest.update(buffer, 0, read)
                total += read
            }
        }
        // An empty source is rejected, as in the full copy.
        if (total == 0L) throw IOException(app.getString(R.string.import_failed))
        return digest.digest().joinToString("") { "%02x".format(it) }
    }

    private suspend fun pageCountOf(context: Context, file: File): Int {
        // A password-protected PDF returns 0 before the page check, so it is not rejected as
        // having no pages.
        val pages = try {
            PdfPageRenderer.open(file).use { it.pageCount }
        } catch (_: PdfPasswordRequiredException) {
            // Password-protected PDFs are imported with a page count of 0.
            return 0
        } catch (error: Exception) {
            // Any other open failure is reported as an invalid PDF, with the cause kept.
            throw IOException(context.getString(R.string.import_error_not_pdf), error)
        }
        if (pages <= 0) throw IOException(context.getString(R.string.import_error_no_pages))
        return pages
    }
}
