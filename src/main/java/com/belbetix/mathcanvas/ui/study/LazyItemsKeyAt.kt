package com.belbetix.mathcanvas.ui.study

/** Resolves the key of the list item at a given index. */
class LazyItemsKeyAt<T : Any>(
    private val key: (T) -> Any?,
    private val items: List<T>,
) : Function1<Int, Any?> {
    /**
     * The index must lie within items, or the list lookup throws.
     */
    override operator fun invoke(index: Int): Any? = key(items[index])
}
