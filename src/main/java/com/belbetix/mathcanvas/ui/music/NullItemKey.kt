/*
 * Key function that ignores its item and always returns null.
 */
package com.belbetix.mathcanvas.ui.music

object NullItemKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Nothing? = null
}
