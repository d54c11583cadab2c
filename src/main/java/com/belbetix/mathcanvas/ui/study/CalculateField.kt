/*
 * Shows a direction field answer and makes its picture interactive. DirectionFieldAnswer writes
 * the rule as LaTeX and plain text, draws FieldPicture, then adds notes on constant solutions or
 * equilibria. FieldPicture keeps view state in Compose state: the canvas size, a panned or zoomed
 * window and the tapped start points. Gestures change that state, and a change restarts
 * produceState blocks that rebuild arrows and trajectories on Dispatchers.Default. arrowsOrEmpty
 * and curvesOf wrap the Fields calls, so a failure there gives an empty result and nothing is
 * thrown into the UI.
 */
package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belbetix.mathcalc.Calculation
import com.belbetix.mathcalc.Fields
import com.belbetix.mathcalc.Fields.Field
import com.belbetix.mathcalc.Fields.FieldKind
import com.belbetix.mathcalc.Numeric
import com.belbetix.mathcalc.Outcome
import com.belbetix.mathcalc.PlotWindow
import com.belbetix.mathcanvas.R
import kotlin.math.hypot
import kotlin.math.ln
import kotlin.ranges.coerceIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shows a direction field answer: the rule as a formula, the field picture, and notes on the
 * constant solutions (slope field) or the equilibria (two-equation system).
 */
@Composable
fun DirectionFieldAnswer(o: Outcome.DirectionField, c: Calculation) {
    val f = o.field
    // Any kind other than SLOPE is treated as a two-equation system, with both x' and y' shown.
    val slope = f.kind == FieldKind.SLOPE
    val x = c.latexName(f.x)
    val y = c.latexName(f.y)
    if (slope) {
        // Each Formula gets a LaTeX form and a plain-text form built from the same expressions.
        Formula("$y' = ${c.latex(f.dy)}", "${f.y}' = ${c.text(f.dy)}")
    } else {
        Formula(
            "$x' = ${c.latex(f.dx)},\\quad $y' = ${c.latex(f.dy)}",
            "${f.x}' = ${c.text(f.dx)}, ${f.y}' = ${c.text(f.dy)}",
        )
    }
    FieldPicture(f, c)
    // Slope fields return early, so equilibrium notes and the found/no-equilibria notes appear
    // only for systems.
    if (slope) {
        if (f.constants.isNotEmpty()) {
            // Constant solutions are joined with a LaTeX spaced comma and wrapped in dollar signs
            // so the note string renders them as math.
            val yConstants = f.constants.joinToString(",\\ ") { "$y = ${c.latex(it)}" }
            MathNote(stringResource(R.string.calc_field_constants, "\$$yConstants\$"))
        }
        return
    }
    for (e in f.equilibria) EquilibriumNote(e, c)
    // When the search was not complete, the cap note replaces the "no equilibria" note, even if
    // the list is empty.
    if (!f.found) {
        Note(stringResource(R.string.field_found_cap))
    } else if (f.equilibria.isEmpty()) {
        Note(stringResource(R.string.calc_field_no_equilibria))
    }
}

/**
 * Caps the tapped curves kept at once, and is also the largest equilibrium count at which labels
 * are drawn.
 */
private const val MOST_CURVES = 6
private val FIELD_HEIGHT = 300.dp

/**
 * The live picture on the window the field was computed on: drag to pan, pinch to zoom,
 * tap to sketch the solution through a point (at most six stay, the oldest makes room),
 * double-tap to reset the view and clear the curves.
 */
@Composable
private fun FieldPicture(f: Field, c: Calculation) {
    var size by remember { mutableStateOf(IntSize.Zero) }
    // Null means the user has not panned or zoomed. Keying remember on f resets the view when a
    // new field arrives.
    var moved by remember(f) { mutableStateOf<PlotWindow?>(null) }
    // If Fields.window throws, a fixed square window from -5 to 5 on both axes is used.
    val start = remember(f) { runCatching { Fields.window(f) }.getOrDefault(PlotWindow(-5.0, 5.0, -5.0, 5.0)) }
    // Recomputed on every composition. Until a size is measured, start is used without equal
    // scaling.
    val window = moved ?: startWindow(start, size)
    val curves = remember(f) { mutableStateListOf<Pair<Double, Double>>() }
    val density = LocalDensity.current.density
    // Restarts when f, window or size change. At zero width it returns early and keeps the
    // previous arrows.
    val arrows by produceState(emptyList<Fields.Arrow>(), f, window, size) {
        if (size.width <= 0) return@produceState
        // About one arrow per 26 dp, between 8 and 40 per side.
        val cols = (size.width / (26 * density)).toInt().coerceIn(8, 40)
        val rows = (size.height / (26 * density)).toInt().coerceIn(8, 40)
        value = withContext(Dispatchers.Default) { arrowsOrEmpty(f, window, cols, rows) }
    }
    // A snapshot of curves is used as the key, so every add, remove or clear starts a new
    // computation from a stable copy.
    val solved by produceState(emptyList<DoubleArray>(), f, window, curves.toList()) {
        val pivots = curves.toList()
        value = withContext(Dispatchers.Default) { curvesOf(pivots, f, window) }
    }
    val res = LocalResources.current
    val colors = curveColors()
    val scheme = MaterialTheme.colorScheme
    val grid = scheme.outlineVariant.copy(alpha = 0.45f)
    val axis = scheme.onSurfaceVariant
    val surface = scheme.surface
    val labelBg = scheme.surfaceVariant
    val labelFg = scheme.onSurface
    val arrow = scheme.onSurface
    val measurer = rememberTextMeasurer()
    val small = TextStyle(color = axis, fontSize = 10.sp)
    val labelStyle = TextStyle(color = labelFg, fontSize = 10.sp)
    val slope = f.kind == FieldKind.SLOPE
    val what = if (slope) {
        stringResource(R.string.calc_field_description_slope, "${f.y}' = ${c.text(f.dy)}")
    } else {
        stringResource(R.string.calc_field_description_phase, "${f.x}' = ${c.text(f.dx)}, ${f.y}' = ${c.text(f.dy)}")
    }
    // Equilibria are kept only if every coordinate has a numeric value. The first two coordinates
    // are used as x and y.
    val equilibria = remember(f) {
        f.equilibria.mapNotNull { e ->
            val at = e.at.map { v -> Numeric.value(v) ?: return@mapNotNull null }
            Triple(at[0], at[1], e)
        }
    }
    // Constant solutions with a numeric value become the horizontal lines drawn first on the
    // canvas.
    val nullclines = remember(f) { f.constants.mapNotNull { v -> Numeric.value(v) } }
    // Only positive strengths are logged, because ln is undefined at zero. With no arrows, both
    // bounds are 0.0.
    val logs = arrows.filter { it.strength > 0 }.map { ln(it.strength) }
    val lowLog = logs.minOrNull() ?: 0.0
    val highLog = logs.maxOrNull() ?: 0.0
    Column(Modifier.fillMaxWidth()) {
        Box(
            Modifier.centredPicture(FIELD_HEIGHT * 1.5f)
                .height(FIELD_HEIGHT)
                .testTag("calculateDirectionField")
                .semantics { contentDescription = what },
        ) {
            Canvas(
                Modifier.fillMaxSize()
                    .onSizeChanged { size = it }
                    .pointerInput(f) {
                        // Pan converts pixels to window units. For example, a 100 px drag right on
                        // a 1000 px wide view of width 10 shifts the window by -1 in x. The y sign
                        // is flipped because screen y grows downward.
                        detectTransformGestures { centroid, pan, zoom, _ ->
                            if (size.width == 0 || size.height == 0) return@detectTransformGestures
                            val w = moved ?: startWindow(start, size)
                            var next = w.panned(-pan.x / size.width * w.width, pan.y / size.height * w.height)
                            if (zoom != 1f) {
                                // The pinch centroid is converted to window coordinates and passed
                                // to zoomed as the anchor point.
                                val cx = next.xMin + centroid.x / size.width * next.width
                                val cy = next.yMax - centroid.y / size.height * next.height
                                next = next.zoomed(zoom.toDouble(), cx, cy)
                            }
                            moved = next
                        }
                    }
                    .pointerInput(f) {
                        detectTapGestures(
                            onDoubleTap = { moved = null; curves.clear() },
                            onTap = { at ->
                                val w = moved ?: startWindow(start, size)
                                if (size.width == 0) return@detectTapGestures
                                val x0 = w.xMin + at.x / size.width * w.width
                                val y0 = w.yMax - at.y / size.height * w.height
                                if (curves.size >= MOST_CURVES) curves.removeAt(0)
                                curves.add(x0 to y0)
                            },
                        )
                    },
            ) {
                // Nothing is drawn until onSizeChanged has reported a real size.
                if (size.width == 0) return@Canvas
                // Mapper converts window coordinates to canvas pixels, using the canvas's own
                // size.
                val map = Mapper(window, this.size)
                drawGrid(map, false, grid, axis, small, measurer, c, false)
                clipRect(0f, 0f, this.size.width, this.size.height) {
                    // Constant solutions as horizontal lines under everything else.
                    for (v in nullclines) {
                        // Lines outside the visible y range are skipped, so they are not drawn
                        // off-canvas.
                        if (v !in window.yMin..window.yMax) continue
                        drawLine(
                            color = colors[1],
                            start = Offset(0f, map.y(v)),
                            end = Offset(this.size.width, map.y(v)),
                            strokeWidth = 2.dp.toPx(),
                        )
                    }
                    val half = 9.dp.toPx()
                    val wingLength = 4.dp.toPx()
                    for (a in arrows) {
                        // Zero-strength arrows are skipped, because their log is undefined and
                        // they have no direction.
                        if (a.strength == 0.0) continue
                        // Strength on a log scale, mapped to 0..1 over the arrows shown.
                        val shade = if (highLog > lowLog) {
                            ((ln(a.strength) - lowLog) / (highLog - lowLog)).toFloat()
                        } else {
                            1f
                        }
                        val ink = arrow.copy(alpha = 0.3f + 0.5f * shade)
                        val cx = map.x(a.x)
                        val cy = map.y(a.y)
                        val ux = a.dx.toFloat()
                        val uy = -a.dy.toFloat()   // window y points up
                        // A zero-length direction would divide by zero, so that arrow is skipped.
                        val norm = hypot(ux, uy).takeIf { it > 0f } ?: continue
                        // Every arrow is normalised to the same on-screen length: 9 dp either side
                        // of its grid point. Strength shows only through alpha.
                        val sx = ux / norm * half
                        val sy = uy / norm * half
                        drawLine(
                            ink,
                            Offset(cx - sx, cy - sy),
                            Offset(cx + sx, cy + sy),
                            strokeWidth = 1.3.dp.toPx(),
                            cap = StrokeCap.Round,
                        )
                        // Slope segments have no direction; only a system's arrows get a head.
                        if (slope) continue
                        val tx = cx + sx
                        val ty = cy + sy
                        // (px, py) points back along the arrow with length 4 dp. Adding ±0.6 of
                        // its perpendicular gives the two wings of the head.
                        val px = -sx / half * wingLength
                        val py = -sy / half * wingLength
                        drawLine(ink, Offset(tx, ty), Offset(tx + px - py * 0.6f, ty + py + px * 0.6f), strokeWidth = 1.3.dp.toPx(), cap = StrokeCap.Round)
                        drawLine(ink, Offset(tx, ty), Offset(tx + px + py * 0.6f, ty + py - px * 0.6f), strokeWidth = 1.3.dp.toPx(), cap = StrokeCap.Round)
                    }

                    val thickness = Stroke(2.5.dp.toPx(), cap = StrokeCap.Round, join = StrokeJoin.Round)
                    for ((n, curve) in solved.withIndex()) {
                        // Each curve is a flat array of x, y pairs, so at least two points (four
                        // numbers) are needed to draw a path.
                        if (curve.size < 4) continue
                        val path = Path()
                        path.moveTo(map.x(curve[0]), map.y(curve[1]))
                        var i = 2
                        while (i < curve.size) {
                            path.lineTo(map.x(curve[i]), map.y(curve[i + 1]))
                            i += 2
                        }
                        // Curve n and tap dot n both use colour index n + 2, leaving colors[0] for
                        // equilibria and colors[1] for constant lines. curvesOf returns one entry
                        // per start point, which keeps the indices aligned.
                        drawPath(path, colors[(n + 2) % colors.size], style = thickness)
                    }

                    // Dots where the student tapped.
                    for ((n, pivot) in curves.withIndex()) {
                        drawCircle(
                            color = colors[(n + 2) % colors.size],
                            radius = 3.5.dp.toPx(),
                            center = Offset(map.x(pivot.first), map.y(pivot.second)),
                        )
                    }

                    for ((ex, ey, e) in equilibria) {
                        // Equilibria outside the current window are skipped.
                        if (ex !in window.xMin..window.xMax || ey !in window.yMin..window.yMax) continue
                        val at = Offset(map.x(ex), map.y(ey))
                        // A surface-coloured disc first clears the arrows under the marker. Stable
                        // points are then filled; unstable or unknown ones get a ring.
                        drawCircle(surface, 6.5.dp.toPx(), at)
                        if (e.stable == true) {
                            drawCircle(colors[0], 5.dp.toPx(), at)
                        } else {
                            drawCircle(colors[0], 5.dp.toPx(), at, style = Stroke(2.dp.toPx()))
                        }
                        // Labels only while there are at most MOST_CURVES equilibria.
                        if (equilibria.size <= MOST_CURVES) {
                            label(measurer, equilibriumKind(res, e), at, labelStyle, labelBg)
                        }
                    }
                }
                // This second grid pass runs after the clipped content, so it paints over the
                // field, curves and markers.
                drawGrid(map, false, grid, axis, small, measurer, c, true, surface)
            }
        }
        Text(
            stringResource(R.string.calc_field_hint),
            Modifier.padding(top = 4.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
        // The legend for the equilibrium markers appears only when at least one equilibrium has
        // numeric coordinates.
        if (equilibria.isNotEmpty()) {
            Text(
                stringResource(R.string.calc_field_marks),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

/**
 * Equal scaling is applied only once both sides are positive, since it takes the pixel width and
 * height.
 */
private fun startWindow(start: PlotWindow, size: IntSize): PlotWindow =
    if (size.width > 0 && size.height > 0) start.equalScale(size.width, size.height) else start

/** The direction field's arrows over [window]; empty if [Fields] fails. */
internal fun arrowsOrEmpty(
    field: Fields.Field,
    window: PlotWindow,
    columns: Int,
    rows: Int,
): List<Fields.Arrow> = runCatching { Fields.arrows(field, window, columns, rows) }
    .getOrDefault(emptyList())

/** One trajectory per start point; points whose trajectory fails get an empty curve. */
internal fun curvesOf(
    points: List<Pair<Double, Double>>,
    field: Fields.Field,
    window: PlotWindow,
): List<DoubleArray> = points.map { (x0, y0) ->
    runCatching { Fields.trajectory(field, x0, y0, window) }.getOrDefault(DoubleArray(0))
}
