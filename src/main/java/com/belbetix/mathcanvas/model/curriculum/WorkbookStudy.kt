package com.belbetix.mathcanvas.model.curriculum

/**
 * The course model: its topics, reviews and exams, and the map from frames to their keys.
 */
data class WorkbookStudy(
    val workbook: String,
    val course: String,
    val topics: List<StudyTopic>,
    val reviews: List<StudyReview>,
    val exams: List<StudyExam>,
    /**
     * The workbook's key map, keyed by an exercise's frame text.
     */
    val frameKeys: Map<String, FrameKey>,
) {
    /**
     * With duplicate ids the first topic wins; null when none matches.
     */
    fun topic(id: String): StudyTopic? = topics.firstOrNull { it.id == id }

    /**
     * Keeps list order; empty when the unit has no reviews.
     */
    fun reviewsOf(unitId: String): List<StudyReview> = reviews.filter { it.unit == unitId }
}
