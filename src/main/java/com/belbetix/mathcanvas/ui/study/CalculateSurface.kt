package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belbetix.mathcalc.Outcome
import com.belbetix.mathcalc.Plot
import com.belbetix.mathcanvas.R
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt

private val HEIGHTS = listOf(
    Color(0xFF440154), Color(0xFF3B528B), Color(0xFF21918C),
    Color(0xFF5EC962), Color(0xFFFDE725),
)

private fun heightColour(t: Float): Color {
    val scaled = t.coerceIn(0f, 1f) * (HEIGHTS.size - 1)
    // The min keeps i + 1 in range at t = 1: scaled is 4, i is 3 and the fraction 1 gives the last
    // colour. At t = 0.6, scaled is 2.4, so it is 40% of the way from HEIGHTS[2] to HEIGHTS[3].
    val i = min(scaled.toInt(), HEIGHTS.size - 2)
    return lerp(HEIGHTS[i], HEIGHTS[i + 1], scaled - i)
}

private const val START_AZIMUTH = -0.7f
private const val START_ELEVATION = 0.55f

// Half-width of the sampled square and the number of samples per side.
private const val RANGE = 3.0
private const val POINTS = 34

/**
 * Draws z = f(x, y) as a shaded surface over the plot square, flat lit and
 * depth sorted, and the picture is yours to turn. Drag to swing it about;
 * double-tap to put it back.
 */
@Composable
fun CalculateSurface(o: Outcome.Surface) {
    // Keyed on o, so a new result starts from the default view.
    val azimuth = remember(o) { mutableFloatStateOf(START_AZIMUTH) }
    val elevation = remember(o) { mutableFloatStateOf(START_ELEVATION) }

    val grid = remember(o) {
        // A throw from Plot.grid leaves grid null, and the no-points note is shown instead of the
        // canvas.
        runCatching { Plot.grid(o.function, o.x, o.y, -RANGE, RANGE, -RANGE, RANGE, POINTS) }.getOrNull()
    }
    val finite = remember(grid) {
        grid?.flatMap { row -> row.filter { it.isFinite() } }?.sorted()
    }
    if (grid == null || finite.isNullOrEmpty()) {
        Note(stringResource(R.string.calculate_graph_not_drawable))
        return
    }
    // Clip colours and heights to the 3rd..97th percentile so a few spikes or poles do not flatten
    // the rest. With all 34 × 34 = 1156 samples finite, lo is finite[34] and hi is finite[1121].
    val lo = finite[(finite.size * 0.03).toInt()]
    val hi = finite[min(finite.size - 1, (finite.size * 0.97).toInt())]
    // A flat surface gives hi == lo, so span falls back to 1.0 rather than dividing by zero.
    val span = (hi - lo).takeIf { it > 1e-9 } ?: 1.0

    val lineColor = MaterialTheme.colorScheme.onSurface
    val measurer = rememberTextMeasurer()
    val axisLabel = TextStyle(color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)

    val described = "z = f(${o.x}, ${o.y})"
    Canvas(
        Modifier.centredPicture(560.dp)
            .aspectRatio(1.15f)
            .testTag("calculateSurface")
            .semantics { contentDescription = described }
            .pointerInput(o) {
                // Drag only when the gesture is more horizontal than vertical, and
                // only once it beats the touch slop. A vertical fling returns early,
                // so the pane can still scroll past the tool.
                // awaitEachGesture/awaitFirstDown do not consume down events, so a
                // fling that we hand back still reaches the scroll container
                // because the pointer was never consumed.
                awaitEachGesture {
                    val down = awaitFirstDown(requireUnconsumed = false)
                    val id = down.id
                    var total = Offset.Zero
                    var grabbed = false
                    while (true) {
                        val event = awaitPointerEvent()
                        // If the tracked pointer leaves the event, the gesture is dropped without
                        // rotating.
                        val change = event.changes.firstOrNull { it.id == id } ?: return@awaitEachGesture
                        if (!change.pressed) return@awaitEachGesture
                        val delta = change.positionChange()
                        if (!grabbed) {
                            total += delta
                            val horizontal = kotlin.math.abs(total.x) > viewConfiguration.touchSlop
                                    && kotlin.math.abs(total.x) > kotlin.math.abs(total.y)
                            // After a horizontal lead wins, every later move rotates, even if it
                            // turns vertical.
                            if (horizontal) grabbed = true
                            // Once it has shown itself vertical, it is ours to give back.
                            if (!horizontal && kotlin.math.abs(total.y) > viewConfiguration.touchSlop) {
                                return@awaitEachGesture
                            }
                        }
                        if (grabbed) {
                            change.consume()
                            azimuth.floatValue += delta.x * 0.01f
                            // Elevation stops short of ±π/2 (about 1.571), so the view never
                            // passes over the pole and flips.
                            elevation.floatValue = (elevation.floatValue + delta.y * 0.01f)
                                .coerceIn(-1.45f, 1.45f)
                        }
                    }
                }
            }
            .pointerInput(o) {
                // Kept in its own pointerInput so double-tap does not wait on the drag loop above.
                detectTapGestures(onDoubleTap = {
                    azimuth.floatValue = START_AZIMUTH
                    elevation.floatValue = START_ELEVATION
                })
            },
    ) {
        val az = azimuth.floatValue
        val el = elevation.floatValue
        val sa = sin(az)
        val ca = cos(az)
        val se = sin(el)
        val ce = cos(el)

        // Scale by the smaller side so the plot fits however the pane divides.
        val scale = min(size.width, size.height) * 0.34f
        val cx = size.width / 2
        val cy = size.height / 2

        // Project a point on the plot square to the screen.
        fun screen(px: Float, py: Float, pz: Float): Offset {
            val x1 = px * ca - py * sa
            val y1 = px * sa + py * ca
            val z1 = pz
            val ySeen = y1 * se + z1 * ce
            return Offset(cx + x1 * scale, cy - ySeen * scale)
        }
        fun height(g: Double): Float =
            (((g.coerceIn(lo, hi) - lo) / span) * 1.6 - 0.8).toFloat()

        class Face(
            val corners: List<Triple<Float, Float, Float>>,
            val near: Float,
            val colour: Color,
        )
        val cells = POINTS - 1
        val faces = ArrayList<Face>(cells * cells)
        val light = run {
            val lx = 0.35f; val ly = -0.45f; val lz = 0.82f
            val norm = sqrt(lx * lx + ly * ly + lz * lz)
            floatArrayOf(lx / norm, ly / norm, lz / norm)
        }
        // The plot square runs -1..1, so each of the 33 cells is 2/33 wide.
        val cell = 2f / cells
        for (j in 0 until cells) {
            for (i in 0 until cells) {
                val g = doubleArrayOf(
                    grid[j][i], grid[j][i + 1], grid[j + 1][i + 1], grid[j + 1][i],
                )
                // A cell is dropped whole if any corner is non-finite or lies more than one span
                // outside lo..hi. It leaves a hole instead of a wall to the clip plane.
                if (g.any { !it.isFinite() || it < lo - span || it > hi + span }) continue
                val x0 = -1f + i * cell
                val y0 = -1f + j * cell
                val corners = listOf(
                    Triple(x0, y0, height(g[0])),
                    Triple(x0 + cell, y0, height(g[1])),
                    Triple(x0 + cell, y0 + cell, height(g[2])),
                    Triple(x0, y0 + cell, height(g[3])),
                )
                // One flat normal from the two diagonals, lit from a fixed direction.
                val ux = corners[2].first - corners[0].first
                val uy = corners[2].second - corners[0].second
                val uz = corners[2].third - corners[0].third
                val vx = corners[3].first - corners[1].first
                val vy = corners[3].second - corners[1].second
                val vz = corners[3].third - corners[1].third
                val nx = uy * vz - uz * vy
                val ny = uz * vx - ux * vz
                val nz = ux * vy - uy * vx
                // A cell collapsed to a line has a zero normal. Dividing by 1 leaves it at the
                // base brightness of 0.5.
                val nn = sqrt(nx * nx + ny * ny + nz * nz).takeIf { it > 0f } ?: 1f
                // The abs lights a face the same whichever way its normal points, and lit always
                // stays within 0.5..1, so no face goes black.
                val lit = 0.5f + 0.5f * abs((nx * light[0] + ny * light[1] + nz * light[2]) / nn)
                val avg = g.average().coerceIn(lo, hi)
                val base = heightColour(((avg - lo) / span).toFloat())
                faces.add(Face(corners, corners.map { (px, py, pz) ->
                    -(px * sa + py * ca) * ce + pz * se   // mean depth, larger = nearer
                }.average().toFloat(), Color(base.red * lit, base.green * lit, base.blue * lit, 1f)))
            }
        }

        // Axes: three inked lines and their names, so the picture says which way
        // is which of its own.
        val z0 = -0.8f
        val origin = screen(-1f, -1f, z0)
        for ((end, name) in listOf(
            screen(1f, -1f, z0) to "x",
            screen(-1f, 1f, z0) to "y",
            screen(-1f, -1f, 0.8f) to "z",
        )) {
            drawLine(lineColor.copy(alpha = 0.55f), origin, end, strokeWidth = 1.2.dp.toPx())
            val lw = measurer.measure(name, axisLabel)
            drawText(lw, topLeft = Offset(end.x + 4.dp.toPx(), end.y - lw.size.height / 2f))
        }

        val edge = Stroke(width = 0.6.dp.toPx())
        // Painter's order: far faces first.
        for (face in faces.sortedBy { it.near }) {
            val path = Path().apply {
                val p0 = screen(face.corners[0].first, face.corners[0].second, face.corners[0].third)
                moveTo(p0.x, p0.y)
                for (c in 1 until 4) {
                    val p = screen(face.corners[c].first, face.corners[c].second, face.corners[c].third)
                    lineTo(p.x, p.y)
                }
                close()
            }
            drawPath(path, face.colour)
            // A thin edge, so the facets read as a surface.
            drawPath(path, lineColor.copy(alpha = 0.18f), style = edge)
        }
    }

    Note(stringResource(R.string.calc_surface_hint))
}
