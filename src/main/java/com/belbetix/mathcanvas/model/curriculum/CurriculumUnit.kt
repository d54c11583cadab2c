/*
 * Value type for a unit: id, Int n, title and its CurriculumTopic list, compared by value.
 */
package com.belbetix.mathcanvas.model.curriculum

data class CurriculumUnit(
    val id: String,
    val n: Int,
    val title: String,
    val topics: List<CurriculumTopic>,
)
