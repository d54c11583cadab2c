package com.belbetix.mathcanvas.ui.library

/** Maps an index to the content type of the folder at that index. */
class ItemContentTypeLambda(
    private val contentType: (String) -> Any?,
    private val items: List<String>,
) : (Int) -> Any? {
    /**
     * index must be below items.size; otherwise the lookup throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int) = contentType(items[index])
}
