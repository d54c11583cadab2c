package com.belbetix.mathcanvas.canvas

/** Pen rendering style. */
enum class PenType { BALLPOINT, FOUNTAIN }
