/*
 * Turns a list index into a key by passing the index and its item to keyFactory.
 */
package com.belbetix.mathcanvas.ui.music

internal class IndexedItemKey(
    private val keyFactory: (listIndex: Int, item: Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(listIndex: Int): Any? = keyFactory(listIndex, items[listIndex])
}
