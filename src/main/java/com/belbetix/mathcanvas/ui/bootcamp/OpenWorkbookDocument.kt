/*
 * Synchronously hands an installed workbook's document to the caller's open callback on the
 * calling thread.
 */
package com.belbetix.mathcanvas.ui.bootcamp

import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.store.curriculum.InstalledWorkbook

fun openWorkbookDocument(onOpenDocument: (StudyDocument) -> Unit, installed: InstalledWorkbook) {
    onOpenDocument(installed.document)
}
