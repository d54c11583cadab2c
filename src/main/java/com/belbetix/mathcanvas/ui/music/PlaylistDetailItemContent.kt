/*
 * Draws one track row of a playlist's detail list for the lazy list item at a given index. It
 * reads the track from items, marks it current or playing by comparing ids with the player, and
 * gives SongRow a reorder modifier, a drag handle and a three-entry overflow menu. Every library
 * change goes out through onChange as a function applied to the library, not as a new library
 * value.
 */
package com.belbetix.mathcanvas.ui.music

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.MusicLibrary
import com.belbetix.mathcanvas.model.MusicPlaylist
import com.belbetix.mathcanvas.model.MusicTrack

/**
 * Einzelner Track in der Detail-Ansicht: [SongRow] mit Drag-Handle und Overflow-Menü
 * (als Nächstes abspielen, zur Warteschlange hinzufügen, aus der Playlist entfernen).
 */
class PlaylistDetailItemContent(
    private val items: List<MusicTrack>,
    private val player: MusicPlayer,
    private val tracks: List<MusicTrack>,
    private val reorder: ReorderState,
    private val onChange: ((MusicLibrary) -> MusicLibrary) -> Unit,
    private val playlist: MusicPlaylist,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        val isCurrent = player.current?.id == item.id
        // Playing needs both the player running and this track being current, so a paused current
        // track counts as current but not playing.
        val isPlaying = player.isPlaying && player.current?.id == item.id
        // Remembered per player, tracks and index so recomposition keeps the same click lambda; it
        // gets the whole tracks list plus the position, not just the item.
        val rowClick = remember(player, tracks, index) { trackClickAction(player, tracks, index) }
        SongRow(
            track = item,
            isCurrent = isCurrent,
            isPlaying = isPlaying,
            onClick = rowClick,
            modifier = Modifier.reorderable(reorder, index),
            // Aus der Playlist: nur das Drag-Handle.
            leadingAdornment = {
                DragHandle(
                    state = reorder,
                    index = index,
                    size = tracks.size,
                    onReorder = remember(onChange, playlist) { dragCallback(onChange, playlist) },
                )
            },
            menuAction = { closeMenu ->
                DropdownMenuItem(
                    text = { Text(stringResource(R.string.music_play_next)) },
                    onClick = remember(closeMenu, player, item) {
                        {
                            closeMenu()
                            player.playNext(listOf(item))
                        }
                    },
                )
                DropdownMenuItem(
                    text = { Text(stringResource(R.string.music_add_to_queue)) },
                    onClick = remember(closeMenu, player, item) {
                        {
                            closeMenu()
                            player.addToQueue(listOf(item))
                        }
                    },
                )
                DropdownMenuItem(
                    text = { Text(stringResource(R.string.music_remove_from_playlist)) },
                    onClick = remember(closeMenu, onChange, playlist, index) {
                        {
                            closeMenu()
                            // Removes by position in the playlist, not by track id, so other
                            // copies of the same track stay; the remember key on index rebuilds
                            // this lambda when the row moves.
                            onChange { it.removeFromPlaylist(playlist.id, index) }
                        }
                    },
                )
            },
        )
    }
}
