/*
 * Jumps a list to its first item at once, without animation.
 */
package com.belbetix.mathcanvas.ui.calculator

import androidx.compose.foundation.lazy.LazyListState

private suspend fun scrollListToTop(listState: LazyListState) {
    listState.scrollToItem(0)
}
