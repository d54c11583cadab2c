package com.belbetix.mathcanvas.ui.study

/** Maps a rail index to the caller's key for the item at that index. */
internal class NavigatorRailKey<T>(
    private val key: (T) -> Any,
    private val items: List<T>,
) : (Int) -> Any {
    /**
     * The index must lie within items, or the lookup throws.
     */
    override fun invoke(index: Int) = key(items[index])
}
