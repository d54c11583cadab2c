package com.belbetix.mathcanvas.ui.picture

/** The box around every point drawn so far; points that are not finite are left out. */
internal class Bounds {
    var any = false
        private set
    var minX = 0.0
        private set
    var maxX = 0.0
        private set
    var minY = 0.0
        private set
    var maxY = 0.0
        private set

    fun add(p: Pt) = add(p.x, p.y)

    fun add(x: Double, y: Double) {
        if (!x.isFinite() || !y.isFinite()) return
        if (!any) {
            minX = x; maxX = x; minY = y; maxY = y
            any = true
            return
        }
        minX = minOf(minX, x); maxX = maxOf(maxX, x)
        minY = minOf(minY, y); maxY = maxOf(maxY, y)
    }
}
