package com.belbetix.mathcanvas.ui.study

/** Key function that gives no key for any list item. */
object LazyItemsNullKey : Function1<Any?, Void?> {
    /**
     * Null for every item lets the list fall back to index-based keys.
     */
    override operator fun invoke(item: Any?): Void? = null
}
