/*
 * Jumps a list to a position held in shared mutable state.
 */
package com.belbetix.mathcanvas.ui.calculator

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

private suspend fun scrollListToTreeAt(
    listState: LazyListState,
    treeAtState: MutableState<Pair<Int, Int>>,
) {
    // first is the item index, second the scroll offset within that item.
    listState.scrollToItem(
        treeAtState.value.first,
        treeAtState.value.second,
    )
}
