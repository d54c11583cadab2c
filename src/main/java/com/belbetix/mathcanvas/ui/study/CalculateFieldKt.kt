package com.belbetix.mathcanvas.ui.study

import com.belbetix.mathcalc.Fields
import com.belbetix.mathcalc.PlotWindow

/** The direction field's arrows over [window]; empty if [Fields] fails. */
internal fun arrowsOrEmpty(
    field: Fields.Field,
    window: PlotWindow,
    columns: Int,
    rows: Int,
): List<Fields.Arrow> = runCatching { Fields.arrows(field, window, columns, rows) }
    .getOrDefault(emptyList())

/** One trajectory per start point; points whose trajectory fails are skipped. */
internal fun curvesOf(
    points: List<Pair<Double, Double>>,
    field: Fields.Field,
    window: PlotWindow,
): List<DoubleArray> = points.mapNotNull { (x0, y0) ->
    runCatching { Fields.trajectory(field, x0, y0, window) }.getOrNull()
}
