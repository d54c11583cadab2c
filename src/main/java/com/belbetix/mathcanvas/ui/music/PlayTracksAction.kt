/*
 * No-argument action holding a player and track list; each call hands the whole list to
 * player.play with no start index.
 */
package com.belbetix.mathcanvas.ui.music

import com.belbetix.mathcanvas.model.MusicTrack

/** Plays the full track list. */
private class PlayTracksAction(
    private val player: MusicPlayer,
    private val tracks: List<MusicTrack>,
) : () -> Unit {
    override fun invoke() = player.play(tracks)
}
