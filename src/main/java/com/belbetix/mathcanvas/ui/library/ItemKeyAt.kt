package com.belbetix.mathcanvas.ui.library

/** Resolves the key for the row at [index]. */
private class ItemKeyAt(private val key: (Any?) -> Any?, private val items: List<Any?>) {
    /**
     * Index must lie within items, or the list lookup throws IndexOutOfBoundsException.
     */
    operator fun invoke(index: Int) = key(items[index])
}
