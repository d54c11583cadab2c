package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.BarChart
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.AppContainer
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.container
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.model.curriculum.Curriculum
import com.belbetix.mathcanvas.model.curriculum.CurriculumCourse
import com.belbetix.mathcanvas.model.curriculum.CurriculumPaths
import com.belbetix.mathcanvas.model.curriculum.CurriculumTopic
import com.belbetix.mathcanvas.model.curriculum.MapLayout
import com.belbetix.mathcanvas.store.curriculum.CurriculumDownloads
import com.belbetix.mathcanvas.store.curriculum.CurriculumLibrary
import com.belbetix.mathcanvas.store.curriculum.CurriculumSnapshot
import com.belbetix.mathcanvas.store.curriculum.ScheduledRound
import kotlinx.coroutines.launch

/**
 * The Curriculum tab: the catalog check line, then one of the [CurriculumView]s. A topic opens
 * its [TopicDialog], which opens the chosen exercise through [onOpenDocument].
 */
@Composable
fun CurriculumScreen(
    onOpenDocument: (StudyDocument) -> Unit,
    onOpenSettings: () -> Unit,
    onOpenStatistics: () -> Unit,
) {
    val context = LocalContext.current
    val container = context.container
    val scope = rememberCoroutineScope()
    val curriculum = rememberLiveCurriculum()
    val snapshot = container.curriculumStanding.collectAsState().value ?: CurriculumSnapshot.EMPTY
    // A finished download or a new catalog reads the standing again.
    LaunchedEffect(curriculum, CurriculumDownloads.arrived) { container.checkCurriculumProgress() }
    var viewKey by rememberSaveable { mutableStateOf(CurriculumView.TODAY.key) }
    var course by rememberSaveable { mutableStateOf<String?>(null) }
    var topic by remember { mutableStateOf<Pair<CurriculumCourse, CurriculumTopic>?>(null) }
    val open: (StudyDocument) -> Unit = { document -> scope.launch { openDocument(context, container, document, onOpenDocument) } }

    Column(Modifier.fillMaxSize().padding(horizontal = 16.dp).testTag("curriculumScreen")) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Row(Modifier.weight(1f).horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                CurriculumView.entries.forEach { view ->
                    FilterChip(
                        selected = view.key == viewKey,
                        onClick = { viewKey = view.key },
                        label = { Text(stringResource(viewName(view))) },
                        modifier = Modifier.testTag("curriculumView:${view.key}"),
                    )
                }
            }
            IconButton(onClick = onOpenStatistics) { Icon(Icons.Outlined.BarChart, stringResource(R.string.stats_title)) }
            IconButton(onClick = onOpenSettings) { Icon(Icons.Outlined.Settings, stringResource(R.string.settings_title)) }
        }
        CatalogCheckLine(curriculum)
        CurriculumDownloads.active?.let { active ->
            Text(stringResource(R.string.curriculum_downloading, active.title, active.received.toString(), active.bytes.toString()), style = MaterialTheme.typography.bodySmall)
        }
        CurriculumDownloads.failure?.let { failure ->
            Text(stringResource(R.string.curriculum_download_failed, failure.workbook), color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
        }
        HorizontalDivider()
        Column(Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState()).padding(vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            when (CurriculumView.of(viewKey)) {
                CurriculumView.TODAY -> TodayView(curriculum, snapshot, container, open) { c, t -> topic = c to t }
                CurriculumView.PATH -> CourseList(pathCourses(curriculum, snapshot), snapshot) { course = it.code; viewKey = CurriculumView.COURSES.key }
                CurriculumView.MAP -> CourseMap(curriculum) { course = it.code; viewKey = CurriculumView.COURSES.key }
                CurriculumView.COURSES -> {
                    val shown = curriculum.courses.firstOrNull { it.code == course }
                    if (shown == null) CourseList(curriculum.courses, snapshot) { course = it.code }
                    else CourseDetails(shown, snapshot, container, { course = null }) { t -> topic = shown to t }
                }
                CurriculumView.REWARDS -> Rewards(snapshot)
            }
        }
    }
    topic?.let { (c, t) ->
        val workbook = c.units.firstOrNull { u -> u.topics.any { it.id == t.id } }?.let { c.workbookOf(it.id) }
        TopicDialog(
            title = t.title,
            progress = snapshot.topics[t.id],
            installed = workbook?.let { snapshot.workbooks[it.id] },
            onDismiss = { topic = null },
            onOpen = { document -> topic = null; onOpenDocument(document) },
        )
    }
}

private fun viewName(view: CurriculumView): Int = when (view) {
    CurriculumView.TODAY -> R.string.curriculum_view_today
    CurriculumView.PATH -> R.string.curriculum_view_path
    CurriculumView.MAP -> R.string.curriculum_view_map
    CurriculumView.COURSES -> R.string.curriculum_view_courses
    CurriculumView.REWARDS -> R.string.curriculum_view_rewards
}

/** The courses of the followed path, in its order. */
private fun pathCourses(curriculum: Curriculum, snapshot: CurriculumSnapshot): List<CurriculumCourse> =
    CurriculumPaths.of(curriculum, snapshot.state.plan)?.courses.orEmpty().mapNotNull { curriculum.course(it) }

/** Reviews due today, then the started topics that are not mastered yet. */
@Composable
private fun TodayView(
    curriculum: Curriculum,
    snapshot: CurriculumSnapshot,
    container: AppContainer,
    open: (StudyDocument) -> Unit,
    onTopic: (CurriculumCourse, CurriculumTopic) -> Unit,
) {
    val scope = rememberCoroutineScope()
    if (snapshot.due.isNotEmpty()) {
        Text(stringResource(R.string.curriculum_due_title), style = MaterialTheme.typography.titleMedium)
        snapshot.due.forEach { round ->
            OutlinedButton(
                onClick = { scope.launch { openScheduledRound(container, round, open) } },
                modifier = Modifier.fillMaxWidth().testTag("curriculumDue:${round.status.review.id}"),
            ) { Text(stringResource(R.string.curriculum_due_round, round.status.review.id, round.status.round.n)) }
        }
    }
    val started = curriculum.courses.flatMap { c -> c.units.flatMap { u -> u.topics.map { c to it } } }
        .filter { (_, t) -> snapshot.topics[t.id]?.let { it.started && !it.mastered } == true }
    val shown = started.ifEmpty { pathCourses(curriculum, snapshot).take(1).flatMap { c -> c.units.take(1).flatMap { u -> u.topics.map { c to it } } } }
    shown.forEach { (c, t) -> TopicLine(t, snapshot, onClick = { onTopic(c, t) }) }
}

@Composable
private fun TopicLine(topic: CurriculumTopic, snapshot: CurriculumSnapshot, onClick: () -> Unit) {
    val progress = snapshot.topics[topic.id]
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 6.dp).testTag("curriculumTopic:${topic.id}")) {
        CurriculumMathText(topic.title, style = MaterialTheme.typography.bodyLarge)
        if (progress != null) {
            KindDots(progress.variantsMastered)
            PointsLine(progress.points, Modifier.fillMaxWidth())
        }
    }
}

@Composable
private fun CourseList(courses: List<CurriculumCourse>, snapshot: CurriculumSnapshot, onOpen: (CurriculumCourse) -> Unit) {
    if (courses.isEmpty()) Text(stringResource(R.string.curriculum_courses_none))
    courses.forEach { c ->
        val (mastered, studied) = snapshot.courseTopics(c.code)
        Column(Modifier.fillMaxWidth().clickable { onOpen(c) }.padding(vertical = 6.dp).testTag("curriculumCourse:${c.code}")) {
            Text(c.title, style = MaterialTheme.typography.titleMedium)
            Text("${c.code} · $mastered/${maxOf(studied, c.topicCount)}", style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            PointsLine(snapshot.coursePoints(c.code), Modifier.fillMaxWidth())
        }
    }
}

/** A course's workbooks (with their download buttons) and its units' topics. */
@Composable
private fun CourseDetails(
    course: CurriculumCourse,
    snapshot: CurriculumSnapshot,
    container: AppContainer,
    onBack: () -> Unit,
    onTopic: (CurriculumTopic) -> Unit,
) {
    val context = LocalContext.current
    TextButton(onClick = onBack) { Text(stringResource(R.string.curriculum_view_courses)) }
    Text(course.title, style = MaterialTheme.typography.headlineSmall)
    course.workbooks.forEach { workbook ->
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.curriculum_workbook, workbook.n, workbook.title), Modifier.weight(1f))
            when {
                workbook.id in snapshot.workbooks -> Text(stringResource(R.string.curriculum_all_state_downloaded), style = MaterialTheme.typography.bodySmall)
                CurriculumDownloads.active?.workbook == workbook.id || workbook.id in CurriculumDownloads.waiting ->
                    TextButton(onClick = { CurriculumDownloads.cancel() }) { Text(stringResource(R.string.common_cancel)) }
                workbook.available -> TextButton(
                    onClick = { CurriculumDownloads.enqueue(context, container, listOf(workbook.id)) },
                    modifier = Modifier.testTag("curriculumDownload:${workbook.id}"),
                ) { Text(stringResource(R.string.curriculum_workbook_download, "${workbook.bytes / 1024} KB")) }
            }
        }
    }
    course.units.forEach { unit ->
        Text("${unit.n}. ${unit.title}", style = MaterialTheme.typography.titleSmall, modifier = Modifier.padding(top = 8.dp))
        unit.topics.forEach { t -> TopicLine(t, snapshot) { onTopic(t) } }
    }
}

/** The courses placed on [MapLayout]'s grid, with a line for each course built upon. */
@Composable
private fun CourseMap(curriculum: Curriculum, onOpen: (CurriculumCourse) -> Unit) {
    val layout = remember(curriculum) { MapLayout.of(curriculum, curriculum.courses.map { it.code }) }
    val cellW = 150.dp
    val cellH = 80.dp
    val line = MaterialTheme.colorScheme.outline
    Box(Modifier.horizontalScroll(rememberScrollState()).size(cellW * layout.columns, cellH * layout.rows).testTag("curriculumMap")) {
        Canvas(Modifier.fillMaxSize()) {
            val w = cellW.toPx()
            val h = cellH.toPx()
            layout.edges.forEach { (from, to) ->
                val a = layout.cells[from] ?: return@forEach
                val b = layout.cells[to] ?: return@forEach
                drawLine(line, Offset((a.first + 0.5f) * w, (a.second + 0.5f) * h), Offset((b.first + 0.5f) * w, (b.second + 0.5f) * h), 2f)
            }
        }
        layout.cells.forEach { (code, cell) ->
            val c = curriculum.course(code) ?: return@forEach
            Box(
                Modifier.offset(cellW * cell.first + 8.dp, cellH * cell.second + 12.dp).size(cellW - 16.dp, cellH - 24.dp)
                    .border(1.dp, line, RoundedCornerShape(8.dp)).clickable { onOpen(c) }.testTag("curriculumMapNode:$code"),
                contentAlignment = Alignment.Center,
            ) { Text(c.title, style = MaterialTheme.typography.bodySmall, maxLines = 2) }
        }
    }
}

/** Professor Euler's trophy card; it opens the full trophy dialog. */
@Composable
private fun Rewards(snapshot: CurriculumSnapshot) {
    var open by rememberSaveable { mutableStateOf(false) }
    BelbeTixCard(snapshot) { open = true }
    if (open) BelbeTixDialog(snapshot) { open = false }
}

/** Opens the first exercise of [round] not yet solved in full, or its first one. */
internal suspend fun openRound(container: AppContainer, round: ScheduledRound, onOpen: (StudyDocument) -> Unit) {
    val workbook = round.workbook
    val exercises = round.status.round.exercises
    val target = exercises.firstOrNull { workbook.score(it)?.best != CurriculumLibrary.FULL_SCORE } ?: exercises.firstOrNull()
    target?.let { workbook.study?.frameKeys?.get(it.frame) }?.let { key ->
        CurriculumLibrary.prepareExercise(container, workbook.document, key)
    }
    onOpen(workbook.document)
}
