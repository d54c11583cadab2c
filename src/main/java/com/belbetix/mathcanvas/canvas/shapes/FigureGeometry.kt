/*
 * Turns a figure model and a grid cell size in pixels into screen-space geometry. Shapes are first
 * built around the origin in pixels (units times cell), then rotated by the figure's rotation and
 * moved to its center. outline emits Seg path commands, either from polygon corners or, for lines,
 * arrows, angles, circles and ellipses, from endpoints and arcs made by conic. flatten samples
 * those commands into polylines, and bounds scans them for extents. resizeHandle and toLocal use
 * the same rotate-about-center frame, so handles and hit tests line up with the drawing.
 */
package com.belbetix.mathcanvas.canvas.shapes

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import com.belbetix.mathcanvas.canvas.GeometricFigureModel
import com.belbetix.mathcanvas.canvas.GeometryShapeType
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.sin

/** Geometry of figure shapes: corners, outlines, bounds and the resize handle. */
object FigureGeometry {

    /** True when the figure has explicit vertices, or is rotated and not a Venn diagram. */
    fun custom(f: GeometricFigureModel): Boolean =
        f.vertices != null ||
            (
                f.rotationDegrees != 0f &&
                    f.shapeType != GeometryShapeType.VENN_2_SET &&
                    f.shapeType != GeometryShapeType.VENN_3_SET
                )

    /**
     * Rotates about the origin. With screen y pointing down, positive degrees turn clockwise on
     * screen: (1, 0) at 90° becomes (0, 1), which is below the origin.
     */
    private fun rotate(p: Offset, degrees: Float): Offset {
        if (degrees == 0f) return p
        val r = Math.toRadians(degrees.toDouble())
        val c = cos(r).toFloat()
        val s = sin(r).toFloat()
        return Offset(p.x * c - p.y * s, p.x * s + p.y * c)
    }

    /** Polygon vertices in screen space, or null for shapes that are not polygons. */
    fun corners(f: GeometricFigureModel, cell: Float): List<Offset>? {
        // A null from localCorners passes straight through, which lets outline fall through to its
        // non-polygon branches.
        val local = localCorners(f, cell) ?: return null
        return local.map { rotate(it, f.rotationDegrees) + f.center }
    }

    /**
     * Returns width, height and radius in pixels; for example widthUnits 3 with cell 20 gives a
     * width of 60.
     */
    private fun size(f: GeometricFigureModel, cell: Float): Triple<Float, Float, Float> = Triple(
        f.widthUnits * cell,
        // Squares use widthUnits for both sides.
        if (f.shapeType == GeometryShapeType.SQUARE) {
            f.widthUnits * cell
        } else {
            f.heightUnits * cell
        },
        f.radiusUnits * cell,
    )

    private fun localCorners(f: GeometricFigureModel, cell: Float): List<Offset>? {
        // Vertices are in cell units relative to the center. Whenever vertices exist, this block
        // returns, so the preset shapes below are never used. Line-like shapes keep their vertices
        // as endpoints and yield null.
        f.vertices?.let { v ->
            return when (f.shapeType) {
                GeometryShapeType.LINE_SEGMENT,
                GeometryShapeType.VECTOR_ARROW,
                GeometryShapeType.DOUBLE_ARROW,
                GeometryShapeType.ANGLE_ARC,
                -> null // endpoints, not a polygon
                else -> v.map { it * cell } // custom polygon
            }
        }
        // Preset corners are centered on the origin and listed in drawing order.
        val (w, h, r) = size(f, cell)
        return when (f.shapeType) {
            GeometryShapeType.RECTANGLE, GeometryShapeType.SQUARE -> listOf(
                Offset(-w / 2, -h / 2),
                Offset(w / 2, -h / 2),
                Offset(w / 2, h / 2),
                Offset(-w / 2, h / 2),
            )
            // The right angle sits at the local bottom-left corner (y down).
            GeometryShapeType.RIGHT_TRIANGLE -> listOf(
                Offset(-w / 2, -h / 2),
                Offset(-w / 2, h / 2),
                Offset(w / 2, h / 2),
            )
            // Both types share an apex-up triangle whose proportions come only from w and h.
            GeometryShapeType.EQUILATERAL_TRIANGLE,
            GeometryShapeType.ISOSCELES_TRIANGLE,
            -> listOf(
                Offset(0f, -h / 2),
                Offset(w / 2, h / 2),
                Offset(-w / 2, h / 2),
            )
            // The slant is one cell wide. With w = 100 and cell = 20, the top edge runs from -30
            // to 50 and the bottom edge from -50 to 30.
            GeometryShapeType.PARALLELOGRAM -> listOf(
                Offset(-w / 2 + cell, -h / 2),
                Offset(w / 2, -h / 2),
                Offset(w / 2 - cell, h / 2),
                Offset(-w / 2, h / 2),
            )
            // The top edge is 60% of the bottom width.
            GeometryShapeType.TRAPEZOID -> listOf(
                Offset(-w * 0.3f, -h / 2),
                Offset(w * 0.3f, -h / 2),
                Offset(w / 2, h / 2),
                Offset(-w / 2, h / 2),
            )
            GeometryShapeType.REGULAR_POLYGON -> {
                // The side count is clamped, so polygonSides 20 draws 12 sides and 1 draws 3.
                val n = f.polygonSides.coerceIn(3, 12)
                // Vertex i lies at angle i·360/n minus 90°, at radius r. With n = 4 the vertices
                // fall at the top, right, bottom and left.
                List(n) { i ->
                    val a = 2.0 * PI * i / n - PI / 2 // vertex 0 points up
                    Offset((r * cos(a)).toFloat(), (r * sin(a)).toFloat())
                }
            }
            else -> null
        }
    }

    /** Outline of the figure in screen space as path segments, including arrowheads and
     * angle markers. Circles and ellipses are cubic Béziers of at most a quarter turn each. */
    fun outline(f: GeometricFigureModel, cell: Float): List<Seg> {
        val segs = ArrayList<Seg>()
        val c = f.center
        // The arrowhead length is at least 16 px and grows as 0.45 of the cell: cell 40 gives 18.
        val arrow = maxOf(16f, cell * 0.45f)
        // Polygons become one closed subpath and return early; rotation is already applied by
        // corners.
        corners(f, cell)?.let { pts ->
            segs += Seg.Move(pts[0].x, pts[0].y)
            for (i in 1 until pts.size) segs += Seg.Line(pts[i].x, pts[i].y)
            segs += Seg.Close
            return segs
        }
        // Vertices of non-polygon shapes get the same rotate-and-translate as polygon corners.
        val v = f.vertices?.map { outlineAt(f, c, it * cell) }
        val (w, h, r) = size(f, cell)
        when (f.shapeType) {
            GeometryShapeType.LINE_SEGMENT,
            GeometryShapeType.VECTOR_ARROW,
            GeometryShapeType.DOUBLE_ARROW,
            -> {
                // Without vertices, the segment is horizontal, spans the width and passes through
                // the center.
                val a = v?.getOrNull(0) ?: outlineAt(f, c, Offset(-w / 2, 0f))
                val b = v?.getOrNull(1) ?: outlineAt(f, c, Offset(w / 2, 0f))
                segs += Seg.Move(a.x, a.y)
                segs += Seg.Line(b.x, b.y)
                // Arrows built from vertices scale their heads with the cell; preset arrows use a
                // fixed 16 px.
                val head = if (v != null) arrow else 16f
                // The head's tip is at b; a double arrow gets a second head with its tip at a.
                if (f.shapeType != GeometryShapeType.LINE_SEGMENT) arrowHead(segs, a, b, head)
                if (f.shapeType == GeometryShapeType.DOUBLE_ARROW) arrowHead(segs, b, a, head)
            }
            GeometryShapeType.ANGLE_ARC -> {
                // Three vertices are read as (ray end, apex, ray end). Fewer than three fall back
                // to the preset angle.
                val pts = if (v != null && v.size >= 3) {
                    Triple(v[0], v[1], v[2])
                } else {
                    // The preset puts the apex at local bottom-left with one ray along the base of
                    // length w. The other ray is angleDegrees above it; y is negated because
                    // screen y points down. For 90°, tip = bl + (0, -w), straight up.
                    val rad = Math.toRadians(f.angleDegrees.toDouble())
                    val bl = Offset(-w / 2, h / 2)
                    val br = outlineAt(f, c, Offset(-w / 2 + w, h / 2))
                    val tl = outlineAt(f, c, bl)
                    val tip = bl + Offset((w * cos(rad)).toFloat(), (-w * sin(rad)).toFloat())
                    Triple(br, tl, outlineAt(f, c, tip))
                }
                segs += Seg.Move(pts.first.x, pts.first.y)
                segs += Seg.Line(pts.second.x, pts.second.y)
                segs += Seg.Line(pts.third.x, pts.third.y)
                val m = angleMarker(pts.first, pts.second, pts.third)
                // A right angle is drawn as an open square polyline; any other angle gets an arc
                // centered on the apex.
                if (m.right) {
                    val sq = m.square
                    segs += Seg.Move(sq[0].x, sq[0].y)
                    for (k in 1 until sq.size) segs += Seg.Line(sq[k].x, sq[k].y)
                } else {
                    conic(segs, pts.second, m.radius, m.radius, 0f, m.startDeg, m.sweepDeg)
                }
            }
            GeometryShapeType.CIRCLE -> conic(segs, c, r, r, 0f, 0f, 360f)
            // The rotation is passed into conic because it generates points on the unrotated
            // ellipse and rotates them itself.
            GeometryShapeType.ELLIPSE -> conic(segs, c, w / 2, h / 2, f.rotationDegrees, 0f, 360f)
            else -> Unit
        }
        // Other shapes without vertices return an empty list, which bounds turns into a zero-size
        // rect at the center.
        return segs
    }

    /**
     * Angle marker at apex [v] between rays to [a] and [b]: arc radius and sweep, the
     * right-angle square, the angle in degrees and the label position on the bisector.
     */
    fun angleMarker(a: Offset, v: Offset, b: Offset): AngleMarker {
        // Unit vector from the apex. The distance floor turns a point on the apex into a zero
        // vector rather than NaN.
        fun u(p: Offset): Offset {
            val d = p - v
            val n = d.getDistance().coerceAtLeast(1e-6f)
            return d / n
        }
        val ua = u(a)
        val ub = u(b)
        // The start angle is that of ray a in screen degrees, the convention conic expects.
        val start = Math.toDegrees(atan2(ua.y.toDouble(), ua.x.toDouble())).toFloat()
        var sweep = Math.toDegrees(atan2(ub.y.toDouble(), ub.x.toDouble())).toFloat() - start
        // Normalize the sweep into (-180°, 180°], the smaller arc between the rays.
        while (sweep > 180f) sweep -= 360f
        // For example, rays at 170° and -170° give a raw sweep of -340, which becomes +20.
        while (sweep <= -180f) sweep += 360f
        // The interior angle, from 0 to 180.
        val deg = abs(sweep).toDouble()
        val minLen = minOf((a - v).getDistance(), (b - v).getDistance())
        // The arc radius is 28% of the shorter ray, and the square's side is 70% of that. Rays of
        // 100 and 50 give a radius of 14 and a side of 9.8.
        val radius = minLen * 0.28f
        val glyphSize = radius * 0.7f
        // The square runs from a point on ray a, through the offset corner, to a point on ray b.
        // It only looks square when the rays are perpendicular.
        val square = listOf(v + ua * glyphSize, v + ua * glyphSize + ub * glyphSize, v + ub * glyphSize)
        val bis = ua + ub
        val bn = bis.getDistance()
        // The sum of the two unit vectors bisects the angle. It nearly vanishes for opposite rays,
        // so a perpendicular to ray a is used instead.
        val bisector = if (bn < 1e-4f) Offset(-ua.y, ua.x) else bis / bn // straight angle: perpendicular to a
        // Angles within 0.5° of 90 count as right, so 89.6 gets a square.
        return AngleMarker(
            right = abs(deg - 90.0) < 0.5,
            radius = radius,
            startDeg = start,
            sweepDeg = sweep,
            square = square,
            degrees = deg,
            labelAt = v + bisector * (radius * 1.7f),
        )
    }

    /**
     * Holds the result of angleMarker; startDeg and sweepDeg are in the form conic takes.
     */
    class AngleMarker(
        val right: Boolean,
        val radius: Float,
        val startDeg: Float,
        val sweepDeg: Float,
        /** The three points of the right-angle square. */
        val square: List<Offset>,
        val degrees: Double,
        /** Label position on the angle bisector. */
        val labelAt: Offset,
    )

    /**
     * Draws two barbs running back from the tip toward from, each 28° off the shaft, as one open V
     * subpath. The head is skipped when both endpoints coincide.
     */
    private fun arrowHead(out: MutableList<Seg>, from: Offset, tip: Offset, length: Float) {
        val d = from - tip
        val n = d.getDistance()
        if (n < 1e-4f) return
        val u = d / n
        val spread = 28.0
        val b1 = tip + turn(u, spread) * length
        val b2 = tip + turn(u, -spread) * length
        out += Seg.Move(b1.x, b1.y)
        out += Seg.Line(tip.x, tip.y)
        out += Seg.Line(b2.x, b2.y)
    }

    /** Appends an elliptical arc as cubic Béziers of at most 90° each; a full turn is closed. */
    fun conic(
        out: MutableList<Seg>,
        c: Offset,
        rx: Float,
        ry: Float,
        rotationDeg: Float,
        startDeg: Float,
        sweepDeg: Float,
    ) {
        // Each piece covers at most 90°: a sweep of 360 gives 4 pieces, 100 gives 2 of 50°, and 0
        // still gives 1.
        val pieces = max(1, ceil(abs(sweepDeg) / 90f).toInt())
        val step = Math.toRadians((sweepDeg / pieces).toDouble())
        val rot = Math.toRadians(rotationDeg.toDouble())
        val cr = cos(rot)
        val sr = sin(rot)
        // Point at parameter t on the ellipse, rotated by rotationDeg and moved to c.
        fun at(t: Double): Offset {
            val x = rx * cos(t)
            val y = ry * sin(t)
            return Offset((c.x + x * cr - y * sr).toFloat(), (c.y + x * sr + y * cr).toFloat())
        }
        // Derivative of at with respect to t, rotated the same way and not normalized, so scaling
        // it by k gives the Bézier handle.
        fun tangent(t: Double): Offset {
            val x = -rx * sin(t)
            val y = ry * cos(t)
            return Offset((x * cr - y * sr).toFloat(), (x * sr + y * cr).toFloat())
        }
        var t = Math.toRadians(startDeg.toDouble())
        // The usual arc handle factor 4/3·tan(θ/4); for a 90° piece it is about 0.5523.
        val k = (4.0 / 3.0 * kotlin.math.tan(step / 4)).toFloat()
        val p0 = at(t)
        // Starting with Move keeps the arc a separate subpath, so an angle arc is not joined to
        // its rays.
        out += Seg.Move(p0.x, p0.y)
        repeat(pieces) {
            val t1 = t + step
            val a = at(t)
            val b = at(t1)
            val c1 = a + tangent(t) * k
            val c2 = b - tangent(t1) * k
            out += Seg.Cubic(c1.x, c1.y, c2.x, c2.y, b.x, b.y)
            t = t1
        }
        // Only full turns are closed; partial arcs stay open.
        if (abs(sweepDeg) >= 360f) out += Seg.Close
    }

    /** Flattens an outline into polylines, sampling each cubic at 16 points. */
    fun flatten(segs: List<Seg>): List<List<Offset>> {
        // Each Move starts a new polyline; polylines with fewer than two points are dropped.
        val lines = ArrayList<MutableList<Offset>>()
        var cur = ArrayList<Offset>()
        var start = Offset.Zero
        var at = Offset.Zero
        for (s in segs) when (s) {
            is Seg.Move -> {
                if (cur.size > 1) lines += cur
                cur = arrayListOf(Offset(s.x, s.y))
                start = Offset(s.x, s.y)
                at = start
            }
            is Seg.Line -> {
                at = Offset(s.x, s.y)
                cur += at
            }
            is Seg.Cubic -> {
                // A cubic starts from the current pen position, which Move, Line, Cubic and Close
                // all update.
                val p0 = at
                val n = 16
                // Samples t = 1/16 to 1 in Bernstein form; t = 0 is skipped because that point is
                // already in the polyline.
                for (i in 1..n) {
                    val t = i / n.toFloat()
                    val u = 1 - t
                    val x = u * u * u * p0.x + 3 * u * u * t * s.x1 + 3 * u * t * t * s.x2 + t * t * t * s.x
                    val y = u * u * u * p0.y + 3 * u * u * t * s.y1 + 3 * u * t * t * s.y2 + t * t * t * s.y
                    cur += Offset(x, y)
                }
                at = Offset(s.x, s.y)
            }
            Seg.Close -> {
                // Close appends the subpath's start unless the polyline already ends there. Later
                // segments keep extending the same polyline until the next Move.
                if (cur.isNotEmpty() && cur.last() != start) cur += start
                at = start
            }
        }
        // Flushes the last polyline.
        if (cur.size > 1) lines += cur
        return lines
    }

    /** Screen-space bounding box padded by the stroke width. */
    fun bounds(f: GeometricFigureModel, cell: Float): Rect {
        // Start at extreme values so the first point sets every bound.
        var minX = Float.MAX_VALUE
        var minY = Float.MAX_VALUE
        var maxX = -Float.MAX_VALUE
        var maxY = -Float.MAX_VALUE
        for (line in flatten(outline(f, cell))) {
            for (p in line) {
                minX = minOf(minX, p.x)
                minY = minOf(minY, p.y)
                maxX = maxOf(maxX, p.x)
                maxY = maxOf(maxY, p.y)
            }
        }
        // With no points at all, the box collapses to the figure center.
        if (minX > maxX) return Rect(f.center, f.center)
        // The box is padded by the full stroke width on every side.
        val pad = f.strokeWidth
        return Rect(minX - pad, minY - pad, maxX + pad, maxY + pad)
    }

    /** Screen position of the resize handle: line end, radius point, or bottom-right corner,
     * rotated with the figure. */
    fun resizeHandle(f: GeometricFigureModel, cell: Float): Offset {
        val (w, h, r) = size(f, cell)
        // Vertices override the shape's width, height and radius; custom polygons use the
        // corner furthest toward the bottom-right.
        val polygon = if (f.vertices != null) localCorners(f, cell) else null
        // The largest x + y picks the corner furthest toward the bottom-right (y down): among
        // (-10, -10), (10, -10) and (10, 10), that is (10, 10). Line-like shapes get null from
        // localCorners and fall through to the branch below.
        val local = polygon?.maxByOrNull { it.x + it.y } ?: when (f.shapeType) {
            GeometryShapeType.LINE_SEGMENT,
            GeometryShapeType.VECTOR_ARROW,
            GeometryShapeType.DOUBLE_ARROW,
            -> f.vertices?.getOrNull(1)?.let { it * cell } ?: Offset(w / 2, 0f)
            GeometryShapeType.REGULAR_POLYGON,
            GeometryShapeType.CIRCLE,
            -> Offset(r, 0f)
            else -> Offset(w / 2, h / 2) // bottom-right corner
        }
        // Rotated and moved like the outline, so the handle follows the drawn figure.
        return rotate(local, f.rotationDegrees) + f.center
    }

    /** Rotates screen point [p] into the unrotated centered local frame. */
    fun toLocal(f: GeometricFigureModel, p: Offset): Offset = rotate(p - f.center, -f.rotationDegrees)

    /**
     * The same transform corners applies; toLocal is its inverse.
     */
    private fun outlineAt(f: GeometricFigureModel, c: Offset, p: Offset): Offset = rotate(p, f.rotationDegrees) + c

    /**
     * Rotates a direction vector by deg; arrowHead uses it to angle the barbs.
     */
    private fun turn(u: Offset, deg: Double): Offset {
        val a = Math.toRadians(deg).toFloat()
        return Offset(
            u.x * cos(a) - u.y * sin(a),
            u.x * sin(a) + u.y * cos(a),
        )
    }
}
