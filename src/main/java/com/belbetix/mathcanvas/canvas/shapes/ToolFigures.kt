/*
 * Converts a recognized hand drawing into a GeometricFigureModel placed on the construction grid.
 * The public from() chooses a builder by ShapeName: circles and ellipses are sized from their
 * radii, arrows and angles keep grid-cell vertices, and every other name goes to polygon().
 * polygon() first tries upright() to straighten a slight tilt, then tries a sized axis-aligned
 * figure, and falls back to vertices in cells around a snapped centroid. Pixel positions are
 * rounded to multiples of cell, and sizes are whole cell counts of at least 1. recentre() is
 * separate: it re-centres the vertices of an existing figure and recomputes its derived sizes and
 * labels.
 */
package com.belbetix.mathcanvas.canvas.shapes

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import com.belbetix.mathcanvas.canvas.GeometricFigureModel
import com.belbetix.mathcanvas.canvas.GeometryShapeType
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Turns a classified hand drawing ([Recognized]) into an editable
 * [GeometricFigureModel] on the construction grid, or null when it can't be
 * converted cleanly.
 *
 * Sizes are in grid cells; [cell] is the grid step in pixels.
 */
object ToolFigures {

    /** Builds a figure from [r], scaled by [k] into canvas pixels; null for
     *  polylines, arcs and shapes that collapse on the grid. */
    fun from(
        r: Recognized,
        k: Float,
        cell: Float,
        color: Color,
        width: Float,
    ): GeometricFigureModel? = when (r.name) {
        // The centre snaps to the nearest grid point and only r.rx sets the radius, so a circle is
        // always built from one radius in cells.
        ShapeName.CIRCLE -> figure(color, width, r, snapPoint(cell, r.center.toOffset(k)), GeometryShapeType.CIRCLE).apply {
            radiusUnits = cellsOf(cell, (r.rx * k).toFloat())
            // Width and height are kept as the diameter, e.g. radiusUnits 3 gives 6 by 6.
            widthUnits = radiusUnits * 2; heightUnits = radiusUnits * 2
        }

        // The rotation is folded into (-90, 90], then snapped: within 20° of level it becomes 0;
        // within 20° of vertical the axes are swapped and it also becomes 0; anything else goes to
        // the nearest 15°. For example 100° folds to -80°, so the axes swap; 35° gives 35/15 ≈
        // 2.33, which rounds to 2, so the result is 30°.
        ShapeName.ELLIPSE -> {
            var rotation = Math.toDegrees(r.rotation).toFloat()
            while (rotation > 90f) rotation -= 180f
            while (rotation <= -90f) rotation += 180f
            // rx and ry are semi-axes, so they are doubled to give full axis lengths in pixels.
            var major = (2 * r.rx * k).toFloat()
            var minor = (2 * r.ry * k).toFloat()
            if (abs(rotation) <= 20f) rotation = 0f
            else if (abs(rotation) >= 70f) { val t = major; major = minor; minor = t; rotation = 0f }
            else rotation = (rotation / 15f).roundToInt() * 15f
            figure(color, width, r, snapPoint(cell, r.center.toOffset(k)), GeometryShapeType.ELLIPSE).apply {
                widthUnits = cellsOf(cell, major); heightUnits = cellsOf(cell, minor)
                rotationDegrees = rotation
            }
        }

        // Only the first two recognized points are used, as tail and head. The figure is dropped
        // when both snap into the same cell.
        ShapeName.ARROW, ShapeName.DOUBLE_ARROW -> {
            val p = r.points.map { it.toOffset(k) }
            val s = segment(p, cell) ?: return null
            val center = s.first; val vertices = s.second
            // A recognizer that reports two or more heads makes a double arrow, even when the name
            // says a single ARROW.
            val type = if (r.heads >= 2 || r.name == ShapeName.DOUBLE_ARROW)
                GeometryShapeType.DOUBLE_ARROW else GeometryShapeType.VECTOR_ARROW
            figure(color, width, r, center, type).apply {
                this.vertices = vertices
                // The length in cells comes from the snapped endpoints, e.g. (-3,0) and (2,0) give
                // 5.
                widthUnits = max(1, (vertices[1] - vertices[0]).getDistance().roundToInt())
                showDimensions = false
            }
        }
        // Expects three points, with the middle one as the vertex. The vertex snaps to the grid,
        // so vertices[1] comes out at (0,0), and the two arm ends are stored in cells relative to
        // it.
        ShapeName.ANGLE -> {
            val p = r.points.map { it.toOffset(k) }
            val vertex = snapPoint(cell, p[1])
            val vertices = p.map { cellOf(it - vertex, cell) }
            // An arm end that rounds into the vertex's own cell would give no direction, so the
            // angle is rejected.
            if (vertices[0] == vertices[1] || vertices[2] == vertices[1]) return null
            val marker = FigureGeometry.angleMarker(vertices[0], vertices[1], vertices[2])
            figure(color, width, r, vertex, GeometryShapeType.ANGLE_ARC).apply {
                this.vertices = vertices
                angleDegrees = marker.degrees.toFloat()
                angleLabel = ShapeLabels.degrees(marker.degrees)
                // The size is the longer arm in cells, with at least 1.
                widthUnits = max(
                    1,
                    maxOf((vertices[0] - vertices[1]).getDistance(), (vertices[2] - vertices[1]).getDistance()).roundToInt(),
                )
            }
        }
        // These names never become figures, so from() returns null for them.
        ShapeName.POLYLINE,
        ShapeName.ARC,
        -> null
        else -> polygon(r, r.points.map { it.toOffset(k) }, cell) {
            center, type -> figure(color, width, r, center, type)
        }
    }

    /** Snaps both endpoints to grid cells and returns the pixel centre plus the
     *  endpoints in cells relative to it. Null when both land in one cell. */
    private fun segment(p: List<Offset>, cell: Float): Pair<Offset, List<Offset>>? {
        // Both endpoints are turned into absolute cell coordinates before they are compared.
        val source = cellOf(p[0], cell)
        val target = cellOf(p[1], cell)
        if (source == target) return null
        // The midpoint is rounded to a whole cell, so both endpoints stay whole-cell offsets from
        // it. For example, source (2,3) and target (7,3) give midpoint 4.5, which rounds to 5, so
        // the centre is (5,3) and the vertices are (-3,0) and (2,0).
        val center = Offset(
            ((source.x + target.x).div(2)).roundToInt().toFloat(),
            ((source.y + target.y).div(2)).roundToInt().toFloat(),
        )
        // The centre is turned back to pixels, while the returned vertices stay in cells.
        return center * cell to listOf(source - center, target - center)
    }

    /** True when the direction lies within about 2° of horizontal (level) or
     *  vertical (plumb). */
    private fun isLevel(d: Offset): Boolean = abs(d.y) <= 0.035f * d.getDistance()
    /**
     * Both tests compare one component against the length, so a zero-length edge counts as level
     * and plumb.
     */
    private fun isPlumb(d: Offset): Boolean = abs(d.x) <= 0.035f * d.getDistance()

    /** Polygons: axis-aligned squares, rectangles, right and isosceles
     *  triangles and regular polygons become sized figures; anything else
     *  keeps its vertices in grid cells. Null for degenerate shapes. */
    private fun polygon(
        r: Recognized,
        drawn: List<Offset>,
        cell: Float,
        figure: (Offset, GeometryShapeType) -> GeometricFigureModel,
    ): GeometricFigureModel? {
        // A slightly tilted drawing is first rotated upright so it can become
        // the same sized figure as a straight one.
        val upright = upright(r, drawn)
        // When upright() returns null, the drawn points are used unchanged.
        val raw = upright ?: drawn
        val points = raw
        val sides = points.size
        // This is true only if every edge, including the closing one from the last point to the
        // first, is near an axis.
        val nearAxisEverywhere = edgesOf(points).all { isLevel(it) || isPlumb(it) }
        // These bounds come from the possibly straightened points. The square, rectangle and
        // triangle boxes anchor on their top-left corner.
        val axisMinX = points.minOf { it.x }
        val axisMaxX = points.maxOf { it.x }
        val axisMinY = points.minOf { it.y }
        val axisMaxY = points.maxOf { it.y }

        // A branch that does not return falls through to the generic vertex figure below.
        when (r.name) {
            ShapeName.SQUARE, ShapeName.RECTANGLE -> if (nearAxisEverywhere) {
                var width = cellsOf(cell, axisMaxX - axisMinX)
                var height = cellsOf(cell, axisMaxY - axisMinY)
                if (r.name == ShapeName.SQUARE) {
                    // A square takes the mean of both sides.
                    val side = max(1, ((width + height) / 2f).roundToInt())
                    width = side
                    height = side
                }
                val box = polygonBox(axisMinX, axisMinY, cell, width, height)
                return figure(
                    box.first,
                    if (r.name == ShapeName.SQUARE) GeometryShapeType.SQUARE else GeometryShapeType.RECTANGLE,
                ).apply { widthUnits = width; heightUnits = height }
            }

            ShapeName.RIGHT_TRIANGLE, ShapeName.RIGHT_ISOSCELES_TRIANGLE -> {
                // This is null when no corner is within about 1° of 90°. The figure then keeps its
                // vertices.
                val right = rightCorner(points)
                // Both legs from the right corner must be axis-aligned, one level and one plumb,
                // in either order.
                val axisMatch = right != null && points[right].let { vertex ->
                    val first = points[(right + 1) % 3] - vertex
                    val second = points[(right + 2) % 3] - vertex
                    (isLevel(first) && isPlumb(second)) || (isPlumb(first) && isLevel(second))
                }
                if (right != null && axisMatch) {
                    val origin = points[right]
                    val horizontalPair = points[(right + 1) % 3]
                    val verticalPair = points[(right + 2) % 3]
                    // The legs are sorted so that horizontal is the level one, whichever index it
                    // had.
                    val (horizontal, vertical) =
                        if (isLevel(horizontalPair - origin)) horizontalPair to verticalPair
                        else verticalPair to horizontalPair
                    var base = cellsOf(cell, abs(horizontal.x - origin.x))
                    var height = cellsOf(cell, abs(vertical.y - origin.y))
                    if (r.name == ShapeName.RIGHT_ISOSCELES_TRIANGLE) {
                        val side = max(1, ((base + height) / 2f).roundToInt())
                        base = side; height = side
                    }
                    // Screen y grows downward, so directionY < 0 means the vertical leg goes up
                    // from the right corner.
                    val directionX = if (horizontal.x > origin.x) 1 else -1
                    val directionY = if (vertical.y > origin.y) 1 else -1
                    // The four leg directions map to quarter turns. A right leg with an upward leg
                    // is 0°, and each turn clockwise adds 90°.
                    val rotation = when {
                        directionX > 0 && directionY < 0 -> 0f
                        directionX > 0 && directionY > 0 -> 90f
                        directionX < 0 && directionY > 0 -> 180f
                        else -> 270f
                    }
                    val snappedX = snap(cell, origin.x)
                    val snappedY = snap(cell, origin.y)
                    // The centre is half the leg lengths away from the snapped right corner,
                    // toward the legs. With the corner at (80,200), base 3, height 2, cell 40 and
                    // directions (1,-1), the centre is (140,160).
                    val box = Offset(
                        snappedX + directionX * base * cell / 2,
                        snappedY + directionY * height * cell / 2,
                    )
                    // At 90° or 270° the base runs vertically, so width and height swap.
                    val rotated = rotation == 90f || rotation == 270f
                    return figure(box, GeometryShapeType.RIGHT_TRIANGLE).apply {
                        widthUnits = if (rotated) height else base
                        heightUnits = if (rotated) base else height
                        rotationDegrees = rotation
                    }
                }
            }

            ShapeName.ISOSCELES_TRIANGLE, ShapeName.EQUILATERAL_TRIANGLE -> {
                // For an equilateral triangle the side differences nearly tie, so minByOrNull
                // picks whichever corner has the smallest relative difference, and the first one
                // on an exact tie.
                val apex = apexIndex(points)
                val first = points[(apex + 1) % 3]
                val second = points[(apex + 2) % 3]
                val base = second - first
                val horizontalBase = isLevel(base)
                // The base must lie along an axis. Otherwise the triangle keeps its vertices.
                if (horizontalBase || isPlumb(base)) {
                    val apexPoint = points[apex]
                    val baseLength = base.getDistance()
                    val baseCells = cellsOf(cell, baseLength)
                    val heightCells =
                        if (r.name == ShapeName.EQUILATERAL_TRIANGLE)
                            // The height is derived from the base, e.g. 4 cells × √3/2 ≈ 3.46,
                            // which rounds to 3.
                            max(1, (baseCells * sqrt(3f) / 2f).roundToInt())
                        else cellsOf(cell, abs(if (horizontalBase) apexPoint.y - first.y else apexPoint.x - first.x))
                    // Apex above a horizontal base is 0°, below it 180°; a
                    // vertical base gives 90° or 270°.
                    val rotation = if (horizontalBase)
                        if (apexPoint.y < first.y) 0f else 180f
                    else
                        if (apexPoint.x > first.x) 90f else 270f
                    val (width, height) =
                        if (horizontalBase) baseCells to heightCells else heightCells to baseCells
                    // The box is laid out with the axis-swapped width and height, so a vertical
                    // base gets a tall box.
                    val box = polygonBox(axisMinX, axisMinY, cell, width, height).first
                    return figure(
                        box,
                        if (r.name == ShapeName.EQUILATERAL_TRIANGLE) GeometryShapeType.EQUILATERAL_TRIANGLE
                        else GeometryShapeType.ISOSCELES_TRIANGLE,
                    ).apply {
                        widthUnits = baseCells
                        heightUnits = heightCells
                        rotationDegrees = rotation
                    }
                }
            }

            // Only 3 to 12 points become a regular polygon. Other counts fall through to the
            // vertex figure.
            ShapeName.REGULAR_POLYGON -> if (sides in 3..12) {
                val centroid = Offset(
                    points.map { it.x }.average().toFloat(),
                    points.map { it.y }.average().toFloat(),
                )
                // The radius is the mean distance from the vertex mean to each vertex.
                val radius = points.map { (it - centroid).getDistance() }.average().toFloat()
                // The angle of the first vertex is measured from straight up, because atan2
                // measures from the +x axis and 90° is added.
                val firstAngle = Math.toDegrees(atan2(
                    (points[0] - centroid).y.toDouble(),
                    (points[0] - centroid).x.toDouble(),
                )).toFloat() + 90f
                // The first vertex angle is rounded to a multiple of half the vertex spacing, then
                // reduced modulo one full vertex spacing. For a hexagon the step is 30 and the
                // period 60, so a firstAngle of 34 rounds to 30 and gives rotation 30.
                val step = 180f / sides
                var rotation = (firstAngle / step).roundToInt() * step % (360f / sides)
                // Kotlin's % keeps the sign of the dividend, so a negative remainder is moved back
                // into [0, period).
                if (rotation < 0f) rotation += 360f / sides
                // A value at either end of the period is the same orientation, so it is written as
                // 0.
                if (abs(rotation) < 0.01f || abs(rotation - 360f / sides) < 0.01f) rotation = 0f
                return figure(snapPoint(cell, centroid), GeometryShapeType.REGULAR_POLYGON).apply {
                    polygonSides = sides
                    radiusUnits = cellsOf(cell, radius)
                    rotationDegrees = rotation
                }
            }

            else -> Unit
        }

        // Vertices in cells, relative to the grid-snapped centroid.
        val centroid = Offset(points.map { it.x }.average().toFloat(), points.map { it.y }.average().toFloat())
        // The centroid snaps to the grid, and each vertex becomes a whole-cell offset from that
        // point.
        val rawCenter = snapPoint(cell, centroid)
        val local = points.map { cellOf(it - rawCenter, cell) }
        // Reject polygons whose vertices share a cell or whose area vanishes.
        if (local.toSet().size != local.size) return null
        // This is the shoelace sum over the closed vertex ring. It equals twice the signed area in
        // square cells, and its sign follows the winding.
        var doubledArea = 0f
        for (index in local.indices) {
            val start = local[index]
            val end = local[(index + 1) % local.size]
            doubledArea += start.x * end.y - end.x * start.y
        }
        // Below 0.5 the area is under a quarter cell, for example when all vertices are collinear.
        if (abs(doubledArea) < 0.5f) return null
        // The closest editable figure type for a shape that keeps its vertices.
        val type = when (r.name) {
            ShapeName.SQUARE -> GeometryShapeType.SQUARE
            ShapeName.RECTANGLE -> GeometryShapeType.RECTANGLE
            ShapeName.RIGHT_TRIANGLE, ShapeName.RIGHT_ISOSCELES_TRIANGLE -> GeometryShapeType.RIGHT_TRIANGLE
            ShapeName.ISOSCELES_TRIANGLE, ShapeName.TRIANGLE -> GeometryShapeType.ISOSCELES_TRIANGLE
            ShapeName.EQUILATERAL_TRIANGLE -> GeometryShapeType.EQUILATERAL_TRIANGLE
            ShapeName.TRAPEZOID, ShapeName.ISOSCELES_TRAPEZOID -> GeometryShapeType.TRAPEZOID
            ShapeName.PARALLELOGRAM, ShapeName.RHOMBUS, ShapeName.KITE, ShapeName.QUADRILATERAL -> GeometryShapeType.PARALLELOGRAM
            else -> GeometryShapeType.REGULAR_POLYGON
        }
        // Width and height are the cell extents of the vertex set, with at least 1.
        val width = max(1, (local.maxOf { it.x } - local.minOf { it.x }).roundToInt())
        val height = max(1, (local.maxOf { it.y } - local.minOf { it.y }).roundToInt())
        return figure(rawCenter, type).apply {
            vertices = local
            widthUnits = width
            heightUnits = height
            // The radius is the farthest vertex from the centre, in cells.
            radiusUnits = max(1, local.maxOf { it.getDistance() }.roundToInt())
            // polygonSides is clamped, so a 14-point shape is stored as 12 sides even though
            // vertices keeps all 14.
            polygonSides = local.size.coerceIn(3, 12)
        }
    }

    /** Rotates a slightly tilted square, rectangle or triangle about its
     *  centroid so its reference edge lies on an axis. Null for other shapes
     *  or when the tilt is 22.5° or more. */
    private fun upright(r: Recognized, c: List<Offset>): List<Offset>? {
        // The reference edge is the longest side for quadrilaterals, the first leg after the right
        // corner for right triangles, and the base opposite the apex for isosceles and equilateral
        // triangles.
        val reference = when (r.name) {
            ShapeName.SQUARE, ShapeName.RECTANGLE ->
                edgesOf(c).maxByOrNull { it.getDistance() }!!
            ShapeName.RIGHT_TRIANGLE, ShapeName.RIGHT_ISOSCELES_TRIANGLE -> {
                val right = rightCorner(c) ?: return null
                c[(right + 1) % 3] - c[right]
            }
            ShapeName.ISOSCELES_TRIANGLE, ShapeName.EQUILATERAL_TRIANGLE -> {
                val apex = apexIndex(c)
                c[(apex + 2) % 3] - c[(apex + 1) % 3]
            }
            else -> return null
        }
        // This is the edge direction in degrees, in (-180, 180].
        val direction = Math.toDegrees(atan2(
            reference.y.toDouble(),
            reference.x.toDouble(),
        ))
        // signedError is the distance to the nearest multiple of 90°. For example, 100° gives
        // round(1.11) = 1, so the error is 10°. A 30° edge has an error of 30 and is rejected.
        val signedError = direction - Math.round(direction / 90.0) * 90.0
        if (abs(signedError) >= 22.5) return null
        // Rotating by the negative error turns the reference edge onto the axis, e.g. a -10° turn
        // takes 100° to 90°.
        val radians = Math.toRadians(-signedError)
        val cosine = cos(radians).toFloat()
        val sine = sin(radians).toFloat()
        val centroid = Offset(
            c.map { it.x }.average().toFloat(),
            c.map { it.y }.average().toFloat(),
        )
        // This is a standard 2D rotation about the centroid, so the centroid stays in place and
        // edge lengths are kept.
        return c.map { point ->
            val relative = point - centroid
            val x = relative.x * cosine - relative.y * sine
            val y = relative.x * sine + relative.y * cosine
            centroid + Offset(x, y)
        }
    }

    /**
     * Indices wrap modulo 3, so the list must hold exactly three points. The first corner that
     * passes is returned.
     */
    private fun rightCorner(c: List<Offset>): Int? = (0 until 3).firstOrNull { corner ->
        val a = c[(corner - 1 + 3) % 3] - c[corner]
        // For the previous and next vertex, the normalized dot product is the cosine of the corner
        // angle. If either side has zero length, the division gives NaN or infinity and the test
        // fails.
        val b = c[(corner + 1) % 3] - c[corner]
        // Within about 1° of a right angle.
        abs(a.x * b.x + a.y * b.y) / (a.getDistance() * b.getDistance()) < 0.0175f
    }

    /** The corner whose two sides are closest in length. */
    private fun apexIndex(c: List<Offset>): Int = (0 until 3).minByOrNull { corner ->
        val first = (c[(corner + 1) % 3] - c[corner]).getDistance()
        // The length difference is divided by the sum, so the test does not depend on the
        // triangle's size.
        val second = (c[(corner + 2) % 3] - c[corner]).getDistance()
        abs(first - second) / (first + second)
    }!!

    /**
     * Each edge goes from point i to point i+1, and the last one closes back to point 0.
     */
    private fun edgesOf(c: List<Offset>): List<Offset> =
        List(c.size) { index -> c[(index + 1) % c.size] - c[index] }

    private fun Pt.toOffset(k: Float): Offset = Offset((x * k).toFloat(), (y * k).toFloat())
    /**
     * This rounds to the nearest grid line, e.g. cell 40 and v 61 give 1.525, which rounds to 2,
     * so the result is 80.
     */
    private fun snap(cell: Float, v: Float): Float = (v / cell).roundToInt() * cell
    private fun snapPoint(cell: Float, p: Offset): Offset = Offset(snap(cell, p.x), snap(cell, p.y))

    /** Rounds a pixel offset to whole grid cells. */
    private fun cellOf(d: Offset, cell: Float): Offset =
        Offset((d.x / cell).roundToInt().toFloat(), (d.y / cell).roundToInt().toFloat())

    /**
     * Converts a pixel length to whole cells, but never below 1. For example, 10 px with cell 40
     * gives 0.25, which rounds to 0, so the result is 1.
     */
    private fun cellsOf(cell: Float, length: Float): Int = max(1, (length / cell).roundToInt())

    /**
     * Builds the common part of every figure and records the recognized name as text. Callers then
     * set the sizes and type-specific fields.
     */
    private fun figure(color: Color, width: Float, r: Recognized, center: Offset, type: GeometryShapeType) =
        GeometricFigureModel(
            center = center, shapeType = type,
            color = color, strokeWidth = width,
            shapeName = r.name.name,
        )

    /**
     * The top-left corner snaps to the grid, and the centre sits half the cell size further along
     * each axis. Only the first element of the result is read by the callers.
     */
    private fun polygonBox(left: Float, top: Float, cell: Float, widthCells: Int, heightCells: Int): Pair<Offset, Pair<Int, Int>> {
        val x = snap(cell, left)
        val y = snap(cell, top)
        val center = Offset(x + widthCells * cell / 2f, y + heightCells * cell / 2f)
        return center to (widthCells to heightCells)
    }

    /** Shifts the figure by the whole-cell mean of its vertices so they stay
     *  centred, then recomputes size, radius and the angle, length or shape
     *  name from the vertices. Does nothing for figures without vertices. */
    fun recentre(f: GeometricFigureModel, cell: Float) {
        // Vertices are cell offsets from center, so moving every vertex by -shift while moving
        // center by +shift × cell keeps each vertex in the same place on screen.
        val v = f.vertices ?: return
        // Whole-cell shift towards the vertex mean.
        val shift = Offset(
            Math.rint(v.map { it.x }.average().toFloat().toDouble()).toFloat(),
            Math.rint(v.map { it.y }.average().toFloat().toDouble()).toFloat(),
        )
        if (shift != Offset.Zero) {
            f.vertices = v.map { it - shift }
            f.center = f.center + shift * cell
        }
        // Recompute sizes from the recentred vertices.
        val recentred = f.vertices ?: return
        // Width, height and radius are recomputed just as in polygon(), now from the shifted
        // vertices.
        f.widthUnits = max(1, (recentred.maxOf { it.x } - recentred.minOf { it.x }).roundToInt())
        f.heightUnits = max(1, (recentred.maxOf { it.y } - recentred.minOf { it.y }).roundToInt())
        f.radiusUnits = max(1, recentred.maxOf { it.getDistance() }.roundToInt())
        when (f.shapeType) {
            // The angle is recomputed only when there are three points, with vertices[1] as the
            // vertex.
            GeometryShapeType.ANGLE_ARC -> if (recentred.size >= 3) {
                val marker = FigureGeometry.angleMarker(recentred[0], recentred[1], recentred[2])
                f.angleDegrees = marker.degrees.toFloat()
                f.angleLabel = ShapeLabels.degrees(marker.degrees)
            }
            // For line-like figures, widthUnits is replaced by the endpoint distance instead of
            // the x extent.
            GeometryShapeType.VECTOR_ARROW,
            GeometryShapeType.DOUBLE_ARROW,
            GeometryShapeType.LINE_SEGMENT,
            -> f.widthUnits = max(1, (recentred[1] - recentred[0]).getDistance().roundToInt())
            else -> if (recentred.size >= 3) {
                // If signedArea is negative, the point order is reversed before the points go to
                // Beautify.classify with the STRICT setting. The shape name is then replaced with
                // the class that comes back.
                val points = recentred.map { Pt(it.x.toDouble(), it.y.toDouble()) }
                f.shapeName = Beautify.classify(
                    if (signedArea(points) < 0.0) points.reversed() else points,
                    Beautify.STRICT,
                ).name
            }
        }
    }

}
