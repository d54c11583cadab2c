package com.belbetix.mathcanvas.ui.study

/**
 * Maps a list index to the key of the item at that index in [items].
 */
private class IndexedItemKey(
    private val key: (Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    /**
     * index must be within items, or IndexOutOfBoundsException is thrown.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
