package com.belbetix.mathcanvas.model.curriculum

/**
 * One Study curriculum topic: its unit, title, worked examples, the variants table for the
 * technique, and the [StudyExercise] practice set.
 */
data class StudyTopic(
    val id: String,
    val unit: String,
    val title: String,
    /** Prerequisite topic ids this builds on. */
    val needs: List<String>,
    val examples: List<StudyExample>,
    val variants: List<StudyVariant>,
    val exercises: List<StudyExercise>,
)
