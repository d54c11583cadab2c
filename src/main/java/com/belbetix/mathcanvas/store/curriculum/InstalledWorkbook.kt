package com.belbetix.mathcanvas.store.curriculum

import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.model.curriculum.ExerciseScore
import com.belbetix.mathcanvas.model.curriculum.FrameKey
import com.belbetix.mathcanvas.model.curriculum.StudyExercise
import com.belbetix.mathcanvas.model.curriculum.WorkbookEdition
import com.belbetix.mathcanvas.model.curriculum.WorkbookStudy

/**
 * One workbook installed on this device: its document, its study view (when there
 * is one), and the learner's scores.
 */
class InstalledWorkbook(
    val id: String,
    val document: StudyDocument,
    val study: WorkbookStudy?,
    val scores: Map<FrameKey, ExerciseScore>,
    val current: Boolean = true,
    /** The edition these pages came from, if known. */
    val edition: WorkbookEdition? = null,
    /** The edition that should be kept, if known. */
    val wanted: WorkbookEdition? = null,
) {
    /** True when the wanted edition's pages differ from the installed ones. */
    val otherPagesWanted: Boolean
        get() = wanted != null && edition != null && wanted.pdfSha256 != edition.pdfSha256

    /** This exercise's score, looked up through its frame's key in [study]. */
    fun score(exercise: StudyExercise): ExerciseScore? =
        study?.frameKeys?.get(exercise.frame)?.let(scores::get)
}
