/*
 * Turns a recognized shape into a display name taken from the app's string resources. `of` handles
 * regular polygons by their side count and passes every other shape to `res`, which maps each
 * `ShapeName` to a string resource ID. Both need a `Context` only to resolve strings.
 */
package com.belbetix.mathcanvas.canvas.shapes

import android.content.Context
import androidx.annotation.StringRes
import com.belbetix.mathcanvas.R

/** Display names for recognized shapes. */
object ShapeNames {
    /**
     * For REGULAR_POLYGON, 5 to 8 sides get a specific name, such as 6 giving the hexagon string.
     * Any other count, such as 4 or 9, falls back to the generic polygon string, the same one
     * `res` returns for REGULAR_POLYGON.
     */
    fun of(context: Context, r: Recognized): String = if (r.name == ShapeName.REGULAR_POLYGON) when (r.sides) {
        5 -> context.getString(R.string.canvas_shape_name_regular_pentagon)
        6 -> context.getString(R.string.canvas_shape_name_regular_hexagon)
        7 -> context.getString(R.string.canvas_shape_name_regular_heptagon)
        8 -> context.getString(R.string.canvas_shape_name_regular_octagon)
        else -> context.getString(R.string.canvas_shape_name_polygon)
    } else context.getString(res(r.name))

    /**
     * This `when` covers every enum entry with no else branch, so adding a ShapeName stops
     * compilation until it is given a string here.
     */
    @StringRes
    fun res(name: ShapeName): Int = when (name) {
        ShapeName.LINE -> R.string.canvas_shape_name_line
        ShapeName.CIRCLE -> R.string.canvas_shape_name_circle
        ShapeName.ELLIPSE -> R.string.canvas_shape_name_ellipse
        ShapeName.ARC -> R.string.canvas_shape_name_arc
        ShapeName.TRIANGLE -> R.string.canvas_shape_name_triangle
        ShapeName.RIGHT_TRIANGLE -> R.string.canvas_shape_name_right_triangle
        ShapeName.RIGHT_ISOSCELES_TRIANGLE -> R.string.canvas_shape_name_right_isosceles_triangle
        ShapeName.ISOSCELES_TRIANGLE -> R.string.canvas_shape_name_isosceles_triangle
        ShapeName.EQUILATERAL_TRIANGLE -> R.string.canvas_shape_name_equilateral_triangle
        ShapeName.QUADRILATERAL -> R.string.canvas_shape_name_quadrilateral
        ShapeName.SQUARE -> R.string.canvas_shape_name_square
        ShapeName.RECTANGLE -> R.string.canvas_shape_name_rectangle
        ShapeName.RHOMBUS -> R.string.canvas_shape_name_rhombus
        ShapeName.PARALLELOGRAM -> R.string.canvas_shape_name_parallelogram
        ShapeName.TRAPEZOID -> R.string.canvas_shape_name_trapezoid
        ShapeName.ISOSCELES_TRAPEZOID -> R.string.canvas_shape_name_isosceles_trapezoid
        ShapeName.KITE -> R.string.canvas_shape_name_kite
        // REGULAR_POLYGON and POLYGON share one string here; the side-specific names come only
        // through `of`.
        ShapeName.REGULAR_POLYGON -> R.string.canvas_shape_name_polygon
        ShapeName.POLYGON -> R.string.canvas_shape_name_polygon
        ShapeName.POLYLINE -> R.string.canvas_shape_name_polyline
        ShapeName.ANGLE -> R.string.canvas_shape_name_angle
        ShapeName.ARROW -> R.string.canvas_shape_name_arrow
        ShapeName.DOUBLE_ARROW -> R.string.canvas_shape_name_double_arrow
    }
}
