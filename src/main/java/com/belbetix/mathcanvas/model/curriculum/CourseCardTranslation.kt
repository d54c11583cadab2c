package com.belbetix.mathcanvas.model.curriculum

/**
 * Localized text for one card.
 */
data class CourseCardTranslation(
    val epithet: String,
    val whyChosen: String,
    val biography: String,
    val contributions: String
)
