/*
 * Renders the media pane's marker navigator in three presentations that share one MediaViewModel.
 * TimestampPane animates between an open width that shows TimestampList and a narrow width that
 * shows TimestampRail. TimestampOverlay puts the same list in a drawer over a scrim for compact
 * layouts. Every presentation reads vm.markers.markers for the rows and
 * vm.markers.current(position) for the playing marker, and compares each row against
 * vm.selectedSlot. Edits go back through selectMarker, renameMarker, moveMarkerToNow and
 * deleteMarker, all keyed by a marker's slot, which also serves as the lazy-list key. Each
 * TimestampItem keeps its own menu and dialog flags in remembered state.
 */
package com.belbetix.mathcanvas.ui.video

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Draw
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Functions
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Speed
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.MediaClock
import com.belbetix.mathcanvas.model.MediaMarker
import com.belbetix.mathcanvas.theme.mathAmber
import com.belbetix.mathcanvas.theme.mathIndigo
import com.belbetix.mathcanvas.theme.obsidianCardBorder
import com.belbetix.mathcanvas.theme.obsidianSurface
import com.belbetix.mathcanvas.theme.textMuted
import com.belbetix.mathcanvas.theme.textPrimary
import com.belbetix.mathcanvas.theme.textSecondary
import com.belbetix.mathcanvas.ui.study.NavigatorOpenWidth
import com.belbetix.mathcanvas.ui.study.NavigatorRailWidth

/**
 * The marker navigator for the media pane: an animated-width surface that shows the
 * [TimestampList] when `open` and the collapsed [TimestampRail] otherwise.
 */
@Composable
fun TimestampPane(
    vm: MediaViewModel,
    open: Boolean,
    onToggle: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The width animates whenever `open` flips, but the child swaps at once, so for the length of
    // the animation the new content has a different width from the surface around it.
    val width by animateDpAsState(
        targetValue = if (open) NavigatorOpenWidth else NavigatorRailWidth,
        label = "timestampPaneWidth",
    )
    Surface(
        modifier = modifier.width(width).fillMaxHeight(),
        color = obsidianSurface,
        tonalElevation = 1.dp,
    ) {
        // Clipping and the children's requiredWidth work together. While the surface is narrower
        // than NavigatorOpenWidth mid-animation, the list keeps its full width instead of
        // reflowing, and the overflow is cut off at the edge instead of drawing past it.
        Box(Modifier.fillMaxSize().clipToBounds()) {
            if (open) {
                // onChosen is a no-op because the docked pane stays open after a pick; only the
                // overlay closes on selection.
                TimestampList(
                    vm = vm,
                    onToggle = onToggle,
                    onChosen = {},
                    modifier = Modifier.requiredWidth(NavigatorOpenWidth),
                )
            } else {
                // The rail is pinned to NavigatorRailWidth for the same reason. While collapsing
                // from a wider surface it simply sits at the start edge.
                TimestampRail(vm = vm, onToggle = onToggle, modifier = Modifier.requiredWidth(NavigatorRailWidth))
            }
        }
    }
}

/**
 * A drawer-width presentation of [TimestampList] for the compact layout, over a dimming scrim
 * that dismisses on tap or back.
 */
@Composable
fun TimestampOverlay(vm: MediaViewModel, onClose: () -> Unit) {
    // The system back gesture closes the drawer the same way a tap on the scrim does.
    BackHandler(onBack = onClose)
    // The full-screen scrim is 40% black. Its click has no indication, so a tap anywhere outside
    // the drawer closes it without a ripple.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.40f))
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onClose),
    ) {
        Surface(
            modifier = Modifier
                .width(NavigatorOpenWidth)
                .fillMaxHeight()
                // Swallow taps on the drawer so they don't reach the scrim behind it.
                .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = {}),
            color = obsidianSurface,
            tonalElevation = 6.dp,
            shadowElevation = 8.dp,
        ) {
            // Both the collapse button and a pick call onClose, so choosing a marker seeks,
            // selects and dismisses the drawer in one tap.
            TimestampList(vm = vm, onToggle = onClose, onChosen = onClose, modifier = Modifier.fillMaxSize())
        }
    }
}

/**
 * The expanded timestamps pane: the title row + collapse button over a hairline divider over the
 * scrolling, selectable timestamp list. `onToggle` collapses the pane; `onChosen` runs after a
 * pick. `inPanel` switches the collapse button to a close glyph.
 */
@Composable
fun TimestampList(
    vm: MediaViewModel,
    onToggle: () -> Unit,
    onChosen: () -> Unit,
    modifier: Modifier = Modifier,
    inPanel: Boolean = false,
) {
    // These values are read during composition, so changes to the view model's observable state
    // recompose the header, the list and the highlights.
    val markers = vm.markers.markers
    // The marker that owns the playhead.
    val playingSlot = vm.markers.current(vm.playback?.positionMs ?: 0L)?.slot
    val listState = rememberLazyListState()

    // Keep the selected row in view when the selection changes, but only scroll when it is
    // off-screen.
    LaunchedEffect(vm.selectedSlot, markers.size) {
        // The effect also keys on markers.size, so adding or removing a marker re-checks
        // visibility. indexOfFirst gives -1 when nothing is selected or the slot is gone, and then
        // nothing scrolls.
        val index = markers.indexOfFirst { it.slot == vm.selectedSlot }
        if (index >= 0) {
            val visible = listState.layoutInfo.visibleItemsInfo.any { it.index == index }
            // The list scrolls to the row above the selection, so the selection lands one row
            // below the top edge rather than flush against it. For example, selected index 5
            // scrolls to 4, and index 0 coerces -1 up to 0.
            if (!visible) listState.animateScrollToItem((index - 1).coerceAtLeast(0))
        }
    }

    Column(modifier = modifier.fillMaxHeight().testTag("mediaTimestampPane")) {
        // Title row + collapse button, then a hairline divider.
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The count is passed both as the plural quantity and as the format argument, so the
            // title reads like "3 timestamps".
            Text(
                text = pluralStringResource(R.plurals.media_timestamps, markers.size, markers.size),
                modifier = Modifier.weight(1f),
                color = textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )
            // In the docked pane this collapses to the rail; in the overlay or a panel the same
            // callback closes the container.
            IconButton(onClick = onToggle, modifier = Modifier.testTag("mediaTimestampsCollapse")) {
                if (inPanel) {
                    Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.common_close), tint = textPrimary)
                } else {
                    Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, contentDescription = stringResource(R.string.media_coll_hide), tint = textPrimary)
                }
            }
        }
        HorizontalDivider(color = obsidianCardBorder)
        // A load error shows above the list. The empty-state text appears only when there is no
        // error, so a failure is not also reported as "no timestamps".
        vm.markersError?.let {
            Text(it, Modifier.padding(16.dp), color = MaterialTheme.colorScheme.error, fontSize = 13.sp)
        }
        if (markers.isEmpty() && vm.markersError == null) {
            Text(
                text = stringResource(R.string.media_timestamps_empty),
                modifier = Modifier.padding(16.dp),
                color = textMuted,
                fontSize = 13.sp,
                lineHeight = 18.sp,
            )
        }
        // weight(1f) gives the list all the height left under the header, error and empty text,
        // and it scrolls within that height.
        LazyColumn(
            modifier = Modifier.weight(1f).testTag("mediaTimestampList"),
            state = listState,
            contentPadding = PaddingValues(top = 6.dp, bottom = 8.dp),
        ) {
            // Rows are keyed by slot, so each row's remembered menu and dialog state follows its
            // marker when the list changes. Duplicate slots would make LazyColumn throw on the
            // repeated key. On click, the row selects first and then runs onChosen.
            items(markers, key = { it.slot }) { marker ->
                TimestampItem(
                    vm = vm,
                    marker = marker,
                    selected = vm.selectedSlot == marker.slot,
                    playing = playingSlot == marker.slot,
                    onClick = {
                        vm.selectMarker(marker.slot)
                        onChosen()
                    },
                )
            }
        }
    }
}

/**
 * One timestamp row: an indigo capsule (amber while `playing`), the mm:ss stamp over the title
 * (at most two lines), and a type glyph (LaTeX vs drawing). The selected row exposes a
 * per-timestamp more menu (rename / move to now / delete).
 */
@Composable
internal fun TimestampItem(
    vm: MediaViewModel,
    marker: MediaMarker,
    selected: Boolean,
    playing: Boolean,
    onClick: () -> Unit,
) {
    val time = MediaClock.format(marker.positionMs)
    // An empty title falls back to a localized "untitled" label built from the formatted time. The
    // same label feeds the accessibility description and the more button.
    val label = marker.title.ifEmpty { stringResource(R.string.media_timestamp_untitled, time) }
    val accent = mathIndigo
    val shape = RoundedCornerShape(10.dp)
    // Per-row menu + dialog state.
    var menuOpen by remember { mutableStateOf(false) }
    var renaming by remember { mutableStateOf(false) }
    var confirmDelete by remember { mutableStateOf(false) }
    // Modifier order matters here. The outer padding sits outside the highlight, the clip keeps
    // the ripple and background inside the rounded shape, and the inner padding sits inside the
    // touch target. Unselected rows get a zero-width transparent border.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 2.dp)
            .clip(shape)
            .background(if (selected) accent.copy(alpha = 0.14f) else Color.Transparent)
            .border(if (selected) BorderStroke(1.5.dp, accent.copy(alpha = 0.75f)) else BorderStroke(0.dp, Color.Transparent), shape)
            .clickable(role = Role.Button, onClick = onClick)
            .semantics(mergeDescendants = true) {
                // Descendants are merged, so a screen reader announces time and label as one
                // button and reports the selected state.
                contentDescription = "$time, $label"
                this.selected = selected
            }
            .padding(start = 8.dp, top = 8.dp, end = 2.dp, bottom = 8.dp)
            .testTag("mediaTimestamp${marker.slot}"),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The capsule is amber while the playhead is inside this marker and translucent indigo
        // otherwise. Playing and selected are independent, so one row can be both.
        Box(
            Modifier
                .width(4.dp)
                .height(36.dp)
                .clip(CircleShape)
                .background(if (playing) mathAmber else accent.copy(alpha = 0.45f)),
        )
        Column(modifier = Modifier.weight(1f)) {
            Text(text = time, color = textPrimary, fontSize = 14.sp, fontWeight = FontWeight.Bold)
            Text(
                text = label,
                color = textSecondary,
                fontSize = 13.sp,
                fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
        }
        // Type glyph: LaTeX vs drawing.
        Icon(
            imageVector = if (marker.latex) Icons.Filled.Functions else Icons.Filled.Draw,
            contentDescription = stringResource(
                if (marker.latex) R.string.note_kind_latex else R.string.note_kind_canvas,
            ),
            modifier = Modifier.size(16.dp),
            tint = textMuted,
        )
        // Only the selected row gets the more menu.
        if (selected) {
            // The Box anchors the DropdownMenu to the more button's position.
            Box {
                IconButton(
                    onClick = { menuOpen = true },
                    modifier = Modifier.size(36.dp).testTag("mediaTimestampMore"),
                ) {
                    Icon(
                        Icons.Filled.MoreVert,
                        contentDescription = stringResource(R.string.media_timestamp_more, label),
                        tint = textSecondary,
                        modifier = Modifier.size(18.dp),
                    )
                }
                DropdownMenu(expanded = menuOpen, onDismissRequest = { menuOpen = false }) {
                    // Each menu action first closes the menu, then either opens a dialog or acts
                    // directly.
                    DropdownMenuItem(
                        text = { Text(stringResource(R.string.media_timestamp_rename)) },
                        leadingIcon = { Icon(Icons.Filled.Edit, contentDescription = null) },
                        onClick = { menuOpen = false; renaming = true },
                    )
                    // Move-to-now needs a playhead position, so it is disabled when there is no
                    // playback.
                    DropdownMenuItem(
                        text = { Text(stringResource(R.string.media_timestamp_move)) },
                        leadingIcon = { Icon(Icons.Filled.Speed, contentDescription = null) },
                        onClick = { menuOpen = false; vm.moveMarkerToNow(marker.slot) },
                        enabled = vm.playback != null,
                    )
                    HorizontalDivider()
                    DropdownMenuItem(
                        text = { Text(stringResource(R.string.media_timestamp_delete)) },
                        leadingIcon = { Icon(Icons.Filled.Delete, contentDescription = null) },
                        onClick = { menuOpen = false; confirmDelete = true },
                    )
                }
            }
        } else {
            // A 6 dp spacer stands in for the more button on unselected rows so their trailing
            // edge still has some room.
            Box(Modifier.width(6.dp))
        }
    }

    // Both dialogs are composed outside the `selected` branch. An open dialog therefore stays up
    // even if the selection moves to another row.
    if (renaming) {
        // The draft is remembered inside the `if`, so every opening starts again from the marker's
        // current title. Cancelling or dismissing throws the edit away, and input is capped at 120
        // characters, so longer pasted text is cut.
        var draft by remember { mutableStateOf(marker.title) }
        AlertDialog(
            onDismissRequest = { renaming = false },
            confirmButton = {
                TextButton(onClick = {
                    vm.renameMarker(marker.slot, draft)
                    renaming = false
                }) { Text(stringResource(R.string.profile_save)) }
            },
            dismissButton = {
                TextButton(onClick = { renaming = false }) { Text(stringResource(R.string.common_cancel)) }
            },
            title = { Text(stringResource(R.string.media_timestamp_rename_title, time)) },
            text = {
                OutlinedTextField(
                    value = draft,
                    onValueChange = { draft = it.take(120) },
                    label = { Text(stringResource(R.string.media_timestamp_rename_label)) },
                    singleLine = true,
                    modifier = Modifier.testTag("mediaTimestampTitle"),
                )
            },
        )
    }

    if (confirmDelete) {
        // Deletion happens only from this confirm button. deleteMarker runs before the flag is
        // cleared; dismissing or cancelling leaves the marker untouched.
        AlertDialog(
            onDismissRequest = { confirmDelete = false },
            confirmButton = {
                TextButton(
                    onClick = { vm.deleteMarker(marker.slot); confirmDelete = false },
                    modifier = Modifier.testTag("mediaTimestampDeleteConfirm"),
                ) { Text(stringResource(R.string.media_timestamp_delete)) }
            },
            dismissButton = {
                TextButton(onClick = { confirmDelete = false }) { Text(stringResource(R.string.common_cancel)) }
            },
            title = { Text(stringResource(R.string.media_timestamp_delete_title, time)) },
            text = { Text(stringResource(R.string.media_timestamp_delete_body)) },
        )
    }
}

/** Collapsed vertical rail: an expand button over a hairline over a scrolling column of
 *  timestamps, the playing one (the playhead's marker) amber. Tapping an entry selects that
 *  timestamp. */
@Composable
private fun TimestampRail(vm: MediaViewModel, onToggle: () -> Unit, modifier: Modifier = Modifier) {
    val markers = vm.markers.markers
    // The playing marker is worked out the same way as in the list, with position 0 when there is
    // no playback.
    val playingSlot = vm.markers.current(vm.playback?.positionMs ?: 0L)?.slot

    // Follow the selected marker back into view, scrolling only when it is off-screen. Keyed on
    // the selection alone, not the playhead.
    val railState = rememberLazyListState()
    // Unlike the list, this effect keys only on the selection and scrolls straight to the selected
    // index, not to the row above it. Playhead movement never scrolls the rail.
    LaunchedEffect(vm.selectedSlot) {
        val index = markers.indexOfFirst { it.slot == vm.selectedSlot }
        if (index >= 0 && railState.layoutInfo.visibleItemsInfo.none { it.index == index }) {
            railState.animateScrollToItem(index)
        }
    }

    Column(
        modifier = modifier.fillMaxHeight().testTag("mediaTimestampRail"),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Expanding goes through the same onToggle the caller uses to flip `open`.
        IconButton(onClick = onToggle, modifier = Modifier.testTag("mediaTimestampsExpand")) {
            Icon(
                Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = stringResource(R.string.media_coll_show_timestamps),
                tint = textPrimary,
            )
        }
        HorizontalDivider(modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp), color = obsidianCardBorder)
        LazyColumn(
            modifier = Modifier.weight(1f),
            state = railState,
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Entries are keyed by slot, like the list, so scroll position follows markers when
            // the list changes.
            items(markers, key = { it.slot }) { marker ->
                val selected = vm.selectedSlot == marker.slot
                // A selected entry gets the indigo background and the playing entry gets amber
                // text, so one entry can show both. A tap selects the marker but does not expand
                // the pane.
                Text(
                    text = MediaClock.format(marker.positionMs),
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .background(if (selected) mathIndigo.copy(alpha = 0.14f) else Color.Transparent)
                        .clickable(role = Role.Button) { vm.selectMarker(marker.slot) }
                        .padding(horizontal = 4.dp, vertical = 6.dp),
                    color = if (playingSlot == marker.slot) mathAmber else textSecondary,
                    fontSize = 11.sp,
                )
            }
        }
    }
}
