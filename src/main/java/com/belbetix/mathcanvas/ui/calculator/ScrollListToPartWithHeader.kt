/*
 * Animates a list to a given part's row.
 */
package com.belbetix.mathcanvas.ui.calculator

import androidx.compose.foundation.lazy.LazyListState

private suspend fun scrollListToPartWithHeader(
    listState: LazyListState,
    d: CalcGuide.Doc,
    p: CalcGuide.Part,
) {
    // Example: the part at index 2 lands on item 4.
    val i = 2 + d.parts.indexOf(p) // the parts follow two leading items
    listState.animateScrollToItem(i)
}
