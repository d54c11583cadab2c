package com.belbetix.mathcanvas.ui.calculator

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

private class GuideChapterItems(
    private val items: List<GuideRow>,
    private val chapter: Int,
    private val onTry: (String) -> Unit,
    private val onManual: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie within items; items[index] throws IndexOutOfBoundsException otherwise, so
        // the lazy list's item count has to come from the same list.
        when (val row = items[index]) {
            // Only the first chapter adds top padding to part headings.
            is GuideRow.PartHeading -> Text(
                row.title.uppercase(),
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.colorScheme.secondary,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(top = if (chapter == 0) 14.dp else 0.dp),
            )
            is GuideRow.Heading -> Text(
                row.title,
                style = MaterialTheme.typography.headlineSmall,
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.SemiBold,
            )
            is GuideRow.Note -> Surface(
                shape = MaterialTheme.shapes.medium,
                color = MaterialTheme.colorScheme.secondaryContainer,
            ) { GuideNoteSurfaceContent(row) }
            // OnToManual is matched by equality rather than with is, so it is a single object and
            // every instance hits this branch.
            GuideRow.OnToManual -> Button(
                onClick = onManual,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .testTag("calculatorGuideToManual"),
            ) { calculatorGuideManualLabel() }
            is GuideRow.SectionHeading -> Column(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .testTag("calculatorGuideSection:${row.id}"),
            ) {
                // The divider sits inside the padded column, so the 12dp gap falls above the line,
                // not between line and title.
                HorizontalDivider(modifier = Modifier.padding(bottom = 10.dp))
                Text(
                    row.title.inline(MaterialTheme.colorScheme.onSurface),
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.SemiBold,
                )
            }
            is GuideRow.Item -> GuideBlock(row.block, row.example, onTry)
        }
    }
}
