package com.belbetix.mathcanvas.canvas

/** One alternative shape and the way to make it. */
class ShapeChoice(val label: String, val make: () -> Made?)
