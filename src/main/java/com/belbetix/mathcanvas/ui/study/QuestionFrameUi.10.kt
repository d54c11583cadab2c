package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.belbetix.mathcanvas.api.ChatQuestion
import kotlin.text.take

private val QuestionTint = Color(0xFF9333EA)

/**
 * List order is the order the chips appear in.
 */
private val KINDS = listOf(
    KindChoice(ChatQuestion.Kind.CARD, 100102),
    KindChoice(ChatQuestion.Kind.SOLVE, 100103),
    KindChoice(ChatQuestion.Kind.EXPLAIN, 100104),
    KindChoice(ChatQuestion.Kind.CHECK, 100105),
    KindChoice(ChatQuestion.Kind.CALCULATE, 100106),
    KindChoice(ChatQuestion.Kind.OWN, 0),
)

// One filter chip per question kind; picking a kind clears the current problem text.
@Composable
private fun FlowRowScope.KindChips(
    kind: ChatQuestion.Kind,
    vm: StudyViewModel,
    problemDelegate: MutableState<String?>,
) {
    KINDS.forEach { choice ->
        val chosen = choice.kind == kind
        // Only selected colors are overridden; unselected chips keep the defaults.
        val colors = FilterChipDefaults.filterChipColors(
            selectedContainerColor = QuestionTint,
            selectedLabelColor = Color.White,
            selectedLeadingIconColor = Color.White,
        )
        FilterChip(
            selected = chosen,
            onClick = remember(vm, choice) {
                {
                    vm.questionKind = choice.kind
                    problemDelegate.value = null
                }
            },
            label = { KindChipLabel(choice) },
            modifier = Modifier.testTag("questionKind:${choice.kind}"),
            leadingIcon = { KindChipIcon(choice) },
            colors = colors,
        )
    }
}

// Notes are capped at 2000 characters.
private fun onQuestionNoteChange(vm: StudyViewModel, note: String) {
    // Longer notes are cut, not rejected: a 2500-character paste keeps its first 2000 characters.
    vm.questionNote = note.take(2000)
}

@Composable
private fun KindLabel(kind: ChatQuestion.Kind) {
    // Only OWN gets its own label; every other kind shares one.
    val res = if (kind == ChatQuestion.Kind.OWN) 103460 else 103458
    Text(stringResource(res))
}

private fun onQuestionWithSheetChange(vm: StudyViewModel, withSheet: Boolean) {
    vm.questionWithSheet = withSheet
}

private fun onQuestionWithSolutionChange(vm: StudyViewModel, withSolution: Boolean) {
    vm.questionWithSolution = withSolution
}

@Composable
private fun RowScope.SubmitLabel(app: String?) {
    // With no app the label has no argument; otherwise the app name is formatted into the string.
    Text(if (app == null) stringResource(100107) else stringResource(100103, app))
}
