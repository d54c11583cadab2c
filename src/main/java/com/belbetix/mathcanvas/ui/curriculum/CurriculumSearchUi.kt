/*
 * Runs curriculum search inside a panel: it builds a search index off the main thread, runs
 * debounced queries against it, and renders the field and the hits as items of the panel's lazy
 * list. Data flows from rememberSearchIndex into rememberSearchResults together with the caller's
 * query, then into searchResults, which hands each hit to CourseLine or SearchLine. The
 * process-wide keptIndex lets a later composition for the same curriculum instance skip the build.
 * The caller holds the kind filter, which KindChips and searchResults only read and report through
 * onOnly. SearchLine maps each hit's workbook to a download state and enqueues downloads through
 * CurriculumDownloads.
 */
@file:JvmName("CurriculumSearchUiFile")

package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.MenuBook
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.CloudDownload
import androidx.compose.material.icons.filled.Downloading
import androidx.compose.material.icons.filled.Layers
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.outlined.Lightbulb
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.R as Res
import com.belbetix.mathcanvas.container
import com.belbetix.mathcanvas.layout.currentWindowLayout
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.model.curriculum.Curriculum
import com.belbetix.mathcanvas.model.curriculum.CurriculumMathFormat
import com.belbetix.mathcanvas.model.curriculum.CurriculumSearch
import com.belbetix.mathcanvas.model.curriculum.CourseField
import com.belbetix.mathcanvas.store.curriculum.CurriculumDownloads
import com.belbetix.mathcanvas.store.curriculum.CurriculumSnapshot
import com.belbetix.mathcanvas.store.curriculum.WorkbookUpdates
import com.belbetix.mathcanvas.theme.mathEmerald
import com.belbetix.mathcanvas.theme.mathIndigo
import com.belbetix.mathcanvas.ui.library.megabytes
import com.belbetix.mathcanvas.ui.settings.selectedChipColors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// In-panel curriculum search: the index, the debounced results, the field,
// and the result list.

/**
 * The last built index, kept for the life of the process, so a new
 * composition for the same curriculum instance does not build it again.
 */
@Volatile private var keptIndex: KeptIndex? = null

/** Don't search on every keystroke. */
private const val TYPING_PAUSE_MS = 80L

/**
 * Builds the search index for [curriculum] on a worker thread, or reuses the
 * kept one when it belongs to the same curriculum instance. Null until it's ready.
 */
@Composable
fun rememberSearchIndex(curriculum: Curriculum): CurriculumSearch.Index? {
    // Display names are looked up here, during composition, and handed to the builder, which runs
    // on a worker thread; the effect below keeps the maps captured when it started.
    val levels = curriculum.levels.associate { it.id to levelName(it.id) }
    val fields = CourseField.entries.associateWith { fieldName(it) }
    // Exam codes with their display names.
    val examCodes = remember(curriculum) {
        // Courses can share exam codes, so distinct keeps each code once before the names are
        // fetched.
        curriculum.courses.flatMap { it.exams }.distinct()
    }
    // The zip pairs codes and names by position and stops at the shorter list, so each code maps
    // to the name at the same index.
    val exams = examCodes.zip(examNames(examCodes)).toMap()
    // Keyed on the curriculum so a different instance starts over; the kept index is reused only
    // for the identical instance (===), not for an equal one.
    var index by remember(curriculum) {
        // Starting from the kept index means a reused index is there on the first frame, with no
        // null frame in between.
        mutableStateOf(keptIndex?.takeIf { it.curriculum === curriculum }?.index)
    }
    LaunchedEffect(curriculum) {
        // A reused index needs no build, so the effect stops here.
        if (index != null) return@LaunchedEffect
        val made = withContext(Dispatchers.Default) {
            buildSearchIndex(curriculum, levels, fields, exams)
        }
        // Only one index is kept, so building for another curriculum replaces the kept one for the
        // previous curriculum.
        keptIndex = KeptIndex(curriculum, made)
        index = made
    }
    return index
}

/**
 * Search results for [query] over [index]. When the index changes they are
 * computed at once; later queries wait [TYPING_PAUSE_MS] and run on a worker
 * thread, and a newer query cancels the pending one. Null while there is no
 * index yet or the query is blank.
 */
@Composable
fun rememberSearchResults(index: CurriculumSearch.Index?, query: String): CurriculumSearch.Results? {
    // Trimming makes "  area " and "area" the same query, so added spaces neither start a new
    // search nor change the no-results text.
    val needle = query.trim()
    // Keyed on the index alone: when the index first appears with a non-blank query, the search
    // runs right here, so results show at once instead of after the pause.
    val results = remember(index) {
        mutableStateOf((index?.takeIf { needle.isNotEmpty() })?.let { CurriculumSearch.search(it, needle) })
    }
    // Each change of needle restarts this effect and cancels the one still in its delay, which is
    // what debounces typing.
    LaunchedEffect(index, needle) {
        if (index == null) return@LaunchedEffect
        // A blank query clears the results at once, with no pause.
        if (needle.isEmpty()) { results.value = null; return@LaunchedEffect }
        // Skips work that the remember block has already done for this needle, for example on the
        // frame where the index has just arrived.
        if (results.value?.query == needle) return@LaunchedEffect
        // The previous results stay on screen during the pause and the search, so the list does
        // not blank out while the user types.
        delay(TYPING_PAUSE_MS)
        results.value = withContext(Dispatchers.Default) { CurriculumSearch.search(index, needle) }
    }
    return results.value
}

/**
 * The in-panel search field. The trailing icon clears it; the search key
 * dismisses the keyboard without clearing the query.
 */
@Composable
fun CurriculumSearchField(query: String, onQuery: (String) -> Unit, modifier: Modifier = Modifier) {
    // Read here so the search key can drop focus, which hides the keyboard.
    val focus = LocalFocusManager.current
    OutlinedTextField(
        value = query,
        onValueChange = onQuery,
        modifier = modifier
            .fillMaxWidth()
            .testTag("curriculumSearchField"),
        singleLine = true,
        placeholder = { Text(stringResource(Res.string.curriculum_search_all)) },
        leadingIcon = { Icon(Icons.Filled.Search, null) },
        trailingIcon = if (query.isEmpty()) null else {
            {
                // The clear button exists only while there is text; remembering its lambda keeps
                // it the same object across recompositions as long as onQuery is unchanged.
                IconButton(
                    onClick = remember(onQuery) { { onQuery("") } },
                    modifier = Modifier.testTag("curriculumSearchClear")
                ) { Icon(Icons.Filled.Cancel, null) }
            }
        },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = remember(focus) { { focus.clearFocus() } }),
        shape = RoundedCornerShape(28.dp))
}

/**
 * One chip per kind that has at least one hit, labelled with the total count; tapping the selected
 * chip passes null and clears the filter, while tapping another chip selects only that kind.
 */
@Composable
private fun KindChips(
    results: CurriculumSearch.Results,
    only: CurriculumSearch.Kind?,
    onOnly: (CurriculumSearch.Kind?) -> Unit
) {
    Row(
        Modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        // Chips follow the enum order, the same order searchResults uses for its sections.
        CurriculumSearch.Kind.entries.forEach { kind ->
            val count = results.counts[kind] ?: 0
            if (count != 0) {
                FilterChip(
                    selected = only == kind,
                    onClick = remember(onOnly, only, kind) { { onOnly(if (only == kind) null else kind) } },
                    label = { Text("${kindName(kind)} · $count", maxLines = 1) },
                    modifier = Modifier.testTag("curriculumSearchKind:${kind.name}"),
                    colors = selectedChipColors())
            }
        }
    }
}

/**
 * Gives each kind its plural label; the chips and the section heads both use it, so the two read
 * alike.
 */
@Composable
private fun kindName(kind: CurriculumSearch.Kind): String = stringResource(when (kind) {
    CurriculumSearch.Kind.COURSE -> Res.string.curriculum_view_courses
    CurriculumSearch.Kind.WORKBOOK -> Res.string.curriculum_workbooks
    CurriculumSearch.Kind.UNIT -> Res.string.curriculum_units
    CurriculumSearch.Kind.TOPIC -> Res.string.curriculum_search_topics
})

/**
 * A result title with its matched ranges in bold, in the primary color.
 * Ranges that start outside the title are skipped; ends are clamped to it.
 */
@Composable
fun markedTitle(title: String, marks: List<IntRange>): AnnotatedString {
    // The color is read outside remember and is one of its keys, so a theme change restyles the
    // marks.
    val color = MaterialTheme.colorScheme.primary
    return remember(title, marks, color) {
        buildAnnotatedString {
            append(title)
            for (range in marks) {
                // addStyle takes an exclusive end, hence last + 1. For the title "Algebra" (length
                // 7), the mark 5..9 bolds 5 until 7, and the mark 9..10 is skipped.
                if (range.first in title.indices) {
                    addStyle(SpanStyle(color = color, fontWeight = FontWeight.Bold),
                        range.first, (range.last + 1).coerceAtMost(title.length))
                }
            }
        }
    }
}

/**
 * The search result list, spliced into the panel's lazy list: bulk actions
 * while workbooks are missing or outdated, the kind chips, then each kind's
 * hits under a head line. Course hits use the course row, the rest
 * [SearchLine]; the chips filter the list to one kind.
 */
fun LazyListScope.searchResults(
    curriculum: Curriculum,
    snapshot: CurriculumSnapshot,
    plan: WorkbookUpdates.Plan,
    query: String,
    results: CurriculumSearch.Results?,
    only: CurriculumSearch.Kind?,
    onOnly: (CurriculumSearch.Kind?) -> Unit,
    onCourse: (String) -> Unit,
    onFocus: (String, String?) -> Unit,
    onOpenWorkbook: (StudyDocument) -> Unit
) {
    // Bulk download actions show whenever the plan is not up to date, even before there are
    // results.
    if (!plan.upToDate) item(key = "search:all") {
        WorkbookBulkActions(plan, Modifier
            .fillMaxWidth()
            .padding(bottom = 4.dp)
            .testTag("curriculumSearchAll"))
    }

    // Null results mean the search is still pending, so only an empty keyed item stands in for the
    // list.
    if (results == null) {
        item(key = "search:wait") {}
        return
    }
    if (results.isEmpty) {
        item(key = "search:none") { Text(stringResource(Res.string.curriculum_search_none, query.trim()), modifier = Modifier.padding(vertical = 24.dp).testTag("curriculumSearchNone"), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium) }
        return
    }

    item(key = "search:kinds") { KindChips(results, only, onOnly) }

    // A filter whose kind has no hits in these results is ignored, so a filter left over from an
    // earlier query shows every kind instead of nothing.
    val shown = only?.takeIf { (results.counts[it] ?: 0) > 0 }
    for (kind in CurriculumSearch.Kind.entries) {
        val hits = results.hits[kind].orEmpty()
        // Kinds without hits, and kinds hidden by the active filter, get no head line.
        if (hits.isEmpty() || (shown != null && shown != kind)) continue
        // The count can exceed the hits shown, since the list of hits may be shorter than the
        // total; without a count the number of hits stands in.
        val total = results.counts[kind] ?: hits.size
        item(key = "search:head:${kind.name}") {
            Text("${kindName(kind)} · $total", modifier = Modifier.padding(top = 12.dp, bottom = 2.dp).testTag("curriculumSearchHead:${kind.name}"), color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.labelLarge, fontWeight = FontWeight.SemiBold)
        }
        // Keys combine kind and entry id, so the same id under two kinds gives no duplicate key in
        // the lazy list.
        items(hits.size, key = { "search:${kind.name}:${hits[it].entry.id}" }) { index ->
            val hit = hits[index]
            // Course hits reuse the panel's course row, drawn nested with its matched ranges
            // marked; tapping it opens the course by code.
            if (kind == CurriculumSearch.Kind.COURSE) {
                CourseLine(curriculum, hit.entry.course, snapshot, nested = true,
                    searchMarks = hit.marks, onClick = remember(onCourse, hit) { { onCourse(hit.entry.course.code) } })
            } else {
                SearchLine(hit, snapshot, plan, onCourse, onFocus, onOpenWorkbook)
            }
        }
        // Shown only when hits were cut off, for example 20 of 57.
        if (total > hits.size) item(key = "search:more:${kind.name}") {
            Text(stringResource(Res.string.curriculum_search_more, hits.size, total), modifier = Modifier.padding(vertical = 6.dp), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** One search row: title + location, and the workbook's download control or state. */
@Composable
private fun SearchLine(
    hit: CurriculumSearch.Hit,
    snapshot: CurriculumSnapshot,
    plan: WorkbookUpdates.Plan,
    onCourse: (String) -> Unit,
    onFocus: (courseCode: String, focusUnitId: String?) -> Unit,
    onOpenWorkbook: (StudyDocument) -> Unit
) {
    val context = LocalContext.current
    val container = context.container
    val entry = hit.entry
    val course = entry.course
    val workbook = entry.workbook
    // A workbook id only counts for downloading when the workbook is available; otherwise the row
    // shows no download state.
    val download = workbook?.takeIf { it.available }?.id
    // The installed copy comes from the snapshot by workbook id, and it decides whether tapping a
    // workbook hit opens the workbook.
    val installed = workbook?.let { snapshot.workbooks[it.id] }

    // The checklist's workbook state; one counted as downloaded but not
    // installed shows as missing.
    val source = download?.let { workbookState(it, plan) }
    // If the checklist counts the workbook as downloaded but the snapshot has no installed copy,
    // the row offers the download again. For example, the state DOWNLOADED with no entry in the
    // snapshot becomes MISSING.
    val smooth = if (source == WorkbookState.DOWNLOADED && installed == null) WorkbookState.MISSING else source

    // The location line lists the course title, then the unit for a topic or the workbook for a
    // unit, then the state, joined with " · ". With no state, which means no available workbook,
    // it reads as planned.
    val where = buildList {
        add(course.title)
        if (entry.kind == CurriculumSearch.Kind.TOPIC) entry.unit?.let {
            add(stringResource(Res.string.curriculum_unit, it.n, CurriculumMathFormat.formatPlain(it.title)))
        }
        if (entry.kind == CurriculumSearch.Kind.UNIT && workbook != null) {
            add(stringResource(Res.string.curriculum_workbook, workbook.n, CurriculumMathFormat.formatPlain(workbook.title)))
        }
        when (smooth) {
            WorkbookState.MISSING -> add(stringResource(Res.string.curriculum_all_state_missing))
            WorkbookState.UPDATE -> add(stringResource(Res.string.curriculum_all_state_update))
            WorkbookState.DOWNLOADING -> add(stringResource(Res.string.curriculum_all_state_downloading))
            WorkbookState.WAITING -> add(stringResource(Res.string.curriculum_all_state_waiting))
            WorkbookState.DOWNLOADED -> Unit
            null -> add(stringResource(Res.string.curriculum_status_planned))
        }
    }.joinToString(" · ")

    // Workbook hits open the installed workbook, or its course; other hits
    // focus the course on the hit.
    val onClick: () -> Unit = remember(entry, installed, onOpenWorkbook, onCourse, course, onFocus) {
        {
            // A workbook hit opens the installed document, or the course when nothing is
            // installed; units and topics pass their own id as the unit to focus.
            if (entry.kind == CurriculumSearch.Kind.WORKBOOK) {
                if (installed != null) onOpenWorkbook(installed.document) else onCourse(course.code)
            } else onFocus(course.code, entry.id)
        }
    }

    Row(
        Modifier
            .fillMaxWidth()
            .heightIn(min = 52.dp)
            .clickable(onClick = onClick)
            .padding(horizontal = 8.dp, vertical = 8.dp)
            .testTag("curriculumSearchHit:${entry.kind.name}:${entry.id}"),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Course hits never reach this row, so the fallback icon serves topics.
        val icon = when (entry.kind) {
            CurriculumSearch.Kind.WORKBOOK -> Icons.AutoMirrored.Filled.MenuBook
            CurriculumSearch.Kind.UNIT -> Icons.Filled.Layers
            else -> Icons.Outlined.Lightbulb
        }
        Icon(icon, null, Modifier.size(22.dp), MaterialTheme.colorScheme.onSurfaceVariant)
        Column(
            Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            Text(markedTitle(entry.title, hit.marks),
                style = MaterialTheme.typography.bodyLarge,
                overflow = TextOverflow.Ellipsis, maxLines = 3)
            // The location, muted, on its own line.
            Text(where,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
                overflow = TextOverflow.Ellipsis, maxLines = 2)
        }
        // Download control, or the workbook's state.
        when (smooth) {
            WorkbookState.MISSING, WorkbookState.UPDATE -> {
                // smooth is non-null only when download was non-null, so the assertion holds in
                // these two states.
                val id = download!!
                val update = smooth == WorkbookState.UPDATE
                // Enqueues just this one workbook id; the Unit gives the lambda the () -> Unit
                // type that the buttons expect.
                val click = remember(context, container, workbook) { { CurriculumDownloads.enqueue(context, container, listOf(id)); Unit } }
                val icon = if (update) Icons.Filled.Refresh else Icons.Filled.CloudDownload
                val label = stringResource(if (update) Res.string.curriculum_all_state_update else Res.string.curriculum_all_state_missing)
                // The labelled button only appears for workbook hits on a non-compact window;
                // everywhere else a compact icon button takes its place.
                if (entry.kind == CurriculumSearch.Kind.WORKBOOK && !currentWindowLayout().compact) {
                    // Every download button is disabled while CurriculumDownloads reports a run in
                    // progress, not just the button of the workbook being fetched.
                    OutlinedButton(onClick = click, modifier = Modifier.testTag("curriculumSearchGet:${workbook!!.id}"), enabled = !CurriculumDownloads.running) {
                        Icon(icon, null, Modifier.size(18.dp)); Spacer(Modifier.width(6.dp))
                        // The download label shows the size from the update plan, falling back to
                        // the size on the workbook when the plan has no item for it.
                        Text(if (update) stringResource(Res.string.curriculum_workbook_update) else stringResource(Res.string.curriculum_workbook_download, megabytes(plan.item(id)?.bytes ?: workbook.bytes)), softWrap = false, maxLines = 1)
                    }
                } else {
                    // Workbook hits are tagged by workbook id, and unit and topic hits by their
                    // own id, so a test can tell the two kinds of button apart.
                    IconButton(onClick = click, modifier = Modifier
                        .size(44.dp)
                        .testTag(if (entry.kind == CurriculumSearch.Kind.WORKBOOK) "curriculumSearchGet:$id" else "curriculumSearchGetFor:${entry.id}"), enabled = !CurriculumDownloads.running) { Icon(icon, label) }
                }
            }
            // While the workbook is downloading, waiting or downloaded, the row shows only a
            // status icon in place of a button.
            WorkbookState.DOWNLOADING -> Icon(Icons.Filled.Downloading, stringResource(Res.string.curriculum_all_state_downloading), Modifier.size(20.dp), mathIndigo)
            WorkbookState.WAITING -> Icon(Icons.Filled.Schedule, stringResource(Res.string.curriculum_all_state_waiting), Modifier.size(20.dp), mathIndigo)
            WorkbookState.DOWNLOADED -> Icon(Icons.Filled.CheckCircle, stringResource(Res.string.curriculum_all_state_downloaded), Modifier.size(20.dp), mathEmerald)
            null -> Unit
        }
    }
}
