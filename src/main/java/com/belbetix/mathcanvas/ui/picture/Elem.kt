package com.belbetix.mathcanvas.ui.picture

/**
 * Sealed, so a when over elements must handle every shape, text and clip case.
 */
internal sealed class Elem {
    data class PathEl(val segs: List<Seg>, val paint: Paint) : Elem()
    data class CircleEl(val c: Pt, val r: Double, val paint: Paint) : Elem()
    data class EllipseEl(val c: Pt, val rx: Double, val ry: Double, val paint: Paint) : Elem()
    data class TextEl(val p: Pt, val text: String, val size: Double, val color: String) : Elem()
    // Clipping: a ClipPush opens a clip region with the given shape, ClipPop closes it.
    data class ClipPush(val id: String, val segs: List<Seg>) : Elem()
    data object ClipPop : Elem()
}
