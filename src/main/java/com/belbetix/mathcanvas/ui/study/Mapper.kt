package com.belbetix.mathcanvas.ui.study

import androidx.compose.ui.geometry.Size

import com.belbetix.mathcalc.PlotWindow

/** Maps plot-window coordinates to pixel positions within [size]; y grows downwards. */
class Mapper(val w: PlotWindow, val size: Size) {
    fun x(v: Double) = ((v - w.xMin) / w.width * size.width).toFloat()
    /**
     * The y axis is flipped. E.g. y -1..1 over 200 px: y(0) = 100, y(1) = 0.
     */
    fun y(v: Double) = ((w.yMax - v) / w.height * size.height).toFloat()
}
