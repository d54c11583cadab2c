/*
 * Turns the algorithm outcomes of the mathcalc library into Compose answers: divide-and-conquer
 * bounds, growth comparisons, dynamic-programming tables, Huffman codes and sorting or search
 * traces. Each answer composable builds LaTeX strings from the outcome and a Calculation, then
 * hands them to Formula, Note or MathNote along with localized strings. Several outcomes end in a
 * LaTeX array whose rows are joined with "\\". The Huffman answer also draws its merge tree on a
 * Canvas, with node positions computed once per code. Two non-composable functions at the end give
 * the same outcomes as plain text and as Markdown, for use outside the screen.
 */
package com.belbetix.mathcanvas.ui.study

import android.content.res.Resources
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belbetix.mathcalc.Algorithms
import com.belbetix.mathcalc.Asymptotics.Relation
import com.belbetix.mathcalc.Calculation
import com.belbetix.mathcalc.DivideConquer.Gap
import com.belbetix.mathcalc.DivideConquer.Method
import com.belbetix.mathcalc.Dynamic.Edit
import com.belbetix.mathcalc.Dynamic.Problem
import com.belbetix.mathcalc.Expr
import com.belbetix.mathcalc.Huffman
import com.belbetix.mathcalc.LinAlg
import com.belbetix.mathcalc.Outcome
import com.belbetix.mathcalc.Sorting
import com.belbetix.mathcalc.Sorting.Action
import com.belbetix.mathcalc.Sorting.Algorithm
import com.belbetix.mathcalc.Style
import com.belbetix.mathcanvas.R as Res

@Composable
internal fun DivideAndConquerAnswer(o: Outcome.DivideAndConquer, c: Calculation) {
    val a = o.analysis
    val n = c.latexName(a.variable)
    val t = c.latexName(a.function)
    // The headline bound appears only when the analysis produced an order; without one, the notes
    // and gap message below carry the answer.
    a.order?.let { Formula("$t($n) = \\Theta\\left(${c.latex(it)}\\right)", "Θ(${c.text(it)})") }
    when {
        // A Master-theorem analysis gets a case note only when a case was determined, and
        // Akra–Bazzi always gets its note. Any other method adds nothing here.
        a.method == Method.MASTER && a.case != null ->
            Note(stringResource(Res.string.calc_dc_case, a.case.toString()))
        a.method == Method.AKRA_BAZZI ->
            Note(stringResource(Res.string.calc_dc_akra))
    }
    // An exact critical exponent is preferred. Otherwise the decimal digits are shown as an
    // approximation prefixed with "\approx". If neither exists, no critical line is drawn.
    val critical = a.critical?.let { c.latex(it) }
        ?: a.criticalDigits?.let { "\\approx ${Algorithms.decimal(it, c as Style, true)}" }
    critical?.let {
        val power = if (a.method == Method.MASTER) "\\log_{b} a" else "p"
        // The "=" is dropped when the value already carries "\approx", so the output reads "p
        // \approx 1.27" rather than "p = \approx 1.27", while an exact Master value reads
        // "\log_{b} a = 2".
        val sign = if (it.startsWith("\\approx")) "" else "= "
        Formula("$power $sign$it", "p", "calculateCritical")
    }
    // A null gap means the analysis fell into a regular case, so nothing is added.
    when (a.gap) {
        null -> {}
        Gap.BETWEEN_CASES_1_AND_2 ->
            MathNote(stringResource(Res.string.calc_dc_gap_between, "\$f($n) = ${c.latex(a.driving)}\$"))
        Gap.SEVERAL_SIZES -> Note(stringResource(Res.string.calc_dc_gap_sizes))
    }
    // The ratio column divides each sample by the order, so the sample table needs both samples
    // and an order.
    if (a.samples.isNotEmpty() && a.order != null) {
        val g = c.latex(a.order!!)
        val rows = a.samples.joinToString(" \\\\ ") {
            "${c.latex(it.base)}^{${it.k}} & ${Algorithms.decimal(it.ratio, c as Style, true)}"
        }
        Note(stringResource(Res.string.calc_dc_samples))
        Formula("\\begin{array}{cc} $n & \\dfrac{$t($n)}{$g} \\\\ \\hline " +
            "$rows \\end{array}", "samples", "calculateSamples")
    }
}

/**
 * Maps each asymptotic relation to its LaTeX symbol between the two given names. Every Relation
 * value is listed, so the when is exhaustive.
 */
private fun relationLatex(r: Relation, f: String, g: String) = when (r) {
    Relation.LITTLE_O -> "$f \\in o($g)"
    Relation.BIG_O -> "$f \\in O($g)"
    Relation.THETA -> "$f \\in \\Theta($g)"
    Relation.BIG_OMEGA -> "$f \\in \\Omega($g)"
    Relation.LITTLE_OMEGA -> "$f \\in \\omega($g)"
    Relation.EQUIVALENT -> "$f \\sim $g"
}

@Composable
internal fun GrowthAnswer(o: Outcome.Growth, c: Calculation) {
    val g = o.growth
    val n = c.latexName(g.variable)
    // The unsorted form compares exactly the first two functions, using limits[0], so it needs at
    // least two functions and one limit.
    if (!g.sorted) {
        val f = c.latex(g.functions[0])
        val h = c.latex(g.functions[1])
        Formula("\\lim_{$n \\to \\infty} \\frac{$f}{$h} = ${c.latex(g.limits[0])}",
            "lim = ${c.text(g.limits[0])}")
        // Uses the placeholder names f and g instead of the full expressions, so a long list of
        // relations stays short.
        Formula(g.relations().joinToString(",\\quad ") { relationLatex(it, "f", "g") }, "relations",
            "calculateRelations")
    } else {
        // order holds function indices from slowest to fastest. Between entries k-1 and k,
        // limits[k-1] picks the symbol: \prec when LinAlg.isNull holds, \asymp otherwise. For
        // example, an order of [2, 0, 1] prints f2, f0, f1 with limits[0] and limits[1] between
        // them.
        val order = buildString {
            g.order.forEachIndexed { k, index ->
                if (k > 0) append(if (LinAlg.isNull(g.limits[k - 1])) " \\prec " else " \\asymp ")
                append(c.latex(g.functions[index]))
            }
        }
        Formula(order, "order")
    }
}

/**
 * Wraps a label in \mathrm and rewrites ε as \varepsilon. The trailing space keeps a following
 * letter from merging into the command name.
 */
private fun word(s: String) = "\\mathrm{" + s.replace("ε", "\\varepsilon ") + "}"

@Composable
internal fun DynamicTableAnswer(o: Outcome.DynamicTable, c: Calculation) {
    val t = o.table
    val value = t.value
    // The first when shows the table's value. A null value shows nothing, except for coin change,
    // where null is reported as impossible.
    when (t.problem) {
        Problem.EDIT_DISTANCE -> value?.let { Formula("d = ${c.latex(it)}", "d = ${c.text(it)}") }
        Problem.LCS -> value?.let { Formula("|\\mathrm{LCS}| = ${c.latex(it)}", "LCS ${c.text(it)}") }
        Problem.KNAPSACK -> value?.let { Formula("V = ${c.latex(it)}", "V = ${c.text(it)}") }
        Problem.COIN_CHANGE -> if (value == null)
            Text(stringResource(Res.string.calc_dp_impossible),
                Modifier.testTag("calculateAnswer"), style = MaterialTheme.typography.bodyLarge)
        else Formula("N = ${c.latex(value)}", "N = ${c.text(value)}")
        Problem.COIN_WAYS -> value?.let { Formula("W = ${c.latex(it)}", "W = ${c.text(it)}") }
    }
    // The second when adds the problem-specific details under the value: subsequence, chosen
    // items, coins or edit script.
    when (t.problem) {
        Problem.LCS -> t.subsequence?.let {
            MathNote(stringResource(Res.string.calc_dp_subsequence, "\$${word(it)}\$"))
        }
        Problem.KNAPSACK -> {
            val items = t.items.joinToString(",\\ ")
            // A null weight is printed as 0, so the items line always has both arguments.
            val weight = t.weight?.let { c.latex(it) } ?: "0"
            MathNote(stringResource(Res.string.calc_dp_items, "\$\\{$items\\}\$", "\$$weight\$"))
        }
        Problem.COIN_CHANGE -> if (t.coins.isNotEmpty()) {
            val coins = t.coins.joinToString(" + ") { c.latex(it) }
            MathNote(stringResource(Res.string.calc_dp_coins, "\$$coins\$"))
        }
        Problem.EDIT_DISTANCE -> if (t.operations.isNotEmpty()) {
            Note(stringResource(Res.string.calc_dp_edits))
            // Each operation's label is found with first, which throws unless its edit is one of
            // these four.
            val labels = listOf(
                Edit.KEEP to stringResource(Res.string.calc_dp_keep),
                Edit.SUBSTITUTE to stringResource(Res.string.calc_dp_substitute),
                Edit.INSERT to stringResource(Res.string.calc_dp_insert),
                Edit.DELETE to stringResource(Res.string.calc_dp_delete),
            )
            val rows = t.operations.joinToString(" \\\\ ") {
                val name = labels.first { (edit, _) -> edit == it.edit }.second
                val from = it.from?.let { ch -> word(ch.toString()) }.orEmpty()
                // The arrow appears only when both characters exist and differ. When to equals
                // from, to is dropped. So a keep of a prints "a", a substitution prints "a \to b",
                // an insert prints only to and a delete prints only from.
                val arrow = if (it.from != null && it.to != null && it.from != it.to) " \\to " else ""
                val to = it.to?.takeUnless { ch -> it.from != null && ch == it.from }
                    ?.let { ch -> word(ch.toString()) }.orEmpty()
                "\\text{${texText(name)}} & $from$arrow$to"
            }
            Formula("\\begin{array}{ll} $rows \\end{array}", "edits", "calculateEdits")
        }
        Problem.COIN_WAYS -> Unit
    }
    // Cells on the traceback path are matched as (row, column) pairs and boxed. A set makes each
    // lookup constant time.
    val path = t.path.toSet()
    // The leading "&" leaves the corner above the row labels empty.
    val head = "& " + t.columns.joinToString(" & ") { word(it) }
    val rows = t.rows.mapIndexed { i, row ->
        val cells = t.cells[i].mapIndexed { j, cell ->
            val v = cell?.let { c.latex(it) } ?: "\\infty"
            if ((i to j) in path) "\\boxed{$v}" else v
        }
        "${word(row)} & ${cells.joinToString(" & ")}"
    }.joinToString(" \\\\ ")
    // The column spec is one centred label column, a rule, and one column per entry of columns.
    // Each cells row must therefore have that many entries.
    Formula("\\begin{array}{c|${"c".repeat(t.columns.size)}} $head \\\\ \\hline " +
        "$rows \\end{array}", "table", "calculateDynamicTable")
}

@Composable
internal fun HuffmanAnswer(o: Outcome.HuffmanCode, c: Calculation) {
    val h = o.code
    Formula(
        equated("L", c.latexValue(h.average)) + ",\\quad " + equated("H", c.latexValue(h.entropy)),
        "L = " + c.textValue(h.average))
    // symbols, weights and codes are parallel lists read at the same index.
    val rows = h.symbols.indices.joinToString(" \\\\ ") { i ->
        "${word(h.symbols[i])} & ${c.latex(h.weights[i])} & \\mathtt{${h.codes[i]}}"
    }
    Formula("\\begin{array}{lrl} " +
        "\\text{${texText(stringResource(Res.string.calc_huffman_symbol))}} & " +
        "\\text{${texText(stringResource(Res.string.calc_huffman_weight))}} & " +
        "\\text{${texText(stringResource(Res.string.calc_huffman_code))}} \\\\ \\hline " +
        "$rows \\end{array}", "code", "calculateHuffmanTable")
    HuffmanTree(h, c)
}

/**
 * x is a leaf's ordinal (0 to n-1), or for an inner node the mean of its children's values. It is
 * divided by n-1, at least 1, to give a fraction of the padded width. Rows sit 52dp apart. With n
 * = 4, x = 1.5 gives 0.5, the centre.
 */
private fun DrawScope.huffmanPoint(
    pad: Float, x: Map<Int, Double>, n: Int, depth: Map<Int, Int>, v: Int): Offset {
    val span = x.getValue(v) / (n - 1).coerceAtLeast(1)
    return Offset(
        (pad + span * (size.width - 2 * pad)).toFloat(),
        pad + depth.getValue(v) * 52.dp.toPx(),
    )
}

@Composable
private fun HuffmanTree(h: Huffman.Code, c: Calculation) {
    val n = h.symbols.size
    // A proper tree over n leaves needs exactly n-1 merges. Anything else, or a single symbol,
    // draws no tree.
    if (n < 2 || h.merges.size != n - 1) return
    // The layout is rebuilt only when the code object changes, not on every recomposition.
    val (children, x, depth) = remember(h) {
        val children = HashMap<Int, Pair<Int, Int>>()
        // Node ids: 0 to n-1 are the symbol indices, and merge k becomes node n+k with its two
        // children.
        h.merges.forEachIndexed { k, m -> children[n + k] = m.first to m.second }
        // The last merge joins the final two subtrees, so it is the root.
        val root = n + h.merges.size - 1
        val x = HashMap<Int, Double>()
        val depth = HashMap<Int, Int>()
        var next = 0
        // Leaves receive consecutive x values in left-to-right order, and each inner node is
        // centred between its two children. Children must be walked before the parent's x is read.
        fun walk(v: Int, d: Int) {
            depth[v] = d
            val kids = children[v]
            if (kids == null) {
                x[v] = next++.toDouble()
            } else {
                walk(kids.first, d + 1)
                walk(kids.second, d + 1)
                x[v] = (x.getValue(kids.first) + x.getValue(kids.second)) / 2
            }
        }
        walk(root, 0)
        Triple(children, x, depth)
    }
    // The canvas height uses the same 52dp per level as huffmanPoint, plus 24dp of margin.
    val levels = (depth.values.maxOrNull() ?: 0) + 1
    val line = MaterialTheme.colorScheme.onSurfaceVariant
    val fill = MaterialTheme.colorScheme.primaryContainer
    val onFill = MaterialTheme.colorScheme.onPrimaryContainer
    val text = MaterialTheme.colorScheme.onSurface
    val measurer = rememberTextMeasurer()
    val description = stringResource(Res.string.calc_huffman_tree)
    Canvas(
        Modifier
            .widthIn(max = 480.dp)
            .fillMaxWidth()
            .height((levels * 52 + 24).dp)
            .testTag("calculateHuffmanTree")
            .semantics { contentDescription = description }
    ) {
        val pad = 22.dp.toPx()
        val small = TextStyle(color = text, fontSize = 10.sp)
        // Edges first, so the nodes are drawn over them.
        for ((v, kids) in children) for ((bit, k) in listOf(0 to kids.first, 1 to kids.second)) {
            val start = huffmanPoint(pad, x, n, depth, v)
            val end = huffmanPoint(pad, x, n, depth, k)
            drawLine(line, start, end, 1.5.dp.toPx())
            val mid = Offset((start.x + end.x) / 2, (start.y + end.y) / 2)
            val laid = measurer.measure("$bit", small)
            val nudge = if (bit == 0) -laid.size.width - 3.dp.toPx() else 3.dp.toPx()
            drawText(laid, topLeft = Offset(mid.x + nudge, mid.y - laid.size.height))
        }
        // x has an entry for every node reached from the root, so each node is drawn once.
        for (v in x.keys) {
            val o = huffmanPoint(pad, x, n, depth, v)
            // Leaves show symbol and weight, and inner nodes show their merge's weight.
            val label = if (v < n) "${h.symbols[v]}:${c.text(h.weights[v])}" else c.text(h.merges[v - n].weight)
            val laid = measurer.measure(label, TextStyle(color = onFill, fontSize = 10.sp))
            val w = laid.size.width + 8.dp.toPx()
            val hgt = laid.size.height + 4.dp.toPx()
            // A corner radius of half the height gives a pill shape sized to its label.
            drawRoundRect(
                color = fill,
                topLeft = Offset(o.x - w / 2, o.y - hgt / 2),
                size = Size(w, hgt),
                cornerRadius = CornerRadius(hgt / 2, hgt / 2),
            )
            drawText(laid, topLeft = Offset(o.x - laid.size.width / 2f, o.y - laid.size.height / 2f))
        }
    }
}

@Composable
internal fun TraceAnswer(o: Outcome.Trace, c: Calculation) {
    val t = o.trace
    val res = LocalResources.current
    // Binary search answers with the found value, or a not-found sentence. The other algorithms
    // answer with the final list.
    if (t.algorithm == Algorithm.BINARY_SEARCH) {
        t.found?.let {
            Text(stringResource(Res.string.calc_trace_found, it.toString()),
                Modifier.testTag("calculateAnswer"), style = MaterialTheme.typography.bodyLarge)
        } ?: Text(stringResource(Res.string.calc_trace_not_found),
            Modifier.testTag("calculateAnswer"), style = MaterialTheme.typography.bodyLarge)
    } else {
        val result = "\\left(" + t.result.joinToString(",\\ ") { c.latex(it) } + "\\right)"
        Formula(result, t.result.joinToString(", ") { c.text(it) })
    }
    // When swaps are counted, the note reports both counts; otherwise it reports comparisons
    // alone.
    Note(t.swaps?.let {
        stringResource(Res.string.calc_trace_counts, t.comparisons.toString(), it.toString())
    } ?: stringResource(Res.string.calc_trace_comparisons, t.comparisons.toString()))

    // Row 0 shows the unmarked input with an empty action, and steps are numbered from 1. A probe
    // adds its position to the boxed marks only when at is above zero.
    val rows = (listOf("0 & & " + listLatex(t.input, emptyList(), c)) +
        t.steps.mapIndexed { k, s ->
            "${k + 1} & \\text{${texText(actionText(res, s, c))}} & " +
                listLatex(s.list, s.marks + listOfNotNull(s.at.takeIf { it > 0 && s.action == Action.PROBE }), c)
        }).joinToString(" \\\\ ")
    Formula("\\begin{array}{rll} " +
        "\\text{${texText(stringResource(Res.string.calc_trace_step))}} & " +
        "\\text{${texText(stringResource(Res.string.costs_col_action))}} & \\\\ \\hline " +
        "$rows \\end{array}", "trace", "calculateTrace")
}

// Marks hold 1-based positions of the entries to box.
private fun listLatex(list: List<Expr>, marks: List<Int>, c: Calculation) = list.mapIndexed { k, v ->
    val position = k + 1
    // Positions are 1-based, so the entry at index k is boxed when k+1 is listed.
    if (position in marks) "\\boxed{${c.latex(v)}}" else c.latex(v)
}.joinToString(",\\ ")

private fun actionText(res: Resources, s: Sorting.Step, c: Calculation): String {
    // Steps without a value pass an empty string to the format.
    val v = s.value?.let(c::text).orEmpty()
    return when (s.action) {
        // A negative outcome picks the "probe right" string, a positive one "probe left", and zero
        // "found".
        Action.PROBE -> res.getString(
            when { s.outcome < 0 -> Res.string.calc_trace_probe_right
                   s.outcome > 0 -> Res.string.calc_trace_probe_left
                   else -> Res.string.calc_trace_probe_found }, v)
        Action.SELECT -> res.getString(Res.string.calc_trace_select, v)
        Action.INSERT -> res.getString(Res.string.calc_trace_insert, v)
        Action.PASS -> res.getString(Res.string.calc_trace_pass)
        Action.MERGE -> res.getString(Res.string.calc_trace_merge)
        Action.PARTITION -> res.getString(Res.string.calc_trace_partition, v)
    }
}

/** The algorithms answer as plain text. */
fun algorithmsText(o: Outcome, c: Calculation): String? = when (o) {
    is Outcome.DivideAndConquer -> o.analysis.order?.let { "Θ(${c.text(it)})" }
    is Outcome.Growth -> if (o.growth.sorted) null else "lim = ${c.text(o.growth.limits[0])}"
    is Outcome.DynamicTable -> o.table.value?.let(c::text)
    is Outcome.HuffmanCode -> o.code.symbols.indices.joinToString(", ") {
        "${o.code.symbols[it]} = ${o.code.codes[it]}" }
    is Outcome.Trace ->
        if (o.trace.algorithm == Algorithm.BINARY_SEARCH) o.trace.found?.toString()
        else o.trace.result.joinToString(", ", transform = c::text)
    else -> null
}

/** The algorithms answer as Markdown. */
fun algorithmsMarkdown(res: Resources, o: Outcome, c: Calculation): String? = when (o) {
    is Outcome.DivideAndConquer -> o.analysis.order?.let {
        "\$\$${c.latexName(o.analysis.function)}(${c.latexName(o.analysis.variable)}) = \\Theta\\left(${c.latex(it)}\\right)\$\$"
    } ?: when (o.analysis.gap) {
        // Without an order, Markdown falls back to the gap message. Every gap other than
        // BETWEEN_CASES_1_AND_2, null included, gives the several-sizes text.
        Gap.BETWEEN_CASES_1_AND_2 -> res.getString(Res.string.calc_dc_gap_between,
            "\$f(${c.latexName(o.analysis.variable)}) = ${c.latex(o.analysis.driving)}\$")
        else -> res.getString(Res.string.calc_dc_gap_sizes)
    }
    is Outcome.Growth -> "\$\$" + o.growth.functions.joinToString(",\\ ", transform = c::latex) + "\$\$"
    is Outcome.DynamicTable -> o.table.value?.let { "\$\$${c.latex(it)}\$\$" }
        ?: if (o.table.problem == Problem.COIN_CHANGE) res.getString(Res.string.calc_dp_impossible) else null
    is Outcome.HuffmanCode -> "\$\$" + o.code.symbols.indices.joinToString(",\\ ") {
        // Symbols go through word and codes are set in \mathtt, matching the on-screen table.
        word(o.code.symbols[it]) + " = \\mathtt{${o.code.codes[it]}}" } + "\$\$"
    is Outcome.Trace ->
        if (o.trace.algorithm == Algorithm.BINARY_SEARCH) o.trace.found?.let {
            // For binary search, Markdown uses the localized sentence rather than a formula.
            res.getString(Res.string.calc_trace_found, it.toString()) } ?: res.getString(Res.string.calc_trace_not_found)
        else "\$\$" + "\\left(" + o.trace.result.joinToString(",\\ ", transform = c::latex) + "\\right)\$\$"
    else -> null
}
