package com.belbetix.mathcanvas.ui.study

/** Per-index content-type lookup; captures only the [contentType] function and the list. */
class NavigatorListContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * The index must be within items, or the lookup throws; a null result is allowed.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
