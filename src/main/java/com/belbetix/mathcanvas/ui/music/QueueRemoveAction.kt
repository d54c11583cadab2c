/*
 * Removes this entry from the player's queue, using the entry's queue index.
 */
package com.belbetix.mathcanvas.ui.music

internal class QueueRemoveAction(
    private val player: MusicPlayer,
    private val entry: QueueEntry,
) : () -> Unit {
    override fun invoke() {
        player.removeFromQueue(entry.index)
    }
}
