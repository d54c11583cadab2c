package com.belbetix.mathcanvas.ui.library

/** Where a rendered row sits, top edge to bottom edge, identified by its [key]. */
class RowSpan(val key: Any, val top: Float, val bottom: Float)
