package com.belbetix.mathcalc

/** One curve's pieces, each a DoubleArray. */
class PlotCurve(val curve: Int, val pieces: List<DoubleArray>)
