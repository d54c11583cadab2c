/*
 * Jumps a list to its top when the search query is not blank, in single-pane layout only.
 */
package com.belbetix.mathcanvas.ui.calculator

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

private suspend fun scrollToTopWhenSearching(
    twoPanes: Boolean,
    listState: LazyListState,
    queryState: MutableState<String>,
) {
    // Whitespace-only queries count as blank and leave the position unchanged.
    if (!twoPanes && queryState.value.isNotBlank()) {
        listState.scrollToItem(0)
    }
}
