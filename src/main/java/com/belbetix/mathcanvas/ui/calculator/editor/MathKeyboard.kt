/*
 * Lays out a paged key pad and reports every press through onKey as a MathKey, whose action the
 * caller applies to the field. Page tabs choose a KeyPage. Its groups come from groupsOf and are
 * drawn by KeyGroupView, while the EDITING row stays below every page. Keys are built in two ways.
 * typing makes keys that type their own label. templates looks each id up in MathTemplate.ALL and
 * makes a key that inserts that template's items. A template key is drawn as a preview of its
 * template in a MathEditorView with no caret.
 */
package com.belbetix.mathcanvas.ui.calculator.editor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.ui.calculator.GuideSnippet

/**
 * The key pad: the page tabs, the page's key groups under their titles, and the editing keys.
 * A template key shows its template and inserts it through [MathField.insertTemplate]; [onHelp]
 * opens the last function's help, when it has one. The keys fold away with Hide the keys.
 */
@Composable
fun MathKeyboard(onKey: (MathKey) -> Unit, onHelp: ((GuideSnippet) -> Unit)?, modifier: Modifier = Modifier) {
    // Both page and open are saveable, so they survive rotation; the pad starts open on NUMBERS.
    var page by rememberSaveable { mutableStateOf(KeyPage.NUMBERS) }
    var open by rememberSaveable { mutableStateOf(true) }
    Column(modifier) {
        Row(Modifier.horizontalScroll(rememberScrollState())) {
            KeyPage.entries.forEach { p ->
                val description = stringResource(p.description)
                // Choosing a page also reopens a hidden pad. The description is the accessibility
                // label, and it is also the visible text when the page's label is empty.
                TextButton(onClick = { page = p; open = true }, Modifier.semantics { contentDescription = description }) {
                    Text(p.label.ifEmpty { description }, fontWeight = if (p == page) FontWeight.Bold else null)
                }
            }
            // The last function's help: its rules, or its examples.
            if (onHelp != null) {
                // The two icons call onHelp with INFO or EXAMPLES; they exist only when the caller
                // passes a handler.
                IconButton(onClick = { onHelp(GuideSnippet.INFO) }, content = ComposableSingletonsMathKeyboard.infoIcon)
                IconButton(onClick = { onHelp(GuideSnippet.EXAMPLES) }, content = ComposableSingletonsMathKeyboard.examplesIcon)
            }
            TextButton(onClick = { open = !open }) {
                Text(stringResource(if (open) R.string.calc_keys_hide else R.string.calc_keys_show))
            }
        }
        // Each page opens at its top.
        if (open) key(page) {
            // key(page) starts a fresh composition for each page, which resets the remembered
            // scroll state, and remember(page) builds the groups once per page. The pad is capped
            // at 280 dp and scrolls beyond that.
            Column(Modifier.heightIn(max = 280.dp).verticalScroll(rememberScrollState())) {
                remember(page) { groupsOf(page) }.forEach { group -> KeyGroupView(group, onKey) }
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(2.dp)) {
            // Each editing key takes its weight's share of the row, and its description becomes
            // its content description.
            EDITING.forEach { (key, description) ->
                val text = stringResource(description)
                OutlinedButton(onClick = { onKey(key) }, Modifier.weight(key.weight).semantics { contentDescription = text }) {
                    Text(key.label)
                }
            }
        }
    }
}

/** A group's title and its rows; a full group spreads its keys over the whole width. */
@Composable
private fun KeyGroupView(group: KeyGroup, onKey: (MathKey) -> Unit) {
    Text(stringResource(group.title), Modifier.padding(top = 4.dp), style = MaterialTheme.typography.labelMedium)
    group.rows.forEach { row ->
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(2.dp)) {
            row.forEach { key ->
                val template = remember(key) { MathTemplate.ALL.firstOrNull { it.id == key.tag } }
                // In a full group, keys share the row by weight; otherwise each key is KEY_WIDTH
                // times its weight, for example 112 dp for weight 2.
                val size = if (group.full) Modifier.weight(key.weight) else Modifier.width(KEY_WIDTH * key.weight)
                // A template key shows the template itself.
                OutlinedButton(onClick = { onKey(key) }, size, contentPadding = PaddingValues(4.dp)) {
                    // The preview is a new MathField holding the template's items; it ignores taps
                    // and hides the caret, so only the template shows.
                    if (template != null) MathEditorView(
                        remember(template) { MathField(MathRow(template.items())) },
                        onPlace = { _, _ -> },
                        fontSize = 15.sp,
                        showCaret = false,
                    ) else Text(key.label)
                }
            }
            // A short row in a full group is padded with a spacer for the missing weight, so its
            // keys keep the width of keys in full rows. With 6 columns and four keys of weight 1,
            // the spacer takes weight 2. The check avoids a zero weight, which Modifier.weight
            // rejects.
            if (group.full) row.sumOf { it.weight.toDouble() }.toFloat().let { used ->
                if (used < group.columns) Spacer(Modifier.weight(group.columns - used))
            }
        }
    }
}

private val KEY_WIDTH = 56.dp

/** Keys that type their own label. */
private fun typing(vararg labels: String) = labels.map { l -> MathKey(l) { it.type(l) } }

/** Keys that insert the templates named, in that order. */
private fun templates(vararg ids: String) = ids.map { id ->
    val template = MathTemplate.ALL.first { it.id == id }
    // Every id must be in MathTemplate.ALL, because first throws NoSuchElementException for an
    // unknown id when the page's groups are built. The key's label is the id itself.
    MathKey(id) { it.insertTemplate(template.items()) }
}

/** The editing keys under every page, each with its description. */
internal val EDITING = listOf(
    MathKey("←") { it.left() } to R.string.calc_key_left,
    MathKey("→") { it.right() } to R.string.calc_key_right,
    MathKey("↑") { it.up() } to R.string.calc_key_up,
    MathKey("↓") { it.down() } to R.string.calc_key_down,
    MathKey(",") { it.type(",") } to R.string.calc_key_comma,
    MathKey("↵") { it.newLine() } to R.string.calc_key_new_line,
    MathKey("⌫") { it.backspace() } to R.string.calc_key_delete,
)

/** The groups of [page]; the templates page holds every template. */
internal fun groupsOf(page: KeyPage): List<KeyGroup> = when (page) {
    // Rows come from chunked. The 13 root templates give rows of 5, 5 and 3. The constants group
    // puts the four typed constants on one row, above two rows of two templates.
    KeyPage.NUMBERS -> listOf(
        KeyGroup(R.string.calc_page_numbers, listOf(
            typing("7", "8", "9", "÷", "^"), typing("4", "5", "6", "×", "/"),
            typing("1", "2", "3", "-", "!"), typing("0", ".", "=", "+", "%"),
        ), full = true),
        KeyGroup(R.string.calc_keys_brackets, listOf(typing("(", ")", "[", "]", "|", "{", "}"))),
        KeyGroup(R.string.calc_keys_roots, templates("sqrt", "cbrt", "sqrtN", "abs", "factorial", "percent",
            "floor", "ceil", "round", "roundN", "max", "min", "sgn").chunked(5), full = true),
        KeyGroup(R.string.calc_keys_constants, listOf(typing("π", "e", "i", "∞")) +
            templates("constant", "constantUnit", "constantformula", "convert").chunked(2), full = true),
    )
    // Every template, three to a row, in MathTemplate.ALL order.
    KeyPage.TEMPLATES -> listOf(
        KeyGroup(R.string.calc_key_templates, templates(*MathTemplate.ALL.map { it.id }.toTypedArray()).chunked(3), full = true),
    )
    // The 12 trig templates fill two rows of six, the 10 hyperbolic ones make rows of six and
    // four, and the 18 special functions make three rows of six.
    KeyPage.FUNCTIONS -> listOf(
        KeyGroup(R.string.calc_keys_trig, templates("sin", "cos", "tan", "cot", "sec", "csc",
            "arcsin", "arccos", "arctan", "arccot", "arcsec", "arccsc").chunked(6), full = true),
        KeyGroup(R.string.calc_keys_hyperbolic, templates("sinh", "cosh", "tanh", "coth", "sech", "csch",
            "arsinh", "arcosh", "artanh", "arcoth").chunked(6), full = true),
        KeyGroup(R.string.calc_keys_exp_log, listOf(templates("exp", "ln", "log", "log2", "logB")), full = true),
        KeyGroup(R.string.calc_keys_complex, listOf(templates("complex", "re", "im", "conj", "arg", "polar")), full = true),
        KeyGroup(R.string.calc_keys_special, templates("gamma", "beta", "zeta", "erf", "erfc", "digamma", "besselj",
            "bessely", "lambertw", "Ei", "Si", "Ci", "elliptick", "elliptice", "legendrep", "chebyshevt", "hermiteh",
            "laguerrel").chunked(6), full = true),
    )
    // After the typed row, the 15 derivative templates run four to a row and end with a row of
    // three. The ∫, Σ and ∏ keys insert a bare big-operator item instead of a template.
    KeyPage.CALCULUS -> listOf(
        KeyGroup(R.string.calc_keys_derivatives, listOf(typing("d", "∂", "'")) + templates("derivative", "derivativeN",
            "ddx", "ddx2", "tangentline", "normalline", "gradient", "laplacian", "divergence", "curl", "jacobian",
            "extrema", "directionalderivative", "tangentplane", "tangentplaneImplicit").chunked(4), full = true),
        KeyGroup(R.string.calc_keys_integrals, listOf(listOf(MathKey("∫") { it.insert(MathItem.Big(BigKind.INTEGRAL), 0) })) +
            templates("integralIndefinite", "integral", "integralDouble", "integralTriple", "arclength", "areabetween",
                "volumex", "volumey", "meanvalue", "polarintegral", "cylindricalintegral", "sphericalintegral",
                "lineintegral", "lineintegralField", "surfaceintegral", "flux").chunked(3), full = true),
        KeyGroup(R.string.calc_keys_limits, listOf(typing("lim", "→", "∞") + templates("limit")), full = true),
        KeyGroup(R.string.calc_keys_sums, listOf(listOf(
            MathKey("Σ") { it.insert(MathItem.Big(BigKind.SUM), 0) },
            MathKey("∏") { it.insert(MathItem.Big(BigKind.PRODUCT), 0) },
        ) + templates("sum", "taylor")), full = true),
    )
    // The 21 matrix templates make seven rows of three; the vector group makes a row of three and
    // a row of two.
    KeyPage.MATRICES -> listOf(
        KeyGroup(R.string.calc_keys_matrices, templates("matrix2", "matrix3", "det", "inverse", "transpose", "rref",
            "rank", "trace", "nullspace", "columnspace", "adjugate", "charpoly", "eigenvalues", "decompose", "expm",
            "svd", "jordan", "normMatrix", "normMatrixP", "cond", "condP").chunked(3), full = true),
        KeyGroup(R.string.calc_keys_vectors, templates("cross", "dot", "length", "gramschmidt", "projection").chunked(3), full = true),
    )
    // These groups are not full, so their keys have the fixed key width. The braces also appear
    // under brackets, and both copies type the same text.
    KeyPage.LOGIC -> listOf(
        KeyGroup(R.string.calc_keys_relations, listOf(typing("=", "<", ">", "≤", "≥", "≠", "±"))),
        KeyGroup(R.string.calc_keys_logic, listOf(typing("¬", "∧", "∨", "⊕", "⇒", "⇔"))),
        KeyGroup(R.string.calc_keys_sets, listOf(typing("∪", "∩", "∖", "∈", "{", "}"))),
    )
    // Two rows of six Latin letters, then two rows of eight Greek letters, all at fixed width.
    KeyPage.LETTERS -> listOf(
        KeyGroup(R.string.calc_keys_letters, listOf(typing("x", "y", "z", "t", "n", "k"), typing("a", "b", "c", "r", "u", "v"))),
        KeyGroup(R.string.calc_keys_greek, listOf(typing("α", "β", "γ", "δ", "ε", "θ", "λ", "μ"),
            typing("ρ", "σ", "τ", "φ", "ω", "Δ", "Σ", "Ω"))),
    )
}
