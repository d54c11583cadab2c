package com.belbetix.mathcanvas.ui.music

import com.belbetix.mathcanvas.model.MusicTrack

/** Key-Lookup für LazyColumn: liefert den Schlüssel zum Track am jeweiligen Index. */
class PlaylistDetailItemKey(
    private val key: (Int, MusicTrack) -> Any,
    private val items: List<MusicTrack>,
) : (Int) -> Any {
    /**
     * Throws IndexOutOfBoundsException if index is outside items; key gets both the index and the
     * track.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
