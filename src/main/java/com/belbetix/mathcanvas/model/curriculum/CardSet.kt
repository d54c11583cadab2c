package com.belbetix.mathcanvas.model.curriculum

/**
 * A themed set (sticker album chapter) composed of one or more collectible cards.
 */
data class CardSet(
    val id: String,
    val category: CardSetCategory,
    val title: String,
    val subtitle: String,
    val formula: String,
    val formulaExplanation: String = "",
    /** Course IDs belonging to this set. */
    val courses: List<String>,
    val accentHex: Long,
    /** Section title shown above [passage]. */
    val passageTitle: String,
    val passage: String,
    /** Set when this themed set belongs to a Math Track. */
    val trackId: String? = null,
    /** Set when this themed set belongs to a Career Map. */
    val careerId: String? = null,
) {
    /** The set's own artwork path. */
    val assetPath: String get() = "curriculum/card_sets/$id.webp"
}
