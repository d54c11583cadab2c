/*
 * Wraps a line command as a one-point function and passes that point, the shared pen, segment
 * lists and start refs to PictureCompiler.buildPathLineTo.
 */
package com.belbetix.mathcanvas.ui.picture

import kotlin.jvm.internal.Ref

internal class BuildPathLineTo(
    private val pen: Ref.ObjectRef<Pt>,
    private val segs: ArrayList<Seg>,
    private val clip: ArrayList<Seg>,
    private val outer: PictureCompiler,
    private val lastStart: Ref.ObjectRef<Pt>,
    private val subStart: Ref.ObjectRef<Pt>
) : Function1<Pt, Unit> {
    override fun invoke(p1: Pt) {
        PictureCompiler.buildPathLineTo(pen, segs, clip, outer, lastStart, subStart, p1)
    }
}
