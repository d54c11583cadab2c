/*
 * A one-point function that hands its point and the shared path state to
 * PictureCompiler.buildPathLineTo; the Ref boxes let several adapters update one pen.
 */
package com.belbetix.mathcanvas.ui.picture

import kotlin.jvm.internal.Ref

internal class BuildPathLineToAgain(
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
