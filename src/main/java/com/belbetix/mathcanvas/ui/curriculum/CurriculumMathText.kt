/*
 * Turns curriculum text into a styled AnnotatedString for Compose. CurriculumMathFormat splits the
 * raw string into spans, and rememberCurriculumMathText shrinks and raises or lowers superscript
 * and subscript spans. For blackboard, calligraphic and Fraktur spans, isGlyphSupported checks
 * whether the glyph can be drawn, and plain letters in a serif style replace it when it cannot.
 * CurriculumMathText memoizes the result per text and font size and passes it to Material3 Text,
 * while glyph answers are kept for the life of the process in a shared cache.
 */
package com.belbetix.mathcanvas.ui.curriculum

import android.graphics.Paint
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.unit.sp
import com.belbetix.mathcanvas.model.curriculum.CurriculumMathFormat
import java.util.concurrent.ConcurrentHashMap

// Plain-letter replacements for double-struck and script glyphs the device font cannot draw.
private val smpMathFallbacks = mapOf(
    "\uD835\uDD38" to "A",
    "\uD835\uDD39" to "B",
    "\uD835\uDD3B" to "D",
    "\uD835\uDD3C" to "E",
    "\uD835\uDD3D" to "F",
    "\uD835\uDD3E" to "G",
    "\uD835\uDD40" to "I",
    "\uD835\uDD41" to "J",
    "\uD835\uDD42" to "K",
    "\uD835\uDD43" to "L",
    "\uD835\uDD44" to "M",
    "\uD835\uDD46" to "O",
    "\uD835\uDD4A" to "S",
    "\uD835\uDD4B" to "T",
    "\uD835\uDD4C" to "U",
    "\uD835\uDD4D" to "V",
    "\uD835\uDD4E" to "W",
    "\uD835\uDD4F" to "X",
    "\uD835\uDD50" to "Y",
    "\uD835\uDC9C" to "A",
    "\uD835\uDC9E" to "C",
    "\uD835\uDC9F" to "D",
    "\uD835\uDCA2" to "G",
    "\uD835\uDCA5" to "J",
    "\uD835\uDCA6" to "K",
    "\uD835\uDCA9" to "N",
    "\uD835\uDCAA" to "O",
    "\uD835\uDCAB" to "P",
    "\uD835\uDCAC" to "Q",
    "\uD835\uDCAE" to "S",
    "\uD835\uDCAF" to "T",
    "\uD835\uDCB0" to "U",
    "\uD835\uDCB1" to "V",
    "\uD835\uDCB2" to "W",
    "\uD835\uDCB3" to "X",
    "\uD835\uDCB4" to "Y",
    "\uD835\uDCB5" to "Z",
    "𝔰𝔩" to "sl",
)

/**
 * Keyed by the whole span text, so each distinct span is checked once; ConcurrentHashMap lets
 * callers on different threads share it.
 */
private val glyphSupportCache = ConcurrentHashMap<String, Boolean>()

internal fun rememberCurriculumMathText(
    raw: String,
    baseFontSize: TextUnit,
    supportsGlyph: (String) -> Boolean = ::isGlyphSupported,
): AnnotatedString {
    val spans = CurriculumMathFormat.formatToSpans(raw)
    // A single plain span needs no styling, so it returns a bare AnnotatedString and skips the
    // builder.
    if (spans.size == 1 && spans[0].style == CurriculumMathFormat.Style.NORMAL) {
        return AnnotatedString(spans[0].text)
    }
    // An unspecified font size, such as one left unset in the TextStyle, would make the scale
    // below meaningless, so 14sp is assumed.
    val size = if (baseFontSize.isSpecified) baseFontSize else 14.sp
    // Scripts are drawn at 74% of the base size; for example, 14sp gives 10.36sp.
    val scriptSize = size * 0.74f
    return buildAnnotatedString {
        spans.forEach { span ->
            when (span.style) {
                CurriculumMathFormat.Style.NORMAL -> append(span.text)
                CurriculumMathFormat.Style.SUPERSCRIPT ->
                    withStyle(SpanStyle(fontSize = scriptSize, baselineShift = BaselineShift(0.36f))) {
                        append(span.text)
                    }
                CurriculumMathFormat.Style.SUBSCRIPT ->
                    withStyle(SpanStyle(fontSize = scriptSize, baselineShift = BaselineShift(-0.24f))) {
                        append(span.text)
                    }
                CurriculumMathFormat.Style.BLACKBOARD ->
                    if (supportsGlyph(span.text)) {
                        append(span.text)
                    } else {
                        withStyle(SpanStyle(fontFamily = FontFamily.Serif, fontWeight = FontWeight.Bold)) {
                            append(fallbackForUnsupportedMathGlyph(span))
                        }
                    }
                CurriculumMathFormat.Style.CALLIGRAPHIC ->
                    if (supportsGlyph(span.text)) {
                        append(span.text)
                    } else {
                        withStyle(SpanStyle(fontFamily = FontFamily.Serif, fontStyle = FontStyle.Italic)) {
                            append(fallbackForUnsupportedMathGlyph(span))
                        }
                    }
                CurriculumMathFormat.Style.FRAKTUR ->
                    if (supportsGlyph(span.text)) {
                        append(span.text)
                    } else {
                        withStyle(SpanStyle(fontFamily = FontFamily.Serif, fontWeight = FontWeight.Medium)) {
                            append(fallbackForUnsupportedMathGlyph(span))
                        }
                    }
            }
        }
    }
}

@Composable
fun CurriculumMathText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    color: Color = Color.Unspecified,
    fontWeight: FontWeight? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
) {
    // Keyed on text and fontSize only, because those are the sole inputs to the string; color and
    // weight go straight to Text and need no rebuild.
    val styled = remember(text, style.fontSize) {
        rememberCurriculumMathText(text, style.fontSize)
    }
    Text(
        text = styled,
        modifier = modifier,
        style = style,
        color = color,
        fontWeight = fontWeight,
        maxLines = maxLines,
        overflow = overflow,
    )
}

// Paint.hasGlyph is looked up reflectively; any failure counts as supported.
private fun isGlyphSupported(text: String): Boolean =
    glyphSupportCache.getOrPut(text) {
        // The check runs against a new Paint with default settings, not against the style given to
        // Text.
        runCatching {
            Paint::class.java
                .getMethod("hasGlyph", String::class.java)
                .invoke(Paint(), text) as? Boolean ?: true
        }.getOrDefault(true)
    }

private fun fallbackForUnsupportedMathGlyph(span: CurriculumMathFormat.Span): String {
    if (span.style == CurriculumMathFormat.Style.FRAKTUR) {
        // Map Fraktur capitals and small letters back to plain Latin letters.
        var index = 0
        return buildString {
            // Walks by code point rather than by char, because these letters sit outside the basic
            // plane and take two chars each.
            while (index < span.text.length) {
                val codePoint = span.text.codePointAt(index)
                when {
                    // A capital maps by its offset from the range start; for example, 0x1D506 is
                    // two past 0x1D504, so 'A' + 2 gives 'C'.
                    codePoint in 0x1D504..0x1D51D -> append('A' + (codePoint - 0x1D504))
                    codePoint in 0x1D51E..0x1D537 -> append('a' + (codePoint - 0x1D51E))
                    else -> appendCodePoint(codePoint)
                }
                // Adds 2 for a surrogate pair and 1 otherwise, so the next read starts on a whole
                // code point.
                index += Character.charCount(codePoint)
            }
        }
    }
    // The lookup matches the entire span text, so a span with no exact entry is returned
    // unchanged.
    return smpMathFallbacks[span.text] ?: span.text
}
