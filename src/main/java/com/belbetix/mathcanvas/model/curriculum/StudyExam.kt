package com.belbetix.mathcanvas.model.curriculum

/** An exam and its parts. A part is a list of exercises; [exercises]
 *  flattens all parts into one list. [blueprint] may be null. */
data class StudyExam(
    val id: String,
    val blueprint: String?,
    val parts: List<List<StudyExercise>>,
) {
    /**
     * Rebuilt from [parts] on every read, in part order; empty parts contribute nothing.
     */
    val exercises: List<StudyExercise> get() = parts.flatten()
}
