package com.belbetix.mathcanvas.ui.katex

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.toComposeImageBitmap
import java.awt.image.BufferedImage
import javax.swing.JLabel
import org.scilab.forge.jlatexmath.TeXConstants
import org.scilab.forge.jlatexmath.TeXFormula

// ── LaTeX → ImageBitmap ───────────────────────────────────────────────────────

/**
 * Renders a LaTeX string to a Compose [ImageBitmap] using JLatexMath.
 *
 * @param latex raw LaTeX source (e.g. `\frac{a}{b}`)
 * @param sizePx font size in pixels (includes density multiplier applied by caller)
 * @param argbColor text colour as ARGB int
 * @param display true → display style; false → text style
 * @return [ImageBitmap] or null if the formula could not be rendered
 */
internal fun renderLatexToBitmap(
    latex: String,
    sizePx: Float,
    argbColor: Int,
    display: Boolean,
): ImageBitmap? {
    return runCatching {
        // JLatexMath does not handle these math environments directly:
        // align/align* become aligned, equation/gather wrappers are dropped.
        val normalizedLatex = latex
            // Translate align to aligned
            .replace(Regex("""\\begin\{(align|align\*)\}"""), """\\begin{aligned}""")
            .replace(Regex("""\\end\{(align|align\*)\}"""), """\\end{aligned}""")
            // Remove equation and gather wrappers
            .replace(Regex("""\\begin\{(equation|equation\*|gather|gather\*)\}"""), "")
            .replace(Regex("""\\end\{(equation|equation\*|gather|gather\*)\}"""), "")
            .trim()

        // JLatexMath API: TeXFormula → TeXIcon → AWT BufferedImage.
        val formula = TeXFormula(normalizedLatex)
        val style = if (display) TeXConstants.STYLE_DISPLAY else TeXConstants.STYLE_TEXT
        val icon = formula.createTeXIcon(style, sizePx)

        val w = icon.iconWidth.coerceAtLeast(1)
        val h = icon.iconHeight.coerceAtLeast(1)
        val image = BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB)
        val g2 = image.createGraphics()

        // JLabel is used only as a component to host the icon's painting.
        val label = JLabel()
        label.foreground = java.awt.Color(argbColor, true)
        icon.paintIcon(label, g2, 0, 0)
        g2.dispose()

        image.toComposeImageBitmap()
    }.getOrNull()
}
