/*
 * Builds the calculator screen by drawing the state of CalculatorViewModel and passing every user
 * action back to it through calls on vm. A pending request from CalculatorRequests is consumed in
 * a LaunchedEffect and turned into loadText or calculate. The guide dialog and the help sheet sit
 * above the main Surface and are driven by saveable flags. While print progress exists, PrintView
 * replaces the whole editor. Otherwise the column shows the field, the action buttons,
 * MathKeyboard and three tabs: the result panels, the function examples and the saved notebook.
 * Panels and PanelCard turn each PanelState into text, answers or follow-up buttons.
 */
package com.belbetix.mathcanvas.ui.calculator

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Undo
import androidx.compose.material.icons.outlined.Print
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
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
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.belbetix.mathcalc.Algorithms
import com.belbetix.mathcalc.Ambiguity
import com.belbetix.mathcalc.Choice
import com.belbetix.mathcalc.Decimal
import com.belbetix.mathcalc.Panel
import com.belbetix.mathcalc.PanelKind
import com.belbetix.mathcalc.PanelResult
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.CalcSource
import com.belbetix.mathcanvas.ui.calculator.editor.MathKeyboard
import com.belbetix.mathcanvas.ui.calculator.editor.MathTemplate
import com.belbetix.mathcanvas.ui.calculator.editor.MathEditorView
import com.belbetix.mathcanvas.ui.grading.CardMath
import com.belbetix.mathcanvas.ui.katex.KaTeXMathView
import com.belbetix.mathcanvas.ui.katex.MathPrintHandle
import com.belbetix.mathcanvas.ui.study.Answer
import com.belbetix.mathcanvas.ui.study.choiceLabel
import com.belbetix.mathcanvas.ui.study.failureText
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
        // The flow is collected for as long as this vm stays the same; a null value means nothing
        // waits.
        CalculatorRequests.pending.collect { waiting ->
            if (waiting == null) return@collect
            // take() consumes the request, and a null from it is skipped as well, so nothing
            // reaches vm unless a request was actually taken.
            val request = CalculatorRequests.take() ?: return@collect
            val text = request.text
            // A request carrying text is only loaded into the field for editing; one without text
            // is calculated at once from its LaTeX and choice, recorded with source KEYS.
            if (text != null) vm.loadText(text)
            else vm.calculate(request.latex, CalcSource.KEYS, request.choice)
        }
    }
    // Selected tab: 0 shows the result panels, 1 the function examples, and any other value, in
    // practice 2, the saved notebook. Being saveable, it survives rotation, as do the guide flags
    // below.
    var section by rememberSaveable { mutableStateOf(0) }
    var guide by rememberSaveable { mutableStateOf(false) }
    // The guide section the guide opens at, when opened from a function's help sheet.
    var guideAt by rememberSaveable { mutableStateOf<String?>(null) }
    // The default locale's BCP 47 tag, such as "en-US", chooses the guide language; it is read
    // again on each recomposition.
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
    // Guide section id of the last template key pressed, set in onKey below; plain keys leave it
    // unchanged, so typing digits keeps the previous function's help.
    var helpFor by rememberSaveable { mutableStateOf<String?>(null) }
    // helpFor is kept only when some chapter of the functions guide has a section with that id.
    // While the guide is still null, help is null too, which also hides the keyboard's help icons.
    val help = helpFor?.takeIf { id -> functions?.chapters?.any { c -> c.sections.any { it.id == id } } == true }
    var snippet by rememberSaveable { mutableStateOf<GuideSnippet?>(null) }
    // A local copy lets the delegated snippet be smart-cast to non-null; the sheet opens only when
    // the guide, a valid help section and a chosen snippet kind all exist.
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
        // The notebook's print: its progress, then its document, until Close.
        if (vm.printProgress != null) {
            PrintView(vm)
            return@Surface
        }
        Column(Modifier.padding(8.dp)) {
            if (showTopBar) Row(verticalAlignment = Alignment.CenterVertically) {
                if (onBack != null) IconButton(onClick = onBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, null)
                }
                // An untitled notebook shows an empty title, which still takes the weighted space
                // and keeps the two buttons at the row's end.
                Text(vm.notebookTitle ?: "", Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                TextButton(onClick = { guide = true }) { Text(stringResource(R.string.calc_guide_button)) }
                TextButton(onClick = vm::newNotebook) { Text(stringResource(R.string.calc_new_notebook)) }
            }
            // problem shows as error text; made stays on screen until its OK button calls
            // dismissMade.
            vm.problem?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            vm.made?.let { made ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(made, Modifier.weight(1f))
                    TextButton(onClick = vm::dismissMade) { Text(stringResource(R.string.common_ok)) }
                }
            }
            // The drawn field: a tap or a drag places the caret.
            MathEditorView(
                vm.field,
                onPlace = { path, at -> vm.edit { it.at(path, at) } },
                Modifier.fillMaxWidth().padding(8.dp),
            )
            if (vm.field.isEmpty) Text(stringResource(R.string.calc_editor_empty), style = MaterialTheme.typography.bodySmall)
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                Button(onClick = { vm.submitField() }) { CalculatorScreenEqualsLabel(MaterialTheme.colorScheme.onPrimary) }
                // Saving is disabled once the shown calculation is already saved, and the label
                // switches to the saved text, so the button cannot add it a second time.
                OutlinedButton(onClick = vm::saveCalculation, enabled = !vm.shownSaved) {
                    Text(stringResource(if (vm.shownSaved) R.string.calc_saved else R.string.calc_save))
                }
                OutlinedButton(onClick = vm::undoField) { Icon(Icons.AutoMirrored.Filled.Undo, stringResource(R.string.canvas_undo)) }
                OutlinedButton(onClick = vm::clearCalculation) { Text(stringResource(R.string.calc_clear)) }
            }
            // Each key first applies its action to the field. Then, only if its tag matches a
            // template id, it records that template's guide section for the help sheet.
            MathKeyboard(
                onKey = { key ->
                    vm.edit(key.action)
                    MathTemplate.ALL.firstOrNull { it.id == key.tag }?.let { helpFor = it.section }
                },
                onHelp = if (help != null) { kind -> snippet = kind } else null,
            )
            TabRow(selectedTabIndex = section) {
                Tab(section == 0, { section = 0 }, icon = { CalculatorScreenEqualsLabel(MaterialTheme.colorScheme.onSurface) })
                Tab(section == 1, { section = 1 }, icon = { CalculatorScreenFunctionsIcon(MaterialTheme.colorScheme.onSurface) })
                Tab(section == 2, { section = 2 }, icon = { SectionTabsSavedIcon(vm.notebook.cells.size)(MaterialTheme.colorScheme.onSurface) })
            }
            when (section) {
                // Picking an example loads it and switches back to tab 0 so its results are
                // visible.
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
    // Nothing is drawn until a cell is shown.
    val shown = vm.shown ?: return
    LazyColumn(Modifier.fillMaxWidth()) {
        // The display LaTeX is wrapped in $$ delimiters so it renders as display math.
        item { CardMath("\$\$ ${shown.display} \$\$", 18) }
        // Each report panel gets a card. Its state is looked up in the shown cell's panels map and
        // is null when that panel has no entry yet, which PanelCard shows as working.
        items(shown.report.panels) { panel ->
            PanelCard(vm, panel, shown.panels[panel], shown.report.result.choices)
        }
        // Each reading the input leaves open: the one taken, and the other to switch to.
        items(shown.report.ambiguities) { a ->
            val (taken, other) = readings(a, shown.report.assumptions.takes(a))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(taken, *POWER[taken].orEmpty()), Modifier.weight(1f))
                TextButton(onClick = { vm.assume(a) }) { Text(stringResource(other, *POWER[other].orEmpty())) }
            }
        }
    }
}

/** The texts of [a]'s reading as [taken] (see [Assumptions.takes]) and of the other reading. */
private fun readings(a: Ambiguity, taken: Boolean): Pair<Int, Int> = when (a) {
    // Each case pairs the statement of the reading taken with the button text for the other
    // reading. For ANGLES with taken true, the row states the degrees assumption and offers
    // radians; with false it is the reverse.
    Ambiguity.ANGLES -> if (taken) R.string.calc_assume_degrees to R.string.calc_use_radians else R.string.calc_assume_radians to R.string.calc_use_degrees
    Ambiguity.LOG -> if (taken) R.string.calc_assume_ln to R.string.calc_use_log10 else R.string.calc_assume_log10 to R.string.calc_use_ln
    Ambiguity.FUNCTION_POWER -> if (taken) R.string.calc_assume_outer_power to R.string.calc_use_inner_power else R.string.calc_assume_inner_power to R.string.calc_use_outer_power
    Ambiguity.E -> if (taken) R.string.calc_assume_e_letter to R.string.calc_use_e_number else R.string.calc_assume_e_number to R.string.calc_use_e_letter
    Ambiguity.I -> if (taken) R.string.calc_assume_i_letter to R.string.calc_use_i_unit else R.string.calc_assume_i_unit to R.string.calc_use_i_letter
}

/** What f x² means under each power reading. */
private val POWER = mapOf(
    R.string.calc_assume_inner_power to arrayOf("f(x²)"), R.string.calc_use_inner_power to arrayOf("f(x²)"),
    R.string.calc_assume_outer_power to arrayOf("(f x)²"), R.string.calc_use_outer_power to arrayOf("(f x)²"),
)

/**
 * Draws one panel: a title, the content for its state, then follow-up buttons. The title is a
 * button only for a CHOICE panel that carries a choice. DIGITS and FUNCTION get their own
 * headings, and every other kind reads as a result.
 */
@Composable
private fun PanelCard(vm: CalculatorViewModel, panel: Panel, state: CalculatorViewModel.PanelState?, choices: List<Choice>) {
    Column(Modifier.fillMaxWidth().padding(4.dp)) {
        val choice = panel.choice
        // Another reading's title is the button that takes it.
        if (panel.kind == PanelKind.CHOICE && choice != null)
            TextButton(onClick = { vm.choose(choice) }) { Text(choiceLabel(choice, choices)) }
        else Text(
            stringResource(when (panel.kind) {
                PanelKind.DIGITS -> R.string.calc_panel_digits
                PanelKind.FUNCTION -> R.string.calc_panel_function
                else -> R.string.calc_panel_result
            }),
            style = MaterialTheme.typography.labelLarge,
        )
        // A missing state and Working both show the working text, so a panel reads as busy until a
        // Done arrives.
        when (state) {
            null, CalculatorViewModel.PanelState.Working -> Text(stringResource(R.string.calc_working))
            is CalculatorViewModel.PanelState.Done -> {
                // Done results split by kind: a calculation answer, a function analysis with its
                // facts, monospace digits that can be selected, or a failure message.
                when (val result = state.result) {
                    is PanelResult.Calculated -> Answer(result.calculation)
                    is PanelResult.Function -> FunctionPanel(result.facts, result.calculation)
                    is PanelResult.Digits -> {
                        SelectionContainer { Text(digitsText(result), fontFamily = FontFamily.Monospace) }
                        // certified is false when either part is a Decimal.Small. A real value has
                        // a null imaginary part, which is not Small, so plain real digits show the
                        // note.
                        if (certified(result)) Text(stringResource(R.string.calc_digits_certified), style = MaterialTheme.typography.bodySmall)
                    }
                    is PanelResult.Failed -> Text(stringResource(failureText(result.failure)))
                }
                Row {
                    // More digits is offered while state.digits is below 1000; at 1000 or more the
                    // button is gone.
                    if (panel.kind == PanelKind.DIGITS && state.digits < 1000)
                        TextButton(onClick = { vm.moreDigits(panel) }) { Text(stringResource(R.string.calc_digits_more)) }
                    // A series choice can always ask for more terms once its panel is done,
                    // whatever the result.
                    if (choice?.mode == com.belbetix.mathcalc.Mode.SERIES)
                        TextButton(onClick = { vm.moreTerms(choice) }) { Text(stringResource(R.string.calc_series_more)) }
                    // Trying longer appears only for a failed result, and only when canTryLonger
                    // allows it for this panel.
                    if (vm.canTryLonger(panel) && state.result is PanelResult.Failed)
                        TextButton(onClick = { vm.tryLonger(panel) }) { Text(stringResource(R.string.calc_try_longer)) }
                }
            }
        }
    }
}

/** All the digits of [result], unrounded (they are the certain ones); a complex value reads re + im i. */
internal fun digitsText(result: PanelResult.Digits): String = result.value.let { v ->
    fun all(d: Decimal) = Algorithms.decimal(if (d is Decimal.Digits) d.copy(exact = true) else d, result.style, false)
    // Only a non-null imaginary part is formatted; a real value prints its real part alone.
    val im = v.im?.let(::all)
    // A leading minus on the imaginary part becomes a spaced minus sign: re "1.5" with im "-2"
    // gives "1.5 − 2 i", while im "2" gives "1.5 + 2 i".
    all(v.re) + (im?.let { if (it.startsWith("-")) " − ${it.drop(1)} i" else " + $it i" } ?: "")
}

/** Whether every part came out as digits, each of them certain; a magnitude alone is not. */
internal fun certified(result: PanelResult.Digits) = result.value.re !is Decimal.Small && result.value.im !is Decimal.Small

/** The notebook: each kept cell, to reopen or remove, and its print. */
@Composable
private fun Saved(vm: CalculatorViewModel) {
    val cells = vm.notebook.cells
    // An empty notebook shows only a note, with no print button.
    if (cells.isEmpty()) {
        Text(stringResource(R.string.calc_saved_none), Modifier.padding(8.dp))
        return
    }
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(R.string.calc_saved_section), Modifier.weight(1f), style = MaterialTheme.typography.titleSmall)
        IconButton(onClick = vm::preparePrint) { Icon(Icons.Outlined.Print, null) }
    }
    LazyColumn(Modifier.fillMaxWidth()) {
        // Cells are listed in reverse notebook order, so the last cell comes first. Their ids are
        // the item keys and must be unique, since LazyColumn rejects duplicate keys.
        items(cells.reversed(), key = { it.id }) { cell ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Tapping the formula reopens the cell; the separate button removes it.
                TextButton(onClick = { vm.reopen(cell) }, Modifier.weight(1f)) {
                    CardMath("\$\$ ${cell.latex} \$\$", 16)
                }
                TextButton(onClick = { vm.remove(cell) }) { Text(stringResource(R.string.calc_remove)) }
            }
        }
    }
}

/** The print: the cells laid out so far, then the document in the Markdown view; Close ends it. */
@Composable
private fun PrintView(vm: CalculatorViewModel) {
    // The handle is remembered so the same instance stays with the KaTeX view across
    // recompositions.
    val printHandle = remember { MathPrintHandle() }
    Column(Modifier.fillMaxSize().padding(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Spacer(Modifier.weight(1f))
            TextButton(onClick = vm::closePrint) { Text(stringResource(R.string.common_close)) }
        }
        val document = vm.printDocument
        // Until printDocument exists, the bar shows done over all; for example, 3 of 12 fills a
        // quarter. Once the document exists, the view replaces the bar.
        if (document == null) vm.printProgress?.let { (done, all) ->
            LinearProgressIndicator(progress = { done.toFloat() / all }, modifier = Modifier.fillMaxWidth())
        } else KaTeXMathView(
            rawMarkdownWithMath = document,
            modifier = Modifier.weight(1f).fillMaxWidth(),
            printHandle = printHandle,
            document = true,
        )
    }
}
