/*
 * Sealed segment type: M and L hold one point, C holds a, b and p, and Z holds nothing.
 */
package com.belbetix.mathcanvas.ui.picture

internal sealed class Seg {
    data class M(val p: Pt) : Seg()
    data class L(val p: Pt) : Seg()
    data class C(val a: Pt, val b: Pt, val p: Pt) : Seg()
    data object Z : Seg()
}
