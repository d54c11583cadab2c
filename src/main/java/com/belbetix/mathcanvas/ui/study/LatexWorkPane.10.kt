package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.FormatAlignLeft
import androidx.compose.material.icons.filled.FormatAlignCenter
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.canvas.DrawingCanvasState
import com.belbetix.mathcanvas.store.QuickLatexSample
import com.belbetix.mathcanvas.theme.MathColors
import com.belbetix.mathcanvas.theme.textMuted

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
    val next = vm.quickLatexSamples.toMutableList()
    // A negative index means a new sample is being added
    if (quickEdit < 0) next.add(sample) else if (quickEdit in next.indices) next[quickEdit] = sample
    vm.updateQuickLatexSamples(next)
    // Clearing the index ends quick editing.
    quickEditIndex.value = null
    returnToEditor.value = true
}

private fun onQuickSampleMoved(
    vm: SheetHost,
    quickEdit: Int,
    quickEditIndex: MutableState<Int?>,
    delta: Int,
    draft: QuickLatexSample,
) {
    val next = vm.quickLatexSamples.toMutableList()
    val target = quickEdit + delta
    // A move past either end, such as the first sample moved up, changes nothing.
    if (quickEdit !in next.indices || target !in next.indices) return

    // The draft is written into its slot first, so unsaved edits move with the sample instead of
    // being lost.
    next[quickEdit] = draft
    val moved = next.removeAt(quickEdit)
    // After removeAt the list is one shorter, and inserting at target still lands the sample
    // there: quickEdit 2 with delta -1 puts it at index 1.
    next.add(target, moved)
    vm.updateQuickLatexSamples(next)
    // The selection follows the moved sample, so editing stays on it.
    quickEditIndex.value = target
}

@Composable
private fun RowScope.LatexSeamHeading(palette: MathColors) {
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

@Composable
private fun leftAlignIcon(leftAligned: Boolean, palette: MathColors) {
    Icon(
        Icons.AutoMirrored.Filled.FormatAlignLeft,
        contentDescription = stringResource(R.string.layout_latex_order_left_aligned),
        modifier = Modifier.size(15.dp),
        tint = if (leftAligned) palette.accentText else textMuted,
    )
}

@Composable
private fun alignCenterIcon(leftAligned: Boolean, palette: MathColors) {
    Icon(
        Icons.Default.FormatAlignCenter,
        contentDescription = stringResource(R.string.layout_latex_order_centered),
        modifier = Modifier.size(15.dp),
        tint = if (!leftAligned) palette.accentText else textMuted,
    )
}
