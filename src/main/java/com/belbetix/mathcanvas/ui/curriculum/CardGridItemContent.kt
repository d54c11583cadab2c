/*
 * Renders one course card per grid cell: invoke takes the item at the index and passes its
 * progress, course title and labels to CourseCollectionCardView, tagged with the course code for
 * tests. Clicking the card writes that code into the shared MutableState given at construction.
 */
package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

internal class CardGridItemContent(
    private val items: List<GalleryCardItem>,
    private val inspectedCodeState: MutableState<String?>,
) {
    @Composable
    operator fun invoke(
        scope: LazyGridItemScope,
        index: Int,
    ) {
        // The index must lie within items, or this lookup throws.
        val item = items[index]
        val course = item.course
        val progress = item.progress
        CourseCollectionCardView(
            progress,
            course.title,
            Modifier
                .fillMaxWidth()
                .testTag("curriculumCard:${course.code}"),
            true,
            item.localizedCard,
            item.tierLabel,
            item.rarityLabel,
            item.statusText,
            { inspectedCodeState.value = course.code },
        )
    }
}
