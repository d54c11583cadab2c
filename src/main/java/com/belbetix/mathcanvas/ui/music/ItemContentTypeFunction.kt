/*
 * Wraps a per-item content-type lambda as a function of index into a fixed list.
 */
package com.belbetix.mathcanvas.ui.music

class ItemContentTypeFunction(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
