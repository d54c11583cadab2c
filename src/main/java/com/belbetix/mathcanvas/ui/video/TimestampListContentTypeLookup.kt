/*
 * Turns a per-item content-type function into an index-based one for the timestamp list.
 */
package com.belbetix.mathcanvas.ui.video

import com.belbetix.mathcanvas.model.MediaMarker

class TimestampListContentTypeLookup(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<MediaMarker>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // The index must lie within items, or the list lookup throws.
        return contentType.invoke(items[index])
    }
}
