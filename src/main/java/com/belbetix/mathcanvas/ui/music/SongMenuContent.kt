/*
 * Builds the overflow menu for one song as five dropdown items: play next, add to queue, add to
 * playlist, edit and remove. The two queue actions call the player directly, while the other three
 * pass the track to callbacks supplied by the caller.
 */
package com.belbetix.mathcanvas.ui.music

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlaylistAdd
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.MusicTrack

/** Overflow menu content for a song; each action closes the menu first. */
internal class SongMenuContent(
    private val player: MusicPlayer,
    private val track: MusicTrack,
    private val onAddToPlaylist: (MusicTrack) -> Unit,
    private val onEdit: (MusicTrack) -> Unit,
    private val onRemove: (MusicTrack) -> Unit,
) {
    @Composable
    operator fun invoke(close: () -> Unit) {
        // Each onClick lambda is remembered, keyed on exactly the values it captures, so
        // recomposition reuses it until close, its target or the track changes.
        DropdownMenuItem(
            text = { Text(stringResource(R.string.music_play_next)) },
            onClick = remember(close, player, track) {
                { close(); player.playNext(listOf(track)) }
            },
        )
        // The track is wrapped in a one-element list, as with play next.
        DropdownMenuItem(
            text = { Text(stringResource(R.string.music_add_to_queue)) },
            onClick = remember(close, player, track) {
                { close(); player.addToQueue(listOf(track)) }
            },
        )
        DropdownMenuItem(
            text = { Text(stringResource(R.string.music_add_to_playlist)) },
            leadingIcon = { Icon(Icons.Filled.PlaylistAdd, contentDescription = null) },
            onClick = remember(close, onAddToPlaylist, track) {
                { close(); onAddToPlaylist(track) }
            },
        )
        DropdownMenuItem(
            text = { Text(stringResource(R.string.music_edit_song)) },
            onClick = remember(close, onEdit, track) {
                { close(); onEdit(track) }
            },
        )
        // The divider sets remove apart from the other four items.
        HorizontalDivider()
        DropdownMenuItem(
            text = { Text(stringResource(R.string.music_remove)) },
            onClick = remember(close, onRemove, track) {
                { close(); onRemove(track) }
            },
        )
    }
}
