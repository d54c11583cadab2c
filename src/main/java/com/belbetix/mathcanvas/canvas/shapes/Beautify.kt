/*
 * Turns fitted stroke data into ranked lists of Recognized candidates: round handles ellipse and
 * circle fits, polygon handles closed vertex lists, and polyline handles open ones. For a polygon,
 * the vertices are put in counter-clockwise order, rejected if edges cross, and classified with
 * LOOSE. The chosen name and each alternative then go through make, which regenerates ideal
 * vertices, levels them, and, when a grid is set, passes them to GridSnap. GridSnap is gated by a
 * STRICT reclassification that must imply the intended name. The tolerance objects and the parents
 * map are read-only state shared by every call.
 */
package com.belbetix.mathcanvas.canvas.shapes

import com.belbetix.mathcanvas.canvas.shapes.ShapeName.*
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.round
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.tan

/**
 * The geometric core of shape beautification: family classification,
 * canonical parametric regeneration, leveling, and implication checks.
 *
 * Everything here is pure and deterministic.
 */
object Beautify {

    // ── Tolerances (degrees / relative side difference) ──

    class Tol(val angle: Double, val side: Double, val right: Double, val equilateral: Double)

    /** Tolerances for classifying a drawn polygon. */
    val LOOSE = Tol(angle = 6.0, side = 0.08, right = 7.0, equilateral = 8.0)

    /** Tolerances for the implication check after grid snapping. */
    val STRICT = Tol(angle = 1.0, side = 0.015, right = 1.0, equilateral = 1.0)

    // ── Implication graph (most specific → more general) ─────────────────────

    private val parents: Map<ShapeName, List<ShapeName>> = mapOf(
        EQUILATERAL_TRIANGLE to listOf(ISOSCELES_TRIANGLE),
        ISOSCELES_TRIANGLE to listOf(TRIANGLE),
        RIGHT_ISOSCELES_TRIANGLE to listOf(RIGHT_TRIANGLE, ISOSCELES_TRIANGLE),
        RIGHT_TRIANGLE to listOf(TRIANGLE),
        SQUARE to listOf(RECTANGLE, RHOMBUS, KITE),
        RECTANGLE to listOf(PARALLELOGRAM, ISOSCELES_TRAPEZOID),
        RHOMBUS to listOf(PARALLELOGRAM, KITE),
        PARALLELOGRAM to listOf(TRAPEZOID),
        ISOSCELES_TRAPEZOID to listOf(TRAPEZOID),
        TRAPEZOID to listOf(QUADRILATERAL),
        KITE to listOf(QUADRILATERAL),
        REGULAR_POLYGON to listOf(POLYGON),
    )

    /** True when a shape named [a] also holds for [b] (reflexive, transitive). */
    fun implies(a: ShapeName, b: ShapeName): Boolean =
        a == b || (parents[a]?.any { implies(it, b) } ?: false)

    // ══════════════════════════════════════════════════════════════════════════
    //  Circles & ellipses
    // ══════════════════════════════════════════════════════════════════════════

    fun round(e: EllipseFit, c: CircleFit?, context: ShapeContext): List<Recognized> {
        // The axis ratio sets the ranking below. For example, a=10 and b=8.5 give 0.85, which
        // lists the circle first and the ellipse second.
        val ratio = e.b / e.a
        // The circle fit is used only when its error is below 0.08. Otherwise the radius falls
        // back to sqrt(a*b), so an 8 by 2 ellipse gives a circle of radius 4.
        val fit = c?.takeIf { it.error < 0.08 }

        val center = fit?.center ?: e.center
        val r = fit?.r ?: sqrt(e.a * e.b)
        val circ = snapCircle(center, r, context.gridMm)

        // Near-axis-aligned ellipses straighten; others may be tilted.
        val dTheta = levelDelta(e.theta, rad(6.0))
        // dTheta is null when theta is not within tolerance of a multiple of PI/2, and then the
        // tilt is kept. Otherwise theta is moved exactly onto that multiple, which is what lets
        // snapEllipse treat it as aligned.
        val thetaLeveled = e.theta + (dTheta ?: 0.0)
        val ell = snapEllipse(e.center, e.a, e.b, thetaLeveled, context.gridMm)

        // Both candidates are always built, and list order is the ranking. Below 0.72 only the
        // ellipse is offered.
        return when {
            ratio >= 0.90 -> listOf(circ)
            ratio >= 0.82 -> listOf(circ, ell)          // "likely circle, alternative ellipse"
            ratio >= 0.72 -> listOf(ell, circ)
            else -> listOf(ell)
        }
    }

    private fun snapCircle(center: Pt, r: Double, grid: Double?): Recognized {
        if (grid == null) return Recognized(CIRCLE, center = center, rx = r, ry = r)
        // The center moves to the nearest grid node only if that node is within a quarter cell.
        // With grid 10, (11,2) snaps to (10,0) at distance 2.24, but (12,3) stays at distance 3.6.
        val snapped = Pt(round(center.x / grid) * grid, round(center.y / grid) * grid)
        val c = if (snapped.dist(center) <= grid * 0.25) snapped else center
        val half = grid / 2
        // The radius rounds to half-grid steps and is kept only if positive and within 0.12 grid.
        // With grid 10, r=13.8 becomes 15 (difference 1.2). r=1 rounds to 0 and is left at 1.
        val rs = round(r / half) * half
        val rFinal = if (rs > 0 && abs(rs - r) <= grid * 0.12) rs else r
        return Recognized(CIRCLE, center = c, rx = rFinal, ry = rFinal)
    }

    private fun snapEllipse(center: Pt, a: Double, b: Double, theta: Double, grid: Double?): Recognized {
        if (grid == null) return Recognized(ELLIPSE, center = center, rx = a, ry = b, rotation = theta)
        val snapped = Pt(round(center.x / grid) * grid, round(center.y / grid) * grid)
        val c = if (snapped.dist(center) <= grid * 0.25) snapped else center
        // Axis lengths snap only when theta*4 normalizes to zero, the leveled case. Otherwise axis
        // returns its input unchanged.
        val aligned = abs(normAngle(theta * 4)) < 1e-6
        fun axis(v: Double): Double {
            val half = grid / 2
            val s = round(v / half) * half
            return if (aligned && s > 0 && abs(s - v) <= grid * 0.12) s else v
        }
        return Recognized(ELLIPSE, center = c, rx = axis(a), ry = axis(b), rotation = theta)
    }

    // ══════════════════════════════════════════════════════════════════════════
    //  Polygons
    // ══════════════════════════════════════════════════════════════════════════

    fun polygon(v0: List<Pt>, context: ShapeContext): List<Recognized> {
        // interiorAngles reads a positive turn as an angle below 180 only for counter-clockwise
        // order, so clockwise input is reversed first.
        val v = if (signedArea(v0) < 0) v0.reversed() else v0   // ensure CCW
        // Self-crossing outlines yield no candidates at all.
        if (!convexOrSimple(v)) return emptyList()
        val name = classify(v, LOOSE)
        // The best reading comes first, followed by at most one alternative from alternativesOf.
        // Each one is regenerated and snapped independently.
        val best = make(name, v, context)
        val alts = alternativesOf(name, v).map { make(it, v, context) }
        return listOf(best) + alts
    }

    private fun convexOrSimple(v: List<Pt>): Boolean {
        val n = v.size
        for (i in 0 until n) {
            // Starting j at i+2 skips neighbouring edges, and the pair (0, n-1) is skipped because
            // those edges touch at vertex 0. For a triangle every pair is skipped, so triangles
            // always pass.
            for (j in i + 2 until n) {
                if (i == 0 && j == n - 1) continue
                if (segmentCrossing(v[i], v[(i + 1) % n], v[j], v[(j + 1) % n]) != null) return false
            }
        }
        return true
    }

    private fun make(name: ShapeName, v: List<Pt>, ctx: ShapeContext): Recognized {
        // Strict classification for the gate inside snapping.
        val pts = level(regenerate(name, v), name)
        val base = Recognized(name, points = pts, sides = pts.size)
        // A snapped candidate is accepted only if its STRICT class still implies the intended
        // name. For example, a square snapped into a rectangle fails, because RECTANGLE does not
        // imply SQUARE.
        return ctx.gridMm?.let { GridSnap.polygon(base, it) { cand -> implies(classify(cand, STRICT), name) } }
            ?: base
    }

    private fun sides(v: List<Pt>): DoubleArray =
        DoubleArray(v.size) { v[it].dist(v[(it + 1) % v.size]) }

    /** Interior angle (degrees) at each vertex. */
    fun interiorAngles(v: List<Pt>): DoubleArray {
        val n = v.size
        return DoubleArray(n) { i ->
            val a = v[(i - 1 + n) % n]; val b = v[i]; val c = v[(i + 1) % n]
            // The turn is the change in edge direction at vertex i. A square gives a turn of 90
            // and an angle of 90. A reflex vertex gives a negative turn and an angle above 180.
            val turn = normAngle((c - b).angle() - (b - a).angle())
            180.0 - deg(turn)
        }
    }

    /**
     * The tolerance is relative to the mean of the two values. For example, near(10, 11, 0.1)
     * holds because 1 ≤ 0.1·10.5 = 1.05.
     */
    private fun near(a: Double, b: Double, tol: Double): Boolean =
        abs(a - b) <= tol * (a + b) / 2

    fun classify(v: List<Pt>, tol: Tol): ShapeName = when (v.size) {
        3 -> triangle(v, tol)
        4 -> quadrilateral(v, tol)
        else -> {
            val s = sides(v)
            val a = interiorAngles(v)
            // This is the interior angle of a regular n-gon, for example 108 for a pentagon.
            val target = 180.0 * (v.size - 2) / v.size
            // The identity check means only the LOOSE object itself gets the wider 0.15 side and
            // 12 angle limits. Any other Tol, even one with equal values, uses its own fields.
            val sideOk = (s.max() - s.min()) / s.average() <=
                if (tol === LOOSE) 0.15 else tol.side
            val angOk = a.all { abs(it - target) <= (if (tol === LOOSE) 12.0 else tol.angle) }
            if (sideOk && angOk) REGULAR_POLYGON else POLYGON
        }
    }

    private fun triangle(v: List<Pt>, tol: Tol): ShapeName {
        val a = interiorAngles(v); val s = sides(v)
        // Equilateral needs side spread within 1.25 times tol.side and every angle within
        // tol.equilateral of 60.
        if ((s.max() - s.min()) / s.average() <= tol.side * 1.25 &&
            a.all { abs(it - 60.0) <= tol.equilateral }
        ) return EQUILATERAL_TRIANGLE
        // ri is the vertex closest to 90 degrees. Three indices always exist.
        val ri = a.indices.minByOrNull { abs(a[it] - 90) }!!
        if (abs(a[ri] - 90) <= tol.right) {
            // s[ri-1] ends at v[ri] and s[ri] starts there, so these are the two legs of the right
            // angle.
            val legs1 = s[(ri - 1 + 3) % 3]; val legs2 = s[ri]
            return if (near(legs1, legs2, tol.side * 1.25)) RIGHT_ISOSCELES_TRIANGLE else RIGHT_TRIANGLE
        }
        // Cyclic neighbours cover all three side pairs of a triangle. Either equal sides or equal
        // angles are enough.
        return if ((0 until 3).any { near(s[it], s[(it + 1) % 3], tol.side) || abs(a[it] - a[(it + 1) % 3]) <= tol.angle })
            ISOSCELES_TRIANGLE else TRIANGLE
    }

    private fun quadrilateral(v: List<Pt>, tol: Tol): ShapeName {
        val a = interiorAngles(v); val s = sides(v); val e = edges(v)
        // p02 compares edges 0 and 2, and p13 compares edges 1 and 3. A value within tol.angle is
        // treated as parallel below.
        val p02 = deg(lineAngle(e[0], e[2])); val p13 = deg(lineAngle(e[1], e[3]))
        val convex = a.all { it < 180.0 }
        // Any reflex angle ends classification early.
        if (!convex) return QUADRILATERAL
        val allEq = (s.max() - s.min()) / s.average() <= tol.side * 1.25
        // Right angles are tested before parallelism, with one extra unit of slack, so LOOSE
        // allows 8.
        if (a.all { abs(it - 90) <= tol.right + 1 }) return if (allEq) SQUARE else RECTANGLE
        val opp02 = p02 <= tol.angle; val opp13 = p13 <= tol.angle
        if (opp02 && opp13) return if (allEq) RHOMBUS else PARALLELOGRAM
        if (opp02 || opp13) {
            // With edges 0 and 2 parallel, vertices 0 and 1 bound edge 0, and a[pair] and
            // a[pair+1] are its base angles.
            val pair = if (opp02) 0 else 1          // the parallel pair (s[pair], s[pair+2])
            val leg = if (opp02) s[1] to s[3] else s[0] to s[2]
            val isos = abs(a[pair] - a[(pair + 1) % 4]) <= tol.angle + 2
            return if (near(leg.first, leg.second, tol.side * 1.25) && isos) ISOSCELES_TRAPEZOID else TRAPEZOID
        }
        // A kite is two pairs of adjacent equal sides meeting at opposite vertices.
        if (near(s[0], s[1], tol.side * 1.25) && near(s[2], s[3], tol.side * 1.25) ||
            near(s[1], s[2], tol.side * 1.25) && near(s[3], s[0], tol.side * 1.25)
        ) return KITE
        return QUADRILATERAL
    }

    private fun edges(v: List<Pt>): List<Pt> = List(v.size) { v[(it + 1) % v.size] - v[it] }

    // ── Alternative interpretations offered next to the best one ─────

    private fun alternativesOf(name: ShapeName, v: List<Pt>): List<ShapeName> {
        val a = interiorAngles(v)
        // A wider tolerance is used only to propose a second reading.
        val loose = Tol(angle = 15.0, side = 0.20, right = 15.0, equilateral = 15.0)
        fun quadAlt(): List<ShapeName> {
            val loosened = quadrilateral(v, loose)
            return if (loosened == QUADRILATERAL) emptyList() else listOf(loosened)
        }
        return when (name) {
            QUADRILATERAL -> quadAlt()
            EQUILATERAL_TRIANGLE -> listOf(ISOSCELES_TRIANGLE)
            RIGHT_ISOSCELES_TRIANGLE -> listOf(RIGHT_TRIANGLE)
            RIGHT_TRIANGLE -> listOf(TRIANGLE)
            ISOSCELES_TRIANGLE -> listOf(TRIANGLE)
            TRIANGLE -> when {
                // A plain triangle with any angle within 15 of 90 is offered as right first.
                a.any { abs(it - 90) <= 15.0 } -> listOf(RIGHT_TRIANGLE)
                triangle(v, loose) == ISOSCELES_TRIANGLE -> listOf(ISOSCELES_TRIANGLE)
                else -> emptyList()
            }
            SQUARE -> listOf(RECTANGLE)
            RECTANGLE -> if (quadrilateral(v, loose) == SQUARE) listOf(SQUARE) else emptyList()
            RHOMBUS -> listOf(PARALLELOGRAM)
            // A near-rectangular parallelogram offers RECTANGLE. Otherwise the alternative is the
            // generic quadrilateral.
            PARALLELOGRAM -> if (a.all { abs(it - 90) <= 15.0 }) listOf(RECTANGLE) else listOf(QUADRILATERAL)
            ISOSCELES_TRAPEZOID -> listOf(TRAPEZOID)
            TRAPEZOID -> listOf(QUADRILATERAL)
            KITE -> listOf(QUADRILATERAL)
            REGULAR_POLYGON -> listOf(POLYGON)
            POLYGON -> {
                // Passing a Tol other than LOOSE makes classify use these 25 and 0.3 limits for
                // five or more vertices.
                val deeper = classify(v, Tol(25.0, 0.3, 25.0, 25.0))
                if (deeper == REGULAR_POLYGON && v.size > 4) listOf(REGULAR_POLYGON) else emptyList()
            }
            else -> emptyList()
        }
    }

    // ══════════════════════════════════════════════════════════════════════════
    //  Regeneration: stroke-fitted constraints, canonical re-derivation
    // ══════════════════════════════════════════════════════════════════════════

    private fun regenerate(name: ShapeName, v: List<Pt>): List<Pt> {
        // The stroke centroid is taken before regeneration so the result can be shifted back onto
        // it at the end.
        val c = v.centroid()
        val result = when (name) {
            EQUILATERAL_TRIANGLE -> {
                val s = sides(v).average()
                // Tripling each edge angle makes the three directions of an equilateral triangle
                // coincide. For example, edges at 10, 130 and 250 degrees all map to 30, so base
                // is 10.
                val base = edges(v).let { var sx = 0.0; var cx = 0.0; it.forEach { e -> sx += sin(3 * e.angle()); cx += cos(3 * e.angle()) }; atan2(sx, cx) / 3 }
                val ccw = signedArea(v) >= 0
                // The turn sign follows the input orientation, so the rebuilt triangle winds the
                // same way.
                val t = rad(120.0) * if (ccw) 1 else -1
                val p0 = Pt(0.0, 0.0)
                val p1 = p0 + Pt(cos(base), sin(base)) * s
                val p2 = p1 + Pt(cos(base + t), sin(base + t)) * s
                // alignTo moves the triangle onto the stroke centroid and picks the cyclic order
                // matching the input vertices.
                alignTo(listOf(p0, p1, p2), v)
            }

            RIGHT_ISOSCELES_TRIANGLE, RIGHT_TRIANGLE -> {
                val a = interiorAngles(v)
                val ri = a.indices.minByOrNull { abs(a[it] - 90) }!!
                val o = v[ri]; val p = v[(ri + 1) % 3]; val q = v[(ri + 2) % 3]
                val u = p - o; val w = q - o
                val ccw = u.cross(w) >= 0
                // devFromRight is how far w misses being exactly perpendicular to u. Rotating u by
                // half of it splits the error between both legs. For example, u at 0 and w at 94
                // degrees give legs at 2 and 92.
                val devFromRight = normAngle(w.angle() - (u.angle() + (if (ccw) 1.0 else -1.0) * PI / 2))
                val theta = u.angle() + devFromRight / 2
                var lu = u.len(); var lw = w.len()
                if (name == RIGHT_ISOSCELES_TRIANGLE) {
                    lu = (lu + lw) / 2; lw = lu
                } else {
                    // acute is the angle at vertex p. Within 4 of 30 or 60, lw is reshaped into an
                    // exact 30-60-90 with lu kept. For example, lu=10 and lw=5.6 give 29.25, so lw
                    // becomes 5.77.
                    val acute = deg(atan2(lw, lu))
                    if (abs(acute - 30) <= 4.0) lw = lu * tan(rad(30.0))
                    else if (abs(acute - 60) <= 4.0) lw = lu * tan(rad(60.0))
                }
                val dir = theta
                val pRec = o + Pt(cos(dir), sin(dir)) * lu
                val qRec = o + Pt(cos(dir + (if (ccw) 1.0 else -1.0) * PI / 2), sin(dir + (if (ccw) 1.0 else -1.0) * PI / 2)) * lw
                // Results are written at the original indices so vertex order matches the input.
                MutableList(3) { Pt(0.0, 0.0) }.also { it[ri] = o; it[(ri + 1) % 3] = pRec; it[(ri + 2) % 3] = qRec }
            }

            ISOSCELES_TRIANGLE -> {
                val s = sides(v)
                // apex = the vertex whose two adjacent sides are most nearly equal
                val apex = (0 until 3).minByOrNull { abs(s[(it - 1 + 3) % 3] - s[it]) / (s[(it - 1 + 3) % 3] + s[it]) }!!
                val a = v[apex]; val b = v[(apex + 1) % 3]; val cpt = v[(apex + 2) % 3]
                val m = (b + cpt) / 2.0
                val dir = (cpt - b).unit()
                // h is the part of a−m perpendicular to the base. The apex is moved onto the
                // base's perpendicular bisector at that same height.
                val h = (a - m) - dir * ((a - m) dot dir)
                val perp = h.unit(); val half = b.dist(cpt) / 2
                MutableList(3) { Pt(0.0, 0.0) }.also { it[apex] = m + perp * h.len(); it[(apex + 1) % 3] = m - dir * half; it[(apex + 2) % 3] = m + dir * half }
            }

            SQUARE, RECTANGLE -> {
                val e = edges(v)
                // Multiplying by four makes perpendicular edges agree, and weighting by length
                // lets long edges dominate the estimated orientation.
                val phi = e.let { var sx = 0.0; var cx = 0.0; it.forEach { ed -> sx += ed.len() * sin(4 * ed.angle()); cx += ed.len() * cos(4 * ed.angle()) }; atan2(sx, cx) / 4 }
                val u = Pt(cos(phi), sin(phi)); val wv = Pt(-sin(phi), cos(phi))
                // Half-extents are the mean absolute projections of the vertices on each axis.
                var du = v.map { abs((it - c) dot u) }.average()
                var dw = v.map { abs((it - c) dot wv) }.average()
                if (name == SQUARE) { val m = (du + dw) / 2; du = m; dw = m }
                val signs = v.map { p -> val l = p - c; (if (l dot u >= 0) 1.0 else -1.0) to (if (l dot wv >= 0) 1.0 else -1.0) }
                // If the vertices do not fall into four distinct quadrants around the centroid,
                // the stroke is returned unchanged.
                if (signs.toSet().size != 4) v
                else List(v.size) { i -> c + u * (signs[i].first * du) + wv * (signs[i].second * dw) }
            }

            RHOMBUS, PARALLELOGRAM -> {
                val e = edges(v)
                // In a parallelogram e2 is about −e0, so this averages the opposite edges. For
                // example, e0=(10,0) and e2=(−12,0) give d1=(11,0).
                var d1 = (e[0] - e[2]) / 2.0; var d2 = (e[1] - e[3]) / 2.0
                if (name == RHOMBUS) { val m = (d1.len() + d2.len()) / 2; d1 = d1.unit() * m; d2 = d2.unit() * m }
                // The mean of o, o+d1, o+d1+d2 and o+d2 is o+(d1+d2)/2, so this origin centres the
                // result on c.
                val o = c - (d1 + d2) / 2.0
                listOf(o, o + d1, o + d1 + d2, o + d2)
            }

            ISOSCELES_TRAPEZOID, TRAPEZOID -> {
                val e = edges(v)
                // the parallel pair = opposite sides most nearly parallel
                val pair = if (lineAngle(e[0], e[2]) <= lineAngle(e[1], e[3])) 0 else 1
                val a0 = v[pair]; val a1 = v[(pair + 1) % 4]; val b0 = v[(pair + 2) % 4]; val b1 = v[(pair + 3) % 4]
                val da = (a1 - a0).unit(); val db = (b1 - b0).unit()
                // The opposite parallel sides run in opposite directions, so da−db points along
                // both. For example, da=(1,0) and db=(−1,0) give dir=(1,0).
                val dir = (da - db).unit()   // shared direction of the parallel sides
                var ma = (a0 + a1) / 2.0; var mb = (b0 + b1) / 2.0
                val la = a0.dist(a1); val lb = b0.dist(b1)
                if (name == ISOSCELES_TRAPEZOID) {
                    // Sliding both midpoints to the same position along dir puts them on one
                    // perpendicular axis, which makes the legs mirror images.
                    val mid = ((ma dot dir) + (mb dot dir)) / 2
                    ma += dir * (mid - (ma dot dir)); mb += dir * (mid - (mb dot dir))
                }
                MutableList(4) { Pt(0.0, 0.0) }.also {
                    // Each parallel side keeps its original length about its midpoint. The b side
                    // runs against dir.
                    it[pair] = ma - dir * (la / 2); it[(pair + 1) % 4] = ma + dir * (la / 2)
                    it[(pair + 2) % 4] = mb + dir * (lb / 2); it[(pair + 3) % 4] = mb - dir * (lb / 2)
                }
            }

            KITE -> {
                val s = sides(v)
                // The axis is the diagonal through axisAt; the other two vertices become
                // mirror images across it.
                val axisAt = if (near(s[0], s[1], 0.12) && near(s[2], s[3], 0.12)) 1 else 0
                val p = v[axisAt]; val q = v[(axisAt + 2) % 4]
                val axis = (q - p).unit()
                // reflect mirrors a point across the line through p along axis.
                fun reflect(x: Pt): Pt { val rel = x - p; return p + axis * (2 * (rel dot axis)) - rel }
                val bi = (axisAt + 1) % 4; val bi1 = (axisAt + 3) % 4
                // Averaging one side vertex with the mirror of the other, then mirroring that
                // average back, makes the two exact reflections.
                val sA = (v[bi] + reflect(v[bi1])) / 2.0
                v.toMutableList().also { it[bi] = sA; it[bi1] = reflect(sA) }
            }

            REGULAR_POLYGON -> {
                // Best-fit circle (mean radial distance), orientation from Fourier phase.
                val n = v.size
                val r = v.map { it.dist(c) }.average()
                val sign = if (signedArea(v) >= 0) 1.0 else -1.0
                val phase = run {
                    var sx = 0.0; var cx = 0.0
                    for (k in v.indices) {
                        // Subtracting each vertex's expected slot offset and then multiplying by n
                        // makes every vertex of a perfect polygon vote for the same phase.
                        val ang = (v[k] - c).angle() - sign * 2 * PI * k / n
                        sx += sin(n * ang); cx += cos(n * ang)
                    }
                    atan2(sx, cx) / n
                }
                // Keep the symmetric orientation nearest to the first vertex so
                // points stay near their slots.
                val cand = phase
                val q = v[0].minus(c).angle()
                // The n symmetric orientations differ by 2π/n. The one nearest v[0] is chosen so
                // output vertex 0 stays beside input vertex 0.
                val best = (0 until n).map { k -> cand + 2 * PI * k / n }
                    .minByOrNull { abs(normAngle(it - q)) }!!
                List(n) { k -> c + Pt(cos(best + sign * 2 * PI * k / n), sin(best + sign * 2 * PI * k / n)) * r }
            }

            POLYGON -> rectilinear(v) ?: v
            else -> v
        }
        // Recenter to the stroke's centroid so regeneration never slides the shape away.
        val shift = c - result.centroid()
        return result.map { it + shift }
    }

    /** Minimum-total-distance alignment of [p] onto [v] over all cyclic vertex orders. */
    private fun alignTo(p: List<Pt>, v: List<Pt>): List<Pt> {
        val c = v.centroid(); val cp = p.centroid()
        // Only cyclic shifts are tried, not reversed order. Each shift is scored by the summed
        // vertex-to-vertex distance.
        val pm = p.map { it - cp + c }   // shifted to the stroke's centroid first
        var best = pm; var bestD = Double.MAX_VALUE
        for (k in pm.indices) {
            val rot = List(pm.size) { i -> pm[(i + k) % pm.size] }
            val d = rot.indices.sumOf { rot[it].dist(v[it]) }
            if (d < bestD) { bestD = d; best = rot }
        }
        return best
    }

    private fun rectilinear(v: List<Pt>): List<Pt>? {
        val a = interiorAngles(v)
        // Every angle must be within 8 of 90 or 270, or the outline is left to the caller as it
        // is.
        if (!a.all { abs(it - 90) <= 8.0 || abs(it - 270) <= 8.0 }) return null
        val e = edges(v)
        val phi = e.let { var sx = 0.0; var cx = 0.0; it.forEach { ed -> sx += ed.len() * sin(4 * ed.angle()); cx += ed.len() * cos(4 * ed.angle()) }; atan2(sx, cx) / 4 }
        val local = v.map { it.rot(-phi) }            // frame where sides are axis-parallel
        val n = v.size
        // In the rotated frame, an edge counts as horizontal when its x change dominates its y
        // change.
        val horizontal = BooleanArray(n) { i -> val d = local[(i + 1) % n] - local[i]; abs(d.x) >= abs(d.y) }
        // Horizontals/verticals must strictly alternate on the cycle.
        for (i in 0 until n) if (horizontal[i] == horizontal[(i + 1) % n]) return null
        // Snap each edge's free coordinate to its mean, keeping corners consistent.
        val fixedX = DoubleArray(n); val fixedY = DoubleArray(n)
        // Because edges alternate, each vertex touches exactly one horizontal and one vertical
        // edge, so each of its coordinates is written once. For example, ends (0,0.4) and
        // (10,−0.2) of a horizontal edge both get y=0.1.
        for (i in 0 until n) {
            val j = (i + 1) % n
            if (horizontal[i]) {   // shares y
                val y = (local[i].y + local[j].y) / 2
                fixedY[i] = y; fixedY[j] = y
            } else {               // shares x
                val x = (local[i].x + local[j].x) / 2
                fixedX[i] = x; fixedX[j] = x
            }
        }
        // Rotating back by phi restores the original orientation.
        return List(n) { i -> Pt(fixedX[i], fixedY[i]).rot(phi) }
    }

    // ══════════════════════════════════════════════════════════════════════════
    //  Leveling
    // ══════════════════════════════════════════════════════════════════════════

    /**
     * Snap delta for angle [a] toward the nearest multiple of [period]: the signed
     * residue if within [tol], else null (leave the data alone).
     */
    fun levelDelta(a: Double, tol: Double, period: Double = PI / 2): Double? {
        val m = a / period
        // For example, a=0.1 with period PI/2 gives m≈0.064, which rounds to 0, so the residue is
        // −0.1 and a+residue lands exactly on 0.
        val residue = (round(m) - m) * period
        return if (abs(residue) <= tol) residue else null
    }

    /** Rotate so one leveled side is exactly axis-aligned (squares: canonical 45°). */
    private fun level(v: List<Pt>, name: ShapeName): List<Pt> {
        val e = edges(v)
        // Take the longest edge that is within tolerance of an axis.
        var delta: Double? = null; var bestLen = -1.0
        // The longest edge that is within tolerance of an axis decides the rotation.
        for (ed in e) {
            val d = levelDelta(ed.angle(), rad(5.0)) ?: continue
            if (ed.len() > bestLen) { bestLen = ed.len(); delta = d }
        }
        if (delta == null && name == SQUARE) {
            // For a square with no near-axis edge, edge 0 is leveled toward 45 degrees instead,
            // which gives the diamond pose.
            delta = levelDelta(e[0].angle() - PI / 4, rad(4.0))
        }
        if (delta == null || abs(delta) < 1e-12) return v
        val c = v.centroid()
        // The rotation is about the centroid, so the position is kept.
        return v.map { c + (it - c).rot(delta) }
    }

    // ══════════════════════════════════════════════════════════════════════════
    //  Polyline (open) & angle
    // ══════════════════════════════════════════════════════════════════════════

    fun polyline(v: List<Pt>, context: ShapeContext): List<Recognized> {
        val n = v.size
        // Level each segment; project endpoints onto the fitted lines; intersect neighbors.
        val lines = (0 until n - 1).map { k ->
            val segAngle = (v[k + 1] - v[k]).let { var a = it.angle()
                // let returns Unit, which is not null, so the diagonal attempt runs only when axis
                // leveling returned null.
                levelDelta(a, rad(5.0))?.let { d -> a += d } ?: levelDelta(a - PI / 4, rad(4.0))?.let { d -> a += d }
                a
            }
            // Each fitted line passes through its segment's midpoint.
            Pair((v[k] + v[k + 1]) / 2.0, Pt(cos(segAngle), sin(segAngle))) // (point on line, direction)
        }
        val points = ArrayList<Pt>()
        // The first endpoint is projected onto the first line.
        points += v.first().let { p0 -> lines.first().let { (m, d) -> m + d * ((p0 - m) dot d) } }
        for (k in 1 until n - 1) {
            val (m1, d1) = lines[k - 1]; val (m2, d2) = lines[k]
            // Inner corners become intersections of neighbouring lines. The raw vertex is used
            // whenever lineIntersection returns null.
            points += lineIntersection(m1, d1, m2, d2) ?: v[k]
        }
        points += v.last().let { pl -> lines.last().let { (m, d) -> m + d * ((pl - m) dot d) } }

        var base = Recognized(POLYLINE, points = points)
        // The gate always accepts here.
        context.gridMm?.let { base = GridSnap.polygon(base, it) { true } } // any snapped polyline is accepted
        // A three-point polyline is also offered as an ANGLE candidate.
        return if (n == 3) listOf(base, angle(base.points)) else listOf(base)
    }

    fun angle(p: List<Pt>): Recognized {
        val vtx = p[1]
        val a1 = p[0] - vtx; val a2 = p[2] - vtx
        val ang = deg(angleBetween(a1, a2))
        val common = listOf(30.0, 45.0, 60.0, 90.0, 120.0, 135.0, 150.0)
        // For example, 87 snaps to 90 because it is within 4. 140 stays put because 135 is 5 away
        // and only 3 is allowed.
        val target = common.minByOrNull { abs(it - ang) }!!
        val tol = if (target == 90.0) 4.0 else 3.0
        if (abs(target - ang) > tol) return Recognized(ANGLE, points = p)
        // The first arm and the vertex stay fixed. The second arm keeps its length and original
        // side, and is set exactly to the target angle.
        val sign = if (a1.cross(a2) >= 0) 1.0 else -1.0
        val base = a1.angle(); val newA2 = base + sign * rad(target)
        val newP2 = vtx + Pt(cos(newA2), sin(newA2)) * a2.len()
        return Recognized(ANGLE, points = listOf(p[0], vtx, newP2))
    }
}
