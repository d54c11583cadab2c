/*
 * Composes the frame layer over one study page in two modes. In live mode every single region,
 * unit, solution and statement is its own composable box, with drag and resize handles and a
 * marker that shows an action column while it is edited. In reading mode the outlines, markers,
 * part tags and difficulty tabs are painted on one canvas, and ReadingTouches resolves every touch
 * against a list of ReadingHit bounds built with the same placement helpers (markerSize,
 * markerLeft, markerTop), so painted and touchable positions agree. Rects are page fractions
 * multiplied by the layer's pixel size, and drag deltas go back to StudyViewModel divided by that
 * size. Statement regions are numbered from 1000 and solution regions from 2000, so one region
 * integer addresses any part of a context.
 */
package com.belbetix.mathcanvas.ui.study

import com.belbetix.mathcanvas.R as Res
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.StringRes
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.MenuBook
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.QuestionMark
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.coerceIn
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.ContextRect
import com.belbetix.mathcanvas.model.FrameEdges
import com.belbetix.mathcanvas.model.FrameLocks
import com.belbetix.mathcanvas.model.PageFrame
import com.belbetix.mathcanvas.model.PageFrames
import com.belbetix.mathcanvas.model.ReaderFrameDisplay
import com.belbetix.mathcanvas.model.StudyContext
import com.belbetix.mathcanvas.model.StudyContextKind
import com.belbetix.mathcanvas.model.displayNumber
import com.belbetix.mathcanvas.model.shortName
import com.belbetix.mathcanvas.pdf.ContentsEntry
import com.belbetix.mathcanvas.pdf.PageLink
import com.belbetix.mathcanvas.pdf.PageRegion
import com.belbetix.mathcanvas.theme.ThemeState
import com.belbetix.mathcanvas.theme.mathIndigo
import kotlin.math.roundToInt
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalViewConfiguration

/**
 * Returns the view model's endEdit as a bound reference. The single-frame Marker gets it through
 * remember(vm), so its onEndEdit lambda is rebuilt only when the view model instance changes.
 */
private fun endEditAction1(vm: StudyViewModel): () -> Unit {
  return vm::endEdit
}

/**
 * Same bound endEdit reference, used as onEndEdit by the unit (group) Marker in FrameLayerContent.
 */
private fun endEditAction2(vm: StudyViewModel): () -> Unit {
  return vm::endEdit
}

/**
 * Same bound endEdit reference, used as onEndEdit by the solution Marker in FrameLayerContent.
 */
private fun endEditAction3(vm: StudyViewModel): () -> Unit {
  return vm::endEdit
}

/**
 * Same bound endEdit reference, used as onEndEdit by the statement Marker in FrameLayerContent.
 */
private fun endEditAction4(vm: StudyViewModel): () -> Unit {
  return vm::endEdit
}

/**
 * Runs one whole reading-view gesture, from the first down until the pointer is lifted or lost.
 * With no hit under the finger, it can only end in a link opening. With a hit, awaitReadingMove
 * decides between tap, drag, scroll and lost pointer; a hit that has a long-press handler races
 * that against longPressMillis. Outcomes "gone" and "scroll" fall through and nothing is invoked,
 * so an unconsumed scroll is left to the pager or scroller beneath.
 */
private suspend fun AwaitPointerEventScope.awaitReadingGesture(hitsState: State<List<ReadingHit>>,
    slop: Float, pageWidthPx: Float, pageHeightPx: Float, linksState: State<List<PageLink>>,
    longPressMillis: Long, vm: StudyViewModel, externalLink: MutableState<String?>): Unit {
  // requireUnconsumed = false lets tracking start even when a child or sibling handler has already
  // consumed the down.
  val down: androidx.compose.ui.input.pointer.PointerInputChange = awaitFirstDown(requireUnconsumed = false)
  // Hits are checked from the end of the list. ReadingTouches adds markers first, then tags, then
  // difficulty tabs, so where bounds overlap a tab beats a tag and a tag beats a marker.
  val hit: ReadingHit? = hitsState.value.lastOrNull { it.bounds.contains(down.position) }
  if (hit == null) {
    // No hit area under the finger: a release without moving opens the link at the release point.
    val start: Offset = down.position
    var moved: Boolean = false
    // Only the pointer of the first down is followed. If it disappears from an event, the gesture
    // returns with no action.
    while (true) {
      val event: androidx.compose.ui.input.pointer.PointerEvent = awaitPointerEvent()
      val change: androidx.compose.ui.input.pointer.PointerInputChange = event.changes.firstOrNull{
          it.id == down.id } ?: return
      // moved never resets, so a finger that goes past slop and comes back to its start is still
      // not treated as a tap.
      if ((change.position - start).getDistance() > slop) moved = true
      if (!change.pressed) {
        if (!moved) {
          val links: List<PageLink> = linksState.value
          // The link list is read from state at release time, so links loaded during the press
          // count. An internal target page is shown through the view model. Otherwise the uri is
          // stored in externalLink, and ReadingTouches shows a confirm dialog while that value is
          // non-null.
          openReadingLink(change.position, pageWidthPx, pageHeightPx, links) { page, uri ->
            if (page != null) {
              vm.showPage(page)
            } else {
              externalLink.value = uri
            }
          }
        }
        return
      }
    }
  }
  val start: Offset = down.position
  // Without a long-press handler the move is awaited with no time limit. With one,
  // withTimeoutOrNull returns null when the finger stays within slop for longPressMillis, and that
  // null becomes "long".
  val outcome: String = when {
    hit.onLongPress == null -> awaitReadingMove(down.id, start, slop, pageWidthPx, pageHeightPx,
        hit)
    else -> withTimeoutOrNull(longPressMillis) {
      awaitReadingMove(down.id, start, slop, pageWidthPx, pageHeightPx, hit)
    } ?: "long"}
  // "up" means the pointer was released within slop, so the press counts as a tap on the hit.
  if (outcome == "up") {
    hit.onTap()
  } else if (outcome == "drag") {
    // Drag phase: every event applies only its own step (position minus previousPosition) as page
    // fractions. Events are consumed so parents do not scroll, and onDragEnd runs when the finger
    // lifts.
    do {
      val event: androidx.compose.ui.input.pointer.PointerEvent = awaitPointerEvent()
      val change: androidx.compose.ui.input.pointer.PointerInputChange = event.changes.firstOrNull{
          it.id == down.id } ?: return
      if (!change.pressed) {
        hit.onDragEnd?.invoke()
        break
      }
      change.consume()
      // Example: a 27px step on a 1080px-wide page reports dx = 0.025.
      val delta: Offset = change.position - change.previousPosition
      hit.onDrag?.invoke(delta.x / pageWidthPx, delta.y / pageHeightPx)
    } while (true)
  } else if (outcome == "long") {
    // After the long-press action, the remaining events of this press are consumed until release,
    // so the same touch cannot also scroll or tap.
    hit.onLongPress?.invoke()
    do {
      val event: androidx.compose.ui.input.pointer.PointerEvent = awaitPointerEvent()
      val change: androidx.compose.ui.input.pointer.PointerInputChange = event.changes.firstOrNull{
          it.id == down.id } ?: return
      change.consume()
    } while (change.pressed)
  }
}

/** Tab and marker sizing. */
private val TAB_TOUCH = 40.dp
/**
 * markerSize clamps the chip diameter to this range. A frame 24dp tall gives a 24dp chip, one 50dp
 * tall gives 28dp, and one 10dp tall gives 20dp.
 */
private val MARKER_MAX = 28.dp
private val MARKER_MIN = 20.dp
/**
 * Space between a frame's right edge and a marker placed outside it. difficultyTabRight also
 * subtracts it so a tab ends just before the marker.
 */
private val MARKER_GAP = 4.dp
/**
 * Added to the chip diameter to get the square touch box, half on each side. A 20dp chip has a
 * 30dp touch box starting 5dp left of and above the chip.
 */
private val MARKER_TOUCH_EXTRA = 10.dp

/** Action button and column sizing. */
private val ACTION_SIZE = 40.dp
/**
 * Gap between action buttons. A column of n buttons is 40·n + 6·(n−1) dp tall, so four buttons
 * need 178dp.
 */
private val ACTION_GAP = 6.dp
/**
 * The action column is moved this far right of the marker's touch box before it is clamped into
 * the page band.
 */
private val COLUMN_SHIFT = 30.dp

/** Handle visuals. */
private val HANDLE_DOT = 16.dp
/**
 * Edge handles are pills of these two sizes: lying flat for top and bottom, standing upright for
 * left and right.
 */
private val PILL_LENGTH = 30.dp
private val PILL_THICKNESS = 8.dp
/**
 * Distance between the frame edge and a handle marker. Edge pill centres sit PILL_THICKNESS/2 +
 * HANDLE_GAP = 6dp outside the edge, and corner dots 10dp out on both axes.
 */
private val HANDLE_GAP = 2.dp

/** Handle touch targets. */
private val CORNER_TARGET = 44.dp
/**
 * Edge touch targets are EDGE_TARGET_LONG along the edge and EDGE_TARGET_SHORT across it.
 * HANDLE_ZONE is how far HandlesBox reaches past the frame on each side, so handles placed outside
 * the frame still fall within its bounds.
 */
private val EDGE_TARGET_LONG = 64.dp
private val EDGE_TARGET_SHORT = 36.dp
private val HANDLE_ZONE = 32.dp

/** The handle touch-target sizes in effect; defaults to the values above. */
private val LocalHandleTargets: ProvidableCompositionLocal<HandleTargets> = staticCompositionLocalOf {
    // Default target set: 44dp corners, 64×36dp edges and a 32dp zone, read by HandlesBox and
    // FrameHandles.
    HandleTargets(CORNER_TARGET, EDGE_TARGET_LONG, EDGE_TARGET_SHORT, HANDLE_ZONE)
}

/** The larger handle touch-target set for phones. */
private val PHONE_HANDLE_TARGETS = HandleTargets(48.dp, EDGE_TARGET_LONG, 48.dp, 36.dp)

private const val OVERLAY_FILL_SCALE = 1f

/**
 * Offsets by whole pixels. Converting each pixel value to Dp and back with roundToPx gives the
 * nearest whole pixel of the same position under the given density.
 */
private fun Modifier.solutionCoverOffset(
    leftPx: Int,
    topPx: Int,
    density: Density,
): Modifier =
    offset {
        IntOffset(
            x = with(density) { leftPx.toDp().roundToPx() },
            y = with(density) { topPx.toDp().roundToPx() },
        )
    }

/**
 * The cover is announced as a button carrying coverLabel, because the Box itself has no text for a
 * screen reader.
 */
private fun SemanticsPropertyReceiver.solutionCoverSemantics(coverLabel: String) {
    contentDescription = coverLabel
    role = Role.Button
}

@Composable
private fun SolutionCover(
    key: Any?,
    outline: Color,
    rect: ContextRect,
    pageWidth: Float,
    pageHeight: Float,
    onClick: () -> Unit,
) {
    // Draws an opaque box with a shadow over a solution rect and a solution icon in its centre. A
    // tap runs onClick; ExerciseFrames passes uncoverSolution.
    val density = LocalDensity.current
    val shape = RectangleShape
    // The position is rounded to whole pixels for the offset, while the size stays fractional
    // through toDp. Example: rect.left 0.1 on a 1080px page gives 108px.
    val leftPx = (rect.left * pageWidth).roundToInt()
    val topPx = (rect.top * pageHeight).roundToInt()
    val frameWidth = with(density) { (rect.width * pageWidth).toDp() }
    val frameHeight = with(density) { (rect.height * pageHeight).toDp() }
    val isDarkTheme = ThemeState.isDarkMode
    // The fill is chosen by theme and is fully opaque, so the solution underneath stays hidden
    // until the cover is lifted.
    val frameFill =
        if (isDarkTheme) {
            Color(0xFF1E2633)
        } else {
            Color(0xFFFAF7EE)
        }
    val framePad = if (isDarkTheme) Color(0x33FFFFFF) else Color(0xFFD6CEBD)
    val solutionTint = if (isDarkTheme) Color(0xFFFCD34D) else Color(0xFF92400E)
    // Smaller frames get a smaller icon so it still fits inside
    val cogSize = if (frameHeight < 28.dp) 14.dp else 18.dp
    val coverLabel = stringResource(Res.string.solution_covered)
    // A remembered source keeps the clickable's interaction state across recompositions. With
    // indication = null no ripple is drawn on the cover.
    val interactionSource = remember { MutableInteractionSource() }

    // Shadow, background and border share RectangleShape and come after size, so they fill exactly
    // the frame rect. Clickable and semantics cover the same area.
    Box(
        modifier =
            Modifier
                .offset { IntOffset(leftPx, topPx) }
                .size(frameWidth, frameHeight)
                .shadow(2.dp, shape)
                .background(frameFill, shape)
                .border(1.dp, framePad, shape)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onClick,
                )
                .semantics { solutionCoverSemantics(coverLabel) },
        contentAlignment = Alignment.Center,
    ) {
        // The icon has no content description because the Box's semantics already carry the cover
        // label.
        Icon(
            solutionSymbol,
            contentDescription = null,
            tint = solutionTint,
            modifier = Modifier.size(cogSize),
        )
    }
}

// The badge below is an overlay drawn at the top-right corner of an exercise frame;
// tapping it covers the solution.
@Composable
private fun UncoveredSolutionKeyBadge(
    rect: ContextRect,
    pageWidth: Float,
    pageHeight: Float,
    onCover: () -> Unit,
) {
    // Places a 22dp round badge just inside the frame's top-right corner: left = right − size −
    // 4dp and top = top + 4dp, both kept at 0 or more. Example at density 2 with a frame right
    // edge of 900px: size 44px and margin 8px give left 848.
    val density = LocalDensity.current
    val size = 22.dp
    val sizePx = with(density) { size.roundToPx() }
    val marginPx = with(density) { 4.dp.roundToPx() }
    val rightPx = (rect.right * pageWidth).roundToInt()
    val topPx = (rect.top * pageHeight).roundToInt()
    val leftPx = (rightPx - sizePx - marginPx).coerceAtLeast(0)
    val safeTop = (topPx + marginPx).coerceAtLeast(0)
    val isDark = ThemeState.isDarkMode()
    val bg = if (isDark) {
        Color(0xFF1E2633).copy(alpha = 0.88f)
    } else {
        Color(0xFFFAF7EE).copy(alpha = 0.92f)
    }
    val border = if (isDark) Color(0x33FFFFFF) else Color(0xFFD6CEBD)
    val tint = if (isDark) Color(0xFFFCD34D) else Color(0xFF92400E)
    val hideLabel = stringResource(R.string.solution_hide)
    // The offset lambda is remembered per pixel position, so the offset modifier gets the same
    // instance until the badge actually moves.
    val offsetProvider: Density.() -> IntOffset = remember(leftPx, safeTop) {
        { IntOffset(leftPx, safeTop) }
    }
    val interactionSourceKey = remember { MutableInteractionSource() }
    // Remembered per label. The badge is announced as a button named by the solution_hide string,
    // and tapping it calls onCover.
    val semanticsModifier: SemanticsPropertyReceiver.() -> Unit = remember(hideLabel) {
        {
            contentDescription = hideLabel
            role = Role.Button
        }
    }
    Box(
        modifier = Modifier
            .offset(offsetProvider)
            .size(size)
            .shadow(1.dp, CircleShape)
            .background(bg, CircleShape)
            .border(1.dp, border, CircleShape)
            .clickable(
                interactionSource = interactionSourceKey,
                indication = null,
                onClick = onCover,
            )
            .semantics(properties = semanticsModifier),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            imageVector = solutionSymbol,
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            tint = tint,
        )
    }
}

// Draws one exercise frame: its background, a solid or dashed outline, drag handling
// while editing and optional resize handles.
@Composable
private fun Frame(
    key: Any, outline: Color, rect: ContextRect,
    selected: Boolean, editing: Boolean, handles: Boolean, dashed: Boolean,
    pageWidth: Float, pageHeight: Float,
    onMove: (Float, Float) -> Unit,
    onResize: (FrameEdges, Float, Float) -> Unit,
) {
    // Composes one frame as a box at the rect's rounded pixel position. Its fill, stroke and alpha
    // grow with selection and editing. While editing, a drag on the box moves the frame, and with
    // handles set HandlesBox adds resize handles over it.
    val density = LocalDensity.current
    // Rect fractions → px → Dp, basés sur pageWidth/pageHeight.
    val left  = rect.left  * pageWidth
    val top   = rect.top   * pageHeight
    val w     = rect.width * pageWidth
    val h     = rect.height * pageHeight
    val leftI = left.roundToInt()
    val topI  = top.roundToInt()
    val wD = with(density) { w.toDp() }
    val hD = with(density) { h.toDp() }
    // Selected or edited frames get a 2.5dp stroke at full alpha; others get 1.5dp at 0.85 alpha.
    val stroke: Dp = if (selected || editing) 2.5.dp else 1.5.dp
    val alpha       = if (selected || editing) 1f else 0.85f
    val strokeColor = outline.copy(alpha = alpha)
    // An 8dp dash followed by a 5dp gap, converted to pixels and remembered per density.
    val dash = remember(density) {
        with(density) { PathEffect.dashPathEffect(floatArrayOf(8.dp.toPx(), 5.dp.toPx()), 0f) }
    }
    // Fill alpha steps 0.10 while edited, 0.06 when selected and 0.02 otherwise, so the edited
    // frame is the most visible.
    val fill = if (editing) 0.10f else if (selected) 0.06f else 0.02f

    Box(
        modifier = Modifier
            .offset { IntOffset(leftI, topI) }
            .size(wD, hD)
            .background(outline.copy(alpha = fill), RectangleShape)
            .then(
                if (dashed) Modifier.drawBehind {
                    drawRect(
                        strokeColor, style = Stroke(
                            width = stroke.toPx(), pathEffect = dash
                        )
                    )
                }
                else Modifier.border(stroke, strokeColor, RectangleShape)
            )
            .then(
                // Drag seulement en mode Edit (déplacement du cadre)
                if (editing) Modifier.pointerInput(key, pageWidth, pageHeight) {
                    detectDragGestures { change, drag ->
                        change.consume()
                        // Pixel drag amounts become page fractions. Example: 54px across a 1080px
                        // page moves the frame by 0.05.
                        onMove(drag.x / pageWidth, drag.y / pageHeight)
                    }
                }
                else Modifier
            )
    )
    // Poignées de redimensionnement si handles=true
    if (handles) HandlesBox(rect, outline, pageWidth, pageHeight, onResize)
}

/**
 * Places the frame handles over a [ContextRect] mapped to a page area of
 * [pageWidth]×[pageHeight].
 */
@Composable
fun HandlesBox(
    rect: ContextRect,
    accent: Color,
    pageWidth: Float,
    pageHeight: Float,
    onResize: (FrameEdges, Float, Float) -> Unit,
) {
    // Builds a box that covers the frame plus a touch zone on every side and places FrameHandles
    // inside it. Handle drags come back in pixels and are divided by page size before reaching
    // onResize.
    val density = LocalDensity.current
    // The zone comes from LocalHandleTargets, so a caller that provides larger phone targets
    // widens this box as well.
    val zone = LocalHandleTargets.current.zone
    val left = (rect.left * pageWidth).roundToInt()
    val top = (rect.top * pageHeight).roundToInt()
    val zonePx = with(density) { zone.roundToPx() }
    val leftDp = with(density) { left.toDp() }
    val topDp = with(density) { top.toDp() }
    val width = with(density) { (rect.width * pageWidth).toDp() }
    val height = with(density) { (rect.height * pageHeight).toDp() }
    // The HandleFrame is built from the rounded pixel left/top, so the handles line up with the
    // Frame box, which rounds the same way.
    val frame = HandleFrame(leftDp, topDp, width, height)
    // The box is enlarged by the handle zone on every side, so it is shifted back by that zone.
    val offset = remember(left, zonePx, top) { { _: Density -> IntOffset(left - zonePx, top - zonePx) } }
    Box(modifier = Modifier.offset(offset).size(frame.width + zone * 2, frame.height + zone * 2)) {
        // The page size is passed in Dp so FrameHandles can clamp handles into the page. The
        // remembered adapter turns pixel deltas into fractions, e.g. a 10px drag on a 500px-wide
        // page reports 0.02.
        FrameHandles(
            accent,
            frame,
            with(density) { pageWidth.toDp() to pageHeight.toDp() },
            remember(onResize, pageWidth, pageHeight) {
                { edges: FrameEdges, dx: Float, dy: Float ->
                    onResize(edges, dx / pageWidth, dy / pageHeight)
                }
            },
        )
    }
}

// GroupBody places a draggable and tappable frame over a page region; the
// helpers below size and position its marker.
// MARKER_MIN, MARKER_MAX y MARKER_GAP (Dp) se definen en otra parte de este archivo.

/**
 * Un grupo de referencia independiente: el marco entero se mueve al
 * arrastrarlo y avisa al tocarlo. [rect] está en fracciones de la página
 * y [pageWidth]/[pageHeight] la llevan a píxeles de pantalla.
 */
@Composable
private fun GroupBody(
    rect: ContextRect,
    /** Clave estable del grupo para los gestos. */
    key: Any,
    pageWidth: Float,
    pageHeight: Float,
    onMove: (Float, Float) -> Unit,
    onTap: (Float) -> Unit,
) {
    // Composes the unit body while the unit is edited. Tap and drag use two separate pointerInput
    // detectors, and both read the latest rect and callbacks through the updated states below.
    val density = LocalDensity.current
    // El gesto se monta una vez por clave: relee rect/callbacks en vivo
    // para no mover ni nombrar un recuadro viejo.
    val currentRect = rememberUpdatedState(rect)
    val currentMove = rememberUpdatedState(onMove)
    val currentTap = rememberUpdatedState(onTap)
    Box(
        Modifier
            .offset {
                IntOffset(
                    (rect.left * pageWidth).roundToInt(),
                    (rect.top * pageHeight).roundToInt(),
                )
            }
            .size(
                with(density) { (rect.width * pageWidth).toDp() },
                with(density) { (rect.height * pageHeight).toDp() },
            )
            // Tocar el grupo informa la altura tocada como fracción de la
            // página; arrastrarlo informa el desplazamiento en fracciones.
            .pointerInput(key, pageHeight) {
                // Example: group top 0.2 and a tap 108px below its top on a 1080px-tall page
                // reports 0.2 + 0.1 = 0.3 as the cut height.
                detectTapGestures(onTap = { off ->
                    currentTap.value(currentRect.value.top + off.y / pageHeight)
                })
            }
            .pointerInput(key, pageWidth, pageHeight) {
                // This detector is keyed on page width as well, because the drag divides by both
                // sizes while the tap only divides by height.
                detectDragGestures { change, drag ->
                    change.consume()
                    currentMove.value(drag.x / pageWidth, drag.y / pageHeight)
                }
            },
    )
}

// Tamaño del marcador según el alto del grupo, acotado entre MARKER_MIN
// y MARKER_MAX.
private fun markerSize(rect: ContextRect, pageHeight: Float, density: Density): Dp =
    with(density) { (rect.height * pageHeight).toDp() }.coerceIn(MARKER_MIN, MARKER_MAX)

// Lateral de la columna derecha: a la derecha del grupo si ahí cabe, o
// por dentro del borde derecho del grupo si no. El clamp deja al marcador
// dentro de la banda.
private fun markerLeft(right: Float, pageWidth: Float, chip: Dp, band: PageRegion, density: Density): Dp {
    // All values are converted to Dp so the chip, the gap and the band edges can be compared in
    // one unit.
    val rightDp = with(density) { (right * pageWidth).toDp() }
    val bandLeft = with(density) { (band.left * pageWidth).toDp() }
    val bandRight = with(density) { (band.right * pageWidth).toDp() }
    val spaceOnRight = bandRight - rightDp
    // Example: band right edge 400dp, frame right edge 360dp, 24dp chip. The 40dp of space is at
    // least 24 + 4 + 2 = 30, so the chip goes at 364dp. With the frame right edge at 390dp only
    // 10dp is left, so the chip goes inside at 390 − 24 − 3 = 363dp.
    val preferred = if (spaceOnRight >= chip + MARKER_GAP + 2.dp) {
        rightDp + MARKER_GAP
    } else {
        rightDp - chip - 3.dp
    }
    // maxLeft keeps the chip plus 2dp inside the band. coerceAtLeast keeps the range valid when
    // the band is narrower than the chip; the chip is then pinned to the band's left edge.
    val maxLeft = (bandRight - chip - 2.dp).coerceAtLeast(bandLeft)
    return preferred.coerceIn(bandLeft, maxLeft)
}

// Posición vertical del marcador: arriba dentro del grupo si cabe; si el
// grupo es chico, centrado.
private fun markerTop(rect: ContextRect, pageHeight: Float, chip: Dp, density: Density): Dp {
    // Example: a 40dp-tall rect with a 28dp chip has 40 ≥ 34, so the chip sits 3dp below the top.
    // A 10dp-tall rect with the 20dp minimum chip gives (10 − 20)/2 = −5dp, so the chip sticks out
    // equally above and below the rect.
    val rectHeight = with(density) { (rect.height * pageHeight).toDp() }
    val overlap = 3.dp
    return if (rectHeight >= chip + overlap * 2) overlap else (rectHeight - chip) / 2
}

/**
 * Composes a live marker: a round chip next to its anchor rect, inside a larger touch box, plus an
 * action column while editing. A tap ends editing when editing, begins editing when already
 * selected, and selects otherwise; a long press begins editing. Drags report page fractions.
 * locked blocks editing and removes the drag detector, but tapping to select still works.
 */
@Composable
private fun Marker(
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
    checking: Boolean = false,
    locked: Boolean = false,
    paint: Boolean = true,
    self: Boolean = false
) {
    val density = LocalDensity.current
    // LocalPageBand is the page's visible horizontal band in fractions. markerLeft uses it to keep
    // the chip and the action column inside that band.
    val band: PageRegion = LocalPageBand.current
    val chip = markerSize(anchor, pageHeight, density)
    val x = markerLeft(anchor.right, pageWidth, chip, band, density)
    // The chip's top is the anchor's top in Dp plus the offset from markerTop.
    val y = with(density) { (anchor.top * pageHeight).toDp() } + markerTop(anchor, pageHeight, chip, density)

    // The gesture handlers outlive recompositions, so they read the latest values through these.
    val currentSelected by rememberUpdatedState(selected)
    val currentEditing by rememberUpdatedState(editing)
    val currentSelect by rememberUpdatedState(onSelect)
    val currentBeginEdit by rememberUpdatedState(onBeginEdit)
    val currentEndEdit by rememberUpdatedState(onEndEdit)
    val currentMove by rememberUpdatedState(onMove)
    val currentMoveEnd by rememberUpdatedState(onMoveEnd)

    // The touch area is larger than the drawn chip and stays centred on it.
    val touch = chip + MARKER_TOUCH_EXTRA

    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .offset(x - MARKER_TOUCH_EXTRA / 2, y - MARKER_TOUCH_EXTRA / 2)
            .size(touch)
            .semantics { contentDescription = description }
            .pointerInput(key, locked) {
                detectTapGestures(
                    onLongPress = {
                        if (!locked) currentBeginEdit()
                    },
                    onTap = {
                        if (currentEditing) {
                            currentEndEdit()
                        } else if (currentSelected) {
                            if (!locked) currentBeginEdit()
                        } else {
                            currentSelect()
                        }
                    }
                )
            }
            .then(
                if (locked) {
                    Modifier
                } else {
                    // Drag deltas are reported as fractions of the page size.
                    Modifier.pointerInput(key, pageWidth, pageHeight) {
                        detectDragGestures(
                            onDragStart = {
                                if (!currentSelected) currentSelect()
                            },
                            onDragEnd = { currentMoveEnd() },
                            onDragCancel = { currentMoveEnd() }
                        ) { change, amount ->
                            change.consume()
                            currentMove(amount.x / pageWidth, amount.y / pageHeight)
                        }
                    }
                }
            )
    ) {
        // With paint false only the empty touch box and its semantics remain, and nothing is
        // drawn.
        if (paint) {
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .size(chip)
                    .clip(CircleShape)
                    .background(colour.copy(alpha = if (!selected && !editing) 0.24f else 0.42f))
                    .border(1.dp, colour.copy(alpha = 0.75f), CircleShape)
            ) {
                Icon(
                    imageVector = symbol,
                    contentDescription = null,
                    modifier = Modifier.size(chip * 0.56f),
                    tint = colour.deepen()
                )
            }
            // Self-graded markers get a thin white ring over the chip's edge.
            if (self) {
                Canvas(modifier = Modifier.size(chip)) {
                    drawCircle(
                        color = Color.White,
                        radius = size.minDimension / 2,
                        style = Stroke(width = 1.dp.toPx())
                    )
                }
            }
            // The progress ring is 8dp wider than the chip, so it circles 4dp outside it while a
            // check is running.
            if (checking) {
                CircularProgressIndicator(
                    modifier = Modifier.size(chip + 8.dp),
                    color = colour,
                    strokeWidth = 2.dp
                )
            }
        }
    }

    if (editing) {
        val pageHeightDp = with(density) { pageHeight.toDp() }
        val pageWidthDp = with(density) { pageWidth.toDp() }
        // Example: two actions take 40·2 + 6 = 86dp.
        val columnHeight = ACTION_SIZE * actions.size + ACTION_GAP * (actions.size - 1)
        // The action column goes below the marker if it fits on the page, otherwise above it.
        val below = y + chip + MARKER_TOUCH_EXTRA / 2 + 4.dp
        val columnY = if (below + columnHeight <= pageHeightDp) {
            below
        } else {
            (y - MARKER_TOUCH_EXTRA / 2 - 4.dp - columnHeight).coerceAtLeast(0.dp)
        }
        val bandLeftDp = pageWidthDp * band.left
        val bandRightDp = pageWidthDp * band.right
        // The upper clamp bound is kept at or above bandLeft, so the range stays valid even in a
        // band narrower than a button.
        val columnX = (x - MARKER_TOUCH_EXTRA / 2 + COLUMN_SHIFT).coerceIn(
            bandLeftDp,
            (bandRightDp - ACTION_SIZE - 2.dp).coerceAtLeast(bandLeftDp)
        )
        // The column is a sibling placed in page coordinates rather than inside the touch box, so
        // its buttons are not clipped to the marker and do not grow its touch area.
        Box(modifier = Modifier.offset(columnX, columnY)) {
            Column(verticalArrangement = Arrangement.spacedBy(ACTION_GAP)) {
                actions.forEach { action ->
                    ActionButton(action.icon, action.description, colour, action.enabled, action.onClick)
                }
            }
        }
    }
}

// Round icon button with an outline tinted by [outline]; outline and icon are dimmed when disabled.
@Composable
private fun ActionButton(
    icon: ImageVector,
    description: String,
    outline: Color,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // A disabled button keeps its role and its place in the column. clickable(enabled = false)
    // ignores taps, and the 0.38 alpha dims both border and icon.
    val alpha = if (enabled) 1f else 0.38f
    Box(
        contentAlignment = Alignment.Center,
        modifier =
        Modifier
            .size(ACTION_SIZE)
            .clip(CircleShape)
            .background(Color.White.copy(alpha = 0.92f))
            .border(1.5.dp, outline.copy(alpha = alpha), CircleShape)
            .clickable(enabled = enabled, role = Role.Button, onClick = onClick),
    ) {
        Icon(
            icon,
            contentDescription = description,
            modifier = Modifier.size(20.dp),
            tint = outline.deepen().copy(alpha = alpha),
        )
    }
}

// Builds the hit target (bounds, spoken label and tap/edit/select/drag/finish actions) for one page frame.
// Locked frames only get the tap action.
@Composable
private fun readingMarkerHit(
    frame: PageFrame,
    vm: StudyViewModel,
    pageIndex: Int,
    all: List<StudyContext>,
    selected: StudyContext?,
    pageWidth: Float,
    pageHeight: Float,
    band: PageRegion,
    density: Density,
    hint: String,
    bookHint: String,
    unitHint: String,
    coverSolutions: Boolean,
): ReadingHit = when (frame) {
    is PageFrame.Single -> {
        // A context marked authoritative counts as locked here: only tap is offered, and a tap on
        // an already-selected locked context does nothing.
        val context = frame.context
        val locked = context.isAuthoritative
        val score = context.lastScore
        // The difficulty is only announced for the context's main region.
        val difficulty = if (frame.region == 0) {
            vm.difficultyOf(context)?.let { aboutText(it, vm.aboutOf(context)) }
        } else {
            null
        }
        val rect = markerTouchBounds(frame.rect, pageWidth, pageHeight, band, density)
        // The spoken label is the title, then the difficulty text if any, then for an exercise's
        // main region its last score formatted with the constant 3, then the book or edit hint.
        val label = buildString {
            append(context.title(all))
            difficulty?.let { append(", ").append(it) }
            if (context.kind == StudyContextKind.EXERCISE && frame.region == 0 && score != null) {
                append(", ").append(stringResource(Res.string.navigator_score, score, 3))
            }
            append(". ").append(if (locked) bookHint else hint)
        }
        // The first tap selects the context. A second tap while it is selected begins editing this
        // region, unless locked. frame is a remember key, so a moved or resized frame gets a fresh
        // lambda.
        val onTap: () -> Unit = remember(vm, context, locked, frame) {
            {
                if (vm.selectedId == context.id) {
                    if (!locked) {
                        vm.beginEdit(context.id, frame.region)
                    }
                } else {
                    vm.select(context.id)
                }
            }
        }
        val onEdit: (() -> Unit)? = if (locked) null else remember(vm, context, frame) {
            { vm.beginEdit(context.id, frame.region) }
        }
        val onSelect: (() -> Unit)? = if (locked) null else remember(vm, context) {
            {
                if (vm.selectedId != context.id) {
                    vm.select(context.id)
                }
            }
        }
        // Reading-mode drags move only this region through moveSingleRegion, the same path the
        // live Frame uses.
        val onDrag: ((Float, Float) -> Unit)? = if (locked) null else remember(vm, context, frame) {
            { dx: Float, dy: Float -> moveSingleRegion(vm, context, frame, dx, dy) }
        }
        val onFinish: (() -> Unit)? = if (locked) null else remember(vm, context, frame) {
            { vm.finishAdjust(context.id, frame.region) }
        }
        ReadingHit(rect, label, null, onTap, onEdit, onSelect, onDrag, onFinish)
    }

    is PageFrame.Group -> {
        // unitParts counts every context of the unit in all, not only the members on this page, so
        // the label gives the whole unit's part count.
        val first = frame.members.first()
        val unitParts = all.count { it.unitId == frame.unitId }
        val rect = markerTouchBounds(frame.rect, pageWidth, pageHeight, band, density)
        val label = stringResource(Res.string.frame_exercise_number, first.numberOf(all).toString()) + ", " +
            pluralStringResource(Res.plurals.navigator_unit_parts, unitParts, unitParts) + ". " + unitHint
        // If the unit is already selected, editing starts on the selected member when it is on
        // this page, otherwise on the first member. If not, the first member is selected.
        val onTap: () -> Unit = remember(vm, frame, first) {
            {
                if (vm.selected?.unitId == frame.unitId) {
                    val target = frame.members.firstOrNull { it.id == vm.selectedId } ?: first
                    vm.beginEdit(target.id)
                } else {
                    vm.select(first.id)
                }
            }
        }
        val onEdit: () -> Unit = remember(vm, frame, first) {
            {
                val target = frame.members.firstOrNull { it.id == vm.selectedId } ?: first
                vm.beginEdit(target.id)
            }
        }
        val onSelect: () -> Unit = remember(vm, frame, first) {
            {
                if (vm.selected?.unitId != frame.unitId) {
                    vm.select(first.id)
                }
            }
        }
        // pageIndex is a key because moveGroup and finishGroupAdjust act on the unit's frame on
        // this page. Group handlers are never null and take no lock.
        val onDrag: (Float, Float) -> Unit = remember(vm, frame, pageIndex) {
            { dx: Float, dy: Float -> moveGroupFrame(vm, frame, pageIndex, dx, dy) }
        }
        val onFinish: () -> Unit = remember(vm, frame, pageIndex) {
            { vm.finishGroupAdjust(frame.unitId, pageIndex) }
        }
        ReadingHit(rect, label, null, onTap, onEdit, onSelect, onDrag, onFinish)
    }

    is PageFrame.Solution -> {
        val owner = frame.owner
        // Solution regions are numbered from 2000.
        val region = 2000 + frame.index
        val locked = owner.isSolutionLocked
        val rect = markerTouchBounds(frame.rect, pageWidth, pageHeight, band, density)
        val label = stringResource(if (locked) Res.string.solution_marker_locked else Res.string.solution_marker, owner.title(all))
        // When the owner is not selected, a tap selects it and, with covering on, also toggles
        // this solution's cover. When it is selected, the tap begins editing the solution region,
        // unless the solution is locked.
        val onTap: () -> Unit = remember(vm, owner, locked, region, coverSolutions, frame) {
            {
                if (vm.selectedId == owner.id) {
                    if (!locked) {
                        vm.beginEdit(owner.id, region)
                    }
                } else {
                    vm.select(owner.id)
                    if (coverSolutions) {
                        vm.toggleSolutionCover(owner.id, frame.index)
                    }
                }
            }
        }
        val onEdit: (() -> Unit)? = if (locked) null else remember(vm, owner, region) {
            { vm.beginEdit(owner.id, region) }
        }
        val onSelect: (() -> Unit)? = if (locked) null else remember(vm, owner) {
            {
                if (vm.selectedId != owner.id) {
                    vm.select(owner.id)
                }
            }
        }
        val onDrag: ((Float, Float) -> Unit)? = if (locked) null else remember(vm, owner, region) {
            { dx: Float, dy: Float -> moveOwnerRegion(vm, owner, region, dx, dy) }
        }
        val onFinish: (() -> Unit)? = if (locked) null else remember(vm, owner, region) {
            { vm.finishAdjust(owner.id, region) }
        }
        ReadingHit(rect, label, null, onTap, onEdit, onSelect, onDrag, onFinish)
    }

    is PageFrame.Statement -> {
        val owner = frame.owner
        // Statement regions are numbered from 1000.
        val region = 1000 + frame.index
        val locked = owner.isAuthoritative
        // The representative is the member shown for the current selection. It names the exercise
        // in the label here, and onTap looks it up again when tapped.
        val shown = frame.representative(vm.selectedId)
        val rect = markerTouchBounds(frame.rect, pageWidth, pageHeight, band, density)
        val label = stringResource(if (locked) Res.string.frame_marker_hint_context_book else Res.string.frame_marker_hint_context, shown.exerciseTitle(all))
        // A statement counts as the selection's when it shares with the statement owner of the
        // selected context. Then a tap edits the owner's statement region. Otherwise it selects
        // the representative, worked out at tap time from the selection of that moment.
        val onTap: () -> Unit = remember(vm, frame, all, locked, owner, region) {
            {
                val current = vm.selected
                val ofSelected = current != null &&
                    frame.sharesWith(PageFrames.statementOwnerId(current, all))
                if (ofSelected) {
                    if (!locked) {
                        vm.beginEdit(owner.id, region)
                    }
                } else {
                    vm.select(frame.representative(vm.selectedId).id)
                }
            }
        }
        val onEdit: (() -> Unit)? = if (locked) null else remember(vm, owner, region) {
            { vm.beginEdit(owner.id, region) }
        }
        val onSelect: (() -> Unit)? = if (locked) null else remember(vm, frame, all) {
            {
                val current = vm.selected
                if (current == null || !frame.sharesWith(PageFrames.statementOwnerId(current, all))) {
                    vm.select(frame.representative(vm.selectedId).id)
                }
            }
        }
        val onDrag: ((Float, Float) -> Unit)? = if (locked) null else remember(vm, owner, region) {
            { dx: Float, dy: Float -> moveOtherOwnerRegion(vm, owner, region, dx, dy) }
        }
        val onFinish: (() -> Unit)? = if (locked) null else remember(vm, owner, region) {
            { vm.finishAdjust(owner.id, region) }
        }
        ReadingHit(rect, label, null, onTap, onEdit, onSelect, onDrag, onFinish)
    }
}

/** The touch bounds of a reading marker on the page. */
private fun markerTouchBounds(
    rect: ContextRect,
    pageWidth: Float,
    pageHeight: Float,
    band: PageRegion,
    density: Density
): androidx.compose.ui.geometry.Rect {
    // Repeats Marker's placement in pixels, so reading-mode touches land where drawReadingMarker
    // paints. Example at density 2 with a 20dp chip at x = 100dp, y = 50dp: the 30dp touch square
    // becomes the rect (190, 90)–(250, 150) px.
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
    // The touch fields are plain numbers read as dp. They are turned into pixels here to match
    // pointer positions.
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
    open: (Int?, String?) -> Unit
) {
    // A zero or negative page size would make the fractions below meaningless, so no link is
    // opened.
    if (pageWidth <= 0f || pageHeight <= 0f) return
    // The tap is turned into page fractions so it can be compared with the fractional link
    // regions.
    val x = position.x / pageWidth
    val y = position.y / pageHeight
    // Prefer the last link at the point.
    val link = links.lastOrNull {
        // Both ranges include their ends, so a point on a shared edge matches both links, and the
        // later one in the list wins.
        x in it.region.left..it.region.right && y in it.region.top..it.region.bottom
    } ?: return
    // Both targetPage and uri are passed as they are; the caller prefers the page when it is
    // non-null.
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
    // Loops until the tracked pointer is gone, lifted, or moves past slop from its start; smaller
    // movements keep waiting.
    while (true) {
        val event = awaitPointerEvent()
        val change = event.changes.firstOrNull { it.id == pointerId } ?: return "gone"
        if (!change.pressed) return "up"
        if ((change.position - start).getDistance() > slop) {
            // Without a drag handler the change is left unconsumed and "scroll" is returned, so a
            // scrolling parent can take the gesture.
            val drag = hit.onDrag ?: return "scroll"
            // Only the step of this last event is applied. The distance covered inside slop is not
            // added to the first drag.
            change.consume()
            hit.onDragStart?.invoke()
            val delta = change.position - change.previousPosition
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
    selectedId: String?,
    checking: Boolean
) = PartTag(
    id = id,
    label = chipLabel(all),
    title = title(all),
    number = numberText(all),
    top = top,
    colour = outline,
    selected = id == selectedId,
    checking = checking
)

/**
 * Paints one reading-mode marker: it fills a MarkerPaint for the frame kind, picks the painter
 * that matches its symbol, then draws a fill circle, an outline ring, the tinted glyph and
 * optionally a self dot. The DrawScope serves as the Density, so the placement helpers give the
 * same geometry as markerTouchBounds.
 */
private fun DrawScope.drawReadingMarker(
    frame: PageFrame,
    all: List<StudyContext>,
    selectedId: String?,
    selected: StudyContext?,
    pageWidthPx: Float,
    pageHeightPx: Float,
    band: PageRegion,
    editGlyph: Painter,
    questionGlyph: Painter,
    bookmarkGlyph: Painter,
    bookGlyph: Painter,
    contextGlyph: Painter,
    solutionGlyph: Painter,
) {
    val marker = when (frame) {
        is PageFrame.Single -> MarkerPaint(
            rect = frame.rect,
            colour = frame.context.outline,
            selected = frame.context.id == selectedId,
            symbol = frame.context.symbol,
            self = frame.region == 0 && frame.context.selfGraded,
        )
        is PageFrame.Group -> {
            val lead = frame.members.first()
            MarkerPaint(
                rect = frame.rect,
                colour = exerciseColour(lead, all),
                selected = selected?.unitId == frame.unitId,
                symbol = StudyContextKind.EXERCISE.icon,
                self = frame.members.any { it.selfGraded },
            )
        }
        is PageFrame.Solution -> MarkerPaint(
            rect = frame.rect,
            colour = exerciseColour(frame.owner, all),
            selected = selectedId == frame.owner.id,
            symbol = solutionSymbol,
        )
        is PageFrame.Statement -> {
            val rep = frame.representative(selectedId)
            MarkerPaint(
                rect = frame.rect,
                colour = exerciseColour(rep, all),
                // A statement is selected whenever any of the exercises it serves is selected.
                selected = selected != null &&
                    frame.sharesWith(PageFrames.statementOwnerId(selected, all)),
                symbol = contextSymbol,
            )
        }
    }
    // Symbols are matched by identity against the six known vectors. Any other symbol is drawn
    // with the edit glyph.
    val glyph = when {
        marker.symbol === Icons.Filled.Edit -> editGlyph
        marker.symbol === Icons.Filled.QuestionMark -> questionGlyph
        marker.symbol === Icons.Filled.Bookmark -> bookmarkGlyph
        marker.symbol === Icons.AutoMirrored.Filled.MenuBook -> bookGlyph
        marker.symbol === contextSymbol -> contextGlyph
        marker.symbol === solutionSymbol -> solutionGlyph
        else -> editGlyph
    }
    // Marker size and position are computed in Dp with this scope as the density, then turned into
    // pixels below.
    val size = markerSize(marker.rect, pageHeightPx, this)
    val leftPx = markerLeft(marker.rect.right, pageWidthPx, size, band, this)
    val topDp = (marker.rect.top * pageHeightPx).toDp() + markerTop(marker.rect, pageHeightPx, size, this)
    val left = leftPx.toPx()
    val top = topDp.toPx()
    val sizePx = size.toPx()
    val center = Offset(left + sizePx / 2f, top + sizePx / 2f)

    drawCircle(
        color = marker.colour.copy(alpha = if (marker.selected) 0.42f else 0.24f),
        radius = sizePx / 2f,
        center = center,
    )
    drawCircle(
        color = marker.colour.copy(alpha = 0.75f),
        radius = (sizePx / 2f - 0.5.dp.toPx()).coerceAtLeast(0f),
        center = center,
        style = Stroke(width = 1.dp.toPx()),
    )

    val glyphSize = sizePx * 0.56f
    // The glyph is drawn in a translated frame because a Painter draws from the scope's origin.
    withTransform({
        translate(
            left = center.x - glyphSize / 2f,
            top = center.y - glyphSize / 2f,
        )
    }) {
        with(glyph) {
            draw(
                size = Size(glyphSize, glyphSize),
                colorFilter = ColorFilter.tint(marker.colour.deepen()),
            )
        }
    }

    // The dot sits at 86% across and 14% down the chip. A 40px chip at (100, 200) puts it at
    // (134.4, 205.6).
    if (marker.self) drawSelfDot(Offset(left + sizePx * 0.86f, top + sizePx * 0.14f), sizePx)
}

/**
 * A small dot in the corner of a self-graded marker: a white halo, the self
 * dot colour and a thin outline.
 */
private fun DrawScope.drawSelfDot(
    center: Offset,
    markerSizePx: Float,
) {
    // The radius is 20% of the marker, but at least 3dp. At density 2 a 56px marker gives 11.2px
    // (above the 6px minimum), and the white halo 14.2px.
    val radius = (markerSizePx * 0.20f).coerceAtLeast(3.dp.toPx())
    drawCircle(
        color = Color.White,
        radius = radius + 1.5.dp.toPx(),
        center = center,
    )
    // Drawn in this order, the white halo separates the dot from the chip, and the darker stroke
    // outlines it.
    drawCircle(color = GradeColors.selfDot, radius = radius, center = center)
    drawCircle(
        color = Color(0xFF854D0E),
        radius = radius,
        center = center,
        style = Stroke(width = 0.75.dp.toPx()),
    )
}

/**
 * Draws a unit's outline in a canvas that fills the layer, so drawGroupOutline can take page
 * fractions straight from the canvas size. The draw lambda is remembered per member list and
 * selection.
 */
@Composable
private fun GroupOutline(
    members: List<StudyContext>,
    selectedId: String?,
) {
    val onDraw = remember(members, selectedId) {
        { drawScope: DrawScope -> drawScope.drawGroupOutline(members, selectedId) }
    }
    Canvas(Modifier.fillMaxSize(), onDraw = onDraw)
}

/**
 * Reading-mode outline of any frame. Singles are solid, solutions and statements are dashed in
 * their exercise's colour, and units are drawn as one segmented outline.
 */
private fun DrawScope.drawIdleOutline(
    frame: PageFrame,
    all: List<StudyContext>,
    selectedId: String?,
    selected: StudyContext?,
) {
    when (frame) {
        is PageFrame.Single -> drawRegionOutline(
            rect = frame.rect,
            colour = frame.context.outline,
            selected = frame.context.id == selectedId,
            dashed = false,
        )
        is PageFrame.Group -> drawGroupOutline(frame.members, selectedId)
        is PageFrame.Solution -> drawRegionOutline(
            rect = frame.rect,
            colour = exerciseColour(frame.owner, all),
            selected = selectedId == frame.owner.id,
            dashed = true,
        )
        is PageFrame.Statement -> drawRegionOutline(
            rect = frame.rect,
            colour = exerciseColour(frame.representative(selectedId), all),
            selected = selected != null &&
                frame.sharesWith(PageFrames.statementOwnerId(selected, all)),
            dashed = true,
        )
    }
}

/**
 * Draw a [ContextRect] outline over the canvas: a translucent fill and a
 * stroked border. When [dashed] is true the border is dashed; when
 * [selected] is true the fill and border are stronger and the stroke wider.
 * Nothing is drawn for an empty region.
 */
private fun DrawScope.drawRegionOutline(
    rect: ContextRect,
    colour: Color,
    selected: Boolean,
    dashed: Boolean,
) {
    // The canvas is the full layer, so its size is the page size in pixels.
    val x = rect.left * size.width
    val y = rect.top * size.height
    val w = rect.width * size.width
    val h = rect.height * size.height
    // A zero-width or zero-height rect draws nothing, which also avoids negative stroke sizes
    // below.
    if (w <= 0f || h <= 0f) return
    val strokeStrong = if (selected) 2.5f else 1.5f
    val stroke = strokeStrong.dp.toPx()
    val cornerRadius = 0f

    // Translucent fill.
    val fillAlpha = if (selected) 0.06f else 0.02f
    drawRoundRect(
        color = colour.copy(alpha = fillAlpha),
        topLeft = Offset(x, y),
        size = Size(w, h),
        cornerRadius = CornerRadius(cornerRadius),
    )

    // The border is inset by half the stroke so it stays inside the region.
    val strokeInset = stroke / 2f
    val outlineColour = colour.copy(alpha = if (selected) 1f else 0.85f)
    val pathEffect = if (dashed) {
        // The same 8dp on, 5dp off pattern as the live Frame, built again on every draw.
        PathEffect.dashPathEffect(floatArrayOf(8.dp.toPx(), 5.dp.toPx()), 0f)
    } else null

    // Example: a 1.5dp stroke at density 2 is 3px. The border starts 1.5px in and is 3px smaller
    // each way, with a 1px minimum size, so it stays inside the region.
    drawRoundRect(
        color = outlineColour,
        topLeft = Offset(x + strokeInset, y + strokeInset),
        size = Size(
            (w - stroke).coerceAtLeast(1f),
            (h - stroke).coerceAtLeast(1f),
        ),
        cornerRadius = CornerRadius((cornerRadius - strokeInset).coerceAtLeast(0f)),
        style = Stroke(width = stroke, pathEffect = pathEffect),
    )
}

// ====================================================================================
// GROUP OUTLINE DRAWING
// ====================================================================================

private fun DrawScope.drawGroupOutline(
    members: List<StudyContext>,
    selectedId: String?,
) {
    // Everything below reads the first and last member, so an empty list draws nothing.
    if (members.isEmpty()) return

    // Stroke width and colour of a member's outline segments, emphasised for the selected one
    fun strokeOf(part: StudyContext): Float =
        (if (part.id == selectedId) 2.5f else 1.5f).dp.toPx()

    // The selected member's segments use the accent colour; every other member uses the ungraded
    // colour.
    fun colourOf(part: StudyContext): Color =
        if (part.id == selectedId) mathIndigo else GradeColors.ungraded

    val w = size.width
    val h = size.height
    // Left and right are the widest extent over all members. Top comes from the first member and
    // bottom from the last, so members must be ordered from top to bottom.
    val left = members.fold(members.first().rect.left) { acc, c -> minOf(acc, c.rect.left) } * w
    val right = members.fold(members.first().rect.right) { acc, c -> maxOf(acc, c.rect.right) } * w
    val top = members.first().rect.top * h
    val bottom = members.last().rect.bottom * h
    // With r at 0 the corner arcs have zero size and the edges meet at square corners.
    val r = 0f

    // Semi-transparent background for all children
    val bgPath = Path().also {
        it.addRoundRect(RoundRect(left, top, right, bottom, CornerRadius(r)))
    }
    // Member bands are clipped to the union rect, and each band spans its full width even where
    // the member's own rect is narrower.
    clipPath(bgPath, ClipOp.Intersect) {
        members.forEach { ch ->
            val childTop = ch.rect.top * h
            val childH = ch.rect.height * h
            drawRect(
                color = ch.outline.copy(
                    alpha = if (ch.id == selectedId) 0.06f else 0.02f
                ),
                topLeft = Offset(left, childTop),
                size = Size(right - left, childH),
            )
        }
    }

    // Continuous outline by drawing segments
    // Draw left and right border lines (vertical), then top and bottom only at extremes
    members.forEachIndexed { i, child ->
        val childTop = if (i == 0) top + r else child.rect.top * h
        // Each member draws its own piece of the left and right sides, so the selected member's
        // piece can be thicker and coloured.
        val childBot = if (i == members.lastIndex) bottom - r else child.rect.bottom * h

        val leftColor = colourOf(child)
        drawLine(
            color = leftColor,
            start = Offset(left, childTop),
            end = Offset(left, childBot),
            strokeWidth = strokeOf(child),
        )

        val rightColor = colourOf(child)
        drawLine(
            color = rightColor,
            start = Offset(right, childTop),
            end = Offset(right, childBot),
            strokeWidth = strokeOf(child),
        )
    }

    // Top edge (first child)
    val firstChild = members.first()
    // The top edge takes the first member's style and the bottom edge the last member's.
    val lastChild = members.last()
    val topColor = colourOf(firstChild)
    drawLine(
        color = topColor,
        start = Offset(left + r, top),
        end = Offset(right - r, top),
        strokeWidth = strokeOf(firstChild),
    )
    // Top-left corner
    val tlColor = colourOf(firstChild)
    drawArc(
        color = tlColor,
        startAngle = 180f, sweepAngle = 90f,
        useCenter = false,
        topLeft = Offset(left, top),
        size = Size(r * 2, r * 2),
        style = Stroke(width = strokeOf(firstChild)),
    )
    // Top-right corner
    val trColor = colourOf(firstChild)
    drawArc(
        color = trColor,
        startAngle = 270f, sweepAngle = 90f,
        useCenter = false,
        topLeft = Offset(right - r * 2, top),
        size = Size(r * 2, r * 2),
        style = Stroke(width = strokeOf(firstChild)),
    )

    // Bottom edge (last child)
    val botColor = colourOf(lastChild)
    drawLine(
        color = botColor,
        start = Offset(left + r, bottom),
        end = Offset(right - r, bottom),
        strokeWidth = strokeOf(lastChild),
    )
    // Bottom-left corner
    val blColor = colourOf(lastChild)
    drawArc(
        color = blColor,
        startAngle = 90f, sweepAngle = 90f,
        useCenter = false,
        topLeft = Offset(left, bottom - r * 2),
        size = Size(r * 2, r * 2),
        style = Stroke(width = strokeOf(lastChild)),
    )
    // Bottom-right corner
    val brColor = colourOf(lastChild)
    drawArc(
        color = brColor,
        startAngle = 0f, sweepAngle = 90f,
        useCenter = false,
        topLeft = Offset(right - r * 2, bottom - r * 2),
        size = Size(r * 2, r * 2),
        style = Stroke(width = strokeOf(lastChild)),
    )

    // Internal separators
    members.drop(1).forEach { child ->
        val splitY = child.rect.top * h
        // A separator is drawn at the top of every member after the first, marking the cut between
        // parts.
        drawLine(
            color = GradeColors.ungraded.copy(alpha = 0.8f),
            start = Offset(left, splitY),
            end = Offset(right, splitY),
            strokeWidth = 1.5.dp.toPx(),
        )
    }
}

/** Whether this frame is the one currently being edited. */
private fun PageFrame.editedHere(
    editing: StudyContext?,
    editingRegion: Int,
    all: List<StudyContext>,
): Boolean {
    // No edited context means no frame is edited here.
    if (editing == null) return false
    return when (this) {
        // An inner exercise: same question and same scratch area.
        is PageFrame.Single ->
            editing.id == context.id && editingRegion == region
        // A group is edited on region 0 of its unit.
        is PageFrame.Group -> editing.unitId == unitId && editingRegion == 0
        is PageFrame.Solution ->
            editing.id == owner.id && editingRegion == 2000 + index
        is PageFrame.Statement -> {
            // A statement is edited when the edit targets its region and the edited context
            // resolves to this statement's owner, which may be a different member of a shared
            // statement.
            editingRegion == 1000 + index &&
                PageFrames.statementOwnerId(editing, all) == owner.id
        }
    }
}

/** Whether this frame's exercise is in the checked batch. A single is checked by its
 *  own id on region 0; a group by any member's id. Other frames are never checked. */
private fun PageFrame.checkedHere(ids: Set<String>): Boolean = when (this) {
    is PageFrame.Single ->
        region == 0 && context.id in ids
    is PageFrame.Group -> members.any { it.id in ids }
    else -> false
}

/**
 * Handles for resizing one [HandleFrame]. Each of the four edges gets a thin oblong
 * WHITE marker and each corner a round dot, all bordered in [accent]. Every marker
 * sits centred in a larger touch target whose drag deltas are passed to [onDrag]
 * together with the handle's [FrameEdges].
 *
 * Handle centres are clamped horizontally into the visible page band
 * ([LocalPageBand]) and vertically into the page, so a handle next to the page
 * edge keeps its marker on the page.
 */
@Composable
private fun BoxScope.FrameHandles(
    accent: Color,
    frame: HandleFrame,
    page: Pair<Dp, Dp>,
    onDrag: (FrameEdges, Float, Float) -> Unit,
) {
    // Draws eight resize handles around a frame: four edge pills and four corner dots, each inside
    // a larger touch target. Positions are in Dp relative to the HandlesBox origin. Each target
    // reports raw pixel drag amounts with its FrameEdges.
    val (pageWidth, pageHeight) = page
    val half = HANDLE_DOT / 2
    // Corner dots are centred half a dot plus the gap outside each edge (10dp). Edge pills are
    // half their thickness plus the gap outside (6dp).
    val corner = half + HANDLE_GAP
    val side = PILL_THICKNESS / 2 + HANDLE_GAP
    val midX = frame.left + frame.width / 2
    val midY = frame.top + frame.height / 2
    val right = frame.left + frame.width
    val bottom = frame.top + frame.height

    val specs = listOf(
        HandleSpec(FrameEdges.TOP, midX, frame.top - side, false, true),
        HandleSpec(FrameEdges.BOTTOM, midX, bottom + side, false, true),
        HandleSpec(FrameEdges.LEFT, frame.left - side, midY, false, false),
        HandleSpec(FrameEdges.RIGHT, right + side, midY, false, false),
        HandleSpec(FrameEdges.TOP_LEFT, frame.left - corner, frame.top - corner, true, false),
        HandleSpec(FrameEdges.TOP_RIGHT, right + corner, frame.top - corner, true, false),
        HandleSpec(FrameEdges.BOTTOM_LEFT, frame.left - corner, bottom + corner, true, false),
        HandleSpec(FrameEdges.BOTTOM_RIGHT, right + corner, bottom + corner, true, false),
    )
    // A 10dp margin keeps a whole corner dot inside the band and the page after clamping.
    val margin = HANDLE_DOT / 2 + 2.dp
    val targets = LocalHandleTargets.current
    // Handle offsets are measured from the frame's top-left, widened by the handle zone.
    val originX = frame.left - targets.zone
    val originY = frame.top - targets.zone
    val description = stringResource(Res.string.frame_resize_handle)
    val band = LocalPageBand.current
    val bandLeft = pageWidth * band.left
    val bandRight = pageWidth * band.right
    for (spec in specs) {
        // The touch target is separate from the small visible marker: corner handles get
        // a square, edge handles a rectangle along their edge.
        val targetW = if (spec.corner) targets.corner else if (spec.horizontalPill) targets.edgeLong else targets.edgeShort
        val targetH = if (spec.corner) targets.corner else if (spec.horizontalPill) targets.edgeShort else targets.edgeLong
        // Keep each handle's centre inside the visible page band.
        val clampedX = spec.centreX.coerceIn(bandLeft + margin, (bandRight - margin).coerceAtLeast(bandLeft + margin))
        val clampedY = spec.centreY.coerceIn(margin, (pageHeight - margin).coerceAtLeast(margin))
        val markerShape = if (spec.corner) CircleShape else RoundedCornerShape(PILL_THICKNESS / 2)
        // The visible marker stays a SMALL indicator on the edge/corner; only its
        // touch target is large.
        val markerSize = if (spec.corner) Modifier.size(HANDLE_DOT) else
            if (spec.horizontalPill) Modifier.size(PILL_LENGTH, PILL_THICKNESS)
            else Modifier.size(PILL_THICKNESS, PILL_LENGTH)
        Box(
            Modifier
                .offset(clampedX - targetW / 2 - originX, clampedY - targetH / 2 - originY)
                .size(targetW, targetH)
                .semantics { contentDescription = description }
                .pointerInput(spec.edges) {
                    detectDragGestures { change, amount ->
                        change.consume()
                        onDrag(spec.edges, amount.x, amount.y)
                    }
                },
            contentAlignment = Alignment.Center,
        ) {
            Box(
                markerSize
                    .clip(markerShape)
                    .background(Color.White)
                    .border(2.dp, accent, markerShape),
            )
        }
    }
}

// Diálogo para borrar una unidad entera: al confirmar se borra la unidad del contexto
// (si tiene) y el diálogo se cierra.
@Composable
private fun UnitConfirmDelete(
    confirmDeleteUnit: MutableState<StudyContext?>,
    all: List<StudyContext>,
    vm: StudyViewModel,
) {
    // The dialog shows only while the state holds a part. Confirming deletes the part's unit
    // (nothing is deleted when unitId is null) and closes the dialog; dismissing closes it without
    // deleting.
    val part = confirmDeleteUnit.value ?: return
    AlertDialog(
        onDismissRequest = { confirmDeleteUnit.value = null },
        title = { Text(stringResource(Res.string.frame_delete_unit_title, part.numberOf(all).toString())) },
        confirmButton = {
            TextButton(onClick = {
                part.unitId?.let(vm::deleteUnit)
                confirmDeleteUnit.value = null
            }) { Text(stringResource(Res.string.frame_delete)) }
        },
        dismissButton = {
            TextButton(onClick = { confirmDeleteUnit.value = null }) {
                Text(stringResource(Res.string.common_cancel))
            }
        },
    )
}

// Diálogo para borrar un solo contexto; el título depende de su tipo y lleva su número.
@Composable
private fun ContextConfirmDelete(
    confirmDelete: MutableState<StudyContext?>,
    all: List<StudyContext>,
    vm: StudyViewModel,
) {
    // The title depends on the context kind and takes its number text. Confirming deletes only
    // this context by id.
    val context = confirmDelete.value ?: return
    AlertDialog(
        onDismissRequest = { confirmDelete.value = null },
        title = {
            Text(stringResource(when (context.kind) {
                StudyContextKind.EXERCISE -> Res.string.frame_delete_exercise_title
                StudyContextKind.QUESTION -> Res.string.frame_delete_question_title
                StudyContextKind.BOOKMARK -> Res.string.frame_delete_bookmark_title
            }, context.numberText(all)))
        },
        confirmButton = {
            TextButton(onClick = {
                vm.deleteContext(context.id)
                confirmDelete.value = null
            }) { Text(stringResource(Res.string.frame_delete)) }
        },
        dismissButton = {
            TextButton(onClick = { confirmDelete.value = null }) {
                Text(stringResource(Res.string.common_cancel))
            }
        },
    )
}

/**
 * The frame layer over one page: while [live] the frames of the page can be moved, resized,
 * split and deleted (deleting asks first); otherwise they are painted as the reader's [display]
 * asks and answer taps. With [coverSolutions] a solution stays under its cover until lifted. A
 * split drawn on this page shows its cuts over the layer.
 */
@Composable
fun ExerciseFrames(
    vm: StudyViewModel,
    pageIndex: Int,
    live: Boolean,
    display: ReaderFrameDisplay,
    coverSolutions: Boolean,
    modifier: Modifier = Modifier,
    tagsEnabled: Boolean = true,
) {
    // Builds everything the frame layer needs for one page and composes FrameLayerContent at the
    // layer's pixel size, then the split overlay and the two delete dialogs. The dialogs read two
    // MutableState holders that the delete actions fill, so deleting a context or unit always asks
    // first.
    val all = vm.contexts.contexts
    // Frames are recomputed only when the contexts object or the page changes.
    val frames = remember(vm.contexts, pageIndex) { PageFrames.on(vm.contexts, pageIndex) }
    val selectedId = vm.selectedId
    // The part tags of the reading view: each single frame's main region and every member of a
    // unit, at the left edge of its frame.
    val readingTags = frames.mapNotNull { frame ->
        when (frame) {
            is PageFrame.Single -> if (frame.region != 0) null else frame.rect.left to listOf(
                frame.context.readingTag(all, frame.rect.top, selectedId, frame.context.id in vm.checkingIds),
            )
            is PageFrame.Group -> frame.rect.left to frame.members.map {
                it.readingTag(all, it.rect.top, selectedId, it.id in vm.checkingIds)
            }
            else -> null
        }
    }
    // One difficulty tab for every exercise part on the page that has a difficulty.
    val difficultyTabs = frames.flatMap { frame ->
        val parts = when (frame) {
            is PageFrame.Single -> if (frame.region == 0) listOf(frame.context) else emptyList()
            is PageFrame.Group -> frame.members
            else -> emptyList()
        }
        parts.mapNotNull { part -> vm.difficultyOf(part)?.let { DifficultyTab(part.rect, it, vm.aboutOf(part), part) } }
    }
    // The dialog states are owned here so both the live action buttons and the dialogs composed
    // after the box see the same holders.
    val confirmDelete = remember { mutableStateOf<StudyContext?>(null) }
    val confirmDeleteUnit = remember { mutableStateOf<StudyContext?>(null) }
    val textMeasurer = rememberTextMeasurer()
    val tagStyle = remember { TextStyle(fontSize = 10.sp, fontWeight = FontWeight.Bold) }
    val difficultyStyle = remember { TextStyle(fontSize = 10.sp, fontWeight = FontWeight.Bold) }
    // BoxWithConstraints supplies the pixel size that FrameLayerContent uses as the page size.
    BoxWithConstraints(modifier.fillMaxSize()) {
        FrameLayerContent(
            live = live,
            display = display,
            readingTags = readingTags,
            frames = frames,
            coverSolutions = coverSolutions,
            vm = vm,
            all = all,
            selected = vm.selected,
            editPainter = rememberVectorPainter(Icons.Filled.Edit),
            questionPainter = rememberVectorPainter(Icons.Filled.QuestionMark),
            bookmarkPainter = rememberVectorPainter(Icons.Filled.Bookmark),
            bookPainter = rememberVectorPainter(Icons.AutoMirrored.Filled.MenuBook),
            contextPainter = rememberVectorPainter(contextSymbol),
            solutionPainter = rememberVectorPainter(solutionSymbol),
            difficultyTabs = difficultyTabs,
            tagsEnabled = tagsEnabled,
            pageIndex = pageIndex,
            textMeasurer = textMeasurer,
            tagStyle = tagStyle,
            editing = vm.editingContext,
            editingRegion = vm.editingRegion,
            unitHint = stringResource(Res.string.frame_marker_hint_unit),
            doneLabel = stringResource(Res.string.frame_done_editing),
            addPartLabel = stringResource(Res.string.unit_add_part),
            removeLastPartLabel = stringResource(Res.string.unit_remove_part),
            contextLabel = stringResource(Res.string.frame_context_add),
            solutionLabel = stringResource(Res.string.solution_add),
            deleteUnitLabel = stringResource(Res.string.frame_delete_unit),
            removeContextLabel = stringResource(Res.string.frame_context_remove),
            bookHint = stringResource(Res.string.frame_marker_hint_book),
            hint = stringResource(Res.string.frame_marker_hint),
            continueLabel = stringResource(Res.string.frame_continue),
            deleteLabel = stringResource(Res.string.frame_delete),
            removePartLabel = stringResource(Res.string.frame_remove_part),
            confirmDelete = confirmDelete,
            confirmDeleteUnit = confirmDeleteUnit,
            difficultyStyle = difficultyStyle,
        )
        // The split being drawn on this page: its cuts move, settle, and are added or removed here.
        vm.splitDraft?.takeIf { it.pageIndex == pageIndex }?.let { draft ->
            SplitOverlay(draft, splitDividerMover(vm), splitDividerSettler(vm), splitDividerAdder(vm), splitDividerRemover(vm))
        }
    }
    // The dialogs are composed after the box, so they are outside its size and pointer handling.
    ContextConfirmDelete(confirmDelete, all, vm)
    UnitConfirmDelete(confirmDeleteUnit, all, vm)
}

// Content of the frame layer of one page: the frames, markers, part tags and
// difficulty tabs of every exercise, group, solution and statement on it.
@Suppress("CyclomaticComplexMethod")
@Composable
private fun BoxWithConstraintsScope.FrameLayerContent(
    live: Boolean,
    display: ReaderFrameDisplay,
    readingTags: List<Pair<Float, List<PartTag>>>,
    frames: List<PageFrame>,
    coverSolutions: Boolean,
    vm: StudyViewModel,
    all: List<StudyContext>,
    selected: StudyContext?,
    editPainter: VectorPainter,
    questionPainter: VectorPainter,
    bookmarkPainter: VectorPainter,
    bookPainter: VectorPainter,
    contextPainter: VectorPainter,
    solutionPainter: VectorPainter,
    difficultyTabs: List<DifficultyTab>,
    tagsEnabled: Boolean,
    pageIndex: Int,
    textMeasurer: TextMeasurer,
    tagStyle: TextStyle,
    editing: StudyContext?,
    editingRegion: Int,
    unitHint: String,
    doneLabel: String,
    addPartLabel: String,
    removeLastPartLabel: String,
    contextLabel: String,
    solutionLabel: String,
    deleteUnitLabel: String,
    removeContextLabel: String,
    bookHint: String,
    hint: String,
    continueLabel: String,
    deleteLabel: String,
    removePartLabel: String,
    confirmDelete: MutableState<StudyContext?>,
    confirmDeleteUnit: MutableState<StudyContext?>,
    difficultyStyle: TextStyle,
) {
    // The maximum constraints are the page size in pixels, used by every fraction-to-pixel
    // conversion below.
    val w = constraints.maxWidth.toFloat()
    val h = constraints.maxHeight.toFloat()
    // Reading mode: everything is painted on one canvas and taps are resolved by ReadingTouches.
    if (!live && (display.showFrames || display.showLinks || display.showNumbers)) {
        val band = LocalPageBand.current
        val density = LocalDensity.current
        // Tag layouts are placed once and shared, so the painted tags and their touch bounds come
        // from the same values.
        val tagLayouts = if (display.showNumbers) readingTags.map { (left, tags) ->
            placeTags(tags, left, w, h, density, band, textMeasurer, tagStyle)
        } else {
            emptyList()
        }
        Canvas(
            Modifier.fillMaxSize(),
        ) {
            painterContextLinks(
                display,
                frames,
                tagLayouts,
                coverSolutions,
                vm,
                all,
                selected,
                w,
                h,
                band,
                editPainter,
                questionPainter,
                bookmarkPainter,
                bookPainter,
                contextPainter,
                solutionPainter,
            )
        }
        // Touch boxes of the difficulty tabs, ending at the tab's right edge.
        val tabHits =
            difficultyTabs.map { t ->
                val (part, d, about, target) = t
                // The touch box is 1.6 tab-touch widths wide, ending at the tab's right edge, and
                // one width tall, centred on the part's top. At density 2 the width is 80px, so
                // right = 500 and top = 300 give (372, 260)–(500, 340).
                val right =
                    difficultyTabRight(
                        part,
                        w,
                        h,
                        band,
                        density,
                        display.showLinks,
                    )
                val touch = with(density) { TAB_TOUCH.toPx() }
                val top = part.top * h
                TabHit(
                    Rect(
                        (right - touch * 1.6f).coerceAtLeast(0f),
                        (top - touch / 2f).coerceAtLeast(0f),
                        right,
                        top + touch / 2f,
                    ),
                    target,
                    target.title(all) + ", " + aboutText(d, about),
                )
            }
        // With tagsEnabled false the reading view paints but gets no touch layer at all, so
        // markers, tags, tabs and links ignore touches.
        if (tagsEnabled) {
            ReadingTouches(
                vm,
                pageIndex,
                frames,
                all,
                selected,
                display,
                w,
                h,
                band,
                density,
                tagLayouts,
                coverSolutions,
                tabHits,
            )
        }
    }

    // Frames are only drawn for editing.
    frames.forEach { frame ->
        when (frame) {
            is PageFrame.Single -> {
                // Live single frames. The edited region gets both editing styling and resize
                // handles.
                if (live && display.showFrames) {
                    val editingHere =
                        editing?.id == frame.context.id && editingRegion == frame.region
                    val id = frame.context.id to frame.region
                    Frame(
                        key = id,
                        outline = frame.context.outline,
                        rect = frame.rect,
                        selected = frame.context.id == vm.selectedId,
                        editing = editingHere,
                        handles = editingHere,
                        dashed = false,
                        pageWidth = w,
                        pageHeight = h,
                        onMove = remember(vm, frame) { { dx, dy ->
                            moveSingleRegion(vm, frame.context, frame, dx, dy)
                        } },
                        onResize = remember(vm, frame) { { edges, dx, dy ->
                            vm.resizeContext(
                                frame.context.id,
                                edges,
                                dx,
                                dy,
                                frame.region,
                            )
                        } },
                    )
                }
            }
            is PageFrame.Group -> {
                if (live && display.showFrames) {
                    // A unit is edited on region 0. While edited, it shows a movable body, slicers
                    // and resize handles coloured after its first part; otherwise only its
                    // outline.
                    val unitEditing = editing?.unitId == frame.unitId && editingRegion == 0
                    if (unitEditing) {
                        // The whole unit takes the colour of its first part.
                        val hue = exerciseColour(frame.members.first(), all)
                        GroupBody(
                            rect = frame.rect,
                            key = frame.unitId,
                            pageWidth = w,
                            pageHeight = h,
                            onMove = remember(vm, frame, pageIndex) { { dx, dy ->
                                moveGroupFrame(vm, frame, pageIndex, dx, dy)
                            } },
                            // A tap on the body cuts the unit at the tapped height.
                            onTap = remember(vm, frame, pageIndex) { { y ->
                                vm.addSlicer(
                                    frame.unitId,
                                    pageIndex,
                                    y,
                                )
                            } },
                        )
                        // Slicer i is the top of member i + 1, so move and remove map slicer
                        // indices to the member below the cut.
                        SlicedArea(
                            area = frame.rect,
                            slicers = frame.members.drop(1).map { it.rect.top },
                            labels = frame.members.map { it.numberText(all) },
                            colour = hue,
                            pageWidth = w,
                            pageHeight = h,
                            onMove = remember(frame, vm) { { index, dy ->
                                vm.moveBoundary(frame.members[index + 1].id, dy)
                            } },
                            onMoveEnd = remember(vm, frame, pageIndex) { { _ ->
                                vm.finishGroupAdjust(frame.unitId, pageIndex)
                            } },
                            onRemove = remember(frame, vm) { { index ->
                                vm.removeSlicer(frame.members[index + 1].id)
                            } },
                        )
                        HandlesBox(
                            rect = frame.rect,
                            accent = hue,
                            pageWidth = w,
                            pageHeight = h,
                            onResize = remember(vm, frame, pageIndex) { { edges, dx, dy ->
                                vm.resizeGroup(
                                    frame.unitId,
                                    pageIndex,
                                    edges,
                                    dx,
                                    dy,
                                )
                            } },
                        )
                    } else {
                        GroupOutline(frame.members, vm.selectedId)
                    }
                }
            }
            is PageFrame.Solution -> {
                // Solution regions are numbered from 2000.
                val regionId = 2000 + frame.index
                val editingHere =
                    editing?.id == frame.owner.id && editingRegion == regionId
                // Covering ignores live, so a covered solution gets its cover in reading mode as
                // well.
                val uncovered = vm.isSolutionUncovered(frame.owner.id, frame.index)
                // A solution being edited is never covered.
                val coveredHere = coverSolutions && !uncovered && !editingHere
                if (coveredHere) {
                    SolutionCover(
                        key = "solution-cover-${frame.owner.id}-${frame.index}",
                        outline = exerciseColour(frame.owner, all),
                        rect = frame.rect,
                        pageWidth = w,
                        pageHeight = h,
                        onClick = remember(vm, frame) { { vm.uncoverSolution(frame.owner.id, frame.index) } },
                    )
                } else {
                    if (live && display.showFrames) {
                        Frame(
                            key = "solution-${frame.owner.id}-${frame.index}",
                            outline = exerciseColour(frame.owner, all),
                            rect = frame.rect,
                            selected = selected?.id == frame.owner.id,
                            editing = editingHere,
                            handles = editingHere,
                            dashed = true,
                            pageWidth = w,
                            pageHeight = h,
                            onMove = remember(vm, frame, regionId) { { dx, dy ->
                                moveOwnerRegion(vm, frame.owner, regionId, dx, dy)
                            } },
                            onResize = remember(vm, frame, regionId) { { edges, dx, dy ->
                                vm.resizeContext(
                                    frame.owner.id,
                                    edges,
                                    dx,
                                    dy,
                                    regionId,
                                )
                            } },
                        )
                    }
                    // While covering is on, an uncovered solution that is not being edited shows
                    // the badge to cover it again.
                    if (coverSolutions && !editingHere) {
                        UncoveredSolutionKeyBadge(
                            rect = frame.rect,
                            pageWidth = w,
                            pageHeight = h,
                            onCover = remember(vm, frame) { { vm.coverSolution(frame.owner.id, frame.index) } },
                        )
                    }
                }
            }
            is PageFrame.Statement -> {
                if (live && display.showFrames) {
                    // Statement regions are numbered from 1000.
                    val regionId = 1000 + frame.index
                    // Same rule as editedHere: the edit must target this statement region and
                    // resolve to this owner.
                    val editingHere =
                        editing != null && editingRegion == regionId &&
                            PageFrames.statementOwnerId(editing, all) == frame.owner.id
                    val inGroup = selected != null && frame.sharesWith(PageFrames.statementOwnerId(selected, all))
                    Frame(
                        key = "context-${frame.owner.id}-${frame.index}",
                        outline = exerciseColour(frame.representative(vm.selectedId), all),
                        rect = frame.rect,
                        selected = inGroup,
                        editing = editingHere,
                        handles = editingHere,
                        dashed = true,
                        pageWidth = w,
                        pageHeight = h,
                        onMove = remember(vm, frame, regionId) { { dx, dy ->
                            moveOtherOwnerRegion(vm, frame.owner, regionId, dx, dy)
                        } },
                        onResize = remember(vm, frame, regionId) { { edges, dx, dy ->
                            vm.resizeContext(
                                frame.owner.id,
                                edges,
                                dx,
                                dy,
                                regionId,
                            )
                        } },
                    )
                }
            }
        }
    }

    // Markers and part tags sit above every frame.
    if (live) {
        // Live markers and tags are composed after all frames so they sit above them and get
        // touches first.
        frames.forEach { frame ->
            when (frame) {
                is PageFrame.Single -> {
                    val context = frame.context
                    val editingHere = editing?.id == context.id && editingRegion == frame.region
                    val graded = context.lastScore
                    val locked = context.isAuthoritative
                    val description =
                        buildString {
                            append(context.title(all))
                            if (context.kind == StudyContextKind.EXERCISE && frame.region == 0 && graded != null) {
                                append(", ").append(stringResource(Res.string.export_last_check, graded, 3))
                            }
                            append(". ").append(if (locked) bookHint else hint)
                        }
                    // An authoritative context offers no editing actions.
                    val actions: List<MarkerAction> =
                        if (locked) {
                            emptyList()
                        } else {
                            buildList {
                                add(MarkerAction(Icons.Filled.Check, doneLabel, onClick = remember(vm) { { vm.endEdit() } }))
                                add(
                                    MarkerAction(
                                        Icons.Filled.Add,
                                        continueLabel,
                                        onClick = remember(vm, context) { { vm.startContinuation(context.id) } },
                                    ),
                                )
                                // Statement and solution are offered on the first region of an exercise only.
                                if (context.kind == StudyContextKind.EXERCISE && frame.region == 0) {
                                    add(
                                        MarkerAction(
                                            contextSymbol,
                                            contextLabel,
                                            onClick = remember(vm, context) { { vm.startStatement(context.id) } },
                                        ),
                                    )
                                    if (FrameLocks.mayEditSolution(context)) {
                                        add(
                                            MarkerAction(
                                                solutionSymbol,
                                                solutionLabel,
                                                onClick = remember(vm, context) { { vm.startSolution(context.id) } },
                                            ),
                                        )
                                    }
                                }
                                add(
                                    MarkerAction(
                                        Icons.Filled.Delete,
                                        if (frame.region == 0) deleteLabel else removePartLabel,
                                        onClick = remember(frame, context, vm) {
                                            {
                                                // On the main region, delete asks for confirmation
                                                // through confirmDelete and removes the whole
                                                // context. On another region it removes only that
                                                // part at once.
                                                if (frame.region == 0) {
                                                    confirmDelete.value = context
                                                } else {
                                                    vm.removePart(context.id, frame.region)
                                                }
                                            }
                                        },
                                    ),
                                )
                            }
                        }
                    if (display.showLinks) {
                        Marker(
                            key = context.id to frame.region,
                            symbol = context.symbol,
                            colour = context.outline,
                            anchor = frame.rect,
                            description = description,
                            selected = context.id == vm.selectedId,
                            editing = editingHere,
                            pageWidth = w,
                            pageHeight = h,
                            actions = actions,
                            onSelect = remember(vm, context) { { vm.select(context.id) } },
                            onBeginEdit = remember(vm, context, frame) { { vm.beginEdit(context.id, frame.region) } },
                            onEndEdit = remember(vm) { endEditAction1(vm) },
                            onMove = remember(vm, context, frame) { { dx, dy ->
                                moveSingleRegion(vm, context, frame, dx, dy)
                            } },
                            onMoveEnd = remember(vm, context, frame) { { vm.finishAdjust(context.id, frame.region) } },
                            checking = frame.region == 0 && vm.checkingIds.contains(context.id),
                            locked = locked,
                            paint = live,
                            self = frame.region == 0 && context.selfGraded,
                        )
                    }

                    // The tag is not tappable while its own region is being edited.
                    if (display.showNumbers) {
                        val atHand =
                            listOf(PartTag(context.id, context.chipLabel(all), context.title(all), context.numberText(all), frame.rect.top, context.outline, context.id == vm.selectedId, frame.region == 0 && vm.checkingIds.contains(context.id)))
                        PartTags(
                            tags = atHand,
                            left = frame.rect.left,
                            pageWidth = w,
                            pageHeight = h,
                            enabled = tagsEnabled && !editingHere,
                            onOpen = remember(vm) { { tag: PartTag -> vm.select(tag.id) } },
                            paint = live,
                        )
                    }
                }
                is PageFrame.Group -> {
                    val first = frame.members.first()
                    // Counts the unit's parts over all contexts, not only the members on this
                    // page.
                    val partCount = all.count { it.unitId == frame.unitId }
                    val groupEditing = editing?.unitId == frame.unitId && editingRegion == 0
                    val unitReading = selected?.unitId == frame.unitId
                    val description = "${stringResource(Res.string.frame_exercise_number, first.numberOf(all).toString())}, " +
                        "${pluralStringResource(Res.plurals.navigator_unit_parts, partCount, partCount)}. $unitHint"
                    // A part can be added while the thickest part can be split or there is room below the unit.
                    val canAbsorb =
                        vm.contexts.thickestPart(frame.unitId, pageIndex) != null ||
                            1f - frame.members.maxOf { it.rect.bottom } >= 0.01f
                    // The last part can be removed only while at least two remain on this page.
                    val canRelease = frame.members.size > 1
                    // The selected part answers for the unit when it belongs to it; otherwise the first part does.
                    val lead = selected?.takeIf { s -> s.unitId == frame.unitId } ?: first
                    val writable = FrameLocks.mayEditSolution(lead)
                    // Unit actions are not gated by any lock. Only Add, Remove and Solution can be
                    // disabled, through the enabled flags above.
                    val actions = listOf(
                        MarkerAction(Icons.Filled.Check, doneLabel, onClick = remember(vm) { { vm.endEdit() } }),
                        MarkerAction(Icons.Filled.Add, addPartLabel, enabled = canAbsorb, onClick = remember(vm, frame, pageIndex) { { vm.addPart(frame.unitId, pageIndex) } }),
                        MarkerAction(Icons.Filled.Remove, removeLastPartLabel, enabled = canRelease, onClick = remember(vm, frame, pageIndex) { { vm.removeLastPart(frame.unitId, pageIndex) } }),
                        MarkerAction(contextSymbol, contextLabel, onClick = remember(vm, first) { { vm.startStatement(first.id) } }),
                        MarkerAction(solutionSymbol, solutionLabel, enabled = writable, onClick = remember(vm, selected, frame, first) { { vm.startSolution((selected?.takeIf { it.unitId == frame.unitId } ?: first).id) } }),
                        MarkerAction(Icons.Filled.Delete, deleteUnitLabel, onClick = remember(first) { { confirmDeleteUnit.value = first } }),
                    )
                    if (display.showLinks) {
                        Marker(
                            key = frame.unitId to pageIndex,
                            symbol = StudyContextKind.EXERCISE.icon,
                            colour = exerciseColour(first, all),
                            anchor = frame.rect,
                            description = description,
                            selected = unitReading,
                            editing = groupEditing,
                            pageWidth = w,
                            pageHeight = h,
                            actions = actions,
                            onSelect = remember(vm, first) { { vm.select(first.id) } },
                            onBeginEdit = remember(vm, frame, first) {
                                {
                                    // Edit the selected member, or the first one if none of them is selected.
                                    val target = frame.members.firstOrNull { it.id == vm.selectedId } ?: first
                                    vm.beginEdit(target.id)
                                }
                            },
                            onEndEdit = remember(vm) { endEditAction2(vm) },
                            onMove = remember(vm, frame, pageIndex) { { dx, dy ->
                                moveGroupFrame(vm, frame, pageIndex, dx, dy)
                            } },
                            onMoveEnd = remember(vm, frame, pageIndex) { { vm.finishGroupAdjust(frame.unitId, pageIndex) } },
                            checking = frame.members.any { vm.checkingIds.contains(it.id) },
                            paint = live,
                            self = frame.members.any { it.selfGraded },
                        )
                    }

                    // While the unit is edited, every tag wears the unit's colour.
                    val unitColour = exerciseColour(first, all)
                    if (display.showNumbers) {
                        // While the unit is edited every tag takes its colour; otherwise each
                        // member keeps its own outline colour.
                        val atHand = frame.members.map { m ->
                            PartTag(m.id, m.chipLabel(all), m.title(all), m.numberText(all), m.rect.top, if (groupEditing) unitColour else m.outline, m.id == vm.selectedId, vm.checkingIds.contains(m.id))
                        }
                        PartTags(
                            tags = atHand,
                            left = frame.rect.left,
                            pageWidth = w,
                            pageHeight = h,
                            grips = groupEditing,
                            enabled = tagsEnabled,
                            onOpen = remember(vm) { { tag: PartTag -> vm.select(tag.id) } },
                            // A tag's grip drags the line above its part.
                            onMove = remember(vm, frame) { { index, dy -> vm.moveBoundary(frame.members[index].id, dy) } },
                            onMoveEnd = remember(vm, frame, pageIndex) { { _ -> vm.finishGroupAdjust(frame.unitId, pageIndex) } },
                            paint = live,
                        )
                    }
                }
                is PageFrame.Solution -> {
                    // Solution markers offer Done and Remove unless the solution is locked. Their
                    // onSelect also toggles the cover when covering is on.
                    val owner = frame.owner
                    val regionId = 2000 + frame.index
                    val editingHere =
                        editing?.id == owner.id && editingRegion == regionId
                    val locked = owner.isSolutionLocked
                    if (display.showLinks) {
                        Marker(
                            key = "solution-${owner.id}-${frame.index}",
                            symbol = solutionSymbol,
                            colour = exerciseColour(owner, all),
                            anchor = frame.rect,
                            description = stringResource(if (locked) Res.string.solution_marker_locked else Res.string.solution_marker, owner.title(all)),
                            selected = selected?.id == owner.id,
                            editing = editingHere,
                            pageWidth = w,
                            pageHeight = h,
                            actions =
                                if (locked) {
                                    emptyList()
                                } else {
                                    listOf(
                                        MarkerAction(Icons.Filled.Check, doneLabel, onClick = remember(vm) { { vm.endEdit() } }),
                                        MarkerAction(Icons.Filled.Delete, stringResource(Res.string.frame_remove_part), onClick = remember(vm, owner, regionId) { { vm.removePart(owner.id, regionId) } }),
                                    )
                                },
                            onSelect = remember(vm, owner, coverSolutions, frame) {
                                {
                                    vm.select(owner.id)
                                    if (coverSolutions) vm.toggleSolutionCover(owner.id, frame.index)
                                }
                            },
                            onBeginEdit = remember(vm, owner, regionId) { { vm.beginEdit(owner.id, regionId) } },
                            onEndEdit = remember(vm) { endEditAction3(vm) },
                            onMove = remember(vm, owner, regionId) { { dx, dy -> moveOwnerRegion(vm, owner, regionId, dx, dy) } },
                            onMoveEnd = remember(vm, owner, regionId) { { vm.finishAdjust(owner.id, regionId) } },
                            locked = locked,
                            paint = live,
                        )
                    }
                }
                is PageFrame.Statement -> {
                    // Statement markers are coloured and selected through the representative
                    // member. Editing and removal act on the owner's region 1000 + index.
                    val regionId = 1000 + frame.index
                    val owner = frame.owner
                    val editingHere =
                        editing != null && editingRegion == regionId &&
                            PageFrames.statementOwnerId(editing, all) == owner.id
                    val inGroup = selected != null && frame.sharesWith(PageFrames.statementOwnerId(selected, all))
                    // The statement is shown for the selected member when it shares it.
                    val lead = frame.representative(vm.selectedId)
                    val exercise = lead.exerciseTitle(all)
                    val locked = owner.isAuthoritative
                    val actions =
                        if (locked) {
                            emptyList()
                        } else {
                            listOf(
                                MarkerAction(Icons.Filled.Check, doneLabel, onClick = remember(vm) { { vm.endEdit() } }),
                                MarkerAction(
                                    Icons.Filled.Delete,
                                    removeContextLabel,
                                    onClick = remember(vm, owner, regionId) { { vm.removePart(owner.id, regionId) } },
                                ),
                            )
                        }
                    if (display.showLinks) {
                        Marker(
                            key = "context-${owner.id}-${frame.index}",
                            symbol = contextSymbol,
                            colour = exerciseColour(lead, all),
                            anchor = frame.rect,
                            description = stringResource(if (locked) Res.string.frame_marker_hint_context_book else Res.string.frame_marker_hint_context, exercise),
                            selected = inGroup,
                            editing = editingHere,
                            pageWidth = w,
                            pageHeight = h,
                            actions = actions,
                            onSelect = remember(vm, lead) { { vm.select(lead.id) } },
                            onBeginEdit = remember(vm, owner, regionId) { { vm.beginEdit(owner.id, regionId) } },
                            onEndEdit = remember(vm) { endEditAction4(vm) },
                            onMove = remember(vm, owner, regionId) { { dx, dy ->
                                moveOtherOwnerRegion(
                                    vm,
                                    owner,
                                    regionId,
                                    dx,
                                    dy,
                                )
                            } },
                            onMoveEnd = remember(vm, owner, regionId) { { vm.finishAdjust(owner.id, regionId) } },
                            locked = locked,
                            paint = live,
                        )
                    }
                }
            }
        }
    }

    // Difficulty tabs are drawn in both modes on a last canvas, so they sit above frames, markers
    // and tags.
    if (difficultyTabs.isNotEmpty()) {
        val band = LocalPageBand.current
        val density = LocalDensity.current
        // Measured labels, kept while the measurer and density stay the same.
        val labelCache = remember(textMeasurer, density) { HashMap<String, TextLayoutResult>() }
        Canvas(
            Modifier.fillMaxSize(),
        ) {
            drawDifficultyTabs(
                difficultyTabs,
                w,
                h,
                band,
                display,
                labelCache,
                textMeasurer,
                difficultyStyle,
            )
        }
    }
}

/**
 * Paints the reading view of one page on a canvas: the idle outlines, the markers and the part
 * tags. A covered solution gets no outline, as its cover is composed over it; its marker stays,
 * since tapping it lifts the cover.
 */
private fun DrawScope.painterContextLinks(
    display: ReaderFrameDisplay,
    frames: List<PageFrame>,
    tagLayouts: List<List<PlacedTag>>,
    coverSolutions: Boolean,
    vm: StudyViewModel,
    all: List<StudyContext>,
    selected: StudyContext?,
    pageWidthPx: Float,
    pageHeightPx: Float,
    band: PageRegion,
    editGlyph: Painter,
    questionGlyph: Painter,
    bookmarkGlyph: Painter,
    bookGlyph: Painter,
    contextGlyph: Painter,
    solutionGlyph: Painter,
) {
    // Outlines and markers are drawn frame by frame in list order, and tags are drawn last so they
    // cover both.
    val selectedId = vm.selectedId
    for (frame in frames) {
        // Only a solution frame can be covered here, and only while covering is on and the
        // solution has not been uncovered.
        val covered = coverSolutions && frame is PageFrame.Solution && !vm.isSolutionUncovered(frame.owner.id, frame.index)
        if (display.showFrames && !covered) drawIdleOutline(frame, all, selectedId, selected)
        if (display.showLinks) {
            drawReadingMarker(
                frame, all, selectedId, selected, pageWidthPx, pageHeightPx, band,
                editGlyph, questionGlyph, bookmarkGlyph, bookGlyph, contextGlyph, solutionGlyph,
            )
        }
    }
    if (display.showNumbers) tagLayouts.forEach { drawReadingTags(it) }
}

/**
 * The right edge, in px, of the difficulty tab of [rect]: just left of the part's marker when
 * markers are shown, else the part's right edge, never past the page band.
 */
private fun difficultyTabRight(
    rect: ContextRect,
    pageWidth: Float,
    pageHeight: Float,
    band: PageRegion,
    density: Density,
    showLinks: Boolean,
): Float {
    // Example: with markers shown and a marker at 364dp, the tab ends at 360dp (720px at density
    // 2). Without markers it ends at the rect's right edge. Either way it is capped at the band's
    // right edge.
    val edge = if (showLinks) {
        val chip = markerSize(rect, pageHeight, density)
        with(density) { (markerLeft(rect.right, pageWidth, chip, band, density) - MARKER_GAP).toPx() }
    } else {
        rect.right * pageWidth
    }
    return edge.coerceAtMost(band.right * pageWidth)
}

/** Draws the difficulty tab of every part in [tabs], at the part's top. */
private fun DrawScope.drawDifficultyTabs(
    tabs: List<DifficultyTab>,
    pageWidth: Float,
    pageHeight: Float,
    band: PageRegion,
    display: ReaderFrameDisplay,
    labelCache: HashMap<String, TextLayoutResult>,
    textMeasurer: TextMeasurer,
    style: TextStyle,
) {
    // Each tab is placed at its part's top, left of the edge worked out by difficultyTabRight.
    for (tab in tabs) {
        val right = difficultyTabRight(tab.rect, pageWidth, pageHeight, band, this, display.showLinks)
        // The difficulty number is measured once per distinct value. An absent or empty letters
        // label is left out, and a missing mastery mark is passed as 0.
        val number = labelCache.getOrPut(tab.d.toString()) { textMeasurer.measure(tab.d.toString(), style) }
        val letters = tab.about?.letters?.takeIf { it.isNotEmpty() }?.let { text ->
            labelCache.getOrPut(text) { textMeasurer.measure(text, style) }
        }
        drawDifficultyTab(tab.d, number, right, tab.rect.top * pageHeight, letters, tab.about?.masteryMark ?: 0)
    }
}

/**
 * The touch layer of the reading view: one gesture detector over the page resolves taps, long
 * presses and drags on the painted markers, tags and difficulty tabs, and opens page links;
 * each hit also gets its own semantics node. An external link asks before it opens.
 */
@Composable
private fun ReadingTouches(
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
    placedTags: List<List<PlacedTag>>,
    coverSolutions: Boolean,
    tabs: List<TabHit>,
) {
    // Builds the hit list in stacking order, installs one pointer handler over the page, adds a
    // semantics-only box for each hit, and shows a confirm dialog for a pending external link.
    val hint = stringResource(Res.string.frame_marker_hint)
    val bookHint = stringResource(Res.string.frame_marker_hint_book)
    val unitHint = stringResource(Res.string.frame_marker_hint_unit)
    // Order matters: markers, then tags, then tabs. The gesture takes the last matching hit, so
    // later entries win where they overlap.
    val hits = buildList {
        if (display.showLinks) {
            frames.forEach { frame ->
                add(readingMarkerHit(frame, vm, pageIndex, all, selected, pageWidth, pageHeight, band, density, hint, bookHint, unitHint, coverSolutions))
            }
        }
        placedTags.flatten().forEach { placed ->
            val tag = placed.tag
            // A tag hit carries its label, so hitSemantics gives it text and a button role. A tag
            // with a null id does nothing when tapped.
            add(ReadingHit(placed.touchBounds(density), tag.title, tag.label, onTap = { tag.id?.let(vm::select) }))
        }
        tabs.forEach { tab -> add(ReadingHit(tab.bounds, tab.description, null, onTap = { vm.select(tab.context.id) })) }
    }
    // The gesture coroutine outlives recompositions, so it reads the current hits and links
    // through these states rather than through captured values.
    val hitsState = rememberUpdatedState(hits)
    val linksState = rememberUpdatedState(vm.linksOf(pageIndex))
    val externalLink = remember { mutableStateOf<String?>(null) }
    val configuration = LocalViewConfiguration.current
    Box(
        Modifier.fillMaxSize().pointerInput(vm, pageWidth, pageHeight) {
            awaitEachGesture {
                awaitReadingGesture(
                    hitsState, configuration.touchSlop, pageWidth, pageHeight, linksState,
                    configuration.longPressTimeoutMillis, vm, externalLink,
                )
            }
        },
    )
    // These boxes have semantics but no pointer input, so accessibility can find each hit while
    // touches still go to the single handler above.
    for (hit in hits) {
        Box(
            Modifier
                .offset { hitOffset(hit) }
                .size(with(density) { hit.bounds.width.toDp() }, with(density) { hit.bounds.height.toDp() })
                .semantics { hitSemantics(hit) },
        )
    }
    // Shown while an external uri is pending. Open and Close both clear it, and so does dismissing
    // the dialog.
    externalLink.value?.let { uri ->
        val context = LocalContext.current
        AlertDialog(
            onDismissRequest = { externalLink.value = null },
            confirmButton = { readingLinkButton(context, uri, externalLink) },
            dismissButton = { readingCloseButton(externalLink) },
            text = { readingUriText(uri) },
        )
    }
}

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
 * The same shift HandlesBox applies: one touch zone up and to the left of the frame's pixel
 * position.
 */
private fun Density.handlesBoxOffset(leftPx: Int, zonePx: Int, topPx: Int): IntOffset {
    return IntOffset(leftPx - zonePx, topPx - zonePx)
}

/**
 * Forwards a pixel handle drag as page fractions, e.g. 20px on a 400px-wide page becomes 0.05.
 */
private fun handleDrag(
    onResize: (FrameEdges, Float, Float) -> Unit,
    pageWidth: Float,
    pageHeight: Float,
    edges: FrameEdges,
    dx: Float,
    dy: Float,
) = onResize(edges, dx / pageWidth, dy / pageHeight)

/**
 * Forwards all its arguments unchanged to HandlesBox.
 */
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
 * The pixel offset GroupBody applies: the rect's left and top on the page, rounded.
 */
private fun Density.groupBodyOffset(rect: ContextRect, pageWidth: Float, pageHeight: Float): IntOffset {
    return IntOffset(
        (rect.left * pageWidth).roundToInt(),
        (rect.top * pageHeight).roundToInt(),
    )
}

/**
 * Forwards all its arguments unchanged to GroupBody.
 */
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
    // The canvas width stands in for the marker size, placing the dot at 86% across and 14% down.
    val centre = Offset(size.width * 0.86f, size.height * 0.14f)
    drawSelfDot(centre, size.width)
}

/**
 * Forwards every argument unchanged to Marker, including the flags that are optional there.
 */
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

/**
 * Forwards all its arguments unchanged to ActionButton.
 */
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
    // Hit bounds are already in pixels, so the offset only rounds them.
    return IntOffset(hit.bounds.left.roundToInt(), hit.bounds.top.roundToInt())
}

/**
 * Every hit is described. Only hits with a label also get text and a button role.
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
    // runCatching absorbs a launch failure, such as no app able to view the uri, and the pending
    // link is cleared either way.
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
    // Remembered once, because the state holder it clears is the same object for the dialog's
    // whole life.
    val onClick = remember { { externalDelegate.value = null } }
    TextButton(onClick = onClick) {
        Text("Close")
    }
}

@Composable
private fun readingUriText(uri: String) {
    // Shows the raw uri so it can be read before it is opened.
    Text(uri)
}

/**
 * Forwards all its arguments unchanged to ReadingTouches.
 */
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
    placedTags: List<List<PlacedTag>>,
    coverSolutions: Boolean,
    tabs: List<TabHit>,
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
 * Callers pass only single frames; the cast throws for any other kind. The region is taken from
 * the frame.
 */
private fun moveSingleRegion(vm: StudyViewModel, context: StudyContext, frame: PageFrame, dx: Float, dy: Float) {
    vm.moveContext(context.id, dx, dy, (frame as PageFrame.Single).region)
}

/**
 * Callers pass only unit frames; the cast throws otherwise. The unit moves on this page as a
 * whole.
 */
private fun moveGroupFrame(vm: StudyViewModel, frame: PageFrame, pageIndex: Int, dx: Float, dy: Float) {
    vm.moveGroup((frame as PageFrame.Group).unitId, pageIndex, dx, dy)
}

/**
 * Moves one numbered region (solution or statement) of the owner by page fractions.
 */
private fun moveOwnerRegion(vm: StudyViewModel, owner: StudyContext, region: Int, dx: Float, dy: Float) {
    vm.moveContext(owner.id, dx, dy, region)
}

/**
 * Same move as moveOwnerRegion; the statement frames and hits use this one.
 */
private fun moveOtherOwnerRegion(vm: StudyViewModel, owner: StudyContext, region: Int, dx: Float, dy: Float) {
    vm.moveContext(owner.id, dx, dy, region)
}

/**
 * Draw-scope shortcut for the unit outline.
 */
private fun DrawScope.groupOutlineDraw(members: List<StudyContext>, selectedId: String?) {
    drawGroupOutline(members, selectedId)
}

/**
 * Forwards both arguments unchanged to GroupOutline.
 */
@Composable
private fun groupOutlineRecompose(members: List<StudyContext>, selectedId: String?) =
    GroupOutline(members, selectedId)

// --- Resize handles ---
private fun SemanticsPropertyReceiver.frameHandleSemantics(description: String) {
    // A resize handle is announced only by its description.
    contentDescription = description
}

/**
 * Calls FrameHandles in the given BoxScope with all arguments unchanged.
 */
@Composable
private fun frameHandlesRecompose(
    scope: BoxScope,
    accent: Color,
    frame: HandleFrame,
    page: Pair<Dp, Dp>,
    onDrag: (FrameEdges, Float, Float) -> Unit,
) = scope.FrameHandles(
    accent = accent,
    frame = frame,
    page = page,
    onDrag = onDrag,
)
