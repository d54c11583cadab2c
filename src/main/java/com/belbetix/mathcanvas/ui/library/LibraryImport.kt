package com.belbetix.mathcanvas.ui.library

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import com.belbetix.mathcanvas.model.MarkdownFiles
import com.belbetix.mathcanvas.model.MediaFormats
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Storage Access Framework MIME type of a folder document. */
const val DIRECTORY_MIME = "vnd.android.document/directory"

/**
 * MIME filter for the import picker. The list is deliberately broad
 * (zip, octet-stream and the wildcard type) because the `.mcbundle` extension
 * has no standard MIME; the content sniff decides in the end.
 */
val IMPORT_FILE_MIME_TYPES: Array<String> = arrayOf(
    "application/pdf",
    "application/zip",
    "application/x-zip-compressed",
    "application/octet-stream",
    "video/*",
    "audio/*",
    "text/markdown",
    "text/x-markdown",
    "text/plain",
    "*/*",
)

/**
 * The pure classifier: given a single file's identifying metadata, decide which
 * [ChosenImportKind] it is. The ContentResolver access is isolated in
 * [readImportKind].
 *
 * Order: folder, bundle by extension, PDF (by name / MIME), media (by name / MIME),
 * Markdown (by name / MIME), and only then the content sniff of the leading
 * bytes (PDF, ZIP bundle, media), so a renamed file like `report.dat` still
 * resolves when its leading bytes say PDF.
 */
fun classifyImport(
    name: String,
    mime: String,
    header: ByteArray?,
    tree: Boolean,
): ChosenImportKind? {
    // A tree flag or directory MIME wins before any name check, so a folder whose name ends in
    // .pdf or .mcbundle still imports as a folder.
    if (tree || mime.equals(DIRECTORY_MIME, ignoreCase = true)) return ChosenImportKind.FOLDER
    // Bundles are matched by extension before MIME because their MIME is often zip or
    // octet-stream, which would otherwise fall through.
    if (name.endsWith(".mcbundle", ignoreCase = true)) return ChosenImportKind.BUNDLE
    if (name.endsWith(".pdf", ignoreCase = true) ||
        mime.equals("application/pdf", ignoreCase = true)
    ) return ChosenImportKind.PDF

    val byExtension = MediaFormats.fromName(name)
    if (byExtension != null) return ChosenImportKind.MEDIA
    if (MediaFormats.isMediaMime(mime)) return ChosenImportKind.MEDIA
    if (MarkdownFiles.isMarkdownName(name) || MarkdownFiles.isMarkdownMime(mime)) {
        return ChosenImportKind.MARKDOWN
    }

    // Content sniffing runs only after name and MIME fail. Fewer than 4 bytes cannot be sniffed.
    if (header != null && header.size >= 4) {
        if (header[0] == '%'.code.toByte() && header[1] == 'P'.code.toByte() &&
            header[2] == 'D'.code.toByte() && header[3] == 'F'.code.toByte()
        ) return ChosenImportKind.PDF
        // Any file starting with the ZIP local-header signature "PK" 3 4 is treated as a bundle.
        if (header[0] == 'P'.code.toByte() && header[1] == 'K'.code.toByte() &&
            header[2] == 3.toByte() && header[3] == 4.toByte()
        ) return ChosenImportKind.BUNDLE
        if (MediaFormats.detect(header) != null) return ChosenImportKind.MEDIA
    }
    // Content that can't be identified is not imported.
    return null
}

/**
 * Reads just enough of [uri] to decide what kind of import it is, then delegates
 * the actual decision to [classifyImport]. Pulls the file's display name, its
 * MIME type, and the first 64 bytes.
 */
suspend fun readImportKind(context: Context, uri: Uri): ChosenImportKind? = withContext(Dispatchers.IO) {
    // Tree URIs are classified without querying them, so no stream is opened for them.
    if (DocumentsContract.isTreeUri(uri)) return@withContext ChosenImportKind.FOLDER
    val name = DocumentImport.displayName(context, uri)
    // A failed or null getType becomes empty, which matches none of the MIME checks.
    val mime = runCatching { context.contentResolver.getType(uri) }.getOrNull().orEmpty()
    val header = runCatching {
        context.contentResolver.openInputStream(uri)?.use { input ->
            val buf = ByteArray(64)
            var read = 0
            // A single read may return fewer bytes than asked, so this loops until 64 bytes are
            // read or the stream ends.
            while (read < buf.size) {
                val n = input.read(buf, read, buf.size - read)
                if (n < 0) break
                read += n
            }
            // Trimmed to the bytes actually read, so detection never sees trailing zeros.
            if (read >= 4) buf.copyOf(read) else null
        }
    }.getOrNull()
    classifyImport(name, mime, header, tree = false)
}
