package com.belbetix.mathcanvas.model.curriculum

/**
 * A named group of [Career]s.
 */
data class CareerField(
    val id: String,
    val name: String,
    val careers: List<Career>,
)
