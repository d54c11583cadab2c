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

const val LATEX_SHEET_BOX_ID = "__latex_work_sheet__"

private val BLOCK_MATH_OR_ENV_REGEX = Regex(
    "\\$\\$[\\s\\S]*?\\$\\$|" +
        "\\\\\\[[\\s\\S]*?\\\\\\]|" +
        "\\\\begin\\{(aligned|aligned\\*|align|align\\*|matrix|pmatrix|bmatrix|vmatrix|Vmatrix|cases|equation|equation\\*|gather|gather\\*|array)\\}[\\s\\S]*?\\\\end\\{\\1\\}"
)

private val KNOWN_MATH_WORDS: Set<String> = setOf(
    "sin", "cos", "tan", "cot", "sec", "csc", "arcsin", "arccos", "arctan",
    "sinh", "cosh", "tanh", "log", "ln", "exp", "det", "dim", "ker", "im", "gcd", "lcm",
    "mod", "max", "min", "sup", "inf", "lim", "deg", "arg", "rank", "tr",
)

private val PROSE_WORD_REGEX = Regex("[A-Za-z\u00c4\u00d6\u00dc\u00e4\u00f6\u00fc\u00df]{3,}")

private val LATEX_TEXT_CMD_REGEX = Regex("\\\\(?:text|mathrm|textbf|textit|mathbf|mathcal|mathbb)\\s*\\{[^}]*\\}")

private val LATEX_CMD_REGEX = Regex("\\\\[A-Za-z]+")

/**
 * The ^\d branch counts a digit only at the very start.
 */
private val HAS_MATH_SIGNAL_REGEX = Regex("[\\\\^_{}=<>+\\-*/]|^\\d")

fun DrawingCanvasState.readLatexSheetText(): String =
    textBoxes.firstOrNull { it.id == LATEX_SHEET_BOX_ID }?.text.orEmpty()

fun DrawingCanvasState.writeLatexSheetText(raw: String) {
    // Blank input, including whitespace only, removes the sheet box instead of storing empty text.
    if (raw.isBlank()) {
        removeTextBox(LATEX_SHEET_BOX_ID)
        return
    }
    // An existing sheet box is passed on rather than a second box with this id being created.
    val existing = textBoxes.firstOrNull { it.id == LATEX_SHEET_BOX_ID }
    val box = existing ?: TextBoxModel(
        id = LATEX_SHEET_BOX_ID,
        origin = Offset(48f, 48f),
        text = raw,
        color = currentColor,
        fontSize = 34f,
        width = 1040f,
        math = false,
    )
    applyTextBox(
        box = box,
        text = raw,
        math = false,
        fontSize = 34f,
        color = currentColor,
    )
}


// Switch between LaTeX and canvas mode: a rounded panel with two selectable tabs,
// each showing its label and, for the canvas tab, an icon.
@Composable
fun LatexCanvasModeSwitch(
    showCanvas: Boolean,
    onSelectCanvas: () -> Unit,
    onSelectLatex: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Derived from the single flag, so exactly one tab is highlighted at any time; there is no
    // state with both or neither selected.
    val latexSelected = !showCanvas
    // The 2dp inner padding makes the tabs' 6dp corner radius line up with this 8dp outer shape (8
    // - 2 = 6).
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(obsidianPanel)
            .border(1.dp, obsidianCardBorder, RoundedCornerShape(8.dp))
            .padding(2.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Clipping comes before background and clickable so both the fill and the press ripple
        // follow the rounded shape. Padding comes after clickable, so the whole padded area takes
        // taps.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(6.dp))
                .background(if (latexSelected) mathIndigo else Color.Transparent)
                .clickable(onClick = onSelectLatex, role = Role.Tab)
                .padding(horizontal = 8.dp, vertical = 4.dp)
                .testTag("modeSwitchLatex"),
        ) {
            Text(
                text = stringResource(R.string.latex_mode_latex),
                color = if (latexSelected) Color.White else textMuted,
                fontSize = 12.sp,
                fontWeight = if (latexSelected) FontWeight.Bold else FontWeight.Medium,
            )
        }
        // Mirrors the LaTeX tab's styling so the two tabs stay visually in step.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(6.dp))
                .background(if (showCanvas) mathIndigo else Color.Transparent)
                .clickable(onClick = onSelectCanvas, role = Role.Tab)
                .padding(horizontal = 8.dp, vertical = 4.dp)
                .testTag("modeSwitchCanvas"),
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(3.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Decorative only, because the text beside it already gives the tab's label to
                // accessibility services.
                Icon(
                    imageVector = Icons.Default.Draw,
                    contentDescription = null,
                    modifier = Modifier.size(12.dp),
                    tint = if (showCanvas) Color.White else textMuted,
                )
                Text(
                    text = stringResource(R.string.latex_mode_canvas),
                    color = if (showCanvas) Color.White else textMuted,
                    fontSize = 12.sp,
                    fontWeight = if (showCanvas) FontWeight.Bold else FontWeight.Medium,
                )
            }
        }
    }
}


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

/** The text of a prose-word match. */
private fun matchValue(match: MatchResult): String = match.value

/** A prose word: not blank and not one of the math function names. */
private fun isNonBlankWord(word: String): Boolean = word.isNotBlank() && word.lowercase() !in KNOWN_MATH_WORDS

// ── Conversión de texto a LaTeX ────────────────────────────────────────────
//
// Las líneas que parecen matemática "desnuda" (sin delimitadores $…$, \(…\),
// \[…\]) se envuelven en $$…$$; el resto se devuelve recortado.

/** Convierte cada línea del texto y las vuelve a unir con saltos de línea. */
internal fun convertLineSegmentLine(text: String): String {
    // lineSequence splits on \n, \r\n and \r, but lines are rejoined with \n only, so line endings
    // come out as \n.
    return text.lineSequence().joinToString("\n") { line ->
        val trimmed = line.trim()
        // Blank or whitespace-only lines become empty, so the line count is kept.
        if (trimmed.isEmpty()) return@joinToString ""
        // Ya tiene delimitadores: se deja tal cual.
        if (trimmed.contains('$') || trimmed.contains("\\(") || trimmed.contains("\\[")) {
            return@joinToString trimmed
        }
        // Sin delimitadores: encabezados y citas no se tocan.
        if (trimmed.startsWith("#") || trimmed.startsWith(">")) return@joinToString trimmed
        if (isBareMathLine(trimmed)) "\$\$$trimmed\$\$" else trimmed
    }
}
