package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.belbetix.mathcalc.Calculation
import com.belbetix.mathcalc.Numeric
import com.belbetix.mathcalc.Outcome
import com.belbetix.mathcanvas.R

/** Shows the summary statistics of a data set, followed by its box plot. */
@Composable
fun StatisticsAnswer(o: Outcome.Statistics, c: Calculation) {
    val s = o.summary
    Formula("\\bar{x} = " + c.latexValue(s.mean), "mean = " + c.textValue(s.mean))
    Fact(stringResource(R.string.calc_stats_count), "n = " + s.n)
    Fact(stringResource(R.string.calc_stats_sum), c.latexValue(s.sum))
    Fact(stringResource(R.string.calc_stats_median), c.latexValue(s.median))
    // When modes is empty, the row is left out rather than shown blank.
    if (s.modes.isNotEmpty()) Fact(
        stringResource(R.string.calc_stats_modes),
        s.modes.joinToString(",\\ ") { modeExpr -> c.latex(modeExpr) },
    )
    Fact(stringResource(R.string.calc_stats_min_max), "${c.latex(s.min)},\\ ${c.latex(s.max)}")
    Fact(
        stringResource(R.string.calc_stats_quartiles),
        "Q_{1} = ${c.latex(s.q1)},\\ Q_{3} = ${c.latex(s.q3)}",
    )
    // The sample standard deviation is undefined for a single data value.
    Fact(
        stringResource(R.string.calc_stats_sd),
        "s = ${s.sampleSd?.let { c.latexValue(it) } ?: "-"},\\ \\sigma = ${c.latexValue(s.populationSd)}",
    )
    Fact(
        stringResource(R.string.calc_stats_variance),
        "s^{2} = ${s.sampleVariance?.let { c.latexValue(it) } ?: "-"},\\ \\sigma^{2} = ${c.latexValue(s.populationVariance)}",
    )
    // The box plot needs numbers; a symbolic five-number summary just shows the
    // strings above.
    val nums = listOf(s.min, s.q1, s.median, s.q3, s.max).map { expr -> Numeric.value(expr) ?: return }
    BoxPlot(nums)
}

/** A small box plot of the five-number summary [v], drawn with a Canvas. */
@Composable
private fun BoxPlot(v: List<Double>) {
    // Capture theme colours and strings here; the Canvas draw lambda runs
    // outside composition.
    val line = MaterialTheme.colorScheme.primary
    val description = stringResource(R.string.calc_stats_box)
    Canvas(
        modifier = Modifier
            .widthIn(max = 420.dp)
            .fillMaxWidth()
            .height(56.dp)
            .testTag("calculateBoxPlot")
            .semantics { contentDescription = description },
    ) {
        val pad = 16f
        val span = size.width - pad * 2
        // v must hold exactly min, q1, median, q3, max in that order; the indices below rely on
        // it.
        val lo = v[0]
        // When every value is equal, lo and hi would match and at() would divide by zero; widening
        // hi by one puts every mark at the left padding (all 5s: lo 5, hi 6, at(5) = pad).
        val hi = v[4].let { if (it == lo) lo + 1 else it }
        // Maps lo to pad and hi to width - pad linearly; for width 400, lo 0, hi 10, at(5) = 16 +
        // 368 * 0.5 = 200.
        fun at(x: Double) = pad + span * ((x - lo) / (hi - lo)).toFloat()
        val mid = size.height / 2
        val box = 14f
        // whiskers + caps
        drawLine(line, Offset(at(v[0]), mid), Offset(at(v[1]), mid), strokeWidth = 2f)
        drawLine(line, Offset(at(v[3]), mid), Offset(at(v[4]), mid), strokeWidth = 2f)
        drawLine(
            line,
            Offset(at(v[0]), mid - box / 2),
            Offset(at(v[0]), mid + box / 2),
            strokeWidth = 2f,
        )
        drawLine(
            line,
            Offset(at(v[4]), mid - box / 2),
            Offset(at(v[4]), mid + box / 2),
            strokeWidth = 2f,
        )
        // IQR box + median line
        drawRect(
            line,
            topLeft = Offset(at(v[1]), mid - box / 2),
            size = androidx.compose.ui.geometry.Size(at(v[3]) - at(v[1]), box),
            style = Stroke(width = 2f),
        )
        // The wider stroke sets the median apart from the box edges drawn at 2f.
        drawLine(
            line,
            Offset(at(v[2]), mid - box / 2),
            Offset(at(v[2]), mid + box / 2),
            strokeWidth = 3f,
        )
    }
}
