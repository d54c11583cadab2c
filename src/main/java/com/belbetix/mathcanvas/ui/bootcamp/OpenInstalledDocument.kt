/*
 * Hands an installed workbook's document straight to the open callback, with no edition reconcile
 * first.
 */
package com.belbetix.mathcanvas.ui.bootcamp

import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.store.curriculum.InstalledWorkbook

fun openInstalledDocument(onOpenDocument: (StudyDocument) -> Unit, installed: InstalledWorkbook) {
    onOpenDocument(installed.document)
}
