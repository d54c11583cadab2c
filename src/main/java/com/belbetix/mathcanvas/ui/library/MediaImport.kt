package com.belbetix.mathcanvas.ui.library

import android.content.Context
import android.net.Uri
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.MediaFormats
import com.belbetix.mathcanvas.model.StudyDocumentRules
import com.belbetix.mathcanvas.model.StudyLibraryStore
import com.belbetix.mathcanvas.store.DuplicateDocumentException
import com.belbetix.mathcanvas.store.MediaProbe
import java.io.IOException
import java.security.MessageDigest
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/**
 * Importazione di audio/video *in background*, con peso costante in RAM.
 *
 * Due passate, nessuna buffera l'intero file:
 * 1. [hashStream] — SHA-256 a spicchi da 256 KiB per il dedup;
 * 2. [StagedCopy.copy] — copia incrementale nel file di staging dello store.
 *
 * Il dedup si tenta *prima* della copia ([hashStream] sulla sola sorgente): un
 * file già tra i documenti costa zero spazio. La dimensione dichiarata serve
 * da filtro economico (nessun file con quella dimensione → certamente nuovo).
 */
object MediaImport {
    private const val HASH_BUFFER = 256 * 1024

    /** Intervallo minimo tra due aggiornamenti di progresso. */
    private const val REPORT_EVERY_NS = 150_000_000L // ~6 volte al secondo

    /**
     * Importa (o aggiorna per SHA) un file multimediale.
     * @param progress frazione 0..1 — chiamata fuori dal thread UI.
     * @throws DuplicateDocumentException con [updateExisting] = false.
     * @throws IOException se il file è illeggibile, vuoto o in un formato non
     *   supportato (niente documento vuoto in libreria).
     */
    suspend fun `import`(
        context: Context,
        uri: Uri,
        fileName: String,
        library: StudyLibraryStore,
        folder: String? = null,
        updateExisting: Boolean = true,
        progress: (Float?) -> Unit = {},
    ): MediaImported = withContext(Dispatchers.IO) {
        val app = context.applicationContext
        val cleanSource = fileName.substringAfterLast('/').substringAfterLast('\\')
        val title = StudyDocumentRules.titleFromFileName(fileName, app.getString(R.string.library_imported_recording))
        // java.io.File.length() returns 0 for a missing or unreadable file; that becomes null,
        // which disables the size filter.
        val knownSize = if (uri.scheme == "file") {
            uri.path?.let { java.io.File(it).length() }?.takeIf { it > 0 }
        } else StagedCopy.declaredSize(app, uri)

        // Dedup PRIMA della copia (nessuna copia se già presente).
        if (knownSize != null && library.hasFileWithSize(knownSize)) {
            // The source is read an extra time only when some document has the same size; a size
            // with no match means the file is certainly new, so that pass is skipped.
            val sha = hashStream(app, uri, knownSize, progress)
            // A match counts only if its media file is still present; a document whose file went
            // missing falls through to the copy below, which re-attaches it.
            library.findBySha(sha)?.takeIf { it.isMedia && library.mediaFile(it.id) != null }?.let { existing ->
                if (!updateExisting) throw DuplicateDocumentException(existing)
                val updated = library.updateExistingBySha(sha, title, cleanSource, folder) ?: existing
                return@withContext MediaImported(updated, false, true)
            }
        }

        val staged = library.mediaStagingFile()
        try {
            val copy = StagedCopy.copy(app, uri, staged, progress)
            val sha = copy.sha256
            val found = library.findBySha(sha)
            // Documento presente ma file mancante: riaggancia il file di staging.
            found?.takeIf { it.isMedia && library.mediaFile(it.id) == null }?.let { existing ->
                val reattached = library.attachMedia(existing.id, staged)
                    ?: throw java.io.IOException(app.getString(R.string.import_failed_media))
                return@withContext MediaImported(reattached, true)
            }
            found?.let { existing ->
                if (!updateExisting) throw DuplicateDocumentException(existing)
                val updated = library.updateExistingBySha(sha, title, cleanSource, folder) ?: existing
                MediaImported(updated, false, true)
            } ?: run {
                // Header bytes are tried first, the file name only as a fallback; if both fail,
                // the import is rejected.
                val kind = MediaFormats.detect(copy.header)
                    ?: MediaFormats.fromName(fileName)
                    ?: throw java.io.IOException(app.getString(R.string.import_failed))
                val probed = MediaProbe.probe(staged)
                    ?: throw java.io.IOException(app.getString(R.string.import_failed))
                MediaImported(
                    library.importMedia(
                        staged,
                        fileName,
                        probed.kind,
                        kind,
                        sha,
                        probed.durationMs,
                        folder,
                    ),
                    false,
                )
            }
        } finally {
            // Runs on every exit, including exceptions and cancellation, so a failed or rejected
            // import leaves no staging file behind.
            if (staged.exists()) staged.delete()
        }
    }

    private suspend fun hashStream(
        app: Context,
        uri: Uri,
        declared: Long,
        onProgress: (Float) -> Unit,
    ): String {
        val digest = MessageDigest.getInstance("SHA-256")
        var total = 0L
        var lastReport = 0L
        ImportStreams.open(app, uri).use { input ->
            val buffer = ByteArray(HASH_BUFFER)
            while (true) {
                // Checked once per chunk, so cancellation takes effect within one 256 KiB read.
                coroutineContext.ensureActive()
                val read = input.read(buffer)
                if (read <= 0) break
                digest.update(buffer, 0, read)
                total += read
                val now = System.nanoTime()
                // Throttles callbacks to at most one per 150 ms, however small the chunks.
                if (now - lastReport > REPORT_EVERY_NS) {
                    lastReport = now
                    // Clamped because the declared size can be smaller than the bytes actually
                    // read; e.g. 3 MiB read against 2 MiB declared gives 1.0, not 1.5.
                    onProgress((total.toDouble() / declared).toFloat().coerceIn(0f, 1f))
                }
            }
        }
        if (total == 0L) throw java.io.IOException(app.getString(R.string.import_error_empty))
        onProgress(1f)
        // Lowercase hex, 64 characters, the form passed to findBySha.
        return digest.digest().joinToString("") { "%02x".format(it) }
    }

}
