/*
 * Captures a player, song list and start index so a no-argument handler can start playback there.
 */
package com.belbetix.mathcanvas.ui.music

import com.belbetix.mathcanvas.model.MusicTrack

internal class PlayFromIndexAction(
    private val player: MusicPlayer,
    private val songs: List<MusicTrack>,
    private val index: Int,
) : () -> Unit {
    /**
     * The index is passed on as given, with no range check here.
     */
    override fun invoke() = player.play(songs, index)
}
