package com.belbetix.mathcanvas.ui.curriculum

import com.belbetix.mathcanvas.AppContainer
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.model.curriculum.StudyExam
import com.belbetix.mathcanvas.store.curriculum.CurriculumLibrary
import com.belbetix.mathcanvas.store.curriculum.InstalledWorkbook

/**
 * Open the exam's first unfinished exercise: prepare it through the library when its frame has a key, then open
 * the workbook's document. Falls back to the first exercise if everything's done.
 */
internal suspend fun openFirstUnfinishedExercise(
    exam: StudyExam, workbook: InstalledWorkbook, container: AppContainer, onOpen: (StudyDocument) -> Unit,
) {
    // Unfinished means no score or a null last; with no exercises, target stays null.
    val target = exam.exercises.firstOrNull { workbook.score(it)?.last == null } ?: exam.exercises.firstOrNull()
    if (target != null) {
        workbook.study?.frameKeys?.get(target.frame)?.let { frameKey ->
            CurriculumLibrary.prepareExercise(container, workbook.document, frameKey)
        }
    }
    // Called after preparation finishes, and still called without a target or frame key.
    onOpen(workbook.document)
}
