package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.model.StudyContext
import com.belbetix.mathcanvas.model.StudyContextKind
import com.belbetix.mathcanvas.theme.mathIndigo

/** The filter tabs + page switch over the scoped frame set. When scoped to an exercises unit
 *  the row shows only the exercise tab. */
@Composable
private fun FilterRow(vm: StudyViewModel, frames: List<StudyContext>) {
    val scope = vm.navigatorScope
    // Without a scope the exercise-only layout never shows, whatever the frames are.
    val exerciseScope = scope != null && frames.isExerciseUnit(vm.errorHeaders)
    // Null when no frame has a page above 0; pages of 0 or less never count toward the total.
    val totalPages = frames.filter { it.page > 0 }.maxOfOrNull { it.page }
    // Page navigation selects the lowest frame on the page, else the first frame after it.
    fun goToPage(page: Int) {
        // "Lowest" means the largest markupY on that page. If the page has no frames, the first
        // frame on a later page is taken. If there is none, nothing is selected.
        val target = frames.filter { it.page == page }.maxByOrNull { it.markupY }
            ?: frames.filter { it.page >= page }.minWithOrNull(compareBy({ it.page }, { it.markupY }))
            ?: return
        vm.selectFrame(target.id)
        // Called with the same id, right after the frame is selected.
        vm.consumeNavigatorJump(target.id)
    }
    // Falls back to the scope's start page, then 0. The arrows clamp: Previous from page 1 stays
    // at 1. Next from 10 of 10 stays at 10. With no total, Next is uncapped.
    val page = vm.selectedFrame()?.page ?: scope?.startPage ?: 0
    // Tabs flush-left; the page arrows (‹ 4/10 ›) grouped together and centred.
    ProgressPages(
        current = page,
        total = totalPages,
        onPrevious = { goToPage((page - 1).coerceAtLeast(1)) },
        onNext = { goToPage((page + 1).coerceAtMost(totalPages ?: (page + 1).coerceAtLeast(1))) },
        previousContentDescription = stringResource(Res.string.reader_previous),
        currentContentDescription = stringResource(Res.string.cd_current_page),
        nextContentDescription = stringResource(Res.string.reader_next),
        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 12.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.Center,
    ) {
        // A counter appears only when it is above 0.
        val toRedo = vm.navigatorToRedo
        // Captures toRedo from this composition, so a tap flips the value that is currently shown.
        val onToRedo = { vm.showToRedo(!toRedo) }
        if (exerciseScope) {
            ExerciseTab(exercise = vm.navigatorFilter == StudyContextKind.EXERCISE) { vm.showExercises() }
        } else {
            val corrections = vm.navigatorFilter == StudyContextKind.EXPLANATION
            val corrected = vm.correctedCount.takeIf { it > 0 }
            CorrectionsTab(on = corrections, count = corrected) { vm.showCorrections() }
            val exercises = vm.navigatorFilter == StudyContextKind.EXERCISE
            val due = vm.exerciseDueCount.takeIf { it > 0 }
            ExerciseTab(on = exercises, count = due) { vm.showExercises() }
        }
        // The redo tab, set apart by a start gap.
        val dueRedo = vm.errorRedoDueCount.takeIf { it > 0 }
        // Rendered in both layouts, unlike the corrections tab.
        RedoTab(on = toRedo, count = dueRedo, modifier = Modifier.padding(start = 12.dp), onToggle = onToRedo)
    }
}
