/*
 * Wraps a Path2D.Float and turns Android path calls into AWT segments and shapes on it. The
 * segment methods insert a moveTo when no current point exists yet, so a path may begin with
 * lineTo, quadTo or cubicTo. The shape methods normalize their bounds with min and abs before
 * appending, each with connect=false so every shape starts its own subpath. fillType is mirrored
 * into the Path2D winding rule whenever it is assigned.
 */
package android.graphics

import java.awt.geom.AffineTransform
import java.awt.geom.Arc2D
import java.awt.geom.Ellipse2D
import java.awt.geom.Path2D
import java.awt.geom.Rectangle2D
import java.awt.geom.RoundRectangle2D
import kotlin.math.abs
import kotlin.math.min

/**
 * `android.graphics.Path`'in bir alt kümesi — awt `Path2D.Float`'a delege.
 */
class Path {

    /**
     * Starts with the non-zero rule to match the WINDING default of fillType.
     */
    internal val path2d: Path2D.Float = Path2D.Float(Path2D.WIND_NON_ZERO)

    enum class Direction { CW, CCW }
    enum class FillType { WINDING, EVEN_ODD }

    var fillType: FillType = FillType.WINDING
        set(value) {
            field = value
            // Only EVEN_ODD selects the even-odd rule; WINDING maps to non-zero.
            path2d.windingRule = if (value == FillType.EVEN_ODD) Path2D.WIND_EVEN_ODD
            else Path2D.WIND_NON_ZERO
        }

    /**
     * Empty means the iterator yields no segment at all, so a lone moveTo already makes the path
     * non-empty.
     */
    fun isEmpty(): Boolean = path2d.getPathIterator(null).isDone

    fun reset() { path2d.reset() }
    fun rewind() { path2d.reset() }

    fun set(src: Path) {
        path2d.reset()
        // connect=false keeps the source's first moveTo, then the fillType setter syncs the
        // winding rule.
        path2d.append(src.path2d, false)
        fillType = src.fillType
    }

    fun moveTo(x: Float, y: Float) { path2d.moveTo(x, y) }
    fun lineTo(x: Float, y: Float) {
        // Path2D.lineTo throws without a current point, so the first lineTo only moves to (x, y).
        if (path2d.currentPoint == null) path2d.moveTo(x, y)
        else path2d.lineTo(x, y)
    }
    fun quadTo(x1: Float, y1: Float, x2: Float, y2: Float) {
        // Without a current point, the curve starts at its first control point.
        if (path2d.currentPoint == null) path2d.moveTo(x1, y1)
        path2d.quadTo(x1, y1, x2, y2)
    }
    fun cubicTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) {
        if (path2d.currentPoint == null) path2d.moveTo(x1, y1)
        path2d.curveTo(
            x1, y1,
            x2, y2,
            x3, y3,
        )
    }
    /**
     * Any exception from closePath is swallowed, so close never fails.
     */
    fun close() { runCatching { path2d.closePath() } }

    // ----- Şekil konstrüktörleri -----

    fun addRect(left: Float, top: Float, right: Float, bottom: Float, dir: Direction = Direction.CW) {
        // Reversed edges are normalized: left 10 and right 2 give x 2 and width 8.
        path2d.append(
            Rectangle2D.Float(
                min(left, right), min(top, bottom),
                abs(right - left), abs(bottom - top),
            ),
            false,
        )
    }

    fun addRect(rect: RectF, dir: Direction = Direction.CW) =
        addRect(rect.left, rect.top, rect.right, rect.bottom, dir)

    fun addRoundRect(rect: RectF, rx: Float, ry: Float, dir: Direction = Direction.CW) {
        // RoundRectangle2D takes corner arc diameters, so radii are doubled: rx 4 becomes arc
        // width 8.
        path2d.append(
            RoundRectangle2D.Float(
                min(rect.left, rect.right), min(rect.top, rect.bottom),
                abs(rect.width()), abs(rect.height()),
                (rx * 2f), (ry * 2f),
            ),
            false,
        )
    }

    fun addCircle(x: Float, y: Float, radius: Float, dir: Direction = Direction.CW) {
        // Bounding square around the center: (10, 10) with radius 5 gives the box 5, 5, 10, 10.
        path2d.append(
            Ellipse2D.Float(x - radius, y - radius, radius * 2f, radius * 2f),
            false,
        )
    }

    fun addOval(oval: RectF, dir: Direction = Direction.CW) {
        path2d.append(
            Ellipse2D.Float(
                min(oval.left, oval.right), min(oval.top, oval.bottom),
                abs(oval.width()), abs(oval.height()),
            ),
            false,
        )
    }

    /**
     * For example, start 0 and sweep 90 become start 0 and extent -90 in Arc2D. Arc2D.OPEN adds no
     * chord back to the start.
     */
    fun addArc(oval: RectF, startAngle: Float, sweepAngle: Float) {
        // Android açıları saat yönünde pozitif; awt Arc2D ters yönde — işaret çevir.
        path2d.append(
            Arc2D.Float(
                min(oval.left, oval.right), min(oval.top, oval.bottom),
                abs(oval.width()), abs(oval.height()),
                -startAngle, -sweepAngle,
                Arc2D.OPEN,
            ),
            false,
        )
    }

    fun offset(dx: Float, dy: Float) {
        // Moves every existing point in place; segments added later are not shifted.
        val t = AffineTransform.getTranslateInstance(dx.toDouble(), dy.toDouble())
        path2d.transform(t)
    }
}
