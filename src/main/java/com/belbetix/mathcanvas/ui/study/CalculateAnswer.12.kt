package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.belbetix.mathcalc.Calculation
import com.belbetix.mathcalc.Expr
import com.belbetix.mathcalc.Format
import com.belbetix.mathcanvas.R

// Label inside the steps toggle button: "hide" while the steps are open, "show" otherwise.
@Composable
private fun RowScope.StepsToggleLabel(open: MutableState<Boolean>) {
    // Reading open.value during composition ties this label to the state, so toggling it
    // recomposes the text. The RowScope receiver means it can only be called inside a Row scope,
    // such as a button's content.
    Text(
        stringResource(
            if (open.value) R.string.calculate_hide_steps
            else R.string.calculate_show_steps
        )
    )
}

// LaTeX form of one solution of a case: "x = value" for each letter.
private fun casesSolutionAnswerLatex(
    c: Calculation, s: Map<String, Expr>
): String = s.keys.joinToString(",\\ ") { letter ->
    "${c.latexName(letter)} = ${c.latex(s.getValue(letter))}"
}

// Plain-text form of one solution of a case.
private fun casesSolutionAnswerText(
    c: Calculation, s: Map<String, Expr>
): String = s.keys.joinToString(", ") { letter ->
    "${Format.name(letter, false)} = ${c.text(s.getValue(letter))}"
}
