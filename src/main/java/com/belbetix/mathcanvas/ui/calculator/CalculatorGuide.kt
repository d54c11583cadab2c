package com.belbetix.mathcanvas.ui.calculator

import androidx.compose.foundation.clickable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.belbetix.mathcanvas.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.TextButton
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SelectableChipColors
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Unicode left-to-right isolate and pop directional isolate, used to wrap bidirectional text.
private val LEFT_TO_RIGHT = '\u2066'.toString()
private val POP = '\u2069'.toString()

/** Loads the guide document of [kind] for the app language off the main thread; null while loading. */
@Composable
fun rememberCalcDoc(kind: CalcGuide.Kind, appLanguage: String): CalcGuide.Doc? {
    val language = CalcGuide.languageFor(appLanguage)
    val context = LocalContext.current
    // Keyed on the resolved guide language rather than appLanguage, so two app languages that map
    // to the same guide do not trigger a reload; changing kind does.
    val doc by produceState<CalcGuide.Doc?>(null, kind, language) {
        value = withContext(Dispatchers.IO) {
            loadCalcDoc(context, kind, language)
        }
    }
    return doc
}

@Composable
fun CalculatorGuideDialog(
    appLanguage: String,
    onTry: (String) -> Unit,
    onDismiss: () -> Unit,
    openAt: String? = null,
) {
    // Saveable state keeps the tab, chapters, target and query across configuration changes.
    var kind by rememberSaveable { mutableStateOf(CalcGuide.Kind.FUNCTIONS) }
    var functionsChapter by rememberSaveable { mutableStateOf(0) }
    var manualChapter by rememberSaveable { mutableStateOf(0) }
    var target by rememberSaveable { mutableStateOf<String?>(null) }
    var query by rememberSaveable { mutableStateOf("") }
    // Example: if "fr-CA" has no guide of its own and resolves to "en", englishInstead is true;
    // "en-GB" gives false because only the part before '-' is compared.
    val language = CalcGuide.languageFor(appLanguage)
    // The guide falls back to English when the app language has no translation of its own.
    val englishInstead = language == "en" &&
        appLanguage.substringBefore('-').lowercase(Locale.ROOT) != "en"
    // Without usePlatformDefaultWidth = false, the platform's dialog width would cap fillMaxWidth.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false, usePlatformInsets = false),
    ) {
        // Runs again only when openAt changes, so a user's later navigation is not overwritten on
        // recomposition; a null openAt leaves target alone.
        LaunchedEffect(openAt) {
            if (openAt != null) target = openAt
        }
        val doc = rememberCalcDoc(kind, appLanguage)
        Surface(shape = MaterialTheme.shapes.large) {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    CalcGuide.Kind.entries.forEach { tab ->
                        FilterChip(
                            selected = kind == tab,
                            onClick = { kind = tab },
                            label = { Text(tab.name) },
                            colors = tabColors(),
                        )
                    }
                }
                OutlinedTextField(
                    value = query,
                    onValueChange = { query = it },
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true,
                )
                // A null doc means the load has not finished yet.
                if (doc == null) {
                    CircularProgressIndicator()
                } else {
                    val chapter = if (kind == CalcGuide.Kind.FUNCTIONS) functionsChapter else manualChapter
                    val goTo = { k: Int ->
                        if (kind == CalcGuide.Kind.FUNCTIONS) functionsChapter = k else manualChapter = k
                    }
                    // A target names a chapter or one of its sections; its chapter opens once.
                    LaunchedEffect(doc, target) {
                        val at = target ?: return@LaunchedEffect
                        val k = doc.chapters.indexOfFirst { c -> c.id == at || c.sections.any { it.id == at } }
                        if (k >= 0) goTo(k)
                        target = null
                    }
                    LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        if (query.isNotBlank()) {
                            itemsIndexed(CalcGuide.search(doc, query)) { i, (c, s) ->
                                Text("${c.title} · ${s.title}", style = MaterialTheme.typography.titleSmall)
                                s.blocks.forEach { GuideBlock(it, i, onTry) }
                            }
                        } else {
                            // The contents: one button per chapter.
                            item {
                                FlowRow {
                                    doc.chapters.forEachIndexed { k, c ->
                                        TextButton(onClick = { goTo(k) }) { Text(c.title) }
                                    }
                                }
                            }
                            doc.chapters.getOrNull(chapter)?.let { c ->
                                item { Text(c.title, style = MaterialTheme.typography.titleLarge) }
                                itemsIndexed(c.allBlocks) { i, block -> GuideBlock(block, i, onTry) }
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun tabColors(): SelectableChipColors = FilterChipDefaults.filterChipColors(
    selectedContainerColor = MaterialTheme.colorScheme.primary,
    selectedLabelColor = MaterialTheme.colorScheme.onPrimary,
)

/**
 * Because `when` is used as an expression, every Block kind must have a branch. `example` is used
 * only to build the test tags of Example blocks.
 */
@Composable
fun GuideBlock(block: CalcGuide.Block, example: Int, onTry: (String) -> Unit) = when (block) {
    is CalcGuide.Block.Paragraph -> Text(
        inline(block.text),
        style = MaterialTheme.typography.bodyLarge,
    )

    is CalcGuide.Block.Bullets -> Column(
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        block.items.forEach { item ->
            Row {
                Text("•", style = MaterialTheme.typography.bodyLarge, modifier = Modifier.padding(end = 8.dp))
                // weight(1f) gives the text the width left after the bullet, so long items wrap
                // beside it instead of under it.
                Text(
                    inline(item),
                    style = MaterialTheme.typography.bodyLarge,
                    modifier = Modifier.weight(1f),
                )
            }
        }
    }

    is CalcGuide.Block.Steps -> Column(
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        // The index is zero-based, so the first item is shown as "1.", the second as "2.", and so
        // on.
        block.items.forEachIndexed { step, item ->
            Row {
                Text("${step + 1}.", style = MaterialTheme.typography.bodyLarge, modifier = Modifier.padding(end = 8.dp))
                // weight(1f) gives the text the width left after the number, so wrapped lines stay
                // aligned with the first one.
                Text(
                    inline(item),
                    style = MaterialTheme.typography.bodyLarge,
                    modifier = Modifier.weight(1f),
                )
            }
        }
    }

    is CalcGuide.Block.Example -> ExampleCard(
        block,
        onTry,
        modifier = Modifier.testTag("calculatorGuideExample:$example"),
        tryTag = "calculatorGuideTry:$example",
    )
}

/**
 * A tappable example on a tinted surface; tapping passes its input to [onTry].
 */
@Composable
fun ExampleCard(
    example: CalcGuide.Block.Example,
    onTry: (String) -> Unit,
    modifier: Modifier = Modifier,
    tryTag: String? = null,
) {
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onTry(example.input) },
        shape = MaterialTheme.shapes.medium,
        color = MaterialTheme.colorScheme.surfaceVariant,
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 14.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(
                text = example.input,
                style = MaterialTheme.typography.bodyMedium.copy(fontFamily = FontFamily.Monospace),
                modifier = if (tryTag != null) Modifier.testTag(tryTag) else Modifier,
            )
            Text(
                text = stringResource(R.string.calc_guide_try),
                style = MaterialTheme.typography.labelSmall,
                color = MaterialTheme.colorScheme.primary,
            )
        }
    }
}

/**
 * Renders inline spans as one [AnnotatedString]; bold via heavier weight inside a single Text node,
 * so it participates in reflow like the surrounding prose. Code spans are wrapped in U+2066 ... U+2069
 * (left-to-right isolate and pop-directional-isolate) so a parenthesized reference - `[key]*`,
 * `[Home]*` - keeps reading left to right under a right-to-left layout direction. The marks are
 * invisible.
 */
@Composable
fun inline(text: String, codeColor: Color = MaterialTheme.colorScheme.primary): AnnotatedString =
    remember(text, codeColor) {
        buildAnnotatedString {
            CalcGuide.spans(text).forEach { span ->
                when {
                    // Bold is checked before code, so a span flagged as both gets only the heavier
                    // weight: no monospace, no code color and no isolate marks.
                    span.bold -> withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) { append(span.text) }
                    span.code -> withStyle(
                        SpanStyle(
                            color = codeColor,
                            fontFamily = FontFamily.Monospace,
                        )
                    ) { append(LEFT_TO_RIGHT + span.text + POP) }
                    else -> append(span.text)
                }
            }
        }
    }
