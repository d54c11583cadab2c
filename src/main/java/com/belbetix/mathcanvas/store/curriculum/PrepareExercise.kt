package com.belbetix.mathcanvas.store.curriculum

import com.belbetix.mathcanvas.AppContainer
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.model.curriculum.FrameKey

/**
 * Ricorda il contesto dell'esercizio `key` nel documento `document` e la sua pagina;
 * restituisce false se l'esercizio non si trova tra i contesti del documento.
 */
internal suspend fun prepareExercise(container: AppContainer, document: StudyDocument, key: FrameKey): Boolean {
    // A failed load counts as no contexts, so the function returns false instead of throwing;
    // nothing is remembered unless a match is found.
    val context = runCatching { container.work.loadContexts(document.id).contexts }.getOrDefault(emptyList())
        .firstOrNull { it.sectionId == key.section && it.label == key.label }
        ?: return false
    container.preferences.rememberContext(document.id, context.id)
    container.library.rememberPage(document.id, context.pageIndex)
    return true
}
