package com.belbetix.mathcanvas.canvas

/**
 * Entry order sets each ordinal, so inserting or reordering entries changes the ordinal values.
 */
enum class GeometryShapeType {
    RECTANGLE,
    SQUARE,
    CIRCLE,
    RIGHT_TRIANGLE,
    EQUILATERAL_TRIANGLE,
    ISOSCELES_TRIANGLE,
    LINE_SEGMENT,
    VECTOR_ARROW,
    DOUBLE_ARROW,
    PARALLELOGRAM,
    TRAPEZOID,
    REGULAR_POLYGON,    // uses polygonSides
    ELLIPSE,
    VENN_2_SET,
    VENN_3_SET,
    ANGLE_ARC           // arc with angleDegrees and optional angleLabel
}
