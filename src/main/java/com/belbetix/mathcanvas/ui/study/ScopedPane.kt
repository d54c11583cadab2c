/*
 * Shows the cropped page regions of a study frame, either the question's or the solution's,
 * stacked in a scrolling pane under a header with neighbour navigation, a zoom chip and a reset
 * button. ScopedPane works out the regions, paddings, zoom and screen pixels per PDF point, then
 * hands them to PaneContent. PaneContent measures the usable width, derives a fit scale and the
 * zoom to highlight, and lays out one ScopedPiece per region. Each piece sizes itself through
 * RealSize and loads its bitmap in CutOut; pieces wider than the pane scroll sideways in
 * SidewaysCutOut. Measured content and header heights flow back through shared state holders to
 * vm.reportCutOutNeed, and every zoom choice goes through vm.chooseScopeZoom.
 */
package com.belbetix.mathcanvas.ui.study

import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.R as Res
import android.graphics.Bitmap
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Straighten
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belbetix.mathcanvas.api.AiSettings
import com.belbetix.mathcanvas.devicePreferences
import com.belbetix.mathcanvas.model.PerAxis
import com.belbetix.mathcanvas.model.PieceLayout
import com.belbetix.mathcanvas.model.RealSize
import com.belbetix.mathcanvas.model.StudyContext
import com.belbetix.mathcanvas.model.shortName
import com.belbetix.mathcanvas.pdf.ContentsEntry
import com.belbetix.mathcanvas.pdf.PageRegion
import com.belbetix.mathcanvas.pdf.RegionImageCache
import com.belbetix.mathcanvas.theme.obsidianSurface
import com.belbetix.mathcanvas.theme.ThemeState
import com.belbetix.mathcanvas.theme.obsidianSurface
import com.belbetix.mathcanvas.theme.textMuted
import com.belbetix.mathcanvas.theme.textPrimary
import java.util.concurrent.CancellationException
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/** Spacing around the scoped image. */
private val SCOPE_PADDING = 12.dp

/** Top padding used when the first piece carries a label. */
private val LABEL_TOP_PADDING = 4.dp

/**
 * Vertical gap between stacked pieces. It sits inside the measured content column, so it counts
 * toward the cut-out height reported to the view model.
 */
private val PIECE_GAP = 8.dp

/** Width of a side hint column. */
private val SIDE_HINT_WIDTH = 44.dp

/**
 * Entry point for the scoped pane. It returns without drawing anything when the view model has no
 * selected frame. The solution variant registers a back handler and skips cut-out reporting, while
 * the question variant reports its content height to the view model. Its calibration flag is
 * handed to PaneContent, where only the solution row's zoom chip sets it; the header keeps a
 * separate flag and dialog of its own.
 */
@Composable
fun ScopedPane(
    vm: StudyViewModel,
    regions: RegionImageCache,
    modifier: Modifier = Modifier,
    // Scopes the solution's regions instead of the question's.
    solution: Boolean = false,
    // Landscape layout; drops the start and top padding.
    horizontal: Boolean = false,
    // Phone layout; picks its own zoom and may go edge-to-edge.
    phone: Boolean = false,
) {
    // Everything below needs a frame, so an empty selection ends the composable here.
    val frame = vm.selected ?: return

    // Real-size calibration dialog.
    val calibrating = remember { mutableStateOf(false) }
    // The dialog's dismiss callback clears the same flag, which removes the dialog on the next
    // recomposition.
    if (calibrating.value) RealSizeDialog({ calibrating.value = false })

    val contexts = vm.contexts.contexts

    // Back hides the solution.
    if (solution) BackHandler(onBack = vm::hideSolution)

    val outline = frame.outline
    val density = LocalDensity.current
    // The solution face and the question face read different region lists of the same frame. Every
    // size, label and padding decision below uses this list.
    val regionsForFrame = if (solution) Scoped.solutionRegionsOf(frame) else Scoped.regionsOf(frame)
    // Edge-to-edge only on phone pages.
    val edgeToEdge = phone && vm.phonePages
    // Start padding is zero in landscape and on edge-to-edge phone pages. End padding is zero only
    // on edge-to-edge pages that are not landscape, so landscape keeps its right margin.
    val startPadding = if (horizontal || edgeToEdge) 0.dp else SCOPE_PADDING
    val endPadding = if (edgeToEdge && !horizontal) 0.dp else SCOPE_PADDING
    // A labelled first piece gets the smaller top padding.
    val topPadding = when {
        horizontal -> 0.dp
        // Checks only the first region's label, because only the top of the column is affected.
        Scoped.labelOf(regionsForFrame, 0) != null -> LABEL_TOP_PADDING
        else -> SCOPE_PADDING
    }
    // The stored zoom depends on both layout flags, so each combination of landscape and phone
    // keeps its own zoom.
    val zoom = vm.scopeZoom(horizontal, phone)
    // Remembered per view model and layout flags so the chip receives a stable callback that
    // writes the zoom back for the same layout combination it was read from.
    val chooseZoom = remember(vm, horizontal, phone) {
        { index: Int -> vm.chooseScopeZoom(index, horizontal, phone) }
    }

    // The screen density and the saved calibration together determine how many screen pixels one
    // PDF point covers, which every real-size layout below depends on.
    val screenDensity = rememberScreenDensity()
    val calibration = LocalContext.current.devicePreferences.realSizeCalibration
    // Screen pixels per PDF point, recomputed when the screen density or the
    // calibration changes.
    val pixelsPerPoint = remember(screenDensity, calibration) {
        RealSize.pixelsPerPoint(screenDensity, calibration)
    }
    // Measured header height, added to the reported cut-out need.
    val headerPx = remember { mutableIntStateOf(0) }
    // The content's cut-out need, reported to the view model.
    val content = remember { mutableStateOf<CutOutNeed?>(null) }
    // Only the question face reports. The solution face measures its content too, but its need is
    // never sent.
    if (!solution) {
        // Only a need for this frame is reported, including the header height.
        val need = content.value?.takeIf { it.frameId == frame.id }
        // Keyed on both the need and the header height, so a change in either one sends a fresh
        // report.
        LaunchedEffect(need, headerPx.intValue) {
            need?.let { vm.reportCutOutNeed(it.frameId, it.heightPx + headerPx.intValue) }
        }
    }
    // The frame's outline colour is passed on as the colour of spinners, captions, hints and
    // scroll tracks. maxWidth from this scope sets the pane's pixel width.
    BoxWithConstraints(modifier = modifier.fillMaxSize().background(obsidianSurface)) {
        PaneContent(
            density, phone, zoom, regionsForFrame, startPadding, endPadding, vm,
            pixelsPerPoint, solution, chooseZoom, frame, contexts, calibrating,
            headerPx, topPadding, content, regions, outline, horizontal,
        )
    }
}

/**
 * Header for the question face. It works out the neighbours, the section and the page text, and
 * shows the info and calibration dialogs driven by its own two flags.
 */
@Composable
private fun ScopedHeader(
    vm: StudyViewModel,
    frame: StudyContext,
    all: List<StudyContext>,
    zoom: Int,
    chooseZoom: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Recomputed only when the frame, the context list or the contents tree changes. A neighbour
    // that is absent comes back as null and disables its step button.
    val (previous, next) = remember(frame, vm.contexts, vm.contents.tree) {
        Scoped.neighbours(frame, vm.contexts, vm.contents.tree)
    }
    // A frame that is not authoritative looks up a null section id, and its location line then
    // shows only the page text.
    val section = vm.contents.sectionOf(frame.sectionId.takeIf { frame.isAuthoritative })
    val info = remember { mutableStateOf(false) }
    val calibrating = remember { mutableStateOf(false) }
    val where = stringResource(R.string.scope_page_label, frame.pageLabel)

    Surface(modifier = modifier, color = obsidianSurface, tonalElevation = 1.dp) {
        Header(
            previous, vm, all, next, zoom, chooseZoom, section, where, frame, info, calibrating,
        )
    }

    // The info dialog is only reachable from the info button, which Header shows only on
    // authoritative frames.
    if (info.value) {
        BookExerciseInfoDialog(
            title = frame.title(all),
            frame = frame,
            section = section,
            providerName = AiSettings.provider().displayName,
            onDismiss = remember { { info.value = false } },
        )
    }

    // Separate from ScopedPane's calibration flag, so the header's chip and the solution row's
    // chip open their own dialogs.
    if (calibrating.value) {
        RealSizeDialog(onDismiss = remember { { calibrating.value = false } })
    }
}

/**
 * A neighbour button, dead when there is no neighbour.
 */
@Composable
fun StepButton(
    target: StudyContext?,
    forward: Boolean,
    vm: StudyViewModel,
    all: List<StudyContext>,
) {
    // With no target the name stays null, so the disabled arrow has no content description.
    val name = target?.let { stringResource(R.string.scope_show_other, it.title(all)) }
    // Remembered per target so the click lambda stays stable across recompositions. The safe call
    // keeps it harmless even though a disabled button is not clicked.
    val go = remember(target, vm) {
        { target?.let { vm.open(it) } ; Unit }
    }
    // Enabled only when a neighbour exists, which matches the muted tint in stepIcon.
    IconButton(onClick = go, enabled = target != null) {
        stepIcon(forward, name, target)
    }
}

/**
 * A chip that opens a zoom menu with the zoom choices and calibration.
 */
@Composable
fun ZoomChip(zoom: Int, onChoose: (Int) -> Unit, onCalibrate: () -> Unit) {
  // Zoom 0 means fit. The chip shows a percentage only for a non-zero zoom; otherwise it shows the
  // real-size string, while its description uses the short fit string.
  val open = remember { mutableStateOf(false) }
  val zoomed = zoom != 0
  val label = if (zoomed) stringResource(R.string.scope_zoom_value, zoom) else stringResource(R.string.scope_zoom_real_size)
  val description = stringResource(
    R.string.scope_zoom_description,
    if (zoomed) label else stringResource(R.string.scope_zoom_fit_short),
  )
  val sliderDescription = stringResource(R.string.scope_zoom_title)
  Box(contentAlignment = Alignment.TopStart) {
    val shape = RoundedCornerShape(8.dp)
    val borderStroke = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant)
    // Tapping the chip only opens the menu. Choices are made inside the menu.
    Surface(
      onClick = { open.value = true },
      modifier = Modifier
        .testTag("cutOutZoom")
        .heightIn(min = 40.dp)
        .semantics(mergeDescendants = false) {
          contentDescription = description
        },
      shape = shape,
      border = borderStroke,
      color = Color.Transparent,
    ) {
      zoomChipLabel(label)
    }
    val menuExpanded = open.value
    // The menu is a fixed 320 dp wide and closes on outside taps through onDismissRequest.
    DropdownMenu(
      expanded = menuExpanded,
      onDismissRequest = { open.value = false },
      modifier = Modifier
        .width(320.dp)
        .testTag("cutOutZoomMenu"),
    ) {
      // Receives the menu's ColumnScope and the open flag so that individual rows can close the
      // menu themselves.
      zoomChipMenuContent(!zoomed, onChoose, zoom, onCalibrate, label, sliderDescription, open, this)
    }
  }
}

/** The arrow of a [StepButton], named after its neighbour and muted when there is none. */
@Composable
private fun stepIcon(forward: Boolean, name: String?, target: StudyContext?) {
    // A disabled arrow is muted to 40 percent alpha so it reads as dead next to an active one.
    Icon(
        imageVector = if (forward) Icons.AutoMirrored.Filled.KeyboardArrowRight
        else Icons.AutoMirrored.Filled.KeyboardArrowLeft,
        contentDescription = name,
        tint = if (target != null) textPrimary else textMuted.copy(alpha = 0.4f),
    )
}

/** The zoom chip's face: a ruler, the current [label] and a drop-down arrow. */
@Composable
private fun zoomChipLabel(label: String) {
  // Inset 10 dp at the start and 4 dp at the end, because the trailing drop-down arrow already has
  // visual padding.
  Row(
    modifier = Modifier.padding(start = 10.dp, end = 4.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Icon(Icons.Filled.Straighten, contentDescription = null, modifier = Modifier.size(15.dp), tint = textMuted)
    Spacer(Modifier.width(4.dp))
    Text(label, color = textPrimary, fontSize = 13.sp, fontWeight = FontWeight.SemiBold, maxLines = 1)
    Icon(Icons.Filled.ArrowDropDown, contentDescription = null, modifier = Modifier.size(18.dp), tint = textMuted)
  }
}

/**
 * The zoom menu: a percent slider between the 50% and 200% ends, the fit and 100% rows,
 * and the calibration entry.
 */
@Composable
private fun zoomChipMenuContent(
  fit: Boolean,
  onChoose: (Int) -> Unit,
  zoom: Int,
  onCalibrate: () -> Unit,
  label: String,
  sliderDescription: String,
  open: MutableState<Boolean>,
  scope: ColumnScope,
) = with(scope) {
  // Slider block: title, current label, slider and the two end labels.
  Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp)) {
    Text(sliderDescription, style = MaterialTheme.typography.titleMedium)
    Text(
      label,
      modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = 8.dp),
      color = MaterialTheme.colorScheme.primary,
      style = MaterialTheme.typography.titleLarge,
    )
    // In fit mode the thumb sits at 100%.
    Slider(
      value = if (fit) RealSize.DEFAULT_ZOOM.toFloat() else zoom.toFloat(),
      onValueChange = { onChoose(it.roundToInt()) },
      modifier = Modifier
        .fillMaxWidth()
        .testTag("cutOutZoomSlider")
        .semantics { contentDescription = sliderDescription },
      valueRange = RealSize.MIN_ZOOM.toFloat()..RealSize.MAX_ZOOM.toFloat(),
    )
    // The end labels read from the same constants as the slider range, so they always match it.
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
      Text(stringResource(R.string.scope_zoom_value, RealSize.MIN_ZOOM))
      Text(stringResource(R.string.scope_zoom_value, RealSize.MAX_ZOOM))
    }
  }
  // Zero is the fit signal; the slider never sends it.
  ZoomItem(stringResource(R.string.scope_zoom_fit), fit) {
    // Chooses FIT_WIDTH and closes the menu. The slider keeps the menu open while dragging,
    // because it calls onChoose on every step without touching the open flag.
    onChoose(RealSize.FIT_WIDTH)
    open.value = false
  }
  // Marked selected only for an exact DEFAULT_ZOOM. A slider value that merely rounds near it is
  // not selected.
  ZoomItem(stringResource(R.string.scope_zoom_value, RealSize.DEFAULT_ZOOM), zoom == RealSize.DEFAULT_ZOOM) {
    onChoose(RealSize.DEFAULT_ZOOM)
    open.value = false
  }
  HorizontalDivider()
  // Closes the menu before starting calibration so the dialog does not open underneath it.
  DropdownMenuItem(
    text = { Text(stringResource(R.string.scope_zoom_real_size)) },
    onClick = {
      open.value = false
      onCalibrate()
    },
    leadingIcon = { Icon(Icons.Filled.Straighten, contentDescription = null) },
  )
}

/**
 * One selectable menu row. Selection is exposed to accessibility services as well as drawn as a
 * bold label with a check.
 */
@Composable
private fun ZoomItem(label: String, selected: Boolean, onClick: () -> Unit) {
  DropdownMenuItem(
    text = {
      zoomItemLabel(label, selected)
    },
    onClick = onClick,
    modifier = Modifier.semantics(mergeDescendants = false) {
      setSelectedSemantics(selected)
    },
    leadingIcon = leadingIcon@{
      // zoomItemIcon returns Unit, so the label's return is only explicit syntax.
      return@leadingIcon zoomItemIcon(selected)
    },
  )
}

/**
 * Sizes and draws one region. Three sizing modes are chosen from the pane's decisions, in this
 * priority: per-piece fitting on the phone, a shared fit factor, or the chosen zoom. A labelled
 * piece gets a caption above it. Pieces whose layout scrolls are wrapped in SidewaysCutOut.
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
    // The page size may be null, for example before it is known. In that case fallback dimensions
    // stand in below, so the piece still gets a shape.
    val viewedPage = vm.pageSize(piece.pageIndex)
    val cd =
        stringResource(
            Res.string.scope_piece_description,
            frame.title(all),
            piece.pageIndex + 1,
        )
    Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
        if (label != null) PieceCaption(label, colour, captionInset)
        // Taken only when there is no per-piece fitting, no fit factor and the zoom is 0. The
        // image then stretches to the pane width, with a height following the piece's aspect
        // ratio.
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
                    // These fallback dimensions are used only for the layout computation when the
                    // page size is unknown.
                    val pw = viewedPage?.width ?: 595f
                    val ph = viewedPage?.height ?: 842f
                    // perPiece wins over factor, and factor wins over zoom, so on the phone a
                    // shared fit factor is never used.
                    when {
                        perPiece -> RealSize.layoutFittingPane(piece.rect, pw, ph, pixelsPerPoint, paneWidthPx)
                        factor != null -> RealSize.layoutAtFactor(piece.rect, pw, ph, pixelsPerPoint, factor, paneWidthPx)
                        else -> RealSize.layout(piece.rect, pw, ph, pixelsPerPoint, zoom, paneWidthPx)
                    }
                }
            // Converts the computed pixel size to dp so the box occupies exactly those pixels on
            // screen.
            val box = with(rd) { Modifier.size(shown.widthPx.toDp(), shown.heightPx.toDp()) }
            // A scrolling layout renders at its full width with exact false. The sideways wrapper
            // then shows only the pane-width window of it.
            if (shown.scrolls) {
                SidewaysCutOut(shown.widthPx, paneWidthPx, colour) { CutOut(vm, regions, piece, shown.widthPx, false, box, colour, cd) }
            } else {
                // Non-scrolling pieces render exactly, at a width that RealSize scales by sharpAt,
                // which follows the enlargement's sharpness so gesture enlargement can request a
                // larger bitmap.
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
    // Any label other than QUESTION falls through to the context caption.
    val question = label == PieceLabel.QUESTION
    val text =
        stringResource(
            if (question) Res.string.scope_label_question else Res.string.scope_label_context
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

// Loads a cropped page image for a region and shows it, or shows an error label when
// loading fails, or a spinner while it waits.
@Composable
private fun CutOut(
    vm: StudyViewModel,
    regions: RegionImageCache,
    piece: ScopedRegion,
    renderWidthPx: Int,
    exact: Boolean,
    modifier: Modifier,
    colour: Color,
    description: String,
) {
    // Bitmap and failure state reset only when the page or the rectangle changes. A new render
    // width keeps showing the old bitmap until the new one arrives.
    var bitmap by remember(piece.pageIndex, piece.rect) { mutableStateOf<Bitmap?>(null) }
    var failed by remember(piece.pageIndex, piece.rect) { mutableStateOf(false) }
    // Restarts on a new width or exactness too. Compose cancels the previous load before starting
    // this one.
    LaunchedEffect(piece.pageIndex, piece.rect, renderWidthPx, exact) {
        // Clears an earlier failure so a retry shows the spinner or the image instead of the
        // error.
        failed = false
        try {
            bitmap =
                regions.get(
                    piece.pageIndex,
                    PageRegion(
                        piece.rect.left,
                        piece.rect.top,
                        piece.rect.right,
                        piece.rect.bottom,
                    ),
                    renderWidthPx,
                    exact,
                )
        } catch (e: CancellationException) {
            // Cancellation from a key change or from leaving composition must propagate rather
            // than be recorded as a failure by the general catch below.
            throw e
        } catch (e: Exception) {
            failed = true
        }
    }
    // The white background shows behind transparent regions of the crop and behind the spinner.
    // The tag combines role and page so tests can find a specific cut-out.
    Box(
        modifier =
            modifier
                .testTag("cutOut:${piece.role}:${piece.pageIndex}")
                .clipToBounds()
                .background(Color.White),
        contentAlignment = Alignment.Center,
    ) {
        // A loaded bitmap takes priority over the failure flag. If a reload fails while an old
        // image is present, the old image stays visible.
        bitmap?.let { unwrapped ->
            val image = remember(unwrapped) { unwrapped.asImageBitmap() }
            Image(
                bitmap = image,
                contentDescription = null,
                modifier = Modifier.fillMaxSize().semantics { cutOutDescription(description, this) },
                contentScale = ContentScale.FillBounds,
            )
            CutOutAnnotations(vm, piece)
        }
            ?: if (failed) {
                // A crop that cannot be drawn ends the spinner rather than spinning for
                // ever over a blank cut-out.
                Text(
                    stringResource(Res.string.scope_failed),
                    color = MaterialTheme.colorScheme.error,
                    fontSize = 12.sp,
                    modifier = Modifier.padding(12.dp),
                )
            } else {
                // The spinner uses the frame's colour and is shown only while there is neither a
                // bitmap nor a failure.
                CircularProgressIndicator(Modifier.size(24.dp), color = colour, strokeWidth = 2.dp)
            }
    }
}


// Gives the cut-out image its accessibility description.
private fun cutOutDescription(description: String, semantics: SemanticsPropertyReceiver) {
    // The description sits on the image only, so it is announced only once a bitmap has loaded.
    semantics.contentDescription = description
}

/**
 * Horizontally scrollable content with tappable hints at each edge that has more
 * content behind it, and a track below showing where the view sits in the content.
 */
@Composable
private fun SidewaysCutOut(
    contentWidthPx: Int,
    viewportPx: Int,
    colour: Color,
    content: @Composable () -> Unit,
) {
    // A new content width starts a fresh scroll state.
    val scroll = key(contentWidthPx) { rememberScrollState() }
    // Scoped to this composable, so animations launched from the hints are cancelled when it
    // leaves composition.
    val scope = rememberCoroutineScope()
    // derivedStateOf so the hints only recompose when an edge state flips.
    val moreOnLeft by remember(scroll) { derivedStateOf { scroll.value > 0 } }
    // maxValue equals value at the far right, which hides the right hint there.
    val moreOnRight by remember(scroll) { derivedStateOf { scroll.value < scroll.maxValue } }
    // Each hint tap scrolls 80 percent of the viewport, which keeps some overlap. Example: a 940
    // px viewport moves 752 px per tap.
    val step = (viewportPx * 0.8f).roundToInt()
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Box(Modifier.fillMaxWidth()) {
            // The scrolling content, with the edge hints laid over it.
            Box(Modifier.horizontalScroll(scroll)) { content() }
            // Matches the size of the scrolling box, so the hints cover its full height and pin to
            // its two edges.
            Box(Modifier.matchParentSize()) {
                if (moreOnLeft) SideHint(true, colour, stringResource(Res.string.scope_scroll_left)) {
                    scope.launch { scroll.animateScrollBy(-step.toFloat()) }
                }
                if (moreOnRight) SideHint(false, colour, stringResource(Res.string.scope_scroll_right)) {
                    scope.launch { scroll.animateScrollBy(step.toFloat()) }
                }
            }
        }
        // The track sits below the content rather than over it, so it never hides part of the
        // crop.
        ScrollTrack(scroll, contentWidthPx, viewportPx, colour, stringResource(Res.string.scope_scrolls_sideways))
    }
}

// A translucent edge strip with a round, clickable arrow button.
@Composable
private fun BoxScope.SideHint(
    left: Boolean,
    colour: Color,
    description: String,
    onClick: () -> Unit,
) {
    // Half-alpha colour for the gradient, which fades from the edge toward the content.
    val fade = colour.copy(alpha = 0.5f)
    // A full-height strip 44 dp wide, with its gradient running outward from the edge it hints at.
    Box(
        modifier = Modifier
            .align(if (left) Alignment.CenterStart else Alignment.CenterEnd)
            .width(SIDE_HINT_WIDTH)
            .fillMaxHeight()
            .background(
                Brush.horizontalGradient(
                    if (left) listOf(fade, Color.Transparent) else listOf(Color.Transparent, fade)
                )
            ),
        contentAlignment = if (left) Alignment.CenterStart else Alignment.CenterEnd,
    ) {
        // A 32 dp round button in the deepened colour carries the click and the description. The
        // strip itself is not clickable.
        Box(
            modifier = Modifier
                .padding(horizontal = 4.dp)
                .size(32.dp)
                .clip(CircleShape)
                .background(colour.deepen())
                .clickable(onClickLabel = description, role = Role.Button, onClick = onClick)
                .semantics { contentDescription = description },
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = if (left) Icons.AutoMirrored.Filled.KeyboardArrowLeft
                else Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = null,
                modifier = Modifier.size(22.dp),
                tint = Color.White,
            )
        }
    }
}

/**
 * Thin full-width track showing the horizontal scroll position of content that is wider than
 * the viewport. `description` is exposed as the track's content description.
 */
@Composable
private fun ScrollTrack(scroll: ScrollState, contentWidthPx: Int, viewportPx: Int, colour: Color, description: String) {
    // Draws only a thumb, and no background track. Example: viewport 940 px, content 1880 px and a
    // track about 940 px wide give a fraction of 0.5 and a thumb of 470 px. Travel is viewport
    // minus thumb, 470 px, so a scroll of 470 out of a maximum of 940 puts the thumb's left edge
    // at 235 px.
    Canvas(
        modifier = Modifier.fillMaxWidth().height(6.dp)
            .semantics {
                contentDescription = description
                progressBarRangeInfo = ProgressBarRangeInfo(0f, 0f..0f, steps = 0)
            },
        onDraw = {
            val viewportFraction = (viewportPx.toFloat() / contentWidthPx).coerceAtMost(1f)
            val thumbWidth = (size.width * viewportFraction).coerceAtLeast(24.dp.toPx())
            val travel = (viewportPx - thumbWidth).coerceAtLeast(0f)
            val fraction = (scroll.value.toFloat() / scroll.maxValue).coerceIn(0f, 1f)
            if (travel > 0f) {
                // Skipped when the thumb fills the viewport width and there is no room to travel.
                drawRect(
                    color = colour,
                    topLeft = Offset(travel * fraction, 0f),
                    size = Size(thumbWidth, size.height),
                )
            }
        },
    )
}

/**
 * Thin accessors over the pane's state holders. Each reads or writes the holder's value directly
 * and does nothing else.
 */
private fun State<Boolean>.isEnlarged(): Boolean = value

private fun MutableState<Boolean>.isCalibratingSolution(): Boolean = value

private fun MutableState<Boolean>.setCalibratingSolution(value: Boolean) { this.value = value }

private fun MutableIntState.headerPx(): Int = intValue

private fun MutableIntState.setHeaderPx(value: Int) { intValue = value }

private fun MutableState<CutOutNeed?>.content(): CutOutNeed? = value

private fun MutableState<CutOutNeed?>.setContent(need: CutOutNeed?) { value = need }

private fun MutableState<Boolean>.isInfo(): Boolean = value

private fun MutableState<Boolean>.setInfo(value: Boolean) { this.value = value }

private fun MutableState<Boolean>.isCalibrating(): Boolean = value

private fun MutableState<Boolean>.setCalibrating(value: Boolean) { this.value = value }

private fun MutableState<Boolean>.isOpen(): Boolean = value

private fun MutableState<Boolean>.setOpen(value: Boolean) { this.value = value }

private fun MutableState<Bitmap?>.bitmap(): Bitmap? = value

private fun MutableState<Bitmap?>.setBitmap(value: Bitmap?) { this.value = value }

private fun MutableState<Boolean>.isFailed(): Boolean = value

private fun MutableState<Boolean>.setFailed(value: Boolean) { this.value = value }

private val State<Boolean>.isMoreOnLeft: Boolean get() = value

private val State<Boolean>.isMoreOnRight: Boolean get() = value

// Applies the zoom picked for the scoped pane.
private fun onScopeZoomChosen(vm: StudyViewModel, horizontal: Boolean, phone: Boolean, zoom: Int) {
    // Routes a chosen zoom to the view model for the given layout combination, with the same
    // argument order as the remembered chooseZoom lambda in ScopedPane.
    vm.chooseScopeZoom(zoom, horizontal, phone)
}

// Records the measured header height.
private fun MutableIntState.onHeaderSized(size: IntSize) {
    // Only the height is kept, because the header's width does not affect the cut-out need.
    setHeaderPx(size.height)
}

// Asks for a cut-out of the frame as tall as the measured content plus padding.
private fun MutableState<CutOutNeed?>.setContentFromFrame(frame: StudyContext, paddingPx: Int, size: IntSize) {
    // Tags the need with the frame id so that ScopedPane can drop a measurement taken for a
    // previous frame. Example: a 600 px column plus 48 px of padding records 648.
    setContent(CutOutNeed(frame.id, size.height + paddingPx))
}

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
    content: MutableState<CutOutNeed?>,
    regions: RegionImageCache,
    colour: Color,
    horizontal: Boolean,
) {
    // Pane width in pixels after padding, never below 64. Example: maxWidth 400 dp with 12 dp on
    // each side at density 2.5 gives 940 px.
    val widthPx = with(density) {
        (maxWidth - startPadding - endPadding).roundToPx().coerceAtLeast(64)
    }
    // On the phone, zoom 0 sizes every piece on its own.
    val fill = phone && zoom == 0
    // Only off the phone, and only for zoom 100 or fit, does the pane compute a shared scale.
    // Every other zoom is used as chosen.
    val shrinkToFit = !phone && (zoom == 100 || zoom == 0)
    // The scale at which all pieces fit the padded width, or printed size when they already do.
    val fit = if (shrinkToFit) {
        // Each piece's width at 100 percent, using the same fallback page size as ScopedPiece when
        // the page size is unknown.
        val need = pieces.map { piece ->
            val page = vm.pageSize(piece.pageIndex)
            RealSize.pieceSize(piece.rect, page?.width ?: 595f, page?.height ?: 842f, pixelsPerPoint, 100).width
        }
        // One factor for all pieces, so they keep the same scale relative to each other.
        RealSize.fitOrPrinted(need, widthPx)
    } else {
        null
    }
    // shownZoom is what the zoom controls highlight.
    val shownZoom = when {
        // Phone fitting always shows as fit.
        fill -> 0
        fit == null -> zoom
        // Off the phone, zoom 0 and zoom 100 collapse to one highlight: fit when the factor
        // shrinks the pieces, 100 when they are shown at printed size.
        fit < 1f -> 0
        else -> 100
    }
    // Header or solution row on top, then the scrolling card taking the remaining height.
    Column(Modifier.fillMaxSize()) {
        // The solution face replaces the header with its own title row, zoom chip and close
        // button.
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
                        stringResource(R.string.solution_for, frame.title(all)),
                        color = textPrimary,
                        style = MaterialTheme.typography.titleMedium,
                    )
                    Text(
                        stringResource(if (frame.isSolutionLocked) R.string.solution_from_bundle else R.string.solution_personal),
                        color = textMuted,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                // The chip highlights shownZoom, while choices still go through chooseZoom to the
                // view model. Its calibrate action sets the flag that ScopedPane watches.
                ZoomChip(shownZoom, chooseZoom, { calibratingSolution.value = true })
                // Same action as the back handler registered for the solution face.
                IconButton(onClick = vm::hideSolution) {
                    Icon(Icons.Filled.Close, contentDescription = null)
                }
            }
        } else {
            // Measures the header and the about line together. That height is what ScopedPane adds
            // to the reported need.
            Column(Modifier.onSizeChanged { headerPx.intValue = it.height }) {
                // The phone shows no header, only the about line.
                if (!phone) ScopedHeader(vm, frame, all, shownZoom, chooseZoom)
                ExerciseAboutLine(vm, frame)
            }
        }
        // Takes the height left over after the header.
        Box(Modifier.weight(1f).fillMaxWidth()) {
            // Scroll positions and enlargement belong to this frame and face.
            key(frame.id, solution) {
                // Rebuilt for each frame and face through the surrounding key, so opening another
                // frame starts at the top and unenlarged.
                val vertical = rememberScrollState()
                // The sideways state and the enlargement are also rebuilt when fitting mode flips.
                val sideways = key(fill) { rememberScrollState() }
                val scope = rememberCoroutineScope()
                val enlargement = remember(fill) { CutOutEnlargement(sideways, vertical, scope) }
                // Derived so that the sideways scroll is enabled or disabled only when crossing
                // zoom 1.
                val enlarged by remember(enlargement) { derivedStateOf { enlargement.zoom > 1f } }
                Column(
                    Modifier
                        .fillMaxSize()
                        .testTag("cutOutCard")
                        .then(
                            if (fill) {
                                // The gesture modifiers are applied only in phone fitting mode,
                                // and outside the vertical scroll.
                                Modifier.enlargedByGestures(enlargement).followEnlargement(enlargement)
                            } else {
                                Modifier
                            },
                        )
                        .verticalScroll(vertical)
                        .then(
                            if (fill) {
                                // Sideways scrolling is enabled only while enlarged. At zoom 1 the
                                // content already fits the width.
                                Modifier.horizontalScroll(sideways, enabled = enlarged).drawnEnlarged(enlargement)
                            } else {
                                Modifier
                            },
                        )
                        .padding(start = startPadding, top = topPadding, end = endPadding, bottom = SCOPE_PADDING),
                ) {
                    // Vertical padding outside the measured column, added back so the reported
                    // need covers the whole card height.
                    val paddingPx = with(density) { (topPadding + SCOPE_PADDING).roundToPx() }
                    // Measures the stacked pieces and reports them through setContentFromFrame on
                    // every size change.
                    Column(
                        Modifier.onSizeChanged { content.setContentFromFrame(frame, paddingPx, it) },
                        verticalArrangement = Arrangement.spacedBy(PIECE_GAP),
                    ) {
                        // Every piece gets the same width, zoom, fit factor and mode. Only the
                        // label varies by index. The caption inset is 12 dp on edge-to-edge
                        // portrait pages and 2 dp otherwise.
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

// Content of the scoped header: step buttons around the title block, the zoom chip,
// the reset button and a divider underneath.
@Composable
private fun Header(
    previous: StudyContext?,
    vm: StudyViewModel,
    all: List<StudyContext>,
    next: StudyContext?,
    zoom: Int,
    chooseZoom: (Int) -> Unit,
    section: ContentsEntry?,
    pageText: String,
    frame: StudyContext,
    info: MutableState<Boolean>,
    calibrating: MutableState<Boolean>,
) {
    // Header row and a hairline divider under it.
    Column(Modifier) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 2.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Tap = jump to the previous frame.
            StepButton(previous, forward = false, vm, all)
            // The title block takes the remaining width between the buttons.
            Column(Modifier.weight(1f)) {
                // Dot, title, optional badge and optional info button in one line. The title
                // shrinks and ellipsises before the others.
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Dot in the frame's outline color.
                    Box(Modifier.size(10.dp).background(frame.outline, CircleShape))
                    // fill = false lets a short title take only its own width, so the badge
                    // follows it directly.
                    Text(
                        frame.title(all),
                        modifier = Modifier.weight(1f, fill = false),
                        color = textPrimary,
                        fontWeight = FontWeight.Bold,
                        fontSize = 15.sp,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                    // Difficulty badge, when the frame has one.
                    vm.difficultyOf(frame)?.let { ExerciseDifficultyBadge(it, about = vm.aboutOf(frame)) }
                    // Info — only on authoritative frames.
                    if (frame.isAuthoritative) BookExerciseInfoButton(remember { { info.value = true } })
                }
                // Location: page text, combined with the section's short name when there is a section.
                val location = if (section != null) stringResource(R.string.book_exercise_section_line, pageText, section.shortName) else pageText
                // Indented 18 dp, which is the 10 dp dot plus the 8 dp gap, so the location line
                // starts under the title text.
                Text(
                    location,
                    modifier = Modifier.padding(start = 18.dp), color = textMuted, fontSize = 11.sp, maxLines = 1, overflow = TextOverflow.Ellipsis,
                )
            }
            // Tap = jump to the next frame.
            StepButton(next, forward = true, vm, all)
            // The calibrate callback is remembered once and sets the header's own calibration
            // flag.
            ZoomChip(
                zoom,
                chooseZoom,
                remember { { calibrating.value = true } },
            )
            // Remembered per view model so the reset button's callback stays stable across
            // recompositions.
            val resetPos = remember(vm) { vm::resetPageOverrides }
            TextButton(onClick = resetPos) { Text(stringResource(Res.string.real_size_reset)) }
        }
        // Hairline under the header.
        HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
    }
}

/**
 * Exposes a zoom row's selection state to accessibility services.
 */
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
    // Only the weight changes with selection. The check mark is drawn by zoomItemIcon.
    Text(
        text = label,
        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
    )
}

@Composable
private fun zoomItemIcon(selected: Boolean) {
    // A 24 dp spacer fills the check's slot when unselected.
    if (selected) {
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

/**
 * Draws a cut-out from an already computed layout, always exact, at the layout's render width.
 */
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

/**
 * Sets both the description and the image role on a cut-out node.
 */
private fun androidx.compose.ui.semantics.SemanticsPropertyReceiver.setCutOutSemantics(
    description: String,
) {
    this.contentDescription = description
    this.role = Role.Image
}

/**
 * Sets only the description, for a side hint node.
 */
private fun androidx.compose.ui.semantics.SemanticsPropertyReceiver.setHintDescription(
    description: String,
) {
    this.contentDescription = description
}

/**
 * Sets only the description, for a scroll track node.
 */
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
    // Draws a faint full-width pill and then a solid thumb, both with fully rounded ends.
    val h = size.height
    val radius = CornerRadius(h / 2f, h / 2f)
    drawRoundRect(colour.copy(alpha = 0.18f), size = size, cornerRadius = radius)
    // Thumb width is the viewport's share of the content, kept between 5 percent and the full
    // width of the track.
    val thumbW = size.width * (viewportPx.toFloat() / contentWidthPx).coerceIn(0.05f, 1f)
    val max = scroll.maxValue
    // maxValue stays Int.MAX_VALUE before the scroll is measured and is 0 when nothing scrolls.
    // Both cases pin the thumb at the start.
    val progress = if (max in 1..<Int.MAX_VALUE) scroll.value.toFloat() / max else 0f
    // Example: track 940 px, thumb 470 px and progress 0.5 place the thumb at 235 px.
    val thumbX = (size.width - thumbW) * progress
    drawRoundRect(
        color = colour,
        topLeft = Offset(thumbX, 0f),
        size = Size(thumbW, h),
        cornerRadius = radius,
    )
}
