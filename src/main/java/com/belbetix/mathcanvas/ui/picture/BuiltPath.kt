package com.belbetix.mathcanvas.ui.picture

/** In-progress path while building a clip region. */
internal data class BuiltPath(
    val clipPath: List<Seg>,
)
