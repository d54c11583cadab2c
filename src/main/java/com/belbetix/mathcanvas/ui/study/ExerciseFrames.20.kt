package com.belbetix.mathcanvas.ui.study

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import com.belbetix.mathcanvas.model.ContextRect
import com.belbetix.mathcanvas.model.FrameEdges
import com.belbetix.mathcanvas.model.PageFrame
import com.belbetix.mathcanvas.model.ReaderFrameDisplay
import com.belbetix.mathcanvas.model.StudyContext
import com.belbetix.mathcanvas.pdf.PageRegion
import kotlin.math.roundToInt

// --- Frames ---
@Composable
private fun frameRecompose(
    key: Any,
    outline: Color,
    rect: ContextRect,
    selected: Boolean,
    editing: Boolean,
    handles: Boolean,
    dashed: Boolean,
    pageWidth: Float,
    pageHeight: Float,
    onMove: (Float, Float) -> Unit,
    onResize: (FrameEdges, Float, Float) -> Unit,
) = Frame(
    key = key,
    outline = outline,
    rect = rect,
    selected = selected,
    editing = editing,
    handles = handles,
    dashed = dashed,
    pageWidth = pageWidth,
    pageHeight = pageHeight,
    onMove = onMove,
    onResize = onResize,
)

/**
 * Moves the handle box up and left by the touch zone so the zone reaches past the frame's top-left
 * corner; left 100 with a 12 px zone gives x = 88.
 */
private fun Density.handlesBoxOffset(leftPx: Int, zonePx: Int, topPx: Int): IntOffset {
    return IntOffset(leftPx - zonePx, topPx - zonePx)
}

/**
 * Converts pixel drag deltas into fractions of the page, so a 30 px drag on a 300 px wide page
 * reports 0.1. A zero page width or height gives an infinite or NaN delta.
 */
private fun handleDrag(
    onResize: (FrameEdges, Float, Float) -> Unit,
    pageWidth: Float,
    pageHeight: Float,
    edges: FrameEdges,
    dx: Float,
    dy: Float,
) = onResize(edges, dx / pageWidth, dy / pageHeight)

@Composable
private fun handlesBoxRecompose(
    rect: ContextRect,
    accent: Color,
    pageWidth: Float,
    pageHeight: Float,
    onResize: (FrameEdges, Float, Float) -> Unit,
) = HandlesBox(
    rect = rect,
    accent = accent,
    pageWidth = pageWidth,
    pageHeight = pageHeight,
    onResize = onResize,
)

/**
 * Rect coordinates are fractions of the page; with left 0.25 on a 400 px wide page the body sits
 * at x = 100. Values are rounded to the nearest pixel.
 */
private fun Density.groupBodyOffset(rect: ContextRect, pageWidth: Float, pageHeight: Float): IntOffset {
    return IntOffset(
        (rect.left * pageWidth).roundToInt(),
        (rect.top * pageHeight).roundToInt(),
    )
}

@Composable
private fun groupBodyRecompose(
    rect: ContextRect,
    key: Any,
    pageWidth: Float,
    pageHeight: Float,
    onMove: (Float, Float) -> Unit,
    onTap: (Float) -> Unit,
) = GroupBody(rect, key, pageWidth, pageHeight, onMove, onTap)

// --- Marker ---
private fun SemanticsPropertyReceiver.markerSemantics(description: String) {
    contentDescription = description
}

// The self dot, drawn near the marker's top-right corner and sized by the canvas width.
private fun DrawScope.drawSelfMarker() {
    // On a 100 × 100 canvas the centre falls at (86, 14).
    val centre = Offset(size.width * 0.86f, size.height * 0.14f)
    drawSelfDot(centre, size.width)
}

@Composable
private fun markerRecompose(
    key: Any,
    symbol: ImageVector,
    colour: Color,
    anchor: ContextRect,
    description: String,
    selected: Boolean,
    editing: Boolean,
    pageWidth: Float,
    pageHeight: Float,
    actions: List<MarkerAction>,
    onSelect: () -> Unit,
    onBeginEdit: () -> Unit,
    onEndEdit: () -> Unit,
    onMove: (Float, Float) -> Unit,
    onMoveEnd: () -> Unit,
    checking: Boolean,
    locked: Boolean,
    paint: Boolean,
    self: Boolean,
) = Marker(
    key = key,
    symbol = symbol,
    colour = colour,
    anchor = anchor,
    description = description,
    selected = selected,
    editing = editing,
    pageWidth = pageWidth,
    pageHeight = pageHeight,
    actions = actions,
    onSelect = onSelect,
    onBeginEdit = onBeginEdit,
    onEndEdit = onEndEdit,
    onMove = onMove,
    onMoveEnd = onMoveEnd,
    checking = checking,
    locked = locked,
    paint = paint,
    self = self,
)

@Composable
private fun actionButtonRecompose(
    icon: ImageVector,
    description: String,
    outline: Color,
    enabled: Boolean,
    onClick: () -> Unit,
) = ActionButton(icon, description, outline, enabled, onClick)

// --- Reading overlay ---
private fun Density.hitOffset(hit: ReadingHit): IntOffset {
    return IntOffset(hit.bounds.left.roundToInt(), hit.bounds.top.roundToInt())
}

/**
 * Only a labelled hit exposes text and the button role; an unlabelled hit gives just its
 * description.
 */
private fun SemanticsPropertyReceiver.hitSemantics(hit: ReadingHit) {
    contentDescription = hit.description
    if (hit.label != null) {
        text = AnnotatedString(hit.label)
        role = Role.Button
    }
}

// Opens the link with an ACTION_VIEW intent, ignoring a failed launch,
// then clears the pending link.
@Composable
private fun readingLinkButton(context: Context, uri: String, externalDelegate: MutableState<String?>) {
    // The handler is rebuilt only when the context or URI changes, so a new link never opens the
    // old address.
    val onClick = remember(context, uri) {
        {
            runCatching {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
            }
            externalDelegate.value = null
        }
    }
    TextButton(onClick = onClick) {
        Text("Open")
    }
}

@Composable
private fun readingCloseButton(externalDelegate: MutableState<String?>) {
    // Closing only clears the pending link and launches nothing.
    val onClick = remember { { externalDelegate.value = null } }
    TextButton(onClick = onClick) {
        Text("Close")
    }
}

@Composable
private fun readingUriText(uri: String) {
    Text(uri)
}

@Composable
private fun readingTouchesRecompose(
    vm: StudyViewModel,
    pageIndex: Int,
    frames: List<PageFrame>,
    all: List<StudyContext>,
    selected: StudyContext?,
    display: ReaderFrameDisplay,
    pageWidth: Float,
    pageHeight: Float,
    band: PageRegion,
    density: Density,
    placedTags: List<ExerciseContext>,
    coverSolutions: Boolean,
    tabs: List<FlashcardTab>,
) = ReadingTouches(
    vm = vm,
    pageIndex = pageIndex,
    frames = frames,
    all = all,
    selected = selected,
    display = display,
    pageWidth = pageWidth,
    pageHeight = pageHeight,
    band = band,
    density = density,
    placedTags = placedTags,
    coverSolutions = coverSolutions,
    tabs = tabs,
)

/**
 * The frame must be a PageFrame.Single, or the cast throws ClassCastException before anything
 * moves.
 */
private fun moveSingleRegion(vm: StudyViewModel, context: StudyContext, frame: PageFrame, dx: Float, dy: Float) {
    vm.moveContext(context.id, dx, dy, (frame as PageFrame.Single).region)
}

/**
 * The frame must be a PageFrame.Group, or the cast throws ClassCastException.
 */
private fun moveGroupFrame(vm: StudyViewModel, frame: PageFrame, pageIndex: Int, dx: Float, dy: Float) {
    vm.moveGroup((frame as PageFrame.Group).unitId, pageIndex, dx, dy)
}

private fun moveOwnerRegion(vm: StudyViewModel, owner: StudyContext, region: Int, dx: Float, dy: Float) {
    vm.moveContext(owner.id, dx, dy, region)
}

private fun moveOtherOwnerRegion(vm: StudyViewModel, owner: StudyContext, region: Int, dx: Float, dy: Float) {
    vm.moveContext(owner.id, dx, dy, region)
}

private fun DrawScope.groupOutlineDraw(members: List<StudyContext>, selectedId: String?) {
    drawGroupOutline(members, selectedId)
}

@Composable
private fun groupOutlineRecompose(members: List<StudyContext>, selectedId: String?) =
    GroupOutline(members, selectedId)

// --- Resize handles ---
private fun SemanticsPropertyReceiver.frameHandleSemantics(description: String) {
    contentDescription = description
}

@Composable
private fun frameHandlesRecompose(
    scope: BoxScope,
    accent: Color,
    frame: HandleFrame,
    page: Pair<Float, Float>,
    onDrag: (FrameEdges, Float, Float) -> Unit,
) = scope.FrameHandles(
    accent = accent,
    frame = frame,
    page = page,
    onDrag = onDrag,
)
