package com.belbetix.mathcanvas.canvas

/** Identifies one element on the sheet. */
sealed interface Placed {
    /**
     * Identified by the stroke value itself, not by an id.
     */
    data class Ink(val stroke: DrawnStroke) : Placed
    data class System(val id: String) : Placed
    /** The whole table tool. */
    data class Table(val id: String) : Placed
    /** The whole number-line tool. */
    data class NumberLine(val id: String) : Placed
    /** The whole column-work tool. */
    data class Classic(val id: String) : Placed
    /** One curve of a system. */
    data class Curve(val systemId: String, val curveId: String) : Placed
}
