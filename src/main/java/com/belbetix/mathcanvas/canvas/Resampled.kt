package com.belbetix.mathcanvas.canvas

/** Resampled stroke: parallel coordinate arrays + its length. */
internal class Resampled(val x: FloatArray, val y: FloatArray, val length: Float) {
    /**
     * Point count, taken from x; y is expected to match in length.
     */
    val size get() = x.size
}
