package com.belbetix.mathcanvas.ui.study

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import com.belbetix.mathcalc.Calculation
import com.belbetix.mathcalc.Logic
import com.belbetix.mathcalc.Outcome
import com.belbetix.mathcanvas.ui.grading.CardMath

@Composable
fun LogicAnswer(o: Outcome.LogicTable) {
    val a = o.analysis
    val sets = a.sets
    val rows = a.values.size
    val trueRows = a.values.count { it }
    when (a.equivalent) {
        true -> Text(
            stringResource(if (sets) S.calculateSetsIdentity else S.calculateEquivalent),
            Modifier.testTag("calculateAnswer").semantics { logicAnswerLabelTrue() },
            MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.bodyLarge
        )
        false -> Text(
            stringResource(if (sets) S.calculateSetsNotIdentity else S.calculateNotEquivalent),
            Modifier.testTag("calculateAnswer").semantics { logicAnswerLabelFalse() },
            MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodyLarge
        )
        null ->
            if (a.tautology) Note(stringResource(if (sets) S.calculateSetsFullSet else S.calculateTautology))
            else if (a.contradiction) Note(stringResource(if (sets) S.calculateSetsEmptySet else S.calculateContradiction))
            else Note(stringResource(S.calculateSatisfiable, trueRows, rows))
    }
    if (a.names.size <= 5) {
        val head = a.names.joinToString(" & ") + " & " + Logic.latex(a.formula, sets) +
            (a.other?.let { " & " + Logic.latex(it, sets) } ?: "")
        val body = (0 until rows).joinToString(" \\\\ ") { logicAnswerRow(a, it) }
        // One centred column per variable, a rule, then the result column(s).
        val columns = "c".repeat(a.names.size) + "|" + "c".repeat(if (a.other != null) 2 else 1)
        CardMath(
            latex = "$$\\begin{array}{$columns} $head \\\\ \\hline $body \\end{array}$$",
            markwonSize = 14,
            modifier = Modifier.testTag("calculateTruthTable").semantics { logicAnswerTableSemantics(a) }
        )
    }
    if (sets && a.names.size <= 5)
        Note(stringResource(S.calculateSetsTableColumns))
    else if (a.names.size > 5)
        Note(stringResource(S.calculateTruthTableTooWide, rows))
    Note(stringResource(if (sets) S.calculateDnfSets else S.calculateDnf))
    // Without an equivalence verdict, the DNF itself is tagged as the answer.
    Formula(
        Logic.latex(a.dnf, sets), Logic.text(a.dnf, sets),
        idTag = if (a.equivalent == null) "calculateAnswer" else "calculateForm"
    )
    Note(stringResource(if (sets) S.calculateCnfSets else S.calculateCnf))
    Formula(Logic.latex(a.cnf, sets), Logic.text(a.cnf, sets), idTag = "calculateForm")
}

@Composable
fun SetAnswer(o: Outcome.SetValue, c: Calculation) {
    if (o.elements.isEmpty()) {
        Formula("= \\emptyset", "= ∅"); return
    }
    val latex = o.elements.joinToString(",\\ ", "= \\{", "\\}") { setAnswerLatexItem(c, it) }
    val plain = o.elements.joinToString(", ", "= {", "}") { setAnswerTextItem(c, it) }
    Formula(latex, plain)
}
