package com.belbetix.mathcanvas.ui.study

import com.belbetix.mathcanvas.R as Res
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.ContentsCounting
import com.belbetix.mathcanvas.model.ContentsFolding
import com.belbetix.mathcanvas.model.ContentsTally
import com.belbetix.mathcanvas.model.ContentsTree
import com.belbetix.mathcanvas.model.FrameTally
import com.belbetix.mathcanvas.model.NavigatorView
import com.belbetix.mathcanvas.model.StudyContextKind
import com.belbetix.mathcanvas.model.fullName
import com.belbetix.mathcanvas.pdf.ContentsSource
import com.belbetix.mathcanvas.store.WorkStore
import com.belbetix.mathcanvas.theme.mathIndigo
import com.belbetix.mathcanvas.theme.obsidianCardBorder
import com.belbetix.mathcanvas.theme.textMuted
import com.belbetix.mathcanvas.theme.textPrimary
import com.belbetix.mathcanvas.theme.mathEmerald
import com.belbetix.mathcanvas.theme.textSecondary
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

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
        { kind: StudyContextKind -> contentsViewShow(vm, contents, kind) }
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

// One tappable count tile with its icon, count and caption.
@Suppress("LongParameterList") // The tile tells its kind, count, both strings and the tap.
@Composable
private fun OverviewStat(
    kind: StudyContextKind,
    count: Int,
    plural: Int,
    label: Int,
    onShow: (StudyContextKind) -> Unit
) {
    val description = stringResource(R.string.contents_show_frames)
    // The count goes in twice: once to pick the plural form, once to fill the number into the
    // text, so 1 and 3 read as "1 …" and "3 …".
    val spokenCount = pluralStringResource(plural, count, count)
    // A zero count disables the tap, so onShow is called only for a kind that has entries. The
    // spoken count replaces the bare digit as the tile's description.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .clickable(
                enabled = count > 0,
                onClickLabel = description,
                role = Role.Button
            ) { onShow(kind) }
            .semantics { contentDescription = spokenCount }
            .padding(horizontal = 10.dp, vertical = 4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // No description of its own, since the tile's spoken count already says what the icon
            // shows.
            Icon(
                imageVector = kind.icon,
                contentDescription = null,
                modifier = Modifier.size(15.dp),
                tint = if (count > 0) kind.accent else textMuted
            )
            // Zero turns muted, matching the disabled tap.
            Text(
                text = count.toString(),
                color = if (count > 0) textPrimary else textMuted,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
        }
        // One line keeps captions in a row of tiles from wrapping.
        Text(
            text = stringResource(label),
            color = textMuted,
            fontSize = 11.sp,
            maxLines = 1
        )
    }
}

/**
 * A pill-shaped bar that splits its width between solved, partly solved,
 * missed and still-open problems of [tally], each in its grade colour.
 */
@Composable
private fun GradeBar(
    tally: FrameTally,
    modifier: Modifier = Modifier,
) {
    val solved = GradeColors.of(3)
    val partly = GradeColors.of(2)
    val missed = GradeColors.of(0)
    val open = GradeColors.ungraded.copy(alpha = 0.55f)
    Canvas(modifier.clip(CircleShape)) {
        val parts = listOf(
            tally.solved to solved,
            tally.partly to partly,
            tally.missed to missed,
            tally.notChecked to open,
        )
        val total = parts.sumOf { it.first }
        // Also keeps the division below from dividing by zero.
        if (total <= 0) {
            // Nothing tallied yet: show the whole bar as open.
            drawRect(open)
            return@Canvas
        }
        var x = 0f
        parts.forEach { (count, color) ->
            val width = size.width * count / total
            drawRect(color, topLeft = Offset(x, 0f), size = Size(width, size.height))
            // Segments abut in list order and together fill the full width.
            x += width
        }
    }
}

/**
 * The status line of the contents pane: reading progress, the source the
 * contents came from, or why only pages are available, with a rescan button.
 */
@Composable
private fun ContentsStatus(contents: DocumentContents) {
    // Copied into a local val so the when branches can smart-cast it to Reading, Ready or
    // PagesOnly; a property read may not be stable enough for that.
    val state = contents.state
    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
    ) {
        when (state) {
            // The status line stays blank while loading.
            ContentsState.Loading -> {}
            is ContentsState.Reading -> {
                // Multiplies before dividing so integer division still gives a percentage, rounded
                // down: 1 of 3 gives 33. A total of 0 shows 0 instead of throwing.
                val percent = if (state.total > 0) state.done * 100 / state.total else 0
                Text(
                    stringResource(R.string.contents_reading, percent),
                    color = textSecondary,
                    fontSize = 12.sp,
                )
                // The same guard keeps progress at 0f when total is 0, where float division would
                // give NaN or infinity.
                LinearProgressIndicator(
                    progress = { if (state.total > 0) state.done.toFloat() / state.total else 0f },
                    modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp).height(2.dp),
                    color = mathIndigo,
                )
                Text(
                    stringResource(R.string.contents_reading_pages),
                    color = textMuted,
                    fontSize = 11.sp,
                )
            }
            is ContentsState.Ready -> {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Exhaustive over ContentsSource, so a new source will not compile until it
                    // gets a string here.
                    val source = when (state.source) {
                        ContentsSource.OUTLINE -> R.string.contents_source_outline
                        ContentsSource.HEADINGS -> R.string.contents_source_titles
                        ContentsSource.SUPPLIED -> R.string.contents_source_supplied
                    }
                    // The weight takes the free width, pushing the rescan button to the row's end.
                    Text(
                        stringResource(source),
                        modifier = Modifier.weight(1f),
                        color = textMuted,
                        fontSize = 11.sp,
                    )
                    RescanButton(contents)
                }
                // Shown only when the tree has entries below the root level.
                if (state.tree.level.any { it > 0 }) {
                    Text(
                        stringResource(R.string.contents_truncated),
                        color = textMuted,
                        fontSize = 11.sp,
                    )
                }
            }
            is ContentsState.PagesOnly -> {
                // Exhaustive over NoContents; each new reason needs its own message.
                val sub = when (state.reason) {
                    NoContents.NO_TEXT_LAYER -> R.string.contents_pages_no_text
                    NoContents.NO_TITLES -> R.string.contents_pages_no_titles
                    NoContents.UNREADABLE -> R.string.contents_pages_unreadable
                }
                Text(
                    stringResource(sub),
                    color = textSecondary,
                    fontSize = 12.sp,
                )
                // Right-aligns the button to match its place in the Ready row.
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    RescanButton(contents)
                }
            }
        }
    }
}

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
            stringResource(R.string.contents_rescan),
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
        tree.visible { contentsListUnfolded(pageRows, tree, entries, it) }
    }
    // The prefix row appears only outside page-row mode, and only when the tally has entries
    // before the first row.
    val hasPrefix = !pageRows && !tally.beforeFirst.isEmpty
    val mastered = vm.masteredEntries()
    // Reading marks of the sections with an id (the outline's ids Statistics counts); null
    // while they can't be read.
    val ids = remember(tree) { tree.entries.mapNotNull { it.id }.toSet() }
    var marks by remember(contents) { mutableStateOf<Map<String, Long>?>(emptyMap()) }
    LaunchedEffect(contents) { marks = loadMarks(vm.work, contents.documentId) }
    val marksScope = rememberCoroutineScope()
    val onMark: (String, Boolean) -> Unit = { id, marked ->
        marksScope.launch {
            runCatching { writeMark(vm.work, contents.documentId, marked, id) }
            marks = loadMarks(vm.work, contents.documentId)
        }
    }

    // Selected-focus row: the page's current position — the tap override if its page is
    // showing, else the tree's current row for the page — clamped to its nearest visible
    // ancestor. No position → -1.
    val tapRef = remember(tree) { mutableStateOf<Tapped?>(null) }
    val page = vm.currentPage
    val tap = contentsListTapped(tapRef)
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

    ReadingMarksBar(tree, ids, selected, marks, onMark)
    LazyColumn(
        modifier = Modifier.weight(1f).testTag("contentsTree"),
        state = listState,
        contentPadding = androidx.compose.foundation.layout.PaddingValues(top = 4.dp, bottom = 8.dp),
    ) {
        contentsListRows(
            docTally = tally,
            reading = position,
            vm = vm,
            closeOverlay = onChosen,
            contents = contents,
            tree = tree,
            showingPageOwnContents = pageRows,
            toggledUnfolded = entries,
            rows = visible,
            showsPreamble = hasPrefix,
            here = selected,
            mastered = mastered,
            tapped = tapRef,
            marks = marks.orEmpty(),
        )
    }
}

/** One row of a contents list. */
@Composable
private fun ContentsRow(
    title: String,
    page: Int?,
    level: Int,
    chevron: Boolean?,
    tally: FrameTally,
    here: Here,
    includesNested: Boolean,
    onClick: () -> Unit,
    enabled: Boolean = true,
    onToggle: () -> Unit = {},
    onShowFrames: () -> Unit = {},
    mastered: Boolean = false,
    read: Boolean = false,
) {
    // Materialize the string at composition time.
    val counts = countsDescription(tally)
    // Open state of the long-press menu, and the label of its show-frames action.
    var menu by remember { mutableStateOf(false) }
    // Read once and reused as the long-press label, in the row semantics and as the menu item's
    // text, so all three always say the same words.
    val showFrames = stringResource(R.string.contents_show_section_frames)
    // Spoken word for the mastered mark, added to the row's description.
    val masteredWord = stringResource(R.string.curriculum_topic_mastered)
    // The row's accessibility name. The strings are read in a @Composable scope, so build
    // the whole name here and hand it to a plain semantics lambda rather than calling
    // stringResource from within it.
    val description = buildString {
        if (page != null) append(stringResource(R.string.contents_entry_description, title, page))
        else append(title)
        if (mastered) append(", ").append(masteredWord)
        // With an empty tally the spoken name ends after the title, page and mastered word; the
        // nested-items note is only ever appended after the counts.
        if (counts.isNotEmpty()) {
            append(". ").append(counts)
            if (includesNested) append(", ").append(stringResource(R.string.contents_including_sub))
        }
    }
    // In-section: a soft tinted band spanning the whole row, so the current section
    // reads at a glance.
    val here_bg = when (here) {
        // The row itself gets a stronger band (0.16) than rows within its section (0.10).
        Here.YES -> mathIndigo.copy(alpha = 0.16f)
        Here.INSIDE -> mathIndigo.copy(alpha = 0.10f)
        // Outside the section: no band.
        Here.NO -> Color.Transparent
    }
    // The row's geometry, named once. The fixed minimum height keeps the rows uniform; the
    // start padding is the depth indent (capped at four levels), added to the base gutter
    // so level 0 still clears the edge.
    val ROW_MIN_HEIGHT = 40
    val ROW_GUTTER = 4
    val ROW_END_PAD = 8
    // Depth past four levels indents no further, so level 6 gets the same start padding as level
    // 4. A negative level is not clamped, so callers must pass zero or more.
    val rowStartPad = RowIndent * minOf(level, 4) + ROW_GUTTER.dp
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 6.dp, vertical = 1.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(here_bg),
    ) {
        // Declared before the Row so the Row draws over it. It sits at the Box's start edge inside
        // the clip, not at the row's indented start.
        if (here != Here.NO) {
            // Current section: a short vertical pill at the band's start edge, independent
            // of the depth indent.
            Box(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .width(3.dp)
                    .height(24.dp)
                    .clip(CircleShape)
                    .background(mathIndigo.copy(alpha = if (here == Here.YES) 1f else 0.45f)),
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .combinedClickable(
                    enabled = enabled,
                    role = Role.Button,
                    onClick = onClick,
                    // Long press opens the show-frames menu, only when the tally has frames;
                    // its label names that action.
                    onLongClickLabel = showFrames,
                    onLongClick = if (tally.isEmpty) null else {
                        { menu = true }
                    },
                )
                .semantics {
                    contentsRowSemantics(description, here, tally, showFrames, onShowFrames)
                }
                .heightIn(min = ROW_MIN_HEIGHT.dp)
                .padding(start = rowStartPad, end = ROW_END_PAD.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The empty spacer takes the chevron's size so titles line up whether or not a row has
            // a chevron.
            if (chevron == null) {
                Spacer(Modifier.size(ChevronBox))
            } else {
                // The chevron is its own centred click target that toggles the section; its
                // click label names the direction together with the section's title.
                val chevronName = stringResource(
                    if (chevron) R.string.contents_expand else R.string.contents_collapse,
                    title,
                )
                // This inner clickable handles taps on the chevron, so they call onToggle and not
                // the row's onClick.
                Box(
                    modifier = Modifier
                        .size(ChevronBox)
                        .clip(CircleShape)
                        .clickable(role = Role.Button, onClickLabel = chevronName, onClick = onToggle),
                    contentAlignment = Alignment.Center,
                ) {
                    // No description on the icon itself, because the enclosing Box's click label
                    // already names the action and the title.
                    Icon(
                        if (chevron) Icons.AutoMirrored.Filled.KeyboardArrowRight else Icons.Filled.KeyboardArrowDown,
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = textSecondary,
                    )
                }
            }
            // The weight gives the title column all width left over, which pushes the mastered
            // mark and the page number to the row's end.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 6.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = title,
                    color = if (enabled) textPrimary else textMuted,
                    // Top-level sections read at 14sp, deeper items at 13sp.
                    fontSize = if (level == 0) 14.sp else 13.sp,
                    // Top-level rows are semibold; the current row always is, whatever its level.
                    fontWeight = if (level == 0 || here == Here.YES) FontWeight.SemiBold else FontWeight.Normal,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
                // Empty tallies get no counts line, so such rows show the title alone.
                if (!tally.isEmpty) {
                    CountsLine(tally, modifier = Modifier.padding(top = 3.dp))
                }
            }
            // The mastered mark: decorative, the row's spoken name already carries the word
            // (contentDescription null).
            if (mastered) {
                Icon(
                    imageVector = Icons.Filled.CheckCircle,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 6.dp)
                        .size(18.dp)
                        .testTag("contentsMastered"),
                    tint = mathEmerald,
                )
            }
            if (read) {
                Icon(
                    imageVector = Icons.Filled.Check,
                    contentDescription = stringResource(R.string.reading_marked, title),
                    modifier = Modifier.padding(start = 6.dp).size(16.dp),
                    tint = mathEmerald,
                )
            }
            if (page != null) {
                // The minimum width with end alignment keeps one- and two-digit page numbers
                // right-aligned in a common column across rows.
                Text(
                    text = page.toString(),
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .widthIn(min = 24.dp),
                    color = textMuted,
                    fontSize = 12.sp,
                    textAlign = TextAlign.End,
                )
            }
        }
        // The long-press menu with the show-frames action.
        DropdownMenu(
            expanded = menu,
            onDismissRequest = { menu = false },
        ) {
            // The menu is closed before onShowFrames runs, so it is already dismissed whatever
            // that callback does.
            DropdownMenuItem(
                text = { Text(showFrames) },
                onClick = {
                    menu = false
                    onShowFrames()
                },
            )
        }
    }
}

/** The document's reading marks, or null when they can't be read. */
private suspend fun loadMarks(work: WorkStore, documentId: String): Map<String, Long>? =
    withContext(Dispatchers.IO) { runCatching { readCurrentMarks(work, documentId) }.getOrNull() }

/**
 * Reading progress through the sections with an id: the share marked read and the Mark read
 * button for the section holding [row] (nearest one with an id). Nothing without [ids].
 */
@Composable
private fun ReadingMarksBar(
    tree: ContentsTree,
    ids: Set<String>,
    row: Int,
    marks: Map<String, Long>?,
    onMark: (String, Boolean) -> Unit,
) {
    if (ids.isEmpty()) return
    val progress = stringResource(R.string.reading_progress)
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Text(stringResource(R.string.reading_sections_title), color = textSecondary, fontSize = 12.sp)
        if (marks == null) {
            Text(stringResource(R.string.reading_unreadable), color = textMuted, fontSize = 11.sp)
            return@Column
        }
        LinearProgressIndicator(
            progress = { ids.count { it in marks } / ids.size.toFloat() },
            modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp).height(2.dp)
                .semantics { contentDescription = progress },
            color = mathEmerald,
        )
        Text(stringResource(R.string.reading_sections_body), color = textMuted, fontSize = 11.sp)
        val entry = if (row >= 0) tree.entries[tree.withinOneOf(row, ids)] else null
        val id = entry?.id ?: return@Column
        val marked = id in marks
        TextButton(
            onClick = { onMark(id, !marked) },
            contentPadding = PaddingValues(horizontal = 8.dp, vertical = 0.dp),
        ) {
            Text(
                stringResource(if (marked) R.string.reading_marked else R.string.reading_mark, entry.fullName),
                fontSize = 12.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

// A row of counts for exercises, questions and bookmarks in a study frame tally.
// Only non-zero counts are shown; exercises also get a grade bar.
@Composable
private fun CountsLine(tally: FrameTally, modifier: Modifier = Modifier) {
    // Clearing semantics hides every child icon and number from accessibility services, and the
    // row itself exposes nothing to them.
    Row(
        modifier.clearAndSetSemantics { },
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Zero or negative counts drop their entry; when all three are zero the row has no
        // children.
        if (tally.exercises > 0) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(3.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    StudyContextKind.EXERCISE.icon,
                    null,
                    Modifier.size(11.dp),
                    tint = StudyContextKind.EXERCISE.accent
                )
                Text(tally.exercises.toString(), color = textPrimary, fontSize = 11.sp, fontWeight = FontWeight.Bold)
                // The grade bar sits only beside a positive exercise count.
                GradeBar(tally, Modifier.width(22.dp).height(4.dp))
            }
        }
        if (tally.questions > 0) {
            CountChip(StudyContextKind.QUESTION, tally.questions)
        }
        if (tally.bookmarks > 0) {
            CountChip(StudyContextKind.BOOKMARK, tally.bookmarks)
        }
    }
}

// Small chip that draws the kind's icon beside a count.
@Composable
private fun CountChip(kind: StudyContextKind, count: Int) {
    // Centring keeps the 11dp icon level with the 11sp digits.
    Row(
        horizontalArrangement = Arrangement.spacedBy(3.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription makes screen readers skip the icon, so only the number is
        // announced; the kind shows only through icon and tint.
        Icon(
            imageVector = kind.icon,
            contentDescription = null,
            modifier = Modifier.size(11.dp),
            tint = kind.accent
        )
        Text(
            text = count.toString(),
            color = textPrimary,
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

/** Contents button of the study rail: the contents icon plus one small count per section,
 *  with a small spinner while the contents are being read. [onClick] is invoked on click. */
@Composable
fun RailContentsTab(vm: StudyViewModel, onClick: () -> Unit) {
    val contextList = vm.contexts.contexts
    // Totals are recomputed only when the context list changes (compared with equals), not on
    // every recomposition.
    val total = remember(contextList) { ContentsCounting.total(contextList) }
    val reading = vm.contents.state is ContentsState.Reading
    // This one label replaces the semantics of every child, so a screen reader hears the overview
    // of all counts as a single button instead of the icon and each number separately.
    val description = stringResource(R.string.contents_rail_description, overviewDescription(total))
    Box(
        Modifier
            .width(46.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(mathIndigo.copy(alpha = 0.1f))
            .clickable(role = Role.Button, onClick = onClick)
            .clearAndSetSemantics { contentDescription = description }
            .padding(vertical = 6.dp),
        contentAlignment = Alignment.TopCenter
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(3.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon carries no description of its own because the enclosing Box's label already
            // covers it.
            Icon(
                Icons.AutoMirrored.Filled.List,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = textPrimary
            )
            // The stats always appear in this order: exercises, questions, then bookmarks.
            RailStat(StudyContextKind.EXERCISE, total.exercises)
            RailStat(StudyContextKind.QUESTION, total.questions)
            RailStat(StudyContextKind.BOOKMARK, total.bookmarks)
        }
        // The spinner is drawn over the Column in the top-end corner, so the counts keep their
        // layout while contents are read.
        if (reading) {
            CircularProgressIndicator(
                Modifier
                    .align(Alignment.TopEnd)
                    .padding(3.dp)
                    .size(12.dp),
                strokeWidth = 1.5.dp
            )
        }
    }
}

// This file shows part of the ContentsPane top-level functions: the rail stat,
// the tapped and menu state helpers, and the helpers behind the navigator switch,
// the contents view and the overview. Members used here but declared elsewhere:
//   fun NavigatorViewSwitch(current: NavigatorView, onChoose: (NavigatorView) -> Unit, modifier: Modifier = Modifier)
//   fun ColumnScope.ContentsView(vm: StudyViewModel, onChosen: () -> Unit)
//   private fun ContentsOverview(total: FrameTally, onShow: (StudyContextKind) -> Unit)
//   private fun OverviewStat(kind: StudyContextKind, count: Int, plural: Int, label: Int, onShow: (StudyContextKind) -> Unit)

/** A category's icon and count; both are muted while the count is zero. */
@Composable
private fun RailStat(kind: StudyContextKind, count: Int) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(2.dp)) {
        // The icon has no content description because it only decorates the count beside it, and
        // below 1 the tint drops to muted.
        Icon(kind.icon, null, tint = if (count > 0) kind.accent else textMuted, modifier = Modifier.size(10.dp))
        // One line keeps a large count from wrapping and pushing the rail row taller.
        Text(
            "$count",
            color = if (count > 0) textPrimary else textMuted,
            fontSize = 11.sp, fontWeight = FontWeight.Bold,
            maxLines = 1,
        )
    }
}

/** Reads the contents list's tapped entry. */
private fun contentsListTapped(state: MutableState<Tapped?>): Tapped? = state.value

/** Writes the contents list's tapped entry. */
internal fun setContentsListTapped(state: MutableState<Tapped?>, tapped: Tapped?) {
    state.value = tapped
}

/** Reads whether a contents row's menu is open. */
private fun contentsRowMenu(state: MutableState<Boolean>): Boolean = state.value

/** Opens or closes a contents row's menu. */
private fun setContentsRowMenu(state: MutableState<Boolean>, open: Boolean) {
    state.value = open
}

// ── Navigator top strip ─────────────────────────────────────────────────────

/** One segmented button per view; the current view is the selected one. */
@Composable
private fun SingleChoiceSegmentedButtonRowScope.navigatorViewSwitchButtons(
    views: List<Pair<NavigatorView, Int>>,
    current: NavigatorView,
    onChoose: (NavigatorView) -> Unit,
) {
    // Each pair is a view and the string resource for its label, and list order is button order.
    views.forEachIndexed { index, (view, titleRes) ->
        val click = remember(onChoose, view) { { onChoose(view) } }
        SegmentedButton(
            selected = current == view,
            onClick = click,
            shape = SegmentedButtonDefaults.itemShape(index = index, count = views.size),
            // M3's default min-height is 48dp; pin a lower one.
            modifier = Modifier.heightIn(min = 36.dp),
            colors = SegmentedButtonDefaults.colors(
                activeContainerColor = mathIndigo,
                activeContentColor = Color.White,
                activeBorderColor = mathIndigo,
                inactiveContainerColor = Color.Transparent,
                inactiveContentColor = textPrimary,
                inactiveBorderColor = obsidianCardBorder,
            ),
            // No leading icon.
            icon = {},
            label = { Text(stringResource(titleRes), fontSize = 13.sp, fontWeight = FontWeight.SemiBold, maxLines = 1) },
        )
    }
}

/** Shows one category's frames. */
internal fun contentsViewShow(vm: StudyViewModel, contents: DocumentContents, kind: StudyContextKind) {
    // The filter and section are set before switching to FRAMES, so that view opens already
    // showing this kind with no earlier section left in place.
    vm.navigatorFilter = kind
    contents.clearSection()
    contents.showView(NavigatorView.FRAMES)
}

/** Leaves nothing for accessibility services to announce. */
private fun SemanticsPropertyReceiver.contentsOverviewSemantics() {
}

/** Announces a stat by its spoken text. */
private fun SemanticsPropertyReceiver.overviewStatDescription(spoken: String) {
    contentDescription = spoken
}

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
    toggledUnfolded: Set<String>,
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
    toggledUnfolded: Set<String>,
    rows: List<Int>,
    showsPreamble: Boolean,
    here: Int,
    mastered: Set<String>,
    tapped: MutableState<Tapped?>,
    marks: Map<String, Long>,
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
            marks = marks,
            vm = vm,
            contents = contents,
            closeOverlay = closeOverlay,
        )
    }
}

/**
 * One entry's row: its title, page and tally (with nested sections while folded), marked
 * when it is the current section or holds the reading position. A tap goes to its page.
 */
@Composable
private fun ContentsListEntry(
    row: Int,
    tree: ContentsTree,
    showingPageOwnContents: Boolean,
    toggledUnfolded: Set<String>,
    docTally: ContentsTally,
    here: Int,
    reading: Int,
    mastered: Set<String>,
    tapped: MutableState<Tapped?>,
    marks: Map<String, Long>,
    vm: StudyViewModel,
    contents: DocumentContents,
    closeOverlay: () -> Unit,
) {
    val entry = tree.entries[row]
    val title = entry.title.ifBlank { stringResource(R.string.reader_page, (entry.pageIndex ?: 0) + 1) }
    val unfolded = contentsListUnfolded(showingPageOwnContents, tree, toggledUnfolded, row)
    val folds = tree.hasChildren(row) && !showingPageOwnContents
    ContentsRow(
        title = title,
        page = tree.target(row)?.pageIndex?.plus(1),
        level = tree.level[row],
        chevron = if (folds) !unfolded else null,
        tally = if (folds && !unfolded) docTally.included[row] else docTally.own[row],
        here = when {
            row == here -> Here.YES
            reading >= 0 && reading in tree.subtree(row) -> Here.INSIDE
            else -> Here.NO
        },
        includesNested = folds && !unfolded,
        onClick = {
            tree.target(row)?.let { target ->
                val page = target.pageIndex ?: return@let
                setContentsListTapped(tapped, Tapped(row, page))
                vm.showPage(page, target.top)
            }
            contents.chooseEntry(SectionScope(tree, row, entry.fullName), pagesOnly = showingPageOwnContents)
            closeOverlay()
        },
        onToggle = { contents.toggle(tree, row) },
        onShowFrames = { contents.showFramesOf(SectionScope(tree, row, entry.fullName)) },
        mastered = entry.id != null && entry.id in mastered,
        read = entry.id != null && entry.id in marks,
    )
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

/**
 * Overview card listing the exercise, question and bookmark counts. When there are exercises,
 * a progress bar and a summary line follow.
 */
@Composable
private fun ContentsOverview(total: FrameTally, onShow: (StudyContextKind) -> Unit) {
    // Modifier order matters: the first padding is the outer margin, clip must come before
    // background for rounded corners, and the last padding insets the content.
    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 6.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(textMuted.copy(alpha = 0.10f))
            .padding(horizontal = 8.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top,
        ) {
            // Stats appear left to right in this order, and each passes its own kind to onShow.
            OverviewStat(StudyContextKind.EXERCISE, total.exercises, R.plurals.contents_exercises, R.string.contents_label_exercises, onShow)
            OverviewStat(StudyContextKind.QUESTION, total.questions, R.plurals.contents_questions, R.string.contents_label_questions, onShow)
            OverviewStat(StudyContextKind.BOOKMARK, total.bookmarks, R.plurals.contents_bookmarks, R.string.contents_label_bookmarks, onShow)
        }
        // With zero exercises the bar and summary are omitted. The plural form follows the
        // exercise count, so "3 of 5" picks the form for 5.
        if (total.exercises > 0) {
            Spacer(Modifier.height(8.dp))
            // The empty semantics block hides the bar from accessibility services, so screen
            // readers get the counts only from the summary text below.
            GradeBar(total, Modifier.fillMaxWidth().height(6.dp).clearAndSetSemantics {})
            // "solved of exercises · corrected" progress summary
            val summary = pluralStringResource(
                R.plurals.contents_solved_of, total.exercises, total.solved, total.exercises,
            ) + "  ·  " + stringResource(R.string.overview_corrected_summary, total.checked)
            Text(
                summary,
                Modifier.padding(top = 4.dp),
                color = textSecondary,
                fontSize = 12.sp,
            )
        }
    }
}
