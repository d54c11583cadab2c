package com.belbetix.mathcanvas.ui.study

/**
 * Default content type for list items: every item maps to null.
 */
private object NullItemKey : (Any?) -> Any? {
    /**
     * Returning null for every item gives all items one shared content type.
     */
    override fun invoke(unused: Any?): Any? = null
}
