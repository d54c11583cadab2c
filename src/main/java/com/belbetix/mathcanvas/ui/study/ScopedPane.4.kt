package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belbetix.mathcanvas.R as Res
import com.belbetix.mathcanvas.model.PerAxis
import com.belbetix.mathcanvas.model.RealSize
import com.belbetix.mathcanvas.model.StudyContext
import com.belbetix.mathcanvas.pdf.RegionImageCache
import com.belbetix.mathcanvas.theme.ThemeState
import com.belbetix.mathcanvas.theme.textMuted

/**
 * Draws one scoped region with an optional caption. It either fills the pane width or follows the
 * chosen real-size layout.
 */
@Composable
private fun ScopedPiece(
    vm: StudyViewModel,
    regions: RegionImageCache,
    frame: StudyContext,
    piece: ScopedRegion,
    paneWidthPx: Int,
    zoom: Int,
    factor: Float?,
    perPiece: Boolean,
    pixelsPerPoint: PerAxis,
    colour: Color,
    label: PieceLabel?,
    sharpAt: Float = 1f,
    captionInset: Dp = 2.dp,
) {
    val all = vm.contexts.contexts
    val viewedPage = vm.pageSize(piece.pageIndex)
    val cd =
        stringResource(
            Res.string.scope_piece_description,
            title(frame, all),
            piece.pageIndex + 1,
        )
    Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
        if (label != null) PieceCaption(label, colour, captionInset)
        if (!perPiece && factor == null && zoom == 0) {
            // No sizing chosen: fill the pane width at the piece's own aspect ratio.
            val shapeRatio =
                Scoped.aspectOf(
                    piece.rect,
                    viewedPage?.width ?: 1f,
                    viewedPage?.height ?: 1.414f,
                )
            CutOut(vm, regions, piece, paneWidthPx, false, Modifier.fillMaxWidth().aspectRatio(shapeRatio), colour, cd)
        } else {
            val rd = LocalDensity.current
            val shown =
                remember(piece.rect, viewedPage, pixelsPerPoint, zoom, factor, perPiece, paneWidthPx) {
                    // Fallback page size in points when the page size is not known.
                    val pw = viewedPage?.width ?: 595f
                    val ph = viewedPage?.height ?: 842f
                    // Sizing precedence is perPiece, then factor, then zoom. Zoom is used even
                    // when it is 0, once perPiece or factor has routed here.
                    when {
                        perPiece -> RealSize.layoutFittingPane(piece.rect, pw, ph, pixelsPerPoint, paneWidthPx)
                        factor != null -> RealSize.layoutAtFactor(piece.rect, pw, ph, pixelsPerPoint, factor, paneWidthPx)
                        else -> RealSize.layout(piece.rect, pw, ph, pixelsPerPoint, zoom, paneWidthPx)
                    }
                }
            val box = with(rd) { Modifier.size(shown.widthPx.toDp(), shown.heightPx.toDp()) }
            if (shown.scrolls) {
                // A scrolling piece renders at its full laid-out width inside a sideways scroller
                // that is only paneWidthPx wide.
                SidewaysCutOut(shown.widthPx, paneWidthPx, colour) { CutOut(vm, regions, piece, shown.widthPx, false, box, colour, cd) }
            } else {
                // Non-scrolling pieces render wider than the box by the sharpAt factor, so they
                // stay sharp when drawn at the box size. The default of 1 renders at the box
                // width.
                CutOut(vm, regions, piece, RealSize.renderWidthEnlarged(shown, sharpAt), true, box, colour, cd)
            }
        }
    }
}

/** Caption naming the piece's role, shown above the piece. */
@Composable
private fun PieceCaption(
    label: PieceLabel,
    colour: Color,
    inset: Dp,
) {
    val question = label == PieceLabel.QUESTION
    val text =
        stringResource(
            if (question) Res.string.scope_label_question else Res.string.piece_label_answer
        )
    // Only the question takes the piece's colour (deepened on the light theme); other labels use muted text.
    val tone = if (!question) textMuted else if (ThemeState.isDarkMode()) colour else colour.deepen()
    Text(
        text = text,
        // Line up with the cut-out's left edge.
        modifier = Modifier.padding(start = inset),
        color = tone,
        fontSize = 11.sp,
        fontWeight = FontWeight.SemiBold,
        lineHeight = 13.sp,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}
