package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import kotlin.math.cos
import kotlin.math.sin

import com.belbetix.mathcalc.Calculation
import com.belbetix.mathcalc.Expr
import com.belbetix.mathcalc.Geometry
import com.belbetix.mathcalc.Numeric
import com.belbetix.mathcalc.Outcome

/** Draws the triangle from sides `b`, `c` and angle `alpha`: side `c` along the
 *  bottom, angle `alpha` at its left end. Draws nothing if any of them has no
 *  numeric value. */
@Composable
private fun TriangleDrawing(t: Geometry.Triangle) {
    val b = Numeric.value(t.sides[1]) ?: return
    val c = Numeric.value(t.sides[2]) ?: return
    // The angle value is taken as degrees, but sin and cos need radians.
    val alpha = Math.toRadians(Numeric.value(t.angles[0]) ?: return)
    val line = MaterialTheme.colorScheme.primary
    // Read here because stringResource is composable and cannot be called inside the semantics or
    // draw lambdas.
    val description = stringResource(Strings.a11yTriangleDrawing)
    Canvas(
        modifier = Modifier
            .widthIn(max = 320.dp)
            .fillMaxWidth()
            .aspectRatio(1.6f)
            .testTag("calculateTriangle")
            .semantics { contentDescription = description },
    ) {
        // Fits the base c to the width and the triangle's height b·sin(alpha) to the height,
        // taking the smaller scale. For example, c = 4, b = 3, alpha = 90° on a 320×200 canvas
        // gives min(80, 66.7) = 66.7.
        val scale = minOf(size.width / c, size.height / (b * sin(alpha)))
        val bx = (c * scale).toFloat()
        val ax = (b * cos(alpha) * scale).toFloat()
        val ay = (b * sin(alpha) * scale).toFloat()
        // Canvas y grows downward, so the base runs along the bottom edge and the apex's y is
        // subtracted from the height.
        val origin = Offset(x = 0f, y = size.height)
        val apex = Offset(x = ax, y = size.height - ay)
        val base = Offset(x = bx, y = size.height)

        drawLine(line, start = origin, end = base)
        drawLine(line, start = origin, end = apex)
        drawLine(line, start = apex, end = base)
    }
}

/** A conic's answer: its kind, then whichever of standard form, centre, radius
 *  or semi-axes, foci, eccentricity, asymptotes, vertex, directrix and angle
 *  the solver provided. */
@Composable
fun ConicAnswer(o: Outcome.ConicSection, c: Calculation) {
    val k = o.conic
    Text(
        text = stringResource(
            when (k.kind) {
                Geometry.ConicKind.CIRCLE -> Strings.kindCircle
                Geometry.ConicKind.ELLIPSE -> Strings.kindEllipse
                Geometry.ConicKind.HYPERBOLA -> Strings.kindHyperbola
                Geometry.ConicKind.PARABOLA -> Strings.kindParabola
            },
        ),
        modifier = Modifier.testTag("calculateAnswer").semantics {
            contentDescription = "conic, ${k.kind}"
        },
        style = MaterialTheme.typography.bodyLarge,
    )
    k.standard?.let { (lhs, rhs) ->
        Note(stringResource(Strings.calculateStandardForm))
        Formula(
            latex = "${c.latex(lhs)} = ${c.latex(rhs)}",
            plain = "${c.text(lhs)} = ${c.text(rhs)}",
            tag = "calculateStandard",
        )
    }
    k.centre?.let { Fact(stringResource(Strings.calculateConicCentre), conicAnswerPt(c, it)) }
    // A radius, when present, replaces the semi-axes, so only one of the two is ever shown.
    k.radius?.let { Fact(stringResource(Strings.calculateConicRadius), "r = ${c.latexValue(it)}") }
        ?: k.semiAxes?.let { (a, b) ->
            Fact(stringResource(Strings.calculateConicAxes), "${c.latexValue(a)},\\ ${c.latexValue(b)}")
        }
    // One focus gets the singular label and several get the plural. An empty list shows neither.
    if (k.foci.size == 1) {
        Fact(stringResource(Strings.calculateConicFocus), conicAnswerPt(c, k.foci[0]))
    }
    if (k.foci.size > 1) {
        Fact(stringResource(Strings.calculateConicFoci), k.foci.joinToString(",\\ ") { conicAnswerPt(c, it) })
    }
    // A circle's eccentricity is always 0, so it is not listed.
    if (k.kind != Geometry.ConicKind.CIRCLE) {
        k.eccentricity?.let { Fact(stringResource(Strings.calculateConicEccentricity), "e = ${c.latexValue(it)}") }
    }
    if (k.asymptotes.isNotEmpty()) {
        Fact(stringResource(Strings.calculateConicAsymptotes), k.asymptotes.joinToString(",\\ ") { c.latex(it) })
    }
    k.vertex?.let { Fact(stringResource(Strings.calculateConicVertex), conicAnswerPt(c, it)) }
    k.directrix?.let { (axis, value) ->
        Fact(stringResource(Strings.calculateConicDirectrix), "$axis = ${c.latex(value)}")
    }
    // The angle is wrapped in $…$ so the note renders it as inline math.
    k.angle?.let { MathNote(stringResource(Strings.calculateConicAngleNote, "$${c.latex(it)}$")) }
}
