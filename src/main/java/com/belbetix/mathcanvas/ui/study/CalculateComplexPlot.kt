package com.belbetix.mathcanvas.ui.study

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Bitmap
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belbetix.mathcalc.Calculation
import com.belbetix.mathcalc.ComplexPlot
import com.belbetix.mathcalc.Outcome
import com.belbetix.mathcanvas.R
import java.math.BigDecimal
import java.math.MathContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan
import kotlin.math.atan2
import kotlin.math.floor
import kotlin.math.hypot
import kotlin.math.ln
import kotlin.math.roundToInt

/** Side of the rendered domain-colouring bitmap, in pixels. */
private const val PIXELS = 280

/** The grey of a point where f is not a number. */
private const val UNDEFINED = 0xFF9E9E9E.toInt()

/**
 * Shows one domain-colouring picture, then the same information as text so the picture is not the
 * only interface: the plotted square, every zero and pole grouped by order, and a note on the colouring.
 */
@Composable
fun DomainColoringAnswer(o: Outcome.DomainColoring, c: Calculation) {
    val p = o.plot
    val z = c.latexName(p.variable)
    Formula("f($z) = ${c.latex(p.function)}", "f(${p.variable}) = ${c.text(p.function)}", "calculateComplexFunction")
    DomainColoringPicture(p, c)
    MathNote(stringResource(R.string.calc_complex_square, "$${squareLatex(p.region, z)}$"))
    PointsNotes(p.zeros, z, c, R.string.calc_complex_zeros, R.string.calc_complex_zeros_order, R.string.calc_complex_no_zeros)
    PointsNotes(p.poles, z, c, R.string.calc_complex_poles, R.string.calc_complex_poles_order, R.string.calc_complex_no_poles)
    if (p.zeros.size + p.poles.size >= 60) Note(stringResource(R.string.calc_complex_more_points))
    // The directional isolate marks keep "f(z)" left-to-right inside right-to-left text.
    Note(stringResource(R.string.calc_complex_colours, "\u2066f(${p.variable})\u2069"))
}

/** One sentence per order, listing every point of that order. */
@Composable
private fun PointsNotes(
    points: List<ComplexPlot.Point>,
    z: String,
    c: Calculation,
    single: Int,
    order: Int,
    none: Int,
) {
    if (points.isEmpty()) {
        Note(stringResource(none))
        return
    }
    // Orders are listed in ascending order, and order 1 uses the sentence without a number.
    points.groupBy { it.order }.toSortedMap().forEach { (n, group) ->
        val list = "$${group.joinToString(",\\ ") { pointLatex(it, z, c) }}$"
        MathNote(if (n == 1) stringResource(single, list) else stringResource(order, n, list))
    }
}

/** Exact points are formulas; the others are approximate coordinates. */
fun pointLatex(p: ComplexPlot.Point, z: String, c: Calculation): String =
    if (p.exact) "$z = ${c.latex(p.at)}" else "$z \\approx ${ComplexPlot.latex(p)}"

/** The plotted square as bounds on the real and imaginary parts. */
fun squareLatex(r: ComplexPlot.Region, z: String): String =
    "${number(r.centerRe - r.half)} \\le \\operatorname{Re} $z \\le ${number(r.centerRe + r.half)}" +
        ",\\quad ${number(r.centerIm - r.half)} \\le \\operatorname{Im} $z \\le ${number(r.centerIm + r.half)}"

private fun number(v: Double): String {
    val rounded = v.roundToInt()
    // A value within a relative 1e-9 of an integer prints as that integer, so 2.0000000001 prints
    // as "2". Anything else keeps six significant digits with trailing zeros removed, so 0.1
    // prints as "0.1".
    if (abs(v - rounded) < 1e-9 * maxOf(1.0, abs(v))) return rounded.toString()
    return BigDecimal(v).round(MathContext(6)).stripTrailingZeros().toPlainString()
}

@Composable
private fun DomainColoringPicture(p: ComplexPlot.Plot, c: Calculation) {
    // Rendered off the main thread; a failed render leaves the spinner in place.
    val image by produceState<ImageBitmap?>(null, p) {
        // Because the state is keyed on the plot, a new plot restarts the render and shows the
        // spinner again.
        value = withContext(Dispatchers.Default) { runCatching { render(p, PIXELS) }.getOrNull() }
    }
    val summary = stringResource(R.string.calc_complex_description, "f(${p.variable}) = ${c.text(p.function)}")
    val measurer = rememberTextMeasurer()
    val ink = MaterialTheme.colorScheme.onSurface
    val rule = MaterialTheme.colorScheme.outline
    Box(
        modifier = Modifier.centredPicture(420.dp).aspectRatio(1.08f).testTag("calculateDomainColoring").semantics { contentDescription = summary },
        contentAlignment = Alignment.TopStart,
    ) {
        val current = image
        if (current == null) CircularProgressIndicator(Modifier.align(Alignment.Center).size(24.dp), strokeWidth = 2.dp)
        else Canvas(Modifier.fillMaxWidth().aspectRatio(1.08f)) { drawDomainColoring(p, current, rule, ink, measurer) }
    }
}

/** An imaginary axis label — "i", "−i" and "0" read better than "1i". */
private fun imaginary(v: Double): String = when (val n = number(v)) {
    "0" -> "0"
    "1" -> "i"
    "-1" -> "\u2212i"
    else -> n.replace('-', '\u2212') + "i"
}

/** A point's order, drawn beside it on a light box so it stays readable over any colour. */
private fun DrawScope.drawOrderMark(measurer: TextMeasurer, order: Int, at: Offset, style: TextStyle) {
    val layout = measurer.measure(order.toString(), style)
    val pad = 2.dp.toPx()
    // The label sits 7 dp to the right and its bottom edge 5 dp above the point, clear of the
    // mark.
    val o = Offset(at.x + 7.dp.toPx(), at.y - layout.size.height - 5.dp.toPx())
    drawRoundRect(
        Color.White.copy(alpha = 0.85f), Offset(o.x - pad, o.y - pad),
        Size(layout.size.width + 2 * pad, layout.size.height + 2 * pad), CornerRadius(3.dp.toPx()),
    )
    drawText(layout, topLeft = o)
}

/** Samples f on an n×n grid over the region and colours every sample into a bitmap. */
@SuppressLint("UseKtx")
internal fun render(p: ComplexPlot.Plot, n: Int): ImageBitmap {
    // Samples come back interleaved, with the real part at 2i and the imaginary part at 2i + 1.
    // For n = 280 that is 156,800 doubles for 78,400 pixels.
    val values = DoubleArray(2 * n * n)
    p.compiled.grid(p.region, n, values)
    val pixels = IntArray(n * n) { colour(values[2 * it], values[2 * it + 1]) }
    val bitmap = Bitmap.createBitmap(n, n, Bitmap.Config.ARGB_8888)
    // Pixels are row-major, and row 0 is the top of the bitmap, which is the largest imaginary
    // part of the region.
    for (y in 0 until n) for (x in 0 until n) bitmap.setPixel(x, y, pixels[y * n + x])
    return bitmap.asImageBitmap()
}

/**
 * The argument sets the hue (one full wheel per revolution); the modulus sets the lightness, dark
 * near zero and bright towards infinity, dimmed in rings between successive powers of two.
 */
fun colour(re: Double, im: Double): Int {
    if (re.isNaN() || im.isNaN()) return UNDEFINED
    if (re.isInfinite() || im.isInfinite()) return 0xFFFFFFFF.toInt() // ∞: white.
    val modulus = hypot(re, im)
    // Two finite parts can still give a modulus beyond Double.MAX_VALUE, so the result is checked
    // again and treated as infinity.
    if (!modulus.isFinite()) return 0xFFFFFFFF.toInt()
    val angle = atan2(im, re)
    // atan2 returns (−π, π], so the hue starts in (−0.5, 0.5]. Shifting the negative half by one
    // keeps it in [0, 1).
    var hue = angle / (2 * PI)
    if (hue < 0.0) hue += 1.0
    // Lightness is 2/π·atan(|w|), which is 0 at |w| = 0, exactly 0.5 at |w| = 1 and approaches 1
    // as |w| grows. At |w| = 1 the ring is 0, so l = (0.06 + 0.45) × 0.86 ≈ 0.439.
    val lightness = 2.0 / PI * atan(modulus)
    // The ring is the fractional part of log2|w|. It resets to 0 at each power of two and climbs
    // towards 1 just below the next, so brightness steps from ×1.0 down to ×0.86 at every power of
    // two. A zero modulus skips the log, which would be −∞.
    val ring = if (modulus > 0) {
        val l2 = ln(modulus) / ln(2.0)
        l2 - floor(l2)
    } else 0.0
    return hsl(hue, 0.9, ((0.06 + 0.9 * lightness) * (0.86 + 0.14 * ring)).coerceIn(0.0, 1.0))
}

/**
 * HSL to packed ARGB. With l = 0.5 and s = 0.9, q = 0.95 and p = 0.05, so hue 0 gives red 242,
 * green 13 and blue 13.
 */
private fun hsl(h: Double, s: Double, l: Double): Int {
    val q = if (l < 0.5) l * (1 + s) else l + s - l * s
    val p = 2 * l - q
    fun channel(t0: Double): Int {
        var t = t0
        // Hue lies in [0, 1), so the ±1/3 offsets give t in (−1/3, 4/3). One wrap brings it back
        // into [0, 1].
        if (t < 0) t += 1
        if (t > 1) t -= 1
        val v = when {
            t < 1.0 / 6 -> p + (q - p) * 6 * t
            t < 1.0 / 2 -> q
            t < 2.0 / 3 -> p + (q - p) * (2.0 / 3 - t) * 6
            else -> p
        }
        return (v * 255).roundToInt().coerceIn(0, 255)
    }
    // Red samples the hue a third ahead and blue a third behind, and alpha is always opaque.
    return (0xFF shl 24) or (channel(h + 1.0 / 3) shl 16) or (channel(h) shl 8) or channel(h - 1.0 / 3)
}

/** The domain-colouring answer for copying: the same facts as the screen, grouped per order. */
fun domainColoringMarkdown(res: Resources, o: Outcome.DomainColoring, c: Calculation): String {
    val p = o.plot
    val z = c.latexName(p.variable)
    val f = c.latex(p.function)
    return listOf(
        "\$\$f($z) = $f\$\$",
        res.getString(R.string.calc_complex_square, "$${squareLatex(p.region, z)}$"),
        domainColoringMarkdownPoints(res, z, c, p.zeros, R.string.calc_complex_zeros, R.string.calc_complex_zeros_order, R.string.calc_complex_no_zeros),
        domainColoringMarkdownPoints(res, z, c, p.poles, R.string.calc_complex_poles, R.string.calc_complex_poles_order, R.string.calc_complex_no_poles),
    ).joinToString("\n\n")
}

private fun domainColoringMarkdownPoints(
    res: Resources,
    z: String,
    c: Calculation,
    points: List<ComplexPlot.Point>,
    single: Int,
    order: Int,
    none: Int,
): String {
    if (points.isEmpty()) return res.getString(none)
    return points.groupBy { it.order }.toSortedMap().entries.joinToString("\n\n") { (n, group) ->
        val list = "$${group.joinToString(",\\ ") { pointLatex(it, z, c) }}$"
        if (n == 1) res.getString(single, list) else res.getString(order, n, list)
    }
}

private fun DrawScope.drawDomainColoring(
    p: ComplexPlot.Plot,
    image: ImageBitmap,
    rule: Color,
    ink: Color,
    measurer: TextMeasurer,
) {
    val left = 40.dp.toPx()
    val bottom = 20.dp.toPx()
    // Width is 1.08 × height. At 420 dp wide the height is about 389 dp, so side = min(380, 369)
    // and the height decides.
    val side = minOf(size.width - left, size.height - bottom)
    val r = p.region

    // The square picture from the top-left, leaving room for the labels on the left and below.
    drawImage(image, dstOffset = IntOffset(left.roundToInt(), 0), dstSize = IntSize(side.roundToInt(), side.roundToInt()), filterQuality = FilterQuality.Low)
    drawRect(rule, topLeft = Offset(left, 0f), size = Size(side, side), style = Stroke(1.dp.toPx()))

    // The two axes, only where they cross the region.
    val axis = Color.White.copy(alpha = 0.55f)
    // The real axis (im = 0) lies inside the square only when |centerIm| ≤ half. The imaginary
    // axis follows the same rule with centerRe.
    if (kotlin.math.abs(r.centerIm) <= r.half) drawLine(
        axis, pointOffset(left, r, side, r.centerRe - r.half, 0.0), pointOffset(left, r, side, r.centerRe + r.half, 0.0), strokeWidth = 1.dp.toPx(),
    )
    if (kotlin.math.abs(r.centerRe) <= r.half) drawLine(
        axis, pointOffset(left, r, side, 0.0, r.centerIm - r.half), pointOffset(left, r, side, 0.0, r.centerIm + r.half), strokeWidth = 1.dp.toPx(),
    )

    // A zero is a ringed dot and a pole a cross, each in black and white so it shows on any hue;
    // orders above one get a label.
    val labelStyle = TextStyle(color = ink, fontSize = 10.sp)
    val orderStyle = TextStyle(color = Color.Black, fontSize = 10.sp)
    // Points outside the region are not drawn but still appear in the text notes.
    for (pt in p.zeros) if (r.contains(pt.re, pt.im)) {
        val o = pointOffset(left, r, side, pt.re, pt.im)
        // The wide black ring under the narrow white one keeps the mark visible on both light and
        // dark hues.
        drawCircle(Color.Black, radius = 6.dp.toPx(), center = o, style = Stroke(3.dp.toPx()))
        drawCircle(Color.White, radius = 6.dp.toPx(), center = o, style = Stroke(1.5f.dp.toPx()))
        if (pt.order > 1) drawOrderMark(measurer, pt.order, o, orderStyle)
    }
    for (pt in p.poles) if (r.contains(pt.re, pt.im)) {
        val o = pointOffset(left, r, side, pt.re, pt.im)
        val d = 5.dp.toPx()
        // Each cross is drawn twice, first as a wide black stroke and then as a narrow white one
        // on top.
        for ((w, c) in listOf(3.5f.dp.toPx() to Color.Black, 1.5f.dp.toPx() to Color.White)) {
            drawLine(c, Offset(o.x - d, o.y - d), Offset(o.x + d, o.y + d), strokeWidth = w)
            drawLine(c, Offset(o.x - d, o.y + d), Offset(o.x + d, o.y - d), strokeWidth = w)
        }
        if (pt.order > 1) drawOrderMark(measurer, pt.order, o, orderStyle)
    }

    listOf(r.centerRe - r.half, r.centerRe, r.centerRe + r.half).forEachIndexed { i, v ->
        val l = measurer.measure(number(v).replace('-', '−'), labelStyle)
        // The first label is left-aligned, the middle one centred and the last right-aligned, so
        // none runs past the square.
        val x = when (i) { 0 -> left; 1 -> left + side / 2 - l.size.width / 2f; else -> left + side - l.size.width }
        drawText(l, topLeft = Offset(x, side + 3.dp.toPx()))
    }
    // Labels run from top to bottom, so the imaginary values are listed from largest to smallest.
    listOf(r.centerIm + r.half, r.centerIm, r.centerIm - r.half).forEachIndexed { i, v ->
        val t = imaginary(v)
        val l = measurer.measure(t, labelStyle)
        val y = when (i) { 0 -> 0f; 1 -> side / 2 - l.size.height / 2f; else -> side - l.size.height }
        drawText(l, topLeft = Offset(left - l.size.width - 4.dp.toPx(), y))
    }
}

/** A point of the region in the square's pixels, with +re right and +im up. */
private fun pointOffset(left: Float, r: ComplexPlot.Region, side: Float, re: Double, im: Double): Offset {
    // Maps the region's left edge to `left` and its right edge to `left + side`, and maps the top
    // (largest im) to y = 0. With centre 0, half 2 and side 300, re = 1 lands at left + 225 and im
    // = −2 at y = 300.
    val sx = (left + (re - (r.centerRe - r.half)) / (2 * r.half) * side).toFloat()
    val sy = (((r.centerIm + r.half) - im) / (2 * r.half) * side).toFloat()
    return Offset(sx, sy)
}
