/*
 * Maps an index to contentType applied to items[index]; bad indexes throw.
 */
package com.belbetix.mathcanvas.ui.music

class MusicItemsTypeLookup(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
