package com.belbetix.mathcanvas.ui.library

import android.graphics.Bitmap

import com.belbetix.mathcanvas.AppContainer
import com.belbetix.mathcanvas.model.StudyDocument

/**
 * A document displays either a media thumbnail or one rendered from its PDF. Returns null when
 * the needed file is not available in the visible library.
 */
internal suspend fun loadDocumentThumbnail(document: StudyDocument, container: AppContainer): Bitmap? {
    // Media documents never look for a PDF. Their thumbnail is keyed by document id and also takes
    // the duration.
    if (document.isMedia) {
        val file = container.visibleLibrary.mediaFile(document.id)
            ?: return null
        return container.thumbnails.getMedia(document.id, file, document.durationMs)
    }
    // A missing document and a document whose files hold no PDF both give null, so callers cannot
    // tell them apart.
    val files = container.visibleLibrary.files(document.id) ?: return null
    val pdf = files.pdf ?: return null
    return container.thumbnails.get(document.id, pdf)
}
