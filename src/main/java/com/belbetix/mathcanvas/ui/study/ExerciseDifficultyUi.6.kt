/*
 * Lays out an exercise's about-dialog body as a height-capped scrolling column: optional practise
 * text first, then a row per kind pairing its letter with its capitalised name and a state line,
 * and a shared note that appears only when kinds exist.
 */
package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.model.curriculum.ExerciseAbout
import com.belbetix.mathcanvas.ui.curriculum.CurriculumMathText

// Scrolling body of the exercise-about dialog, with its practise text and one row per kind.
@Composable
private fun AboutContent(practises: String?, about: ExerciseAbout) {
    // The 460 dp height cap works together with verticalScroll, so longer content scrolls inside
    // the dialog instead of growing it.
    Column(
        modifier = Modifier
            .heightIn(max = 460.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // What the exercise is about, then the sub-forms as distinct points.
        if (practises != null) {
            // A null practises value just omits this block; the kinds still render below.
            CurriculumMathText(
                text = practises,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        about.kinds.forEach { kind ->
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                KindLetter(kind.letter)
                // Weight 1f gives the name and state column all width left after the letter, so
                // long names wrap instead of pushing the row wider.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(2.dp),
                ) {
                    // Only the first character is uppercased, so "sum of angles" becomes "Sum of
                    // angles" and the rest keeps its casing.
                    CurriculumMathText(
                        text = kind.name.replaceFirstChar { it.uppercase() },
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                    ) {
                        // The mark appears for mastered or at-level kinds, but done follows
                        // mastered alone, so an at-level kind that is not mastered gets done
                        // false.
                        if (kind.mastered || kind.atLevel) {
                            MasteryMark(
                                done = kind.mastered,
                                ink = com.belbetix.mathcanvas.theme.textPrimary,
                                modifier = Modifier.size(13.dp),
                            )
                        }
                        Text(
                            text = kindStateText(kind),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
            }
        }
        // With an empty kinds list there are no rows and no composite note.
        if (about.kinds.isNotEmpty()) {
            Text(
                text = stringResource(com.belbetix.mathcanvas.R.string.about_composite_note),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
