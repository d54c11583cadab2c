package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.TextButton
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.composed
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.canvas.CompassBar
import com.belbetix.mathcanvas.canvas.DrawingCanvasState
import com.belbetix.mathcanvas.canvas.copySelection
import com.belbetix.mathcanvas.canvas.clearSelection
import com.belbetix.mathcanvas.store.SheetClipboard
import com.belbetix.mathcanvas.canvas.ToolType
import com.belbetix.mathcanvas.container
import com.belbetix.mathcanvas.theme.obsidianSurface
import com.belbetix.mathcanvas.ui.katex.MathPrintHandle

private val SheetBackground = Color.White

/**
 * The work surface for the active sheet: an optional toolbar above either the
 * LaTeX pane or the drawing area. The drawing area is the full sheet at
 * [pixelsPerUnit] scale, with a reset chip while zoomed.
 */
@Composable
fun WorkPane(
    vm: SheetHost,
    modifier: Modifier = Modifier,
    // Whether to show the work toolbar above the content.
    showToolbar: Boolean = true,
    // Draw the page-width guide over the drawing area.
    pageWidthGuide: Boolean = false,
    // Handle passed on to the LaTeX pane; null when there is none.
    printHandle: MathPrintHandle? = null,
    // Whether the drawing area can be pinched and panned.
    zoomable: Boolean = true
) {
    // Computed once per WorkPane and shared by every sheet shown here.
    val pixelsPerUnit = rememberSheetPixelsPerUnit()

    val sheetKey = vm.activeSheetKey
    // The effect reruns only when the active key changes. Composition reads the sheet through
    // existingSheet, which may return null until then.
    LaunchedEffect(sheetKey) { vm.sheet(sheetKey) }
    val sheet = vm.existingSheet(sheetKey)
    val useLatexPane = vm.isLatexSheetActive

    Column(
        modifier = modifier
            .fillMaxSize()
            .clipToBounds()
            .background(obsidianSurface)
    ) {
        when {
            // No sheet yet: nothing is drawn, not even the spinner, until the effect above has run
            // and the sheet exists.
            sheet == null -> Unit
            // The error check comes before the loaded check, so a failed load shows its message
            // instead of a spinner that never ends.
            sheet.loadError != null -> {
                Text(
                    text = sheet.loadError ?: "",
                    modifier = Modifier.padding(16.dp),
                    color = MaterialTheme.colorScheme.error
                )
            }
            !sheet.loaded -> {
                Box(
                    Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) { CircularProgressIndicator(Modifier.size(28.dp)) }
            }
            else -> {
                // Keying on the sheet drops every remembered value and restarts every effect below
                // when the active sheet changes. A pending paste point or the scroll-lock copy
                // therefore never carries over to another sheet.
                key(sheet.key) {
                    val tools = vm.sheetTools
                    // Keyed on Unit inside key(sheet.key), this runs once each time a sheet enters
                    // composition. Later changes to vm.sheetScrollLocked are not copied into the
                    // same sheet's canvas.
                    LaunchedEffect(Unit) { sheet.canvas.scrollLocked = vm.sheetScrollLocked }
                    // Copy the shared tool settings into the sheet's canvas on
                    // every composition.
                    SideEffect { sheet.canvas.copyToolsFrom(tools) }
                    // Tool/color changes force a redraw of the canvas views.
                    LaunchedEffect(
                        tools.currentTool, tools.currentColor, tools.currentStrokeWidth,
                        tools.highlighterColor, tools.highlighterWidth,
                        tools.highlighterOpacity, tools.straightHighlighter
                    ) {
                        // Any change to one of these tool settings restarts the effect and redraws
                        // the canvas views. Settings not listed do not trigger a redraw.
                        sheet.canvas.invalidateViews()
                    }

                    if (showToolbar) {
                        WorkToolbar(vm)
                    }

                    // The LaTeX pane replaces the drawing area completely. The tool copy and
                    // redraw effects above still run for this sheet.
                    if (useLatexPane) {
                        // Active LaTeX sheet.
                        LatexWorkPane(
                            vm, sheet,
                            printHandle = printHandle,
                            modifier = Modifier.fillMaxWidth().weight(1f)
                        )
                    } else {
                        val context = LocalContext.current
                        val clipboard = context.container.sheetClipboard
                        // Null means no paste is pending. The canvas sets the point through
                        // onPasteRequest, and the value lives only as long as the current sheet
                        // key.
                        val pasteAt = remember { mutableStateOf<Offset?>(null) }
                        // The selection bar sits in the column above the drawing box, so showing
                        // it takes height from the drawing area.
                        if (tools.currentTool == ToolType.SELECT) {
                            SelectionBar(
                                canvas = sheet.canvas,
                                tools = tools,
                                clipboard = clipboard
                            )
                        }
                        // Drawing area — full sheet at user zoom, clipped.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f)
                                .clipToBounds(),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // The measured maxWidth and maxHeight give the zoom and pan modifier
                            // its container size.
                            BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
                                val canvasContent: @Composable () -> Unit = {
                                    DrawingCanvas(
                                        canvasState = sheet.canvas,
                                        tools = tools,
                                        backgroundColor = SheetBackground,
                                        pixelsPerUnit = pixelsPerUnit,
                                        strictFingerMode = vm.sheetStylusOnly,
                                        paste = pasteAt.value,
                                        onPasteRequest = { p -> pasteAt.value = p },
                                        pageWidthGuide = pageWidthGuide,
                                        onFingerIgnored = fingerIgnoredRef(vm),
                                        // Tape extrudes along the drawing document: DOWN
                                        // the portrait strip, RIGHT across the landscape
                                        // one, LEFT across the mirrored one.
                                        tapeDirection = when (vm.sheetScheme) {
                                            // Used as an expression, this when must cover every
                                            // SheetScheme, so adding a scheme needs a branch here.
                                            SheetScheme.Landscape -> TapeDirection.RIGHT
                                            SheetScheme.LandscapeLeft -> TapeDirection.LEFT
                                            SheetScheme.Portrait -> TapeDirection.DOWN
                                        },
                                        modifier = Modifier
                                            .fillMaxSize()
                                            .then(if (zoomable) Modifier.canvasZoomPan(
                                                    canvasState = sheet.canvas,
                                                    containerWidth = maxWidth,
                                                    containerHeight = maxHeight
                                                ) else Modifier)
                                    )
                                }
                                canvasContent()
                            }

                            // The compass bar overlays the top of the drawing area rather than
                            // taking column space.
                            if (tools.currentTool == ToolType.COMPASS) {
                                CompassBar(
                                    sheet = sheet.canvas,
                                    tools = tools,
                                    modifier = Modifier
                                        .align(Alignment.TopCenter)
                                        .padding(top = 8.dp, start = 8.dp, end = 8.dp)
                                )
                            }

                            // The hint only appears while stylus-only mode is on, since it offers
                            // to allow finger drawing.
                            if (vm.fingerHint && vm.sheetStylusOnly) {
                                FingerHintStrip(
                                    onAllow = vm::allowFingerDrawing,
                                    onDismiss = vm::dismissFingerHint,
                                    onTimeout = vm::hideFingerHint,
                                    modifier = Modifier
                                        .align(Alignment.BottomCenter)
                                        .padding(12.dp)
                                )
                            }

                            // Zoom-reset chip — only when zoomed. Resets the zoom
                            // and the horizontal pan, keeping the vertical pan.
                            val zoom = sheet.canvas.viewZoom
                            // The 1.01 threshold keeps the chip hidden when the zoom sits a hair
                            // above 1 from float rounding. The label is rounded, so 1.4 shows "1×"
                            // and 2.6 shows "3×".
                            if (zoom > 1.01f) {
                                AssistChip(
                                    onClick = {
                                        sheet.canvas.viewZoom = 1f
                                        sheet.canvas.panOffset = Offset(0f, sheet.canvas.panOffset.y)
                                    },
                                    label = { Text("${zoom.roundToInt()}×") },
                                    modifier = Modifier.align(Alignment.TopEnd).padding(8.dp),
                                    colors = AssistChipDefaults.assistChipColors(
                                        containerColor = obsidianSurface,
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * The canvas view zooms and pans itself; this keeps its pan on the sheet: with no zoom the sheet
 * sits at its left edge, zoomed in it never slides past either edge. It does not scale the view.
 */
private fun Modifier.canvasZoomPan(
    canvasState: DrawingCanvasState,
    containerWidth: Dp,
    containerHeight: Dp,
): Modifier = composed {
    LaunchedEffect(canvasState, containerWidth, containerHeight) {
        snapshotFlow { canvasState.viewZoom to canvasState.panOffset }.collect { (zoom, pan) ->
            // canvasWidth is the view's width in sheet units; the view shows width / zoom of it.
            val width = canvasState.canvasWidth
            val leftmost = if (zoom > 1f) -width * (1f - 1f / zoom) else 0f
            val x = pan.x.coerceIn(leftmost, 0f)
            if (x != pan.x) canvasState.panOffset = Offset(x, pan.y)
        }
    }
    this
}

/** What the Select tool does with the selection on [canvas]: copy it, duplicate it, delete it. */
@Composable
private fun SelectionBar(
    canvas: DrawingCanvasState,
    tools: DrawingCanvasState,
    clipboard: SheetClipboard,
) {
    val selected = canvas.selectedStrokes.isNotEmpty() || canvas.selectedObjects.isNotEmpty()
    Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(
            stringResource(R.string.sheet_select_hint),
            style = MaterialTheme.typography.bodySmall,
            modifier = Modifier.weight(1f),
        )
        TextButton(enabled = selected, onClick = { canvas.copySelection()?.let(clipboard::copy) }) {
            Text(stringResource(R.string.sheet_copy_selection))
        }
        TextButton(enabled = selected, onClick = { canvas.duplicateSelected() }) {
            Text(stringResource(R.string.sheet_duplicate_selection))
        }
        TextButton(enabled = selected, onClick = { canvas.deleteSelected(); canvas.clearSelection() }) {
            Text(stringResource(R.string.sheet_delete_selection))
        }
    }
}
