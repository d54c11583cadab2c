package com.belbetix.mathcanvas.ui.study

import com.belbetix.mathcanvas.model.ContextRect

/** A rectangle on one page, tagged with what it was selected for. */
class ScopedRegion(
    val pageIndex: Int,
    val rect: ContextRect,
    val role: ScopedRole,
)
