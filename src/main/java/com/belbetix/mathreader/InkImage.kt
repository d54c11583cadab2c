package com.belbetix.mathreader

/** The ink rendered onto the recognizer's canvas. */
class InkImage(
    val width: Int,           // canvas pixels
    val height: Int,
    /** Row-major ink intensity in [0,1]; 1 = on the stroke. */
    val pixels: FloatArray,
)
