package com.belbetix.mathcanvas.canvas.shapes

/**
 * Fields a shape doesn't use keep their defaults. [sides] is taken from the points passed at
 * construction.
 */
class Recognized(
    val name: ShapeName,
    /** Polygonal vertices (square, rectangle, triangle). Empty for ellipses/arrows. */
    val points: List<Pt> = emptyList(),
    val center: Pt = Pt(0.0, 0.0),
    val rx: Double = 0.0,
    val ry: Double = 0.0,
    val rotation: Double = 0.0,
    /** For an arc, where on the ideal ellipse the (partial) stroke begins;
     *  the arc sweeps in the stroke's own +1 direction from here. 0 otherwise. */
    val start: Double = 0.0,
    /** Angle swept from [start] on the ideal ellipse. 2π for a full loop,
     *  π for a half-moon, anywhere in between for an arbitrary arc. */
    val sweep: Double = 2 * Math.PI,
    /** Arrow: which end(s) carry a head. 0 none, 1 the end besides the tail, 2 both. */
    val heads: Int = 0,
    /** Polygonal vertices were snapped AT grid-lattice intersections. */
    val lattice: Boolean = false,
    /** Number of sides; defaults to the number of points. */
    val sides: Int = points.size,
) {
    /**
     * Copies every other field, including [sides] as it stands, and sets [lattice]. A Recognized
     * built directly keeps lattice false.
     */
    fun withLattice(points: List<Pt>) =
        Recognized(name, points, center, rx, ry, rotation, start, sweep, heads, lattice = true, sides = sides)
}
