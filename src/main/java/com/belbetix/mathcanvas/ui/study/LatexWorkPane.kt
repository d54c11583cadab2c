package com.belbetix.mathcanvas.ui.study

import androidx.compose.ui.geometry.Offset
import com.belbetix.mathcanvas.canvas.DrawingCanvasState
import com.belbetix.mathcanvas.canvas.TextBoxModel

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
