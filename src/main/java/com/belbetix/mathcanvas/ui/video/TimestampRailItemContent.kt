package com.belbetix.mathcanvas.ui.video

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belbetix.mathcanvas.model.MediaClock
import com.belbetix.mathcanvas.model.MediaMarker
import com.belbetix.mathcanvas.theme.mathAmber
import com.belbetix.mathcanvas.theme.mathIndigo
import com.belbetix.mathcanvas.theme.textPrimary

/**
 * Timestamp badges in the capture rail. Each marker shows its time centered inside a fixed-size
 * rounded-rectangle badge: indigo-tinted at rest, indigo-filled with white text when its slot is
 * the selected one. A small amber dot marks the slot that is currently playing. Times longer than
 * 5 characters shrink their font to stay inside the chip.
 */
private class TimestampRailItemContent(
    private val items: List<MediaMarker>,
    private val vm: MediaViewModel,
    private val playing: Int?,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // `index` must lie within `items`, or this throws.
        val marker = items[index]
        val time = MediaClock.format(marker.positionMs)
        // Selection matches by slot, not by index, so every marker sharing a slot highlights
        // together.
        val selected = vm.selectedSlot == marker.slot
        // Untitled markers fall back to a label built from their time.
        val title = if (marker.title.isEmpty()) stringResource(103248, time) else marker.title
        Box(
            modifier = Modifier
                .size(52.dp, 40.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(if (selected) mathIndigo else mathIndigo.copy(alpha = 0.14f))
                .clickable(role = Role.Button) {
                    // Reads the current selection at click time rather than the captured
                    // `selected`. A first tap only selects the marker, and a second tap on the
                    // already-selected slot seeks, plays and clears the selection.
                    if (vm.selectedSlot == marker.slot) {
                        vm.seekTo(marker.positionMs)
                        vm.playCaptureAt(marker.positionMs)
                        // Clearing the selection means the next tap on this badge selects it again
                        // instead of replaying.
                        vm.selectMarker(null)
                    } else {
                        vm.selectMarker(marker)
                    }
                }
                .semantics(mergeDescendants = false) {
                    // Screen readers hear both the title and the time, even when the title was
                    // built from the time.
                    contentDescription = "$title, $time"
                    this.selected = selected
                }
                .testTag("mediaRailTimestamp${marker.slot}"),
            contentAlignment = Alignment.Center,
        ) {
            // For example, a 7-character time is drawn at 10sp and a 5-character time at 12sp.
            Text(
                time,
                color = if (selected) Color.White else textPrimary,
                // Shrinks for hours-scale times so they fit the fixed 52dp-wide chip.
                fontSize = if (time.length > 5) 10.sp else 12.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 1
            )
            // The dot compares the slot number, not the index. A null `playing` never equals a
            // slot, so no dot is drawn.
            if (playing == marker.slot) {
                Box(
                    Modifier
                        .align(Alignment.TopEnd)
                        .padding(4.dp)
                        .size(6.dp)
                        .clip(CircleShape)
                        .background(mathAmber)
                )
            }
        }
    }
}
