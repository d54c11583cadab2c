package com.belbetix.mathcanvas.ui.calculator

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

// The ChapterSteps row lays out the previous and next buttons for a guide chapter.
@Composable
private fun ChapterSteps(
    previous: String?,
    next: String?,
    onPrevious: () -> Unit,
    onNext: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // With no previous chapter, a weighted spacer fills the left half, so the next button
        // stays on the right at half width instead of stretching across the row.
        if (previous == null) Spacer(Modifier.weight(1f)) else {
            OutlinedButton(
                onClick = onPrevious,
                modifier = Modifier
                    .weight(1f)
                    .testTag("calculatorGuidePrevious"),
                contentPadding = PaddingValues(horizontal = 12.dp, vertical = 10.dp),
            ) { ChapterPaginationContent(previous, KIcons.AdvanceRotated) }
        }
        // Likewise, the previous button keeps the left half when there is no next chapter; with
        // both null the row is empty space.
        if (next == null) Spacer(Modifier.weight(1f)) else {
            // Both slots weigh 1f, so each button gets half the width left after the 12dp gap.
            Button(
                onClick = onNext,
                modifier = Modifier
                    .weight(1f)
                    .testTag("calculatorGuideNext"),
                contentPadding = PaddingValues(horizontal = 12.dp, vertical = 10.dp),
            ) { ChapterPaginationContent(next, KIcons.Advance) }
        }
    }
}
