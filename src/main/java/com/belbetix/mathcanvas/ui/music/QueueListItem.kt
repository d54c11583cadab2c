/*
 * Renders one row of the music queue inside a lazy list. It is built once with the queue lists and
 * player, then invoked for each position. Position 0 is the current track: it gets the card
 * background and a bold title, and has no remove button. When shuffle is off, upcoming rows up to
 * lastAhead show a drag handle wired to the shared ReorderState and to MusicPlayer.moveInQueue,
 * and other rows show a song tile. Tapping a row plays that entry, and the close button removes it
 * from the queue.
 */
package com.belbetix.mathcanvas.ui.music

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belbetix.mathcanvas.model.MediaClock
import com.belbetix.mathcanvas.theme.obsidianBg
import com.belbetix.mathcanvas.theme.obsidianCard
import com.belbetix.mathcanvas.theme.textMuted
import com.belbetix.mathcanvas.theme.textPrimary
import com.belbetix.mathcanvas.theme.textSecondary

/**
 * items is indexed by the position passed to invoke, while entries supplies the size and list used
 * for reordering; nothing here requires them to be the same list.
 */
internal class QueueListItem(
    private val items: List<QueueEntry>,
    private val reorder: ReorderState,
    private val player: MusicPlayer,
    private val lastAhead: Int,
    private val entries: List<QueueEntry>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, position: Int) {
        // Throws IndexOutOfBoundsException if position is outside items, so the caller must only
        // pass indices of items.
        val entry = items[position]
        // The first entry in the queue is the one currently playing.
        val playing = position == 0
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .reorderable(reorder, position)
                .clip(RoundedCornerShape(10.dp))
                .background(if (playing) obsidianCard else obsidianBg)
                .clickable(onClick = remember(player, entry) { { player.playQueueEntry(entry) } })
                .padding(horizontal = 8.dp, vertical = 4.dp)
                .heightIn(min = 52.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Only upcoming entries can be dragged, and only while shuffle is off.
            if (!player.shuffle && !playing && position <= lastAhead) {
                // The move callback is remembered on player, entries and lastAhead, so a changed
                // queue or boundary gives a new callback carrying the current values.
                DragHandle(
                    reorder,
                    position,
                    entries.size,
                    remember(player, entries, lastAhead) {
                        { from: Int, to: Int -> player.moveInQueue(entries, from, to, lastAhead) }
                    },
                )
            } else {
                // The second flag is true only for the current row while the player reports that
                // it is playing.
                SongTile(playing, playing && player.isPlaying, 40.dp)
                Spacer(Modifier.width(8.dp))
            }
            Column(Modifier.weight(1f)) {
                Text(
                    text = entry.track.title,
                    color = textPrimary,
                    fontWeight = if (playing) FontWeight.Bold else FontWeight.Normal,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // A blank artist drops the second line, leaving only the title in the column.
                if (entry.track.artist.isNotBlank()) {
                    Text(
                        text = entry.track.artist,
                        color = textSecondary,
                        fontSize = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
            // The duration in milliseconds is turned into display text by MediaClock.format.
            Text(
                text = MediaClock.format(entry.track.durationMs),
                modifier = Modifier.padding(start = 8.dp),
                color = textMuted,
                fontSize = 12.sp,
                maxLines = 1,
            )
            if (!playing) {
                IconButton(
                    onClick = remember(player, entry) { { player.removeQueueMember(entry) } },
                    modifier = Modifier.size(48.dp),
                ) {
                    Icon(Icons.Filled.Close, contentDescription = null, tint = textMuted)
                }
            } else {
                // This is the same 48 dp width as the IconButton, so the duration text lines up
                // between the current row and the rest.
                Spacer(Modifier.width(48.dp))
            }
        }
    }
}
