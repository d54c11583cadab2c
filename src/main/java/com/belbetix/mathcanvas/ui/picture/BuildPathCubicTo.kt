/*
 * Adapts a cubic command to a three-point function, handing both control points, the end point and
 * the shared path state to PictureCompiler.buildPathCubicTo.
 */
package com.belbetix.mathcanvas.ui.picture

import kotlin.jvm.internal.Ref

internal class BuildPathCubicTo(
    private val pen: Ref.ObjectRef<Pt>,
    private val segs: ArrayList<Seg>,
    private val clip: ArrayList<Seg>,
    private val outer: PictureCompiler,
    private val lastStart: Ref.ObjectRef<Pt>,
    private val subStart: Ref.ObjectRef<Pt>
) : Function3<Pt, Pt, Pt, Unit> {
    override fun invoke(p1: Pt, p2: Pt, p3: Pt) {
        PictureCompiler.buildPathCubicTo(pen, segs, clip, outer, lastStart, subStart, p1, p2, p3)
    }
}
