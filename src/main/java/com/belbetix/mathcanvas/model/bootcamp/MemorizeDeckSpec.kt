/*
 * Describes one memorize deck, whose title and subtitle are resolved through LocalTexts on every
 * read, using a key built from the deck id and passing the English text along.
 */
package com.belbetix.mathcanvas.model.bootcamp

import com.belbetix.mathcanvas.model.curriculum.LocalTexts

/**
 * Metadata for one memorize deck.
 */
data class MemorizeDeckSpec(
    val id: String,
    val number: Int,
    private val titleEn: String,
    private val subtitleEn: String,
    val stageTag: String,
    val appendixSectionId: String,
    val subGroups: List<String>,
) {
    val title: String
        get() = LocalTexts.of("bootcampDeck.$id.title", titleEn)

    val subtitle: String
        get() = LocalTexts.of("bootcampDeck.$id.subtitle", subtitleEn)
}
