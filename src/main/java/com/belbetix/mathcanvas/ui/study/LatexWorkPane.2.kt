/*
 * Renders a sheet's LaTeX work area: a raw LaTeX editor and a KaTeX preview stacked in a
 * resizable, swappable split, plus the sheet's undo/redo toolbar. A LatexEditorController, fetched
 * from LatexEditorRegistry per canvas, holds the editor's TextFieldValue, split ratio and preview
 * font size. Registry flags (rawOnTop, leftAlignMath) hold pane order and alignment. Edits flow
 * from the controller into the canvas through writeLatexSheetText, and the canvas text box's text
 * flows back into the controller when it differs or the history version changes. Three
 * MutableState cells created in LatexWorkPane (guide open, quick-edit index, return-to-editor) are
 * passed down so overlays and dialogs can close themselves and hand focus back to the editor.
 */
package com.belbetix.mathcanvas.ui.study

import androidx.compose.ui.geometry.Offset
import com.belbetix.mathcanvas.canvas.DrawingCanvasState
import com.belbetix.mathcanvas.canvas.TextBoxModel
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.ime
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.belbetix.mathcanvas.canvas.MathHandwritingCanvasView
import com.belbetix.mathcanvas.layout.currentWindowLayout
import com.belbetix.mathcanvas.theme.ThemeState
import com.belbetix.mathcanvas.ui.katex.MathPrintHandle
import kotlinx.coroutines.delay
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.theme.MathColors
import com.belbetix.mathcanvas.theme.obsidianCardBorder
import com.belbetix.mathcanvas.theme.textMuted
import com.belbetix.mathcanvas.ui.katex.KaTeXMathView
import kotlin.ranges.ClosedFloatingPointRange
import com.belbetix.mathcanvas.store.QuickLatexSample
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.platform.testTag
import com.belbetix.mathcanvas.theme.obsidianSurface
import com.belbetix.mathcanvas.ui.workspace.RESIZE_HANDLE_WIDTH
import com.belbetix.mathcanvas.ui.workspace.SplitResizeHandle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SwapVert
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import com.belbetix.mathcanvas.theme.MathIndigoLight
import com.belbetix.mathcanvas.theme.ObsidianSurface
import com.belbetix.mathcanvas.theme.TextPrimary
import androidx.compose.foundation.border
import androidx.compose.material.icons.filled.Draw
import androidx.compose.ui.text.font.FontWeight
import com.belbetix.mathcanvas.theme.mathIndigo
import com.belbetix.mathcanvas.theme.obsidianPanel
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import com.belbetix.mathcanvas.ui.picture.maskEulerPictures
import com.belbetix.mathcanvas.ui.picture.unmaskEulerPictures
import kotlin.text.Regex
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.material.icons.automirrored.filled.FormatAlignLeft
import androidx.compose.material.icons.filled.FormatAlignCenter
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.material3.IconButton
import androidx.compose.material.icons.filled.DeleteOutline
import androidx.compose.material.icons.filled.Functions
import androidx.compose.material.icons.filled.Redo
import androidx.compose.material.icons.filled.Restore
import androidx.compose.material.icons.filled.Undo
import com.belbetix.mathcanvas.theme.mathIndigoLight
import com.belbetix.mathcanvas.theme.textPrimary


/**
 * LaTeX editor pane of a sheet: sets up the editor controller and state, runs the effects
 * that keep the editor in step with the sheet, and shows the editor, guide overlay and
 * quick-edit dialog.
 */
@Composable
fun LatexWorkPane(
    vm: SheetHost,
    sheet: WorkSheet,
    printHandle: MathPrintHandle? = null,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val canvas = sheet.canvas
    // Keyed on canvas, so the same controller is reused across recompositions of one sheet; the
    // registry keeps it until canvasDisposeEffect releases it.
    val controller: LatexEditorController = remember(canvas) { LatexEditorRegistry.controllerFor(canvas) }
    val guideOpen = remember { mutableStateOf(false) }
    // null shows no dialog, -1 opens the dialog for a new sample, and a value of 0 or more edits
    // the sample at that index.
    val quickEditIndex = remember { mutableStateOf<Int?>(null) }
    // Set to true by every path that closes an overlay or dialog or inserts a snippet; the effect
    // below turns it back into an editor focus request.
    val returnToEditor = remember { mutableStateOf(false) }
    val editorFocus = remember { FocusRequester() }
    // The sheet's LaTeX source lives in the canvas text box with this id; with no such box the
    // text is taken as empty.
    val canvasTextBox = canvas.textBoxes.firstOrNull { it.id == "__latex_work_sheet__" }
    val canvasText = canvasTextBox?.text ?: ""
    LaunchedEffect(canvas, context) { MathHandwritingCanvasView(context = context, canvas = canvas) }
    // Copies canvas text into the editor only when the two differ, so a matching write from the
    // editor keeps the user's selection. The history version is a key so undo and redo rerun this
    // check even when the canvas text is unchanged.
    LaunchedEffect(canvasText, sheet.historyVersion) {
        if (canvasText != controller.value.text) {
            // After an external replace, such as an undo, the cursor goes to the end of the new
            // text, e.g. offset 5 for "x^2+1".
            controller.value = TextFieldValue(text = canvasText, selection = TextRange(canvasText.length))
        }
    }
    val text = controller.value.text
    // Each text change cancels the previous run of this effect and starts a new one. The flag
    // therefore stays set while typing continues and clears 350 ms after the last change.
    LaunchedEffect(text) {
        if (canvas.gestureInProgress) {
            // Keep the gesture flag briefly after a text change, then clear it.
            delay(350)
            canvas.gestureInProgress = false
        }
    }
    // Registers canvasDisposeEffect to run when the pane leaves composition or the canvas key
    // changes.
    DisposableEffect(canvas) { disposeEffectForCanvas(canvas, this) }
    // Keyed on the flag's current value, so the effect restarts when it flips to true; the false
    // run returns at once.
    LaunchedEffect(readReturnToEditor(returnToEditor)) {
        if (!readReturnToEditor(returnToEditor)) return@LaunchedEffect
        // Wait two frames before requesting focus for the editor.
        withFrameNanos { }
        withFrameNanos { }
        // requestFocus can throw when the requester is not yet attached to a focusable node;
        // runCatching keeps that from ending the effect.
        runCatching { editorFocus.requestFocus() }
        // Clearing the flag lets the next true value restart this effect.
        writeReturnToEditor(returnToEditor, false)
    }
    val palette = ThemeState.colors
    // Recomputed only when the editor text changes, not on every recomposition from split drags or
    // font changes.
    val convertedMarkdown = remember(text) { convertRawLatexToMarkdown(controller.value.text) }
    val compact = currentWindowLayout().compact
    // The keyboard counts as up whenever the IME bottom inset is above zero pixels.
    val keyboardUp = WindowInsets.ime.getBottom(LocalDensity.current) > 0
    // BoxWithConstraints provides the height limit that LatexWorkPaneContent turns into
    // availableSpacePx for the split handles.
    BoxWithConstraints(modifier = modifier.fillMaxSize().clipToBounds().background(palette.bg)) {
		LatexWorkPaneContent(
			compact,
			keyboardUp,
			controller,
			canvas,
			editorFocus,
			vm,
			printHandle,
			convertedMarkdown,
			palette,
			guideOpen,
			returnToEditor,
			quickEditIndex,
		)
	}
    // Choosing a snippet inserts it, closes the guide and asks for editor focus; reordering writes
    // the new sample order straight back to vm.
    if (readGuideOpen(guideOpen)) {
        LatexGuideOverlay(
            category = LatexGuideCategory.Writing,
            samples = vm.quickLatexSamples,
            onSelect = { latex ->
                onSnippetInserted(controller, canvas, guideOpen, returnToEditor, latex)
            },
            onMove = vm::updateQuickLatexSamples,
            onDismiss = { writeGuideOpen(guideOpen, false) }
        )
    }
    // With editIndex -1, getOrNull yields null, so the dialog opens blank. Deleting then filters
    // out no index and only closes the dialog. Every close path sets returnToEditor so focus goes
    // back to the editor.
    readQuickEditIndex(quickEditIndex)?.let { editIndex ->
        QuickLatexEditorDialog(
            index = editIndex,
            initial = vm.quickLatexSamples.getOrNull(editIndex),
            count = vm.quickLatexSamples.size,
            onSave = { sample ->
				onQuickSampleSaved(vm, editIndex, quickEditIndex, returnToEditor, sample)
            },
            onDelete = {
                vm.updateQuickLatexSamples(vm.quickLatexSamples.filterIndexed { sampleIndex, _ -> sampleIndex != editIndex })
                writeQuickEditIndex(quickEditIndex, null)
                writeReturnToEditor(returnToEditor, true)
            },
            onMove = { delta, sample -> onQuickSampleMoved(vm, editIndex, quickEditIndex, delta, sample) },
            onDismiss = {
                writeQuickEditIndex(quickEditIndex, null)
                writeReturnToEditor(returnToEditor, true)
            }
        )
    }
}


/**
 * Preview pane: a seam bar titled with the converted heading and carrying alignment and font-size
 * controls, a divider, and a scrolling box that renders the converted markdown with KaTeX. It
 * shows a placeholder string when the raw text is blank.
 */
@Composable
private fun ConvertedLatexPane(
    printHandle: MathPrintHandle?,
    controller: LatexEditorController,
    convertedMarkdown: String,
    palette: MathColors,
    hostsResize: Boolean,
    topFraction: Float,
    availableSpacePx: Float,
    splitRange: ClosedFloatingPointRange<Float>,
    onResize: (Float) -> Unit,
    onSwap: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        LatexSeamBar(
            hostsResize = hostsResize,
            topFraction = topFraction,
            availableSpacePx = availableSpacePx,
            splitRange = splitRange,
            onResize = onResize,
            onSwap = onSwap,
            start = { LatexSeamHeading(palette) },
            end = { LatexSeamBarContent(controller, palette) },
        )
        HorizontalDivider(
            color = obsidianCardBorder.copy(alpha = 0.5f),
        )
        Box(
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp, vertical = 12.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // The check reads the raw editor text, not convertedMarkdown, so whitespace-only input
            // also shows the placeholder.
            if (controller.value.text.isBlank()) {
                Text(
                    stringResource(R.string.latex_preview_empty),
                    Modifier.padding(top = 8.dp),
                    color = textMuted,
                    fontSize = 14.sp,
                )
            } else {
                // Font size and left alignment come from the controller and the registry, so the
                // seam bar's buttons restyle the preview without reconverting the text.
                KaTeXMathView(
                    rawMarkdownWithMath = convertedMarkdown,
                    modifier = Modifier.fillMaxWidth(),
                    fontSizeSp = controller.previewFontSizeSp,
                    leftAlignMath = LatexEditorRegistry.leftAlignMath,
                    printHandle = printHandle,
                )
            }
        }
    }
}


/**
 * The Raw pane: the seam bar (resize/swap plus guide and quick-insert actions), a divider, and the raw
 * LaTeX editor filling the remaining height.
 */
@Composable
private fun RawLatexPane(
  canvas: DrawingCanvasState,
  controller: LatexEditorController,
  hostsResize: Boolean,
  topFraction: Float,
  availableSpacePx: Float,
  splitRange: ClosedFloatingPointRange<Float>,
  onResize: (Float) -> Unit,
  onSwap: () -> Unit,
  onOpenGuide: () -> Unit,
  editorFocus: FocusRequester,
  quickSamples: List<QuickLatexSample>,
  onInsertQuick: (String) -> Unit,
  onEditQuick: (Int) -> Unit,
  onAddQuick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  val c = ThemeState.colors
  Column(modifier) {
    // The start slot holds the heading, the guide button and the quick chips; the end slot is left
    // empty for this pane.
    LatexSeamBar(
      hostsResize = hostsResize,
      topFraction = topFraction,
      availableSpacePx = availableSpacePx,
      splitRange = splitRange,
      onResize = onResize,
      onSwap = onSwap,
      {
        RawLatexHeading(c)
        RawLatexSamplesButton(onOpenGuide, quickSamples, onInsertQuick, onEditQuick, onAddQuick)
      },
    ) {}
    HorizontalDivider(color = obsidianCardBorder.copy(alpha = 0.5f))
    // weight(1f) gives the editor all height left after the seam bar and divider.
    RawLatexEditor(
      canvas = canvas,
      controller = controller,
      editorFocus = editorFocus,
      modifier = Modifier.weight(1f),
    )
  }
}


// Bar that separates the two LaTeX panes; when it hosts the resize control it also
// carries the split grip or handle.
@Composable
private fun LatexSeamBar(
    hostsResize: Boolean,
    topFraction: Float,
    availableSpacePx: Float,
    splitRange: ClosedFloatingPointRange<Float>,
    onResize: (Float) -> Unit,
    onSwap: () -> Unit,
    start: @Composable RowScope.() -> Unit,
    end: @Composable RowScope.() -> Unit,
) {
    val compact = currentWindowLayout().compact
    // Bar height depends on the layout. With a compact resize host it is 48dp. With a wide resize
    // host it is 52dp times the font scale, with scales below 1 treated as 1, so 1.3 gives 67.6dp.
    // Otherwise it is 34dp.
    val barHeight = when {
        hostsResize && compact -> 48.dp
        // Grows with the font scale so larger text still fits.
        hostsResize -> (52f * LocalDensity.current.fontScale.coerceAtLeast(1f)).dp
        else -> 34.dp
    }
    // Only the bar that hosts the resize control carries the split-divider test tag, so tests find
    // a single divider.
    Box(modifier = Modifier
        .fillMaxWidth()
        .height(barHeight)
        .background(obsidianSurface)
        .then(if (hostsResize) Modifier.testTag("latexSplitDivider") else Modifier),
    ) {
        when {
            // Compact split: the grip sits at the end of the bar, after the actions and swap.
            hostsResize && compact -> Row(
                modifier = Modifier.fillMaxSize().padding(start = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Row(modifier = Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) { start() }
                end()
                LatexSwapButton(onSwap)
                // The grip receives the range start, midpoint and end, which for the 0.2..0.8
                // range used by the panes are 0.2, 0.5 and 0.8. onResize is passed for both of its
                // callbacks.
                PhoneSplitGrip(
                    topFraction,
                    availableSpacePx,
                    listOf(
                        splitRange.start,
                        (splitRange.start + splitRange.endInclusive) / 2f,
                        splitRange.endInclusive,
                    ),
                    onResize,
                    onResize,
                    testTag = "latexSplitGrip",
                    contentDescription = stringResource(R.string.latex_split_resize),
                )
            }
            // Wide split: the resize handle is centred in the bar, with `start` on its left
            // and `end` plus swap on its right.
            hostsResize -> {
                Row(
                    modifier = Modifier.fillMaxSize().padding(horizontal = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Row(modifier = Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) { start() }
                    // The gap matches the handle width plus 8dp. Because the two rows on either
                    // side have equal weight, the gap sits in the middle where the centred handle
                    // is drawn.
                    Spacer(Modifier.width(RESIZE_HANDLE_WIDTH + 8.dp))
                    Row(
                        modifier = Modifier.weight(1f),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        end()
                        LatexSwapButton(onSwap)
                    }
                }
                // Drawn over the row in the same Box, aligned to the bar's centre above the
                // reserved gap.
                Box(modifier = Modifier.align(Alignment.Center)) {
                    SplitResizeHandle(
                        topFraction,
                        availableSpacePx,
                        false,
                        splitRange,
                        onResize,
                        description = stringResource(R.string.latex_split_resize),
                    )
                }
            }
            // No resize control: only the actions and swap.
            else -> Row(
                modifier = Modifier.fillMaxSize().padding(horizontal = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Row(modifier = Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) { start() }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    end()
                    LatexSwapButton(onSwap)
                }
            }
        }
    }
}


/**
 * Swap control: a 32dp clickable box with a button role and an 18dp swap icon; it only invokes
 * onSwap.
 */
@Composable
private fun LatexSwapButton(onSwap: () -> Unit) {
    Box(
        modifier = Modifier
            .size(32.dp)
            .clip(RoundedCornerShape(8.dp))
            .clickable(role = Role.Button, onClick = onSwap)
            .testTag("latexSwapPanes"),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            Icons.Default.SwapVert,
            contentDescription = stringResource(R.string.latex_swap_panes),
            modifier = Modifier.size(18.dp),
            tint = MathIndigoLight,
        )
    }
}

/**
 * Monospace raw LaTeX field bound to controller.value, with transparent container and borders so
 * the pane background shows through.
 */
@Composable
private fun RawLatexEditor(
    canvas: DrawingCanvasState,
    controller: LatexEditorController,
    editorFocus: FocusRequester,
    modifier: Modifier = Modifier,
) {
    // The change lambda is remembered per controller and canvas, so recompositions hand the field
    // the same callback instance.
    OutlinedTextField(
        value = controller.value,
        onValueChange = remember(controller, canvas) {
            { next: TextFieldValue -> onRawLatexEditorChange(controller, canvas, next) }
        },
        modifier = modifier
            .fillMaxSize()
            .focusRequester(editorFocus)
            .testTag("rawLatexEditor"),
        textStyle = TextStyle(
            color = TextPrimary,
            fontSize = 15.sp,
            fontFamily = FontFamily.Monospace,
            lineHeight = 22.sp,
        ),
        placeholder = { Text(stringResource(R.string.latex_raw_placeholder)) },
        colors = OutlinedTextFieldDefaults.colors(
            focusedContainerColor = Color.Transparent,
            unfocusedContainerColor = Color.Transparent,
            cursorColor = MathIndigoLight,
            focusedBorderColor = Color.Transparent,
            unfocusedBorderColor = Color.Transparent,
        ),
    )
}

/**
 * Sheet toolbar: a full-width surface whose height grows with the font scale, holding the mode
 * switch, undo, redo, recover and reset actions.
 */
@Composable
fun LatexWorkToolbar(
    vm: SheetHost,
    sheet: WorkSheet,
    onResetSheetRequest: () -> Unit,
    onRecoverSolutionRequest: () -> Unit,
    hasRecoverableSolution: Boolean,
    modifier: Modifier = Modifier,
) {
    val canvas = sheet.canvas
    sheet.historyVersion
    // A sheet with no history gets undo and redo disabled.
    val undoEnabled = sheet.history?.canUndo ?: false
    val redoEnabled = sheet.history?.canRedo ?: false
    Surface(
        modifier = modifier
            .fillMaxWidth()
            // Grows with the font scale, never below 52dp.
            .height((52f * LocalDensity.current.fontScale.coerceAtLeast(1f)).dp)
            .testTag("workDrawingToolbar"),
        color = ObsidianSurface,
    ) {
        // Enablement is worked out here and passed down; LatexToolbarContent only reads
        // canvas.hasContent itself.
        LatexToolbarContent(vm, sheet, canvas, undoEnabled, redoEnabled, hasRecoverableSolution, onRecoverSolutionRequest, onResetSheetRequest)
    }
}

/** The controller is released once the sheet's text box is gone; while it exists the registry keeps it. */
private fun canvasDisposeEffect(canvas: DrawingCanvasState) {
    // Called from the onDispose registered by disposeEffectForCanvas, so the check runs on the
    // canvas state as it stands at dispose time.
    if (canvas.textBoxes.none { it.id == LATEX_SHEET_BOX_ID }) LatexEditorRegistry.release(canvas)
}

/** Accessors and callbacks for the LatexWorkPane composable's state cells. */
private fun readGuideOpen(cell: MutableState<Boolean>): Boolean = cell.value
private fun writeGuideOpen(cell: MutableState<Boolean>, value: Boolean) { cell.value = value }
private fun readQuickEditIndex(cell: MutableState<Int?>): Int? = cell.value
private fun writeQuickEditIndex(cell: MutableState<Int?>, value: Int?) { cell.value = value }
private fun readReturnToEditor(cell: MutableState<Boolean>): Boolean = cell.value
private fun writeReturnToEditor(cell: MutableState<Boolean>, value: Boolean) { cell.value = value }
/**
 * Returns the onDispose result so it can be the last expression of LatexWorkPane's
 * DisposableEffect block.
 */
private fun disposeEffectForCanvas(canvas: DrawingCanvasState, scope: DisposableEffectScope): DisposableEffectResult =
    scope.onDispose { canvasDisposeEffect(canvas) }
private fun setVerticalSplitFromDrag(controller: LatexEditorController, splitRange: ClosedFloatingPointRange<Float>, top: Float) {
    // Handles report the top pane's share, while verticalSplit stores the converted pane's share.
    // With raw on top, a drag to 0.6 stores 0.4; a drag to 0.9 stores 0.1, which is clamped up to
    // 0.2.
    controller.verticalSplit = (if (LatexEditorRegistry.rawOnTop) 1f - top else top).coerceIn(splitRange)
}
/**
 * Quick-chip insert used when the raw pane is on top: inserts at the controller and requests
 * editor focus, leaving the guide state alone.
 */
private fun insertLatexAndClose(controller: LatexEditorController, canvas: DrawingCanvasState, returnToEditor: MutableState<Boolean>, latex: String) {
    controller.insertSnippet(canvas, latex)
    writeReturnToEditor(returnToEditor, true)
}
/**
 * Opens the quick-sample dialog for an existing chip by storing its index.
 */
private fun selectQuickEdit(quickEditIndex: MutableState<Int?>, index: Int) { writeQuickEditIndex(quickEditIndex, index) }
/**
 * Quick-chip insert used when the converted pane is on top; it does the same steps as
 * insertLatexAndClose.
 */
private fun insertLatexFromPicker(controller: LatexEditorController, canvas: DrawingCanvasState, returnToEditor: MutableState<Boolean>, latex: String) {
    controller.insertSnippet(canvas, latex)
    writeReturnToEditor(returnToEditor, true)
}
/**
 * Opens the quick-sample dialog for the chip at this index, for the converted-on-top order.
 */
private fun selectPickerIndex(quickEditIndex: MutableState<Int?>, index: Int) { writeQuickEditIndex(quickEditIndex, index) }


// Lays out the raw and converted LaTeX panes in a column, split by a draggable ratio.
@Composable
private fun BoxWithConstraintsScope.LatexWorkPaneContent(
    compact: Boolean,
    keyboardUp: Boolean,
    controller: LatexEditorController,
    canvas: DrawingCanvasState,
    workingLatexFocus: FocusRequester,
    vm: SheetHost,
    printHandle: MathPrintHandle?,
    convertedMarkdown: String,
    palette: MathColors,
    guideOpen: MutableState<Boolean>,
    returnToLatexEditor: MutableState<Boolean>,
    editedQuickLatexIndex: MutableState<Int?>,
) {
    // Clamped to at least 1 pixel so a zero-height layout never passes zero space to the split
    // handles.
    val totalPx = constraints.maxHeight.toFloat().coerceAtLeast(1f)
    // Each pane keeps at least 20% of the height. Since split stays within this range, both
    // weights stay positive.
    val splitRange = 0.2f..0.8f
    // With the keyboard up on a compact screen, the converted pane shrinks to its minimum.
    val split = if (compact && keyboardUp) {
        splitRange.start
    } else {
        // The stored ratio is clamped here but not overwritten, so the user's split comes back
        // once the keyboard hides.
        controller.verticalSplit.coerceIn(splitRange)
    }
    val rawOnTop = LatexEditorRegistry.rawOnTop
    // Converts the converted pane's share into the top pane's share. For example, with raw on top
    // and split 0.3, the handles see 0.7.
    val splitRatioForDrag = if (rawOnTop) 1f - split else split
    val onDrag = { top: Float ->
        setVerticalSplitFromDrag(controller, splitRange, top)
    }
    // Toggles the registry flag, so the order applies to every pane that reads it, not only this
    // sheet.
    val onSwap = { LatexEditorRegistry.rawOnTop = !LatexEditorRegistry.rawOnTop }
    val quickLatexSamples = vm.quickLatexSamples
    val onGuide = { guideOpen.value = true }
    // -1 is the new-sample marker that onQuickSampleSaved appends and QuickLatexEditorDialog opens
    // blank.
    val onClearQuickEdit = { editedQuickLatexIndex.value = -1 }

    // The raw pane always has weight 1 - split and the converted pane has weight split, whichever
    // is on top. With split 0.3, the preview gets 30% of the height.
    Column(modifier = Modifier.fillMaxSize()) {
        // Only the bottom pane gets hostsResize = true, so exactly one swap control is
        // shown in either order.
        if (rawOnTop) {
            val onLatexChanged = { latex: String ->
                insertLatexAndClose(controller, canvas, returnToLatexEditor, latex)
            }
            val onQuickEdit = { index: Int -> selectQuickEdit(editedQuickLatexIndex, index) }
            // Top position: hostsResize is false, so the seam bar is the short plain variant.
            RawLatexPane(
                canvas = canvas,
                controller = controller,
                hostsResize = false,
                topFraction = splitRatioForDrag,
                availableSpacePx = totalPx,
                splitRange = splitRange,
                onResize = onDrag,
                onSwap = onSwap,
                onOpenGuide = onGuide,
                editorFocus = workingLatexFocus,
                quickSamples = quickLatexSamples,
                onInsertQuick = onLatexChanged,
                onEditQuick = onQuickEdit,
                onAddQuick = onClearQuickEdit,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f - split)
                    .clipToBounds()
                    .background(obsidianPanel)
                    .testTag("rawLatexPane"),
            )
            // Bottom position: its seam bar sits between the two panes and carries the resize
            // control.
            ConvertedLatexPane(
                printHandle = printHandle,
                controller = controller,
                convertedMarkdown = convertedMarkdown,
                palette = palette,
                hostsResize = true,
                topFraction = splitRatioForDrag,
                availableSpacePx = totalPx,
                splitRange = splitRange,
                onResize = onDrag,
                onSwap = onSwap,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(split)
                    .clipToBounds()
                    .background(palette.surface)
                    .testTag("convertedLatexPane"),
            )
        } else {
            // Top position for the preview when raw is below; it gets the plain seam bar.
            ConvertedLatexPane(
                printHandle = printHandle,
                controller = controller,
                convertedMarkdown = convertedMarkdown,
                palette = palette,
                hostsResize = false,
                topFraction = splitRatioForDrag,
                availableSpacePx = totalPx,
                splitRange = splitRange,
                onResize = onDrag,
                onSwap = onSwap,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(split)
                    .clipToBounds()
                    .background(palette.surface)
                    .testTag("convertedLatexPane"),
            )
            val onConvertedLatexChanged = { latex: String ->
                insertLatexFromPicker(controller, canvas, returnToLatexEditor, latex)
            }
            val onConvertedQuickEditSelected = { index: Int ->
                selectPickerIndex(editedQuickLatexIndex, index)
            }
            // Bottom position: the raw pane's seam bar hosts the resize control between the panes.
            RawLatexPane(
                canvas = canvas,
                controller = controller,
                hostsResize = true,
                topFraction = splitRatioForDrag,
                availableSpacePx = totalPx,
                splitRange = splitRange,
                onResize = onDrag,
                onSwap = onSwap,
                onOpenGuide = onGuide,
                editorFocus = workingLatexFocus,
                quickSamples = quickLatexSamples,
                onInsertQuick = onConvertedLatexChanged,
                onEditQuick = onConvertedQuickEditSelected,
                onAddQuick = onClearQuickEdit,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f - split)
                    .clipToBounds()
                    .background(obsidianPanel)
                    .testTag("rawLatexPane"),
            )
        }
    }
}


/**
 * Guide selection: inserts the snippet, closes the guide overlay and queues editor focus. Unlike
 * the chip inserts, it also clears guideOpen.
 */
private fun onSnippetInserted(
    controller: LatexEditorController,
    canvas: DrawingCanvasState,
    guideOpen: MutableState<Boolean>,
    returnToEditor: MutableState<Boolean>,
    latex: String,
) {
    controller.insertSnippet(canvas, latex)
    guideOpen.value = false
    returnToEditor.value = true
}

private fun onQuickSampleSaved(
    vm: SheetHost,
    quickEdit: Int,
    quickEditIndex: MutableState<Int?>,
    returnToEditor: MutableState<Boolean>,
    sample: QuickLatexSample,
) {
    // Edits a copy of the list, then hands the whole list to vm in one update.
    val next = vm.quickLatexSamples.toMutableList()
    // A negative index means a new sample is being added
    if (quickEdit < 0) next.add(sample) else if (quickEdit in next.indices) next[quickEdit] = sample
    vm.updateQuickLatexSamples(next)
    quickEditIndex.value = null
    returnToEditor.value = true
}

/**
 * Moves the sample being edited by delta, keeping the dialog's draft, and points the dialog at its
 * new slot.
 */
private fun onQuickSampleMoved(
    vm: SheetHost,
    quickEdit: Int,
    quickEditIndex: MutableState<Int?>,
    delta: Int,
    draft: QuickLatexSample,
) {
    val next = vm.quickLatexSamples.toMutableList()
    val target = quickEdit + delta
    // A new sample (index -1) or a move past either end leaves the list and the dialog untouched.
    if (quickEdit !in next.indices || target !in next.indices) return

    // The draft is written in before removal, so unsaved dialog edits move with the sample. For
    // example, [a, b, c] with index 2 and delta -1 becomes [a, draft, b].
    next[quickEdit] = draft
    val moved = next.removeAt(quickEdit)
    next.add(target, moved)
    vm.updateQuickLatexSamples(next)
    // The dialog stays open, now on the target index.
    quickEditIndex.value = target
}

@Composable
private fun RowScope.LatexSeamHeading(palette: MathColors) {
    // Single-line bold heading in the accent colour, ellipsized when the seam bar is narrow.
    Text(
        stringResource(R.string.latex_converted_heading),
        modifier = Modifier.testTag("convertedLatexHeading"),
        color = palette.accentText,
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

/**
 * Left-align icon, tinted with the accent colour while left alignment is active and muted
 * otherwise.
 */
@Composable
private fun LatexAlignLeftIcon(leftAligned: Boolean, palette: MathColors) {
    Icon(
        Icons.AutoMirrored.Filled.FormatAlignLeft,
        contentDescription = stringResource(R.string.layout_latex_order_left_aligned),
        modifier = Modifier.size(15.dp),
        tint = if (leftAligned) palette.accentText else textMuted,
    )
}

/**
 * Centre-align icon, with its tint inverted from the left icon so exactly one of the two looks
 * active.
 */
@Composable
private fun LatexAlignCenterIcon(leftAligned: Boolean, palette: MathColors) {
    Icon(
        Icons.Default.FormatAlignCenter,
        contentDescription = stringResource(R.string.layout_latex_order_centered),
        modifier = Modifier.size(15.dp),
        tint = if (!leftAligned) palette.accentText else textMuted,
    )
}


// Content of the seam bar: the alignment toggles and the preview font-size controls.
@Composable
private fun RowScope.LatexSeamBarContent(controller: LatexEditorController, palette: MathColors) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Read once per composition; both icons take the same value, so their tints always agree.
        val leftAligned = LatexEditorRegistry.leftAlignMath
        // Writes the registry flag that KaTeXMathView reads through ConvertedLatexPane.
        IconButton(
            onClick = { LatexEditorRegistry.leftAlignMath = true },
            modifier = Modifier.size(26.dp).testTag("latexAlignLeft"),
        ) { LatexAlignLeftIcon(leftAligned, palette) }
        IconButton(
            onClick = { LatexEditorRegistry.leftAlignMath = false },
            modifier = Modifier.size(26.dp).testTag("latexAlignCenter"),
        ) { LatexAlignCenterIcon(leftAligned, palette) }
        // Separates the alignment pair from the font-size controls.
        Spacer(Modifier.width(6.dp))
        // Preview font size is kept within 12..32 sp, in steps of 2.
        IconButton(
            onClick = { controller.previewFontSizeSp = (controller.previewFontSizeSp - 2).coerceAtLeast(12) },
            modifier = Modifier.size(26.dp),
        ) { Text("A", fontSize = 11.sp) }
        // Shows the current size between the two buttons, e.g. "16sp".
        Text("${controller.previewFontSizeSp}sp", color = textMuted, fontSize = 11.sp)
        IconButton(
            onClick = { controller.previewFontSizeSp = (controller.previewFontSizeSp + 2).coerceAtMost(32) },
            modifier = Modifier.size(26.dp),
        ) { Text("A", fontSize = 14.sp) }
    }
}


// ── raw LaTeX seam ────────────────────────────────────────

// Heading at the start of the raw LaTeX seam bar; it only takes the spare width in compact layouts.
@Composable
private fun RowScope.RawLatexHeading(palette: MathColors) {
    // Reads the window layout here rather than taking it as a parameter, so the heading decides
    // its own weight.
    val compact = currentWindowLayout().compact
    Text(
        text = stringResource(R.string.latex_raw_heading),
        color = palette.accentText, fontSize = 12.sp, fontWeight = FontWeight.Bold,
        maxLines = 1, overflow = TextOverflow.Ellipsis,
        modifier = (if (compact) Modifier.weight(1f, fill = false) else Modifier)
            .testTag("rawLatexHeading")
    )
}

// Samples button that opens the LaTeX guide, followed by the row of quick sample chips.
@Composable
private fun RowScope.RawLatexSamplesButton(
    onOpenGuide: () -> Unit,
    quickSamples: List<QuickLatexSample>,
    onInsertQuick: (String) -> Unit,
    onEditQuick: (Int) -> Unit,
    onAddQuick: () -> Unit,
) {
    // A clickable row with an icon and a label opens the guide, and the chip row after it takes
    // the rest of the width.
    Spacer(Modifier.width(8.dp))
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(6.dp))
            .clickable(role = Role.Button, onClick = onOpenGuide)
            .padding(horizontal = 8.dp, vertical = 4.dp)
            .testTag("latexSamplesButton"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(Icons.Default.Functions, null, tint = mathIndigoLight, modifier = Modifier.size(14.dp))
        Spacer(Modifier.width(4.dp))
        Text(
            text = stringResource(R.string.latex_guide_open),
            color = mathIndigoLight, fontSize = 12.sp, fontWeight = FontWeight.SemiBold,
            maxLines = 1,
        )
    }
    // weight(1f) lets the chips use whatever width the heading and button leave.
    QuickLatexChipRow(
        samples = quickSamples,
        onInsert = onInsertQuick,
        onEdit = onEditQuick,
        onAdd = onAddQuick,
        modifier = Modifier.weight(1f),
    )
}

/**
 * Apply a raw-LaTeX editor change. When the text itself changed, the edit is
 * marked as a gesture in progress and written to the LaTeX sheet.
 */
private fun onRawLatexEditorChange(
    controller: LatexEditorController,
    canvas: DrawingCanvasState,
    next: TextFieldValue,
) {
    // Compared before controller.value is replaced, since afterwards the old text is gone.
    val textChanged = next.text != controller.value.text
    controller.value = next
    // Selection-only changes update the controller without touching the canvas. Text changes set
    // the gesture flag that LatexWorkPane clears 350 ms after the last edit.
    if (textChanged) {
        canvas.gestureInProgress = true
        canvas.writeLatexSheetText(next.text)
    }
}

// ── toolbars ──────────────────────────────────────────────────────────

@Composable
private fun LatexUndoIcon(undoEnabled: Boolean) {
    // Tint mirrors the button's enabled state, muted when there is nothing to undo.
    Icon(Icons.Default.Undo, stringResource(R.string.canvas_undo),
        tint = if (undoEnabled) textPrimary else textMuted)
}

@Composable
private fun LatexRedoIcon(redoEnabled: Boolean) {
    // Tint follows redo availability in the same way as the undo icon.
    Icon(Icons.Default.Redo, null,
        tint = if (redoEnabled) textPrimary else textMuted)
}

@Composable
private fun LatexRecoverIcon() {
    // Shown only when a recoverable solution exists, so it always uses the primary tint.
    Icon(Icons.Default.Restore, stringResource(R.string.canvas_restore_submitted_work), tint = textPrimary)
}

@Composable
private fun LatexClearIcon(canvas: DrawingCanvasState) {
    // Tint follows canvas.hasContent, the same value that enables the reset button.
    Icon(Icons.Default.DeleteOutline, stringResource(R.string.chat_clear),
        tint = if (canvas.hasContent) textPrimary else textMuted)
}


/**
 * Contenido de la barra de LatexWorkToolbar: selector de modo, deshacer/rehacer,
 * recuperar solución y reiniciar la hoja.
 */
@Composable
internal fun LatexToolbarContent(
    vm: SheetHost,
    sheet: WorkSheet,
    canvas: DrawingCanvasState,
    undoEnabled: Boolean,
    redoEnabled: Boolean,
    hasRecoverableSolution: Boolean,
    onRecoverSolutionRequest: () -> Unit,
    onResetSheetRequest: () -> Unit,
) {
    // Actions sit in a padded row with 4dp gaps, centred vertically in the toolbar surface.
    Row(
        modifier = Modifier.fillMaxSize().padding(horizontal = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The canvas/LaTeX switch appears only when vm offers a sheet-kind switch; each choice
        // sets showCanvasInLatexMode directly.
        if (vm.offersSheetKindSwitch) {
            LatexCanvasModeSwitch(
                showCanvas = vm.showCanvasInLatexMode,
                onSelectCanvas = { vm.showCanvasInLatexMode = true },
                onSelectLatex = { vm.showCanvasInLatexMode = false },
            )
        }
        // The weighted spacer pushes the undo, redo, recover and reset buttons to the end of the
        // row.
        Spacer(Modifier.weight(1f))
        // Remembered per vm and sheet, so the button keeps one click lambda until either changes.
        val onUndoClick = remember(vm, sheet) { { vm.undoSheet(sheet) } }
        IconButton(
            onClick = onUndoClick,
            enabled = undoEnabled,
        ) {
            LatexUndoIcon(undoEnabled = undoEnabled)
        }
        // The redo button calls undoSheet on the same sheet with true as its second argument.
        val onRedoClick = remember(vm, sheet) { { vm.undoSheet(sheet, true) } }
        IconButton(
            onClick = onRedoClick,
            enabled = redoEnabled,
        ) {
            LatexRedoIcon(redoEnabled = redoEnabled)
        }
        // The recover button is left out of the row entirely, not just disabled, when no solution
        // can be recovered.
        if (hasRecoverableSolution) {
            IconButton(
                onClick = onRecoverSolutionRequest,
            ) {
                LatexRecoverIcon()
            }
        }
        // Reset is only a request handed to the caller; the button is disabled while the canvas
        // has no content.
        IconButton(
            onClick = onResetSheetRequest,
            enabled = canvas.hasContent,
        ) {
            LatexClearIcon(canvas)
        }
    }
}
