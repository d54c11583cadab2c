/*
 * Loads one statistics snapshot when the screen enters composition and keeps it in a Loading,
 * Ready or Failed state. The snapshot is drawn as a column of sections: today, this week, all
 * time, charts, calendar, grades, the library and the document list, folders, and notes on how
 * things are counted. The sort, search text and started-only filter are saveable, so they come
 * back after recreation. The loaded snapshot is only remembered, so a new composition starts at
 * Loading and loads again. The document list is filtered and then ordered by sortedDocuments,
 * while folderTotals groups every document with a folder, whatever the filters are.
 */
package com.belbetix.mathcanvas.ui.stats

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.container
import com.belbetix.mathcanvas.model.DocumentStats
import com.belbetix.mathcanvas.store.StatisticsLoader
import com.belbetix.mathcanvas.store.hidesBook
import com.belbetix.mathcanvas.ui.study.GradeColors
import java.util.concurrent.CancellationException

/**
 * Study time and progress of the profile: today's, the week's and all-time totals, the runs of study
 * days, the day charts and the year calendar, the latest checks, then every document in the chosen
 * [DocumentSort] and the totals of each folder, and how it is all counted.
 * [embedded] screens scroll inside their host; otherwise this screen scrolls on its own.
 */
@Composable
fun StatisticsScreen(embedded: Boolean = true) {
    // The container gets its stores from the Context. It is also the key of the LaunchedEffect
    // below, so a different container starts a new load.
    val container = LocalContext.current.container
    // Plain remember rather than rememberSaveable: the snapshot is not kept across recreation and
    // is loaded again from Loading.
    var state by remember { mutableStateOf<StatsState>(StatsState.Loading) }
    // The chosen sort, the search text and the started-only chip use rememberSaveable, so they
    // survive recreation while the snapshot is reloaded.
    var sort by rememberSaveable { mutableStateOf(DocumentSort.TIME) }
    var query by rememberSaveable { mutableStateOf("") }
    var startedOnly by rememberSaveable { mutableStateOf(false) }
    // Runs on first composition and again whenever container changes; the coroutine is cancelled
    // when the screen leaves composition.
    LaunchedEffect(container) {
        state = try {
            // loadStudyTime runs while the arguments are evaluated, inside the try, so its
            // exceptions also end in Failed. hidden is a reference bound to
            // container.visibleLibrary's hidesBook.
            StatsState.Ready(StatisticsLoader.load(container.library, container.work, loadStudyTime(container), hidden = container.visibleLibrary::hidesBook))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // e.message can be null, and Failed then carries a null reason.
            StatsState.Failed(e.message)
        }
    }
    // When embedded, no scroll modifier is added here and the host does the scrolling.
    val scroll = if (embedded) Modifier else Modifier.verticalScroll(rememberScrollState())
    Column(
        Modifier.fillMaxWidth().then(scroll).padding(20.dp).testTag("statisticsScreen"),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // state is read once into s so that the is-checks can smart-cast it, which the delegated
        // var does not allow.
        when (val s = state) {
            // Nothing is drawn while loading, only the padded, empty column.
            StatsState.Loading -> Unit
            is StatsState.Failed -> {
                // With a message the detailed string shows it; a null reason falls back to the
                // plain failure text.
                Text(
                    if (s.reason != null) stringResource(R.string.stats_failed_detail, s.reason) else stringResource(R.string.stats_failed),
                    color = MaterialTheme.colorScheme.error,
                )
                Note(stringResource(R.string.stats_failed_safe))
            }
            is StatsState.Ready -> {
                val stats = s.snapshot
                if (!embedded) Text(stringResource(R.string.stats_intro), style = MaterialTheme.typography.bodyMedium)
                // An empty snapshot shows one line, and return@Column skips every later section,
                // including the search field and the sort chips.
                if (stats.isEmpty) {
                    Text(stringResource(R.string.stats_empty))
                    return@Column
                }
                Title(stringResource(R.string.stats_today))
                StatLine(stringResource(R.string.stats_row_time), duration(stats.millisToday), "statsTodayTime")
                StatLine(stringResource(R.string.stats_row_solved), stats.solvedToday.toString(), "statsTodaySolved")
                StatLine(stringResource(R.string.stats_row_checks), stats.checksToday.toString(), "statsTodayChecks")
                HorizontalDivider()
                Title(stringResource(R.string.stats_this_week))
                StatLine(stringResource(R.string.stats_row_time), duration(stats.millisThisWeek), "statsWeekTime")
                Note(stringResource(R.string.stats_week_compare, duration(stats.millisLastWeekSoFar)))
                StatLine(stringResource(R.string.stats_tile_solved), stats.solvedThisWeek.toString(), "statsWeekSolved")
                Note(stringResource(R.string.stats_week_compare_count, stats.solvedLastWeekSoFar))
                StatLine(stringResource(R.string.stats_row_checks), stats.checksThisWeek.toString(), "statsWeekChecks")
                StatLine(stringResource(R.string.stats_tile_sections), stats.readThisWeek.toString(), "statsWeekRead")
                // Skipped when there are no sections, so a "0 of 0" line never appears.
                if (stats.totalSections > 0) Note(stringResource(R.string.stats_sections_total, stats.totalSectionsRead, stats.totalSections))
                StatLine(stringResource(R.string.stats_tile_streak), pluralStringResource(R.plurals.stats_days_count, stats.currentStreak), "statsStreak")
                StatLine(stringResource(R.string.stats_tile_longest), pluralStringResource(R.plurals.stats_days_count, stats.longestStreak), "statsLongest")
                StatLine(stringResource(R.string.stats_all_time), duration(stats.totalMillis), "statsTotalTime")
                // A trackingSince of zero or less counts as no start. Otherwise the epoch
                // milliseconds are formatted with the default locale's date format.
                Note(
                    if (stats.trackingSince > 0) stringResource(R.string.stats_since, java.text.DateFormat.getDateInstance().format(java.util.Date(stats.trackingSince)))
                    else stringResource(R.string.stats_since_none),
                )
                HorizontalDivider()
                DayCharts(stats)
                HorizontalDivider()
                YearCalendar(stats)
                HorizontalDivider()
                Title(stringResource(R.string.stats_grades_title))
                Note(stringResource(R.string.stats_grades_body))
                // The index in gradeCounts is the grade itself. For counts [2, 0, 5], grade 0 gets
                // a bar 2/5 wide, grade 1 gets no bar and grade 2 fills the row.
                stats.gradeCounts.forEachIndexed { grade, count ->
                    Row(Modifier.fillMaxWidth().testTag("statsGrade:$grade"), verticalAlignment = Alignment.CenterVertically) {
                        Text(stringResource(R.string.stats_grades_points, grade), Modifier.width(48.dp), style = MaterialTheme.typography.bodyMedium)
                        // Recomputed for each row. coerceAtLeast(1) keeps the division defined
                        // when every count is 0, and max() is only reached when the list has an
                        // entry.
                        val most = stats.gradeCounts.max().coerceAtLeast(1)
                        Box(Modifier.weight(1f).height(12.dp)) {
                            // The bar's width is the count's share of the largest count. A zero
                            // count draws no inner box at all.
                            if (count > 0) Box(Modifier.fillMaxWidth(count.toFloat() / most).fillMaxHeight().background(GradeColors.of(grade)))
                        }
                        Text(count.toString(), Modifier.width(48.dp), textAlign = TextAlign.End, style = MaterialTheme.typography.bodyMedium)
                    }
                }
                Note(pluralStringResource(R.plurals.stats_checks_count, stats.totalChecks))
                // The guard avoids dividing by zero. The percentage is integer and truncates: 7 of
                // 9 gives 700 / 9 = 77.
                if (stats.firstTryOf > 0) {
                    Text(stringResource(R.string.stats_first_try, stats.firstTrySolved, stats.firstTryOf, stats.firstTrySolved * 100 / stats.firstTryOf))
                }
                Text(stringResource(R.string.stats_solved_of, stats.totalSolved, stats.totalExercises))
                Text(stringResource(R.string.stats_remaining_exercises, stats.totalExercises - stats.totalSolved))
                if (stats.solvedWithoutDate > 0) Note(pluralStringResource(R.plurals.stats_without_date, stats.solvedWithoutDate))
                if (stats.unreadableExercises > 0) Note(pluralStringResource(R.plurals.stats_unreadable, stats.unreadableExercises))
                HorizontalDivider()
                Title(stringResource(R.string.stats_library_overview))
                // Only documents that are neither notes nor media count as books, both for the
                // book count and for the page sum.
                val books = stats.documents.filter { !it.isNote && !it.isMedia }
                Note(stringResource(
                    R.string.stats_books_pages,
                    pluralStringResource(R.plurals.stats_books_count, books.size),
                    pluralStringResource(R.plurals.stats_pages_count, books.sumOf { it.pageCount }),
                ))
                // Each keystroke updates query, and the list below is filtered again on
                // recomposition.
                OutlinedTextField(
                    value = query,
                    onValueChange = { query = it },
                    label = { Text(stringResource(R.string.stats_books_search)) },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth().testTag("statsSearch"),
                )
                FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    FilterChip(
                        selected = startedOnly,
                        onClick = { startedOnly = !startedOnly },
                        label = { Text(stringResource(R.string.stats_books_started)) },
                        modifier = Modifier.testTag("statsStarted"),
                    )
                    // One chip per DocumentSort entry. The when over option has no else branch, so
                    // a new entry needs its label here before this compiles.
                    DocumentSort.entries.forEach { option ->
                        FilterChip(
                            selected = sort == option,
                            onClick = { sort = option },
                            label = {
                                Text(stringResource(when (option) {
                                    DocumentSort.TIME -> R.string.stats_sort_time
                                    DocumentSort.PROGRESS -> R.string.stats_sort_progress
                                    DocumentSort.TITLE -> R.string.stats_sort_title
                                }))
                            },
                            modifier = Modifier.testTag("statsSort:${option.name}"),
                        )
                    }
                }
                Title(stringResource(R.string.stats_documents_title))
                // A document is kept when the started-only chip is off or it is started, and its
                // title contains the trimmed query, ignoring case. An empty query matches every
                // title.
                val shown = sortedDocuments(
                    stats.documents.filter { (!startedOnly || it.started) && it.title.contains(query.trim(), ignoreCase = true) },
                    sort,
                )
                // Tells apart having no documents at all from a filter that matches none.
                if (stats.documents.isEmpty()) Note(stringResource(R.string.stats_documents_none))
                else if (shown.isEmpty()) Note(stringResource(R.string.stats_books_none))
                shown.forEach { document ->
                    val progress = when {
                        document.framesUnreadable -> stringResource(R.string.stats_document_unreadable)
                        document.exercises == 0 -> stringResource(R.string.stats_document_no_exercises)
                        else -> stringResource(R.string.stats_document_solved, document.solved, document.exercises)
                    }
                    // Media rows show study time with the recording's duration; other documents
                    // show study time with the progress text above.
                    StatLine(
                        document.title,
                        if (document.isMedia) stringResource(R.string.stats_recordings, duration(document.studyMillis), duration(document.durationMs))
                        else stringResource(R.string.stats_book_details, duration(document.studyMillis), progress),
                        "statsDocument:${document.documentId}",
                    )
                    // A section count appears only for documents that have sections.
                    if (document.sections > 0) Note(stringResource(R.string.stats_book_sections, document.sectionsRead, document.sections))
                }
                // Time from removed or locked documents gets its own line only when it is above
                // zero.
                if (stats.removedDocumentsMillis > 0) {
                    StatLine(stringResource(R.string.stats_removed_documents), duration(stats.removedDocumentsMillis), "statsRemoved")
                }
                if (stats.lockedDocumentsMillis > 0) {
                    StatLine(stringResource(R.string.stats_locked_documents), duration(stats.lockedDocumentsMillis), "statsLocked")
                }
                // Built from stats.documents, not from shown, so the folder section ignores the
                // search text and the started-only chip.
                val folders = folderTotals(stats.documents)
                if (folders.isNotEmpty()) {
                    HorizontalDivider()
                    Title(stringResource(R.string.stats_folders_title))
                    Note(stringResource(R.string.stats_folders_explanation))
                    folders.forEach { (folder, millis) ->
                        val inFolder = stats.documents.filter { it.folder == folder }
                        Text(
                            stringResource(
                                R.string.stats_folder_summary, folder, duration(millis), inFolder.sumOf { it.solved },
                                inFolder.sumOf { it.exercises }, pluralStringResource(R.plurals.stats_books_count, inFolder.size),
                            ),
                            Modifier.testTag("statsFolder:$folder"),
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }
                HorizontalDivider()
                Title(stringResource(R.string.stats_how_title))
                // Four fixed explanation notes close the screen.
                listOf(R.string.stats_how_time, R.string.stats_how_solved, R.string.stats_how_read, R.string.stats_how_streak)
                    .forEach { Note(stringResource(it)) }
            }
        }
    }
}

/**
 * A section heading in titleMedium; it is internal, so other screens in the module can use it.
 */
@Composable
internal fun Title(text: String) {
    Text(text, style = MaterialTheme.typography.titleMedium)
}

/**
 * Small secondary text in bodySmall with the onSurfaceVariant color, used for notes under values.
 */
@Composable
internal fun Note(text: String) {
    Text(text, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
}

/**
 * A label and value pair. The label takes the spare width through weight(1f), so a long title
 * wraps and the value stays at the end. tag names the row for tests.
 */
@Composable
private fun StatLine(label: String, value: String, tag: String) {
    Row(Modifier.fillMaxWidth().testTag(tag), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label, Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
        Text(value, style = MaterialTheme.typography.bodyMedium)
    }
}

@Composable
internal fun duration(millis: Long): String {
    // Integer division truncates: 119_999 ms is 1 minute.
    val minutes = millis / 60_000L
    return when {
        // A positive span under a minute gets its own text, while exactly 0 ms falls through and
        // shows as 0 minutes.
        minutes < 1 && millis > 0 -> stringResource(R.string.stats_duration_under_minute)
        minutes < 60 -> stringResource(R.string.stats_duration_minutes, minutes.toInt())
        // Whole hours drop the minutes: 120 minutes shows as 2 hours, while 135 minutes shows as 2
        // hours and 15 minutes.
        minutes % 60 == 0L -> stringResource(R.string.stats_duration_hours, (minutes / 60).toInt())
        else -> stringResource(R.string.stats_duration_hours_minutes, (minutes / 60).toInt(), (minutes % 60).toInt())
    }
}

/** The documents in [sort]'s order: most time, furthest progress, or title; ties go by title. */
internal fun sortedDocuments(documents: List<DocumentStats>, sort: DocumentSort): List<DocumentStats> {
    // A case-insensitive title order; it is the TITLE sort and breaks ties in the other two.
    val byTitle = compareBy<DocumentStats, String>(String.CASE_INSENSITIVE_ORDER) { it.title }
    return documents.sortedWith(
        when (sort) {
            // Most study time first. For A at 5 min, b at 5 min and C at 10 min the order is C, A,
            // b.
            DocumentSort.TIME -> compareByDescending<DocumentStats> { it.studyMillis }.then(byTitle)
            DocumentSort.PROGRESS -> compareByDescending<DocumentStats> { it.progress }.then(byTitle)
            DocumentSort.TITLE -> byTitle
        },
    )
}

/** Study time of each folder, by folder name; documents outside folders are not listed. */
@Suppress("UNCHECKED_CAST")
internal fun folderTotals(documents: List<DocumentStats>): List<Pair<String, Long>> {
    // The !! follows the filter on non-null folders. groupBy keeps folders in first-seen order
    // before the sort, and each folder's study time is summed.
    val totals = documents.filter { it.folder != null }.groupBy { it.folder!! }
        .map { (folder, docs) -> folder to docs.sumOf { it.studyMillis } }
    // Each folder reaches this comparator as a pair of its lowercased name and its name as
    // written. The casts to Comparable<Any?> are unchecked, which the Suppress annotation covers.
    val order = FolderStatisticsThenBy(FolderStatisticsCompareBy())
    return totals.sortedWith { a, b ->
        order.compare(
            Pair(a.first.lowercase() as Comparable<Any?>, a.first),
            Pair(b.first.lowercase() as Comparable<Any?>, b.first),
        )
    }
}
