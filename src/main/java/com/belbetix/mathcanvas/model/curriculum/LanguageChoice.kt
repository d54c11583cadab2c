package com.belbetix.mathcanvas.model.curriculum

/** The student's chosen language. */
data class LanguageChoice(
    /** The chosen language's id. */
    val language: String,
    /** When the choice was last changed, epoch millis. */
    val changedAtMs: Long,
)
