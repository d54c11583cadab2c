/*
 * Binds one playlist to an open callback, giving a no-argument action that passes that playlist on
 * every call.
 */
package com.belbetix.mathcanvas.ui.music

import com.belbetix.mathcanvas.model.MusicPlaylist

/** Opens a playlist. */
private class OpenPlaylistAction(
    private val onOpen: (MusicPlaylist) -> Unit,
    private val list: MusicPlaylist,
) : () -> Unit {
    override fun invoke() = onOpen(list)
}
