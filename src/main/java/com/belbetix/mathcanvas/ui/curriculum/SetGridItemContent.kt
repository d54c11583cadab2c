/*
 * Renders one card set per grid cell: invoke takes the item at the index and hands its progress
 * and labels to CardSetCardView, tagged with the set id. Clicking stores that id in the shared
 * MutableState given at construction.
 */
package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

internal class SetGridItemContent(
    private val items: List<GallerySetItem>,
    private val inspectedSetIdState: MutableState<String?>,
) {
    @Composable
    operator fun invoke(
        scope: LazyGridItemScope,
        index: Int,
    ) {
        // The index must lie within items, or this lookup throws.
        val item = items[index]
        CardSetCardView(
            item.progress,
            Modifier
                .fillMaxWidth()
                .testTag("curriculumCardSet:${item.progress.set.id}"),
            true,
            item.tierLabel,
            item.rarityLabel,
            item.statusText,
            { inspectedSetIdState.value = item.progress.set.id },
        )
    }
}
