/*
 * Gives null as the content type for every valid list index.
 */
package com.belbetix.mathcanvas.ui.music

internal class IndexedItemContentType(private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(listIndex: Int): Any? {
        items[listIndex]
        return null
    }
}
