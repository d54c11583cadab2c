package com.belbetix.mathcanvas.ui.study

/** Maps a rail index to the caller's content type for the item at that index. */
private class NavigatorRailContentType<T>(
    private val contentType: (T) -> Any?,
    private val items: List<T>,
) : (Int) -> Any? {
    /**
     * The index must lie within items, or the lookup throws.
     */
    override fun invoke(index: Int) = contentType(items[index])
}
