package com.belbetix.mathcanvas.ui.calculator

import android.content.res.Resources
import com.belbetix.mathcalc.Assumptions
import com.belbetix.mathcalc.Calculation
import com.belbetix.mathcalc.Outcome
import com.belbetix.mathcalc.Reports
import com.belbetix.mathcalc.TextInput
import com.belbetix.mathcanvas.model.CalcCell
import com.belbetix.mathcanvas.model.CalcSource

/** The notebook's print document: Markdown with the math in `$$` blocks. */
internal object CalcPrint {

    /** One cell: its input and its headline answer, worked out again (heavy: off the main thread). */
    fun cell(cell: CalcCell, complex: Boolean, res: Resources): String {
        val names = cell.assumed.orEmpty()
        val typed = TextInput.read(cell.latex, cell.source == CalcSource.TYPED || cell.source == CalcSource.KEYS)
        val report = Reports.of(
            typed, complex,
            assumptions = Assumptions("degrees" in names, "ln" in names, "power" in names, "e" in names, "i" in names),
        )
        return "$$ ${TextInput.display(typed)} $$\n\n$$ ${answer(report.result)} $$\n"
    }

    /** The whole document: the title, then every cell in order. */
    fun document(title: String, parts: List<String>): String =
        "# $title\n\n" + parts.joinToString("\n---\n\n")

    /** The headline answer of [c] as LaTeX; a failure reads as its name. */
    fun answer(c: Calculation): String = when (val o = c.outcome) {
        is Outcome.Value -> "= " + (o.exact?.let { c.latexValue(it) } ?: c.latex(o.value))
        is Outcome.Expression -> "= " + c.latexResult(o)
        is Outcome.Factored -> "= " + c.latex(o.result)
        is Outcome.Intervals -> c.latex(o.set)
        is Outcome.DefiniteIntegral -> "= " + (o.exact?.let { c.latex(it) } ?: o.value.toString())
        is Outcome.Primes -> "= " + c.latex(o)
        is Outcome.Solved -> o.solutions.values.joinToString(",\\quad ") { "${o.solutions.variable} = ${c.latex(it)}" }
        is Outcome.Checked -> o.holds.toString()
        is Outcome.Failed -> "\\text{${o.failure.name.lowercase().replace('_', ' ')}}"
        else -> "\\text{${o::class.simpleName}}"
    }
}
