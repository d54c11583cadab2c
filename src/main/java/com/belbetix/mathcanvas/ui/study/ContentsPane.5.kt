package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belbetix.mathcanvas.model.ContentsCounting
import com.belbetix.mathcanvas.model.ContentsTree

@Composable
private fun RescanButton(contents: DocumentContents) {
    if (!contents.canRescan) return
    // Keyed on contents, so the click lambda keeps the same instance across recompositions.
    val rescan: () -> Unit = remember(contents) { { contents.rescan() } }
    TextButton(
        onClick = rescan,
        modifier = Modifier.height(32.dp),
        contentPadding = PaddingValues(horizontal = 8.dp, vertical = 0.dp),
    ) {
        // The text label beside the icon already names the action, so the icon has no description.
        Icon(Icons.Outlined.Refresh, contentDescription = null, modifier = Modifier.size(14.dp))
        Spacer(Modifier.width(6.dp))
        Text(
            "re-scan",
            fontSize = 11.sp,
            letterSpacing = 0.4.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}

/**
 * The contents list: a lazy column of the visible rows of [tree], scrolled to keep the
 * reading position in view.
 */
@Composable
private fun ColumnScope.ContentsList(
    vm: StudyViewModel,
    tree: ContentsTree,
    pageRows: Boolean,
    onChosen: () -> Unit,
) {
    val contents = vm.contents
    val contextFrames = vm.contexts.contexts
    val entries = contents.toggled
    // The tally is recomputed only when the tree or the context frames change.
    val tally = remember(tree, contextFrames) { ContentsCounting.tally(tree, contextFrames) }
    // The shown rows are a pure function of the tree, the toggle state and the row mode.
    val visible = remember(tree, entries, pageRows) {
        tree.visible { isRowVisible(pageRows, tree, entries, it) }
    }
    // The prefix row appears only outside page-row mode, and only when the tally has entries
    // before the first row.
    val hasPrefix = !pageRows && tally.beforeFirst.isNotEmpty()
    val mastered = vm.masteredEntries()

    // Selected-focus row: the page's current position — the tap override if its page is
    // showing, else the tree's current row for the page — clamped to its nearest visible
    // ancestor. No position → -1.
    val tapRef = remember(tree) { mutableStateOf<Tapped?>(null) }
    val page = vm.currentPage
    val tap = currentTapped(tapRef)
    // A tap from another page is ignored, and the tree's current row for this page is used
    // instead.
    val position = if (tap != null && tap.page == page) tap.index else tree.current(page)
    // HashSet for fast contains() lookups.
    val visibleSet = remember(visible) { visible.toHashSet() }
    val selected =
        if (position >= 0) tree.visibleAncestor(position, visibleSet) else -1
    val listState = rememberLazyListState()
    // Follow the selection, but only scroll when its row is out of view. An off-screen row
    // lands two rows below the top; no selection scrolls to the top.
    LaunchedEffect(selected, tree, pageRows) {
        val index =
            when {
                selected < 0 -> 0
                else -> {
                    val at = visible.indexOf(selected)
                    // A selection missing from visible leaves the scroll position unchanged.
                    if (at < 0) return@LaunchedEffect
                    // The prefix row sits at list index 0, so a visible row's list index is one
                    // past its position in visible.
                    if (hasPrefix) at + 1 else at
                }
            }
        // Only laid-out items count, so a row that is even partly on screen does not trigger a
        // scroll.
        val shown = listState.layoutInfo.visibleItemsInfo.any { it.index == index }
        if (!shown) {
            // For example, a row at list index 10 scrolls to item 8; list indexes 0 and 1 both
            // clamp to 0.
            listState.animateScrollToItem(if (selected < 0) 0 else (index - 2).coerceAtLeast(0))
        }
    }

    LazyColumn(
        modifier = Modifier.weight(1f).testTag("contentsTree"),
        state = listState,
        contentPadding = androidx.compose.foundation.layout.PaddingValues(top = 4.dp, bottom = 8.dp),
    ) {
        contentsListItems(
            hasPrefix,
            visible,
            tally,
            position,
            vm,
            onChosen,
            contents,
            tree,
            pageRows,
            entries,
            selected,
            mastered,
            tapRef,
        )
    }
}
