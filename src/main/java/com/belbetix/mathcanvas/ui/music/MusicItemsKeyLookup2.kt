/*
 * Applies key to items[index]; an index outside the list throws.
 */
package com.belbetix.mathcanvas.ui.music

class MusicItemsKeyLookup2(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key.invoke(items[index])
}
