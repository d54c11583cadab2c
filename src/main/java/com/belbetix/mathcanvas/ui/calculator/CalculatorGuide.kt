package com.belbetix.mathcanvas.ui.calculator

import androidx.compose.foundation.clickable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.belbetix.mathcanvas.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.TextButton
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SelectableChipColors
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.DrawerState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.OutlinedCard
import androidx.compose.runtime.key
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Button
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.belbetix.mathcanvas.layout.DeskSheet
import androidx.compose.material.icons.automirrored.filled.Toc
import androidx.compose.ui.text.style.TextOverflow
import com.belbetix.mathcanvas.ui.calculator.CalcGuide.Doc
import com.belbetix.mathcanvas.ui.calculator.CalcGuide.Kind
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.rememberCoroutineScope
import com.belbetix.mathcanvas.layout.currentWindowLayout
import com.belbetix.mathcanvas.ui.window.SystemEdgeProtection
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.material3.Card
import androidx.compose.material3.FilledTonalButton
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.sp
import com.belbetix.mathcanvas.ui.calculator.editor.MathEditorView
import com.belbetix.mathcanvas.ui.calculator.editor.MathImport
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.NavigationDrawerItemDefaults

// Unicode left-to-right isolate and pop directional isolate, used to wrap bidirectional text.
private val LEFT_TO_RIGHT = '\u2066'.toString()
private val POP = '\u2069'.toString()

/** Loads the guide document of [kind] for the app language off the main thread; null while loading. */
@Composable
fun rememberCalcDoc(kind: CalcGuide.Kind, appLanguage: String): CalcGuide.Doc? {
    val language = CalcGuide.languageFor(appLanguage)
    val context = LocalContext.current
    // Keyed on the resolved guide language rather than appLanguage, so two app languages that map
    // to the same guide do not trigger a reload; changing kind does.
    val doc by produceState<CalcGuide.Doc?>(null, kind, language) {
        value = withContext(Dispatchers.IO) {
            loadCalcDoc(context, kind, language)
        }
    }
    return doc
}

@Composable
fun CalculatorGuideDialog(
    appLanguage: String,
    onTry: (String) -> Unit,
    onDismiss: () -> Unit,
    openAt: String? = null,
) {
    // Saveable state keeps the tab, chapters, target and query across configuration changes.
    val kind = rememberSaveable { mutableStateOf(CalcGuide.Kind.FUNCTIONS) }
    val functionsChapter = rememberSaveable { mutableStateOf(0) }
    val manualChapter = rememberSaveable { mutableStateOf(0) }
    val target = rememberSaveable { mutableStateOf<String?>(null) }
    val query = rememberSaveable { mutableStateOf("") }
    // Example: if "fr-CA" has no guide of its own and resolves to "en", englishInstead is true;
    // "en-GB" gives false because only the part before '-' is compared.
    val language = CalcGuide.languageFor(appLanguage)
    // The guide falls back to English when the app language has no translation of its own.
    val englishInstead = language == "en" &&
        appLanguage.substringBefore('-').lowercase(Locale.ROOT) != "en"
    // Without usePlatformDefaultWidth = false, the platform's dialog width would cap fillMaxWidth.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false, usePlatformInsets = false),
    ) {
        CalculatorGuideDialogContent(
            appLanguage, englishInstead, kind, functionsChapter, manualChapter, target, openAt, query,
            onDismiss, onTry,
        )
    }
}

@Composable
private fun tabColors(): SelectableChipColors = FilterChipDefaults.filterChipColors(
    selectedContainerColor = MaterialTheme.colorScheme.primary,
    selectedLabelColor = MaterialTheme.colorScheme.onPrimary,
)

/**
 * Because `when` is used as an expression, every Block kind must have a branch. `example` is used
 * only to build the test tags of Example blocks.
 */
@Composable
fun GuideBlock(block: CalcGuide.Block, example: Int, onTry: (String) -> Unit) = when (block) {
    is CalcGuide.Block.Paragraph -> Text(
        inline(block.text),
        style = MaterialTheme.typography.bodyLarge,
    )

    is CalcGuide.Block.Bullets -> Column(
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        block.items.forEach { item ->
            Row {
                Text("•", style = MaterialTheme.typography.bodyLarge, modifier = Modifier.padding(end = 8.dp))
                // weight(1f) gives the text the width left after the bullet, so long items wrap
                // beside it instead of under it.
                Text(
                    inline(item),
                    style = MaterialTheme.typography.bodyLarge,
                    modifier = Modifier.weight(1f),
                )
            }
        }
    }

    is CalcGuide.Block.Steps -> Column(
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        // The index is zero-based, so the first item is shown as "1.", the second as "2.", and so
        // on.
        block.items.forEachIndexed { step, item ->
            Row {
                Text("${step + 1}.", style = MaterialTheme.typography.bodyLarge, modifier = Modifier.padding(end = 8.dp))
                // weight(1f) gives the text the width left after the number, so wrapped lines stay
                // aligned with the first one.
                Text(
                    inline(item),
                    style = MaterialTheme.typography.bodyLarge,
                    modifier = Modifier.weight(1f),
                )
            }
        }
    }

    is CalcGuide.Block.Example -> ExampleCard(
        block,
        onTry,
        modifier = Modifier.testTag("calculatorGuideExample:$example"),
        tryTag = "calculatorGuideTry:$example",
    )
}

/**
 * Renders inline spans as one [AnnotatedString]; bold via heavier weight inside a single Text node,
 * so it participates in reflow like the surrounding prose. Code spans are wrapped in U+2066 ... U+2069
 * (left-to-right isolate and pop-directional-isolate) so a parenthesized reference - `[key]*`,
 * `[Home]*` - keeps reading left to right under a right-to-left layout direction. The marks are
 * invisible.
 */
@Composable
fun inline(text: String, codeColor: Color = MaterialTheme.colorScheme.primary): AnnotatedString =
    remember(text, codeColor) {
        buildAnnotatedString {
            CalcGuide.spans(text).forEach { span ->
                when {
                    // Bold is checked before code, so a span flagged as both gets only the heavier
                    // weight: no monospace, no code color and no isolate marks.
                    span.bold -> withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) { append(span.text) }
                    span.code -> withStyle(
                        SpanStyle(
                            color = codeColor,
                            fontFamily = FontFamily.Monospace,
                        )
                    ) { append(LEFT_TO_RIGHT + span.text + POP) }
                    else -> append(span.text)
                }
            }
        }
    }


/** The guide dialog's body: title row, tab chips, the contents pane and the open chapter page. */
@Composable
private fun CalculatorGuideDialogBody(
    compact: Boolean,
    shown: CalcGuide.Doc?,
    scope: CoroutineScope,
    drawer: DrawerState,
    pages: GuidePages?,
    onDismiss: () -> Unit,
    kind: MutableState<CalcGuide.Kind>,
    target: MutableState<String?>,
    chapter: Int,
    onTry: (String) -> Unit,
    goTo: (Int, String?) -> Unit,
    contents: @Composable () -> Unit,
) {
    // The dialog fills the screen, so safe-drawing padding keeps the title and page clear of
    // system bars and cutouts.
    Column(Modifier.fillMaxSize().safeDrawingPadding()) {
        Row(
            Modifier.fillMaxWidth().padding(start = 16.dp, top = 8.dp, end = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) lets the title and subtitle take the free width, which keeps the close
            // button pinned to the end of the row.
            Column(Modifier.weight(1f)) {
                Text(
                    stringResource(R.string.calc_guide_title),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleLarge,
                )
                Text(
                    stringResource(R.string.calc_guide_subtitle),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            IconButton(
                onClick = onDismiss,
                modifier = Modifier.size(48.dp).testTag("calculatorGuideClose"),
            ) { Icon(Icons.Filled.Close, contentDescription = null) }
        }

        // Tab chips: switching tabs also drops any pending contents target.
        Row(
            Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            FilterChip(
                selected = kind.value == CalcGuide.Kind.FUNCTIONS,
                onClick = {
                    kind.value = CalcGuide.Kind.FUNCTIONS
                    target.value = null
                },
                label = { Text("Functions") },
                modifier = Modifier.testTag("calculatorGuideTab:FUNCTIONS"),
                colors = tabColors(),
            )
            FilterChip(
                selected = kind.value == CalcGuide.Kind.MANUAL,
                onClick = {
                    kind.value = CalcGuide.Kind.MANUAL
                    target.value = null
                },
                label = { Text("Manual") },
                modifier = Modifier.testTag("calculatorGuideTab:MANUAL"),
                colors = tabColors(),
            )
        }

        // In compact layouts the contents live in a drawer, opened by this button.
        if (compact && shown != null) {
            // drawer.open() suspends, so it runs in the caller's scope instead of the click
            // handler. The button shows only in compact layouts with a doc open, because wide
            // layouts keep the contents visible.
            OutlinedButton(
                onClick = { scope.launch { drawer.open() } },
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 4.dp)
                    .fillMaxWidth()
                    .testTag("calculatorGuideContentsOpen"),
            ) { chapterButtonLabel(shown, chapter) }
        }

        HorizontalDivider()

        // The page renders only when a doc is shown and it has at least one page. Otherwise
        // nothing appears below the divider, not even the contents pane.
        if (shown != null && pages != null && pages.size > 0) {
            // Built once so the compact and wide branches render the same GuidePage call with the
            // same state.
            val page: @Composable () -> Unit = {
                chapterPage(shown, pages, chapter, onTry, goTo, kind, target)
            }
            if (compact) {
                // In compact layouts the page takes the full width, so the drawer is the only way
                // to reach the contents.
                page()
            } else {
                // Wide layouts show the contents pane beside the page.
                Row(Modifier.fillMaxSize()) {
                    // The contents pane has a fixed 300dp width. The page's weight(1f) gives it
                    // all of the remaining width.
                    Box(Modifier.width(300.dp).fillMaxHeight()) { contents() }
                    VerticalDivider()
                    Box(Modifier.weight(1f).fillMaxHeight()) { page() }
                }
            }
        }
    }
}

// Contents pane of the calculator guide: part headings and page rows, an optional
// search field and the scrolling list.
@Composable
private fun GuideContents(
    doc: CalcGuide.Doc,
    current: Int,
    searchable: Boolean,
    query: String,
    onQuery: (String) -> Unit,
    onGo: (Int, String) -> Unit,
) {
    // Rebuilt only when doc changes. A part heading goes before the first chapter of each part, so
    // row positions run ahead of chapter indexes.
    val rows = remember(doc) {
        buildList<ContentsRow> {
            doc.chapters.forEachIndexed { k, c ->
                if (doc.opensPart(k)) {
                    // Relies on opensPart(k) being true only when c.part is set; otherwise this
                    // throws.
                    add(ContentsRow.Part(c.part!!))
                }
                add(ContentsRow.Page(k, c))
            }
        }
    }
    val found = remember(doc, query) {
        if (searchable) CalcGuide.search(doc, query) else emptyList()
    }
    val pane = rememberLazyListState()
    // A blank query counts as not searching, so the full contents show.
    val searching = searchable && query.isNotBlank()

    // Scroll the current page into view unless it is already fully visible.
    LaunchedEffect(current, searching) {
        // While searching, the rows are not what is listed, so there is no scrolling.
        if (searching) return@LaunchedEffect
        // A row position is also its list item index. If no page matches, indexOfFirst
        // gives -1 and no scroll happens.
        val index = rows.indexOfFirst { it is ContentsRow.Page && it.index == current }
        if (index >= 0) {
            val fullyVisible = pane.layoutInfo.visibleItemsInfo.any {
                it.index == index && it.offset >= 0 &&
                    it.offset + it.size <= pane.layoutInfo.viewportEndOffset
            }
            if (!fullyVisible) {
                // Leaves two items above the page for context. For item 1 this gives -1, clamped
                // to 0.
                pane.animateScrollToItem((index - 2).coerceAtLeast(0))
            }
        }
    }

    Column(Modifier.fillMaxSize()) {
        if (searchable) {
            OutlinedTextField(
                value = query,
                onValueChange = onQuery,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 12.dp, top = 12.dp, end = 12.dp)
                    .testTag("calculatorGuideSearch"),
                placeholder = { Text("Search") },
                leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
                trailingIcon = if (query.isNotEmpty()) {
                    {
                        IconButton(onClick = { onQuery("") }) {
                            Icon(Icons.Default.Clear, contentDescription = null)
                        }
                    }
                } else {
                    null
                },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                singleLine = true,
            )
        }
        LazyColumn(
            modifier = Modifier.fillMaxSize().testTag("calculatorGuideContents"),
            state = pane,
            contentPadding = PaddingValues(horizontal = 12.dp, vertical = 12.dp),
        ) {
            contentsListItems(searching, found, rows, doc, onGo, current)
        }
    }
}

// Lays out one chapter of the calculator guide and scrolls to the section heading whose id matches target.
@Composable
private fun GuideChapterPage(
    doc: CalcGuide.Doc,
    pages: GuidePages,
    chapter: Int,
    kind: CalcGuide.Kind,
    target: String?,
    onTry: (String) -> Unit,
    onChapter: (Int) -> Unit,
    onManual: () -> Unit,
) {
    // widthIn caps the list at 840dp, and TopCenter centers it on wider screens.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
        // Keying on kind and chapter gives each chapter its own list state and effect, so
        // switching chapters starts at the top and runs the scroll again.
        key(kind, chapter) {
            val state = rememberLazyListState()
            val rows = pages[chapter]
            LaunchedEffect(target) {
                // When no section heading matches, index is -1 and the list keeps its current
                // position.
                val index = rows.indexOfFirst { it is GuideRow.SectionHeading && it.id == target }
                if (index >= 0) state.scrollToItem(index)
            }
            LazyColumn(
                state = state,
                modifier = Modifier.widthIn(max = 840.dp).fillMaxWidth()
                    .testTag("calculatorGuideText:${kind.name}"),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                val chapterItems = GuideChapterItems(rows, chapter, onTry, onManual)
                items(rows.size) { i -> chapterItems(this, i) }
                item {
                    ChapterSteps(
                        previous = doc.chapters.getOrNull(chapter - 1)?.title,
                        next = doc.chapters.getOrNull(chapter + 1)?.title,
                        onPrevious = { onChapter(chapter - 1) },
                        onNext = { onChapter(chapter + 1) },
                    )
                }
            }
        }
    }
}

// The ChapterSteps row lays out the previous and next buttons for a guide chapter.
@Composable
private fun ChapterSteps(
    previous: String?,
    next: String?,
    onPrevious: () -> Unit,
    onNext: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // With no previous chapter, a weighted spacer fills the left half, so the next button
        // stays on the right at half width instead of stretching across the row.
        if (previous == null) Spacer(Modifier.weight(1f)) else {
            OutlinedButton(
                onClick = onPrevious,
                modifier = Modifier
                    .weight(1f)
                    .testTag("calculatorGuidePrevious"),
                contentPadding = PaddingValues(horizontal = 12.dp, vertical = 10.dp),
            ) { chapterStepsPrevious(previous) }
        }
        // Likewise, the previous button keeps the left half when there is no next chapter; with
        // both null the row is empty space.
        if (next == null) Spacer(Modifier.weight(1f)) else {
            // Both slots weigh 1f, so each button gets half the width left after the 12dp gap.
            Button(
                onClick = onNext,
                modifier = Modifier
                    .weight(1f)
                    .testTag("calculatorGuideNext"),
                contentPadding = PaddingValues(horizontal = 12.dp, vertical = 10.dp),
            ) { chapterStepsNext(next) }
        }
    }
}

/**
 * The shared sheet behind every in-context snippet: the section found by [sectionId] in [doc],
 * shown inside a [DeskSheet], plus a link into the full matching chapter ([onOpenGuide]). If the
 * section is missing the sheet renders nothing rather than a broken card.
 */
@Composable
fun GuideSnippetSheet(
    doc: CalcGuide.Doc,
    sectionId: String,
    kind: GuideSnippet,
    onTry: (String) -> Unit,
    onOpenGuide: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The lookup is redone only when doc or sectionId changes. The first chapter holding a section
    // with that id wins. A null result is remembered too, and the early return then draws no sheet
    // at all.
    val (chapter, section) = remember(doc, sectionId) {
        doc.chapters.firstNotNullOfOrNull { c ->
            c.sections.firstOrNull { it.id == sectionId }?.let { c to it }
        }
    } ?: return
    DeskSheet(onDismiss = onDismiss, modifier = Modifier.testTag("calcSnippet:${kind.name}")) {
        GuideSnippetSheetContent(chapter, section, kind, onTry, onDismiss, onOpenGuide)
    }
}

/**
 * The function-reference drawer and the calculator guide, a chapter-by-chapter
 * manual ([Doc]) with a slide-in contents drawer that groups the chapters into
 * parts under a top-bar button naming the current chapter.
 */

/**
 * Opens chapter [k] of the shown book (remembering it per [Kind]), records the
 * [section] to scroll to, and closes the contents drawer.
 */
private fun goToSection(
    scope: CoroutineScope,
    kind: MutableState<Kind>, functionsChapter: MutableState<Int>,
    manualChapter: MutableState<Int>, target: MutableState<String?>,
    drawer: DrawerState, k: Int, section: String?,
) {
    // Each book keeps its own chapter index, so switching between the function reference and the
    // manual returns to where that book was left.
    if (kind.value == Kind.FUNCTIONS) functionsChapter.value = k
    else manualChapter.value = k
    target.value = section
    // Closing the drawer suspends while it animates, so it runs in the scope.
    scope.launch { drawer.close() }
}

/**
 * The contents drawer's body: the shown book's chapters, searchable when the
 * function reference is shown.
 */
@Composable
private fun guideChapter(shown: Doc?, chapter: Int,
    query: MutableState<String>, goTo: (Int, String?) -> Unit,
    kind: MutableState<Kind>) {
    if (shown == null) return
    GuideContents(
        shown, chapter, kind.value == Kind.FUNCTIONS, query.value,
        remember(query) { { q: String -> query.value = q } },
        goTo,
    )
}

/**
 * The contents button's label: the current chapter name (prefixed with its
 * part when the chapter belongs to one) behind a contents icon, or the guide
 * title when there is no such chapter.
 */
@Composable
private fun RowScope.chapterButtonLabel(shown: Doc, chapter: Int) {
    Icon(Icons.AutoMirrored.Filled.Toc, contentDescription = null,
        Modifier.padding(end = 8.dp))
    // An out-of-range chapter gives null and falls back to the guide title instead of throwing.
    val c = shown.chapters.getOrNull(chapter)
    // For example, part "Basics" and chapter "Fractions" give "Basics · Fractions".
    val name = c?.part?.let { "${it.title} · ${c.title}" } ?: c?.title
        ?: stringResource(R.string.calc_guide_title)
    Text(name, Modifier.weight(1f),
        maxLines = 1, overflow = TextOverflow.Ellipsis, softWrap = false)
}

/**
 * Shows one chapter of the shown book. In-page links open a chapter with no section target, and
 * home switches to the manual with its scroll target cleared.
 */
@Composable
private fun chapterPage(
    shown: Doc, pages: GuidePages, chapter: Int,
    onTry: (String) -> Unit, goTo: (Int, String?) -> Unit,
    kind: MutableState<Kind>, target: MutableState<String?>,
) {
    GuideChapterPage(
        doc = shown, pages = pages, chapter = chapter,
        kind = kind.value, target = target.value,
        onTry = onTry, onChapter = remember(goTo) { { k: Int -> goTo(k, null) } },
        onManual = remember(kind, target) { { kind.value = Kind.MANUAL; target.value = null } },
    )
}

@Composable
private fun CalculatorGuideDialogContent(
    appLanguage: String,
    englishInstead: Boolean,
    kind: MutableState<CalcGuide.Kind>,
    functionsChapter: MutableState<Int>,
    manualChapter: MutableState<Int>,
    target: MutableState<String?>,
    openAt: String?,
    query: MutableState<String>,
    onDismiss: () -> Unit,
    onTry: (String) -> Unit,
) {
    // The guide is a dialog window of its own, so it sets up edge
    // protection for the system bars again.
    SystemEdgeProtection()

    val shown = rememberCalcDoc(kind.value, appLanguage)
    // Note put on the pages when the English doc stands in for the
    // app language.
    val englishNote = stringResource(R.string.calc_guide_english)
    // The pages are rebuilt when the doc or the English fallback changes. A null doc leaves
    // `pages` null, which clamps the chapter to 0.
    val pages = remember(shown, englishInstead) {
        shown?.let { GuidePages.of(it, kind.value, if (englishInstead) englishNote else null) }
    }

    // The stored chapter, clamped into the current page range.
    val chapter = (
        if (kind.value == CalcGuide.Kind.FUNCTIONS) functionsChapter.value
        else manualChapter.value
        ).coerceIn(0, ((pages?.size ?: 1) - 1).coerceAtLeast(0))

    val compact = currentWindowLayout().compact
    // Only used as a slide-in chapter list on a compact window.
    val drawer = rememberDrawerState(DrawerValue.Closed)
    // Coroutines launched from callbacks are cancelled when this dialog leaves composition.
    val scope = rememberCoroutineScope()
    // Shared navigation callback, handed to the contents, the body and
    // the opening effect.
    val goTo: (Int, String?) -> Unit =
        { page, text ->
            goToSection(
                scope = scope,
                kind = kind,
                functionsChapter = functionsChapter,
                manualChapter = manualChapter,
                target = target,
                drawer = drawer,
                k = page,
                section = text,
            )
        }

    // Reacts to a new doc or a new `openAt`; `opened` survives
    // recreation.
    val opened = rememberSaveable { mutableStateOf(false) }
    // The effect restarts for a new doc or a new `openAt`. It keeps the `goTo` from when it
    // started, which works because that lambda only captures remembered state holders.
    LaunchedEffect(shown, openAt) {
        openChapterAt(openAt, shown, goTo, opened, kind.value)
    }
    // The same chapter list is passed both into the drawer sheet and into the body.
    val contents: @Composable () -> Unit = {
        guideChapter(
            shown = shown,
            chapter = chapter,
            query = query,
            goTo = goTo,
            kind = kind,
        )
    }

    Surface(
        modifier = Modifier.fillMaxSize().testTag("calculatorGuide"),
    ) {
        // Kept as a lambda so the same body fills either the drawer content or the plain surface.
        val body: @Composable () -> Unit = {
            CalculatorGuideDialogBody(
                compact = compact,
                shown = shown,
                scope = scope,
                drawer = drawer,
                pages = pages,
                onDismiss = onDismiss,
                kind = kind,
                target = target,
                chapter = chapter,
                onTry = onTry,
                goTo = goTo,
                contents = contents,
            )
        }
        // On a narrow window the list is a slide-in drawer.
        if (compact) {
            val open = drawer.isOpen
            // Edge swipes work only while the drawer is open, so a closed drawer can't be pulled
            // out by a swipe but an open one can be swiped shut. Reading `isOpen` here recomposes
            // when it changes.
            ModalNavigationDrawer(
                drawerContent = { ModalDrawerSheet(modifier = Modifier.widthIn(max = 340.dp), content = { contents() }) },
                drawerState = drawer,
                gesturesEnabled = open,
                content = { body() },
            )
        } else {
            body()
        }
    }
}

/** Content of the "previous" step button: a back arrow, then a small label above the previous title. */
@Composable
private fun RowScope.chapterStepsPrevious(previous: String) {
    // AutoMirrored arrows flip in right-to-left layouts; null keeps screen readers on the text
    // labels alone.
    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
    // weight(1f) gives the column only the width left after the icon, so a long title ellipsizes
    // instead of pushing the arrow out.
    Column(Modifier.weight(1f).padding(start = 8.dp)) {
        Text(stringResource(R.string.calc_guide_previous), style = MaterialTheme.typography.bodySmall)
        Text(previous, maxLines = 2, overflow = TextOverflow.Ellipsis)
    }
}

/** Content of the "next" step button: an end-aligned label above the next title, then a forward arrow. */
@Composable
private fun RowScope.chapterStepsNext(next: String) {
    Column(Modifier.weight(1f).padding(end = 8.dp), horizontalAlignment = Alignment.End) {
        Text(stringResource(R.string.calc_guide_next), style = MaterialTheme.typography.bodySmall)
        // Column alignment only places each Text as a whole, so textAlign is also needed to
        // right-align the lines of a title that wraps to two.
        Text(next, maxLines = 2, overflow = TextOverflow.Ellipsis, textAlign = TextAlign.End)
    }
    Icon(Icons.AutoMirrored.Filled.ArrowForward, null)
}

/** Click handler for an example card: tries the example's input. */
private fun exampleTryAction(onTry: (String) -> Unit, example: CalcGuide.Block.Example): (List<*>, Int) -> Unit =
    { _, _ -> onTry(example.input) }

/** A card for one concrete expression. Renders the input with the math editor, or as
 *  monospace text if it can't be imported, with an optional caption and a "usa" button
 *  that passes the input to [onTry]. */
@Composable
fun ExampleCard(
    example: CalcGuide.Block.Example,
    onTry: (String) -> Unit,
    modifier: Modifier = Modifier,
    tryTag: String? = null,
) {
    Card(modifier) {
        Row(
            modifier = Modifier.padding(start = 12.dp, top = 8.dp, end = 8.dp, bottom = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weight lets this column fill the width the button leaves free.
            Column(Modifier.weight(1f)) {
                // A failed import falls back to plain text below
                val field = remember(example.input) { runCatching { MathImport.text(example.input) }.getOrNull() }
                // The editor's callback ignores both of its arguments, so tapping the rendered
                // expression sends the same input to onTry as the button does.
                if (field != null) MathEditorView(field, { _, _ -> onTry(example.input) }, Modifier, 20.sp, false)
                else Text(example.input, style = MaterialTheme.typography.bodyLarge.copy(
                    fontFamily = FontFamily.Monospace, textDirection = TextDirection.Ltr))
                // An empty caption adds no text row.
                if (example.caption.isNotEmpty()) {
                    Text(inline(example.caption),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall)
                }
            }
            FilledTonalButton(onClick = { onTry(example.input) },
                modifier = if (tryTag != null) Modifier.testTag(tryTag) else Modifier) { Text(stringResource(R.string.calc_guide_try)) }
        }
    }
}

// This excerpt holds the private composable that lays out the body of a guide snippet sheet:
// the chapter and section headings, the blocks or examples of the section, and the open-guide button.
// Members used here, declared elsewhere in the class:
// @Composable fun GuideBlock(block: CalcGuide.Block, example: Int, onTry: (String) -> Unit)
// @Composable fun ExampleCard(example: CalcGuide.Block.Example, onTry: (String) -> Unit, modifier: Modifier? = null, tryTag: String? = null)
// @Composable fun inline(text: String, codeColor: Color): AnnotatedString
@Composable
@Suppress("LongParameterList")
private fun GuideSnippetSheetContent(
    chapter: CalcGuide.Chapter,
    section: CalcGuide.Section,
    kind: GuideSnippet,
    onTry: (String) -> Unit,
    onDismiss: () -> Unit,
    onOpenGuide: () -> Unit,
) {
    Column(
        Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 20.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // When the chapter has no part, only the chapter title shows, with no separator; otherwise
        // it reads "Part · Chapter".
        Text(
            listOfNotNull(chapter.part?.title, chapter.title).joinToString(" · "),
            color = MaterialTheme.colorScheme.secondary,
            style = MaterialTheme.typography.labelLarge,
        )
        Text(
            inline(section.title, MaterialTheme.colorScheme.onSurface),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleLarge,
        )
        Text(
            stringResource(
                if (kind == GuideSnippet.INFO) R.string.calc_snippet_info
                else R.string.calc_snippet_examples
            ),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.titleSmall,
        )
        when (kind) {
            // The info view shows every block except examples; those appear only in the examples
            // view.
            GuideSnippet.INFO -> section.blocks
                .filterNot { it is CalcGuide.Block.Example }
                .forEach {
                    // Examples were filtered out just above, so no block here has anything to try
                    // and the try callback is left empty.
                    GuideBlock(it, -1) {}
                }

            // Each try closes the sheet before passing the input on. The tag carries the example's
            // position (first is "calcSnippetTry:0") so each button can be found on its own.
            GuideSnippet.EXAMPLES -> section.examples.forEachIndexed { exampleIndex, example ->
                ExampleCard(example, onTry = {
                    onDismiss()
                    onTry(it)
                }, tryTag = "calcSnippetTry:$exampleIndex")
            }
        }
        // The sheet is dismissed before the full guide is opened.
        TextButton(
            onClick = { onDismiss(); onOpenGuide() },
            modifier = Modifier.testTag("calcSnippetOpenGuide"),
        ) { Text(stringResource(R.string.calc_snippet_open_guide)) }
    }
}

private class GuideChapterItems(
    private val items: List<GuideRow>,
    private val chapter: Int,
    private val onTry: (String) -> Unit,
    private val onManual: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie within items; items[index] throws IndexOutOfBoundsException otherwise, so
        // the lazy list's item count has to come from the same list.
        when (val row = items[index]) {
            // Only the first chapter adds top padding to part headings.
            is GuideRow.PartHeading -> Text(
                row.title.uppercase(),
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.colorScheme.secondary,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(top = if (chapter == 0) 14.dp else 0.dp),
            )
            is GuideRow.Heading -> Text(
                row.title,
                style = MaterialTheme.typography.headlineSmall,
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.SemiBold,
            )
            is GuideRow.Note -> Surface(
                shape = MaterialTheme.shapes.medium,
                color = MaterialTheme.colorScheme.secondaryContainer,
            ) { NoteText(row) }
            // OnToManual is matched by equality rather than with is, so it is a single object and
            // every instance hits this branch.
            GuideRow.OnToManual -> Button(
                onClick = onManual,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .testTag("calculatorGuideToManual"),
            ) { calculatorGuideManualLabel() }
            is GuideRow.SectionHeading -> Column(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .testTag("calculatorGuideSection:${row.id}"),
            ) {
                // The divider sits inside the padded column, so the 12dp gap falls above the line,
                // not between line and title.
                HorizontalDivider(modifier = Modifier.padding(bottom = 10.dp))
                Text(
                    inline(row.title, MaterialTheme.colorScheme.onSurface),
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.SemiBold,
                )
            }
            is GuideRow.Item -> GuideBlock(row.block, row.example, onTry)
        }
    }
}

/**
 * Renders one contents row per lazy-list index; current is compared with each Page row's index to
 * highlight the open chapter.
 */
private class GuideItemContent(
  private val items: List<ContentsRow>,
  private val current: Int,
  private val onGo: (ContentsRow.Page, Int) -> Unit,
) {
  @Composable
  fun LazyItemScope.Item(index: Int) {
    // index must lie within items or this throws. The click action is remembered per onGo and row,
    // so recomposition reuses it. Chapters that belong to a part are indented 12dp.
    when (val row = items[index]) {
      is ContentsRow.Part ->
        Text(
          row.part.title,
          Modifier
            .padding(start = 16.dp, top = 14.dp, bottom = 4.dp)
            .testTag("calculatorGuidePart:${row.part.id}"),
          color = MaterialTheme.colorScheme.primary,
          fontWeight = FontWeight.Bold,
          style = MaterialTheme.typography.titleSmall,
        )

      is ContentsRow.Page ->
        NavigationDrawerItem(
          label = { GuideChapterLabel(row, current) },
          selected = row.index == current,
          onClick = remember(onGo, row) { GuideGoAction(onGo, row) },
          colors = NavigationDrawerItemDefaults.colors(
            selectedContainerColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.16f),
            unselectedContainerColor = Color.Transparent,
            selectedTextColor = MaterialTheme.colorScheme.primary,
          ),
          modifier = Modifier
            .padding(start = if (row.chapter.part != null) 12.dp else 0.dp)
            .testTag("calculatorGuideChapter:${row.chapter.id}"),
        )
    }
  }
}

@Composable
private fun NoteText(row: GuideRow) {
    // Unchecked cast: any row that is not a Note throws ClassCastException here.
    val text = (row as GuideRow.Note).text
    Text(
        text,
        Modifier.padding(12.dp),
        style = MaterialTheme.typography.bodyMedium
    )
}

/**
 * Runs at most once: later calls do nothing after opened is set.
 */
private suspend fun openChapterAt(openAt: String?, shown: CalcGuide.Doc?, goTo: (Int, String) -> Unit, opened: MutableState<Boolean>, kind: CalcGuide.Kind) {
    if (!opened.value && openAt != null && shown != null && kind == CalcGuide.Kind.FUNCTIONS) {
        val k = shown.chapters.indexOfFirst { it.sections.any { it.id == openAt } }
        if (k >= 0) goTo(k, openAt)
        // Set even when no chapter holds the section, so the jump is tried once.
        opened.value = true
    }
}

/** Inline spans of this text, as [inline] builds them. */
@Composable
@JvmName("inlineSpans")
fun String.inline(codeColor: Color = MaterialTheme.colorScheme.primary): AnnotatedString = inline(this, codeColor)

/** The contents list: the found sections while searching, otherwise the parts and chapters. */
private fun LazyListScope.contentsListItems(
    searching: Boolean,
    found: List<Pair<CalcGuide.Chapter, CalcGuide.Section>>,
    rows: List<ContentsRow>,
    doc: CalcGuide.Doc,
    onGo: (Int, String) -> Unit,
    current: Int,
) {
    if (searching) {
        if (found.isEmpty()) item {
            Text(
                stringResource(R.string.calc_functions_none),
                style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
        items(found.size) { i ->
            val (c, s) = found[i]
            NavigationDrawerItem(
                label = { Text("${c.title} · ${s.title}", maxLines = 2, overflow = TextOverflow.Ellipsis) },
                selected = false,
                onClick = { onGo(doc.chapters.indexOf(c), s.id) },
                modifier = Modifier.testTag("calculatorGuideFound:${s.id}"),
            )
        }
    } else {
        val content = GuideItemContent(rows, current) { page, _ -> onGo(page.index, page.chapter.id) }
        items(rows.size) { i -> with(content) { Item(i) } }
    }
}

/** A chapter's row in the contents; the open chapter reads bold. */
@Composable
private fun GuideChapterLabel(row: ContentsRow.Page, current: Int) = Text(
    row.chapter.title,
    fontWeight = if (row.index == current) FontWeight.SemiBold else FontWeight.Normal,
    maxLines = 2,
    overflow = TextOverflow.Ellipsis,
)

/** Binds one contents row to onGo so it can be passed as a plain () -> Unit. */
private class GuideGoAction(
    private val onGo: (ContentsRow.Page, Int) -> Unit,
    private val row: ContentsRow.Page,
) : () -> Unit {
    override fun invoke() = onGo(row, row.index)
}

/** The label of the last functions page's button on to the manual. */
@Composable
private fun calculatorGuideManualLabel() = Text(stringResource(R.string.calc_guide_open_manual))
