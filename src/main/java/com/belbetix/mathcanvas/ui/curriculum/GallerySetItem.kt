/*
 * Carries one card set's progress with its tier, rarity and status strings and a search text.
 */
package com.belbetix.mathcanvas.ui.curriculum

import com.belbetix.mathcanvas.model.curriculum.CardSetProgress

internal data class GallerySetItem(
    val progress: CardSetProgress,
    val tierLabel: String,
    val rarityLabel: String,
    val statusText: String,
    val searchBlob: String
)
