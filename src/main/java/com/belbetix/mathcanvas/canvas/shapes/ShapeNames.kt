package com.belbetix.mathcanvas.canvas.shapes

import android.content.Context
import androidx.annotation.StringRes
import com.belbetix.mathcanvas.R

/** Display names for recognized shapes. */
object ShapeNames {
    /**
     * Regular polygons with 5 to 8 sides get a specific name. Any other side count falls back to
     * the generic polygon name.
     */
    fun of(context: Context, r: Recognized): String = if (r.name == ShapeName.REGULAR_POLYGON) when (r.sides) {
        5 -> context.getString(R.string.shape_regpoly_5)
        6 -> context.getString(R.string.shape_regpoly_6)
        7 -> context.getString(R.string.shape_regpoly_7)
        8 -> context.getString(R.string.shape_regpoly_8)
        else -> context.getString(R.string.shape_polygon)
    } else context.getString(res(r.name))

    /**
     * The when is exhaustive, so a new ShapeName fails to compile until it gets a string here.
     * REGULAR_POLYGON maps to the generic name, and of() supplies the side-specific names.
     */
    @StringRes
    fun res(name: ShapeName): Int = when (name) {
        ShapeName.LINE -> R.string.shape_line
        ShapeName.CIRCLE -> R.string.shape_circle
        ShapeName.ELLIPSE -> R.string.shape_ellipse
        ShapeName.ARC -> R.string.shape_arc
        ShapeName.TRIANGLE -> R.string.shape_triangle
        ShapeName.RIGHT_TRIANGLE -> R.string.shape_right_triangle
        ShapeName.RIGHT_ISOSCELES_TRIANGLE -> R.string.shape_right_isosceles_triangle
        ShapeName.ISOSCELES_TRIANGLE -> R.string.shape_isosceles_triangle
        ShapeName.EQUILATERAL_TRIANGLE -> R.string.shape_equilateral
        ShapeName.QUADRILATERAL -> R.string.shape_quadrilateral
        ShapeName.SQUARE -> R.string.shape_square
        ShapeName.RECTANGLE -> R.string.shape_rectangle
        ShapeName.RHOMBUS -> R.string.shape_rhombus
        ShapeName.PARALLELOGRAM -> R.string.shape_parallelogram
        ShapeName.TRAPEZOID -> R.string.shape_trapezoid
        ShapeName.ISOSCELES_TRAPEZOID -> R.string.shape_isosceles_trapezoid
        ShapeName.KITE -> R.string.shape_kite
        ShapeName.REGULAR_POLYGON -> R.string.shape_polygon
        ShapeName.POLYGON -> R.string.shape_polygon
        ShapeName.POLYLINE -> R.string.shape_polyline
        ShapeName.ANGLE -> R.string.shape_angle
        ShapeName.ARROW -> R.string.shape_arrow
        ShapeName.DOUBLE_ARROW -> R.string.shape_double_arrow
    }
}
