/*
 * Every drawing call turns its coordinates into a java.awt.geom shape or image call on one
 * Graphics2D, which is created from the attached bitmap's image. Shape calls go through drawShape,
 * which runs configure to set the color and stroke from the Paint and then fills and/or strokes.
 * The transform, clip, color, stroke, font and interpolation hint all live on that Graphics2D and
 * carry over from one call to the next. The save and restore calls keep snapshots of the transform
 * and clip on a private stack.
 */
package android.graphics

import java.awt.BasicStroke
import java.awt.Color
import java.awt.Graphics2D
import java.awt.Rectangle
import java.awt.RenderingHints
import java.awt.Shape
import java.awt.geom.AffineTransform
import java.awt.geom.Arc2D
import java.awt.geom.Ellipse2D
import java.awt.geom.Line2D
import java.awt.geom.Rectangle2D
import java.awt.geom.RoundRectangle2D
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Canvas backed by [Graphics2D]. Supports saving and restoring the transform and clip,
 * clipping, and a subset of drawing ops. Drawing only happens when a target [Bitmap]
 * is attached; without one every call is a no-op.
 */
open class Canvas(val bitmap: Bitmap? = null) {

    /**
     * Null when there is no bitmap or it has no buffered image, which is what turns every other
     * method into a no-op. The rendering hints are set once here and apply to every later draw.
     */
    internal var g2d: Graphics2D? = bitmap?.bufferedImage?.createGraphics()?.apply {
        setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON)
        setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON)
        setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY)
        setRenderingHint(RenderingHints.KEY_STROKE_CONTROL, RenderingHints.VALUE_STROKE_PURE)
    }

    val isHardwareAccelerated: Boolean get() = false

    fun getWidth(): Int = bitmap?.width ?: 0
    fun getHeight(): Int = bitmap?.height ?: 0

    /**
     * Holds only the transform and clip, so restore does not undo color, stroke or font changes.
     */
    private data class SavedState(val transform: AffineTransform, val clip: Shape?)
    private val stack = ArrayList<SavedState>()

    /**
     * Returns the stack depth after the push, so the first save returns 1. Without a target it
     * returns 0 and pushes nothing.
     */
    fun save(): Int {
        val g = g2d ?: return 0
        stack.add(SavedState(g.transform, g.clip))
        return stack.size
    }

    fun restore() {
        val g = g2d ?: return
        if (stack.isNotEmpty()) {
            val s = stack.removeAt(stack.size - 1)
            g.transform = s.transform
            g.clip = s.clip
        }
    }

    /**
     * Pops while the depth is at least saveCount, leaving saveCount minus 1 entries. For example,
     * a depth of 3 with saveCount 2 pops twice and ends at depth 1. A saveCount of 0 or less
     * empties the stack.
     */
    fun restoreToCount(saveCount: Int) {
        while (stack.size >= saveCount && stack.isNotEmpty()) restore()
    }

    fun translate(dx: Float, dy: Float) { g2d?.translate(dx.toDouble(), dy.toDouble()) }
    fun scale(sx: Float, sy: Float) { g2d?.scale(sx.toDouble(), sy.toDouble()) }
    /**
     * Translating to the pivot, scaling, then translating back keeps the pivot fixed: with sx 2 at
     * px 10, x 10 still maps to 10.
     */
    fun scale(sx: Float, sy: Float, px: Float, py: Float) {
        val g = g2d ?: return
        g.translate(px.toDouble(), py.toDouble()); g.scale(sx.toDouble(), sy.toDouble()); g.translate(-px.toDouble(), -py.toDouble())
    }
    fun rotate(degrees: Float) { g2d?.rotate(Math.toRadians(degrees.toDouble())) }
    fun rotate(degrees: Float, px: Float, py: Float) { g2d?.rotate(Math.toRadians(degrees.toDouble()), px.toDouble(), py.toDouble()) }

    /**
     * Reversed edges are normalized, so (10,0,0,5) becomes x 0, width 10. Graphics2D.clip
     * intersects with the current clip, so nested clips can only shrink the area.
     */
    fun clipRect(left: Float, top: Float, right: Float, bottom: Float): Boolean {
        val g = g2d ?: return false
        g.clip(Rectangle2D.Float(minOf(left, right), minOf(top, bottom), abs(right - left), abs(bottom - top)))
        return g.clip != null
    }
    fun clipRect(left: Int, top: Int, right: Int, bottom: Int): Boolean = clipRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
    fun clipRect(rect: RectF): Boolean = clipRect(rect.left, rect.top, rect.right, rect.bottom)
    fun clipRect(rect: Rect): Boolean = clipRect(rect.left, rect.top, rect.right, rect.bottom)
    fun clipPath(path: Path): Boolean {
        val g = g2d ?: return false
        g.clip(path.path2d)
        return true
    }

    fun drawColor(color: Int) {
        val g = g2d ?: return
        g.color = Color(color, true)
        // With no clip it fills from the user-space origin over at least 4096 by 4096. A 100x50
        // bitmap therefore gets a 4096x4096 fill.
        val clip = g.clipBounds ?: Rectangle(0, 0, getWidth().coerceAtLeast(4096), getHeight().coerceAtLeast(4096))
        g.fillRect(clip.x, clip.y, clip.width, clip.height)
    }

    /**
     * Runs before each stroked or filled shape. It overwrites the Graphics2D color and stroke,
     * which stay set afterwards.
     */
    private fun configure(g: Graphics2D, paint: Paint) {
        g.color = Color(paint.color, true)
        val cap = when (paint.strokeCap) {
            Paint.Cap.BUTT -> BasicStroke.CAP_BUTT
            Paint.Cap.ROUND -> BasicStroke.CAP_ROUND
            Paint.Cap.SQUARE -> BasicStroke.CAP_SQUARE
        }
        val join = when (paint.strokeJoin) {
            Paint.Join.MITER -> BasicStroke.JOIN_MITER
            Paint.Join.ROUND -> BasicStroke.JOIN_ROUND
            Paint.Join.BEVEL -> BasicStroke.JOIN_BEVEL
        }
        // A dash is used only when the path effect is a DashPathEffect with a non-empty interval
        // array. Any other effect falls back to a solid stroke.
        val dash = (paint.pathEffect as? DashPathEffect)?.intervals
        val phase = (paint.pathEffect as? DashPathEffect)?.phase ?: 0f
        // A stroke width of 0 or less is drawn as 0.5.
        val width = paint.strokeWidth.coerceAtLeast(0.5f)
        g.stroke = if (dash != null && dash.isNotEmpty()) {
            BasicStroke(width, cap, join, 10f, dash, phase)
        } else BasicStroke(width, cap, join)
    }

    private fun drawShape(shape: Shape, paint: Paint) {
        val g = g2d ?: return
        configure(g, paint)
        when (paint.style) {
            Paint.Style.FILL -> g.fill(shape)
            Paint.Style.STROKE -> g.draw(shape)
            // The fill and the stroke use the same color, so the stroke only widens the shape's
            // edge.
            Paint.Style.FILL_AND_STROKE -> { g.fill(shape); g.draw(shape) }
        }
    }

    fun drawLine(startX: Float, startY: Float, stopX: Float, stopY: Float, paint: Paint) {
        val g = g2d ?: return
        configure(g, paint)
        g.draw(Line2D.Float(startX, startY, stopX, stopY))
    }

    fun drawPoint(x: Float, y: Float, paint: Paint) {
        // The radius is half the stroke width but at least 1. A width of 6 gives a 6-pixel dot,
        // and a width of 0 gives a 2-pixel dot. Only the color is set, because it is filled and
        // not stroked.
        val r = (paint.strokeWidth * 0.5f).coerceAtLeast(1f)
        val g = g2d ?: return
        g.color = Color(paint.color, true)
        g.fill(Ellipse2D.Float(x - r, y - r, r * 2f, r * 2f))
    }

    fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) {
        drawShape(Rectangle2D.Float(minOf(left, right), minOf(top, bottom), abs(right - left), abs(bottom - top)), paint)
    }
    fun drawRect(rect: RectF, paint: Paint) = drawRect(rect.left, rect.top, rect.right, rect.bottom, paint)
    fun drawRect(rect: Rect, paint: Paint) = drawRect(rect.left.toFloat(), rect.top.toFloat(), rect.right.toFloat(), rect.bottom.toFloat(), paint)

    fun drawRoundRect(rect: RectF, rx: Float, ry: Float, paint: Paint) {
        // RoundRectangle2D takes corner arc diameters, so the radii are doubled: rx 4 becomes an
        // arc width of 8.
        drawShape(RoundRectangle2D.Float(minOf(rect.left, rect.right), minOf(rect.top, rect.bottom), abs(rect.width()), abs(rect.height()), rx * 2f, ry * 2f), paint)
    }
    fun drawRoundRect(left: Float, top: Float, right: Float, bottom: Float, rx: Float, ry: Float, paint: Paint) =
        drawRoundRect(RectF(left, top, right, bottom), rx, ry, paint)

    fun drawCircle(cx: Float, cy: Float, radius: Float, paint: Paint) {
        drawShape(Ellipse2D.Float(cx - radius, cy - radius, radius * 2f, radius * 2f), paint)
    }

    fun drawOval(oval: RectF, paint: Paint) {
        drawShape(Ellipse2D.Float(minOf(oval.left, oval.right), minOf(oval.top, oval.bottom), abs(oval.width()), abs(oval.height())), paint)
    }

    fun drawArc(oval: RectF, startAngle: Float, sweepAngle: Float, useCenter: Boolean, paint: Paint) {
        // Graphics2D Y grows downward; Java2D arc angles are counter-clockwise with Y
        // up, so negate to match Skia's clockwise convention in screen space.
        val type = if (useCenter) Arc2D.PIE else Arc2D.OPEN
        // For example, startAngle 90 with sweep 45 becomes an Arc2D start of -90 and an extent of
        // -45.
        drawShape(Arc2D.Float(minOf(oval.left, oval.right), minOf(oval.top, oval.bottom), abs(oval.width()), abs(oval.height()), -startAngle, -sweepAngle, type), paint)
    }

    fun drawPath(path: Path, paint: Paint) = drawShape(path.path2d, paint)

    fun drawText(text: String, x: Float, y: Float, paint: Paint) {
        val g = g2d ?: return
        g.color = Color(paint.color, true)
        val font = paint.awtFont()
        g.font = font
        // y is passed to drawString as the baseline. CENTER moves the origin left by half the
        // measured width: at x 100 with a width of 40, the origin is 80.
        val originX = when (paint.textAlign) {
            Paint.Align.LEFT -> x
            Paint.Align.CENTER -> x - g.getFontMetrics(font).stringWidth(text) * 0.5f
            Paint.Align.RIGHT -> x - g.getFontMetrics(font).stringWidth(text)
        }
        g.drawString(text, originX, y)
    }

    /**
     * Draws at the bitmap's own size at the rounded position. The paint argument is ignored.
     */
    fun drawBitmap(bitmap: Bitmap, left: Float, top: Float, paint: Paint?) {
        val g = g2d ?: return
        g.drawImage(bitmap.bufferedImage, left.roundToInt(), top.roundToInt(), null)
    }
    fun drawBitmap(bitmap: Bitmap, src: Rect?, dst: RectF, paint: Paint?) {
        val g = g2d ?: return
        // The bilinear hint is only turned on here and is left set on the Graphics2D, so later
        // image draws keep it.
        if (paint?.isFilterBitmap == true) {
            g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR)
        }
        // A null src means the whole source bitmap. drawImage takes corner coordinates, so the
        // source rectangle is scaled to fill dst.
        val sl = src?.left ?: 0; val st = src?.top ?: 0; val sr = src?.right ?: bitmap.width; val sb = src?.bottom ?: bitmap.height
        g.drawImage(bitmap.bufferedImage,
            dst.left.roundToInt(), dst.top.roundToInt(), dst.right.roundToInt(), dst.bottom.roundToInt(),
            sl, st, sr, sb, null)
    }
    fun drawBitmap(bitmap: Bitmap, src: Rect?, dst: Rect, paint: Paint?) = drawBitmap(bitmap, src, RectF(dst), paint)
}
