/*
 * Draws one playlist row inside a lazy list. The class holds the shared item list, the music
 * library, the open callback and the player. Its invoke extension takes an index, casts that entry
 * to a playlist and resolves its track ids through the library. Tapping the row passes the
 * playlist to onOpen, while the trailing button passes the resolved tracks to player.playQueue.
 */
package com.belbetix.mathcanvas.ui.music

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.QueueMusic
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belbetix.mathcanvas.model.MusicLibrary
import com.belbetix.mathcanvas.model.MusicPlaylist
import com.belbetix.mathcanvas.theme.mathIndigo
import com.belbetix.mathcanvas.theme.mathIndigoLight
import com.belbetix.mathcanvas.theme.textPrimary
import com.belbetix.mathcanvas.theme.textSecondary

/**
 * items holds entries of any type, but this renderer only handles indices whose entry is a
 * MusicPlaylist.
 */
internal class PlaylistListItem(
    private val items: List<Any>,
    private val library: MusicLibrary,
    private val onOpen: (MusicPlaylist) -> Unit,
    private val player: MusicPlayer,
) {
    /**
     * Because this is an extension on LazyItemScope, it can only be called from inside a lazy list
     * item block.
     */
    @Composable
    fun LazyItemScope.invoke(index: Int) {
        // Precondition: index must be in range and point at a MusicPlaylist, otherwise the as cast
        // throws ClassCastException.
        val list = items[index] as MusicPlaylist
        // The tracks are resolved once per composition and shared by the subtitle, the button's
        // enabled state, its tint and the queue passed to the player, so all four always agree.
        val tracks = library.tracksOf(list.trackIds)
        // Una playlist es una fila "contenedora": toda la fila abre al detalle.
        // El botón de play lo deja explícito e independiente del toque en la
        // fila; queda deshabilitado cuando la playlist está vacía (el
        // accionable anida un IconButton dentro del clickable).
        Row(
            Modifier
                .fillMaxWidth()
                .musicCard()
                .clickable { onOpen(list) }
                .padding(start = 8.dp, top = 6.dp, bottom = 6.dp, end = 0.dp)
                .heightIn(min = 56.dp)
                .testTag("musicPlaylist:${list.name}"),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A fixed 44dp tile with 10dp corners; the indigo background is drawn at 12% alpha.
            Box(
                Modifier
                    .size(44.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(mathIndigo.copy(alpha = 0.12f)),
                contentAlignment = Alignment.Center,
            ) {
                // contentDescription is null because the name text next to it already labels the
                // row.
                Icon(
                    Icons.AutoMirrored.Filled.QueueMusic,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = mathIndigoLight,
                )
            }
            Spacer(Modifier.width(12.dp))
            // Una sola línea con ellipsis: un nombre largo no empuja el
            // IconButton fuera de la fila.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    list.name,
                    color = textPrimary,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // The subtitle is built by playlistFacts from the resolved tracks, not from the
                // raw trackIds.
                Text(
                    playlistFacts(tracks),
                    color = textSecondary, fontSize = 12.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            // The row's end padding is 0, so this 48dp button sits flush with the card edge. While
            // tracks is empty the button is disabled, so this row never calls playQueue with an
            // empty list.
            IconButton(
                onClick = { player.playQueue(tracks) },
                enabled = tracks.isNotEmpty(),
                modifier = Modifier.size(48.dp),
            ) {
                // The tint follows the enabled state: textSecondary when there are no tracks,
                // mathIndigoLight otherwise.
                Icon(
                    Icons.Filled.PlayArrow,
                    contentDescription = "Play ${list.name}",
                    tint = if (tracks.isEmpty()) textSecondary else mathIndigoLight,
                )
            }
        }
    }
}
