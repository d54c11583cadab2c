/*
 * Lays out the player screen for one media document: a top bar, a timestamp list beside the video
 * surface with its transport controls, a draggable divider and the selected timestamp's sheet.
 * Screen data comes from MediaViewModel, and the playback object in vm.playback is what seeks,
 * plays and pauses; only the rename dialog, sheet focus and speed menu flags are held locally.
 * Arrow keys and space reach playback through the outer Column's key handler unless focus is
 * inside the sheet. Full screen drops the top bar, list and sheet and keeps only the surface and
 * ControlBand, while a missing document shows a single notice.
 */
package com.belbetix.mathcanvas.ui.video

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.AddLocation
import androidx.compose.material.icons.filled.Draw
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Forward10
import androidx.compose.material.icons.filled.Fullscreen
import androidx.compose.material.icons.filled.FullscreenExit
import androidx.compose.material.icons.filled.Functions
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Replay10
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.MediaClock
import com.belbetix.mathcanvas.theme.obsidianBg
import com.belbetix.mathcanvas.theme.obsidianCardBorder
import com.belbetix.mathcanvas.theme.textMuted
import com.belbetix.mathcanvas.theme.textPrimary
import com.belbetix.mathcanvas.theme.textSecondary
import com.belbetix.mathcanvas.ui.music.MusicHoldingPlayback
import com.belbetix.mathcanvas.ui.study.WorkPane
import kotlinx.coroutines.launch
import com.belbetix.mathcanvas.ui.stats.StudyTimeTracking

/** A recording or video with its timestamps and a sheet per timestamp. */
@Composable
fun MediaScreen(viewModel: MediaViewModel, onBack: () -> Unit, onOpenSettings: () -> Unit) {
    val vm = viewModel
    val scope = rememberCoroutineScope()
    val focus = remember { FocusRequester() }
    // Keys typed in the timestamp's sheet (its LaTeX field) are the sheet's, not playback's.
    var sheetFocused by remember { mutableStateOf(false) }
    var renaming by remember { mutableStateOf(false) }
    // OpenDocument is limited to audio and video types; a cancelled pick gives a null uri, and
    // reattach is then not called.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri -> uri?.let(vm::reattach) }
    // The lambda's result is the effect's dispose handler, so the cleanup from
    // MediaScreenPlaybackPause runs when the screen leaves composition or vm changes.
    DisposableEffect(vm) { MediaScreenPlaybackPause(vm) }
    val player = vm.playback
    // Keyed on the player, so a new player restarts the sync and the old coroutine scope is
    // cancelled with it; a player that isn't a MusicHoldingPlayback gets no PlaybackSync.
    LaunchedEffect(player) { (player as? MusicHoldingPlayback)?.let { PlaybackSync(it, vm).attach(this) } }
    // Runs once on first composition so that key events reach the Column's onKeyEvent without a
    // tap first.
    LaunchedEffect(Unit) { focus.requestFocus() }
    // Back is taken here only while full screen, where it just leaves full screen; otherwise it
    // goes to the normal back handling.
    BackHandler(enabled = vm.fullscreen) { vm.fullscreen = false }
    StudyTimeTracking(vm.studyTime, vm.documentId)

    Column(
        Modifier.fillMaxSize().background(obsidianBg).focusRequester(focus).focusable()
            .onKeyEvent { event ->
                val p = vm.playback ?: return@onKeyEvent false
                if (event.type != KeyEventType.KeyDown || sheetFocused) return@onKeyEvent false
                when (event.key) {
                    // Each arrow moves MEDIA_KEY_SKIP_MS from the current position, and the sum is
                    // handed to seekTo as it is.
                    Key.DirectionLeft -> p.seekTo(p.positionMs - MEDIA_KEY_SKIP_MS)
                    Key.DirectionRight -> p.seekTo(p.positionMs + MEDIA_KEY_SKIP_MS)
                    Key.Spacebar -> if (p.isPlaying) p.pause() else p.play()
                    else -> return@onKeyEvent false
                }
                // The event is consumed only for the three handled keys.
                true
            },
    ) {
        if (!vm.fullscreen) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null, tint = textPrimary) }
                Text(
                    vm.document?.title.orEmpty(), Modifier.weight(1f), color = textPrimary,
                    fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis,
                )
                IconButton(onClick = { renaming = true }, enabled = vm.document != null) {
                    Icon(Icons.Filled.Edit, stringResource(R.string.media_rename), tint = textSecondary)
                }
                IconButton(onClick = onOpenSettings) { Icon(Icons.Filled.Settings, stringResource(R.string.settings_title), tint = textSecondary) }
            }
            HorizontalDivider(color = obsidianCardBorder)
        }
        // A message stays until it is tapped, which clears it.
        vm.message?.let { Text(it, Modifier.clickable { vm.message = null }.padding(12.dp), color = textSecondary) }
        // Without a document there is nothing else to show, so the rest of the column is skipped.
        if (vm.missing) {
            Text(stringResource(R.string.media_missing), Modifier.padding(24.dp), color = textPrimary)
            return@Column
        }
        // Unlike the missing-document case this does not return, so the player and sheet still
        // render below the prompt.
        if (vm.fileMissing) {
            Text(stringResource(R.string.media_file_missing), Modifier.padding(16.dp), color = textPrimary)
            TextButton(onClick = { picker.launch(arrayOf("audio/*", "video/*")) }, Modifier.padding(horizontal = 16.dp)) {
                Text(stringResource(R.string.media_file_missing_action))
            }
        }
        // Full screen shows only the surface and the controls and returns before the split layout.
        if (vm.fullscreen) {
            Box(Modifier.weight(1f).fillMaxWidth()) { player?.let { MediaSurface(it, Modifier.fillMaxSize()) } }
            ControlBand(vm)
            return@Column
        }
        Row(Modifier.weight(1f)) {
            // No stored choice counts as expanded, and the toggle always sends the opposite of
            // what is shown.
            val open = vm.navigatorExpandedChoice ?: true
            TimestampPane(vm, open, { vm.setNavigatorExpanded(!open) })
            BoxWithConstraints(Modifier.weight(1f).fillMaxSize()) {
                // Height in pixels, used to turn drag deltas into a share of the height; at least
                // 1 so the division in the drag never divides by zero.
                val total = constraints.maxHeight.toFloat().coerceAtLeast(1f)
                Column(Modifier.fillMaxSize()) {
                    // The same 0.15 to 0.85 clamp is used here, in the drag and for the sheet's
                    // weight, so the two weights always add up to 1.
                    Column(Modifier.weight(vm.split.coerceIn(0.15f, 0.85f))) {
                        Box(Modifier.weight(1f).fillMaxWidth().background(Color.Black), contentAlignment = Alignment.Center) {
                            if (player != null && player.hasVideo) {
                                // A non-positive aspect ratio falls back to 16:9.
                                MediaSurface(player, Modifier.aspectRatio(player.aspectRatio.takeIf { it > 0f } ?: (16f / 9f)))
                            }
                        }
                        ControlBand(vm)
                    }
                    Box(
                        Modifier.fillMaxWidth().height(8.dp).background(obsidianCardBorder).testTag("mediaSplit")
                            .draggable(
                                rememberDraggableState { delta -> vm.updateSplit((vm.split + delta / total).coerceIn(0.15f, 0.85f)) },
                                Orientation.Vertical,
                                onDragStopped = { vm.persistSplit() },
                            ),
                    )
                    // hasFocus is true while any child, such as the LaTeX field, holds focus; this
                    // is what keeps playback keys out of typing.
                    Box(Modifier.weight(1f - vm.split.coerceIn(0.15f, 0.85f)).fillMaxWidth().onFocusChanged { sheetFocused = it.hasFocus }) {
                        MarkerSheet(vm)
                    }
                }
            }
        }
    }

    if (renaming) {
        // Remembered inside the if, so it is dropped when the dialog closes and starts again from
        // the current title each time the dialog opens.
        var name by remember { mutableStateOf(vm.document?.title.orEmpty()) }
        // Resolved during composition because stringResource is composable and can't be called
        // from the click handler or the coroutine.
        val failed = stringResource(R.string.library_rename_failed)
        AlertDialog(
            onDismissRequest = { renaming = false },
            title = { Text(stringResource(R.string.media_rename)) },
            text = {
                Column {
                    Text(stringResource(R.string.media_rename_body), color = textSecondary, fontSize = 13.sp)
                    OutlinedTextField(name, { name = it }, singleLine = true)
                }
            },
            confirmButton = {
                TextButton(onClick = {
                    renaming = false
                    scope.launch { MediaTopBarRename(vm, name.trim(), failed)() }
                }, enabled = name.isNotBlank()) { Text(stringResource(R.string.profile_save)) }
            },
            dismissButton = { TextButton(onClick = { renaming = false }) { Text(stringResource(R.string.common_cancel)) } },
        )
    }
}

/** Transport: play, skips, speed, timestamps, position and full screen. */
@Composable
private fun ControlBand(vm: MediaViewModel) {
    val player = vm.playback
    Column(Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
        // A player error is shown above the slider, and the controls below stay as they are.
        player?.error?.let {
            Text(stringResource(R.string.media_cannot_play, it), color = MaterialTheme.colorScheme.error, fontSize = 13.sp)
        }
        // At least 1 so the slider's range 0..duration is never empty while the length is still 0;
        // the end label still shows vm.durationMs unclamped.
        val duration = vm.durationMs.coerceAtLeast(1L)
        val position = player?.positionMs ?: 0L
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(MediaClock.format(position), color = textMuted, fontSize = 12.sp)
            val description = stringResource(R.string.media_position_description)
            // Every move of the thumb seeks at once. With no player the slider is disabled and
            // sits at 0.
            Slider(
                value = position.coerceIn(0L, duration).toFloat(),
                onValueChange = { player?.seekTo(it.toLong()) },
                valueRange = 0f..duration.toFloat(),
                enabled = player != null,
                modifier = Modifier.weight(1f).padding(horizontal = 8.dp).semantics { contentDescription = description },
            )
            Text(MediaClock.format(vm.durationMs), color = textMuted, fontSize = 12.sp)
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { vm.stepMarker(false) }) {
                Icon(Icons.Filled.SkipPrevious, stringResource(R.string.media_previous_timestamp), tint = textPrimary)
            }
            // Seeks MEDIA_SKIP_MS back from the current position; the forward button adds the same
            // amount.
            IconButton(onClick = { player?.let { it.seekTo(it.positionMs - MEDIA_SKIP_MS) } }) {
                Icon(Icons.Filled.Replay10, stringResource(R.string.media_back_10), tint = textPrimary)
            }
            // Toggles on isPlaying, the same as the space key does.
            IconButton(onClick = { player?.let { if (it.isPlaying) it.pause() else it.play() } }, Modifier.testTag("mediaPlayPause")) {
                if (player?.isPlaying == true) Icon(Icons.Filled.Pause, stringResource(R.string.media_pause), tint = textPrimary)
                else Icon(Icons.Filled.PlayArrow, stringResource(R.string.media_play), tint = textPrimary)
            }
            IconButton(onClick = { player?.let { it.seekTo(it.positionMs + MEDIA_SKIP_MS) } }) {
                Icon(Icons.Filled.Forward10, stringResource(R.string.media_forward_10), tint = textPrimary)
            }
            IconButton(onClick = { vm.stepMarker(true) }) {
                Icon(Icons.Filled.SkipNext, stringResource(R.string.media_next_timestamp), tint = textPrimary)
            }
            var speeds by remember { mutableStateOf(false) }
            // With no player the label reads 1.0×, because the fallback is the Float 1f.
            val speed = player?.speed ?: 1f
            Box {
                val said = stringResource(R.string.media_speed_description, "$speed×")
                TextButton(onClick = { speeds = true }, enabled = player != null, modifier = Modifier.semantics { contentDescription = said }) {
                    Text("$speed×", color = textPrimary)
                }
                DropdownMenu(expanded = speeds, onDismissRequest = { speeds = false }) {
                    // Choosing an item closes the menu before asking the player for the new speed.
                    MEDIA_SPEEDS.forEach { s ->
                        DropdownMenuItem(text = { Text("$s×") }, onClick = { speeds = false; player?.changeSpeed(s) })
                    }
                }
            }
            // Adding a timestamp needs a player, so the button is disabled without one.
            TextButton(onClick = { vm.addTimestamp() }, enabled = player != null, modifier = Modifier.testTag("mediaAddTimestamp")) {
                Icon(Icons.Filled.AddLocation, null)
                Text(stringResource(R.string.media_add_timestamp))
            }
            // The checkbox shows vm.pauseOnTimestamp and sends changes through
            // choosePauseOnTimestamp, not by setting the field.
            Checkbox(vm.pauseOnTimestamp, { vm.choosePauseOnTimestamp(it) })
            Text(stringResource(R.string.media_pause_on_timestamp), Modifier.weight(1f), color = textSecondary, fontSize = 12.sp, maxLines = 2)
            // Toggles the flag that the screen's layout and back handler read.
            IconButton(onClick = { vm.fullscreen = !vm.fullscreen }) {
                if (vm.fullscreen) Icon(Icons.Filled.FullscreenExit, stringResource(R.string.media_exit_fullscreen), tint = textPrimary)
                else Icon(Icons.Filled.Fullscreen, stringResource(R.string.media_fullscreen), tint = textPrimary)
            }
        }
    }
}

/** The selected timestamp's sheet, a drawing or a LaTeX sheet. */
@Composable
private fun MarkerSheet(vm: MediaViewModel) {
    val marker = vm.selected
    // With nothing selected, the hint tells whether there are no timestamps at all or one just has
    // to be picked.
    if (marker == null) {
        val hint = if (vm.markers.markers.isEmpty()) R.string.media_note_none else R.string.media_note_choose
        Text(stringResource(hint), Modifier.padding(16.dp), color = textMuted)
        return
    }
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            val time = MediaClock.format(marker.positionMs)
            // An empty title is replaced by the untitled text, which is built from the formatted
            // position.
            val title = marker.title.ifEmpty { stringResource(R.string.media_timestamp_untitled, time) }
            // Tapping the heading passes this marker to vm.openMarker.
            Text(
                stringResource(R.string.media_note_at, time, title),
                Modifier.weight(1f).clickable { vm.openMarker(marker) }, color = textPrimary, maxLines = 1,
            )
            // The two buttons switch the selected timestamp's sheet kind; the active kind's icon
            // is drawn in textPrimary and the other is muted.
            IconButton(onClick = { vm.chooseSheetLatex(false) }) {
                Icon(Icons.Filled.Draw, stringResource(R.string.note_kind_canvas), tint = if (marker.latex) textMuted else textPrimary)
            }
            IconButton(onClick = { vm.chooseSheetLatex(true) }) {
                Icon(Icons.Filled.Functions, stringResource(R.string.note_kind_latex), tint = if (marker.latex) textPrimary else textMuted)
            }
        }
        // WorkPane takes the view model itself and fills what is left below the heading.
        WorkPane(vm = vm, modifier = Modifier.weight(1f))
    }
}
