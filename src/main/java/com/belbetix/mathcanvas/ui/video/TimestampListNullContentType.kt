/*
 * Content-type function that returns null for every item it is given.
 */
package com.belbetix.mathcanvas.ui.video

object TimestampListNullContentType : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
