package com.belbetix.mathcanvas.ui.curriculum

import android.content.Context
import com.belbetix.mathcanvas.AppContainer
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.store.curriculum.CurriculumLibrary
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reconciles the document's editions ([CurriculumLibrary.reconcileEditions]),
 * ignoring any failure, and then hands the document to [onOpenDocument] on the
 * main thread.
 */
suspend fun openDocument(
	context: Context,
	container: AppContainer,
	document: StudyDocument,
	onOpenDocument: (StudyDocument) -> Unit
) {
	// Any reconcile failure is discarded, so an error never stops the document from opening.
	runCatching { CurriculumLibrary.reconcileEditions(context, container, document) }
	// With immediate, the callback runs without re-dispatching when already on the main thread.
	withContext(Dispatchers.Main.immediate) { onOpenDocument(document) }
}
