package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.StudyContext

/** Content of one rail item: the tab for the study context at [index]. */
internal class NavigatorRailItemContent(
    private val items: List<StudyContext>,
    private val vm: StudyViewModel,
    private val onChosen: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie within items; an out-of-range index throws here.
        val context = items[index]
        // Title and badge are worked out against the view model's full context list, not against
        // items.
        val title = context.title(vm.contexts.contexts)
        val difficulty = vm.difficultyOf(context)
        val about = vm.aboutOf(context)
        // Spoken place of the context: its title and the page(s) it is on.
        val announced = stringResource(
            if (context.spansPages) R.string.sheet_context_pages else R.string.sheet_context_page,
            title,
            context.pageLabel,
        )
        val badge = context.chipLabel(vm.contexts.contexts)
        // Keyed on vm, context and onChosen, so the same lambda is kept across recompositions
        // until one of them changes.
        val onSelect = remember(vm, context, onChosen) { NavigatorRailOpenAction(vm, context, onChosen) }
        RailTab(
            label = badge,
            accent = context.outline,
            selected = context.id == vm.selectedId,
            checking = context.id in vm.checkingIds,
            description = if (difficulty != null) "$announced, ${aboutText(difficulty, about)}" else announced,
            onClick = onSelect,
            self = context.selfGraded,
            difficulty = difficulty,
            mastery = about?.masteryMark ?: 0,
            // Letters longer than three characters are cut to two and marked with "+".
            letters = about?.letters?.takeIf { it.isNotEmpty() }?.let {
                // For example, "ABCD" becomes "AB+", while "ABC" is shown whole.
                if (it.length > 3) "${it.take(2)}+" else it
            },
        )
    }
}
