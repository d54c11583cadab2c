/*
 * Skips playback to this entry, using the entry's queue index in the player.
 */
package com.belbetix.mathcanvas.ui.music

internal class QueueSkipToAction(
    private val player: MusicPlayer,
    private val entry: QueueEntry,
) : () -> Unit {
    override fun invoke() {
        player.skipTo(entry.index)
    }
}
