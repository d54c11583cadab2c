package com.belbetix.mathcanvas.ui.calculator

import android.content.res.Resources
import com.belbetix.mathcalc.Assumptions
import com.belbetix.mathcalc.Calculation
import com.belbetix.mathcalc.Choice
import com.belbetix.mathcalc.Outcome
import com.belbetix.mathcalc.Reports
import com.belbetix.mathcalc.TextInput
import com.belbetix.mathcanvas.model.CalcCell
import com.belbetix.mathcanvas.model.CalcSource
import com.belbetix.mathcanvas.ui.study.SheetCalculate
import com.belbetix.mathcanvas.ui.study.algorithmsMarkdown
import com.belbetix.mathcanvas.ui.study.answerLatex
import com.belbetix.mathcanvas.ui.study.appliedMarkdown
import com.belbetix.mathcanvas.ui.study.discreteLatex
import com.belbetix.mathcanvas.ui.study.domainColoringMarkdown
import com.belbetix.mathcanvas.ui.study.failureText
import com.belbetix.mathcanvas.ui.study.financeMarkdown
import com.belbetix.mathcanvas.ui.study.interpolationMarkdown
import com.belbetix.mathcanvas.ui.study.linOdeMarkdown
import com.belbetix.mathcanvas.ui.study.mlMarkdown
import com.belbetix.mathcanvas.ui.study.networkMarkdown
import com.belbetix.mathcanvas.ui.study.physicsMarkdown
import com.belbetix.mathcanvas.ui.study.statisticalMarkdown
import com.belbetix.mathcanvas.ui.study.vennMarkdown

/** The notebook's print document: Markdown with the math in `$$` blocks. */
internal object CalcPrint {

    /**
     * One cell: its input and its headline answer under its [choice] (else the typed one), worked
     * out again (heavy: off the main thread).
     */
    fun cell(cell: CalcCell, choice: Choice?, complex: Boolean, res: Resources): String {
        val names = cell.assumed.orEmpty()
        val read = TextInput.read(cell.latex, cell.source == CalcSource.TYPED || cell.source == CalcSource.KEYS)
        val typed = read.copy(choice = choice ?: read.choice)
        val report = Reports.of(
            typed, complex,
            assumptions = Assumptions("degrees" in names, "ln" in names, "power" in names, "e" in names, "i" in names),
        )
        return "$$ ${TextInput.display(typed)} $$\n\n${answer(report.result, res)}\n"
    }

    /** The whole document: the title, then every cell in order. */
    fun document(title: String, parts: List<String>): String =
        "# $title\n\n" + parts.joinToString("\n")

    /**
     * The headline answer of [c] as Markdown, through the text of its category: its Markdown, else
     * its LaTeX in a `$$` block, else its plain answer; a failure reads as its reason.
     */
    fun answer(c: Calculation, res: Resources): String = when (val o = c.outcome) {
        is Outcome.FinanceSchedule -> financeMarkdown(res, o, c)
        is Outcome.Statistical -> statisticalMarkdown(res, o, c)
        is Outcome.Venn -> vennMarkdown(res, o)
        is Outcome.DomainColoring -> domainColoringMarkdown(res, o, c)
        is Outcome.Failed -> res.getString(failureText(o.failure))
        else -> algorithmsMarkdown(res, o, c) ?: appliedMarkdown(res, o, c) ?: interpolationMarkdown(res, o, c)
            ?: linOdeMarkdown(res, o, c) ?: mlMarkdown(res, o, c) ?: networkMarkdown(res, o, c) ?: physicsMarkdown(res, o)
            ?: (answerLatex(c) ?: discreteLatex(o, c))?.let { "$$ $it $$" }
            ?: SheetCalculate.answerText("", c)?.trim().orEmpty()
    }
}
