/*
 * Moves the controller to its next track when invoked.
 */
package com.belbetix.mathcanvas.ui.music

internal class MiniPlayerNextAction(private val controller: MusicPlayer) : () -> Unit {
    override fun invoke() {
        controller.next()
    }
}
