/*
 * Value type grouping a track's id, level, name and course strings; equality compares all four.
 */
package com.belbetix.mathcanvas.model.curriculum

data class CurriculumTrack(
    val id: String,
    val level: String,
    val name: String,
    val courses: List<String>,
)
