package com.belbetix.mathcanvas.store.curriculum

import com.belbetix.mathcanvas.AppContainer
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.store.BundleOutline

/**
 * Ricorda la pagina a cui punta la voce `entryId` dell'indice del documento `document`;
 * restituisce false se l'indice, la voce o la sua pagina non ci sono.
 */
internal suspend fun preparePage(container: AppContainer, document: StudyDocument, entryId: String): Boolean {
    // Every miss returns false before anything is written, leaving preferences and library
    // untouched.
    val entries = BundleOutline.read(container.work, document.id) ?: return false
    val entry = entries.firstOrNull { it.id == entryId } ?: return false
    val pageIndex = entry.pageIndex ?: return false
    // Null here, whereas prepareExercise stores the matched context id.
    container.preferences.rememberContext(document.id, null)
    container.library.rememberPage(document.id, pageIndex)
    return true
}
