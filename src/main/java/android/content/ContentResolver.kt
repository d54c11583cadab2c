/*
 * Maps content URIs onto the local file system. Each call converts the Uri with toFileOrNull and
 * does plain file I/O, returning null when no usable file results. mimeOf derives a type from the
 * file extension and feeds both getType and query. query also serves a folder-children scheme that
 * lists a directory as MatrixCursor rows, using the same column mapping as the single-file case.
 */
package android.content

import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor

import java.io.File
import java.io.InputStream
import java.io.OutputStream

class ContentResolver {
    fun openInputStream(uri: Uri): InputStream? =
        uri.toFileOrNull()?.takeIf { it.exists() && it.isFile }?.inputStream()

    /**
     * Missing parent folders are created first, so writing to a new path in a new folder works;
     * the file itself need not exist.
     */
    fun openOutputStream(uri: Uri): OutputStream? =
        uri.toFileOrNull()?.apply { parentFile?.mkdirs() }?.outputStream()

    fun openFileDescriptor(uri: Uri, mode: String): ParcelFileDescriptor? =
        uri.toFileOrNull()?.takeIf { it.exists() }?.let { ParcelFileDescriptor(it) }

    /**
     * Does nothing, and nothing is recorded for later calls.
     */
    fun takePersistableUriPermission(uri: Uri, modeFlags: Int) { }

    fun getType(uri: Uri): String? = uri.toFileOrNull()?.let { mimeOf(it) }

    private fun mimeOf(f: File): String {
        // Gives an empty extension when the name has no dot, and lowercasing lets "Clip.MP4" match
        // "mp4".
        val ext = f.name.substringAfterLast('.', "").lowercase()
        return when {
            // This is checked before the extensions, so a folder named "x.zip" is still reported
            // as a directory.
            f.isDirectory -> "vnd.android.document/directory"
            ext == "pdf" -> "application/pdf"
            ext == "zip" -> "application/zip"
            // m4v maps to video/mp4, and the others keep their extension, so mkv gives video/mkv.
            ext in VIDEO_EXTENSIONS -> "video/${if (ext == "m4v") "mp4" else ext}"
            // mp3 becomes audio/mpeg, and the others keep theirs, so flac gives audio/flac.
            ext in AUDIO_EXTENSIONS -> "audio/${if (ext == "mp3") "mpeg" else ext}"
            else -> "application/octet-stream"
        }
    }

    fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? {
        // Lists the children of a local folder, one row per file.
        if (uri.scheme == "folder-children") {
            // The rest of the string is the percent-encoded folder path; if the prefix is absent,
            // substringAfter returns the whole string.
            val folderPath = uri.toString().substringAfter("folder-children://local/")
            val folder = File(Uri.decode(folderPath))
            val cols = projection ?: arrayOf("document_id", "_display_name", "mime_type", "_size")
            val cursor = MatrixCursor(cols)
            // listFiles gives null for a missing folder or a plain file, so the result is then an
            // empty cursor rather than null.
            val files = folder.listFiles() ?: emptyArray<File>()
            for (child in files) {
                val mime = mimeOf(child)
                val row = arrayOfNulls<Any>(cols.size)
                for (i in cols.indices) {
                    // Unknown column names get null, so each row always has exactly one value per
                    // requested column.
                    row[i] = when (cols[i]) {
                        "_display_name" -> child.name
                        "mime_type" -> mime
                        "_size" -> child.length()
                        "document_id" -> child.absolutePath
                        else -> null
                    }
                }
                cursor.addRow(row)
            }
            return cursor
        }
        // Any other Uri names a single file, and an unconvertible Uri or a missing file gives null
        // instead of an empty cursor.
        val f = uri.toFileOrNull() ?: return null
        if (!f.exists()) return null
        val cols = projection ?: arrayOf("_display_name", "_size")
        val cursor = MatrixCursor(cols)
        val mime = mimeOf(f)
        val row = arrayOfNulls<Any>(cols.size)
        for (i in cols.indices) {
            row[i] = when (cols[i]) {
                "_display_name" -> f.name
                "mime_type" -> mime
                "_size" -> f.length()
                "document_id" -> f.absolutePath
                else -> null
            }
        }
        cursor.addRow(row)
        return cursor
    }

    companion object {
        const val SCHEME_CONTENT = "content"
        const val SCHEME_FILE = "file"
        private val VIDEO_EXTENSIONS = setOf("mp4", "m4v", "mov", "webm", "mkv", "3gp")
        private val AUDIO_EXTENSIONS = setOf("mp3", "m4a", "m4b", "aac", "wav", "ogg", "oga", "opus", "flac")
    }
}
