package com.belbetix.mathcanvas.ui.study

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

import com.belbetix.mathcalc.Outcome
import com.belbetix.mathcalc.Plot
import com.belbetix.mathcalc.PlotSample
import com.belbetix.mathcalc.PlotWindow
import com.belbetix.mathcalc.PreparedPlot

// Prepares the graph at the current parameter values; any failure yields no plot.
private fun preparePlot(graph: Outcome.Graph, snapshot: Map<String, Float>, sliding: MutableState<Boolean>): PreparedPlot? =
    runCatching {
        // Float slider values are widened to Double here, so exceptions from Plot.at are caught
        // too; the second argument is false while sliding is set.
        Plot.prepare(Plot.at(graph, snapshot.mapValues { (_, v) -> v.toDouble() }), !sliding.value)
    }.getOrNull()

// Samples the prepared plot across the window, one sample column per pixel of width.
fun sampleGraph(plot: PreparedPlot, window: PlotWindow, size: MutableState<IntSize>): PlotSample =
    plot.sample(window, size.value.width)
