package com.belbetix.mathcanvas.ui.music

/**
 * Holds the desktop music player so the app window can report its
 * minimized state to it.
 */
object DesktopMusicWindow {
    /**
     * Set by createMusicPlayer; until then, minimize reports are dropped.
     */
    internal var player: DesktopMusicPlayer? = null

    /** The window's iconified state changed. */
    fun minimized(minimized: Boolean) {
        player?.windowMinimized(minimized)
    }
}
