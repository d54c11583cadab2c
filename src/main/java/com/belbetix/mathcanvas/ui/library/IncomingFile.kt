package com.belbetix.mathcanvas.ui.library

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Recognises files shared in from other apps.
 */
object IncomingFile {

    /** File extension of library bundles. */
    const val BUNDLE_EXTENSION = ".mcbundle"

    private const val PDF_TYPE = "application/pdf"

    /**
     * Whether [uri] looks like a bundle.
     *
     * Checked in order: the display name, then the declared type (a PDF is
     * never a bundle), and only then the first bytes, which must be a zip
     * header.
     */
    suspend fun isBundle(context: Context, uri: Uri): Boolean = withContext(Dispatchers.IO) {
        val name = DocumentImport.displayName(context, uri)
        if (name.endsWith(BUNDLE_EXTENSION, ignoreCase = true)) return@withContext true

        // A provider that throws here is treated as giving no type.
        val type = runCatching { context.contentResolver.getType(uri) }.getOrNull()
        if (type == PDF_TYPE || name.endsWith(".pdf", ignoreCase = true)) return@withContext false

        // A failure to open or read the stream, or a null stream, counts as not a bundle.
        runCatching {
            context.contentResolver.openInputStream(uri)?.use { input ->
                val head = ByteArray(4)
                var read = 0
                // A single read may return fewer bytes than asked, so loop until four arrive or
                // the stream ends; a file shorter than four bytes is never a bundle.
                while (read < head.size) {
                    val n = input.read(head, read, head.size - read)
                    if (n < 0) break
                    read += n
                }
                read == head.size &&
                    head[0] == 'P'.code.toByte() && head[1] == 'K'.code.toByte() &&
                    head[2] == 3.toByte() && head[3] == 4.toByte()
            }
        }.getOrNull() ?: false
    }
}
