package com.belbetix.mathcanvas.ui.study

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.belbetix.mathcalc.Calculation
import com.belbetix.mathcalc.Expr
import com.belbetix.mathcalc.Numeric
import com.belbetix.mathcanvas.R

// Notes the point at which the first two sides evaluate to different values.
@Composable private fun DifferAt(c: Calculation, at: Map<String, Double>, sides: List<Expr>) {
    val point = at.entries.joinToString(",\\ ", transform = remember<(Map.Entry<String, Double>) -> CharSequence>(c) { { "${it.key} = ${c.latex(Expr.Real(it.value))}" } })
    // The transform lambda is remembered per c so recomposition reuses it; ",\ " is a LaTeX comma
    // plus forced space between coordinates.
    val values = sides.take(2).map { rounded(Numeric.eval(it, at)) }
    // Either side lacking a numeric value suppresses the note.
    if (values.any { Numeric.value(it) == null }) return
    // Each part is wrapped in single dollars so it renders as inline math.
    MathNote(stringResource(R.string.calculate_note_differ_at, "$$point$", "$${c.latex(values[0])}$", "$${c.latex(values[1])}$"))
}

// Rounds to three decimal places.
private fun rounded(v: Double): Expr = Expr.Real(Math.round(v * 1000) / 1000.0)
