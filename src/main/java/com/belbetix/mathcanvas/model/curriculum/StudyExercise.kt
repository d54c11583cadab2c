/*
 * Holds one exercise's values; exam and topic may be null, variants hold ints.
 */
package com.belbetix.mathcanvas.model.curriculum

data class StudyExercise(
    val frame: String,
    val n: Int,
    val d: Int,
    val type: String,
    val exam: String?,
    val variants: List<Int>,
    val examples: List<String>,
    val topic: String?,
)
