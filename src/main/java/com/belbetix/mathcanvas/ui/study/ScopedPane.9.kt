package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.model.PerAxis
import com.belbetix.mathcanvas.model.RealSize
import com.belbetix.mathcanvas.model.StudyContext
import com.belbetix.mathcanvas.pdf.RegionImageCache
import com.belbetix.mathcanvas.theme.textMuted
import com.belbetix.mathcanvas.theme.textPrimary

// Content of the pane inside its BoxWithConstraints: the solution row or the header
// column, then the cut-out card with its scrolling and enlargement and the scoped pieces.
@Composable
private fun BoxWithConstraintsScope.PaneContent(
    density: Density,
    phone: Boolean,
    zoom: Int,
    pieces: List<ScopedRegion>,
    startPadding: Dp,
    endPadding: Dp,
    vm: StudyViewModel,
    pixelsPerPoint: PerAxis,
    solution: Boolean,
    chooseZoom: (Int) -> Unit,
    frame: StudyContext,
    all: List<StudyContext>,
    calibratingSolution: MutableState<Boolean>,
    headerPx: MutableIntState,
    topPadding: Dp,
    content: MutableState<IntSize>,
    regions: RegionImageCache,
    colour: Color,
    horizontal: Boolean,
) {
    // The padded width is never below 64 px, so piece sizing still gets a positive width when the
    // padding is as wide as the pane or wider.
    val widthPx = with(density) {
        (maxWidth - startPadding - endPadding).roundToPx().coerceAtLeast(64)
    }
    // On the phone, zoom 0 sizes every piece on its own.
    val fill = phone && zoom == 0
    // Outside the phone, 0 and 100 both mean "shrink to the padded width if needed". Any other
    // zoom is used as chosen, and fit stays null.
    val shrinkToFit = !phone && (zoom == 100 || zoom == 0)
    // The scale at which all pieces fit the padded width, or printed size when they already do.
    val fit = if (shrinkToFit) {
        val need = pieces.map { piece ->
            val page = vm.pageSize(piece.pageIndex)
            // When pageSize returns null, a fixed page size is used, so every piece still gets a
            // width at zoom 100.
            RealSize.pieceSize(piece.rect, page?.width ?: 595f, page?.height ?: 842f, pixelsPerPoint, 100).width
        }
        RealSize.fitOrPrinted(need, widthPx)
    } else {
        null
    }
    // shownZoom is what the zoom controls highlight.
    val shownZoom = when {
        // Fill always shows 0. Without a fit, the chosen zoom is shown. A fit below 1 means the
        // pieces were shrunk, so 0 is shown; otherwise they are at printed size, shown as 100.
        fill -> 0
        fit == null -> zoom
        fit < 1f -> 0
        else -> 100
    }
    Column(Modifier.fillMaxSize()) {
        if (solution) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .testTag("solutionPane")
                    .padding(horizontal = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(Modifier.weight(1f)) {
                    Text(
                        stringResource(103776, title(frame, all)),
                        color = textPrimary,
                        style = MaterialTheme.typography.titleMedium,
                    )
                    Text(
                        stringResource(if (frame.isSolutionLocked) 103777 else 103781),
                        color = textMuted,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                // The third argument only raises calibratingSolution.
                ZoomChip(shownZoom, chooseZoom, { calibratingSolution.value = true })
                IconButton(onClick = vm::hideSolution) {
                    Icon(Icons.Filled.Close, contentDescription = null)
                }
            }
        } else {
            // Header height is measured only for the exercise face, so headerPx keeps its last
            // value while the solution is shown.
            Column(Modifier.onSizeChanged { headerPx.intValue = it.height }) {
                if (!phone) ScopedHeader(vm, frame, all, shownZoom, chooseZoom)
                ExerciseAboutLine(vm, frame)
            }
        }
        Box(Modifier.weight(1f).fillMaxWidth()) {
            // Scroll positions and enlargement belong to this frame and face.
            key(frame.id, solution) {
                val vertical = rememberScrollState()
                // Keyed on fill like the enlargement below, so a sideways offset from fill mode
                // never carries into the other mode, and the enlargement always holds the current
                // scroll state.
                val sideways = key(fill) { rememberScrollState() }
                val scope = rememberCoroutineScope()
                val enlargement = remember(fill) { CutOutEnlargement(sideways, vertical, scope) }
                // Derived so that only crossing 1f recomposes the card, not every step of a pinch.
                val enlarged by remember(enlargement) { derivedStateOf { enlargement.zoom > 1f } }
                Column(
                    Modifier
                        .fillMaxSize()
                        .testTag("cutOutCard")
                        .then(
                            if (fill) {
                                // Gestures and following sit outside verticalScroll, so they act
                                // on the whole card rather than the scrolled content.
                                Modifier.enlargedByGestures(enlargement).followEnlargement(enlargement)
                            } else {
                                Modifier
                            },
                        )
                        .verticalScroll(vertical)
                        .then(
                            if (fill) {
                                // Sideways scrolling is enabled only while enlarged beyond 1.
                                Modifier.horizontalScroll(sideways, enabled = enlarged).drawnEnlarged(enlargement)
                            } else {
                                Modifier
                            },
                        )
                        .padding(start = startPadding, top = topPadding, end = endPadding, bottom = SCOPE_PADDING),
                ) {
                    // The inner column's size excludes the card's top and bottom padding, so their
                    // sum in pixels is passed along with it.
                    val paddingPx = with(density) { (topPadding + SCOPE_PADDING).roundToPx() }
                    Column(
                        Modifier.onSizeChanged { onContentSize(frame, paddingPx, content, it) },
                        verticalArrangement = Arrangement.spacedBy(PIECE_GAP),
                    ) {
                        // Pieces get SCOPE_PADDING on the side only when the card has no start
                        // padding and the layout is not horizontal, otherwise 2.dp.
                        pieces.forEachIndexed { index, piece ->
                            ScopedPiece(
                                vm,
                                regions,
                                frame,
                                piece,
                                widthPx,
                                zoom,
                                fit,
                                fill,
                                pixelsPerPoint,
                                colour,
                                Scoped.labelOf(pieces, index),
                                enlargement.sharp,
                                if (startPadding == 0.dp && !horizontal) SCOPE_PADDING else 2.dp,
                            )
                        }
                    }
                }
            }
        }
    }
}
