package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material.icons.filled.Tune
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.api.ChatQuestion
import com.belbetix.mathcanvas.theme.textMuted
import com.belbetix.mathcanvas.theme.textPrimary

private val QuestionTint =  Color(0xFF9333EA)

/**
 * Each entry pairs a dial with its title and low and high end labels. List order is display order.
 */
private val DIALS = listOf(
    DialLabels(ChatQuestion.Dial.ABSTRACTION, R.string.question_style_approach, R.string.question_style_approach_low, R.string.question_style_approach_high),
)

@Composable
private fun QuestionStyleCardContent(
    openState: MutableState<Boolean>,
    own: Boolean,
    vm: StudyViewModel,
    kindLabel: String,
    style: ChatQuestion.Style,
    recommended: ChatQuestion.Style,
) {
    Column(
        modifier = Modifier.padding(start = 14.dp, top = 4.dp, end = 6.dp, bottom = 10.dp),
    ) {
        // Header — always visible.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 48.dp) // at least 48 dp tall
                .clickable(role = Role.Button) { openState.value = !openState.value }
                .testTag("questionStyleToggle"),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // The icons have no content description, so screen readers skip them. The clickable
            // row is announced as a button.
            Icon(Icons.Filled.Tune, contentDescription = null, tint = QuestionTint, modifier = Modifier.size(22.dp))
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    stringResource(R.string.question_style_title),
                    style = MaterialTheme.typography.titleSmall,
                    color = textPrimary,
                )
                // When `own` is true, the summary shows the "none" text instead of the subject and
                // kind summary.
                val summary = if (own) {
                    stringResource(R.string.question_style_own)
                } else {
                    stringResource(
                        R.string.question_style_recommended,
                        vm.questionStyleSubject,
                        kindLabel,
                    )
                }
                Text(
                    summary,
                    style = MaterialTheme.typography.bodySmall,
                    color = textMuted,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.testTag("questionStyleSummary"),
                )
            }
            Icon(
                if (openState.value) Icons.Filled.ExpandLess else Icons.Filled.ExpandMore,
                contentDescription = null,
                tint = textMuted,
                modifier = Modifier.padding(end = 8.dp),
            )
        }

        // The dials and note are composed only while the card is open. The header row flips
        // `openState`.
        if (openState.value) {
            Column(
                modifier = Modifier.padding(end = 8.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // There is one DialRow per DIALS entry, and each reads the current and recommended
                // level for the same dial.
                DIALS.forEach { labels ->
                    val level = style.get(labels.dial)
                    val recommendedLevel = recommended.get(labels.dial)
                    // The lambda's `level` parameter shadows the outer `level`, so the callback
                    // captures only `vm` and `labels`. Keying `remember` on those two keeps the
                    // same instance while the level changes, so DialRow is not handed a new
                    // callback on each change.
                    val onLevel = remember(vm, labels) { { level: Int -> QuestionStyleCardSetLevel(vm, labels, level) } }
                    DialRow(
                        labels = labels,
                        level = level,
                        recommended = recommendedLevel,
                        onLevel = onLevel,
                    )
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        stringResource(R.string.question_style_mark),
                        style = MaterialTheme.typography.bodySmall,
                        color = textMuted,
                        modifier = Modifier.weight(1f),
                    )
                    // The reset button is composed only when `own` is true.
                    if (own) {
                        // The method reference is remembered per `vm`, so the reset button keeps
                        // one `onClick` instance across recompositions.
                        val onReset = remember(vm) { vm::resetQuestionStyle }
                        TextButton(
                            onClick = onReset,
                            modifier = Modifier
                                .testTag("questionStyleReset"),
                        ) { Text(stringResource(R.string.question_style_reset)) }
                    }
                }
            }
        }
    }
}
