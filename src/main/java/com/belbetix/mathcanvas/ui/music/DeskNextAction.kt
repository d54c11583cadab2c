/*
 * Moves the given player to its next track when invoked.
 */
package com.belbetix.mathcanvas.ui.music

internal class DeskNextAction(private val player: MusicPlayer) : () -> Unit {
    override fun invoke() {
        player.next()
    }
}
