/*
 * Shows a graph result as an interactive plot with a slider under it for each parameter.
 * CalculateGraph keeps the slider values and a dragging flag, and it prepares the plot again on
 * Dispatchers.Default whenever either changes. GraphCanvas then samples the prepared plot at the
 * canvas width and draws in this order: grid, region fill, asymptotes, curves, marks, the probe
 * label and the axis numbers. While the graph has parameters, the first prepared window stays
 * fixed. Pinch and drag replace that window with a user window until a double tap or a new key
 * clears it.
 */
package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belbetix.mathcalc.Calculation
import com.belbetix.mathcalc.Expr
import com.belbetix.mathcalc.Format
import com.belbetix.mathcalc.Outcome
import com.belbetix.mathcalc.Plot
import com.belbetix.mathcalc.PlotMark
import com.belbetix.mathcalc.PlotSample
import com.belbetix.mathcalc.PlotWindow
import com.belbetix.mathcalc.PreparedPlot
import com.belbetix.mathcalc.Rel
import com.belbetix.mathcanvas.R
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Prepares the graph at the current parameter values; any failure yields no plot.
private fun preparePlot(graph: Outcome.Graph, snapshot: Map<String, Float>, sliding: MutableState<Boolean>): PreparedPlot? =
    runCatching {
        // runCatching turns any exception from Plot.at or Plot.prepare into null. The second
        // argument is true only when no slider drag is in progress.
        Plot.prepare(Plot.at(graph, snapshot.mapValues { (_, v) -> v.toDouble() }), !sliding.value)
    }.getOrNull()

// Samples the prepared plot across the window, one sample column per pixel of width.
fun sampleGraph(plot: PreparedPlot, window: PlotWindow, size: MutableState<IntSize>): PlotSample =
    plot.sample(window, size.value.width)

/** Height of the plot area. */
private val GRAPH_HEIGHT = 280.dp

/**
 * The graph of a result with a slider per free parameter (range −10..10,
 * starting at 1). Preparation and sampling run off the main thread behind a
 * progress indicator.
 */
@Composable
fun CalculateGraph(
    graph: Outcome.Graph,
    calculation: Calculation,
    modifier: Modifier = Modifier,
) {
    // Keyed on graph, so a new graph resets every parameter to 1. The state map makes each slider
    // write trigger recomposition.
    val values = remember(graph) {
        mutableStateMapOf<String, Float>().apply { graph.parameters.forEach { put(it, 1f) } }
    }
    // True from the first onValueChange of a drag until onValueChangeFinished. Changing it
    // restarts preparation as well.
    val interacting = remember(graph) { mutableStateOf(false) }
    // A plain copy, so produceState compares its key by content and restarts only when a value
    // actually changes.
    val params = values.toMap()
    // Each change of graph, params or the dragging flag cancels the running producer and starts a
    // new one. The initial null shows the progress indicator.
    val prepared by produceState<PreparedPlot?>(null, graph, params, interacting.value) {
        value = withContext(Dispatchers.Default) {
            // A null result keeps the plot already shown.
            preparePlot(graph, params, interacting)
        } ?: value
    }
    // The first prepared window, kept while the sliders move.
    val initialWindow = remember(graph) { mutableStateOf<PlotWindow?>(null) }
    // The plot's accessibility description embeds the text of the graphed functions or equation.
    val description = stringResource(
        R.string.calculate_graph_description,
        graphText(graph, calculation),
    )
    Column(modifier.fillMaxWidth()) {
        Box(
            Modifier
                .fillMaxWidth()
                .height(GRAPH_HEIGHT)
                .testTag("calculateGraph")
                .semantics { contentDescription = description },
        ) {
            // Copied into a local so the delegated state can be smart-cast after the null check.
            val ready = prepared
            if (ready == null) {
                CircularProgressIndicator(
                    Modifier
                        .align(Alignment.Center)
                        .size(24.dp),
                    strokeWidth = 2.dp,
                )
            } else {
                // Written during composition, but only once per graph, because initialWindow is
                // remembered on graph and is set only while it is still null.
                if (initialWindow.value == null) initialWindow.value = ready.window
                // With graph as the key, pan and zoom survive re-preparation from slider moves and
                // reset only for a new graph. A graph without parameters gets no fixed window and
                // starts from each prepared plot's own window.
                GraphCanvas(
                    ready, calculation, graph,
                    fixed = initialWindow.value.takeIf { graph.parameters.isNotEmpty() },
                )
            }
        }
        for (name in graph.parameters) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .testTag("calculateSlider:$name"),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Falls back to 1, the same start value the map is seeded with.
                val value = values[name] ?: 1f
                Text(
                    "${Format.name(name, false)} = ${formatTenth(value)}",
                    modifier = Modifier.width(76.dp),
                    style = MaterialTheme.typography.bodyMedium,
                )
                // Snaps to tenths: a raw 2.34 becomes Math.round(23.4) = 23, then 2.3.
                Slider(
                    value,
                    { raw -> values[name] = Math.round(raw * 10) / 10f; interacting.value = true },
                    Modifier.weight(1f),
                    valueRange = -10f..10f,
                    onValueChangeFinished = { interacting.value = false },
                )
            }
        }
        Text(
            stringResource(R.string.calculate_graph_hint),
            Modifier.padding(top = 4.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/** Slider readout token: invariant dot regardless of locale (1.0, not 1,0). */
private fun formatTenth(value: Float): String =
    if (value == kotlin.math.round(value)) "${kotlin.math.round(value).toInt()}"
    else String.format(java.util.Locale.ROOT, "%.1f", value)

/**
 * An implicit graph reads as "expression relation 0", using "=" when there is no region. Otherwise
 * the explicit functions are listed with commas.
 */
private fun graphText(graph: Outcome.Graph, solved: Calculation): String = graph.implicit?.let { equation ->
    "${solved.text(equation)} ${graph.region?.text ?: "="} 0"
} ?: graph.functions.joinToString(", ") { solved.text(it) }

/**
 * The drawing surface: pinch and drag move the window, a double tap resets it,
 * a tap probes the nearest curve; marks are labelled in exact form where that
 * form is short.
 */
@Composable
private fun GraphCanvas(p: PreparedPlot, c: Calculation, key: Any = p, fixed: PlotWindow? = null) {
    // Zero until onSizeChanged reports the first layout. Every pixel conversion below guards
    // against that zero.
    val canvasSize = remember { mutableStateOf(IntSize.Zero) }
    // Pan and zoom are reset whenever the key changes.
    val userWindow = remember(key) { mutableStateOf<PlotWindow?>(null) }
    // A user window, once set, wins over the derived start window, which depends on the canvas
    // size for implicit plots.
    val window = userWindow.value ?: startWindow(fixed, p, canvasSize.value)
    // Restarts when the plot, the window or the width changes. While the width is zero nothing is
    // sampled and the sample stays null.
    val sample by produceState<PlotSample?>(null, p, window, canvasSize.value.width) {
        if (canvasSize.value.width > 0) withContext(Dispatchers.Default) {
            // sampleGraph reads canvasSize when it runs, giving one sample column per pixel.
            sampleGraph(p, window, canvasSize)
        }.let { value = it }
    }
    // The probed curve index and graph x. Cleared whenever a new prepared plot arrives.
    val probe = remember(p) { mutableStateOf<Pair<Int, Double>?>(null) }
    // Curves and marks pick a colour by index modulo the list size.
    val colors = curveColors()
    val gridColor = MaterialTheme.colorScheme.outlineVariant
    val gridLine = gridColor.copy(alpha = 0.45f)
    val axis = MaterialTheme.colorScheme.onSurfaceVariant
    val canvas = MaterialTheme.colorScheme.surface
    val chip = MaterialTheme.colorScheme.surfaceVariant
    val ink = MaterialTheme.colorScheme.onSurface
    val measurer = rememberTextMeasurer()
    val numbersStyle = TextStyle(color = axis, fontSize = 10.sp)
    val labelStyle = TextStyle(color = ink, fontSize = 10.sp)
    Canvas(
        Modifier
            .fillMaxSize()
            .onSizeChanged { canvasSize.value = it }
            .pointerInput(p, fixed) {
                // With panZoomLock false, pan and zoom apply together in the same gesture event.
                detectTransformGestures(panZoomLock = false) { centroid, pan, zoom, _ ->
                    val current = userWindow.value ?: startWindow(fixed, p, canvasSize.value)
                    // Guards the divisions by canvas width and height below.
                    if (canvasSize.value.width != 0 && canvasSize.value.height != 0) {
                        // Pixels become graph units. A 100 px drag right on a 1000 px canvas
                        // showing width 20 shifts the window by −2. The y sign flips because
                        // screen y grows downward.
                        var next = current.panned(
                            -pan.x / canvasSize.value.width * current.width,
                            pan.y / canvasSize.value.height * current.height,
                        )
                        // The centroid is converted to graph coordinates in the panned window, so
                        // the point under the fingers stays put while zooming.
                        if (zoom != 1f) {
                            next = next.zoomed(
                                zoom.toDouble(),
                                next.xMin + centroid.x / canvasSize.value.width * next.width,
                                next.yMax - centroid.y / canvasSize.value.height * next.height,
                            )
                        }
                        // The first gesture turns the derived window into user state, and later
                        // events build on it.
                        userWindow.value = next
                    }
                }
            }
            .pointerInput(p, fixed) {
                // Clearing the user window returns to startWindow, and the probe is dropped with
                // it.
                detectTapGestures(
                    onDoubleTap = { userWindow.value = null; probe.value = null },
                    onTap = { at ->
                        val w = userWindow.value ?: startWindow(fixed, p, canvasSize.value)
                        probe.value = nearestCurve(p, w, canvasSize.value, at, 36.dp.toPx())
                    },
                )
            },
    ) {
        // Nothing is drawn before the first size report.
        if (canvasSize.value.width == 0) return@Canvas
        // plot.x and plot.y below convert graph coordinates to canvas pixels.
        val plot = Mapper(window, size)
        // Lines only. The axis numbers are drawn last, outside the clip, so they sit above the
        // curves.
        drawGrid(plot, trig = p.trigonometric, gridLine, axis, numbersStyle, measurer, c, false)
        clipRect(0f, 0f, size.width, size.height) {
        if (p.region != null) {
            // The region is shaded as a coarse grid of 6 dp cells, one holds test per cell.
            val cell = 6.dp.toPx()
            val fill = colors[0].copy(alpha = 0.16f)
            var x = 0f
            while (x < size.width) {
                var y = 0f
                while (y < size.height) {
                    // Tested at the cell centre.
                    val gx = window.xMin + (x + cell / 2) / size.width * window.width
                    val gy = window.yMax - (y + cell / 2) / size.height * window.height
                    if (p.holds(gx, gy)) {
                        drawRect(fill, Offset(x, y), androidx.compose.ui.geometry.Size(cell, cell))
                    }
                    y += cell
                }
                x += cell
            }
        }
        // Asymptotes and sampled poles as dashed vertical lines.
        val dashes = PathEffect.dashPathEffect(floatArrayOf(10f, 8f))
        (p.asymptotes + (sample?.poles ?: emptyList()))
            .distinctBy { (it / max(window.width, 1e-12) * 2000).roundToInt() }
            .forEach { a ->
                if (a >= window.xMin && a <= window.xMax) {
                    drawLine(
                        axis.copy(alpha = 0.6f), Offset(plot.x(a), 0f), Offset(plot.x(a), size.height),
                        strokeWidth = 1.5f.dp.toPx(), pathEffect = dashes,
                    )
                }
            }
        // Only LT and GT count as strict. Other relations and plain curves get a solid stroke.
        val strict = p.region == Rel.LT || p.region == Rel.GT
        val stroke = Stroke(
            width = 2.5f.dp.toPx(), cap = StrokeCap.Round, join = StrokeJoin.Round,
            // Strict inequalities draw their boundary dashed.
            pathEffect = if (strict) PathEffect.dashPathEffect(floatArrayOf(14f, 10f)) else null,
        )
        // No curves are drawn until the first sample is ready.
        sample?.curves?.forEach { curve ->
            val colour = colors[curve.curve % colors.size]
            // Each piece is a flat array of x, y pairs.
            curve.pieces.forEach { piece ->
                if (piece.size < 4) return@forEach
                // Fewer than four values would be under two points, which is not enough for a line
                // segment.
                drawPath(
                    Path().apply {
                        moveTo(plot.x(piece[0]), plot.y(piece[1]))
                        var i = 2
                        // Reads piece[i + 1], so each piece is walked in x, y pairs.
                        while (i < piece.size) { lineTo(plot.x(piece[i]), plot.y(piece[i + 1])); i += 2 }
                    },
                    colour, style = stroke,
                )
            }
        }
        // Only marks inside the viewport are drawn.
        val shown = p.marks.filter {
            // Both bounds are inclusive, so marks on the window edge still show.
            it.x in window.xMin..window.xMax && it.y in window.yMin..window.yMax
        }
        shown.forEach { m ->
            val point = Offset(plot.x(m.x), plot.y(m.y))
            // A 5.5 dp disk in the surface colour behind the 4 dp coloured dot gives each mark an
            // outline.
            drawCircle(canvas, 5.5f.dp.toPx(), point)
            drawCircle(colors[m.curve % colors.size], 4.dp.toPx(), point)
        }
        // Labels are skipped entirely when more than eight marks are visible. The dots stay.
        if (shown.size <= 8) shown.forEach { m ->
            label(measurer, markText(m, c), Offset(plot.x(m.x), plot.y(m.y)), labelStyle, chip)
        }
        probe.value?.let { (curve, x) ->
            val y = p.value(curve, x)
            // False for NaN and both infinities, so no probe is drawn where the curve is
            // undefined.
            if (abs(y) <= Double.MAX_VALUE) {
                val at = Offset(plot.x(x), plot.y(y))
                drawCircle(
                    colors[curve % colors.size], 5.dp.toPx(), at,
                    style = Stroke(width = 2.dp.toPx()),
                )
                // A mark of the same curve within 24 dp on both axes replaces the rounded
                // coordinates with the mark's own text.
                val labelled = p.marks.firstOrNull {
                    it.curve == curve &&
                        abs(plot.x(it.x) - at.x) < 24.dp.toPx() && abs(plot.y(it.y) - at.y) < 24.dp.toPx()
                }
                // Otherwise the label shows the coordinates rounded by number.
                label(measurer, labelled?.let { markText(it, c) } ?: "(${number(x, c)}, ${number(y, c)})", at, labelStyle, chip)
            }
        }
        } // end in-plot clip
        // The second pass draws only the axis numbers, each on a surface-coloured backing.
        drawGrid(plot, trig = p.trigonometric, gridLine, axis, numbersStyle, measurer, c, true, canvas)
    }
}

/** The window a graph starts in: the fixed window if given, else the plot's
 *  own; implicit plots get equal scales on both axes. */
private fun startWindow(
    fixed: PlotWindow?,
    plot: PreparedPlot,
    canvas: IntSize,
): PlotWindow {
    // A fixed window is equal-scaled for implicit plots once the width is known. A null from
    // equalScale falls through to the plot's own window.
    if (fixed != null) {
        val window = if (plot.implicit && canvas.width > 0) {
            fixed.equalScale(canvas.width, canvas.height)
        } else {
            fixed
        }
        if (window != null) return window
    }
    // Also used when there is no fixed window at all.
    return startWindowOf(plot, canvas)
}

/**
 * The equal-scale step needs both dimensions non-zero. Otherwise the plot's window is used
 * unchanged.
 */
private fun startWindowOf(plot: PreparedPlot, canvas: IntSize): PlotWindow =
    if (plot.implicit && canvas.width > 0 && canvas.height > 0) {
        plot.window.equalScale(canvas.width, canvas.height)
    } else {
        plot.window
    }

/**
 * Two theme colours and two fixed colours. A fifth curve reuses the first colour.
 */
@Composable
fun curveColors(): List<Color> = MaterialTheme.colorScheme.let {
    listOf(it.primary, Color(0xFFE5732A), it.tertiary, Color(0xFF2E9E5B))
}

/**
 * The curve vertically nearest the tap, within [tolerancePx]. Implicit plots
 * have no curve to probe.
 */
private fun nearestCurve(
    p: PreparedPlot,
    w: PlotWindow,
    size: IntSize,
    at: Offset,
    tolerancePx: Float,
): Pair<Int, Double>? {
    // A zero width would make the x conversion divide by zero.
    if (p.implicit || size.width == 0) return null
    // The tap's pixel x becomes graph x in the current window.
    val x = w.xMin + at.x / size.width * w.width
    return (0 until p.curves)
        .mapNotNull { curve ->
            val y = p.value(curve, x)
            // Curves that are non-finite at this x cannot be picked.
            if (abs(y) > Double.MAX_VALUE) return@mapNotNull null
            // The vertical pixel distance between the curve and the tap. In a window from −10 to
            // 10 on a 400 px canvas, y = 5 sits at 100 px, so a tap at 110 px is 10 px away.
            abs(((w.yMax - y) / w.height * size.height).toFloat() - at.y).let { d ->
                if (d < tolerancePx) d to curve else null
            }
        }.minByOrNull { it.first }?.second?.let { it to x }
}

/**
 * Each coordinate prefers its short exact form and falls back to the rounded number.
 */
private fun markText(m: PlotMark, c: Calculation): String =
    "(${markTextPart(c, m.exactX, m.x)}, ${markTextPart(c, m.exactY, m.y)})"

/**
 * At most three decimals with trailing zeros dropped, a decimal comma where the
 * calculation uses one, and a Unicode minus.
 */
private fun number(v: Double, c: Calculation): String {
    // Rounding to thousandths happens before formatting, so 2.5004 prints as 2.5. From 1e15 on a
    // Double holds no thousandths and roundToLong would saturate, so such values are not rounded.
    // roundToLong throws on NaN.
    val plain = String.format(java.util.Locale.US, "%.3f", if (abs(v) < 1e15) (v * 1000).roundToLong() / 1000.0 else v)
        .trimEnd('0').trimEnd('.')
        .let { if (it == "-0") "0" else it }
    // Because %.3f always prints a point, trimming zeros stops there: 100.000 becomes "100." and
    // then "100". With a decimal comma, −2.5004 prints as "−2,5".
    return (if (c.decimalComma) plain.replace('.', ',') else plain).replace('-', '−')
}

/**
 * Places a padded, rounded chip above and to the right of the point.
 */
fun DrawScope.label(measurer: TextMeasurer, text: String, at: Offset, style: TextStyle, background: Color) {
    val laid = measurer.measure(text, style)
    val pad = 3.dp.toPx()
    val w = laid.size.width + 2 * pad
    val h = laid.size.height + 2 * pad
    var x = at.x + 6.dp.toPx()
    var y = at.y - h - 4.dp.toPx()
    // Flip to the other side at the right or top edge, then keep the label
    // inside the canvas.
    if (x + w > size.width) x = at.x - w - 6.dp.toPx()
    if (y < 0f) y = at.y + 6.dp.toPx()
    // coerceAtLeast keeps the range valid when the label is larger than the canvas. Such a label
    // is pinned to the left or top edge.
    x = x.coerceIn(0f, (size.width - w).coerceAtLeast(0f))
    y = y.coerceIn(0f, (size.height - h).coerceAtLeast(0f))
    drawRoundRect(background.copy(alpha = 0.92f), Offset(x, y), androidx.compose.ui.geometry.Size(w, h), androidx.compose.ui.geometry.CornerRadius(4.dp.toPx()))
    drawText(laid, topLeft = Offset(x + pad, y + pad))
}

/**
 * Grid lines and axes, or with [numbers] only the axis numbers on a [halo]
 * backing.
 */
fun DrawScope.drawGrid(
    map: Mapper,
    trig: Boolean,
    grid: Color,
    axis: Color,
    style: TextStyle,
    measurer: TextMeasurer,
    c: Calculation,
    numbers: Boolean,
    halo: Color = Color.Transparent,
) {
    // The Mapper's window sets the ranges that the grid steps are computed from.
    val w = map.w
    val minPx = 56.dp.toPx()
    // Vertical lines are at least 56 dp apart and horizontal ones at least 40 dp, since x numbers
    // are wider.
    val (stepX, trigAxis) = xStep(w.width, size.width, minPx, trig)
    val stepY = niceStep(w.height, size.height, 40.dp.toPx())

    // The axis positions are clamped, so the numbers hug the canvas edge when an axis is out of
    // view.
    val zeroY = map.y(0.0).coerceIn(0f, size.height)
    val zeroX = map.x(0.0).coerceIn(0f, size.width)
    val thin = 1.dp.toPx()

    // The numbers pass draws no lines and returns early.
    if (numbers) {
        drawAxisNumbers(
            map, stepX, trigAxis, stepY, zeroX, zeroY, style, measurer, c, halo,
        )
        return
    }

    // Vertical lines at x = k*stepX.
    var k = ceil(w.xMin / stepX)
    while (k * stepX <= w.xMax) {
        val sx = map.x(k * stepX)
        drawLine(grid, Offset(sx, 0f), Offset(sx, size.height), strokeWidth = thin)
        k += 1
    }
    // Horizontal lines at y = k*stepY.
    k = ceil(w.yMin / stepY)
    while (k * stepY <= w.yMax) {
        val sy = map.y(k * stepY)
        drawLine(grid, Offset(0f, sy), Offset(size.width, sy), strokeWidth = thin)
        k += 1
    }
    // Each axis is drawn only when zero lies inside the window.
    if (0.0 in w.yMin..w.yMax) {
        drawLine(axis, Offset(0f, zeroY), Offset(size.width, zeroY), strokeWidth = 1.5f.dp.toPx())
    }
    if (0.0 in w.xMin..w.xMax) {
        drawLine(axis, Offset(zeroX, 0f), Offset(zeroX, size.height), strokeWidth = 1.5f.dp.toPx())
    }
}

/** Tick label as a multiple of π/2: π/2, π, 3π/2, 2π, … */
private fun piText(value: Double): String {
    // 3π/2 gives halves = 3 and "3π/2". Four halves give "2π", and two give "π". The sign comes
    // from halves.
    val halves = (value / (PI / 2)).roundToInt()
    val sign = if (halves < 0) "\u2212" else ""
    val n = abs(halves)
    return sign + when {
        n % 2 == 0 && n / 2 == 1 -> "\u03C0"
        n % 2 == 0 -> "${n / 2}\u03C0"
        n == 1 -> "\u03C0/2"
        else -> "$n\u03C0/2"
    }
}

private fun DrawScope.drawAxisNumbers(
    plot: Mapper,
    stepX: Double,
    trigAxis: Boolean,
    stepY: Double,
    zeroX: Float,
    zeroY: Float,
    style: TextStyle,
    measurer: TextMeasurer,
    c: Calculation,
    haloColor: Color,
) {
    val w = plot.w
    val pad = 1.5f.dp.toPx()
    // Backing behind a number so grid lines and curves do not cross it.
    fun patch(at: Offset, laid: TextLayoutResult) {
        drawRect(haloColor.copy(alpha = 0.85f), Offset(at.x - pad, at.y),
            Size(laid.size.width + 2 * pad, laid.size.height.toFloat()))
    }
    var k = ceil(w.xMin / stepX)
    while (k * stepX <= w.xMax) {
        val value = k * stepX
        // Zero is skipped, with a tolerance relative to the step for rounding error.
        if (abs(value) > stepX * 1e-6) {
            val text = if (trigAxis) piText(value) else number(value, c)
            val laid = measurer.measure(text, style)
            // Numbers that would leave the canvas are skipped.
            val left = plot.x(value) - laid.size.width / 2f
            // Below the x axis, but raised to stay inside the bottom edge.
            val top = min(zeroY + 3.dp.toPx(), size.height - laid.size.height)
            // Numbers that would cross the left or right edge are not drawn.
            if (left >= 0f && left + laid.size.width <= size.width) {
                patch(Offset(left, top), laid)
                drawText(laid, topLeft = Offset(left, top))
            }
        }
        k += 1.0
    }
    k = ceil(w.yMin / stepY)
    while (k * stepY <= w.yMax) {
        val value = k * stepY
        if (abs(value) > stepY * 1e-6) {
            val text = number(value, c)
            val laid = measurer.measure(text, style)
            // Left of the y axis, moving to its right side when there is no room on the left.
            val x = zeroX - laid.size.width - 4.dp.toPx()
            val left = min(if (x >= 0f) x else zeroX + 4.dp.toPx(), size.width - laid.size.width)
            val top = plot.y(value) - laid.size.height / 2f
            // Numbers that would cross the top or bottom edge are skipped.
            if (top >= 0f && top + laid.size.height <= size.height) {
                patch(Offset(left, top), laid)
                drawText(laid, topLeft = Offset(left, top))
            }
        }
        k += 1.0
    }
}

/**
 * Smallest step of 1, 2, 5 or 10 times a power of ten that leaves at least
 * [minGap] px between grid lines.
 */
private fun niceStep(range: Double, pixels: Float, minGap: Float): Double {
    // Graph units per minGap pixels. A range of 20 over 1000 px with a 150 px gap gives a target
    // of 3, so exp is 0 and the loop picks 5.
    val target = range * minGap / kotlin.math.max(pixels, 1f)
    // The 1e-12 floor keeps log10 away from zero.
    val exp = kotlin.math.floor(kotlin.math.log10(kotlin.math.max(target, 1e-12)))
    for (m in listOf(1.0, 2.0, 5.0, 10.0)) {
        if (m * 10.0.pow(exp) >= target) return m * 10.0.pow(exp)
    }
    return 10 * 10.0.pow(exp)
}

/** Trigonometric plots step the x grid by π/2, doubled until wide enough,
 *  unless that would need more than 64π; otherwise the decimal rule applies.
 *  The flag tells whether the step is a multiple of π. */
private fun xStep(range: Double, pixels: Float, minGap: Float, trig: Boolean): Pair<Double, Boolean> {
    if (trig) {
        // Radians per minGap. A target of 2 steps past π/2 (about 1.57) to π.
        val radians = range * minGap / kotlin.math.max(pixels, 1f)
        if (radians <= 64 * PI) {
            return generateSequence(PI / 2) { it * 2 }.first { it >= radians } to true
        }
    }
    // Beyond 64π, or for non-trigonometric plots, the 1, 2, 5 rule is used instead.
    return niceStep(range, pixels, minGap) to false
}

/** Exact text for a coordinate when it is at most ten characters, otherwise
 *  the rounded number. */
private fun markTextPart(c: Calculation, exact: Expr?, value: Double): String =
    exact?.let(c::text)?.takeIf { it.length <= 10 } ?: number(value, c)
