/*
 * Draws the editable split overlay inside a full-size box whose constraints give the page width
 * and height in pixels. The draft's rect and dividers are stored as fractions of those sizes and
 * are scaled by w and h. A tap box over the rect turns taps into fractional y values for onAdd,
 * SlicedArea draws the bands, and PartTags places one tag per band. Tag move callbacks are shifted
 * down one index before reaching onMove and onMoveEnd.
 */
package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import com.belbetix.mathcanvas.model.StudyContextKind
import kotlin.math.roundToInt

/**
 * The editable split overlay painted over the draft's region: tapping the
 * region adds a cut, cuts can be moved and removed, and the parts are shown as
 * numbered tags. While the draft is being analysed a spinner is shown and taps
 * no longer add cuts.
 */
@Composable
fun SplitOverlay(
    draft: SplitDraft,
    onMove: (index: Int, y: Float) -> Unit,
    onMoveEnd: (index: Int) -> Unit,
    onAdd: (y: Float) -> Unit,
    onRemove: (index: Int) -> Unit,
) {
    val accent = StudyContextKind.EXERCISE.accent
    val density = LocalDensity.current
    val letter = stringResource(StudyContextKind.EXERCISE.initialRes)
    BoxWithConstraints(Modifier.fillMaxSize()) {
        // Example: rect.left 0.1 with a width of 1000 px gives an x offset of 100 px.
        val w = constraints.maxWidth.toFloat()
        val h = constraints.maxHeight.toFloat()
        val rect = draft.rect
        // Tap-to-add covers the whole region; the slices and tags drawn after
        // it sit on top.
        Box(
            Modifier
                .offset { IntOffset((rect.left * w).roundToInt(), (rect.top * h).roundToInt()) }
                .size(
                    with(density) { (rect.width * w).toDp() },
                    with(density) { (rect.height * h).toDp() },
                )
                .pointerInput(draft, rect, h) {
                    // offset.y is in pixels from the box top, so it is divided by h and added to
                    // rect.top to give a page fraction. Example: rect.top 0.2 and a tap at 150 px
                    // with h 1000 gives 0.35. The analysing check runs at tap time.
                    detectTapGestures { offset -> if (!draft.analysing) onAdd(rect.top + offset.y / h) }
                },
        )
        // With no dividers there is one part.
        val m = draft.dividers.size + 1
        // Example: unitNumber 3, firstPart 2 and two dividers give 3.2, 3.3 and 3.4.
        val numbers = List(m) { k -> "${draft.unitNumber}.${draft.firstPart + k}" }
        SlicedArea(
            rect,
            draft.dividers,
            numbers,
            accent,
            w,
            h,
            onMove = onMove,
            onMoveEnd = onMoveEnd,
            onRemove = onRemove,
        )
        // Gives one top per entry in numbers: the first band starts at rect.top and each later
        // band starts at a divider.
        val bandTops = listOf(rect.top) + draft.dividers
        val partTitle = StudyContextKind.EXERCISE.titleRes
        val tags = numbers.mapIndexed { i, number ->
            PartTag(
                id = null,
                label = "$letter$number",
                title = stringResource(partTitle, number),
                number = number,
                top = bandTops[i],
                colour = accent,
            )
        }
        // Tag 0 is the first band and has no divider above it, so tag i maps to divider i - 1.
        PartTags(
            tags = tags,
            left = rect.left,
            pageWidth = w,
            pageHeight = h,
            grips = true,
            enabled = !draft.analysing,
            onMove = { index, dx -> onMove(index - 1, dx) },
            onMoveEnd = { index -> onMoveEnd(index - 1) },
        )
        if (draft.analysing) {
            Box(
                Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) { CircularProgressIndicator() }
        }
    }
}
