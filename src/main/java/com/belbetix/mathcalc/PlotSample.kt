package com.belbetix.mathcalc

/**
 * The result of one sampling pass: the [PlotCurve]s, plus the [poles].
 */
class PlotSample(val curves: List<PlotCurve>, val poles: List<Double>)
