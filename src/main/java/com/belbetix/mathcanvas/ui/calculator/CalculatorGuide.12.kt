package com.belbetix.mathcanvas.ui.calculator

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.R

// This excerpt holds the private composable that lays out the body of a guide snippet sheet:
// the chapter and section headings, the blocks or examples of the section, and the open-guide button.
// Members used here, declared elsewhere in the class:
// @Composable fun GuideBlock(block: CalcGuide.Block, example: Int, onTry: (String) -> Unit)
// @Composable fun ExampleCard(example: CalcGuide.Block.Example, onTry: (String) -> Unit, modifier: Modifier? = null, tryTag: String? = null)
// @Composable fun inline(text: String, codeColor: Color): AnnotatedString
@Composable
@Suppress("LongParameterList")
private fun GuideSnippetSheetContent(
    chapter: CalcGuide.Chapter,
    section: CalcGuide.Section,
    kind: GuideSnippet,
    onTry: (String) -> Unit,
    onDismiss: () -> Unit,
    onOpenGuide: () -> Unit,
) {
    Column(
        Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 20.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // When the chapter has no part, only the chapter title shows, with no separator; otherwise
        // it reads "Part · Chapter".
        Text(
            listOfNotNull(chapter.part?.title, chapter.title).joinToString(" · "),
            color = MaterialTheme.colorScheme.secondary,
            style = MaterialTheme.typography.labelLarge,
        )
        Text(
            inline(section.title, MaterialTheme.colorScheme.onSurface),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleLarge,
        )
        Text(
            stringResource(
                if (kind == GuideSnippet.INFO) R.string.calc_snippet_info
                else R.string.calc_snippet_examples
            ),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.titleSmall,
        )
        when (kind) {
            // The info view shows every block except examples; those appear only in the examples
            // view.
            GuideSnippet.INFO -> section.blocks
                .filterNot { it is CalcGuide.Block.Example }
                .forEach {
                    // Examples were filtered out just above, so no block here has anything to try
                    // and the try callback is left empty.
                    GuideBlock(it, -1) {}
                }

            // Each try closes the sheet before passing the input on. The tag carries the example's
            // position (first is "calcSnippetTry:0") so each button can be found on its own.
            GuideSnippet.EXAMPLES -> section.examples.forEachIndexed { exampleIndex, example ->
                ExampleCard(example, onTry = {
                    onDismiss()
                    onTry(it)
                }, tryTag = "calcSnippetTry:$exampleIndex")
            }
        }
        // The sheet is dismissed before the full guide is opened.
        TextButton(
            onClick = { onDismiss(); onOpenGuide() },
            modifier = Modifier.testTag("calcSnippetOpenGuide"),
        ) { Text(stringResource(R.string.calc_snippet_open_guide)) }
    }
}
