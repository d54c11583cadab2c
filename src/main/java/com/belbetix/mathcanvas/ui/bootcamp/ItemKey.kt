/*
 * Adapts an item-based key function to index lookups over items.
 */
package com.belbetix.mathcanvas.ui.bootcamp

private class ItemKey(val key: ((Any?) -> Any), val items: List<Any?>) : (Int) -> Any {
  override fun invoke(index: Int): Any = key(items[index])
}
