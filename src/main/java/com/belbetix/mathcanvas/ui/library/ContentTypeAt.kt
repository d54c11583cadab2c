package com.belbetix.mathcanvas.ui.library

/** Content type of the row at [index]. */
private class ContentTypeAt(private val contentType: (Any?) -> Any?, private val items: List<Any?>) {
    /**
     * Index must lie within items, or the list lookup throws IndexOutOfBoundsException.
     */
    operator fun invoke(index: Int) = contentType(items[index])
}
