package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.testTag
import com.belbetix.mathcanvas.canvas.DrawingCanvasState
import com.belbetix.mathcanvas.theme.MathColors
import com.belbetix.mathcanvas.theme.obsidianPanel
import com.belbetix.mathcanvas.ui.katex.MathPrintHandle

// Lays out the raw and converted LaTeX panes in a column, split by a draggable ratio.
@Composable
private fun BoxWithConstraintsScope.LatexWorkPaneContent(
    compact: Boolean,
    keyboardUp: Boolean,
    controller: LatexEditorController,
    canvas: DrawingCanvasState,
    workingLatexFocus: FocusRequester,
    vm: SheetHost,
    printHandle: MathPrintHandle,
    convertedMarkdown: String,
    palette: MathColors,
    guideOpen: MutableState<Boolean>,
    returnToLatexEditor: MutableState<Boolean>,
    editedQuickLatexIndex: MutableState<Int?>,
) {
    // Floored at 1 so the panes never receive a zero total height when maxHeight is 0.
    val totalPx = constraints.maxHeight.toFloat().coerceAtLeast(1f)
    // split is the converted pane's weight and the raw pane takes the rest, so each pane keeps
    // between 20% and 80% of the column.
    val splitRange = 0.2f..0.8f
    // With the keyboard up on a compact screen, the converted pane shrinks to its minimum.
    val split = if (compact && keyboardUp) {
        // Only the displayed split changes here; controller.verticalSplit is left as it is, so the
        // previous ratio applies again once the keyboard is down.
        splitRange.start
    } else {
        controller.verticalSplit.coerceIn(splitRange)
    }
    val rawOnTop = LatexEditorRegistry.rawOnTop
    // Drag handles work on the top pane's share. With split 0.3 and raw on top, the raw pane is on
    // top and gets 0.7.
    val splitRatioForDrag = if (rawOnTop) 1f - split else split
    // Both panes share this handler, so dragging either one updates the single split on the
    // controller.
    val onDrag = { top: Float ->
        applyVerticalSplit(controller, splitRange, top)
    }
    val onSwap = { LatexEditorRegistry.rawOnTop = !LatexEditorRegistry.rawOnTop }
    val quickLatexSamples = vm.quickLatexSamples
    val onGuide = { guideOpen.value = true }
    val onClearQuickEdit = { editedQuickLatexIndex.value = -1 }

    // Weights follow the pane rather than the position: converted always gets split and raw always
    // gets 1 - split, so swapping the order keeps each pane's size.
    Column(modifier = Modifier.fillMaxSize()) {
        // Only the bottom pane gets showSwapController = true, so exactly one swap control is
        // shown in either order.
        if (rawOnTop) {
            val onLatexChanged = { latex: String ->
                onRawLatexChanged(controller, canvas, returnToLatexEditor, latex)
            }
            val onQuickEdit = { index: Int -> onQuickEditSelected(editedQuickLatexIndex, index) }
            RawLatexPane(
                canvas = canvas,
                controller = controller,
                showSwapController = false,
                topRatio = splitRatioForDrag,
                totalPx = totalPx,
                splitRange = splitRange,
                onDrag = onDrag,
                onSwap = onSwap,
                onGuide = onGuide,
                workingLatexFocus = workingLatexFocus,
                quickLatexSamples = quickLatexSamples,
                onLatexChanged = onLatexChanged,
                onQuickEdit = onQuickEdit,
                onClearQuickEdit = onClearQuickEdit,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f - split)
                    .clipToBounds()
                    .background(obsidianPanel)
                    .testTag("rawLatexPane"),
            )
            ConvertedLatexPane(
                printHandle = printHandle,
                controller = controller,
                convertedMarkdown = convertedMarkdown,
                palette = palette,
                showSwapController = true,
                topRatio = splitRatioForDrag,
                totalPx = totalPx,
                splitRange = splitRange,
                onDrag = onDrag,
                onSwap = onSwap,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(split)
                    .clipToBounds()
                    .background(palette.surface)
                    .testTag("convertedLatexPane"),
            )
        } else {
            ConvertedLatexPane(
                printHandle = printHandle,
                controller = controller,
                convertedMarkdown = convertedMarkdown,
                palette = palette,
                showSwapController = false,
                topRatio = splitRatioForDrag,
                totalPx = totalPx,
                splitRange = splitRange,
                onDrag = onDrag,
                onSwap = onSwap,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(split)
                    .clipToBounds()
                    .background(palette.surface)
                    .testTag("convertedLatexPane"),
            )
            val onConvertedLatexChanged = { latex: String ->
                onConvertedPaneLatexChanged(controller, canvas, returnToLatexEditor, latex)
            }
            val onConvertedQuickEditSelected = { index: Int ->
                onConvertedQuickEdit(editedQuickLatexIndex, index)
            }
            RawLatexPane(
                canvas = canvas,
                controller = controller,
                showSwapController = true,
                topRatio = splitRatioForDrag,
                totalPx = totalPx,
                splitRange = splitRange,
                onDrag = onDrag,
                onSwap = onSwap,
                onGuide = onGuide,
                workingLatexFocus = workingLatexFocus,
                quickLatexSamples = quickLatexSamples,
                onLatexChanged = onConvertedLatexChanged,
                onQuickEdit = onConvertedQuickEditSelected,
                onClearQuickEdit = onClearQuickEdit,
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
