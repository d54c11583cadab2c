/*
 * Holds a worksheet evaluation request whose property names serialize directly as JSON keys.
 */
package com.belbetix.mathcanvas.model

import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be omitted when decoding.
 */
@Serializable
data class EvaluateWorksheetRequest(
    val book_id: String,
    val chapter_id: String,
    val section_id: String,
    val exercise_numbers: List<Int>,
    val mode: String = "image",
    val content: String,
    val student_canvas_b64: String? = null,
    val sheet_title: String? = null,
)
