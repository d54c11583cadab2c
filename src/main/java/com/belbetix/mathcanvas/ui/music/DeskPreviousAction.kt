/*
 * Moves the given player to its previous track when invoked.
 */
package com.belbetix.mathcanvas.ui.music

internal class DeskPreviousAction(private val player: MusicPlayer) : () -> Unit {
    override fun invoke() {
        player.previous()
    }
}
