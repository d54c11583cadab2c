package com.belbetix.mathcanvas.canvas

import androidx.compose.ui.geometry.Offset
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Càlcul geomètric del compàs digital, en coordenades de món.
 *
 * El radi es quantitza a mil·límetres sencers i es limita a
 * [MIN_RADIUS_MM]..[MAX_RADIUS_MM].
 */
object Compass {

    /** Radi per defecte en mil·límetres. */
    const val DEFAULT_RADIUS_MM = 30

    /** Límits del radi en mil·límetres. */
    const val MIN_RADIUS_MM = 1
    const val MAX_RADIUS_MM = 600

    const val LIGHT_ALPHA = 0.45f
    const val LIGHT_MAX_WIDTH = 3f

    /** Distàncies en mil·límetres per agafar i encaixar l'agulla. */
    const val NEEDLE_GRAB_MM = 4f
    const val NEEDLE_SNAP_MM = 2.5f

    /** Limita el radi a [MIN_RADIUS_MM]..[MAX_RADIUS_MM]. */
    fun clampRadius(mm: Int): Int = mm.coerceIn(MIN_RADIUS_MM, MAX_RADIUS_MM)

    // 13.582678 unitats de món per mil·límetre.
    fun radiusMm(units: Float): Int = clampRadius((units / 13.582678f).roundToInt())

    /**
     * Not clamped: 30 mm gives about 407.48 units.
     */
    fun radiusUnits(mm: Int): Float = mm * 13.582678f

    /** Angle, en radians, del punt p vist des de center. */
    fun angle(center: Offset, p: Offset): Float {
        val d = p - center
        return atan2(d.y, d.x)
    }

    /** Gir més curt de from a to, dins de (-π, π]. */
    fun turn(from: Float, to: Float): Float {
        var d = to - from
        while (d > PI) d -= (2 * PI).toFloat()
        while (d <= -PI) d += (2 * PI).toFloat()
        return d
    }

    /**
     * Punts d'un arc de centre i radi donats, des de l'angle start amb un gir sweep.
     *
     * El nombre de passos depèn de la longitud de l'arc (un per mil·límetre) i de
     * l'angle (un cada 3°), amb un mínim de 2 i un màxim de 4000.
     */
    fun arc(center: Offset, radius: Float, start: Float, sweep: Float): List<StrokePoint> {
        val length = abs(sweep) * radius
        // One step per millimetre of arc. A full circle at 30 mm takes about 189 steps, and at 600
        // mm about 3770, which is below the cap.
        val byLength = ceil(length / 13.582678f).toInt()
        // PI / 60 is 3°, so a full circle needs at least 120 steps.
        val byAngle = ceil(abs(sweep) / (PI / 60)).toInt()
        val steps = max(2, max(byLength, byAngle)).coerceAtMost(4000)
        // Gives steps + 1 points, so both ends are included and a full circle repeats its first
        // point.
        return (0..steps).map { i ->
            val a = start + sweep * i / steps
            StrokePoint(center.x + radius * cos(a), center.y + radius * sin(a), 1f)
        }
    }

    /** Una circumferència completa de centre i radi donats. */
    fun circle(center: Offset, radius: Float): List<StrokePoint> =
        arc(center, radius, 0f, (2 * PI).toFloat())

    /**
     * Ajusta p al punt més proper dins de reach entre els extrems dels traços de
     * llapis i els creuaments dels seus segments propers; si no n'hi ha, torna p.
     *
     * Només es miren els traços la caixa dels quals, ampliada amb reach, conté p.
     */
    fun snap(p: Offset, strokes: List<DrawnStroke>, reach: Float): Offset {
        var best: Offset? = null
        var bestDistance = reach
        fun consider(q: Offset) {
            val d = (q - p).getDistance()
            // Because of <=, a later point at the same distance replaces an earlier one.
            if (d <= bestDistance) { bestDistance = d; best = q }
        }
        val near = ArrayList<Pair<Offset, Offset>>()
        for (stroke in strokes) {
            if (stroke.toolType != ToolType.PEN || stroke.points.isEmpty()) continue
            if (p.x < stroke.contentLeft - reach || p.x > stroke.contentRight + reach ||
                p.y < stroke.contentTop - reach || p.y > stroke.contentBottom + reach) continue
            // Extrems dels traços oberts; un traç d'un sol punt també compta.
            val first = stroke.points.first(); val last = stroke.points.last()
            // Ends closer than reach / 4 make the stroke count as closed, and neither end is
            // offered.
            if ((Offset(first.x, first.y) - Offset(last.x, last.y)).getDistance() > reach / 4) {
                consider(Offset(first.x, first.y)); consider(Offset(last.x, last.y))
            } else if (stroke.points.size == 1) {
                consider(Offset(first.x, first.y))
            }
            for (i in 1 until stroke.points.size) {
                val a = Offset(stroke.points[i - 1].x, stroke.points[i - 1].y)
                val b = Offset(stroke.points[i].x, stroke.points[i].y)
                if (distanceToSegment(p, a, b) <= reach) near.add(a to b)
            }
        }
        // Creuaments entre segments propers que no comparteixen cap extrem.
        for (i in near.indices) for (j in i + 1 until near.size) {
            val (a, b) = near[i]; val (c, d) = near[j]
            // Segments that share an end, such as neighbours in one stroke, always meet at that
            // shared point, so they are skipped.
            if (a == c || a == d || b == c || b == d) continue
            crossing(a, b, c, d)?.let(::consider)
        }
        return best ?: p
    }

    /** Intersecció de dos segments, o null si no es creuen. */
    fun crossing(a: Offset, b: Offset, c: Offset, d: Offset): Offset? {
        val r = b - a; val s = d - c
        val denominator = r.x * s.y - r.y * s.x
        // Parallel and collinear segments give null, even when they overlap.
        if (kotlin.math.abs(denominator) < 1e-9f) return null
        val t = ((c.x - a.x) * s.y - (c.y - a.y) * s.x) / denominator
        val u = ((c.x - a.x) * r.y - (c.y - a.y) * r.x) / denominator
        // The bounds are inclusive, so segments that touch at an end count as crossing.
        if (t < 0f || t > 1f || u < 0f || u > 1f) return null
        return Offset(a.x + t * r.x, a.y + t * r.y)
    }

    /** Distància mínima des d'un punt a un segment de recta. */
    fun distanceToSegment(p: Offset, a: Offset, b: Offset): Float {
        val ab = b - a
        val lengthSquared = ab.x * ab.x + ab.y * ab.y
        if (lengthSquared == 0f) return (p - a).getDistance()
        val t = (((p.x - a.x) * ab.x + (p.y - a.y) * ab.y) / lengthSquared).coerceIn(0f, 1f)
        val dx = p.x - (a.x + t * ab.x)
        val dy = p.y - (a.y + t * ab.y)
        return hypot(dx.toDouble(), dy.toDouble()).toFloat()
    }

    /** Punts de tall entre dues circumferències: cap, un (si són tangents) o dos. */
    fun circlesMeet(c1: Offset, r1: Float, c2: Offset, r2: Float): List<Offset> {
        val d = (c2 - c1).getDistance()
        // Concentric circles, including equal ones, give no points, which also keeps d out of the
        // divisions below.
        if (d == 0f || d > r1 + r2 || d < abs(r1 - r2)) return emptyList()
        // a is the distance from c1 along the centre line to the chord. For c1=(0,0), r1=5,
        // c2=(8,0), r2=5: a=4, h=3, giving (4,3) and (4,-3).
        val a = (r1 * r1 - r2 * r2 + d * d) / (2 * d)
        // Rounding near tangency can make r1² − a² slightly negative, so it is raised to 0 before
        // the root.
        val h = sqrt((r1 * r1 - a * a).coerceAtLeast(0f))
        val mid = c1 + (c2 - c1) * (a / d)
        val perpendicular = Offset(-(c2.y - c1.y) / d, (c2.x - c1.x) / d)
        if (h < 1e-4f) return listOf(mid)
        return listOf(mid + perpendicular * h, mid - perpendicular * h)
    }

    /** Gir acumulat del compàs a partir d'un angle inicial. */
    class Swing(val start: Float) {
        private var last = start
        var sweep = 0f
            private set

        /** Suma el gir fins a la nova direcció, limitat a una volta en cada sentit. */
        fun moveTo(direction: Float) {
            // Each call adds only the shortest turn from the previous direction, so a jump of more
            // than π between calls is counted the other way.
            sweep = (sweep + turn(last, direction)).coerceIn(-(2 * PI.toFloat()), 2 * PI.toFloat())
            last = direction
        }

        /** Cert quan el gir acumulat és pràcticament una volta sencera. */
        val full: Boolean get() = abs(sweep) >= 6.2821856f
    }
}
