package com.belbetix.mathcanvas.ui.bootcamp

import android.content.Context
import com.belbetix.mathcanvas.AppContainer
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.store.curriculum.CurriculumLibrary
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Reconciles curriculum editions for [doc], ignoring failures, then opens it on the main thread. */
suspend fun openDocumentAfterReconcile(
    context: Context,
    container: AppContainer,
    doc: StudyDocument,
    onOpenDocument: (StudyDocument) -> Unit,
) {
    // Any failure while reconciling is discarded, so the document still opens, possibly with
    // editions left unreconciled.
    runCatching { CurriculumLibrary.reconcileEditions(context, container, doc) }
    // The callback runs on the main thread; immediate avoids a redispatch when already there.
    withContext(Dispatchers.Main.immediate) {
        onOpenDocument(doc)
    }
}
