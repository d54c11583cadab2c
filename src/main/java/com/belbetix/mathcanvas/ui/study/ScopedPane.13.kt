package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.model.PieceLayout
import com.belbetix.mathcanvas.pdf.RegionImageCache

private fun androidx.compose.ui.semantics.SemanticsPropertyReceiver.setSelectedSemantics(
    selected: Boolean,
) {
    this.selected = selected
}

/**
 * One row of the zoom switcher: the selected row's label goes bold and a checkmark
 * appears beside it.
 */
@Composable
private fun zoomItemLabel(
    label: String,
    selected: Boolean,
) {
    Text(
        text = label,
        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
    )
}

@Composable
private fun zoomItemIcon(selected: Boolean) {
    if (selected) {
        // Decorative only; the bold label beside it already marks the selected row.
        Icon(
            imageVector = Icons.Filled.Check,
            contentDescription = null,
        )
    } else {
        // Keeps both states the same width so the chip doesn't reflow/jump right as
        // selection changes.
        Spacer(modifier = Modifier.size(24.dp))
    }
}

@Composable
private fun scopedPieceCutOut(
    vm: StudyViewModel,
    regions: RegionImageCache,
    piece: ScopedRegion,
    layout: PieceLayout,
    size: Modifier,
    colour: Color,
    description: String,
) {
    CutOut(
        vm = vm,
        regions = regions,
        piece = piece,
        renderWidthPx = layout.renderWidthPx,
        exact = true,
        modifier = size,
        colour = colour,
        description = description,
    )
}

private fun androidx.compose.ui.semantics.SemanticsPropertyReceiver.setCutOutSemantics(
    description: String,
) {
    this.contentDescription = description
    this.role = Role.Image
}

private fun androidx.compose.ui.semantics.SemanticsPropertyReceiver.setHintDescription(
    description: String,
) {
    this.contentDescription = description
}

private fun androidx.compose.ui.semantics.SemanticsPropertyReceiver.setTrackDescription(
    description: String,
) {
    this.contentDescription = description
}

/** Horizontal overflow hint: a pill whose thumb tracks [ScrollState]'s normalised offset. */
private fun DrawScope.drawScrollTrack(
    colour: Color,
    viewportPx: Int,
    contentWidthPx: Int,
    scroll: ScrollState,
) {
    val h = size.height
    // Half the height as radius turns both ends into semicircles.
    val radius = CornerRadius(h / 2f, h / 2f)
    drawRoundRect(colour.copy(alpha = 0.18f), size = size, cornerRadius = radius)
    // The thumb's share of the track is viewport over content, e.g. 300px of 1200px gives a
    // quarter of the width. The 5% floor keeps it visible, and content no wider than the viewport
    // fills the track.
    val thumbW = size.width * (viewportPx.toFloat() / contentWidthPx).coerceIn(0.05f, 1f)
    val max = scroll.maxValue
    // maxValue is Int.MAX_VALUE before the first layout and 0 when the content fits, so both cases
    // pin the thumb at the start instead of dividing by an unmeasured or zero range.
    val progress = if (max in 1..<Int.MAX_VALUE) scroll.value.toFloat() / max else 0f
    // Only the leftover width is scaled, so at full progress the thumb's right edge meets the
    // track's end.
    val thumbX = (size.width - thumbW) * progress
    drawRoundRect(
        color = colour,
        topLeft = Offset(thumbX, 0f),
        size = Size(thumbW, h),
        cornerRadius = radius,
    )
}
