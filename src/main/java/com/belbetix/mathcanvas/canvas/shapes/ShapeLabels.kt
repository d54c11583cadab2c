package com.belbetix.mathcanvas.canvas.shapes

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import androidx.compose.ui.geometry.Offset
import com.belbetix.mathcanvas.canvas.GeometricFigureModel
import com.belbetix.mathcanvas.canvas.GeometryShapeType
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Étiquettes (côtés, angles, longueurs) dessinées dans le [Canvas] pour une figure géométrique.
 *
 * Objet sans état.
 */
object ShapeLabels {

    /**
     * Affiche les libellés de la figure.
     *
     * Les sommets des polygones proviennent de [FigureGeometry].
     *
     * @param canvas   toile de dessin native.
     * @param f        modèle de la figure.
     * @param cell     taille d'une unité de grille, en pixels.
     * @param dy       décalage vertical appliqué aux libellés.
     * @param color    couleur des libellés.
     * @param line     peinture de trait — sert au repère d'angle droit.
     * @param text     peinture de texte réutilisée (sa couleur et sa taille sont modifiées).
     */
    fun draw(
        canvas: Canvas,
        f: GeometricFigureModel,
        cell: Float,
        dy: Float,
        color: Int,
        line: Paint,
        text: Paint,
    ) {
        text.color = color
        // The label size never drops below 16 px for thin strokes.
        text.textSize = max(16f, f.strokeWidth * 5.5f)
        val shift = Offset(0f, dy)

        val polyUnits = FigureGeometry.corners(f, cell)
        // Polygone : repères d'angle droit puis longueurs des côtés.
        if (polyUnits != null) {
            val v = polyUnits
            val w = f.strokeWidth
            val n = v.size
            // Aire signée : son signe donne le sens de parcours.
            val area = signedArea(v)
            val angles = interior(v, area) // angle intérieur à chaque sommet (en °)
            val isTriangle = n == 3
            // Angle droit : uniquement pour un triangle, si la case « Angle droit » est cochée et qu'un angle
            // vaut vraiment 90°.
            val rightCheck = isTriangle && f.showRightAngle && angles.any { kotlin.math.abs(it - 90.0) < 0.5 }

            for (i in 0 until n) {
                // Repère d'angle droit, affiché même sans les dimensions.
                if (rightCheck && kotlin.math.abs(angles[i] - 90.0) < 0.5) {
                    val prevW = v[(i - 1 + n) % n] + shift
                    val curW = v[i] + shift
                    val nextW = v[(i + 1) % n] + shift
                    rightMark(canvas, prevW, curW, nextW, line, w)
                }
            }
            // Longueurs des côtés, seulement si la case le demande.
            if (f.showDimensions) {
                for (i in 0 until n) {
                    // Libellé du côté i→i+1.
                    val a = v[i]
                    val b = v[(i + 1) % n]
                    val len = length(a, b, cell)
                    sideText(canvas, a + shift, b + shift, len, text, area)
                }
            }
            // Returning here keeps polygons from also receiving the shape-type labels below.
            return
        }

        // Sommets de la figure, convertis en pixels.
        val vertsWorld = f.vertices?.map { it * cell + f.center }

        when (f.shapeType) {
            GeometryShapeType.ANGLE_ARC -> {
                val v = vertsWorld ?: return
                if (v.size < 3) return
                val pt = FigureGeometry.angleMarker(v[0], v[1], v[2])
                // Un angle droit n'affiche sa valeur que si la case des dimensions est cochée.
                if (pt.right && !f.showDimensions) return
                canvas.drawText(
                    degrees(pt.degrees),
                    pt.labelAt.x, pt.labelAt.y + dy + text.textSize * 0.35f, text,
                )
            }
            GeometryShapeType.LINE_SEGMENT, GeometryShapeType.VECTOR_ARROW, GeometryShapeType.DOUBLE_ARROW -> {
                // Longueur du segment, uniquement si demandé.
                if (f.showDimensions && vertsWorld != null && vertsWorld.size >= 2) {
                    val len = length(vertsWorld[0], vertsWorld[1], cell)
                    sideText(canvas, vertsWorld[0] + shift, vertsWorld[1] + shift, len, text, 1.0)
                }
            }
            GeometryShapeType.ELLIPSE -> {
                if (f.showDimensions) {
                    val label = "${f.widthUnits} × ${f.heightUnits}"
                    canvas.drawText(label, f.center.x, f.center.y + dy + text.textSize * 0.35f, text)
                }
            }
            else -> {}
        }
    }

    // ══════════════════════════════════════════════════════════════════════════════
    // Géométrie de polygone
    // ══════════════════════════════════════════════════════════════════════════════

    /** Aire algébrique (formule du lacet). */
    private fun signedArea(v: List<Offset>): Double {
        var s = 0.0
        for (i in v.indices) {
            val p = v[i]; val q = v[(i + 1) % v.size]
            s += p.x.toDouble() * q.y - q.x.toDouble() * p.y
        }
        return s / 2.0
    }

    /** Angle intérieur (en °) à chaque sommet, indépendant du sens de parcours. */
    private fun interior(v: List<Offset>, area: Double): DoubleArray {
        val n = v.size
        // Zero area, as for degenerate or collinear vertices, is treated like a positive
        // orientation.
        val sign = if (area >= 0) 1.0 else -1.0
        val out = DoubleArray(n)
        for (i in 0 until n) {
            val a = v[(i - 1 + n) % n]; val b = v[i]; val c = v[(i + 1) % n]
            val h1 = atan2((b.y - a.y).toDouble(), (b.x - a.x).toDouble())
            val h2 = atan2((c.y - b.y).toDouble(), (c.x - b.x).toDouble())
            var d = h2 - h1
            // Brings the turn angle into (-π, π] so a wrap across ±π does not produce a turn near
            // 360°.
            while (d > PI) d -= 2 * PI
            while (d <= -PI) d += 2 * PI
            // Multiplying by the orientation sign gives the same interior angle whichever way the
            // polygon is traversed. A square corner turns 90°, so 180 − 90 = 90°.
            out[i] = 180.0 - Math.toDegrees(sign * d)
        }
        return out
    }

    private fun unit(o: Offset): Offset {
        val l = o.getDistance()
        // A zero-length direction falls back to (1, 0) instead of dividing by zero.
        return if (l < 1e-6f) Offset(1f, 0f) else o / l
    }

    /** Repère d'angle droit : deux segments formant un petit carré au sommet. */
    private fun rightMark(
        canvas: Canvas, prevW: Offset, curW: Offset, nextW: Offset, line: Paint, w: Float,
    ) {
        // The mark is 18% of the shorter adjacent side, capped at max(18, 6·w) px. With sides of
        // 200 and 100 px and w=2, the size is min(18, 18) = 18 px.
        val s = min(min((prevW - curW).getDistance(), (nextW - curW).getDistance()) * 0.18f, max(18f, w * 6f))
        val u = unit(prevW - curW) * s
        val v = unit(nextW - curW) * s
        val p = Path().apply {
            moveTo(curW.x + u.x, curW.y + u.y)
            lineTo(curW.x + u.x + v.x, curW.y + u.y + v.y)
            lineTo(curW.x + v.x, curW.y + v.y)
        }
        // Draws with a copy so the caller's line paint keeps its width and style.
        val pen = Paint(line).apply { strokeWidth = max(1.2f, w * 0.6f); style = Paint.Style.STROKE }
        canvas.drawPath(p, pen)
    }

    /** Arrondi au dixième (entier si la décimale est nulle), au format de la langue du système. */
    private fun tenth(v: Double): String {
        val t = (v * 10).roundToInt() / 10.0
        // Values within 0.05 of a whole number print without a decimal.
        return if (kotlin.math.abs(t - t.roundToInt()) < 0.05) t.roundToInt().toString()
        else String.format(java.util.Locale.getDefault(), "%.1f", t)
    }

    /** Étiquette placée près du milieu d'un côté, décalée selon la normale. */
    private fun sideText(canvas: Canvas, a: Offset, b: Offset, label: String, text: Paint, area: Double) {
        val mid = (a + b) / 2f
        val e = unit(b - a)
        // The normal's side follows the orientation sign. Segments pass area 1.0, so their label
        // always takes the (e.y, −e.x) side.
        val out = if (area >= 0) Offset(e.y, -e.x) else Offset(-e.y, e.x) // normale « extérieure »
        val pos = mid + out * (text.textSize * 0.9f)
        // Shifting the baseline by 0.35 × textSize lowers the glyphs to sit around the anchor
        // point rather than above it.
        canvas.drawText(label, pos.x, pos.y + text.textSize * 0.35f, text)
    }

    // ══════════════════════════════════════════════════════════════════════════════
    // Formatage
    // ══════════════════════════════════════════════════════════════════════════════

    /** Angle en degrés, entier si proche d'un entier (« 90° »), sinon une décimale (« 63,4° »). */
    fun degrees(d: Double): String {
        val r = (d * 10).roundToInt() / 10.0
        return if (abs(r - r.roundToInt()) < 0.05) "${r.roundToInt()}°"
        else String.format(java.util.Locale.getDefault(), "%.1f°", r)
    }

    /** Longueur de segment : entier, décimal court, ou forme mathématique exacte. */
    fun length(a: Offset, b: Offset, cell: Float): String {
        val dx = (b.x - a.x) / cell
        val dy = (b.y - a.y) / cell
        // The exact radical form is used only when both deltas are within 0.001 of whole grid
        // units. For dx=3, dy=4 this gives exactRoot(25) = "5", and for dx=1, dy=1 it gives "√2".
        // Other deltas fall back to a decimal rounded to a tenth.
        val onLattice = abs(dx - dx.roundToInt()) < 0.001 && abs(dy - dy.roundToInt()) < 0.001
        if (onLattice) {
            val ix = dx.roundToInt(); val iy = dy.roundToInt()
            return exactRoot(ix * ix + iy * iy)
        }
        return tenth(hypot(dx.toDouble(), dy.toDouble()).toFloat().toDouble())
    }

    /** √n simplifiée sous forme exacte (49 → 7, 18 → 3√2, 2 → √2). */
    fun exactRoot(n: Int): String {
        // A zero-length segment, or any non-positive n, is labelled "0".
        if (n <= 0) return "0"
        var outside = 1; var inside = n
        var k = 2
        while (k * k <= inside) {
            // Strips every square factor k² from inside into outside. For 72: k=2 gives 18 with
            // outside 2, then k=3 gives 2 with outside 6, so the result is "6√2".
            while (inside % (k * k) == 0) { inside /= k * k; outside *= k }
            k++
        }
        return when {
            inside == 1 -> outside.toString()
            outside == 1 -> "√$inside"
            else -> "$outside√$inside"
        }
    }
}
