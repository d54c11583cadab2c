/*
 * Builds the sheet work area of the study screen, its toolbars and its part tabs in Compose.
 * WorkPane and WorkToolbar both ask the SheetHost for the sheet under the active key. They draw
 * nothing until that sheet exists, is loaded and has no load error. WorkPane then stacks an
 * optional WorkToolbar over either the LaTeX pane or a clipped drawing canvas with its overlays,
 * and all of this is keyed on the sheet key so that per-sheet state is dropped when the sheet
 * changes. A paste runs from a canvas tap through pasteAtPoint, which stores the sheet and view
 * points, to PasteMenu, and then to pasteClip, which clears the point and pastes. WorkToolbar owns
 * the flags for the clear, restore and paper dialogs, and SheetActions and PartTabs draw one tab
 * for each part in the selected context's unit.
 */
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
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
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
import androidx.compose.material3.AlertDialog
import androidx.compose.ui.platform.testTag
import com.belbetix.mathcanvas.canvas.PaperSize
import com.belbetix.mathcanvas.canvas.PenToolbar
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntOffset
import com.belbetix.mathcanvas.canvas.LassoSelection
import com.belbetix.mathcanvas.canvas.SheetClip
import com.belbetix.mathcanvas.canvas.paste
import kotlin.math.round
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import com.belbetix.mathcanvas.canvas.PHONE_TOOLS_WITH_CALCULATE
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import com.belbetix.mathcanvas.model.StudyContext
import com.belbetix.mathcanvas.model.frameReadingOrder
import com.belbetix.mathcanvas.theme.textPrimary
import androidx.compose.foundation.layout.widthIn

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
    // The scale from sheet units to pixels, given both to DrawingCanvas and to CalculateOverlay so
    // that the overlay lines up with the strokes.
    val pixelsPerUnit = rememberSheetPixelsPerUnit()

    val sheetKey = vm.activeSheetKey
    // The effect runs on first composition and again each time the active key changes. The sheet
    // itself is read from existingSheet during composition, so while that returns null the first
    // branch below leaves the column empty.
    LaunchedEffect(sheetKey) { vm.sheet(sheetKey) }
    val sheet = vm.existingSheet(sheetKey)
    val useLatexPane = vm.isLatexSheetActive

    Column(
        modifier = modifier
            .fillMaxSize()
            .clipToBounds()
            .background(obsidianSurface)
    ) {
        // The branches are tested in order. A load error is shown before the loaded flag is looked
        // at, so a sheet with an error never shows the spinner. The drawing content appears only
        // when the sheet is loaded and has no error.
        when {
            sheet == null -> Unit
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
                // Everything remembered inside this block, including pasteAt and the effects, is
                // discarded and rebuilt when the sheet key changes. A pending paste point or a
                // started effect therefore never carries over to another sheet.
                key(sheet.key) {
                    val tools = vm.sheetTools
                    // Keyed on Unit inside key(sheet.key), this copies vm.sheetScrollLocked once
                    // per sheet. A later change to the host's flag is not pushed here while the
                    // same sheet stays open.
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
                        // Only the seven keys listed restart this effect. A change to any other
                        // tool property reaches the canvas through copyToolsFrom above but does
                        // not by itself call invalidateViews.
                        sheet.canvas.invalidateViews()
                    }

                    // Callers that place the toolbar themselves pass false. phoneToolRowBox, for
                    // instance, composes WorkToolbar with phone = true on its own.
                    if (showToolbar) {
                        WorkToolbar(vm)
                    }

                    // useLatexPane is read from the host outside the key block. Switching it swaps
                    // the LaTeX pane and the drawing area without changing the sheet key.
                    if (useLatexPane) {
                        // Active LaTeX sheet.
                        LatexWorkPane(
                            vm, sheet,
                            printHandle = printHandle,
                            modifier = Modifier.fillMaxWidth().weight(1f)
                        )
                    } else {
                        val context = LocalContext.current
                        // The clipboard comes from context.container and not from the sheet. The
                        // selection bar, the paste point check and the paste menu all read this
                        // same instance.
                        val clipboard = context.container.sheetClipboard
                        // Null means no paste is pending. The canvas sets the point (on the sheet
                        // and in the view) through onPasteRequest, and the value lives only as
                        // long as the current sheet key.
                        val pasteAt = remember { mutableStateOf<Pair<Offset, IntOffset>?>(null) }
                        // The selection bar sits in the column above the drawing box and takes its
                        // own height. While the Select tool is in hand, the weighted drawing box
                        // therefore gets that much less room.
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
                            // BoxWithConstraints supplies maxWidth and maxHeight, which are passed
                            // to canvasZoomPan as the container size. A size change then restarts
                            // its clamping effect.
                            BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
                                // The canvas is built as a lambda and invoked right after inside
                                // the BoxWithConstraints scope, so it is composed exactly once per
                                // pass.
                                val canvasContent: @Composable () -> Unit = {
                                    DrawingCanvas(
                                        canvasState = sheet.canvas,
                                        tools = tools,
                                        backgroundColor = SheetBackground,
                                        pixelsPerUnit = pixelsPerUnit,
                                        strictFingerMode = vm.sheetStylusOnly,
                                        onPasteRequest = { p, view -> pasteAtPoint(clipboard, pasteAt, p, view) },
                                        pageWidthGuide = pageWidthGuide,
                                        onFingerIgnored = fingerIgnoredRef(vm),
                                        onMultiFingerTap = { fingers -> undoSheetForFingers(vm, sheet, fingers) },
                                        onLassoSelect = { selection -> loopSelection(vm, sheet, selection) },
                                        // Tape extrudes along the drawing document: DOWN
                                        // the portrait strip, RIGHT across the landscape
                                        // one, LEFT across the mirrored one.
                                        tapeDirection = when (vm.sheetScheme) {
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
                                // The overlays below are siblings of this BoxWithConstraints in
                                // the outer Box. They draw over the canvas in the order they are
                                // composed, and each is placed with align.
                                canvasContent()
                            }

                            // What to paste at the tapped point, while the Select tool is in hand.
                            pasteAt.value?.takeIf { tools.currentTool == ToolType.SELECT }?.let { (sheetPoint, viewPoint) ->
                                PasteMenu(clipboard, viewPoint, onDismiss = { pasteAt.value = null }) { clip ->
                                    pasteClip(sheet.canvas.paperSize?.contentWidth, sheet, sheetPoint, pasteAt, clip)
                                }
                            }

                            // The calculate hint and card, while the host has a calculate.
                            vm.calculate?.let { calc ->
                                CalculateOverlay(calc, sheet, pixelsPerUnit)
                            }

                            if (tools.currentTool == ToolType.COMPASS) {
                                CompassBar(
                                    sheet = sheet.canvas,
                                    tools = tools,
                                    modifier = Modifier
                                        .align(Alignment.TopCenter)
                                        .padding(top = 8.dp, start = 8.dp, end = 8.dp)
                                )
                            }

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
                            // above 1 from float rounding.
                            if (zoom > 1.01f) {
                                // For example, at a zoom of 1.5 the chip shows the resource
                                // formatted with 150. A tap sets the zoom to 1 and the pan x to 0,
                                // and keeps pan y. At zoom 1 canvasZoomPan would clamp x to 0
                                // anyway, since its leftmost bound is then 0.
                                AssistChip(
                                    onClick = {
                                        sheet.canvas.viewZoom = 1f
                                        sheet.canvas.panOffset = Offset(0f, sheet.canvas.panOffset.y)
                                    },
                                    label = { zoomLabel(zoom) },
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
    // The container size is only a restart key; the clamp itself uses canvasState.canvasWidth.
    // snapshotFlow emits whenever the zoom or the pan offset read in its block changes.
    LaunchedEffect(canvasState, containerWidth, containerHeight) {
        snapshotFlow { canvasState.viewZoom to canvasState.panOffset }.collect { (zoom, pan) ->
            // canvasWidth is the view's width in sheet units; the view shows width / zoom of it.
            val width = canvasState.canvasWidth
            // The leftmost allowed pan is the part of the view width that lies beyond the visible
            // part. For example, a width of 1000 at zoom 2 gives -1000 × (1 − 0.5) = -500, so a
            // pan x of -700 becomes -500 and a pan x of 50 becomes 0. At zoom 1 or below, x is
            // forced to 0.
            val leftmost = if (zoom > 1f) -width * (1f - 1f / zoom) else 0f
            val x = pan.x.coerceIn(leftmost, 0f)
            // The write happens only when the clamp changed the value. The new offset makes the
            // flow emit once more, but that value is already in range, so the collector does not
            // write again and the loop ends.
            if (x != pan.x) canvasState.panOffset = Offset(x, pan.y)
        }
    }
    // The modifier is returned unchanged. composed is used only to host the effect, so this adds
    // no layout or drawing of its own.
    this
}

/**
 * What the Select tool does with the selection on [canvas]: copy it or save it to a slot,
 * duplicate it, delete it; and the clipboard with its slots.
 */
@Composable
private fun SelectionBar(
    canvas: DrawingCanvasState,
    tools: DrawingCanvasState,
    clipboard: SheetClipboard,
) {
    // Anything selected, whether strokes or objects, enables copy, save to slot, duplicate and
    // delete. The clipboard button stays enabled either way.
    val selected = canvas.selectedStrokes.isNotEmpty() || canvas.selectedObjects.isNotEmpty()
    // "Copied" stands until the selection changes.
    var copied by remember(canvas.selectedStrokes, canvas.selectedObjects) { mutableStateOf(false) }
    var slotsOpen by remember { mutableStateOf(false) }
    var clipboardOpen by remember { mutableStateOf(false) }
    Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(
            stringResource(
                when {
                    // copied wins over both hints. The paste hint shows only when nothing is
                    // selected and the clipboard holds something. Every other case shows the
                    // select hint.
                    copied -> R.string.sheet_clip_copied
                    !selected && clipboard.hasAny -> R.string.sheet_paste_hint
                    else -> R.string.sheet_select_hint
                }
            ),
            style = MaterialTheme.typography.bodySmall,
            modifier = Modifier.weight(1f),
        )
        // copySelection may return null. In that case nothing goes to the clipboard and copied
        // stays false, so the label only claims a copy that was made.
        TextButton(enabled = selected, onClick = { canvas.copySelection()?.let { clipboard.copy(it); copied = true } }) {
            Text(stringResource(R.string.sheet_copy_selection))
        }
        Box {
            TextButton(enabled = selected, onClick = { slotsOpen = true }) {
                Text(stringResource(R.string.sheet_save_selection_to_slot))
            }
            DropdownMenu(expanded = slotsOpen, onDismissRequest = { slotsOpen = false }) {
                // The menu has one item for each slot, filled or empty, labelled with its 1-based
                // number. Index 0 shows as slot 1, and ClipRow adds the empty marker to unfilled
                // ones.
                clipboard.slots.forEachIndexed { index, clip ->
                    DropdownMenuItem(
                        text = { ClipRow(stringResource(R.string.sheet_clip_slot, index + 1), clip) },
                        onClick = {
                            slotsOpen = false
                            canvas.copySelection()?.let { clipboard.saveToSlot(index, it); copied = true }
                        },
                    )
                }
            }
        }
        TextButton(enabled = selected, onClick = { canvas.duplicateSelected() }) {
            Text(stringResource(R.string.sheet_duplicate_selection))
        }
        // The selection is cleared after the delete, so the selection lists the bar reads are
        // emptied and the buttons that need a selection go disabled.
        TextButton(enabled = selected, onClick = { canvas.deleteSelected(); canvas.clearSelection() }) {
            Text(stringResource(R.string.sheet_delete_selection))
        }
        // The dialog opened here lets each clip be emptied. It lists the quick clip and then every
        // slot, all with the same labels as the menus.
        TextButton(onClick = { clipboardOpen = true }) { Text(stringResource(R.string.sheet_clipboard)) }
    }
    if (clipboardOpen) {
        AlertDialog(
            onDismissRequest = { clipboardOpen = false },
            confirmButton = {
                TextButton(onClick = { clipboardOpen = false }) { Text(stringResource(R.string.common_close)) }
            },
            title = { Text(stringResource(R.string.sheet_clipboard)) },
            text = {
                Column {
                    Text(stringResource(R.string.sheet_clipboard_body), style = MaterialTheme.typography.bodySmall)
                    // The quick entry is cleared through clipboard::clearQuick. Each slot entry
                    // gets a lambda that clears its own index.
                    ClipboardEntry(stringResource(R.string.sheet_clip_quick), clipboard.quick, clipboard::clearQuick)
                    clipboard.slots.forEachIndexed { index, clip ->
                        ClipboardEntry(stringResource(R.string.sheet_clip_slot, index + 1), clip) { clipboard.clearSlot(index) }
                    }
                }
            },
        )
    }
}

/** A clipboard entry's name, with "Empty" while it holds nothing. */
@Composable
private fun ClipRow(label: String, clip: SheetClip?) {
    // A filled entry shows only its label. An empty one shows the label, a " · " separator and the
    // empty resource string.
    Text(if (clip == null) label + " · " + stringResource(R.string.sheet_clip_empty) else label)
}

/** One entry of the clipboard dialog; a filled one can be emptied. */
@Composable
private fun ClipboardEntry(label: String, clip: SheetClip?, onClear: () -> Unit) {
    Row(Modifier.fillMaxWidth().heightIn(min = 40.dp), verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.weight(1f)) { ClipRow(label, clip) }
        // The delete button appears only for a filled entry, so an empty slot offers nothing to
        // clear.
        if (clip != null) TextButton(onClick = onClear) { Text(stringResource(R.string.sheet_clip_delete)) }
    }
}

/** The clips to paste at [at] (in view pixels): the last copied one and each filled slot. */
@Composable
private fun PasteMenu(clipboard: SheetClipboard, at: IntOffset, onDismiss: () -> Unit, onPaste: (SheetClip) -> Unit) {
    // The offset lambda moves the anchor Box to the tapped point in view pixels. The DropdownMenu
    // then opens from that spot rather than from the top-left of the drawing area.
    Box(Modifier.offset { at }) {
        // expanded is always true. The menu shows as long as the caller composes it, and it closes
        // when onDismiss or a paste sets pasteAt back to null.
        DropdownMenu(expanded = true, onDismissRequest = onDismiss) {
            Text(
                stringResource(R.string.sheet_paste_title),
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
                style = MaterialTheme.typography.labelMedium,
            )
            // The quick clip comes first. The slots follow in index order, and empty slots are
            // skipped while filled ones keep their index + 1 label. For example, with only the
            // third slot filled, the menu shows the quick clip, if any, and "slot 3".
            clipboard.quick?.let { clip ->
                DropdownMenuItem(text = { Text(stringResource(R.string.sheet_clip_quick)) }, onClick = { onPaste(clip) })
            }
            clipboard.slots.forEachIndexed { index, clip ->
                if (clip != null) {
                    DropdownMenuItem(
                        text = { Text(stringResource(R.string.sheet_clip_slot, index + 1)) },
                        onClick = { onPaste(clip) },
                    )
                }
            }
        }
    }
}


/**
 * Shows the toolbar that fits the active sheet. A LaTeX sheet gets LatexWorkToolbar; LaTeX writing
 * mode on a drawing sheet gets the canvas/LaTeX switch beside a PenToolbar; any other sheet gets a
 * PenToolbar alone. The paper, restore and clear dialogs are driven by flags owned here.
 */
@Composable
fun WorkToolbar(
    vm: SheetHost,
    modifier: Modifier = Modifier,
    singleRow: Boolean = false,
    phone: Boolean = false,
    vertical: Boolean = false,
    calculateInTools: Boolean = false,
) {
    // Ask the host for the active sheet whenever the active key changes.
    val key = vm.activeSheetKey
    LaunchedEffect(key) { vm.sheet(key) }
    // The toolbar draws nothing until the host has a sheet for the key. The early return also
    // skips the dialogs below.
    val sheet = vm.existingSheet(key) ?: return
    // A sheet that is not loaded yet or failed to load has nothing to draw with.
    if (!sheet.loaded || sheet.loadError != null) return
    val latexModeEnabled = vm.latexWritingModeEnabled
    val useLatexPane = vm.isLatexSheetActive
    // The fully qualified name is needed because the local val key shadows the Compose key
    // function. Inside, the dialog flags and the remembered callbacks are tied to the sheet key.
    androidx.compose.runtime.key(sheet.key) {
        // Reset each dialog's state when the sheet changes.
        val confirmClear = remember(sheet.key) { mutableStateOf(false) }
        val confirmRestore = remember(sheet.key) { mutableStateOf(false) }
        val choosingPaper = remember(sheet.key) { mutableStateOf(false) }
        val tools = vm.sheetTools
        // Read so that recomposition follows changes to the sheet's history.
        @Suppress("UNUSED_EXPRESSION") sheet.historyVersion
        if (useLatexPane) {
            // Each callback is remembered against the state it writes, so its identity stays the
            // same across recompositions and the child toolbar is not handed a new lambda on every
            // pass.
            val onClear = remember(confirmClear) {
                {
                    confirmClear.value = true
                }
            }
            val onRestore = remember(confirmRestore) {
                {
                    confirmRestore.value = true
                }
            }
            LatexWorkToolbar(
                vm,
                sheet,
                onClear,
                onRestore,
                vm.hasRecoverableSolution,
                modifier,
            )
        } else if (latexModeEnabled) {
            // This branch runs when LaTeX writing mode is on but the active sheet is a drawing
            // sheet. The switch and the pen toolbar share one row, and the toolbar takes the
            // remaining width through its weight.
            Row(
                modifier = modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The switch reads vm.showCanvasInLatexMode and writes it back through the two
                // callbacks. Both are remembered per host.
                val showCanvasInLatexMode = vm.showCanvasInLatexMode
                val onShowCanvas = remember(vm) {
                    {
                        vm.showCanvasInLatexMode = true
                    }
                }
                val onHideCanvas = remember(vm) {
                    {
                        vm.showCanvasInLatexMode = false
                    }
                }
                LatexCanvasModeSwitch(
                    showCanvas = showCanvasInLatexMode,
                    onSelectCanvas = onShowCanvas,
                    onSelectLatex = onHideCanvas,
                    modifier = Modifier.padding(start = 6.dp),
                )
                val toolModifier = Modifier
                    .weight(1f)
                    .testTag("workDrawingToolbar")
                val canvas = sheet.canvas
                val sheetStylusOnly = vm.sheetStylusOnly
                // A sheet without a history reports false for both, so undo and redo start
                // disabled.
                val canUndo = sheet.history?.canUndo ?: false
                val canRedo = sheet.history?.canRedo ?: false
                val sheetVm = vm
                val toggleCalcStylusOnly = remember(sheetVm) { sheetVm::toggleSheetStylusOnly }
                // Calculate is offered only when the host has one and it reports available.
                // Otherwise toggleCalc is null and PenToolbar gets no calculate request.
                val calculate = vm.calculate?.takeIf { it.available }
                val toggleCalc = calculate?.let { calc ->
                    remember(calc, sheet) {
                        {
                            calc.toggle(sheet.canvas)
                        }
                    }
                }
                val onConfirmClear = remember(confirmClear) {
                    {
                        confirmClear.value = true
                    }
                }
                val onConfirmRestore = remember(confirmRestore) {
                    {
                        confirmRestore.value = true
                    }
                }
                // The changed canvas state c is not used. The host is asked to
                // rememberSheetDefaults for the sheet, exactly as in the plain drawing branch.
                val onCanvasChanged = remember(sheetVm, sheet) {
                    { c: DrawingCanvasState ->
                        latexCanvasChanged(sheetVm, sheet, c)
                    }
                }
                val onOpenPaper = remember(choosingPaper) {
                    {
                        choosingPaper.value = true
                    }
                }
                val onUndo = remember(sheetVm, sheet) {
                    { sheetVm.undoSheet(sheet) }
                }
                // Redo goes through undoSheet with true as the second argument.
                // undoSheetForFingers passes the same argument for taps of three or more fingers.
                val onRedo = remember(sheetVm, sheet) {
                    { sheetVm.undoSheet(sheet, true) }
                }
                // The first ten arguments are positional and must stay in PenToolbar's parameter
                // order. This call differs from the one in the plain branch only in the modifier
                // and the changed callback.
                PenToolbar(
                    canvas,
                    sheetStylusOnly,
                    toggleCalcStylusOnly,
                    onConfirmClear,
                    onConfirmRestore,
                    vm.hasRecoverableSolution,
                    onCanvasChanged,
                    onOpenPaper,
                    toolModifier,
                    false,
                    tools,
                    canUndo,
                    canRedo,
                    onUndo,
                    onRedo,
                    singleRow = singleRow,
                    phone = phone,
                    vertical = vertical,
                    onCalculateRequest = toggleCalc,
                    calculateInTools = calculateInTools,
                )
            }
        } else {
            // Here the test tag goes on the caller's whole modifier. In the LaTeX-mode branch it
            // goes on the weighted inner toolbar, so tests find the PenToolbar under the same tag
            // in both layouts.
            val modifier = modifier.testTag("workDrawingToolbar")
            val canvas = sheet.canvas
            val sheetStylusOnly = vm.sheetStylusOnly
            val canUndo = sheet.history?.canUndo ?: false
            val canRedo = sheet.history?.canRedo ?: false
            val sheetVm = vm
            val toggleCalcStylusOnly = remember(sheetVm) { sheetVm::toggleSheetStylusOnly }
            val calculate = vm.calculate?.takeIf { it.available }
            val toggleCalc = calculate?.let { calc ->
                remember(calc, sheet) {
                    {
                        calc.toggle(sheet.canvas)
                    }
                }
            }
            val onConfirmClear = remember(confirmClear) {
                {
                    confirmClear.value = true
                }
            }
            val onConfirmRestore = remember(confirmRestore) {
                {
                    confirmRestore.value = true
                }
            }
            val onCanvasChanged = remember(sheetVm, sheet) {
                { c: DrawingCanvasState ->
                    canvasChanged(sheetVm, sheet, c)
                }
            }
            val onOpenPaper = remember(choosingPaper) {
                {
                    choosingPaper.value = true
                }
            }
            val onUndo = remember(sheetVm, sheet) {
                { sheetVm.undoSheet(sheet) }
            }
            val onRedo = remember(sheetVm, sheet) {
                { sheetVm.undoSheet(sheet, true) }
            }
            PenToolbar(
                canvas,
                sheetStylusOnly,
                toggleCalcStylusOnly,
                onConfirmClear,
                onConfirmRestore,
                vm.hasRecoverableSolution,
                onCanvasChanged,
                onOpenPaper,
                modifier,
                false,
                tools,
                canUndo,
                canRedo,
                onUndo,
                onRedo,
                singleRow = singleRow,
                phone = phone,
                vertical = vertical,
                onCalculateRequest = toggleCalc,
                calculateInTools = calculateInTools,
            )
        }
        // The dialog opens from either PenToolbar's onOpenPaper and closes itself both on dismiss
        // and after a choice.
        if (choosingPaper.value) {
            val paperSize = sheet.canvas.paperSize
            val offersPaneWidth = vm.offersPaneWidth
            val onDismissPaper = remember(choosingPaper) { { choosingPaper.value = false } }
            // A null PaperSize is passed on to the host unchanged; PaperSizeDialog's onChoose can
            // produce one.
            val onPaperChanged = remember(vm, sheet, choosingPaper) {
                { size: PaperSize? ->
                    paperSizeChanged(vm, sheet, choosingPaper, size)
                }
            }
            PaperSizeDialog(
                current = paperSize,
                offersPaneWidth = offersPaneWidth,
                onDismiss = onDismissPaper,
                onChoose = onPaperChanged,
            )
        }
        // The flag is set by the restore callback in any of the three toolbars. Confirming
        // restores the submitted sheet through the host and then closes the dialog.
        if (confirmRestore.value) {
            val onConfirm = remember(vm, confirmRestore) {
                {
                    vm.restoreSubmittedSheet()
                    confirmRestore.value = false
                }
            }
            val onDismiss = remember(confirmRestore) { { confirmRestore.value = false } }
            RestoreDialog(
                onConfirm = onConfirm,
                onDismiss = onDismiss,
            )
        }
        // The clear dialog builds its buttons with confirmClearConfirmButton and
        // confirmClearDismissButton. Both end by setting confirmClear back to false.
        if (confirmClear.value) {
            val onDismiss = remember(confirmClear) { { confirmClear.value = false } }
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = {
                    confirmClearConfirmButton(vm, sheet, confirmClear)
                },
                dismissButton = {
                    confirmClearDismissButton(confirmClear)
                },
                text = { Text(stringResource(R.string.sheet_clear_body)) },
                title = { Text(stringResource(R.string.sheet_clear_title)) },
            )
        }
    }
}


/** The sheet's background colour. */
val SheetBackground = Color.White

/**
 * Undoes on [sheet]; a gesture of three or more fingers passes `true` as the second argument.
 */
private fun undoSheetForFingers(vm: SheetHost, sheet: WorkSheet, fingers: Int) {
    // For example, a two-finger tap calls undoSheet(sheet, false), the same as the Undo button. A
    // tap of three or more fingers calls undoSheet(sheet, true), the same as the Redo button.
    vm.undoSheet(sheet, fingers >= 3)
}

/** Runs the calculator over the lasso selection, if one is available. */
private fun loopSelection(vm: SheetHost, sheet: WorkSheet, selection: LassoSelection) {
    // With no calculate on the host, the lasso selection is ignored.
    vm.calculate?.loop(sheet.canvas, selection)
}

/** Remembers where a clip would land, if the clipboard holds anything. */
private fun pasteAtPoint(
    clipboard: SheetClipboard,
    pasteAt: MutableState<Pair<Offset, IntOffset>?>,
    sheetPoint: Offset,
    viewPoint: Offset,
) {
    // A tap with an empty clipboard sets nothing, so no paste menu opens.
    if (clipboard.hasAny) {
        // The view point is rounded to whole pixels for the menu offset. For example, (12.6, 40.4)
        // becomes IntOffset(13, 40), while the sheet point is kept as it came in.
        pasteAt.value = sheetPoint to IntOffset(round(viewPoint.x).toInt(), round(viewPoint.y).toInt())
    }
}

/**
 * Pastes the chosen clip at the remembered sheet point, with a width limit that falls back from
 * page to canvas to none.
 */
private fun pasteClip(
    pageWidthUnits: Float?,
    sheet: WorkSheet,
    sheetPoint: Offset,
    pasteAt: MutableState<Pair<Offset, IntOffset>?>,
    clip: SheetClip,
) {
    // The pending point is cleared first, which takes PasteMenu out of composition before the
    // paste runs.
    pasteAt.value = null
    // Limit the paste to the page width when known, else to the canvas width when it is
    // positive, else leave it unlimited.
    sheet.canvas.paste(clip, sheetPoint, pageWidthUnits ?: sheet.canvas.canvasWidth.takeIf { it > 0f } ?: Float.MAX_VALUE)
}


/**
 * Texto chico que muestra el nivel de zoom actual.
 */
@Composable
private fun zoomLabel(zoom: Float) {
    // toInt truncates, so a zoom of 1.999 shows 199, not 200.
    Text(
        text = stringResource(R.string.sheet_zoom_fit_width, (zoom * 100).toInt()),
        fontSize = 12.sp
    )
}

/**
 * The state argument is not used. The call only asks the host to rememberSheetDefaults for the
 * sheet.
 */
private fun canvasChanged(vm: SheetHost, sheet: WorkSheet, state: DrawingCanvasState) {
    vm.rememberSheetDefaults(sheet)
}

/**
 * The body is the same as canvasChanged. It is a separate function so that each toolbar branch
 * passes its own callback.
 */
private fun latexCanvasChanged(vm: SheetHost, sheet: WorkSheet, state: DrawingCanvasState) {
    vm.rememberSheetDefaults(sheet)
}

private fun paperSizeChanged(
    vm: SheetHost,
    sheet: WorkSheet,
    choosingPaper: MutableState<Boolean>,
    paper: PaperSize?
) {
    // The dialog flag is cleared before the host applies the paper size, so the dialog closes even
    // if the choice changes nothing.
    choosingPaper.value = false
    vm.choosePaperSize(sheet, paper)
}

@Composable
private fun confirmClearConfirmButton(vm: SheetHost, sheet: WorkSheet, confirmClear: MutableState<Boolean>) {
    // The sheet is cleared through the host, and then the dialog flag is reset.
    TextButton(onClick = { vm.clearSheet(sheet); confirmClear.value = false }) { Text(stringResource(R.string.sheet_clear)) }
}

@Composable
private fun confirmClearDismissButton(confirmClear: MutableState<Boolean>) {
    TextButton(onClick = { confirmClear.value = false }) { Text(stringResource(R.string.common_cancel)) }
}


/**
 * The phone sheet's single tool row: [WorkToolbar] in its `phone = true` mode,
 * laid out in one row with a minimum height of 56 dp.
 */
@Composable
private fun phoneToolRowBox(vm: SheetHost) {
    // BoxWithConstraints lets the row content measure its available maxWidth before choosing where
    // Calculate goes.
    BoxWithConstraints { phoneToolRowContent(vm) }
}

@Composable
private fun BoxWithConstraintsScope.phoneToolRowContent(vm: SheetHost) {
    // Usable row width after the 4 dp horizontal padding on each side, compared
    // with the width the phone tools need together with Calculate.
    val calculateInTools = maxWidth - 8.dp < PHONE_TOOLS_WITH_CALCULATE
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 56.dp)
            .padding(horizontal = 4.dp)
            .testTag("phoneToolRow"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        WorkToolbar(
            vm = vm,
            phone = true,
            calculateInTools = calculateInTools,
        )
    }
}

@Composable
private fun restoreConfirmButton(onConfirm: () -> Unit) {
    TextButton(onClick = onConfirm) { Text(stringResource(R.string.sheet_restore)) }
}

@Composable
private fun restoreDismissButton(onDismiss: () -> Unit) {
    TextButton(onClick = onDismiss) { Text(stringResource(R.string.common_cancel)) }
}

/**
 * Puts the label in the node's contentDescription.
 */
private fun SemanticsPropertyReceiver.partTabDescription(label: String) {
    contentDescription = label
}

/**
 * Sets the node's selected flag to current.
 */
private fun SemanticsPropertyReceiver.partTabSelected(current: Boolean) {
    selected = current
}

@Composable
private fun RestoreDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // The caller decides what confirming does. WorkToolbar passes a callback that restores the
    // submitted sheet and closes the dialog, and another that only closes it.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { restoreConfirmButton(onConfirm) },
        dismissButton = { restoreDismissButton(onDismiss) },
        title = { Text(stringResource(R.string.sheet_restore_title)) },
        text = { Text(stringResource(R.string.sheet_restore_body)) },
    )
}

/**
 * Scrollable row of tabs for the parts that share the selected context's unit,
 * in frame reading order. Tapping a tab opens that part.
 */
@Composable
private fun PartTabs(
    vm: StudyViewModel,
    selected: StudyContext,
    modifier: Modifier = Modifier,
) {
    val all = vm.contexts.contexts
    // Only contexts with the same unitId as the selected one become tabs, ordered by
    // frameReadingOrder. numberOf and numberText are given the full list.
    val parts = all.filter { it.unitId == selected.unitId }.sortedWith(frameReadingOrder)
    // The unit's number, formatted into the resource, becomes the whole row's content description,
    // so assistive tech announces the unit once before its tabs.
    val unitLabel = stringResource(R.string.frame_exercise_number, selected.numberOf(all).toString())
    Row(
        modifier = modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
            .padding(start = 12.dp, end = 12.dp, bottom = 6.dp)
            .semantics { contentDescription = unitLabel },
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        parts.forEach { part ->
            val isCurrent = part.id == selected.id
            val dotColor = part.outline
            // The open tab has a stronger outline (0.95 against 0.55 alpha), a thicker border and
            // a tinted 0.18 background. Every other tab is transparent inside.
            val accent = if (isCurrent) dotColor.copy(alpha = .95f) else dotColor.copy(alpha = .55f)
            Row(
                Modifier
                    .clip(RoundedCornerShape(16.dp))
                    .background(if (isCurrent) dotColor.copy(alpha = .18f) else Color.Transparent)
                    .border(
                        width = if (isCurrent) 1.5.dp else 1.dp,
                        color = accent,
                        shape = RoundedCornerShape(16.dp),
                    )
                    .clickable(role = Role.Tab) { vm.open(part) }
                    .semantics {
                        // The open part is announced as selected, not shown by colour alone.
                        this.selected = isCurrent
                    }
                    .padding(horizontal = 10.dp, vertical = 5.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // While a part's id is in vm.checkingIds, a small spinner in its outline colour
                // stands in for the dot.
                if (part.id in vm.checkingIds) {
                    CircularProgressIndicator(
                        Modifier.size(10.dp),
                        strokeWidth = 1.5.dp,
                        color = dotColor,
                    )
                } else {
                    Box(
                        Modifier
                            .size(8.dp)
                            .background(dotColor, CircleShape),
                    )
                }
                Text(
                    text = part.numberText(all),
                    color = textPrimary,
                    fontSize = 12.sp,
                    fontWeight = if (isCurrent) FontWeight.Bold else FontWeight.SemiBold,
                )
                // Last score, out of 3.
                part.lastScore?.let { s ->
                    Text(
                        text = "$s/3",
                        color = dotColor.deepen(),
                        fontSize = 11.sp,
                    )
                }
                // Self-graded parts get an extra marker after the number and score.
                if (part.selfGraded) SelfGradeDot(size = 7.dp)
            }
        }
    }
}

// Scrollable row of sheet actions; part tabs appear only once a unit is selected.
@Composable
fun SheetActions(vm: StudyViewModel, modifier: Modifier = Modifier) {
    // With no selected context, or one without a unitId, the row stays empty.
    val context = vm.selected
    Row(
        modifier.horizontalScroll(rememberScrollState()).testTag("sheetActionsRow")
            .padding(horizontal = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (context?.unitId != null) {
            // The tabs have their own horizontal scroll, and capping them at 240 dp keeps them
            // scrolling inside the outer scrolling row instead of stretching it.
            PartTabs(vm, context, Modifier.widthIn(max = 240.dp))
        }
    }
}
