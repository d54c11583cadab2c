package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.UnfoldMore
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.absoluteValue

import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.pdf.PageRegion

/**
 * Vertical centres for tags facing [lines], in order.
 *
 * Each tag faces its own line where it can, but is pushed down so that it is
 * never above the top of the page and never closer than [gap] to the one before.
 */
internal fun tagCentres(
    lines: List<Float>, height: Float, gap: Float = 2f,
): List<Float> {
    // The first centre is at least half a chip high, so its top edge is never above 0.
    var floor = height / 2
    return lines.map { line ->
        val centre = maxOf(line, floor)
        floor = centre + height + gap
        centre
    }
}

/** The visible text band of the page, as fractions of its size; the whole page unless a page
 *  provides its band. */
internal val LocalPageBand: ProvidableCompositionLocal<PageRegion> = staticCompositionLocalOf {
    PageRegion(0f, 0f, 1f, 1f)
}

/**
 * The tags for a page's parts, laid out in the margin to the left of the page.
 */
@Composable
internal fun PartTags(
    tags: List<PartTag>,
    /** the page's left edge as a fraction of its width, and the page's size in px */
    left: Float, pageWidth: Float, pageHeight: Float,
    /**
     * In edit mode every tag but the first carries a grip that drags its part;
     * otherwise a tag opens its part when tapped.
     */
    grips: Boolean = false,
    enabled: Boolean = true,
    onOpen: (PartTag) -> Unit = {},
    /** A tag's grip moved, by a fraction of the page's height: index, amount. */
    onMove: (index: Int, dy: Float) -> Unit = { _, _ -> },
    onMoveEnd: (index: Int) -> Unit = {},
    /** whether the chips and leader lines are drawn */
    paint: Boolean = true,
) {
    if (tags.isEmpty()) return
    val density = LocalDensity.current
    val band = LocalPageBand.current
    val measurer = rememberTextMeasurer()
    // This same style is passed to placeTags, so measured widths match the drawn Text.
    val textStyle = remember(grips) {
        TextStyle(fontSize = if (grips) 11.sp else 10.sp, fontWeight = FontWeight.Bold)
    }
    // The drag and click handlers outlive recompositions, so they read the
    // latest callbacks through these states.
    val move by rememberUpdatedState(onMove)
    val moveEnd by rememberUpdatedState(onMoveEnd)
    val open by rememberUpdatedState(onOpen)
    val placed = placeTags(
        tags, left, pageWidth, pageHeight, density, band,
        measurer, textStyle, grips,
    )

    // Leader lines from chips that were pushed off their lines
    if (paint) Canvas(Modifier.fillMaxSize()) {
        for (p in placed) {
            if (p.showLeader) {
                drawLine(
                    color = p.tag.colour.copy(alpha = 0.8f),
                    start = Offset((p.chipLeft + p.chipWidth).dp.toPx(), p.centre.dp.toPx()),
                    end = Offset(p.areaLeft.dp.toPx(), p.line.dp.toPx()),
                    strokeWidth = 1.5.dp.toPx(),
                )
            }
        }
    }

    for (p in placed) {
        val tag = p.tag
        val i = p.index
        // Only a tag that has a grip can be dragged; any other active tag
        // responds to a tap.
        val grip = grips && i > 0
        val description = if (grip)
            stringResource(R.string.split_move_start, tag.number)
        else stringResource(R.string.frame_tag_open, tag.title)
        // In edit mode the first tag has no grip and is neither draggable nor tappable.
        val active = enabled && (grip || !grips)
        // A grip is solid, other edit-mode tags are white, and reading tags are
        // a tint that strengthens when selected.
        val selected = tag.selected
        val bg = if (grip) tag.colour
                 else if (grips) Color.White
                 else tag.colour.copy(alpha = if (selected) 0.42f else 0.22f)
        val fg = when {
            grip -> Color.White
            grips -> tag.colour
            else -> tag.colour.deepen()
        }
        val strokeWidth = if (grips || selected) 2.dp else 1.dp
        val strokeColour =
            if (grip || grips || selected) tag.colour else tag.colour.copy(alpha = 0.75f)
        // The grip icon shows only when the chip has room for it beside the label.
        val textPx = p.layout.size.width / density.density
        val iconWidth = (if (tag.checking) 12f else 0f) + 12f
        // placeTags adds 17 dp of icon room to a grip chip only when every chip fits the margin
        // with it, so this recovers that choice from the width. For a 30 dp label with no spinner
        // the chip is 59 dp with room and 42 dp without, against a threshold of 30 + 12 + 0.5 =
        // 42.5.
        val showGrip = grip && p.chipWidth > textPx + iconWidth + 0.5f

        val touch = Modifier
            .offset(x = p.touchLeft.dp, y = p.touchTop.dp)
            .size(width = p.touchWidth.dp, height = p.touchHeight.dp)
        val gesture =
            if (grip && active)
                // Keyed on index and page height, so the detector restarts when either changes and
                // dy is divided by the current height.
                Modifier
                    .semantics { contentDescription = description }
                    .pointerInput(i, pageHeight) {
                        // A vertical drag moves the part; ending or cancelling it
                        // finishes the move.
                        detectVerticalDragGestures(
                            onDragEnd = { moveEnd(i) },
                            onDragCancel = { moveEnd(i) },
                        ) { change, dy ->
                            change.consume()
                            // Both values are in px, so the part moves by a fraction of the page
                            // height.
                            move(i, dy / pageHeight)
                        }
                    }
            else if (active)
                Modifier
                    .semantics {
                        contentDescription = description
                        role = Role.Button
                        text = AnnotatedString(tag.label)
                    }
                    .clickable(role = Role.Button) { open(tag) }
            else Modifier
        Box(modifier = Modifier.then(touch).then(gesture)) {
        // With paint off, the touch areas and their gestures remain but nothing is drawn.
        if (paint) Row(
            modifier = Modifier
                // the chip sits inside the touch area, offset by the extra reach
                // on its left
                .offset(x = (p.chipLeft - p.touchLeft).dp)
                .size(width = p.chipWidth.dp, height = p.chipHeight.dp)
                .clip(RoundedCornerShape(p.chipHeight.dp / 2))
                .background(bg)
                .border(strokeWidth, strokeColour, RoundedCornerShape(p.chipHeight.dp / 2)),
            horizontalArrangement = Arrangement.spacedBy(3.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (tag.checking) {
                CircularProgressIndicator(
                    modifier = Modifier.size(9.dp),
                    color = if (grip) Color.White else tag.colour,
                    strokeWidth = 1.5.dp,
                )
            }
            Text(tag.label, color = fg, maxLines = 1, style = textStyle)
            if (showGrip) {
                Icon(
                    Icons.Filled.UnfoldMore, null,
                    modifier = Modifier.size(14.dp),
                    tint = fg,
                )
            }
        }
        }
    }
}

/**
 * Draws the reading tags, with their leader lines, straight onto a canvas.
 */
internal fun DrawScope.drawReadingTags(placed: List<PlacedTag>) {
    for (p in placed) {
        val tag = p.tag
        if (p.showLeader) {
            val lineColour = tag.colour.copy(alpha = 0.8f)
            drawLine(
                color = lineColour,
                start = Offset((p.chipLeft + p.chipWidth).dp.toPx(), p.centre.dp.toPx()),
                end = Offset(p.areaLeft.dp.toPx(), p.line.dp.toPx()),
                strokeWidth = 1.5.dp.toPx(),
            )
        }

        // A selected tag gets a stronger tint and a solid, thicker border.
        val selected = tag.selected
        val left = p.chipLeft.dp.toPx()
        val top = p.chipTop.dp.toPx()
        val width = p.chipWidth.dp.toPx()
        val height = p.chipHeight.dp.toPx()
        val radius = height / 2f
        val strokeWidth = if (selected) 2.dp.toPx() else 1.dp.toPx()
        drawRoundRect(
            color = tag.colour.copy(alpha = if (selected) 0.42f else 0.22f),
            topLeft = Offset(left, top),
            size = Size(width, height),
            cornerRadius = CornerRadius(radius, radius),
        )
        // A stroke is centred on its path, so insetting by half its width keeps the border inside
        // the chip. The sizes stay at least 1 px for tiny chips.
        val inset = strokeWidth / 2f
        drawRoundRect(
            color = if (selected) tag.colour else tag.colour.copy(alpha = 0.75f),
            topLeft = Offset(left + inset, top + inset),
            size = Size((width - strokeWidth).coerceAtLeast(1f), (height - strokeWidth).coerceAtLeast(1f)),
            cornerRadius = CornerRadius((radius - inset).coerceAtLeast(0f), (radius - inset).coerceAtLeast(0f)),
            style = Stroke(strokeWidth),
        )

        // Chip and layout are both in px here, so the label is centred exactly.
        val textLeft = left + (width - p.layout.size.width) / 2f
        val textTop = top + (height - p.layout.size.height) / 2f
        drawText(p.layout, color = tag.colour.deepen(), topLeft = Offset(textLeft, textTop))
    }
}

/** Where each tag's touch area and chip are, in dp. */
internal data class PlacedTag(
    val tag: PartTag,
    val index: Int,
    /** The area that takes touches. */
    val touchLeft: Float,
    val touchTop: Float,
    val touchWidth: Float,
    val touchHeight: Float,
    /** The drawn chip. */
    val chipLeft: Float,
    val chipTop: Float,
    val chipWidth: Float,
    val chipHeight: Float,
    /** The chip's centre, the line it faces and the page's left edge, for the leader line. */
    val centre: Float,
    val line: Float,
    val areaLeft: Float,
    val showLeader: Boolean,
    /** The tag's label, measured once. */
    val layout: TextLayoutResult,
)

/**
 * The page's laid-out tags, in dp.
 */
internal fun placeTags(
    tags: List<PartTag>,
    left: Float, pageWidth: Float, pageHeight: Float,
    density: Density,
    band: PageRegion,
    measurer: TextMeasurer,
    style: TextStyle,
    grips: Boolean = false,
): List<PlacedTag> {
    if (tags.isEmpty()) return emptyList()

    /**
     * Edit-mode chips are taller, to leave room for the grip.
     */
    val chipHeight = if (grips) 26f else 18f
    val pad = 6f

    /**
     * Sizes arrive in px; everything placed here is in dp.
     */
    val pageW = pageWidth / density.density
    val pageH = pageHeight / density.density
    val pageLeftdp = left * pageW
    val bandLeft = band.left * pageW

    /**
     * Layouts are in px; they are divided by density wherever they are compared with dp.
     */
    val layouts = tags.map { measurer.measure(it.label, style) }

    // Label, padding, a spinner while checking and, for a grip, its icon.
    fun chipWidth(i: Int, withIcon: Boolean): Float {
        val text = layouts[i].size.width / density.density
        // 17 is the 14 dp icon plus the Row's 3 dp spacing.
        val icon = if (withIcon && grips && i > 0) 17f else 0f
        // 12 is the 9 dp spinner plus the Row's 3 dp spacing.
        val spinner = if (tags[i].checking) 12f else 0f
        return text + icon + spinner + pad * 2
    }

    /**
     * The room between 2 dp in from the band's left edge and 4 dp short of the page, matching
     * where chips are placed below.
     */
    val margin = pageLeftdp - bandLeft - 4f - 2f
    // The grip icon is shown only if every chip, with it, still fits in the margin.
    val mostWide = tags.indices.maxOf { chipWidth(it, true) }
    /**
     * All or nothing, so every chip in the column either has room for the icon or none does.
     */
    val showGrip = mostWide <= margin
    val widths = tags.indices.map { i -> chipWidth(i, showGrip) }
    // The column: face each tag's line, but never above the top, nor onto the one before.
    val lines = tags.map { it.top * pageH }
    val centres = tagCentres(lines, chipHeight)
    /**
     * A chip's right edge sits 4 dp left of the page, but its left edge is never pushed past 2 dp
     * inside the band, so a wide chip may reach onto the page.
     */
    val chiplefts = widths.map { w -> (pageLeftdp - 4f - w).coerceAtLeast(bandLeft + 2f) }
    // The touch area reaches further left than the chip, more so for a grip.
    return tags.indices.map { i ->
        val overreach = if (grips && i > 0) pad * 2 else pad
        // The touch area extends 12 dp left of a grip chip and 6 dp left of others, but never past
        // the band. It never extends right of the chip.
        val touchLeft = (chiplefts[i] - overreach).coerceAtLeast(bandLeft)
        val touchRight = chiplefts[i] + widths[i]
        // A leader is drawn only when the chip is more than 1 dp off its line and its right edge
        // stays clear of the page. A chip clamped at the band edge that reaches the page gets
        // none.
        PlacedTag(
            tags[i], i,
            touchLeft, centres[i] - chipHeight / 2,
            touchRight - touchLeft, chipHeight,
            chiplefts[i], centres[i] - chipHeight / 2,
            widths[i], chipHeight,
            centres[i], lines[i], pageLeftdp,
            showLeader = (centres[i] - lines[i]).absoluteValue > 1f && chiplefts[i] + widths[i] < pageLeftdp - 1f,
            layout = layouts[i],
        )
    }
}
