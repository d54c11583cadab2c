package com.belbetix.mathcanvas.ui.music

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * Process-lifetime request flags the music UI observes: one asks for the music sheet to open,
 * the other for the Now Playing view.
 */
object MusicRequests {
    /** Request to open the music sheet. */
    var openMusic: Boolean by mutableStateOf(false)

    /** Request to show the Now Playing view. */
    var nowPlaying: Boolean by mutableStateOf(false)
}
