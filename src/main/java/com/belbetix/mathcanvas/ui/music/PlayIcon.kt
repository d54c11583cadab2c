/*
 * Composable lambda object that draws the play-arrow icon for a playlist, with a content
 * description built from a formatted string resource and the playlist's name. Its color depends
 * only on the tracks list passed in, not on the playlist itself.
 */
package com.belbetix.mathcanvas.ui.music

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.MusicPlaylist
import com.belbetix.mathcanvas.model.MusicTrack
import com.belbetix.mathcanvas.theme.mathIndigoLight
import com.belbetix.mathcanvas.theme.textMuted

/** Play icon, dimmed when there is nothing to play. */
private class PlayIcon(
    private val list: MusicPlaylist,
    private val tracks: List<MusicTrack>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // An empty track list gives the muted tint and any other the indigo accent; the icon is
        // drawn in both cases, so only its color changes.
        Icon(
            Icons.Filled.PlayArrow,
            contentDescription = stringResource(R.string.music_play_named, list.name),
            tint = if (tracks.isNotEmpty()) mathIndigoLight else textMuted,
        )
    }
}
