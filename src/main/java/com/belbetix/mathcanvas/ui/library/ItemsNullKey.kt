package com.belbetix.mathcanvas.ui.library

/** Returns null for every item of the folder list. */
object ItemsNullKey : (Any) -> Any? {
    /**
     * Ignores the item, so every row yields the same null.
     */
    override fun invoke(item: Any) = null
}
