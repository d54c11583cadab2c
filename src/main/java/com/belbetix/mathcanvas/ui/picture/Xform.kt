package com.belbetix.mathcanvas.ui.picture

import kotlin.math.abs

/** Affine transform [m00 m01 tx; m10 m11 ty; 0 0 1]. */
internal data class Xform(
    val m00: Double,
    val m01: Double,
    val m10: Double,
    val m11: Double,
    val tx: Double,
    val ty: Double,
) {
    fun apply(p: Pt) = Pt(m00 * p.x + m01 * p.y + tx, m10 * p.x + m11 * p.y + ty)

    /** Direction under this transform (no translation). */
    fun applyVec(p: Pt): Pt {
        // Subtracting the image of the origin cancels the translation, leaving only the linear
        // part.
        val origin = apply(Pt(0.0, 0.0))
        val moved = apply(p)
        return Pt(moved.x - origin.x, moved.y - origin.y)
    }

    /** Inverse map: world -> local. */
    fun inverse(p: Pt): Pt {
        val x = p.x - tx
        val y = p.y - ty
        val det = m00 * m11 - m01 * m10
        // For a near-singular matrix only the translation is undone and the linear part is
        // skipped.
        if (abs(det) < 1e-12) return Pt(x, y)
        // Uses the adjugate formula. With m00 = m11 = 2 and no shear, det is 4 and (x, y) maps to
        // (x/2, y/2).
        return Pt((m11 * x - m01 * y) / det, (-m10 * x + m00 * y) / det)
    }

    /** Composition `this * next`: applies [next] first, then this. */
    fun then(next: Xform): Xform = Xform(
        m00 * next.m00 + m01 * next.m10, m00 * next.m01 + m01 * next.m11,
        m10 * next.m00 + m11 * next.m10, m10 * next.m01 + m11 * next.m11,
        m00 * next.tx + m01 * next.ty + tx,
        m10 * next.tx + m11 * next.ty + ty,
    )

    companion object {
        // Identity: apply returns the point unchanged, and then returns the other transform's
        // values.
        val ID = Xform(1.0, 0.0, 0.0, 1.0, 0.0, 0.0)
    }
}
