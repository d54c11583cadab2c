package com.belbetix.mathcanvas.store.curriculum

import android.content.Context

import com.belbetix.mathcanvas.AppContainer
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.model.curriculum.CurriculumWorkbook

/**
 * Per ogni altra copia dello stesso quaderno nella libreria (diversa da `document` per id e sha256)
 * riporta su `document` il meglio tramite carryOverBest. Se il quaderno non è noto né
 * riconoscibile dallo sha256 del documento, non fa nulla.
 */
internal suspend fun reconcileEditions(
    known: CurriculumWorkbook?,
    container: AppContainer,
    context: Context,
    document: StudyDocument,
) {
    // A passed-in workbook skips the sha256 lookup; a failing lookup ends silently, like an
    // unrecognised document.
    val curriculum = known ?: runCatching { CurriculumLibrary.curriculum(context).workbookWithAnyPdf(document.sha256) }
        .getOrNull() ?: return
    val documents = container.library.curriculumDocuments()
    // Copies sharing document's id or sha256 are skipped, so nothing carries over from itself or
    // an identical file.
    CurriculumLibrary.copiesOf(documents, curriculum)
        .filter { it.id != document.id && it.sha256 != document.sha256 }
        .forEach { CurriculumLibrary.carryOverBest(container, it, document) }
}
