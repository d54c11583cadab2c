package com.belbetix.mathcanvas.ui.study

/** Key function that gives no key for any grid item. */
object LazyGridItemsNullKey : Function1<Any?, Void?> {
    /**
     * Null for every item lets the grid fall back to index-based keys.
     */
    override operator fun invoke(item: Any?): Void? = null
}
