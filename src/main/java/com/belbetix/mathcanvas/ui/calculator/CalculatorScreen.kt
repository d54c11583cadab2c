package com.belbetix.mathcanvas.ui.calculator

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.belbetix.mathcalc.Algorithms
import com.belbetix.mathcalc.Panel
import com.belbetix.mathcalc.PanelKind
import com.belbetix.mathcalc.PanelResult
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.CalcSource
import com.belbetix.mathcanvas.ui.calculator.editor.KeyPage
import com.belbetix.mathcanvas.ui.calculator.editor.MathField
import com.belbetix.mathcanvas.ui.calculator.editor.MathItem
import com.belbetix.mathcanvas.ui.calculator.editor.MathKey
import com.belbetix.mathcanvas.ui.calculator.editor.MathTemplate
import com.belbetix.mathcanvas.ui.calculator.editor.ComposableSingletonsMathKeyboard
import com.belbetix.mathcanvas.ui.calculator.editor.MathEditorView
import com.belbetix.mathcanvas.ui.grading.CardMath
import java.util.Locale

/**
 * The Calculator: the structural field and its key pad, the result panels of the shown cell, the
 * function panels and the saved notebook. [onBack] is null where the screen is a Home tab; the desk
 * calculator shows no top bar.
 */
@Composable
fun CalculatorScreen(
    vm: CalculatorViewModel,
    onBack: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
    showTopBar: Boolean = true,
) {
    // A request from a sheet ("open in calculator") waits here until the screen takes it.
    LaunchedEffect(vm) {
        CalculatorRequests.pending.collect { waiting ->
            if (waiting == null) return@collect
            val request = CalculatorRequests.take() ?: return@collect
            val text = request.text
            if (text != null) vm.loadText(text)
            else vm.calculate(request.latex, CalcSource.KEYS, request.choice)
        }
    }
    var section by rememberSaveable { mutableStateOf(0) }
    var page by rememberSaveable { mutableStateOf(KeyPage.NUMBERS) }
    var guide by rememberSaveable { mutableStateOf(false) }
    // The guide section the guide opens at, when opened from a function's help sheet.
    var guideAt by rememberSaveable { mutableStateOf<String?>(null) }
    val appLanguage = Locale.getDefault().toLanguageTag()
    // An example's Try loads it into the field and closes the guide.
    if (guide) CalculatorGuideDialog(
        appLanguage = appLanguage,
        onTry = { vm.loadText(it); guide = false },
        onDismiss = { guide = false; guideAt = null },
        openAt = guideAt,
    )
    // The last function key's guide section, when the functions guide has one: its help sheet
    // shows the function's rules or its examples.
    val functions = rememberCalcDoc(CalcGuide.Kind.FUNCTIONS, appLanguage)
    var helpFor by rememberSaveable { mutableStateOf<String?>(null) }
    val help = helpFor?.takeIf { id -> functions?.chapters?.any { c -> c.sections.any { it.id == id } } == true }
    var snippet by rememberSaveable { mutableStateOf<GuideSnippet?>(null) }
    val shownSnippet = snippet
    if (functions != null && help != null && shownSnippet != null) GuideSnippetSheet(
        doc = functions,
        sectionId = help,
        kind = shownSnippet,
        onTry = vm::loadText,
        onOpenGuide = { guideAt = help; guide = true },
        onDismiss = { snippet = null },
    )
    Surface(modifier.fillMaxSize()) {
        Column(Modifier.padding(8.dp)) {
            if (showTopBar) Row(verticalAlignment = Alignment.CenterVertically) {
                if (onBack != null) IconButton(onClick = onBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, null)
                }
                Text(vm.notebookTitle ?: "", Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                TextButton(onClick = { guide = true }) { Text(stringResource(R.string.calc_guide_button)) }
                TextButton(onClick = vm::newNotebook) { Text(stringResource(R.string.calc_new_notebook)) }
            }
            vm.problem?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            vm.made?.let { made ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(made, Modifier.weight(1f))
                    TextButton(onClick = vm::dismissMade) { Text("OK") }
                }
            }
            // The drawn field: a tap or a drag places the caret.
            MathEditorView(
                vm.field,
                onPlace = { path, at -> vm.edit { it.at(path, at) } },
                Modifier.fillMaxWidth().padding(8.dp),
            )
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                Button(onClick = { vm.submitField() }) { CalculatorScreenEqualsLabel(Color.White) }
                OutlinedButton(onClick = vm::saveCalculation, enabled = !vm.shownSaved) { Text(stringResource(R.string.calc_save)) }
                OutlinedButton(onClick = vm::undoField) { Text("↶") }
                OutlinedButton(onClick = vm::clearCalculation) { Text(stringResource(R.string.calc_clear)) }
            }
            KeyPad(
                page, onPage = { page = it },
                onKey = { key ->
                    vm.edit(key.action)
                    MathTemplate.ALL.firstOrNull { it.id == key.tag }?.let { helpFor = it.section }
                },
                onHelp = if (help != null) { kind -> snippet = kind } else null,
            )
            TabRow(selectedTabIndex = section) {
                Tab(section == 0, { section = 0 }, text = { Text("=") })
                Tab(section == 1, { section = 1 }, icon = { CalculatorScreenFunctionsIcon(MaterialTheme.colorScheme.onSurface) })
                Tab(section == 2, { section = 2 }, icon = { SectionTabsSavedIcon(vm.notebook.cells.size)(MaterialTheme.colorScheme.onSurface) })
            }
            when (section) {
                0 -> Panels(vm)
                // The function reference: an example's card loads it into the field.
                1 -> CalculatorExamples(
                    appLanguage = Locale.getDefault().toLanguageTag(),
                    onExample = { vm.loadText(it); section = 0 },
                )
                else -> Saved(vm)
            }
        }
    }
}

/** The panels of the shown cell: result, choices, digits and the function analysis. */
@Composable
private fun Panels(vm: CalculatorViewModel) {
    val shown = vm.shown ?: return
    LazyColumn(Modifier.fillMaxWidth()) {
        item { Text(shown.display, Modifier.padding(4.dp), fontFamily = FontFamily.Monospace) }
        items(shown.report.panels) { panel ->
            PanelCard(vm, panel, shown.panels[panel])
        }
        item {
            Row {
                shown.report.ambiguities.forEach { a ->
                    TextButton(onClick = { vm.assume(a) }) { Text(a.name.lowercase()) }
                }
            }
        }
    }
}

@Composable
private fun PanelCard(vm: CalculatorViewModel, panel: Panel, state: CalculatorViewModel.PanelState?) {
    Column(Modifier.fillMaxWidth().padding(4.dp)) {
        val choice = panel.choice
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(choice?.mode?.name?.lowercase() ?: panel.kind.name.lowercase(), Modifier.weight(1f),
                style = MaterialTheme.typography.labelLarge)
            if (panel.kind == PanelKind.CHOICE && choice != null)
                TextButton(onClick = { vm.choose(choice) }) { Text("→") }
        }
        when (state) {
            null, CalculatorViewModel.PanelState.Working -> Text(stringResource(R.string.calc_working))
            is CalculatorViewModel.PanelState.Done -> {
                when (val result = state.result) {
                    is PanelResult.Function -> FunctionPanel(result.facts, result.calculation)
                    else -> CardMath("\$\$ ${resultText(result)} \$\$", 18)
                }
                Row {
                    if (panel.kind == PanelKind.DIGITS)
                        TextButton(onClick = { vm.moreDigits(panel) }) { Text(stringResource(R.string.calc_digits_more)) }
                    if (choice?.mode == com.belbetix.mathcalc.Mode.SERIES)
                        TextButton(onClick = { vm.moreTerms(choice) }) { Text(stringResource(R.string.calc_series_more)) }
                    if (vm.canTryLonger(panel) && state.result is PanelResult.Failed)
                        TextButton(onClick = { vm.tryLonger(panel) }) { Text(stringResource(R.string.calc_try_longer)) }
                }
            }
        }
    }
}

/** A panel's result as TeX text. */
internal fun resultText(result: PanelResult): String = when (result) {
    is PanelResult.Calculated -> CalcPrint.answer(result.calculation)
    // The digits in the panel's style; a complex value reads re + im i.
    is PanelResult.Digits -> result.value.let { v ->
        val re = Algorithms.decimal(v.re, result.style, true)
        val im = v.im?.let { Algorithms.decimal(it, result.style, true) }
        re + (im?.let { if (it.startsWith("-")) " - ${it.drop(1)}\\,i" else " + $it\\,i" } ?: "")
    }
    is PanelResult.Function -> result.facts.toString()
    is PanelResult.Failed -> "\\text{${result.failure.name.lowercase().replace('_', ' ')}}"
}

/** The notebook: each kept cell, to reopen or remove. */
@Composable
private fun Saved(vm: CalculatorViewModel) {
    val cells = vm.notebook.cells
    if (cells.isEmpty()) {
        Text(stringResource(R.string.calc_saved_none), Modifier.padding(8.dp))
        return
    }
    LazyColumn(Modifier.fillMaxWidth()) {
        items(cells.reversed(), key = { it.id }) { cell ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = { vm.reopen(cell) }, Modifier.weight(1f)) {
                    Text(cell.latex, fontFamily = FontFamily.Monospace)
                }
                TextButton(onClick = { vm.remove(cell) }) { Text(stringResource(R.string.calc_remove)) }
            }
        }
    }
}

/** The key pad: the page tabs and that page's keys. */
@Composable
private fun KeyPad(page: KeyPage, onPage: (KeyPage) -> Unit, onKey: (MathKey) -> Unit, onHelp: ((GuideSnippet) -> Unit)?) {
    Column {
        Row(verticalAlignment = Alignment.CenterVertically) {
            KeyPage.entries.forEach { p ->
                TextButton(onClick = { onPage(p) }) { Text(p.label.ifEmpty { "□" }) }
            }
            // The last function's help: its rules, or its examples.
            if (onHelp != null) {
                IconButton(onClick = { onHelp(GuideSnippet.INFO) }, content = ComposableSingletonsMathKeyboard.`lambda-1`)
                IconButton(onClick = { onHelp(GuideSnippet.EXAMPLES) }, content = ComposableSingletonsMathKeyboard.`lambda-2`)
            }
        }
        keysOf(page).forEach { row ->
            Row(horizontalArrangement = Arrangement.spacedBy(2.dp)) {
                row.forEach { key ->
                    OutlinedButton(onClick = { onKey(key) }, Modifier.weight(key.weight)) { Text(key.label) }
                }
            }
        }
    }
}

private fun typing(vararg labels: String) = labels.map { l -> MathKey(l) { it.type(l) } }

private fun named(vararg names: String) = names.map { n -> MathKey(n) { it.typeAll(n).type("(") } }

/** The rows of keys on [page]; the editing keys end every page. */
internal fun keysOf(page: KeyPage): List<List<MathKey>> = when (page) {
    KeyPage.NUMBERS -> listOf(
        typing("7", "8", "9", "/", "^"), typing("4", "5", "6", "*", "("),
        typing("1", "2", "3", "-", ")"), typing("0", ".", "=", "+", ","),
    )
    KeyPage.TEMPLATES -> listOf(listOf(
        MathKey("a/b") { it.type("/") }, MathKey("xⁿ") { it.type("^") }, MathKey("xₙ") { it.type("_") },
        MathKey("√") { it.insert(MathItem.Root(), 0) }, MathKey("ⁿ√") { it.insert(MathItem.Root(degree = MathField().root), 0) },
        MathKey("|x|") { it.type("|") },
    ))
    KeyPage.FUNCTIONS -> listOf(named("sin", "cos", "tan", "ln", "log"), named("exp", "floor", "gamma", "arcsin", "arctan"))
    KeyPage.CALCULUS -> listOf(listOf(
        MathKey("∫") { it.insert(MathItem.Big(com.belbetix.mathcanvas.ui.calculator.editor.BigKind.INTEGRAL), 0) },
        MathKey("Σ") { it.insert(MathItem.Big(com.belbetix.mathcanvas.ui.calculator.editor.BigKind.SUM), 0) },
        MathKey("∏") { it.insert(MathItem.Big(com.belbetix.mathcanvas.ui.calculator.editor.BigKind.PRODUCT), 0) },
    ) + typing("d", "x", "∞"))
    KeyPage.MATRICES -> listOf(typing("[", "]", ",", ";"))
    KeyPage.LOGIC -> listOf(typing("<", ">", "≤", "≥", "≠", "∧", "∨", "∪", "∩"))
    KeyPage.LETTERS -> listOf(typing("x", "y", "z", "a", "b", "c", "n", "t", "π", "e", "i"))
} + listOf(listOf(
    MathKey("←") { it.left() }, MathKey("→") { it.right() }, MathKey("↑") { it.up() }, MathKey("↓") { it.down() },
    MathKey("⇥") { f -> f.nextBox() ?: f }, MathKey("↵") { it.newLine() }, MathKey("⌫") { it.backspace() },
))
