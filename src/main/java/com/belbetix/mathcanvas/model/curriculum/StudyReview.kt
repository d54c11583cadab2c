/*
 * Holds one review for a unit as an ordered list of rounds.
 */
package com.belbetix.mathcanvas.model.curriculum

data class StudyReview(
    val id: String,
    val unit: String,
    val rounds: List<StudyRound>,
)
