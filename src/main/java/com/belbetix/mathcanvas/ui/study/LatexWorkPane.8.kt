package com.belbetix.mathcanvas.ui.study

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import com.belbetix.mathcanvas.canvas.DrawingCanvasState
import com.belbetix.mathcanvas.ui.picture.maskEulerPictures
import com.belbetix.mathcanvas.ui.picture.unmaskEulerPictures
import kotlin.ranges.ClosedFloatingPointRange
import kotlin.text.Regex

fun convertRawLatexToMarkdown(raw: String): String {
    if (raw.isBlank()) return ""
    val masked = maskEulerPictures(raw)
    val converted = convertMathPortion(masked.text)
    return unmaskEulerPictures(converted, masked.pictures)
}

/**
 * Splits [raw] into display-math blocks and the text between them. Blocks that are not
 * already `$$`/`\[` delimited (e.g. bare environments) get wrapped in `$$`.
 */
private fun convertMathPortion(raw: String): String {
    val sb = StringBuilder()
    var cursor = 0
    for (match in BLOCK_MATH_OR_ENV_REGEX.findAll(raw)) {
        if (match.range.first > cursor) {
            sb.append(convertLineSegment(raw.substring(cursor, match.range.first)))
        }
        val block = match.value.trim()
        if (!block.startsWith("\$\$") && !block.startsWith("\\[")) {
            sb.append("\n\n\$\$\n").append(block).append("\n\$\$\n\n")
        } else {
            sb.append("\n\n").append(block).append("\n\n")
        }
        cursor = match.range.last + 1
    }
    if (cursor < raw.length) {
        sb.append(convertLineSegment(raw.substring(cursor)))
    }
    return sb.toString().trim()
}

private fun convertLineSegment(segment: String): String =
    segment.lines().joinToString("\n\n") { convertLineSegmentLine(it) }

/** A line is bare math when it has a math signal and no prose words outside LaTeX commands. */
private fun isBareMathLine(line: String): Boolean {
    if (!HAS_MATH_SIGNAL_REGEX.containsMatchIn(line)) return false
    val withoutTextArgs = LATEX_TEXT_CMD_REGEX.replace(line, " ")
    val withoutCommands = LATEX_CMD_REGEX.replace(withoutTextArgs, " ")
    val proseWords = PROSE_WORD_REGEX.findAll(withoutCommands)
        .map { matchValue(it) }
        .filter { isNonBlankWord(it) }
        .toList()
    return proseWords.isEmpty()
}

private val PROSE_WORD_REGEX = Regex("""\p{L}+""")

private val LATEX_TEXT_CMD_REGEX =
    Regex("""\\(?:text|mathrm|mathbf|operatorname|textbf)\{([^}]*)\}""")

private val LATEX_CMD_REGEX = Regex("""\\[a-zA-Z]+""")

private val HAS_MATH_SIGNAL_REGEX = Regex("""[\\{}^_=<>]""")

/** Accessors and callbacks for the LatexWorkPane composable's state cells. */
private fun readGuideOpen(cell: MutableState<Boolean>): Boolean = cell.value
private fun writeGuideOpen(cell: MutableState<Boolean>, value: Boolean) { cell.value = value }
private fun readQuickEditIndex(cell: MutableState<Int?>): Int? = cell.value
private fun writeQuickEditIndex(cell: MutableState<Int?>, value: Int?) { cell.value = value }
private fun readReturnToEditor(cell: MutableState<Boolean>): Boolean = cell.value
private fun writeReturnToEditor(cell: MutableState<Boolean>, value: Boolean) { cell.value = value }
private fun disposeEffectForCanvas(canvas: DrawingCanvasState, scope: DisposableEffectScope): DisposableEffectResult =
    scope.onDispose { canvasDisposeEffect(canvas) }
private fun setVerticalSplitFromDrag(controller: LatexEditorController, splitRange: ClosedFloatingPointRange<Float>, top: Float) {
    controller.verticalSplit = (if (LatexEditorRegistry.rawOnTop) 1f - top else top).coerceIn(splitRange)
}
private fun insertLatexAndClose(controller: LatexEditorController, canvas: DrawingCanvasState, returnToEditor: MutableState<Boolean>, latex: String) {
    controller.insertSnippet(canvas, latex)
    writeReturnToEditor(returnToEditor, true)
}
private fun selectQuickEdit(quickEditIndex: MutableState<Int?>, index: Int) { writeQuickEditIndex(quickEditIndex, index) }
private fun insertLatexFromPicker(controller: LatexEditorController, canvas: DrawingCanvasState, returnToEditor: MutableState<Boolean>, latex: String) {
    controller.insertSnippet(canvas, latex)
    writeReturnToEditor(returnToEditor, true)
}
private fun selectPickerIndex(quickEditIndex: MutableState<Int?>, index: Int) { writeQuickEditIndex(quickEditIndex, index) }
