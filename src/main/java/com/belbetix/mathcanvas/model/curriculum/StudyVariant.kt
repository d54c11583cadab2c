package com.belbetix.mathcanvas.model.curriculum

/**
 * One technique variant shown in the Study topic's variants table.
 */
data class StudyVariant(
    /** What makes this variant different. */
    val name: String,
    val example: String?,
    /** Representative exercises for this variant. */
    val exercises: List<String>,
)
