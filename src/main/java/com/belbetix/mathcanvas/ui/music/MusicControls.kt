package com.belbetix.mathcanvas.ui.music

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Repeat
import androidx.compose.material.icons.filled.RepeatOne
import androidx.compose.material.icons.filled.Shuffle
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.MediaClock
import com.belbetix.mathcanvas.model.MusicRepeat
import com.belbetix.mathcanvas.model.MusicTrack
import com.belbetix.mathcanvas.music
import com.belbetix.mathcanvas.theme.mathIndigo
import com.belbetix.mathcanvas.theme.mathIndigoLight
import com.belbetix.mathcanvas.theme.obsidianCard
import com.belbetix.mathcanvas.theme.textMuted
import com.belbetix.mathcanvas.theme.textPrimary
import com.belbetix.mathcanvas.theme.textSecondary

/** Plays a playlist's tracks as the new queue. */
fun MusicPlayer.playQueue(tracks: List<MusicTrack>) = play(tracks)

/** Jumps to a queue row. */
fun MusicPlayer.playQueueEntry(entry: QueueEntry) = skipTo(entry.index)

/** Takes a queue row out of the queue. */
fun MusicPlayer.removeQueueMember(entry: QueueEntry) = removeFromQueue(entry.index)

/** Moves the up-next row at [from] to [to], never past [lastAhead]. */
fun MusicPlayer.moveInQueue(entries: List<QueueEntry>, from: Int, to: Int, lastAhead: Int) =
    QueueMoveAction(this, entries, lastAhead)(from, to)

/** Square cover tile of a song: a note, or play/pause marks on the current one. */
@Composable
fun SongTile(current: Boolean, playing: Boolean, size: Dp) {
    Box(
        Modifier.size(size).clip(RoundedCornerShape(8.dp))
            .background(if (current) mathIndigo else mathIndigo.copy(alpha = 0.12f)),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            when {
                playing -> Icons.Filled.PlayArrow
                current -> Icons.Filled.Pause
                else -> Icons.Filled.MusicNote
            },
            contentDescription = null,
            tint = if (current) textPrimary else mathIndigoLight,
        )
    }
}

/** The now-playing bar under every home tab; hidden while nothing is queued. */
@Composable
fun MiniPlayerBar() {
    val player = LocalContext.current.music ?: return
    val track = player.current ?: return
    Column(Modifier.fillMaxWidth().background(obsidianCard).testTag("miniPlayer")) {
        val duration = player.durationMs
        LinearProgressIndicator(
            progress = { if (duration > 0) (player.positionMs.toFloat() / duration).coerceIn(0f, 1f) else 0f },
            modifier = Modifier.fillMaxWidth(),
        )
        Row(
            Modifier.fillMaxWidth()
                .clickable { MusicRequests.openMusic = true; MusicRequests.nowPlaying = true }
                .padding(horizontal = 8.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            SongTile(true, player.isPlaying, 36.dp)
            Spacer(Modifier.width(8.dp))
            Column(Modifier.weight(1f)) {
                Text(track.title, color = textPrimary, maxLines = 1, overflow = TextOverflow.Ellipsis)
                player.error?.let { Text(it, color = MaterialTheme.colorScheme.error, fontSize = 12.sp, maxLines = 1) }
                    ?: if (track.artist.isNotBlank()) {
                        Text(track.artist, color = textSecondary, fontSize = 12.sp, maxLines = 1)
                    } else Unit
            }
            IconButton(onClick = remember(player) { MiniPlayerPreviousAction(player) }) {
                Icon(Icons.Filled.SkipPrevious, stringResource(R.string.music_previous), tint = textPrimary)
            }
            PlayPauseButton(player)
            IconButton(onClick = remember(player) { MiniPlayerNextAction(player) }) {
                Icon(Icons.Filled.SkipNext, stringResource(R.string.music_next), tint = textPrimary)
            }
            IconButton(onClick = { player.clearQueue() }) {
                Icon(Icons.Filled.Close, stringResource(R.string.music_close_player), tint = textSecondary)
            }
        }
    }
}

@Composable
private fun PlayPauseButton(player: MusicPlayer, size: Dp = 24.dp) {
    IconButton(onClick = { player.playPause() }, modifier = Modifier.testTag("musicPlayPause")) {
        if (player.isPlaying) {
            Icon(Icons.Filled.Pause, stringResource(R.string.music_pause), Modifier.size(size), tint = textPrimary)
        } else {
            Icon(Icons.Filled.PlayArrow, stringResource(R.string.music_play), Modifier.size(size), tint = textPrimary)
        }
    }
}

/** Now Playing: the current song, transport, repeat and shuffle, and the queue. */
@Composable
internal fun NowPlaying(player: MusicPlayer, onBack: () -> Unit) {
    val reorder = remember { ReorderState() }
    Column(Modifier.fillMaxSize().padding(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.music_back), tint = textPrimary)
            }
            Text(stringResource(R.string.music_now_playing), Modifier.weight(1f), color = textPrimary, fontWeight = FontWeight.Bold)
            TextButton(onClick = { player.clearQueue() }, enabled = !player.isEmpty) {
                Text(stringResource(R.string.music_clear_queue), softWrap = false, maxLines = 1)
            }
        }
        val track = player.current
        if (track == null) {
            Text(stringResource(R.string.music_queue_empty), Modifier.padding(16.dp), color = textMuted)
            return@Column
        }
        Text(track.title, color = textPrimary, fontSize = 20.sp, fontWeight = FontWeight.Bold, maxLines = 2)
        if (track.artist.isNotBlank()) Text(track.artist, color = textSecondary)
        player.error?.let { Text(it, color = MaterialTheme.colorScheme.error, fontSize = 13.sp) }
        val duration = player.durationMs.coerceAtLeast(1L)
        Slider(
            value = player.positionMs.coerceIn(0L, duration).toFloat(),
            onValueChange = { player.seekTo(it.toLong()) },
            valueRange = 0f..duration.toFloat(),
            modifier = Modifier.testTag("musicSeek"),
        )
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(MediaClock.format(player.positionMs), color = textMuted, fontSize = 12.sp)
            Text(MediaClock.format(player.durationMs), color = textMuted, fontSize = 12.sp)
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { player.toggleShuffle() }) {
                Icon(
                    Icons.Filled.Shuffle,
                    stringResource(if (player.shuffle) R.string.music_shuffle_on else R.string.music_shuffle_off),
                    tint = if (player.shuffle) mathIndigoLight else textMuted,
                )
            }
            IconButton(onClick = remember(player) { DeskPreviousAction(player) }) {
                Icon(Icons.Filled.SkipPrevious, stringResource(R.string.music_previous), Modifier.size(32.dp), tint = textPrimary)
            }
            PlayPauseButton(player, 40.dp)
            IconButton(onClick = remember(player) { DeskNextAction(player) }) {
                Icon(Icons.Filled.SkipNext, stringResource(R.string.music_next), Modifier.size(32.dp), tint = textPrimary)
            }
            IconButton(onClick = { player.cycleRepeat() }) {
                Icon(
                    if (player.repeat == MusicRepeat.ONE) Icons.Filled.RepeatOne else Icons.Filled.Repeat,
                    stringResource(
                        when (player.repeat) {
                            MusicRepeat.OFF -> R.string.music_repeat_off
                            MusicRepeat.ONE -> R.string.music_repeat_one
                            else -> R.string.music_repeat_all
                        },
                    ),
                    tint = if (player.repeat == MusicRepeat.OFF) textMuted else mathIndigoLight,
                )
            }
        }
        HorizontalDivider()
        Text(stringResource(R.string.music_up_next), Modifier.padding(vertical = 8.dp), color = textSecondary)
        val entries = player.upNext
        // Rows past the last one after the current entry are the wrapped start of the queue.
        val lastAhead = entries.indexOfLast { it.index >= entries.first().index }
        val row = remember(entries, reorder, player, lastAhead) { QueueListItem(entries, reorder, player, lastAhead, entries) }
        LazyColumn(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            items(entries.size) { row(this, it) }
        }
    }
}
