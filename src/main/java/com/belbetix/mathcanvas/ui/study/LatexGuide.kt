/*
 * Builds a searchable catalogue of LaTeX entries and a dialog for browsing it by category or by
 * search, previewing one entry and inserting its source. LatexGuideEntries is built once, in this
 * order: the hand-written entries of each category, then entries generated from GREEK and NAMES,
 * then figure entries paired by position with EulerFigureTemplates. LatexGuideOverlay resolves the
 * title and body strings of every entry on each composition. It filters them either by the query
 * or by the shown category, and keeps the selected id in local state. Inserting hands the selected
 * entry's insert text to onSelect, while the quick samples on the Writing page go straight to
 * onSelect when tapped and are reordered through onMove.
 */
package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.store.QuickLatexSample
import com.belbetix.mathcanvas.theme.mathIndigo
import com.belbetix.mathcanvas.theme.textMuted
import com.belbetix.mathcanvas.theme.textPrimary
import com.belbetix.mathcanvas.ui.katex.KaTeXMathView
import com.belbetix.mathcanvas.ui.picture.EulerFigureTemplates

/** The Greek letters of the guide, lower case, then the capitals that differ from Latin ones. */
private val GREEK = listOf(
    "α" to "\\alpha", "β" to "\\beta", "γ" to "\\gamma", "δ" to "\\delta", "ε" to "\\varepsilon",
    "ζ" to "\\zeta", "η" to "\\eta", "θ" to "\\theta", "ι" to "\\iota", "κ" to "\\kappa",
    "λ" to "\\lambda", "μ" to "\\mu", "ν" to "\\nu", "ξ" to "\\xi", "π" to "\\pi", "ρ" to "\\rho",
    "σ" to "\\sigma", "τ" to "\\tau", "φ" to "\\varphi", "χ" to "\\chi", "ψ" to "\\psi", "ω" to "\\omega",
    "Γ" to "\\Gamma", "Δ" to "\\Delta", "Θ" to "\\Theta", "Λ" to "\\Lambda", "Π" to "\\Pi",
    "Σ" to "\\Sigma", "Φ" to "\\Phi", "Ψ" to "\\Psi", "Ω" to "\\Omega",
)

/** The function names that have their own command. */
private val NAMES = listOf(
    "sin", "cos", "tan", "cot", "sec", "csc", "arcsin", "arccos", "arctan", "sinh", "cosh", "tanh",
    "log", "ln", "exp", "det", "dim", "ker", "gcd", "max", "min", "sup", "inf", "lim", "deg", "arg",
)

/** The figure entries, in the order of [EulerFigureTemplates]. */
private val FIGURES = listOf(
    "graph" to (R.string.latex_guide_fig_graph_t to R.string.latex_guide_fig_graph_b),
    "shade" to (R.string.latex_guide_fig_shade_t to R.string.latex_guide_fig_shade_b),
    "slope" to (R.string.latex_guide_fig_slope_t to R.string.latex_guide_fig_slope_b),
    "vector" to (R.string.latex_guide_fig_vector_t to R.string.latex_guide_fig_vector_b),
    "contour" to (R.string.latex_guide_fig_contour_t to R.string.latex_guide_fig_contour_b),
    "triangle" to (R.string.latex_guide_fig_triangle_t to R.string.latex_guide_fig_triangle_b),
    "vectors" to (R.string.latex_guide_fig_vectors_t to R.string.latex_guide_fig_vectors_b),
    "line" to (R.string.latex_guide_fig_line_t to R.string.latex_guide_fig_line_b),
    "cd" to (R.string.latex_guide_fig_cd_t to R.string.latex_guide_fig_cd_b),
    "roots" to (R.string.latex_guide_fig_roots_t to R.string.latex_guide_fig_roots_b),
    "chain" to (R.string.latex_guide_fig_chain_t to R.string.latex_guide_fig_chain_b),
    "box" to (R.string.latex_guide_fig_box_t to R.string.latex_guide_fig_box_b),
)

/** Every entry of the guide, category by category. */
internal val LatexGuideEntries: List<LatexGuideEntry> = buildList {
    // This local helper lets each hand-written entry give only its id, category, insert text and
    // two string resources. It passes them on as titleRes and bodyRes and leaves every other
    // LatexGuideEntry parameter at its default. A call with one argument inside this builder still
    // reaches the list's own add.
    fun add(id: String, category: LatexGuideCategory, insert: String, title: Int, body: Int) =
        add(LatexGuideEntry(id, category, insert, titleRes = title, bodyRes = body))
    // Short local names keep each entry to one line. Entries are added in the order they should
    // appear, because the overlay's filters keep list order.
    val w = LatexGuideCategory.Writing
    add("writing_bare", w, "x^2 + y^2 = r^2", R.string.latex_guide_writing_bare_t, R.string.latex_guide_writing_bare_b)
    // \$ is Kotlin's escape for a literal dollar sign, so the inserted text reads The area is $\pi
    // r^2$. with inline math delimiters.
    add("writing_inline", w, "The area is \$\\pi r^2\$.", R.string.latex_guide_writing_inline_t, R.string.latex_guide_writing_inline_b)
    // The $$ fences sit on their own lines around the formula, giving a display block. The \,
    // inside the formula is a thin space before dx.
    add("writing_display", w, "\$\$\n\\int_0^1 x\\,dx = \\frac{1}{2}\n\$\$", R.string.latex_guide_writing_display_t, R.string.latex_guide_writing_display_b)
    // This sample has plain prose and a bare equation separated by blank lines, with no math
    // delimiters at all.
    add("writing_solution", w, "We factor the left side.\n\n(x - 2)(x + 3) = 0\n\nSo x = 2 or x = -3.", R.string.latex_guide_writing_solution_t, R.string.latex_guide_writing_solution_b)
    val p = LatexGuideCategory.Powers
    // Braces group the exponent, so the sample still works once the student types more than one
    // character there.
    add("powers_power", p, "x^{2}", R.string.latex_guide_powers_power_t, R.string.latex_guide_powers_power_b)
    add("powers_index", p, "x_{1}", R.string.latex_guide_powers_index_t, R.string.latex_guide_powers_index_b)
    add("powers_both", p, "x_{i}^{2}", R.string.latex_guide_powers_both_t, R.string.latex_guide_powers_both_b)
    add("powers_frac", p, "\\frac{a}{b}", R.string.latex_guide_powers_frac_t, R.string.latex_guide_powers_frac_b)
    add("powers_sqrt", p, "\\sqrt{x}", R.string.latex_guide_powers_sqrt_t, R.string.latex_guide_powers_sqrt_b)
    add("powers_nroot", p, "\\sqrt[3]{x}", R.string.latex_guide_powers_nroot_t, R.string.latex_guide_powers_nroot_b)
    add("powers_binom", p, "\\binom{n}{k}", R.string.latex_guide_powers_binom_t, R.string.latex_guide_powers_binom_b)
    val s = LatexGuideCategory.Structures
    // In Kotlin, "\\\\" yields the two-backslash LaTeX row break, and "\n" starts the next source
    // line.
    add("structures_aligned", s, "\\begin{aligned}\n2x + 3 &= 7 \\\\\n2x &= 4\n\\end{aligned}", R.string.latex_guide_structures_aligned_t, R.string.latex_guide_structures_aligned_b)
    // \text{if } keeps the trailing space inside the text group, so the word does not run into
    // what follows.
    add("structures_cases", s, "f(x) = \\begin{cases}\nx & \\text{if } x \\geq 0 \\\\\n-x & \\text{otherwise}\n\\end{cases}", R.string.latex_guide_structures_cases_t, R.string.latex_guide_structures_cases_b)
    add("structures_pmatrix", s, "\\begin{pmatrix}\na & b \\\\\nc & d\n\\end{pmatrix}", R.string.latex_guide_structures_pmatrix_t, R.string.latex_guide_structures_pmatrix_b)
    add("structures_bmatrix", s, "\\begin{bmatrix}\n1 & 0 \\\\\n0 & 1\n\\end{bmatrix}", R.string.latex_guide_structures_bmatrix_t, R.string.latex_guide_structures_bmatrix_b)
    add("structures_vmatrix", s, "\\begin{vmatrix}\na & b \\\\\nc & d\n\\end{vmatrix}", R.string.latex_guide_structures_vmatrix_t, R.string.latex_guide_structures_vmatrix_b)
    // \left and \right size the brackets to fit the fraction between them.
    add("structures_fences", s, "\\left( \\frac{a}{b} \\right)", R.string.latex_guide_structures_fences_t, R.string.latex_guide_structures_fences_b)
    val c = LatexGuideCategory.Calculus
    add("calculus_sum", c, "\\sum_{k=1}^{n} k", R.string.latex_guide_calculus_sum_t, R.string.latex_guide_calculus_sum_b)
    add("calculus_prod", c, "\\prod_{k=1}^{n} k", R.string.latex_guide_calculus_prod_t, R.string.latex_guide_calculus_prod_b)
    // \, adds a thin space between f(x) and dx.
    add("calculus_int", c, "\\int_{a}^{b} f(x)\\,dx", R.string.latex_guide_calculus_int_t, R.string.latex_guide_calculus_int_b)
    add("calculus_oint", c, "\\oint_{C} f\\,ds", R.string.latex_guide_calculus_oint_t, R.string.latex_guide_calculus_oint_b)
    add("calculus_lim", c, "\\lim_{x \\to 0} f(x)", R.string.latex_guide_calculus_lim_t, R.string.latex_guide_calculus_lim_b)
    add("calculus_partial", c, "\\frac{\\partial f}{\\partial x}", R.string.latex_guide_calculus_partial_t, R.string.latex_guide_calculus_partial_b)
    add("calculus_grad", c, "\\nabla f", R.string.latex_guide_calculus_grad_t, R.string.latex_guide_calculus_grad_b)
    add("calculus_infty", c, "\\infty", R.string.latex_guide_calculus_infty_t, R.string.latex_guide_calculus_infty_b)
    val st = LatexGuideCategory.Sets
    // This category covers both set notation and logic symbols, since the set_ ids run through to
    // \lor.
    add("set_in", st, "\\in", R.string.latex_guide_set_in_t, R.string.latex_guide_set_in_b)
    add("set_notin", st, "\\notin", R.string.latex_guide_set_notin_t, R.string.latex_guide_set_notin_b)
    add("set_subset", st, "\\subset", R.string.latex_guide_set_subset_t, R.string.latex_guide_set_subset_b)
    add("set_subseteq", st, "\\subseteq", R.string.latex_guide_set_subseteq_t, R.string.latex_guide_set_subseteq_b)
    add("set_supset", st, "\\supset", R.string.latex_guide_set_supset_t, R.string.latex_guide_set_supset_b)
    add("set_cup", st, "\\cup", R.string.latex_guide_set_cup_t, R.string.latex_guide_set_cup_b)
    add("set_cap", st, "\\cap", R.string.latex_guide_set_cap_t, R.string.latex_guide_set_cap_b)
    add("set_setminus", st, "\\setminus", R.string.latex_guide_set_setminus_t, R.string.latex_guide_set_setminus_b)
    add("set_empty", st, "\\emptyset", R.string.latex_guide_set_empty_t, R.string.latex_guide_set_empty_b)
    // \{ and \} are escaped because bare braces only group in LaTeX and would not be printed.
    add("set_mid", st, "\\{ x \\mid x > 0 \\}", R.string.latex_guide_set_mid_t, R.string.latex_guide_set_mid_b)
    // The \mathbb entries give the blackboard-bold letters for the number sets.
    add("set_naturals", st, "\\mathbb{N}", R.string.latex_guide_set_naturals_t, R.string.latex_guide_set_naturals_b)
    add("set_integers", st, "\\mathbb{Z}", R.string.latex_guide_set_integers_t, R.string.latex_guide_set_integers_b)
    add("set_rationals", st, "\\mathbb{Q}", R.string.latex_guide_set_rationals_t, R.string.latex_guide_set_rationals_b)
    add("set_reals", st, "\\mathbb{R}", R.string.latex_guide_set_reals_t, R.string.latex_guide_set_reals_b)
    add("set_complex", st, "\\mathbb{C}", R.string.latex_guide_set_complex_t, R.string.latex_guide_set_complex_b)
    add("set_forall", st, "\\forall", R.string.latex_guide_set_forall_t, R.string.latex_guide_set_forall_b)
    add("set_exists", st, "\\exists", R.string.latex_guide_set_exists_t, R.string.latex_guide_set_exists_b)
    add("set_neg", st, "\\neg", R.string.latex_guide_set_neg_t, R.string.latex_guide_set_neg_b)
    add("set_and", st, "\\land", R.string.latex_guide_set_and_t, R.string.latex_guide_set_and_b)
    add("set_or", st, "\\lor", R.string.latex_guide_set_or_t, R.string.latex_guide_set_or_b)
    val r = LatexGuideCategory.Relations
    // This category also holds the binary operators \pm to \oplus, not just relations.
    add("rel_leq", r, "\\leq", R.string.latex_guide_rel_leq_t, R.string.latex_guide_rel_leq_b)
    add("rel_geq", r, "\\geq", R.string.latex_guide_rel_geq_t, R.string.latex_guide_rel_geq_b)
    add("rel_neq", r, "\\neq", R.string.latex_guide_rel_neq_t, R.string.latex_guide_rel_neq_b)
    add("rel_approx", r, "\\approx", R.string.latex_guide_rel_approx_t, R.string.latex_guide_rel_approx_b)
    add("rel_equiv", r, "\\equiv", R.string.latex_guide_rel_equiv_t, R.string.latex_guide_rel_equiv_b)
    add("rel_propto", r, "\\propto", R.string.latex_guide_rel_propto_t, R.string.latex_guide_rel_propto_b)
    add("rel_pm", r, "\\pm", R.string.latex_guide_rel_pm_t, R.string.latex_guide_rel_pm_b)
    add("rel_times", r, "\\times", R.string.latex_guide_rel_times_t, R.string.latex_guide_rel_times_b)
    add("rel_cdot", r, "\\cdot", R.string.latex_guide_rel_cdot_t, R.string.latex_guide_rel_cdot_b)
    add("rel_div", r, "\\div", R.string.latex_guide_rel_div_t, R.string.latex_guide_rel_div_b)
    add("rel_circ", r, "\\circ", R.string.latex_guide_rel_circ_t, R.string.latex_guide_rel_circ_b)
    add("rel_oplus", r, "\\oplus", R.string.latex_guide_rel_oplus_t, R.string.latex_guide_rel_oplus_b)
    add("rel_perp", r, "\\perp", R.string.latex_guide_rel_perp_t, R.string.latex_guide_rel_perp_b)
    add("rel_parallel", r, "\\parallel", R.string.latex_guide_rel_parallel_t, R.string.latex_guide_rel_parallel_b)
    val a = LatexGuideCategory.Arrows
    // \Rightarrow sits under the id arr_implies, so a search for "implies" matches this entry's id
    // only if its title or body carries that word.
    add("arr_to", a, "\\to", R.string.latex_guide_arr_to_t, R.string.latex_guide_arr_to_b)
    add("arr_mapsto", a, "\\mapsto", R.string.latex_guide_arr_mapsto_t, R.string.latex_guide_arr_mapsto_b)
    add("arr_implies", a, "\\Rightarrow", R.string.latex_guide_arr_implies_t, R.string.latex_guide_arr_implies_b)
    add("arr_iff", a, "\\iff", R.string.latex_guide_arr_iff_t, R.string.latex_guide_arr_iff_b)
    add("arr_both", a, "\\leftrightarrow", R.string.latex_guide_arr_both_t, R.string.latex_guide_arr_both_b)
    add("arr_hook", a, "\\hookrightarrow", R.string.latex_guide_arr_hook_t, R.string.latex_guide_arr_hook_b)
    // Greek entries have no titleRes. The overlay falls back to the glyph whenever titleRes is 0,
    // so the letter itself becomes the title. All of them share one body string, filled with the
    // command.
    for ((glyph, command) in GREEK) {
        // drop(1) strips the leading backslash, so "\\alpha" gives the id greek_alpha and the
        // keyword alpha. A search for the plain name then matches without a backslash.
        add(LatexGuideEntry("greek_${command.drop(1)}", LatexGuideCategory.Greek, command, glyph, bodyRes = R.string.latex_guide_letter, keywords = command.drop(1), bodyArgs = listOf(command)))
    }
    // "\\$name" is a backslash followed by the interpolated name, so "sin" inserts \sin. The bare
    // name is used as the title.
    for (name in NAMES) {
        add(LatexGuideEntry("name_$name", LatexGuideCategory.Names, "\\$name", name, bodyRes = R.string.latex_guide_name, keywords = name, bodyArgs = listOf("\\$name")))
    }
    // The Text category covers upright text, bold and accents.
    val t = LatexGuideCategory.Text
    add("text_text", t, "\\text{if }", R.string.latex_guide_text_text_t, R.string.latex_guide_text_text_b)
    add("text_mathrm", t, "\\mathrm{d}", R.string.latex_guide_text_mathrm_t, R.string.latex_guide_text_mathrm_b)
    add("text_mathbf", t, "\\mathbf{v}", R.string.latex_guide_text_mathbf_t, R.string.latex_guide_text_mathbf_b)
    add("text_vec", t, "\\vec{v}", R.string.latex_guide_text_vec_t, R.string.latex_guide_text_vec_b)
    add("text_hat", t, "\\hat{x}", R.string.latex_guide_text_hat_t, R.string.latex_guide_text_hat_b)
    add("text_bar", t, "\\bar{z}", R.string.latex_guide_text_bar_t, R.string.latex_guide_text_bar_b)
    add("text_tilde", t, "\\tilde{x}", R.string.latex_guide_text_tilde_t, R.string.latex_guide_text_tilde_b)
    add("text_overline", t, "\\overline{AB}", R.string.latex_guide_text_overline_t, R.string.latex_guide_text_overline_b)
    // zip pairs by position and stops at the shorter list, so FIGURES must stay in the same order
    // as EulerFigureTemplates. Any extra item on either side is dropped without notice.
    FIGURES.zip(EulerFigureTemplates).forEach { (figure, template) ->
        val (id, res) = figure
        // The id becomes, for example, fig_graph. The inserted text is the template's own source,
        // and res.first and res.second are the title and body.
        add("fig_$id", LatexGuideCategory.Figures, template.source, res.first, res.second)
    }
}

/**
 * The guide of symbols and samples over the LaTeX sheet: a search, the categories starting at
 * [category], and the entries of the chosen one. Picking an entry shows its preview;
 * "Insert at cursor" hands its LaTeX to [onSelect]. The student's quick samples ([samples]) are
 * listed on the Writing page, where [onMove] moves one a place to the front.
 */
@Composable
fun LatexGuideOverlay(
    category: LatexGuideCategory,
    samples: List<QuickLatexSample>,
    onSelect: (String) -> Unit,
    onMove: (List<QuickLatexSample>) -> Unit,
    onDismiss: () -> Unit,
) {
    // The category parameter only seeds this state. remember has no key, so a later change to
    // category does not move the dialog off the page the student chose.
    var shownCategory by remember { mutableStateOf(category) }
    // The query starts empty, so the dialog opens in category view.
    var query by remember { mutableStateOf("") }
    // A null id means nothing is selected. An id that is not in the shown list also leaves
    // selected null (see below).
    var selectedId by remember { mutableStateOf<String?>(null) }
    // A query of only spaces counts as not searching.
    val searching = query.isNotBlank()
    // This resolves the localized title and body of every entry, not just the shown ones, because
    // search matches text in the user's language across all categories. associate keeps only the
    // last entry per id, and the LazyColumn key below needs unique ids, so ids must stay distinct.
    val texts = LatexGuideEntries.associate { entry ->
        val title = if (entry.titleRes != 0) stringResource(entry.titleRes) else entry.glyph
        // bodyArgs are spread as format arguments. An empty list gives the plain string.
        entry.id to (title to stringResource(entry.bodyRes, *entry.bodyArgs.toTypedArray()))
    }
    // A search spans every category and ignores shownCategory.
    val shown = if (searching) {
        // The match is a case-insensitive substring test. For example, " Alpha " becomes "alpha",
        // which matches the Greek entry's keyword alpha and its insert text \alpha.
        val q = query.trim().lowercase()
        LatexGuideEntries.filter { entry ->
            val (title, body) = texts.getValue(entry.id)
            // An entry is kept if any one of its title, body, keywords or LaTeX source contains
            // the query.
            listOf(title, body, entry.keywords, entry.insert).any { it.lowercase().contains(q) }
        }
    } else {
        // Outside a search, only the chosen category's entries are listed, in build order.
        LatexGuideEntries.filter { it.category == shownCategory }
    }
    // Selection is looked up in the shown list. When a query hides the selected entry, the preview
    // disappears and Insert is disabled, but selectedId keeps its value, so clearing the query
    // brings both back.
    val selected = shown.firstOrNull { it.id == selectedId }
    // The dialog closes only through onDismiss. Inserting calls onSelect, and closing the dialog
    // is left to the caller.
    AlertDialog(
        onDismissRequest = onDismiss,
        modifier = Modifier.testTag("latexGuide"),
        title = { Text(stringResource(R.string.latex_guide_title)) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Typing does not clear the selection. It only changes which entries are shown.
                OutlinedTextField(
                    value = query,
                    onValueChange = { query = it },
                    singleLine = true,
                    placeholder = { Text(stringResource(R.string.latex_guide_search)) },
                    modifier = Modifier.fillMaxWidth(),
                )
                // Category chips, the intro and the samples are hidden while searching, since
                // results are not grouped by category.
                if (!searching) {
                    // The chip row scrolls sideways, so every category stays reachable on narrow
                    // screens.
                    Row(
                        Modifier.horizontalScroll(rememberScrollState()),
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                    ) {
                        // Chips follow the enum's declaration order. Picking one also clears the
                        // selection, so no preview from the old page lingers.
                        LatexGuideCategory.entries.forEach { cat ->
                            FilterChip(
                                selected = cat == shownCategory,
                                onClick = { shownCategory = cat; selectedId = null },
                                label = { Text(stringResource(cat.labelRes)) },
                            )
                        }
                    }
                    // Each category shows its own intro line above its entries.
                    Text(stringResource(shownCategory.introRes), color = textMuted, fontSize = 13.sp)
                    // Quick samples appear only on the Writing page, and only when the student has
                    // at least one.
                    if (shownCategory == LatexGuideCategory.Writing && samples.isNotEmpty()) {
                        Row(
                            Modifier.horizontalScroll(rememberScrollState()),
                            horizontalArrangement = Arrangement.spacedBy(6.dp),
                        ) {
                            // Tapping a sample inserts its LaTeX at once through onSelect, without
                            // the select-then-insert step the entries use.
                            samples.forEachIndexed { index, sample ->
                                Text(
                                    sample.label,
                                    color = textPrimary,
                                    modifier = Modifier
                                        .background(mathIndigo.copy(alpha = 0.15f), RoundedCornerShape(12.dp))
                                        .clickable { onSelect(sample.latex) }
                                        .padding(horizontal = 10.dp, vertical = 4.dp),
                                )
                                // The first sample has no move button, because it is already at
                                // the front.
                                if (index > 0) {
                                    // removeAt then add at index - 1 swaps the sample with the one
                                    // before it. For example, [A, B, C] with index 2 gives [A, C,
                                    // B]. The dialog does not reorder anything itself; it shows
                                    // the new order only when the caller passes the list back as
                                    // samples.
                                    TextButton(onClick = {
                                        val next = samples.toMutableList()
                                        next.add(index - 1, next.removeAt(index))
                                        onMove(next)
                                    }) { Text("◀") }
                                }
                            }
                        }
                    }
                }
                // The empty message appears above the list, which is still laid out with no rows.
                if (shown.isEmpty()) {
                    // This message shows whenever nothing matches, whether in a search or on a
                    // category page.
                    Text(stringResource(R.string.latex_guide_empty), color = textMuted)
                }
                // The list is capped at 320 dp and scrolls inside the dialog, so the preview below
                // stays on screen.
                LazyColumn(Modifier.heightIn(max = 320.dp)) {
                    // Keying rows by id keeps each row's state tied to its entry as the filter
                    // changes.
                    items(shown, key = { it.id }) { entry ->
                        val (title, body) = texts.getValue(entry.id)
                        // Tapping a row selects it for preview; it does not insert. The selected
                        // row gets the tinted background.
                        Column(
                            Modifier
                                .fillMaxWidth()
                                .background(
                                    if (entry.id == selectedId) mathIndigo.copy(alpha = 0.15f) else androidx.compose.ui.graphics.Color.Transparent,
                                    RoundedCornerShape(8.dp),
                                )
                                .clickable { selectedId = entry.id }
                                .padding(8.dp),
                        ) {
                            // Glyph titles, which have titleRes 0, are drawn larger than named
                            // titles.
                            Text(
                                title,
                                color = textPrimary,
                                fontWeight = FontWeight.SemiBold,
                                fontSize = if (entry.titleRes == 0) 20.sp else 15.sp,
                            )
                            // A compact category shows only titles and reveals an entry's body
                            // once it is selected. Search results and other categories always show
                            // their bodies.
                            if (searching || entry.id == selectedId || !shownCategory.compact) {
                                Text(body, color = textMuted, fontSize = 13.sp)
                            }
                        }
                    }
                }
                // The preview block appears only while the selected entry is in the shown list.
                selected?.let { entry ->
                    Text(stringResource(R.string.latex_guide_preview), color = textMuted, fontSize = 12.sp)
                    // The exact text that Insert will send is shown in monospace above its
                    // rendering.
                    Text(entry.insert, color = textPrimary, fontFamily = FontFamily.Monospace, fontSize = 13.sp)
                    // The insert text goes through convertRawLatexToMarkdown first, because the
                    // view takes markdown with math rather than raw LaTeX. Its height is capped so
                    // a tall figure does not push the buttons away.
                    KaTeXMathView(
                        rawMarkdownWithMath = convertRawLatexToMarkdown(entry.insert),
                        modifier = Modifier.fillMaxWidth().heightIn(max = 160.dp),
                        fontSizeSp = 16,
                    )
                    // The hint below the preview explains that inserting places the text at the
                    // cursor.
                    Text(stringResource(R.string.latex_guide_insert_hint), color = textMuted, fontSize = 12.sp)
                }
            }
        },
        confirmButton = {
            Button(enabled = selected != null, onClick = { selected?.let { onSelect(it.insert) } }) {
                // Insert is enabled only while a shown entry is selected. The click handler checks
                // selected again and sends that entry's insert text to onSelect.
                Text(stringResource(R.string.latex_guide_insert))
            }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.common_cancel)) } },
    )
}
