package com.belbetix.mathcanvas.ui.study

/** See [IndexedItemKey]; this is the same resolution for the content type. */
private class IndexedContentType(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    /**
     * Same index rule as IndexedItemKey; contentType may yield null.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
