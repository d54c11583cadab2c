/*
 * Turns a reorder of displayed rows into a move of the underlying queue indices.
 */
package com.belbetix.mathcanvas.ui.music

internal class QueueMoveAction(
    private val player: MusicPlayer,
    private val entries: List<QueueEntry>,
    private val maxIndex: Int,
) : (Int, Int) -> Unit {
    override fun invoke(fromIndex: Int, toIndex: Int) {
        // The target is clamped to 1..maxIndex, so a drop at row 0 moves the entry to entries[1]
        // instead.
        player.moveInQueue(entries[fromIndex].index, entries[toIndex.coerceIn(1, maxIndex)].index)
    }
}
