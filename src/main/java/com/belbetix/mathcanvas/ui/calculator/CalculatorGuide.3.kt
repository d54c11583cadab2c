package com.belbetix.mathcanvas.ui.calculator

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// Lays out one chapter of the calculator guide and scrolls to the section heading whose id matches target.
@Composable
private fun GuideChapterPage(
    doc: CalcGuide.Doc,
    pages: GuidePages,
    chapter: Int,
    kind: CalcGuide.Kind,
    target: String?,
    onTry: (String) -> Unit,
    onChapter: (Int) -> Unit,
    onManual: () -> Unit,
) {
    // widthIn caps the list at 840dp, and TopCenter centers it on wider screens.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
        // Keying on kind and chapter gives each chapter its own list state and effect, so
        // switching chapters starts at the top and runs the scroll again.
        key(kind, chapter) {
            val state = rememberLazyListState()
            val rows = pages[chapter]
            LaunchedEffect(target) {
                // When no section heading matches, index is -1 and the list keeps its current
                // position.
                val index = rows.indexOfFirst { it is GuideRow.SectionHeading && it.id == target }
                if (index >= 0) {
                    // The first chapter has an extra leading item before its rows.
                    state.scrollToItem(index + if (chapter == 0) 1 else 0)
                }
            }
            LazyColumn(
                state = state,
                modifier = Modifier.widthIn(max = 840.dp).fillMaxWidth()
                    .testTag("calculatorGuideText:${kind.name}"),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                items(rows) { row ->
                    when (row) {
                        is GuideRow.Heading -> HeadingNavigation(
                            current = chapter,
                            visibleChapters = visibleChapters,
                            onChapter = onChapter,
                            modifier = Modifier.padding(top = 2.dp),
                        )

                        is GuideRow.SectionHeading -> Text(
                            row.title,
                            style = MaterialTheme.typography.titleLarge,
                            modifier = Modifier.padding(top = 18.dp).testTag(row.id),
                        )

                        is GuideRow.Text -> Text(row.text, style = MaterialTheme.typography.bodyLarge)

                        is GuideRow.Bullet -> Row(verticalAlignment = Alignment.Top) {
                            Text("•", modifier = Modifier.padding(end = 8.dp))
                            Text(row.text, style = MaterialTheme.typography.bodyLarge)
                        }

                        is GuideRow.Code -> {
                            // Lines that are blank or start with "//" after indentation are
                            // dropped; a comment after code on the same line stays. Example: "  //
                            // area\nx = 2\n\ny^2" becomes "x = 2\ny^2".
                            val sample = row.code.lines().filter {
                                it.isNotBlank() && !it.trimStart().startsWith("//")
                            }.joinToString("\n")
                            OutlinedCard(Modifier.fillMaxWidth()) {
                                Column(Modifier.padding(12.dp)) {
                                    // The card shows the full code with its comments; only the
                                    // button gets the filtered sample.
                                    Text(
                                        row.code,
                                        fontFamily = FontFamily.Monospace,
                                        style = MaterialTheme.typography.bodyMedium,
                                    )
                                    // The button needs at least one line left after filtering, so
                                    // a block of only comments shows none.
                                    if (row.showButton && sample.isNotBlank()) TextButton(
                                        onClick = { onTry(sample) },
                                        modifier = Modifier.testTag("tryInCalculator:${sample.hashCode()}"),
                                    ) { Text(doc.tryInCalculator, fontWeight = FontWeight.Medium) }
                                }
                            }
                        }

                        is GuideRow.Manual -> TextButton(onManual, Modifier.testTag("viewGraphingManual")) {
                            Text(row.label, fontWeight = FontWeight.Medium)
                        }
                    }
                }
            }
        }
    }
}
