package com.belbetix.mathcanvas.model.curriculum

/**
 * The card for one course: a mathematician and the prose about them.
 */
data class CourseCard(
    val course: String,
    val id: String,
    val mathematician: String,
    val years: String,
    val epithet: String,
    val accentHex: Long,
    val whyChosen: String,
    val biography: String,
    val contributions: String,
) {
    /** Where the bundled artwork reads. */
    val assetPath: String get() = "curriculum/cards/$id.webp"

    /** The same card with its prose in [translation]'s language. Blank translated
     * texts keep the original; the dates, the accent and the asset path stay. */
    fun localized(translation: CourseCardTranslation?): CourseCard {
        // No translation means the card is returned unchanged.
        if (translation == null) return this
        // The mathematician's name, course and id are never translated; for example, a blank
        // translated biography keeps the original one.
        return copy(
            epithet = translation.epithet.ifBlank { epithet },
            whyChosen = translation.whyChosen.ifBlank { whyChosen },
            biography = translation.biography.ifBlank { biography },
            contributions = translation.contributions.ifBlank { contributions },
        )
    }
}
