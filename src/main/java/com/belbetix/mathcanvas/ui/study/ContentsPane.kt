package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.ContentsCounting
import com.belbetix.mathcanvas.model.ContentsTree
import com.belbetix.mathcanvas.model.FrameTally
import com.belbetix.mathcanvas.model.NavigatorView
import com.belbetix.mathcanvas.model.StudyContextKind

/**
 * The Frames / Contents switch as joined **segmented buttons**: two mutually exclusive
 * views, each one tap away.
 */
@Composable
fun NavigatorViewSwitch(
    current: NavigatorView,
    onChoose: (NavigatorView) -> Unit,
    modifier: Modifier = Modifier,
) {
    val views = listOf(
        NavigatorView.FRAMES to R.string.navigator_view_frames,
        NavigatorView.CONTENTS to R.string.navigator_view_contents,
    )
    SingleChoiceSegmentedButtonRow(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = RowIndent, vertical = 4.dp),
    ) {
        // itemShape rounds only the outer corners of the first and last buttons, so list order
        // sets the left-to-right layout.
        views.forEachIndexed { index, (view, label) ->
            SegmentedButton(
                selected = view == current,
                onClick = { onChoose(view) },
                shape = SegmentedButtonDefaults.itemShape(index, views.size),
            ) {
                Text(stringResource(label))
            }
        }
    }
}

/**
 * The document's table of contents, or flat page links ([ContentsTree.pages]) while no
 * outline is ready.
 */
@Composable
fun ColumnScope.ContentsView(vm: StudyViewModel, onChosen: () -> Unit) {
    val contents = vm.contents
    val frames = vm.contexts.contexts
    // Counted once per frame list.
    val tally = remember(frames) { ContentsCounting.total(frames) }
    val state = contents.state
    // Keyed on contents so the callback never acts on an outdated contents object, while staying
    // the same instance between recompositions.
    val onShow = remember(vm, contents) {
        { kind: StudyContextKind -> vm.contentsViewOnShow(kind, contents) }
    }

    ContentsOverview(tally, onShow)
    ContentsStatus(contents)

    // Page links are rebuilt only when the page count changes.
    val pages = remember(vm.pageCount) { ContentsTree.pages(vm.pageCount) }
    when (state) {
        // Nothing to list yet; the spacer takes the remaining height.
        ContentsState.Loading -> Spacer(Modifier.weight(1f))
        is ContentsState.Reading, is ContentsState.PagesOnly -> ContentsList(vm, pages, true, onChosen)
        is ContentsState.Ready -> ContentsList(vm, state.tree, false, onChosen)
    }
}

/** Description of the navigator's counts, as sentences. */
@Composable
private fun overviewDescription(total: FrameTally): String {
    val counts = countsDescription(total)
    // Solved and checked figures only make sense with at least one exercise, so they are added
    // only then.
    return if (total.exercises == 0) {
        // With no exercises and no questions or bookmarks the counts are empty, so the generic
        // description stands in rather than an empty string.
        counts.ifEmpty { stringResource(R.string.contents_overview_empty) }
    } else {
        "$counts. " +
            pluralStringResource(
                R.plurals.contents_solved_of,
                total.exercises,
                total.solved,
                total.exercises,
            ) +
            ", " + stringResource(R.string.contents_checked, total.checked)
    }
}

/** Just the counts, as comma-separated sentence fragments. */
@Composable
private fun countsDescription(tally: FrameTally): String =
    buildList {
        // Zero counts are left out entirely; each count both picks the plural form and fills the
        // number.
        if (tally.exercises > 0) add(pluralStringResource(R.plurals.contents_exercises, tally.exercises, tally.exercises))
        if (tally.questions > 0) add(pluralStringResource(R.plurals.contents_questions, tally.questions, tally.questions))
        if (tally.bookmarks > 0) add(pluralStringResource(R.plurals.contents_bookmarks, tally.bookmarks, tally.bookmarks))
    }.joinToString(", ")

private val RowIndent: Dp = 12.dp

/** Width of the chevron column. */
private val ChevronBox: Dp = 32.dp
