/*
 * Turns a move command into a one-point function for PictureCompiler.buildPathMoveTo, sharing pen
 * and subStart but taking no lastStart ref.
 */
package com.belbetix.mathcanvas.ui.picture

import kotlin.jvm.internal.Ref

internal class BuildPathMoveTo(
    private val segs: ArrayList<Seg>,
    private val clip: ArrayList<Seg>,
    private val outer: PictureCompiler,
    private val pen: Ref.ObjectRef<Pt>,
    private val subStart: Ref.ObjectRef<Pt>
) : Function1<Pt, Unit> {
    override fun invoke(p1: Pt) {
        PictureCompiler.buildPathMoveTo(segs, clip, outer, pen, subStart, p1)
    }
}
