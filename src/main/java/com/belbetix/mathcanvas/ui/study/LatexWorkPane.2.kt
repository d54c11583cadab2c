package com.belbetix.mathcanvas.ui.study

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
    // The registry keys the controller by canvas, so recomposition and a new pane for the same
    // canvas reuse one controller and its caret. A new controller is taken only when the canvas
    // changes.
    val controller: LatexEditorController = remember(canvas) { LatexEditorRegistry.controllerFor(canvas) }
    var guideOpen by remember { mutableStateOf(false) }
    var quickEditIndex by remember { mutableStateOf<Int?>(null) }
    var returnToEditor by remember { mutableStateOf(false) }
    val editorFocus = remember { FocusRequester() }
    val canvasTextBox = canvas.textBoxes.firstOrNull { it.id == "__latex_work_sheet__" }
    val canvasText = canvasTextBox?.text ?: ""
    LaunchedEffect(canvas, context) { MathHandwritingCanvasView(context = context, canvas = canvas) }
    // This runs again when the history version changes, so undo and redo reapply the canvas text
    // even when that text string repeats.
    LaunchedEffect(canvasText, sheet.historyVersion) {
        // The text is copied only when it differs, so ordinary typing keeps its caret. Any outside
        // change puts the caret at the end of the text.
        if (canvasText != controller.value.text) {
            controller.value = TextFieldValue(text = canvasText, selection = TextRange(canvasText.length))
        }
    }
    val text = controller.value.text
    // A new text value cancels the pending delay, so the flag clears 350 ms after the last change
    // rather than the first.
    LaunchedEffect(text) {
        if (canvas.gestureInProgress) {
            // Keep the gesture flag briefly after a text change, then clear it.
            delay(350)
            canvas.gestureInProgress = false
        }
    }
    // The controller is released only once the sheet's text box is gone. While the box exists, the
    // registry keeps the controller for the next pane.
    DisposableEffect(canvas) { onDispose { if (canvas.textBoxes.none { it.id == "__latex_work_sheet__" }) LatexEditorRegistry.release(canvas) } }
    LaunchedEffect(returnToEditor) {
        if (!returnToEditor) return@LaunchedEffect
        // Wait two frames before requesting focus for the editor.
        withFrameNanos { }
        withFrameNanos { }
        runCatching { editorFocus.requestFocus() }
        // Resetting to false lets the next true start this effect again.
        returnToEditor = false
    }
    val palette = ThemeState.colors
    val convertedMarkdown = remember(text) { convertRawLatexToMarkdown(controller.value.text) }
    val compact = currentWindowLayout().compact
    // A bottom IME inset above zero means the keyboard is up.
    val keyboardUp = WindowInsets.ime.getBottom(LocalDensity.current) > 0
    BoxWithConstraints(modifier = modifier.fillMaxSize().clipToBounds().background(palette.bg)) {
		layoutEditorContent(
			compact,
			keyboardUp,
			controller,
			canvas,
			editorFocus,
			vm,
			printHandle,
			convertedMarkdown,
			palette,
			{ guideOpen = it; Unit },
			{ returnToEditor = it },
			{ quickEditIndex = it; Unit },
			this,
		)
	}
    if (guideOpen) {
        LatexGuideOverlay(
            category = LatexGuideCategory.Writing,
            samples = vm.quickLatexSamples,
            onSelect = { latex ->
                applyQuickSample(controller, canvas, { guideOpen = it; Unit }, { returnToEditor = it }, latex)
            },
            onMove = vm::updateQuickLatexSamples,
            onDismiss = { guideOpen = false }
        )
    }
    quickEditIndex?.let { editIndex ->
        QuickLatexEditorDialog(
            index = editIndex,
            sample = vm.quickLatexSamples.getOrNull(editIndex),
            sampleCount = vm.quickLatexSamples.size,
            onApply = { sample ->
				editQuickSample(vm, editIndex, { quickEditIndex = it; Unit }, { returnToEditor = it }, sample)
            },
            onDelete = {
                vm.updateQuickLatexSamples(vm.quickLatexSamples.filterIndexed { sampleIndex, _ -> sampleIndex != editIndex })
                quickEditIndex = null
                returnToEditor = true
            },
            onMove = { newIndex, sample -> moveQuickSample(vm, editIndex, { quickEditIndex = it; Unit }, newIndex, sample) },
            onDismiss = {
                quickEditIndex = null
                returnToEditor = true
            }
        )
    }
}
