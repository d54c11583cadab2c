/*
 * Gives null for any item, whatever item is passed in.
 */
package com.belbetix.mathcanvas.ui.music

object MusicItemsNoKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
