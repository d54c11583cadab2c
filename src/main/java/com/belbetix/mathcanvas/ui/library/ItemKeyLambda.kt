package com.belbetix.mathcanvas.ui.library

/** Maps an index to the key of the folder at that index. */
class ItemKeyLambda(
    private val key: (String) -> Any,
    private val items: List<String>,
) : (Int) -> Any {
    /**
     * index must be below items.size; otherwise the lookup throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int) = key(items[index])
}
