/*
 * Wraps a move command as a one-point function; the point and the shared segs, clip, pen and
 * subStart state go to PictureCompiler.buildPathMoveTo.
 */
package com.belbetix.mathcanvas.ui.picture

import kotlin.jvm.internal.Ref

internal class BuildPathMoveToAgain(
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
