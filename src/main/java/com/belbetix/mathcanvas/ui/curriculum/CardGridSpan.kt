package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/** Maps a grid index to the span of the card item at that position. */
internal class CardGridSpan(
    private val span: (LazyGridItemSpanScope, GalleryCardItem) -> GridItemSpan,
    private val items: List<GalleryCardItem>,
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    /**
     * Scope is handed on so span can use values like maxLineSpan; index must be within items.
     */
    override operator fun invoke(
        scope: LazyGridItemSpanScope,
        index: Int,
    ): GridItemSpan = span(scope, items[index])
}
