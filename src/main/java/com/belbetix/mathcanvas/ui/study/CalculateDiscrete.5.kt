package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.belbetix.mathcalc.Calculation
import com.belbetix.mathcalc.Calculus
import com.belbetix.mathcalc.Expr
import com.belbetix.mathcalc.Numeric
import com.belbetix.mathcalc.Outcome
import com.belbetix.mathcalc.pow
import com.belbetix.mathcalc.rational
import com.belbetix.mathcanvas.R
import java.math.BigDecimal
import java.math.MathContext

@Composable
fun RegressionAnswer(o: Outcome.Regression, c: Calculation) {
    val line = o.line
    Formula("y = " + c.latex(line.equation), "y = " + c.text(line.equation))
    line.r?.let { coefficient ->
        val r2 = Calculus.tidy(pow(coefficient, Expr.TWO))
        Fact(
            label = stringResource(R.string.calc_regression_r),
            latex = equated("r", c.latexValue(coefficient)) + ",\\ " + equated("R^{2}", c.latexValue(r2)),
        )
    } ?: Note(stringResource(R.string.calc_regression_r_undefined))

    // The plot needs every value as a number; otherwise it is left out.
    val xs = o.xs.map { Numeric.value(it) ?: return }
    // The return inside map leaves RegressionAnswer itself, so one non-numeric value drops the
    // whole plot while the formula and fit above stay shown.
    val ys = o.ys.map { Numeric.value(it) ?: return }
    val slope = Numeric.value(line.slope) ?: return
    val intercept = Numeric.value(line.intercept) ?: return
    val dots = MaterialTheme.colorScheme.onSurface
    val accent = MaterialTheme.colorScheme.primary
    val description = stringResource(R.string.calc_regression_plot)
    Canvas(
        modifier = Modifier
            .widthIn(max = 420.dp)
            .fillMaxWidth()
            .aspectRatio(1.4f)
            .testTag("calculateScatter")
            .semantics { contentDescription = description },
    ) {
        val pad = 28.dp.toPx()
        val plotW = size.width - 2 * pad
        val plotH = size.height - 2 * pad
        val minX = xs.min()
        val maxX = xs.max()
        val minY = ys.min()
        val maxY = ys.max()
        // A zero span becomes 1 to avoid dividing by zero. If every x is 3, each point maps to the
        // left edge, px = pad.
        val spanX = (maxX - minX).let { if (it == 0.0) 1.0 else it }
        val spanY = (maxY - minY).let { if (it == 0.0) 1.0 else it }
        fun px(x: Double) = (pad + (x - minX) / spanX * plotW).toFloat()
        // Canvas y grows downward, so minY maps to the bottom edge, pad + plotH.
        fun py(y: Double) = (pad + plotH - (y - minY) / spanY * plotH).toFloat()
        drawLine(dots, Offset(pad, pad + plotH), Offset(pad + plotW, pad + plotH))
        drawLine(dots, Offset(pad, pad), Offset(pad, pad + plotH))
        // Indexes ys by xs, so ys needs at least as many entries as xs.
        xs.indices.forEach { i ->
            drawCircle(dots, radius = 4.dp.toPx(), center = Offset(px(xs[i]), py(ys[i])))
        }
        drawLine(
            accent,
            Offset(px(minX), py(slope * minX + intercept)),
            Offset(px(maxX), py(slope * maxX + intercept)),
            strokeWidth = 3.dp.toPx(),
        )
    }
}
@Composable
fun ConvertedAnswer(o: Outcome.Converted, c: Calculation) {
    val numeric = Numeric.value(o.result)
    // Blank units add nothing, so no stray space appears.
    val units: (String) -> String = remember { { u -> if (u.isBlank()) "" else " $u" } }
    // BigDecimal.divide without a MathContext throws on a non-terminating quotient, so only
    // terminating rationals reach it. For example, 3/8 gives 0.375, while 1/3 is skipped.
    val exactText = rational(o.result)
        ?.takeIf { r -> r.terminates }
        ?.let { r -> BigDecimal(r.num).divide(BigDecimal(r.den)).stripTrailingZeros() }
        ?.takeIf { it.precision() <= 12 }
        ?.toPlainString()
    // The ≈ sign is used only for a numeric result without a short exact decimal. A result with
    // neither is shown symbolically with "=".
    val approximate = exactText == null && numeric != null
    val resultText = exactText
        ?: numeric?.let { BigDecimal(it).round(MathContext(10)).stripTrailingZeros().toPlainString() }
        ?: c.latex(o.result)
    Formula(
        latex = c.latex(o.value) + units(o.from) + " " +
            (if (approximate) "\\approx" else "=") + " " + resultText + units(o.to),
        plain = c.text(o.value) + " " + o.from + " " +
            (if (approximate) "≈" else "=") + " " + resultText + " " + o.to,
    )
    if (approximate) {
        // Wrapped in $ so the exact form renders as inline math.
        MathNote(stringResource(R.string.calc_conv_approx, "$" + c.latex(o.result) + units(o.to) + "$"))
    }
}
@Composable
fun TrianglesAnswer(o: Outcome.Triangles, c: Calculation) {
    if (o.triangles.size > 1) {
        Note(stringResource(R.string.calc_triangle_two))
    }
    o.triangles.forEachIndexed { k, t ->
        if (o.triangles.size > 1) {
            Text(
                stringResource(R.string.calc_triangle_number, k + 1),
                style = MaterialTheme.typography.titleSmall,
            )
        }
        Formula(
            latex = "a = " + c.latex(t.sides[0]) + ",\\ " +
                "b = " + c.latex(t.sides[1]) + ",\\ " +
                "c = " + c.latex(t.sides[2]),
            plain = "a = " + c.text(t.sides[0]) + ", b = " + c.text(t.sides[1]) +
                ", c = " + c.text(t.sides[2]),
        )
        Formula(
            latex = "\\alpha = " + degrees(c, t.angles[0]) + ",\\ " +
                "\\beta = " + degrees(c, t.angles[1]) + ",\\ " +
                "\\gamma = " + degrees(c, t.angles[2]),
            plain = "α = " + c.text(t.angles[0]) + "°, β = " + c.text(t.angles[1]) +
                "°, γ = " + c.text(t.angles[2]) + "°",
            testTag = "calculateAngles",
        )
        Fact(stringResource(R.string.calc_triangle_area), c.latexValue(t.area))
        Fact(stringResource(R.string.calc_triangle_perimeter), c.latexValue(t.perimeter))
        Fact(
            label = stringResource(R.string.calc_triangle_radii),
            latex = equated("R", c.latexValue(t.circumradius)) + ",\\ " + equated("r", c.latexValue(t.inradius)),
        )
        TriangleDrawing(t)
    }
}
