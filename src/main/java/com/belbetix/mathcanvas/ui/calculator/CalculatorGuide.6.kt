package com.belbetix.mathcanvas.ui.calculator

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.layout.DeskSheet

// Left-to-right isolate (U+2066) and pop-directional-isolate (U+2069) wrapped around code spans.
private val LEFT_TO_RIGHT = '\u2066'.toString()
/**
 * Every LEFT_TO_RIGHT is closed by POP in the same append, so an isolate never leaks into the
 * prose after a code span.
 */
private val POP = '\u2069'.toString()

/**
 * The shared sheet behind every in-context snippet: the section found by [sectionId] in [doc],
 * shown inside a [DeskSheet], plus a link into the full matching chapter ([onOpenGuide]). If the
 * section is missing the sheet renders nothing rather than a broken card.
 */
@Composable
fun GuideSnippetSheet(
    doc: CalcGuide.Doc,
    sectionId: String,
    kind: GuideSnippet,
    onTry: (String) -> Unit,
    onOpenGuide: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The lookup is redone only when doc or sectionId changes. The first chapter holding a section
    // with that id wins. A null result is remembered too, and the early return then draws no sheet
    // at all.
    val (chapter, section) = remember(doc, sectionId) {
        doc.chapters.firstNotNullOfOrNull { c ->
            c.sections.firstOrNull { it.id == sectionId }?.let { c to it }
        }
    } ?: return
    DeskSheet(onDismiss = onDismiss, modifier = Modifier.testTag("calcSnippet:${kind.name}")) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 20.dp, vertical = 8.dp)
                .padding(bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(
                text = section.title,
                style = MaterialTheme.typography.titleMedium,
                modifier = Modifier.semantics { heading() },
            )
            // All rules render before all examples, whatever their order in section.blocks. Blocks
            // of any other type are not shown here.
            section.blocks
                .filterIsInstance<CalcGuide.Block.Rule>()
                .forEach { Text(inline(it.context), style = MaterialTheme.typography.bodyMedium) }
            section.blocks
                .filterIsInstance<CalcGuide.Block.Example>()
                .forEachIndexed { i, example ->
                    ExampleCard(
                        example = example,
                        onTry = onTry,
                        tryTag = if (i == 0) "calcSnippetTry:${kind.name}" else null,
                    )
                }
            TextButton(onClick = onOpenGuide, modifier = Modifier.testTag("calcSnippetOpenGuide")) {
                Text(stringResource(R.string.calc_guide_open_chapter, chapter.title))
            }
        }
    }
}
