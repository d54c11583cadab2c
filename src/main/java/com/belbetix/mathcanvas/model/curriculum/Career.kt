package com.belbetix.mathcanvas.model.curriculum

/**
 * A profession with its field, summary and goals.
 */
data class Career(
    val id: String,
    val field: String,
    val name: String,
    val summary: String,
    val goals: List<String>,
)
