/*
 * Moves the controller to its previous track when invoked.
 */
package com.belbetix.mathcanvas.ui.music

internal class MiniPlayerPreviousAction(private val controller: MusicPlayer) : () -> Unit {
    override fun invoke() {
        controller.previous()
    }
}
