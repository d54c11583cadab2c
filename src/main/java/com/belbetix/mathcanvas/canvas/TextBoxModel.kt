package com.belbetix.mathcanvas.canvas

import android.graphics.Paint
import android.text.StaticLayout
import android.text.TextPaint

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color

import com.belbetix.mathcanvas.theme.penStandard

import java.util.UUID

/**
 * An editable text box placed on the page.
 *
 * Observable and mutable. Text is drawn with [android.text.StaticLayout] so long
 * lines wrap inside [width] and the box grows downward as needed.
 *
 * When [math] is on (the default) the stored text may use maths shorthand,
 * rendered only at draw time via [MathShorthand]. The stored text is never
 * changed, so turning maths off reverts to the literal text and it stays fully
 * editable.
 */
class TextBoxModel(
    val id: String = UUID.randomUUID().toString(),
    origin: Offset,
    text: String = "",
    color: Color = penStandard,
    fontSize: Float = 42f,
    width: Float = 600f,
    math: Boolean = true,
) {
    var origin by mutableStateOf(origin)
    var text by mutableStateOf(text)
    var color by mutableStateOf(color)
    var fontSize by mutableFloatStateOf(fontSize)
    var width by mutableFloatStateOf(width)

    /** Whether maths shorthand is rendered. Settable per box. */
    var math by mutableStateOf(math)

    /** The text actually drawn — shorthand converted when [math] is on, literal
     *  otherwise.
     *
     *  Memoised against (text, math) instead of converted on every read, so the
     *  conversion reruns only when the text or the maths flag changes. */
    private var renderedFrom: Pair<String, Boolean>? = null
    private var rendered = ""
    val displayText: String
        get() {
            val key = text to math
            // Pair equality compares by value. The first read always converts, because the key
            // starts as null.
            if (renderedFrom != key) {
                rendered = if (math) MathShorthand.render(text) else text
                renderedFrom = key
            }
            return rendered
        }

    companion object {
        /** Text-block font-size choices (world px). */
        fun sizes(onPage: Boolean, gridSpacing: Float): List<Float> =
            if (onPage) listOf(13f, 18f, 25f)
            else listOf(0.5f, 0.7f, 0.95f).map { it * gridSpacing }

        /** Minimum box width for a font size. */
        fun minWidth(fontSize: Float): Float = fontSize * 4f
    }

    internal val paint: TextPaint by lazy { TextPaint(Paint.ANTI_ALIAS_FLAG) }

    private var layoutKey: Triple<String, Float, Float>? = null
    private var cachedLayout: StaticLayout? = null
    internal fun layout(): StaticLayout {
        val t = displayText
        val key = Triple(t, fontSize, width)
        // The cached layout is reused only while the drawn text, font size and width all match the
        // ones it was built with. Any change to these rebuilds it.
        cachedLayout?.let { if (layoutKey == key) return it }
        // The paint is shared between builds, so its text size is set before every build. The
        // builder measures the text with the paint's current state.
        paint.textSize = fontSize
        // A width below 1 px is raised to 1, so the builder never gets a zero or negative width.
        return StaticLayout.Builder.obtain(t, 0, t.length, paint, width.toInt().coerceAtLeast(1))
            .setLineSpacing(0f, 1.15f)
            .setIncludePad(false)
            .build()
            .also { cachedLayout = it; layoutKey = key }
    }

    /** Rendered height of the wrapped text, in world px. */
    fun height(): Float = try {
        layout().height.toFloat()
    } catch (_: Throwable) {
        // Layout build failed — approximate rather than crash.
        val charsPerLine = (width / (fontSize * 0.55f)).coerceAtLeast(1f)
        // An empty line still counts as one line. For example, with width 600 and font 42, a line
        // holds about 26 characters. A 60-character line then takes 3 lines, giving 3 × 42 × 1.3 =
        // 163.8 px.
        val lines = displayText.split('\n').sumOf { kotlin.math.ceil(it.length.coerceAtLeast(1) / charsPerLine).toInt() }
        lines * fontSize * 1.3f
    }
}
