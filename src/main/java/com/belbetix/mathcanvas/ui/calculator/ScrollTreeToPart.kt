/*
 * Animates the tree list to the row at a part's index.
 */
package com.belbetix.mathcanvas.ui.calculator

import androidx.compose.foundation.lazy.LazyListState

private suspend fun scrollTreeToPart(
    treeState: LazyListState,
    d: CalcGuide.Doc,
    p: CalcGuide.Part,
) {
    // No offset is added, so the row index equals the part's position in parts.
    val i = d.parts.indexOf(p)
    treeState.animateScrollToItem(i)
}
