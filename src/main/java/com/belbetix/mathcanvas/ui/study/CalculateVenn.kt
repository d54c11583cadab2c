package com.belbetix.mathcanvas.ui.study

import android.content.res.Resources
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belbetix.mathcalc.Logic
import com.belbetix.mathcalc.Outcome
import com.belbetix.mathcalc.VennDiagram
import com.belbetix.mathcanvas.R
import kotlin.math.abs
import kotlin.math.hypot

/**
 * Width : height of the picture. Circle x values are fractions of the height too, so they run from
 * 0 to 1.5 and 0.75 is the horizontal middle.
 */
private const val RATIO = 1.5f

/**
 * The circle layout for `n` (1–3) sets as fractions of the picture height: centre x, y, and radius.
 */
private fun circles(n: Int): List<Triple<Float, Float, Float>> = when (n) {
    1 -> listOf(Triple(0.75f, 0.52f, 0.33f))
    // Centres are 0.36 apart, less than the 0.62 sum of the radii, so the two discs overlap and
    // sit symmetric about 0.75.
    2 -> listOf(Triple(0.57f, 0.52f, 0.31f), Triple(0.93f, 0.52f, 0.31f))
    else -> listOf(
        Triple(0.61f, 0.40f, 0.255f), // first  — top-left
        Triple(0.89f, 0.40f, 0.255f), // second — top-right
        Triple(0.75f, 0.64f, 0.255f), // third  — bottom
    )
}

/**
 * Draw the Venn picture for `o`, state which base regions are shaded, and show the simplest formula.
 */
@Composable
fun VennAnswer(o: Outcome.Venn) {
    val d = o.diagram
    val included = d.regions.filter { it.included }
    VennPicture(d)
    // State which base regions are shaded.
    when {
        included.isEmpty() -> Note(stringResource(R.string.calc_venn_none))
        included.size == d.regions.size -> Note(stringResource(R.string.calc_venn_all))
        else -> MathNote(
            stringResource(
                R.string.calc_venn_shaded,
                included.size,
                d.regions.size,
                "$${included.joinToString(",\\ ") { it.latex }}$",
            ),
        )
    }
    // The simplest formula for the shaded regions.
    Note(stringResource(R.string.calc_venn_simplest))
    Formula(
        latex = Logic.latex(d.simplest, d.isSets),
        text = Logic.text(d.simplest, d.isSets),
    )
}

/** Canvas [RATIO] order is width : height. */
@Composable
private fun VennPicture(d: VennDiagram.Diagram) {
    val shade = MaterialTheme.colorScheme.primary.copy(alpha = 0.32f)
    val ring = MaterialTheme.colorScheme.onSurface
    val frame = MaterialTheme.colorScheme.outline
    val ink = MaterialTheme.colorScheme.onSurface
    val pillFill = MaterialTheme.colorScheme.surface
    val measurer = rememberTextMeasurer()
    val n = d.sets.size
    // The grid scan is costly, so it reruns only when the diagram changes.
    val spots = remember(d) { labelSpots(n) }
    val a11y = stringResource(R.string.calc_venn_description, Logic.text(d.formula, d.isSets))

    Canvas(
        Modifier.centredPicture(420.dp)
            .aspectRatio(RATIO)
            .testTag("calculateVenn")
            .semantics { contentDescription = a11y },
    ) {
        val s = size.height // circle coordinates are fractions of the height
        val inset = 1.dp.toPx()
        // The 1 dp inset exceeds half of the 1.5 dp frame stroke (0.75 dp), so the frame isn't
        // clipped at the canvas edge.
        val bounds = Rect(inset, inset, size.width - inset, size.height - inset)
        val discPaths =
            circles(n).map { (cx, cy, r) ->
                Path().apply { addOval(Rect(Offset(cx * s, cy * s), r * s)) }
            }
        val universe = Path().apply { addRect(bounds) }
        // Shade the included base regions.
        for (region in d.regions) {
            if (region.included) {
                // A region is its membership pattern cut from the framed rectangle: intersect each
                // disc it lies in and subtract each one it doesn't. region.inside needs at least n
                // entries.
                var acc = universe
                for (i in 0 until n) {
                    // A fresh Path takes each result, so acc is never both an operand and the
                    // target of op.
                    val next = Path()
                    next.op(acc, discPaths[i], if (region.inside[i]) PathOperation.Intersect else PathOperation.Difference)
                    acc = next
                }
                drawPath(acc, shade)
            }
        }
        // The universe frame and the circles.
        drawRect(frame, topLeft = bounds.topLeft, size = bounds.size, style = Stroke(1.5f.dp.toPx()))
        discPaths.forEach { drawPath(it, ring, style = Stroke(2.dp.toPx())) }

        val nameStyle = TextStyle(color = ink, fontSize = 15.sp, fontStyle = FontStyle.Italic)
        drawText(measurer.measure("U", nameStyle), topLeft = Offset(8.dp.toPx(), 4.dp.toPx()))
        d.sets.forEachIndexed { i, name ->
            val (cx, cy, r) = circles(n)[i]
            val layout = measurer.measure(name, nameStyle)
            val dx = when {
                n == 1 -> 0f
                // The first two names shift outward by three quarters of a radius, so each sits
                // over its own circle, not the overlap.
                i == 0 -> -0.75f * r
                i == 1 -> 0.75f * r
                else -> 0f
            }
            // Above the bottom circle the name would land among the top circles.
            val below = n == 3 && i == 2 // the third circle's name sits below it
            val top = if (below) {
                (cy + r) * s + 2.dp.toPx()
            } else {
                (cy - r) * s - layout.size.height - 2.dp.toPx()
            }
            val left = (cx + dx) * s - layout.size.width / 2f
            // Only the vertical position is clamped to the canvas.
            drawText(layout, topLeft = Offset(left, top.coerceIn(0f, size.height - layout.size.height)))
        }

        // Each base region's name, at its precomputed spot.
        val mathStyle = TextStyle(color = ink, fontSize = if (n == 3) 9.sp else 11.sp)
        for (region in d.regions) {
            // Keys are membership lists compared by value. Patterns with no spot get no label.
            val spot = spots[region.inside] ?: continue
            // Spaces are removed to keep region names narrow inside the circles.
            val layout = measurer.measure(region.text.replace(" ", ""), mathStyle)
            val rx = spot.x * s
            val ry = spot.y * s
            val pillPad = 2.dp.toPx()
            drawPill(
                layout,
                rx - layout.size.width / 2f,
                ry - layout.size.height / 2f,
                pillFill.copy(alpha = 0.7f),
                pillPad,
                CornerRadius(3.dp.toPx()),
            )
        }
    }
}

/** Draw `layout` on a rounded [fill] pill at `(x, y)` with `pad` px of padding and corner [radius]. */
private fun DrawScope.drawPill(layout: TextLayoutResult, x: Float, y: Float, fill: Color, pad: Float, radius: CornerRadius) {
    drawRoundRect(
        fill,
        topLeft = Offset(x - pad, y - pad),
        size = Size(layout.size.width + 2 * pad, layout.size.height + 2 * pad),
        cornerRadius = radius,
    )
    // The text is drawn after the pill, so it sits on top of it.
    drawText(layout, topLeft = Offset(x, y))
}

/**
 * **Where a region's name goes** — for each membership pattern, a point inside it (as a fraction of the
 * canvas height) away from every circle boundary. Found by scanning the canvas on a fine grid, keeping
 * points that are interior (`|distance − r| >= eps` for every circle) and inside at least one circle, and
 * averaging the survivors into a spot per membership pattern.
 */
private fun labelSpots(n: Int): Map<List<Boolean>, Offset> {
    val c = circles(n)
    // margin: a point must be ≥ `eps` from every circle boundary.
    val eps = 0.06f
    val steps = 90
    val sums = HashMap<List<Boolean>, Triple<Float, Float, Int>>() // x, y, count

    for (gx in 0..steps) {
        // steps / RATIO = 60, so y = gy / 60 spans 0..1 and x = gx / 60 spans 0..1.5, one sample
        // every 1/60 of the height.
        for (gy in 0..(steps / RATIO).toInt()) {
            val x = gx * RATIO / steps // normalised canvas coords (0..1.5, 0..1)
            val y = gy * RATIO / steps
            if (c.any { (cx, cy, r) -> abs(hypot(x - cx, y - cy) - r) < eps }) continue // too near an edge
            val m = c.map { (cx, cy, r) -> hypot(x - cx, y - cy) < r }
            // Points outside every circle are not averaged; that region's spot is fixed below.
            if (m.any { it }) sums[m] = sums[m]?.let { (sx, sy, k) -> Triple(sx + x, sy + y, k + 1) } ?: Triple(x, y, 1)
        }
    }
    val res = HashMap<List<Boolean>, Offset>()
    // Regions hit by 3 or fewer samples are too thin to hold a readable name and are dropped.
    sums.forEach { (m, t) -> if (t.third > 3) res[m] = Offset(t.first / t.third, t.second / t.third) }
    // The region outside every circle gets a fixed spot near the bottom-left corner.
    res[List(n) { false }] = Offset(0.14f, 0.90f)
    return res
}

/** The answer as Markdown text, resolved from [res]. */
fun vennMarkdown(res: Resources, o: Outcome.Venn): String {
    val d = o.diagram
    val included = d.regions.filter { it.included }
    // Same three cases as VennAnswer. Region names are joined with a LaTeX spaced comma inside
    // inline $…$.
    val sentence = when {
        included.isEmpty() -> res.getString(R.string.calc_venn_none)
        included.size == d.regions.size -> res.getString(R.string.calc_venn_all)
        else -> res.getString(
            R.string.calc_venn_shaded,
            included.size,
            d.regions.size,
            "$${included.joinToString(",\\ ") { it.latex }}$",
        )
    }
    // The formula goes in display math ($$…$$) after a blank line.
    val simplified =
        "${res.getString(R.string.calc_venn_simplest)}\n\n\$\$${Logic.latex(d.simplest, d.isSets)}\$\$"
    return "$sentence\n\n$simplified"
}
