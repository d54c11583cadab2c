/*
 * Builds the calculator's function reference from a per-language guide document: a search field, a
 * collapsible tree of areas and topics, and each function's heading with its example cards, which
 * all receive onExample. The chosen chapter id, the open area and the query are held in saveable
 * state shared by both layouts. BoxWithConstraints picks a two-pane layout at 600dp or wider, and
 * a single nested LazyColumn below that. A non-blank query replaces the topic view with search
 * results in either layout, and picking a topic clears the query. The LazyListScope helpers
 * areaTree and functionItems emit rows into whichever list hosts them, and each example card is
 * tagged with a running index computed once per document.
 */
package com.belbetix.mathcanvas.ui.calculator

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.R as Res
import kotlinx.coroutines.launch

/**
 * Sentinel kept apart from "" so the code can tell an area state that was never touched from one
 * where the reader collapsed everything; only the wide layout treats it differently.
 */
private const val AREA_UNSET = "?"

// The function reference: a search field, the area/topic tree and each function's example cards,
// side by side on wide screens and nested on narrow ones.
@Composable
fun CalculatorExamples(
    appLanguage: String,
    onExample: (String) -> Unit,
    modifier: Modifier = Modifier,
    // Called whenever the search field gains focus.
    onSearchFocus: () -> Unit = {},
) {
    // May be null, so the IME search action hides the keyboard through a safe call.
    val softKeyboard = LocalSoftwareKeyboardController.current
    // Nullable; while it is null the column below stays empty, and every derived value is
    // recomputed when it changes.
    val doc = rememberCalcDoc(CalcGuide.Kind.FUNCTIONS, appLanguage)
    // The chosen topic (chapter id); null while no topic is chosen.
    var chapterId by rememberSaveable { mutableStateOf<String?>(null) }
    // The open area (part id) in the mega-menu, or "" when every area is collapsed. Starts as
    // AREA_UNSET so the wide layout can default to the shown topic's area.
    var openArea by rememberSaveable { mutableStateOf(AREA_UNSET) }
    // Saveable query text; blank means the tree or topic view is shown, non-blank means search
    // results.
    var query by rememberSaveable { mutableStateOf("") }
    // Global index of each section's first example, counted across the whole document; used for
    // the example test tags.
    val firstExample = remember(doc) {
        // With no document the map is empty, so every lookup below falls back to index 0.
        if (doc == null) return@remember emptyMap<String, Int>()
        val byId = HashMap<String, Int>()
        // The running count walks the document in reading order: intro examples, then per chapter
        // its part's examples when that chapter opens the part, its own blocks' examples, then
        // each section's examples.
        var i = doc.intro.count { it is CalcGuide.Block.Example }
        // Example: 2 intro examples, a first chapter that opens a part with 1 example and has no
        // example blocks of its own, then sections with 3 and 2 examples, gives those sections
        // first indexes 3 and 6.
        doc.chapters.forEachIndexed { k, c ->
            if (doc.opensPart(k)) i += c.part!!.blocks.count { it is CalcGuide.Block.Example }
            i += c.blocks.count { it is CalcGuide.Block.Example }
            c.sections.forEach { s ->
                byId[s.id] = i
                // Advancing after the store makes each section's value the index of its own first
                // example, not the one after it.
                i += s.examples.size
            }
        }
        byId
    }
    Column(
        modifier = modifier.testTag("calculatorExamples"),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        if (doc != null) {
            // One composition reused by both arrangements; the wide pane owns its own scrollers,
            // the narrow branches drop it straight into their LazyColumn so it scrolls with the
            // entries below.
            val search = @Composable {
                // Focus gain calls onSearchFocus; the clear icon is built only while the query has
                // text.
                OutlinedTextField(
                    value = query,
                    onValueChange = { query = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("calculatorFunctionsSearch")
                        .onFocusChanged { if (it.isFocused) onSearchFocus() },
                    placeholder = { Text(stringResource(Res.string.calc_functions_search)) },
                    leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
                    trailingIcon = if (query.isNotEmpty()) {
                        {
                            // Emptying the query returns both layouts to the tree or topic view.
                            IconButton(onClick = { query = "" }) {
                                Icon(Icons.Filled.Clear, contentDescription = stringResource(Res.string.library_clear_search))
                            }
                        }
                    } else null,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(onSearch = { softKeyboard?.hide() }),
                    singleLine = true,
                    shape = RoundedCornerShape(28.dp),
                )
            }
            // Recomputed only when the document or query changes; each result is destructured
            // below as a chapter and one of its sections.
            val found = remember(doc, query) { CalcGuide.search(doc, query) }
            // Null both when no topic is chosen and when the saved id matches no chapter of the
            // current document.
            val currentChapter = doc.chapters.firstOrNull { it.id == chapterId }
            // Clearing the query makes the chosen topic visible at once; a chapter without a part
            // leaves the open area unchanged.
            val openTopic: (CalcGuide.Chapter) -> Unit = { c ->
                chapterId = c.id
                query = ""
                c.part?.let { openArea = it.id }
            }
            // Scrolls the lists from click handlers.
            val scope = rememberCoroutineScope()
            // The wide layout's area tree scrolls on its own; the narrow layout uses listState.
            val treeScroll = rememberLazyListState()
            val listState = rememberLazyListState()
            // Tree position saved when drilling into a topic, so back lands where the reader
            // was instead of the top.
            var treeScrolled by remember { mutableStateOf(0 to 0) }
            // The weight makes this box take the height left in the outer column.
            BoxWithConstraints(modifier = Modifier.weight(1f).fillMaxWidth()) {
                // The layout is chosen anew on every size change, while the chapter, area and
                // query state carry over between layouts.
                val twoPane = maxWidth >= 600.dp
                // A new search starts the narrow result list at its top.
                val queryBlank = query.isBlank()
                // Keyed on blankness, so the effect reruns only when the query switches between
                // blank and non-blank, not on each keystroke; clearing the query does not scroll.
                LaunchedEffect(queryBlank) {
                    if (!twoPane && query.isNotBlank()) listState.scrollToItem(0)
                }
                if (twoPane) {
                    // Without a chosen topic the wide layout shows the first chapter, and the
                    // unset area defaults to that chapter's part.
                    val shownChapter = currentChapter ?: doc.chapters.first()
                    // A shown chapter without a part yields "", so every area starts collapsed.
                    val openPart = if (openArea == AREA_UNSET) shownChapter.part?.id ?: "" else openArea
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.spacedBy(6.dp),
                    ) {
                        search()
                        // The row takes the column's remaining height so both panes scroll inside
                        // it.
                        Row(modifier = Modifier.fillMaxWidth().weight(1f), verticalAlignment = Alignment.Top) {
                            // The rail has a fixed 264dp width; the functions pane gets the rest.
                            LazyColumn(
                                modifier = Modifier.width(264.dp).fillMaxHeight().testTag("calculatorAreaTree"),
                                state = treeScroll,
                                contentPadding = PaddingValues(bottom = 16.dp),
                            ) {
                                // The shown chapter is highlighted only while no search is active;
                                // during a search no topic is marked.
                                areaTree(
                                    doc, openPart, if (query.isBlank()) shownChapter.id else null,
                                    onArea = { p ->
                                        openArea = if (openPart == p.id) "" else p.id
                                        if (openPart != p.id) scope.launch {
                                            // Opening p closes any other area, so every area above
                                            // p is a single row and p's position in doc.parts
                                            // equals its item index; tapping the open area
                                            // collapses it to "" and skips the scroll.
                                            treeScroll.animateScrollToItem(doc.parts.indexOf(p))
                                        }
                                    },
                                    onTopic = openTopic,
                                )
                            }
                            VerticalDivider(modifier = Modifier.padding(horizontal = 12.dp))
                            // Unlike the rail, this pane has no saved state, so its scroll
                            // position is not kept when its contents switch.
                            LazyColumn(
                                modifier = Modifier.weight(1f).fillMaxHeight().testTag("calculatorFunctionsPane"),
                                contentPadding = PaddingValues(bottom = 16.dp),
                                verticalArrangement = Arrangement.spacedBy(6.dp),
                            ) {
                                if (query.isNotBlank()) {
                                    // The message row appears only when a non-blank query matches
                                    // nothing.
                                    if (found.isEmpty()) item { NoFunction() }
                                    // Results carry a "Part · Chapter" label, or just the chapter
                                    // title when it has no part, and the "found:" prefix gives
                                    // them keys distinct from the same section's keys in the topic
                                    // view.
                                    found.forEach { (c, s) ->
                                        functionItems(
                                            s, where = c.part?.let { "${it.title} · ${c.title}" } ?: c.title,
                                            first = firstExample[s.id] ?: 0, onExample = onExample, prefix = "found:",
                                        )
                                    }
                                } else {
                                    // Fixed key so the heading row keeps its identity when the
                                    // shown chapter changes.
                                    item(key = "heading") { TopicHeading(shownChapter) }
                                    shownChapter.sections.forEach { s ->
                                        functionItems(
                                            s, where = null, first = firstExample[s.id] ?: 0,
                                            onExample = onExample, prefix = "",
                                        )
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Unlike the wide layout, the unset state here means every area is collapsed.
                    val openPart = if (openArea == AREA_UNSET) "" else openArea
                    // Narrow screens nest instead of sitting side by side: search first, then the
                    // results, the area tree, or the chosen topic behind a "back to all areas" row.
                    LazyColumn(
                        modifier = Modifier.fillMaxSize()
                            .testTag(if (query.isBlank() && currentChapter == null) "calculatorAreaTree" else "calculatorFunctionsPane"),
                        state = listState,
                        contentPadding = PaddingValues(bottom = 16.dp),
                        verticalArrangement = Arrangement.spacedBy(
                            if (query.isBlank() && currentChapter == null) 0.dp else 6.dp,
                        ),
                    ) {
                        // Being an ordinary item at index 0, the search field scrolls off with the
                        // entries below.
                        item(key = "search") { search() }
                        if (query.isNotBlank()) {
                            // Same result rendering and keys as the wide pane.
                            if (found.isEmpty()) item { NoFunction() }
                            found.forEach { (c, s) ->
                                functionItems(
                                    s, where = c.part?.let { "${it.title} · ${c.title}" } ?: c.title,
                                    first = firstExample[s.id] ?: 0, onExample = onExample, prefix = "found:",
                                )
                            }
                        } else if (currentChapter == null) {
                            // Sits at index 1, after the search row, which is why area scrolling
                            // adds 2.
                            item(key = "how") { HowItWorks() }
                            // Picking a topic first saves the tree's index and offset, because
                            // this same list then scrolls to 0 to show the topic and would lose
                            // that position.
                            areaTree(
                                doc, openPart, null,
                                onArea = { p ->
                                    openArea = if (openPart == p.id) "" else p.id
                                    // The search and intro rows sit above the area rows.
                                    if (openPart != p.id) scope.launch {
                                        // Example: the third part (index 2) with no other area
                                        // open lands at item 4, below the search and intro rows.
                                        listState.animateScrollToItem(doc.parts.indexOf(p) + 2)
                                    }
                                },
                                onTopic = { c ->
                                    treeScrolled = listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset
                                    openTopic(c)
                                    scope.launch { listState.scrollToItem(0) }
                                },
                            )
                        } else {
                            // Back clears only the chapter; the open area is kept, so the tree has
                            // the same rows as when the position was saved.
                            item(key = "back") {
                                TextButton(
                                    onClick = {
                                        chapterId = null
                                        // Resume the tree where the reader was, not at its top.
                                        scope.launch { listState.scrollToItem(treeScrolled.first, treeScrolled.second) }
                                    },
                                    modifier = Modifier.heightIn(min = 48.dp).testTag("calculatorAreasBack"),
                                ) { Text(stringResource(Res.string.calc_functions_all)) }
                            }
                            // currentChapter is non-null in this branch, so its heading and
                            // sections are rendered directly.
                            item(key = "heading") { TopicHeading(currentChapter) }
                            currentChapter.sections.forEach { s ->
                                functionItems(
                                    s, where = null, first = firstExample[s.id] ?: 0,
                                    onExample = onExample, prefix = "",
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * The short intro line shown above the area tree on narrow screens.
 */
@Composable
private fun HowItWorks() = Text(
    stringResource(Res.string.calc_guide_subtitle),
    modifier = Modifier.padding(horizontal = 8.dp, vertical = 6.dp),
    style = MaterialTheme.typography.bodySmall,
    color = MaterialTheme.colorScheme.onSurfaceVariant,
)

/** The mega-menu: one collapsing row per area (topic count + chevron), and the topics of the open
 *  area beneath it. Rendered by both the wide tree rail and the narrow page's tree state. */
private fun LazyListScope.areaTree(
    d: CalcGuide.Doc,
    openPart: String,
    selected: String?,
    onArea: (CalcGuide.Part) -> Unit,
    onTopic: (CalcGuide.Chapter) -> Unit,
) {
    // Each part gives one row; only the part whose id equals openPart is expanded, so a value
    // matching no part leaves every area collapsed.
    for (p in d.parts) {
        // The topic list feeds both the count shown on the area row and the expanded topic rows.
        val topics = d.chaptersOf(p)
        item(key = "area:${p.id}") {
            AreaRow(p, topics.size, expanded = openPart == p.id) { onArea(p) }
        }
        if (p.id == openPart) {
            // Keys are built from ids, so they stay unique only while area and topic ids are
            // unique in the document.
            items(topics.size, key = { "topic:${topics[it].id}" }) { i ->
                val c = topics[i]
                // A null selected value highlights no topic.
                TopicRow(c, selected = c.id == selected) { onTopic(c) }
            }
        }
    }
}

/**
 * A full-width clickable row at least 48dp high; the title is colored primary and the chevron
 * points up while the area is open.
 */
@Composable
private fun AreaRow(p: CalcGuide.Part, topics: Int, expanded: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).heightIn(min = 48.dp)
            .padding(start = 8.dp, end = 4.dp)
            .testTag("calculatorArea:${p.id}"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            p.title, modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Bold,
            color = if (expanded) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
            maxLines = 2, overflow = TextOverflow.Ellipsis,
        )
        // Shows the number of topics in the area, whether or not it is expanded.
        Text(
            "$topics", modifier = Modifier.padding(horizontal = 6.dp),
            style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        Icon(
            if (expanded) Icons.Filled.ExpandLess else Icons.Filled.ExpandMore, contentDescription = null,
            modifier = Modifier.size(22.dp), tint = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}

/**
 * A selected topic gets a 16% primary tint and a semibold primary title; others are transparent.
 */
@Composable
private fun TopicRow(c: CalcGuide.Chapter, selected: Boolean, onClick: () -> Unit) {
    Surface(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().padding(start = 12.dp).testTag("calculatorTopic:${c.id}"),
        shape = RoundedCornerShape(24.dp),
        color = if (selected) MaterialTheme.colorScheme.primary.copy(alpha = 0.16f) else Color.Transparent,
    ) {
        Text(
            c.title,
            modifier = Modifier.heightIn(min = 44.dp).padding(horizontal = 16.dp, vertical = 10.dp),
            style = MaterialTheme.typography.bodyLarge,
            fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
            color = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
        )
    }
}

/** The heading above a chapter's entries — its area (when it has a part), the chapter title,
 *  and its first paragraph (when it has one). */
@Composable
private fun TopicHeading(c: CalcGuide.Chapter) {
    // The area label appears only for chapters with a part, in uppercase.
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        c.part?.let {
            Text(
                it.title.uppercase(),
                style = MaterialTheme.typography.labelLarge,
                fontWeight = FontWeight.Bold,
                color = MaterialTheme.colorScheme.secondary,
            )
        }
        Text(c.title, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.SemiBold)
        // Only the first paragraph block is shown, even when the chapter has several.
        c.blocks.filterIsInstance<CalcGuide.Block.Paragraph>().firstOrNull()?.let {
            Text(
                it.text.inline(),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}

/**
 * Shown as the only result row when a search matches nothing.
 */
@Composable
private fun NoFunction() = Text(
    stringResource(Res.string.calc_functions_none),
    modifier = Modifier.padding(8.dp),
    style = MaterialTheme.typography.bodyMedium,
    color = MaterialTheme.colorScheme.onSurfaceVariant,
)

/** One function on the page: its heading, then a card for every example. Shared by the wide
 *  pane and the narrow list. */
private fun LazyListScope.functionItems(
    section: CalcGuide.Section,
    where: String?,
    first: Int,
    onExample: (String) -> Unit,
    prefix: String,
) {
    // Emits the heading item, then one card per example; keys combine the prefix, section id and
    // example position, so they stay unique within the list.
    item(key = "${prefix}section:${section.id}") { FunctionHeading(section, where) }
    // The test tag uses the global index: with first = 3, the second example (k = 1) is tagged
    // calculatorExample:4.
    itemsIndexed(section.examples, key = { k, _ -> "${prefix}example:${section.id}:$k" }) { k, e ->
        ExampleCard(e, onExample, modifier = Modifier.testTag("calculatorExample:${first + k}"))
    }
}

/**
 * The divider above each heading separates one function from the previous one's cards.
 */
@Composable
private fun FunctionHeading(section: CalcGuide.Section, where: String?) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(top = 10.dp)
            .testTag("calculatorFunction:${section.id}"),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        HorizontalDivider(
            modifier = Modifier.padding(bottom = 4.dp),
            color = MaterialTheme.colorScheme.outlineVariant,
        )
        // The title is drawn in onSurface; the optional where label below it appears only for
        // search results.
        Text(
            section.title.inline(MaterialTheme.colorScheme.onSurface),
            style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.SemiBold,
        )
        where?.let { Text(it, style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.onSurfaceVariant) }
        // Only the first paragraph, clipped to three lines.
        section.blocks.filterIsInstance<CalcGuide.Block.Paragraph>().firstOrNull()?.let {
            // Clipped to three lines with an ellipsis so long descriptions don't push the example
            // cards down.
            Text(
                it.text.inline(),
                style = MaterialTheme.typography.bodyMedium,
                maxLines = 3,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
