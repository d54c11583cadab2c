/*
 * Writes markdown text to a content URI and throws a localized IOException if no stream opens.
 */
package com.belbetix.mathcanvas.ui.study

import android.net.Uri
import com.belbetix.mathcanvas.R
import java.io.IOException

internal fun NoteViewModel.writeMarkdown(target: Uri, text: String) {
    val stream = getApplication<android.app.Application>().contentResolver.openOutputStream(target)
        ?: throw IOException(localized(R.string.export_error_create))
    // Writes the text as UTF-8 bytes, and use closes the stream even when the write throws.
    stream.use { it.write(text.toByteArray()) }
}
