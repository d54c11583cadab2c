package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belbetix.mathcanvas.R as Res
import com.composables.icons.lucide.ChevronRight
import com.composables.icons.lucide.ChevronUp
import com.composables.icons.lucide.Lucide
import com.belbetix.mathcanvas.model.NavigatorView
import com.belbetix.mathcanvas.model.StudyContext
import com.belbetix.mathcanvas.model.StudyContextKind
import com.belbetix.mathcanvas.theme.obsidianCardBorder
import com.belbetix.mathcanvas.theme.obsidianError
import com.belbetix.mathcanvas.theme.textMuted
import com.belbetix.mathcanvas.theme.textPrimary
import com.belbetix.mathcanvas.theme.textSecondary

/** The upper navigator: a header with its toggle, the contents/frames view switch, and in the
 *  frames view the filter row and the grouped frame rows. The grouped rows are derived once
 *  per input change (via remember) rather than rebuilt on every recomposition. The chosen
 *  frame is scrolled into view when it isn't visible. */
@Composable
fun NavigatorList(
    vm: StudyViewModel,
    onToggle: () -> Unit,
    onChosen: () -> Unit,
    modifier: Modifier = Modifier,
    inPanel: Boolean = false,
) {
    val frames = vm.orderedFrames()
    val filter = vm.navigatorFilter
    val toRedo = vm.navigatorToRedo
    // The frame set the filter row works on.
    val scoped = vm.scopedFrames()
    // The shown frames and the grouped rows are derived once per input change (remember), not on
    // every recomposition.
    val shown = remember(scoped, filter, toRedo) { navigatorShown(scoped, filter, toRedo) }
    // Rows depend on the full ordered frames as well as the shown ones, so both are keys.
    val rows = remember(shown, frames) { navigatorRows(shown, frames) }
    val listState = rememberLazyListState()
    // When the section changes, snap the list to the top. Otherwise, when the chosen row isn't
    // visible, scroll it into view (one row above it stays visible).
    val section = vm.contents.section
    // Remembered across recompositions so the effect below can tell a section change from a
    // selection or row-count change, since all three restart it.
    val previousSection = remember { mutableStateOf(section) }
    // Keyed on rows.size rather than rows, so a filter change that keeps the same row count
    // doesn't re-run the scroll.
    LaunchedEffect(section, vm.selectedId, rows.size) {
        // A section change only snaps to the top; the early return keeps the selection scroll from
        // running in the same pass and overriding it.
        if (previousSection.value != section) {
            previousSection.value = section
            listState.scrollToItem(0)
            return@LaunchedEffect
        }
        // Only frame rows can match, so header rows are never targets; -1 when the selected frame
        // is filtered out, and then nothing scrolls.
        val chosen = rows.indexOfFirst { it is NavigatorRow.Frame && it.context.id == vm.selectedId }
        if (chosen >= 0) {
            val visible = listState.layoutInfo.visibleItemsInfo.any { it.index == chosen }
            // Targets one row above the chosen one, e.g. chosen 5 scrolls to 4 so the row above it
            // stays in view; chosen 0 stays at 0.
            if (!visible) listState.animateScrollToItem(maxOf(chosen - 1, 0))
        }
    }
    // `deleting` = the frame awaiting delete confirmation; `deletingUnit` = the unit awaiting it.
    var deleting by remember { mutableStateOf<StudyContext?>(null) }
    var deletingUnit by remember { mutableStateOf<StudyContext?>(null) }
    // The whole panel is one column.
    Column(modifier = modifier.fillMaxHeight()) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                stringResource(Res.string.navigator_title),
                color = textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.weight(1f),
            )
            IconButton(onClick = onToggle) {
                Icon(
                    if (inPanel) Lucide.ChevronUp else Lucide.ChevronRight,
                    contentDescription = stringResource(
                        if (inPanel) Res.string.navigator_collapse else Res.string.navigator_expand,
                    ),
                    tint = textMuted,
                    modifier = Modifier.size(22.dp),
                )
            }
        }

        NavigatorViewSwitch(view = vm.contents.view, onChange = vm.contents::showView)

        if (vm.contents.view == NavigatorView.CONTENTS) {
            ContentsView(vm = vm, onChosen = onChosen)
        } else {
        // Gets the scoped set, so its page count and exercise-unit check ignore frames outside the
        // scope.
        FilterRow(vm, scoped)
        HorizontalDivider(color = obsidianCardBorder)
        if (rows.isEmpty()) {
            Text(
                stringResource(
                    when {
                        // Order matters: the redo message wins, then the empty-exercise message
                        // for a section, then "no frames at all", else the scoped-empty message.
                        toRedo -> Res.string.navigator_empty_redo
                        vm.contents.section != null && filter == StudyContextKind.EXERCISE -> Res.string.navigator_empty_section_exercises
                        frames.isEmpty() -> Res.string.navigator_empty
                        else -> Res.string.navigator_empty_filtered
                    }
                ),
                color = textMuted,
                fontSize = 13.sp,
                modifier = Modifier.weight(1f).padding(16.dp),
            )
        } else {
            LazyColumn(
                modifier = Modifier.weight(1f),
                state = listState,
                contentPadding = PaddingValues(bottom = 8.dp),
            ) {
                // These callbacks only set state; the dialogs below do the deleting.
                navigatorRowItems(rows, frames, vm, onChosen, { deleting = it }, { deletingUnit = it })
            }
        }
        }
        HorizontalDivider(color = obsidianCardBorder)
    }

    // Delete confirmation. A frame that already carries corrections gets a stronger warning.
    deleting?.let { ctx ->
        val cancel = remember { { deleting = null } }
        // Confirm deletes and then clears the state; dismiss and outside taps clear it without
        // deleting.
        AlertDialog(
            onDismissRequest = cancel,
            confirmButton = {
                TextButton(onClick = {
                    vm.deleteContext(ctx.id)
                    deleting = null
                }) { Text(stringResource(Res.string.frame_delete), color = obsidianError) }
            },
            dismissButton = {
                TextButton(onClick = { deleting = null }) { Text(stringResource(Res.string.common_cancel), color = textSecondary) }
            },
            title = {
                Text(
                    stringResource(
                        if (vm.correctionsFor(ctx.id).isNotEmpty()) Res.string.frame_delete_frame
                        else Res.string.frame_delete_frame,
                    ),
                    color = obsidianError, fontWeight = FontWeight.Bold,
                )
            },
            text = {
                Text(
                    stringResource(
                        if (vm.correctionsFor(ctx.id).isNotEmpty()) Res.string.frame_delete_body
                        else Res.string.frame_delete_body,
                    ),
                    color = textPrimary,
                )
            },
        )
    }

    // Delete-unit confirmation: always asks before deleting through the viewmodel.
    deletingUnit?.let { part ->
        val cancelUnit = remember { { deletingUnit = null } }
        // Same pattern as the frame dialog, but the whole context is passed to deleteComponent.
        AlertDialog(
            onDismissRequest = cancelUnit,
            confirmButton = {
                TextButton(onClick = {
                    vm.deleteComponent(part)
                    deletingUnit = null
                }) { Text(stringResource(Res.string.frame_delete_unit), color = obsidianError) }
            },
            dismissButton = {
                TextButton(onClick = { deletingUnit = null }) { Text(stringResource(Res.string.common_cancel), color = textSecondary) }
            },
            title = {
                Text(
                    stringResource(Res.string.frame_delete_unit_title, vm.navigatorScope?.uiLabel(vm.uiLang) ?: "2x6"),
                    color = obsidianError, fontWeight = FontWeight.Bold,
                )
            },
            text = {
                Text(stringResource(Res.string.frame_delete_unit_body), color = textPrimary)
            },
        )
    }
}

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
