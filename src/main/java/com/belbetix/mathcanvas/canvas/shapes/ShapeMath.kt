package com.belbetix.mathcanvas.canvas.shapes

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.sin
import kotlin.math.sqrt

// ═════════════════════════════════════════════════════════════════════════════
//  Geometry helpers for shape recognition.
// ═════════════════════════════════════════════════════════════════════════════

fun dist(a: Pt, b: Pt): Double = hypot(a.x - b.x, a.y - b.y)

fun pathLength(p: List<Pt>): Double {
    var s = 0.0
    // A list with fewer than two points has length 0.
    for (i in 1 until p.size) s += dist(p[i - 1], p[i]); return s
}

@JvmName("centroidOfPoints")
fun List<Pt>.centroid(): Pt = centroid(this)

fun centroid(p: List<Pt>): Pt {
    var sx = 0.0; var sy = 0.0
    for (q in p) { sx += q.x; sy += q.y }
    // An empty list divides by zero and gives NaN coordinates.
    return Pt(sx / p.size, sy / p.size)
}

/**
 * Throws on an empty list, since maxOf and minOf need at least one element.
 */
fun bboxDiag(p: List<Pt>): Double =
    hypot(p.maxOf { it.x } - p.minOf { it.x }, p.maxOf { it.y } - p.minOf { it.y })

/** Shoelace area; sign tells winding. */
fun signedArea(p: List<Pt>): Double {
    var a = 0.0
    for (i in p.indices) { val u = p[i]; val v = p[(i + 1) % p.size]; a += u.x * v.y - v.x * u.y }
    return a / 2
}

fun normAngle(a: Double): Double {
    // Kotlin's % keeps the dividend's sign, so x lies in (-2π, 2π). The two steps below fold it
    // into (-π, π].
    var x = a % (2 * Math.PI)
    if (x <= -Math.PI) x += 2 * Math.PI
    if (x > Math.PI) x -= 2 * Math.PI
    return x
}

/** Unsigned angle between two vectors, radians in [0, π]. */
fun angleBetween(u: Pt, v: Pt): Double = abs(normAngle(v.angle() - u.angle()))

/** Unsigned ORIENTATION difference between two directed lines, in [0, π/2] (lines, not rays). */
fun lineAngle(u: Pt, v: Pt): Double { val a = angleBetween(u, v); return minOf(a, PI - a) }

/** Distance from p to the SEGMENT a–b (clamped). */
fun distToSegment(p: Pt, a: Pt, b: Pt): Double {
    val ab = b - a
    val len2 = ab.dot(ab)
    // A zero-length segment would divide by zero, so fall back to the distance from a.
    if (len2 < 1e-18) return dist(p, a)
    val t = ((p - a).dot(ab) / len2).coerceIn(0.0, 1.0)
    return dist(p, a + ab * t)
}

/** Distance from p to the INFINITE line through point `a` with direction `d` (unit). */
fun distToLine(p: Pt, a: Pt, d: Pt): Double = abs((p - a).cross(d))

/** Intersection of segments ab and cd, or null if they don't cross. */
fun segmentCrossing(a: Pt, b: Pt, c: Pt, d: Pt): Pt? {
    val r = b - a; val s = d - c
    val den = r.cross(s)
    if (abs(den) < 1e-12) return null                  // parallel / collinear
    val t = (c - a).cross(s) / den
    val u = (c - a).cross(r) / den
    // The bounds are inclusive, so segments that only touch at an endpoint count as crossing.
    return if (t in 0.0..1.0 && u in 0.0..1.0) a + r * t else null
}

/** Intersection of two INFINITE lines (point p + d*t), or null if parallel. */
fun lineIntersection(p1: Pt, d1: Pt, p2: Pt, d2: Pt): Pt? {
    val den = d1.cross(d2)
    if (abs(den) < 1e-9) return null
    // t is measured in units of d1, which need not be unit length.
    val t = (p2 - p1).cross(d2) / den
    return p1 + d1 * t
}

/** Resample a polyline to points spaced `spacing` apart along its arc length. */
fun resample(p: List<Pt>, spacing: Double): List<Pt> {
    if (p.size < 2 || spacing <= 0.0) return p
    val out = ArrayList<Pt>(); out.add(p[0])
    var carry = 0.0
    for (i in 1 until p.size) {
        val a = p[i - 1]; val b = p[i]; val seg = dist(a, b)
        if (seg < 1e-12) continue
        var d = spacing - carry
        while (d <= seg) { out.add(a + (b - a) * (d / seg)); d += spacing }
        // Carry is how far this segment runs past the last emitted point. With spacing 10 and a
        // 25-long segment, points land at 10 and 20 and carry is 5.
        carry = seg - (d - spacing)
    }
    if (dist(out.last(), p.last()) > spacing * 0.25) out.add(p.last())   // keep the endpoint
    return out
}

/** Total-least-squares line through points: (mean point, unit direction). */
fun fitLine(p: List<Pt>): Pair<Pt, Pt> {
    val c = centroid(p)
    var sxx = 0.0; var sxy = 0.0; var syy = 0.0
    for (q in p) {
        val dx = q.x - c.x; val dy = q.y - c.y
        sxx += dx * dx; sxy += dx * dy; syy += dy * dy
    }
    // For points on y = x, sxx = syy = sxy = s, so theta = atan2(2s, 0) / 2 = π/4.
    val theta = 0.5 * atan2(2 * sxy, sxx - syy)   // principal direction of covariance
    return c to Pt(cos(theta), sin(theta))
}

/** Signed sum of turning angles along an OPEN polyline. */
fun signedTurning(p: List<Pt>): Double {
    var sum = 0.0
    for (i in 1 until p.size - 1) {
        val d1 = p[i] - p[i - 1]; val d2 = p[i + 1] - p[i]
        // Zero-length steps have no defined direction, so they are skipped.
        if (d1.len() < 1e-9 || d2.len() < 1e-9) continue
        sum += normAngle(d2.angle() - d1.angle())
    }
    return sum
}

/** Signed sum of turning angles around a CLOSED loop (wraps from the last point to the first). */
fun loopTurning(p: List<Pt>): Double {
    var sum = 0.0
    val n = p.size
    for (i in 0 until n) {
        val d1 = p[i] - p[(i - 1 + n) % n]
        val d2 = p[(i + 1) % n] - p[i]
        if (d1.len() < 1e-9 || d2.len() < 1e-9) continue
        sum += normAngle(d2.angle() - d1.angle())
    }
    return sum
}

fun rms(values: DoubleArray): Double {
    if (values.isEmpty()) return 0.0
    var s = 0.0; for (v in values) s += v * v; return sqrt(s / values.size)
}

fun median(values: DoubleArray): Double {
    if (values.isEmpty()) return 0.0
    val a = values.sorted()
    // An even count averages the middle pair, so [1, 2, 3, 4] gives 2.5.
    return if (a.size % 2 == 1) a[a.size / 2] else (a[a.size / 2 - 1] + a[a.size / 2]) / 2
}

fun deg(r: Double) = r * 180.0 / PI
fun rad(d: Double) = d * PI / 180.0
fun maxOf3(a: Double, b: Double, c: Double) = max(a, max(b, c))
