package com.belbetix.mathcanvas.canvas.shapes

/** Every shape the recognizer can report. */
enum class ShapeName {
    LINE, CIRCLE, ELLIPSE, ARC,
    /**
     * closedPolygon tests the declaration range TRIANGLE..POLYGON, so reordering entries changes
     * which names count as closed.
     */
    TRIANGLE, RIGHT_TRIANGLE, RIGHT_ISOSCELES_TRIANGLE, ISOSCELES_TRIANGLE, EQUILATERAL_TRIANGLE,
    QUADRILATERAL, SQUARE, RECTANGLE, RHOMBUS, PARALLELOGRAM, TRAPEZOID, ISOSCELES_TRAPEZOID, KITE,
    REGULAR_POLYGON, POLYGON, POLYLINE,
    ANGLE, ARROW, DOUBLE_ARROW;

    /** True for any closed polygonal region (triangle → polygon). */
    val closedPolygon get() = this in TRIANGLE..POLYGON

    val round get() = this == CIRCLE || this == ELLIPSE
}
