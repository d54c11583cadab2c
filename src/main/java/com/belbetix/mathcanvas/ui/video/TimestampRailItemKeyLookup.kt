/*
 * Maps a timestamp rail index to the key that the given function gives for that marker.
 */
package com.belbetix.mathcanvas.ui.video

import com.belbetix.mathcanvas.model.MediaMarker

class TimestampRailItemKeyLookup(
    private val key: Function1<Any?, Any>,
    private val items: List<MediaMarker>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any {
        // The index must lie within items.
        return key.invoke(items[index])
    }
}
