/*
 * Adapts an item-based content-type function to index lookups over items.
 */
package com.belbetix.mathcanvas.ui.bootcamp

private class ItemContentType(val contentType: (Any?) -> Any?, val items: List<Any?>) : (Int) -> Any? {
  override fun invoke(index: Int): Any? = contentType(items[index])
}
