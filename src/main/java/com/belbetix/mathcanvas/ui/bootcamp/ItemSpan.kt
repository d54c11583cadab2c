/*
 * Adapts a per-item span function to the grid's index-based span callback. It looks up the item at
 * the index and passes the scope through, so an out-of-range index throws.
 */
package com.belbetix.mathcanvas.ui.bootcamp

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

private class ItemSpan(val span: ((LazyGridItemSpanScope, Any?) -> GridItemSpan), val items: List<Any?>) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
  override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan = span(scope, items[index])
}
