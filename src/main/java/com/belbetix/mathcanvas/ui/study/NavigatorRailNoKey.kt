package com.belbetix.mathcanvas.ui.study

/** The rail's default content type: none for every item. */
private object NavigatorRailNoKey : (Any?) -> Any? {
    /**
     * Returning null for every item gives all items one shared content type.
     */
    override fun invoke(item: Any?) = null
}
