package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import com.belbetix.mathcanvas.R as Res
import com.belbetix.mathcanvas.model.ContentsFolding
import com.belbetix.mathcanvas.model.ContentsTally
import com.belbetix.mathcanvas.model.ContentsTree
import com.belbetix.mathcanvas.model.FrameTally

/**
 * Draws the grade bar: one coloured segment per grade, widths by count out of
 * the tally's exercises. Nothing is drawn when there are no exercises.
 */
private fun DrawScope.gradeBarCanvas(
    bar: FrameTally,
    solved: Color,
    partlySolved: Color,
    missed: Color,
    notChecked: Color,
) {
    val total = bar.exercises
    // Stops a division by zero below. An empty tally draws nothing rather than a zero-width bar.
    if (total <= 0f) return
    var offset = 0f
    listOf(
        bar.solved to solved,
        bar.partly to partlySolved,
        bar.missed to missed,
        bar.notChecked to notChecked,
    ).forEach { (count, color) ->
        if (count > 0) {
            // Each segment's width is its share of the exercises, e.g. 3 solved out of 10 on a
            // 200px bar gives 60px. If the four counts add up to less than the total, the bar is
            // left partly unfilled on the right.
            val width = size.width * count / total
            drawRect(
                color = color,
                topLeft = Offset(offset, 0f),
                size = Size(width, size.height),
            )
            // Segments are laid out left to right in the listed order, each starting where the
            // previous one ended.
            offset += width
        }
    }
}

/**
 * Whether the contents entry at [entryIndex] is unfolded: always when
 * [showingPageOwnContents], otherwise by the folding rule.
 */
private fun contentsListUnfolded(
    showingPageOwnContents: Boolean,
    tree: ContentsTree,
    toggledUnfolded: Set<Int>,
    entryIndex: Int,
) = showingPageOwnContents || ContentsFolding.isUnfolded(tree, entryIndex, toggledUnfolded)

/** The row for what comes before the first section; it is current while [here] is negative. */
@Composable
private fun LazyItemScope.contentsListBeforeFirstItem(
    docTally: ContentsTally,
    here: Int,
    vm: StudyViewModel,
    closeOverlay: () -> Unit,
    contents: DocumentContents,
    tree: ContentsTree,
) {
    val title = stringResource(Res.string.contents_before_first)
    ContentsRow(
        title = title,
        page = null,
        level = 0,
        chevron = null,
        tally = docTally.beforeFirst,
        here = if (here < 0) Here.YES else Here.NO,
        includesNested = false,
        onClick = remember(vm, closeOverlay) {
            {
                // The before-first row always goes to page 0, and only after that is the overlay
                // dismissed.
                vm.showPage(0)
                closeOverlay()
            }
        },
        onShowFrames = remember(contents, tree, title) {
            { contents.showFramesOf(SectionScope(tree, -1, title)) }
        },
    )
}

/** Key for a contents-list row: the row's own number. */
private fun contentsListKey(rowItem: Int): Any = rowItem

/**
 * The contents list's items: the optional before-first row, then one row per
 * entry in [rows].
 */
private fun LazyListScope.contentsListRows(
    docTally: ContentsTally,
    reading: Int,
    vm: StudyViewModel,
    closeOverlay: () -> Unit,
    contents: DocumentContents,
    tree: ContentsTree,
    showingPageOwnContents: Boolean,
    toggledUnfolded: Set<Int>,
    rows: List<Int>,
    showsPreamble: Boolean,
    here: Int,
    mastered: Set<Int>,
    tapped: MutableState<Int?>,
) {
    if (showsPreamble) {
        // A String key cannot equal any of the Int row keys, so this row never collides with an
        // entry.
        item(key = "before-first") {
            // This row's current state comes from `reading`, not from `here`.
            contentsListBeforeFirstItem(docTally, reading, vm, closeOverlay, contents, tree)
        }
    }
    // Rows are keyed by their own number, so [rows] must not repeat a number, because Compose lazy
    // lists reject duplicate keys.
    items(
        items = rows,
        key = ::contentsListKey,
    ) { row ->
        ContentsListEntry(
            row = row,
            tree = tree,
            showingPageOwnContents = showingPageOwnContents,
            toggledUnfolded = toggledUnfolded,
            docTally = docTally,
            here = here,
            reading = reading,
            mastered = mastered,
            tapped = tapped,
            vm = vm,
            contents = contents,
            closeOverlay = closeOverlay,
        )
    }
}

/**
 * Semantics of a contents row: its label, whether it is the current one, and a
 * "show frames" custom action when its tally isn't empty.
 */
private fun SemanticsPropertyReceiver.contentsRowSemantics(
    countsLabel: String,
    here: Here,
    tally: FrameTally,
    showFrames: String,
    onShowFrames: () -> Unit,
) {
    contentDescription = countsLabel
    selected = here == Here.YES
    // Only a non-empty tally offers the action, so screen readers never announce an action with no
    // frames to show. The action returns true to report that it was handled.
    if (!tally.isEmpty) {
        customActions = listOf(
            CustomAccessibilityAction(showFrames) { onShowFrames(); true },
        )
    }
}

/** The row menu's "show frames" item: closes the menu, then shows the frames. */
@Composable
private fun ColumnScope.ContentsRowMenuItem(onShowFrames: () -> Unit, showFrames: String, menu: MutableState<Boolean>) {
    DropdownMenuItem(
        text = { Text(showFrames) },
        onClick = remember(onShowFrames) {
            {
                // The menu is closed before the frames are shown.
                menu.value = false
                onShowFrames()
            }
        },
    )
}

/** The counts line's semantics: cleared, with nothing set in their place. */
private fun SemanticsPropertyReceiver.countsLineSemantics() {
    // Deliberately empty.
}

/** Semantics of the rail's contents tab: a labelled button. */
private fun SemanticsPropertyReceiver.railContentsTabSemantics(desc: String) {
    contentDescription = desc
    role = Role.Button
}
