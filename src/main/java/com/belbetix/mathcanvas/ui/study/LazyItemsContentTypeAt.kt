package com.belbetix.mathcanvas.ui.study

/** Resolves the content type of the list item at a given index. */
class LazyItemsContentTypeAt<T : Any>(
    private val contentType: (T) -> Any?,
    private val items: List<T>,
) : Function1<Int, Any?> {
    /**
     * The index must lie within items, or the list lookup throws.
     */
    override operator fun invoke(index: Int): Any? = contentType(items[index])
}
