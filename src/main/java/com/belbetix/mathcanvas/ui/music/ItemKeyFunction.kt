package com.belbetix.mathcanvas.ui.music

/** Maps an item index to the key of the item at that index. */
class ItemKeyFunction(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    /**
     * An index outside items throws from the list lookup; key must return non-null.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
