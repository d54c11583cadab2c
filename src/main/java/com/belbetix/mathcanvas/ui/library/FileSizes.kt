package com.belbetix.mathcanvas.ui.library

import android.text.format.Formatter
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.belbetix.mathcanvas.model.StudyDocument
import java.io.File

/** Byte sizes of note documents, keyed by document id (empty by default). */
internal val LocalNoteBytes: ProvidableCompositionLocal<Map<String, Long>> = compositionLocalOf { emptyMap() }

@Composable
internal fun fileSizeText(bytes: Long): String {
    val context = LocalContext.current
    // Keyed on context as well as bytes, so a new context reformats the text.
    return remember(bytes, context) {
        // Negative byte counts are shown as zero rather than formatted with a sign.
        Formatter.formatShortFileSize(context, bytes.coerceAtLeast(0L))
    }
}

/** Total size of every regular file under [dir], recursively (0 for non-dirs). */
internal fun folderBytes(dir: File): Long {
    if (!dir.isDirectory) return 0L
    // The walk also yields dir itself and its subfolders; only regular files add to the total.
    return dir.walkTopDown()
        .filter { it.isFile }
        .fold(0L) { total, file -> total + file.length() }
}

/**
 * What a row reports as its size: notes are looked up in [noteBytes] (0 when
 * absent), other documents report their own bytes.
 */
internal fun sizeOf(noteBytes: Map<String, Long>): (StudyDocument) -> Long = { node ->
    if (node.isNote) noteBytes[node.id] ?: 0L else node.bytes
}
