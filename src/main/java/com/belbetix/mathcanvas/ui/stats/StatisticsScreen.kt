package com.belbetix.mathcanvas.ui.stats

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.container
import com.belbetix.mathcanvas.model.DocumentStats
import com.belbetix.mathcanvas.store.StatisticsLoader
import java.util.concurrent.CancellationException

/**
 * Study time and progress of the profile: the week's and all-time totals, the runs of study days,
 * then every document in the chosen [DocumentSort] and the totals of each folder.
 * [embedded] screens scroll inside their host; otherwise this screen scrolls on its own.
 */
@Composable
fun StatisticsScreen(embedded: Boolean = true) {
    val container = LocalContext.current.container
    var state by remember { mutableStateOf<StatsState>(StatsState.Loading) }
    var sort by rememberSaveable { mutableStateOf(DocumentSort.TIME) }
    LaunchedEffect(container) {
        state = try {
            StatsState.Ready(StatisticsLoader.load(container.library, container.work, loadStudyTime(container)))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            StatsState.Failed(e.message)
        }
    }
    val scroll = if (embedded) Modifier else Modifier.verticalScroll(rememberScrollState())
    Column(
        Modifier.fillMaxWidth().then(scroll).padding(20.dp).testTag("statisticsScreen"),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        when (val s = state) {
            StatsState.Loading -> Unit
            is StatsState.Failed -> Text(
                if (s.reason != null) stringResource(R.string.stats_failed_detail, s.reason) else stringResource(R.string.stats_failed),
                color = MaterialTheme.colorScheme.error,
            )
            is StatsState.Ready -> {
                val stats = s.snapshot
                if (!embedded) Text(stringResource(R.string.stats_intro), style = MaterialTheme.typography.bodyMedium)
                if (stats.isEmpty) {
                    Text(stringResource(R.string.stats_empty))
                    return@Column
                }
                StatLine(stringResource(R.string.stats_this_week), duration(stats.millisThisWeek), "statsWeekTime")
                StatLine(stringResource(R.string.stats_all_time), duration(stats.totalMillis), "statsTotalTime")
                StatLine(stringResource(R.string.stats_tile_solved), stats.solvedThisWeek.toString(), "statsWeekSolved")
                StatLine(stringResource(R.string.stats_tile_streak), stats.currentStreak.toString(), "statsStreak")
                StatLine(stringResource(R.string.stats_tile_longest), stats.longestStreak.toString(), "statsLongest")
                Text(
                    if (stats.trackingSince > 0) stringResource(R.string.stats_since, java.text.DateFormat.getDateInstance().format(java.util.Date(stats.trackingSince)))
                    else stringResource(R.string.stats_since_none),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
                HorizontalDivider()
                Text(stringResource(R.string.stats_documents_title), style = MaterialTheme.typography.titleMedium)
                FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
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
                sortedDocuments(stats.documents, sort).forEach { document ->
                    val progress = when {
                        document.framesUnreadable -> stringResource(R.string.stats_document_unreadable)
                        document.exercises == 0 -> stringResource(R.string.stats_document_no_exercises)
                        else -> stringResource(R.string.stats_document_solved, document.solved, document.exercises)
                    }
                    StatLine(document.title, duration(document.studyMillis) + " · " + progress, "statsDocument:${document.documentId}")
                }
                if (stats.removedDocumentsMillis > 0) {
                    StatLine(stringResource(R.string.stats_removed_documents), duration(stats.removedDocumentsMillis), "statsRemoved")
                }
                val folders = folderTotals(stats.documents)
                if (folders.isNotEmpty()) {
                    HorizontalDivider()
                    Text(stringResource(R.string.stats_folders_title), style = MaterialTheme.typography.titleMedium)
                    folders.forEach { (folder, millis) -> StatLine(folder, duration(millis), "statsFolder:$folder") }
                }
            }
        }
    }
}

@Composable
private fun StatLine(label: String, value: String, tag: String) {
    Row(Modifier.fillMaxWidth().testTag(tag), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label, Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
        Text(value, style = MaterialTheme.typography.bodyMedium)
    }
}

@Composable
private fun duration(millis: Long): String {
    val minutes = millis / 60_000L
    return when {
        minutes < 1 -> stringResource(R.string.stats_duration_under_minute)
        minutes < 60 -> stringResource(R.string.stats_duration_minutes, minutes.toInt())
        minutes % 60 == 0L -> stringResource(R.string.stats_duration_hours, (minutes / 60).toInt())
        else -> stringResource(R.string.stats_duration_hours_minutes, (minutes / 60).toInt(), (minutes % 60).toInt())
    }
}

/** The documents in [sort]'s order: most time, furthest progress, or title; ties go by title. */
internal fun sortedDocuments(documents: List<DocumentStats>, sort: DocumentSort): List<DocumentStats> {
    val byTitle = compareBy<DocumentStats, String>(String.CASE_INSENSITIVE_ORDER) { it.title }
    return documents.sortedWith(
        when (sort) {
            DocumentSort.TIME -> compareByDescending<DocumentStats> { it.studyMillis }.then(byTitle)
            DocumentSort.PROGRESS -> compareByDescending<DocumentStats> { it.progress }.then(byTitle)
            DocumentSort.TITLE -> byTitle
        },
    )
}

/** Study time of each folder, by folder name; documents outside folders are not listed. */
@Suppress("UNCHECKED_CAST")
internal fun folderTotals(documents: List<DocumentStats>): List<Pair<String, Long>> {
    val totals = documents.filter { it.folder != null }.groupBy { it.folder!! }
        .map { (folder, docs) -> folder to docs.sumOf { it.studyMillis } }
    val order = FolderStatisticsThenBy(FolderStatisticsCompareBy())
    return totals.sortedWith { a, b ->
        order.compare(
            Pair(a.first.lowercase() as Comparable<Any?>, a.first),
            Pair(b.first.lowercase() as Comparable<Any?>, b.first),
        )
    }
}
