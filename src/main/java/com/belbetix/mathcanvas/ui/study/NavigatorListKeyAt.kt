package com.belbetix.mathcanvas.ui.study

/** Per-index key lookup; captures only the [key] function and the list. */
class NavigatorListKeyAt(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    /**
     * The index must be within items, or the list lookup throws; keys are never null.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
