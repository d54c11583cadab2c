/*
 * Turns a per-item content-type function into a lookup by list index.
 */
package com.belbetix.mathcanvas.ui.library

class BookListContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
