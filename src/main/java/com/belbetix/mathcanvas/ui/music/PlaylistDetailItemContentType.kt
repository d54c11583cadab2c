/*
 * Supplies LazyColumn content types; every index yields null, so all rows share one type.
 */
package com.belbetix.mathcanvas.ui.music

import com.belbetix.mathcanvas.model.MusicTrack

/** Content-Type-Lookup für LazyColumn. */
class PlaylistDetailItemContentType(
    private val items: List<MusicTrack>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
