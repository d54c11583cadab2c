package com.belbetix.mathcanvas.ui.library

import android.content.Context
import android.net.Uri
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.container
import com.belbetix.mathcanvas.model.DocumentKind
import com.belbetix.mathcanvas.model.LibraryFolders
import com.belbetix.mathcanvas.model.MarkdownFiles
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.model.StudyDocumentRules
import com.belbetix.mathcanvas.model.StudyLibraryStore
import java.io.ByteArrayOutputStream
import java.io.IOException
import kotlin.io.deleteRecursively
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Pulls `.md` files in as library notes.
 *
 * A note is matched by [StudyDocument.sourceName] and folder: the same file
 * imported again into the same folder is left alone if unchanged, or its text
 * is replaced if changed. A file not matched becomes a new note.
 */
internal object MarkdownImport {

    /**
     * Imports the file at [uri] named [fileName] into [library], under
     * [folder] — null for the root.
     */
    suspend fun import(
        context: Context,
        uri: Uri,
        fileName: String,
        library: StudyLibraryStore,
        folder: String? = null,
    ): Imported = withContext(Dispatchers.IO) {
        val app = context.applicationContext
        val work = app.container.work
        // Read it all before anything is chosen or written: one oversize file is
        // one failed import, never a half-empty note left on disk.
        val text = MarkdownFiles.decode(read(app, uri, fileName))
            ?: throw IOException(app.getString(R.string.markdown_import_not_text, fileName))
        // Matching uses the resolved destination, not the raw folder, so null and the root folder
        // find the same note.
        val destination = LibraryFolders.forOwn(folder)

        // If several notes match, only the first is ever updated.
        val matched = library.documents().firstOrNull {
            it.kind == DocumentKind.MARKDOWN &&
                it.sourceName == fileName &&
                it.folder == destination
        }
        if (matched == null) {
            val fallback = app.getString(R.string.note_default_markdown_title)
            val title = StudyDocumentRules.titleFromFileName(fileName, fallback)
            // Set only inside the callback, once an id exists. A failure before that leaves
            // nothing to clean up.
            var writing: String? = null
            return@withContext try {
                val note = library.createNote(
                    DocumentKind.MARKDOWN, title, folder, sourceName = fileName,
                ) { id ->
                    writing = id
                    work.writeMarkdownNow(id, text)
                }
                Imported(note, Outcome.New)
            } catch (e: Exception) {
                // Creation failed after an id was handed out: drop the directory
                // that was already written for it.
                writing?.let { id ->
                    runCatching { work.documentDir(id).deleteRecursively() }
                }
                throw e
            }
        }

        // Pending writes land before the stored text is compared.
        work.writer.flush()
        // A note with no stored text compares as empty, so importing an empty file over it reports
        // Unchanged.
        if (work.loadMarkdown(matched.id).orEmpty() == text) {
            return@withContext Imported(matched, Outcome.Unchanged)
        }
        work.saveMarkdown(matched.id, text)
        // Flushed again so the replaced text is on disk before Replaced is reported.
        work.writer.flush()
        Imported(matched, Outcome.Replaced)
    }

    /** The whole stream, or an IOException once it passes the size limit. */
    private suspend fun read(context: Context, uri: Uri, fileName: String): ByteArray =
        ImportStreams.open(context, uri).use { input ->
            val bytes = ByteArrayOutputStream()
            val chunk = ByteArray(COPY_BUFFER)
            while (true) {
                val read = input.read(chunk)
                if (read < 0) break
                // The limit is 2 MiB (2,097,152 bytes), checked before each write so the buffer
                // never exceeds it. A file of exactly that size still passes. The 2 in the message
                // is the same limit in MiB.
                if (bytes.size() + read > 2 * 1024 * 1024) {
                    throw IOException(context.getString(R.string.markdown_import_too_large, fileName, 2))
                }
                bytes.write(chunk, 0, read)
            }
            bytes.toByteArray()
        }

    /**
     * 64 KiB per read. A 2 MiB file takes about 32 reads.
     */
    private const val COPY_BUFFER = 64 * 1024

    /** An imported note, and whether this was a new file or a known one. */
    class Imported(val document: StudyDocument, val outcome: Outcome)

    enum class Outcome { New, Unchanged, Replaced }
}
