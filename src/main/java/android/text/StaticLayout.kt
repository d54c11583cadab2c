/*
 * Word-wraps a character range into lines and draws them onto a canvas. The Builder collects the
 * text range, paint, width and spacing options, and build() splits the text into lines against the
 * paint's measured widths. The resulting layout derives one fixed line height from the text size
 * and spacing. That height drives the reported height, the line positions and the baseline steps
 * in draw().
 */
package android.text

import android.graphics.Canvas
import android.graphics.Paint
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class StaticLayout private constructor(
    private val lines: List<String>,
    private val paint: TextPaint,
    private val width: Int,
    private val alignment: Alignment,
    private val spacingMult: Float,
    private val spacingAdd: Float,
) : Layout() {

    class Builder private constructor(
        private val text: CharSequence,
        private val start: Int,
        private val end: Int,
        private val paint: TextPaint,
        private val width: Int,
    ) {
        private var alignment: Alignment = Alignment.ALIGN_NORMAL
        private var spacingMult: Float = 1f
        private var spacingAdd: Float = 0f
        private var includePad: Boolean = true

        fun setAlignment(alignment: Alignment) = apply { this.alignment = alignment }
        fun setLineSpacing(spacingAdd: Float, spacingMult: Float) = apply {
            this.spacingAdd = spacingAdd
            this.spacingMult = spacingMult
        }

        fun setIncludePad(includePad: Boolean) = apply { this.includePad = includePad }

        // Greedy word wrap: paragraphs split on '\n', words on ' ', each line kept within the width.
        fun build(): StaticLayout {
            // Clamps the requested range to the text, so a negative start or an end past the
            // text's length is trimmed rather than used as given.
            val safeStart = start.coerceAtLeast(0)
            val safeEnd = end.coerceAtMost(text.length)
            val raw = text.subSequence(safeStart, safeEnd).toString()
            val wrapped = mutableListOf<String>()
            // A zero or negative width becomes 1 pixel, so the limit stays positive and nearly
            // every word then lands on its own line.
            val maxW = width.coerceAtLeast(1).toFloat()

            raw.split('\n').forEach { paragraph ->
                if (paragraph.isEmpty()) {
                    // An empty paragraph, as between the two breaks in "a\n\nb", becomes an empty
                    // line so blank lines keep their vertical space.
                    wrapped += ""
                    return@forEach
                }
                val words = paragraph.split(' ')
                val current = StringBuilder()
                for (word in words) {
                    val candidate = if (current.isEmpty()) word else "$current $word"
                    // The isEmpty check lets a word wider than the limit sit alone on its line
                    // instead of looping or being dropped. For example, at width 50, if "hello
                    // world" measures 60, then "hello" is emitted and "world" starts the next
                    // line.
                    if (paint.measureText(candidate) <= maxW || current.isEmpty()) {
                        current.clear()
                        current.append(candidate)
                    } else {
                        wrapped += current.toString()
                        current.clear()
                        current.append(word)
                    }
                }
                if (current.isNotEmpty()) wrapped += current.toString()
            }

            // Guarantees at least one line, so lineCount and height are never zero.
            if (wrapped.isEmpty()) wrapped += ""

            return StaticLayout(
                lines = wrapped,
                paint = paint,
                width = width,
                alignment = alignment,
                spacingMult = spacingMult,
                spacingAdd = spacingAdd,
            )
        }

        companion object {
            @JvmStatic
            fun obtain(source: CharSequence, start: Int, end: Int, paint: TextPaint, width: Int): Builder =
                Builder(source, start, end, paint, width)
        }
    }

    /**
     * With textSize 16, spacingMult 1 and spacingAdd 0, the line height is 16 × 1.25 = 20.
     */
    private val lineHeight = (paint.textSize * 1.25f) * spacingMult + spacingAdd

    val lineCount: Int get() = lines.size
    /**
     * Rounds the total up and never returns less than one text size; for example, 3 lines at 20
     * give 60.
     */
    val height: Int get() = kotlin.math.ceil(lineHeight * lines.size).toInt().coerceAtLeast(kotlin.math.ceil(paint.textSize).toInt())

    fun getLineTop(line: Int): Int = (lineHeight * line).toInt()
    fun getLineBottom(line: Int): Int = (lineHeight * (line + 1)).toInt()

    fun draw(canvas: Canvas) {
        // The first baseline sits one text size down, and each later line moves down by the line
        // height, matching getLineTop.
        var y = paint.textSize
        for (line in lines) {
            val x = when (alignment) {
                // The offset goes negative when a line is wider than the layout width, so such a
                // line starts left of zero.
                Alignment.ALIGN_CENTER -> ((width - paint.measureText(line)) / 2f)
                Alignment.ALIGN_OPPOSITE -> width - paint.measureText(line)
                else -> 0f
            }
            canvas.drawText(line, x, y, paint as Paint)
            y += lineHeight
        }
    }
}
