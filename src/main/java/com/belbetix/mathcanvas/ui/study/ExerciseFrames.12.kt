package com.belbetix.mathcanvas.ui.study

import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.model.ContextRect
import com.belbetix.mathcanvas.model.StudyContext
import com.belbetix.mathcanvas.pdf.PageLink
import com.belbetix.mathcanvas.pdf.PageRegion

/** The touch bounds of a reading marker on the page. */
private fun markerTouchBounds(
    rect: ContextRect,
    pageWidth: Float,
    pageHeight: Float,
    band: PageRegion?,
    density: Density
): androidx.compose.ui.geometry.Rect {
    val chip = markerSize(rect, pageHeight, density)
    val x = markerLeft(rect.right, pageWidth, chip, band, density)
    val y = with(density) { (rect.top * pageHeight).toDp() } + markerTop(rect, pageHeight, chip, density)
    val touch = chip + MARKER_TOUCH_EXTRA
    // The extra touch area is split evenly around the marker.
    val left = with(density) { (x - MARKER_TOUCH_EXTRA / 2).toPx() }
    val top = with(density) { (y - MARKER_TOUCH_EXTRA / 2).toPx() }
    val size = with(density) { touch.toPx() }
    return androidx.compose.ui.geometry.Rect(left, top, left + size, top + size)
}

/** The touch bounds of a placed tag on the page. */
private fun PlacedTag.touchBounds(density: Density): androidx.compose.ui.geometry.Rect {
    val left = with(density) { touchLeft.dp.toPx() }
    val top = with(density) { touchTop.dp.toPx() }
    return androidx.compose.ui.geometry.Rect(
        left,
        top,
        left + with(density) { touchWidth.dp.toPx() },
        top + with(density) { touchHeight.dp.toPx() }
    )
}

/** Open the link under a tap on the reading view, if there is one. */
private fun openReadingLink(
    position: Offset,
    pageWidth: Float,
    pageHeight: Float,
    links: List<PageLink>,
    open: (Int, String) -> Unit
) {
    // A zero or negative page size would make the division below meaningless, so such taps open
    // nothing.
    if (pageWidth <= 0f || pageHeight <= 0f) return
    // Link regions are page fractions, so the tap is scaled to match. A tap at x=150 on a 300 px
    // page gives 0.5.
    val x = position.x / pageWidth
    val y = position.y / pageHeight
    // Prefer the last link at the point.
    val link = links.lastOrNull {
        x in it.region.left..it.region.right && y in it.region.top..it.region.bottom
    } ?: return
    open(link.targetPage, link.uri)
}

/**
 * Track a reading-view touch until it is lifted, lost, or moves past slop.
 * Past slop it drags the hit's marker when that has a drag handler, and is
 * a scroll otherwise. Returns "gone", "up", "drag" or "scroll".
 */
private suspend fun AwaitPointerEventScope.awaitReadingMove(
    pointerId: PointerId,
    start: Offset,
    slop: Float,
    pageWidth: Float,
    pageHeight: Float,
    hit: ReadingHit
): String {
    while (true) {
        val event = awaitPointerEvent()
        // A missing pointer means this touch ended without a lift.
        val change = event.changes.firstOrNull { it.id == pointerId } ?: return "gone"
        if (!change.pressed) return "up"
        // Slop is measured from where the touch began, not per event, so slow drift still counts
        // once it adds up.
        if ((change.position - start).getDistance() > slop) {
            // Without a drag handler the change is left unconsumed so that scrolling can take it.
            val drag = hit.onDrag ?: return "scroll"
            change.consume()
            hit.onDragStart?.invoke()
            // Only the latest move is passed on, not the distance covered before slop was crossed.
            val delta = change.position - change.previousPosition
            // The deltas are page fractions. A 30 px move on a 300 px wide page gives 0.1.
            drag(delta.x / pageWidth, delta.y / pageHeight)
            return "drag"
        }
    }
}

/** This part shown at its paragraph top. */
@Composable
private fun StudyContext.readingTag(
    all: List<StudyContext>,
    top: Float,
    selectedId: String,
    checking: Boolean
) = PartTag(
    key = id,
    label = chipLabel(all),
    rawLabel = title(all),
    number = numberText(all),
    top = top,
    color = outline,
    selected = id == selectedId,
    checking = checking
)
