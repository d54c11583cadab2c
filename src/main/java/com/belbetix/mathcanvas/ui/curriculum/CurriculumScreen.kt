/*
 * Builds the curriculum tab: view chips with statistics and settings buttons, the catalog and
 * download status lines, a search field, and then either the search results or the chosen view.
 * Every view is fed the live curriculum and the standing snapshot from the container. The view
 * key, chosen course and query are kept with rememberSaveable, while the open topic, the unit a
 * search hit points at, and the kind filter are plainly remembered and lost on recreation. Views
 * change screen state only through callbacks (for example, setting the course and switching to the
 * courses view), and the topic dialog at the end reads that same state. Documents, rounds and
 * exams open from coroutines launched on the screen's scope.
 */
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
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.layout.positionInParent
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
import com.belbetix.mathcanvas.model.curriculum.PathLines
import com.belbetix.mathcanvas.model.curriculum.CurriculumProgress
import com.belbetix.mathcanvas.model.curriculum.CourseProfile
import com.belbetix.mathcanvas.model.curriculum.CurriculumSearch
import com.belbetix.mathcanvas.store.curriculum.WorkbookUpdates
import com.belbetix.mathcanvas.ui.library.megabytes
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material.icons.filled.FitScreen
import androidx.compose.material.icons.filled.Fullscreen
import androidx.compose.material.icons.filled.FullscreenExit
import androidx.compose.material3.Surface
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.material.icons.filled.MyLocation
import androidx.compose.material.icons.filled.ZoomIn
import androidx.compose.material.icons.filled.ZoomOut
import androidx.compose.ui.draw.alpha
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import com.belbetix.mathcanvas.store.curriculum.CurriculumDownloads
import com.belbetix.mathcanvas.store.curriculum.CurriculumLibrary
import com.belbetix.mathcanvas.store.curriculum.CurriculumSnapshot
import com.belbetix.mathcanvas.store.curriculum.CurriculumTracker
import com.belbetix.mathcanvas.store.curriculum.InstalledWorkbook
import com.belbetix.mathcanvas.model.curriculum.CurriculumUnit
import com.belbetix.mathcanvas.model.curriculum.StudyExam
import com.belbetix.mathcanvas.model.curriculum.StudyReview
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
    // Until the container has a standing, CurriculumSnapshot.EMPTY is used, so every view draws
    // without progress instead of waiting.
    val snapshot = container.curriculumStanding.collectAsState().value ?: CurriculumSnapshot.EMPTY
    // A finished download or a new catalog reads the standing again.
    LaunchedEffect(curriculum, CurriculumDownloads.arrived) { container.checkCurriculumProgress() }
    // Only the view's key is saved; CurriculumView.of turns it back into a view on each
    // composition.
    var viewKey by rememberSaveable { mutableStateOf(CurriculumView.TODAY.key) }
    // Null shows the course list in the courses view; a code shows that course's page.
    var course by rememberSaveable { mutableStateOf<String?>(null) }
    // Non-null opens the TopicDialog at the end of this function. It is plainly remembered, so
    // recreating the screen closes the dialog.
    var topic by remember { mutableStateOf<Pair<CurriculumCourse, CurriculumTopic>?>(null) }
    // The unit a search hit shows: the course page scrolls to it once, when it is placed.
    var unit by remember { mutableStateOf<String?>(null) }
    // One scroll state is shared by the scrolling views, so the course page's unit jump scrolls
    // the same column the page sits in.
    val scroll = rememberScrollState()
    // Views receive this wrapper, which runs openDocument in a coroutine on the screen's scope so
    // that it can be called from click handlers.
    val open: (StudyDocument) -> Unit = { document -> scope.launch { openDocument(context, container, document, onOpenDocument) } }
    var query by rememberSaveable { mutableStateOf("") }
    // Unlike the query, the result-kind filter is not saved across recreation.
    var only by remember { mutableStateOf<CurriculumSearch.Kind?>(null) }
    val index = rememberSearchIndex(curriculum)
    val results = rememberSearchResults(index, query)

    Column(Modifier.fillMaxSize().padding(horizontal = 16.dp).testTag("curriculumScreen")) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The chips scroll sideways inside the weighted slot, so the two icon buttons after
            // them stay in view however many views there are.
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
        // Shows the active download's received and total byte counts as plain numbers.
        CurriculumDownloads.active?.let { active ->
            Text(stringResource(R.string.curriculum_downloading, active.title, active.received.toString(), active.bytes.toString()), style = MaterialTheme.typography.bodySmall)
        }
        CurriculumDownloads.failure?.let { failure ->
            Text(stringResource(R.string.curriculum_download_failed, failure.workbook), color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
        }
        CurriculumSearchField(query, { query = it }, Modifier.padding(vertical = 4.dp))
        HorizontalDivider()
        // The view is resolved before the query check, so the chosen view stays selected behind a
        // search and returns once the query is cleared.
        val view = CurriculumView.of(viewKey)
        // A query shows the search results in place of the view.
        if (query.isNotBlank()) {
            // The workbook plan is rebuilt only when the curriculum or the snapshot changes; each
            // workbook's edition is chosen by CurriculumLibrary for the language the state records
            // for it.
            val plan = remember(curriculum, snapshot) {
                WorkbookUpdates.plan(curriculum, snapshot.workbooks) { wb -> CurriculumLibrary.chosen(context, wb, snapshot.state.languageOf(wb.id)) }
            }
            LazyColumn(Modifier.weight(1f).fillMaxWidth().testTag("curriculumSearchResults")) {
                // While the index is still null, a waiting row keyed search:index heads the list;
                // the results section still follows it.
                if (index == null) item(key = "search:index", content = CurriculumSearchUiKt.waitIndicator)
                // Choosing a hit clears the query, so the next composition leaves search and shows
                // that course in the courses view. The unit is the first one whose id equals the
                // hit's id or that holds a topic with that id. For a unit hit no topic matches, so
                // topic is set to null, which also closes any topic dialog already open.
                searchResults(
                    curriculum, snapshot, plan, query, results, only, { only = it },
                    onCourse = { code -> course = code; query = ""; viewKey = CurriculumView.COURSES.key },
                    onFocus = { code, id -> course = code; query = ""; viewKey = CurriculumView.COURSES.key
                        // A unit hit shows its unit; a topic hit shows its unit and opens the topic's dialog.
                        curriculum.course(code)?.let { c -> c.units.firstOrNull { u -> u.id == id || u.topics.any { it.id == id } }?.let { u -> unit = u.id; topic = u.topics.firstOrNull { it.id == id }?.let { c to it } } } },
                    onOpenWorkbook = open,
                )
            }
        } else
        // The map pans and zooms in its own pane; the other views scroll.
        if (view == CurriculumView.MAP) {
            // Opening a course from the map sets it and switches to the courses view, as search
            // hits do.
            CourseMap(curriculum, snapshot, Modifier.weight(1f).fillMaxWidth().padding(vertical = 8.dp)) { course = it; viewKey = CurriculumView.COURSES.key }
        } else if (view == CurriculumView.PATH) {
            val toCourse: (String) -> Unit = { course = it; viewKey = CurriculumView.COURSES.key }
            // PathView gets the graph as a slot, and both the graph and PathView's own course
            // links use the same toCourse.
            PathView(curriculum, snapshot, container, Modifier.weight(1f).fillMaxWidth(), graph = { PathGraph(curriculum, snapshot, toCourse) }, onCourse = toCourse)
        } else Column(Modifier.weight(1f).fillMaxWidth().verticalScroll(scroll).padding(vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            when (view) {
                CurriculumView.TODAY -> TodayView(curriculum, snapshot, container, open) { c, t -> topic = c to t }
                // PATH and MAP are drawn by the branches above; this branch only keeps the when
                // exhaustive.
                CurriculumView.PATH, CurriculumView.MAP -> Unit
                CurriculumView.COURSES -> {
                    // A saved code that matches no course falls through to the list, as if no
                    // course were chosen.
                    val shown = curriculum.courses.firstOrNull { it.code == course }
                    if (shown == null) CourseList(curriculum.courses, snapshot) { course = it.code }
                    else CourseDetails(
                        shown, curriculum.profile(shown.code), snapshot, container, { course = null },
                        { r -> scope.launch { openRoundFromCourse(container, r, open) } },
                        { wb, exam -> scope.launch { openFirstUnfinishedExercise(exam, wb, container, open) } },
                        unit, { y -> unit = null; scope.launch { scroll.scrollTo(y) } },
                    ) { t -> topic = shown to t }
                }
                // Tapping a course among the rewards switches to its course page.
                CurriculumView.REWARDS -> Rewards(curriculum, snapshot) { course = it; viewKey = CurriculumView.COURSES.key }
            }
        }
    }
    // The workbook is the one for the unit that holds the topic. When no unit holds it, or that
    // workbook is not downloaded, the dialog gets null for installed.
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

/**
 * Maps each view to its chip label; the when has no else, so a new view needs a label here before
 * it compiles.
 */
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
    // Rounds due today come first, one button each, labelled with the review id and round number.
    if (snapshot.due.isNotEmpty()) {
        Text(stringResource(R.string.curriculum_due_title), style = MaterialTheme.typography.titleMedium)
        snapshot.due.forEach { round ->
            OutlinedButton(
                onClick = { scope.launch { openScheduledRound(container, round, open) } },
                modifier = Modifier.fillMaxWidth().testTag("curriculumDue:${round.status.review.id}"),
            ) { Text(stringResource(R.string.curriculum_due_round, round.status.review.id, round.status.round.n)) }
        }
    }
    // Pairs every topic of every course with its course and keeps those started but not mastered.
    // A topic with no progress entry makes the let yield null, which is not true, so it is
    // dropped.
    val started = curriculum.courses.flatMap { c -> c.units.flatMap { u -> u.topics.map { c to it } } }
        .filter { (_, t) -> snapshot.topics[t.id]?.let { it.started && !it.mastered } == true }
    // With nothing started, the topics of the first unit of the path's first course are listed
    // instead. With no followed path, pathCourses is empty, and only the due rounds (if any) show.
    val shown = started.ifEmpty { pathCourses(curriculum, snapshot).take(1).flatMap { c -> c.units.take(1).flatMap { u -> u.topics.map { c to it } } } }
    shown.forEach { (c, t) -> TopicLine(t, snapshot, onClick = { onTopic(c, t) }) }
}

@Composable
private fun TopicLine(topic: CurriculumTopic, snapshot: CurriculumSnapshot, onClick: () -> Unit) {
    // A topic without a progress entry shows its title only, with no dots or points.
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
    // An empty list shows the "none" text, and the forEach after it then draws nothing.
    if (courses.isEmpty()) Text(stringResource(R.string.curriculum_courses_none))
    courses.forEach { c -> CourseLine(null, c, snapshot, showChevron = true, onClick = { onOpen(c) }) }
}

/**
 * One course row: its title (with the search's [searchMarks] in bold), code, topics mastered
 * and points. [nested] rows sit indented under a head line; a [dimmed] row is faded, and
 * [leading] and the chevron ([showChevron]) sit at its ends.
 */
@Composable
internal fun CourseLine(
    curriculum: Curriculum?,
    course: CurriculumCourse,
    snapshot: CurriculumSnapshot,
    nested: Boolean = false,
    searchMarks: List<IntRange> = emptyList(),
    dimmed: Boolean = false,
    showChevron: Boolean = false,
    leading: (@Composable () -> Unit)? = null,
    onClick: () -> Unit,
) {
    // The shown count divides by the larger of studied and course.topicCount. Example: 3 mastered,
    // 12 studied and 10 in the course read 3/12.
    val (mastered, studied) = snapshot.courseTopics(course.code)
    val state = standing(course, snapshot)
    Row(
        Modifier.fillMaxWidth().alpha(if (dimmed) 0.5f else 1f).clickable(onClick = onClick)
            .padding(start = if (nested) 8.dp else 0.dp, top = 6.dp, bottom = 6.dp).testTag("curriculumCourse:${course.code}"),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        leading?.invoke()
        Column(Modifier.weight(1f)) {
            // The search's ranges are applied to the title by markedTitle; with the default empty
            // list the title is plain.
            Text(markedTitle(course.title, searchMarks), style = MaterialTheme.typography.titleMedium)
            Text(
                "${course.code} · $mastered/${maxOf(studied, course.topicCount)} · ${standingText(state, course)}",
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            PointsLine(snapshot.coursePoints(course.code), Modifier.fillMaxWidth())
        }
        // The chevron is auto-mirrored, so it points the other way in right-to-left layouts.
        if (showChevron) Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null, tint = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

/** Where workbook [id] stands: being fetched, queued, outdated, missing, or downloaded. */
internal fun workbookState(id: String, plan: WorkbookUpdates.Plan): WorkbookState = when {
    // The checks run in order, so an active download wins over a queued one, and an id that is
    // both in updateIds and in missingIds reads as UPDATE. Any id named by neither the downloads
    // nor the plan counts as downloaded.
    CurriculumDownloads.active?.workbook == id -> WorkbookState.DOWNLOADING
    id in CurriculumDownloads.waiting -> WorkbookState.WAITING
    id in plan.updateIds -> WorkbookState.UPDATE
    id in plan.missingIds -> WorkbookState.MISSING
    else -> WorkbookState.DOWNLOADED
}

/**
 * The all-workbooks line: how many are downloaded, then "download all" (after a confirmation)
 * for the missing ones and "update all" for the outdated ones.
 */
@Composable
internal fun WorkbookBulkActions(plan: WorkbookUpdates.Plan, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val container = context.container
    // Whether the download-all confirmation is open; it starts closed on each new composition of
    // this function.
    var confirm by remember { mutableStateOf(false) }
    Column(modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(stringResource(R.string.curriculum_all_title), style = MaterialTheme.typography.titleSmall)
        Text(
            stringResource(R.string.curriculum_all_status, plan.installed, plan.available, plan.updates.size),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Both bulk buttons are disabled while CurriculumDownloads.running is true, so a
            // second bulk enqueue cannot be clicked during a run.
            if (plan.missing.isNotEmpty()) OutlinedButton(
                onClick = { confirm = true },
                enabled = !CurriculumDownloads.running,
                modifier = Modifier.testTag("curriculumAllDownload"),
            ) { Text(stringResource(R.string.curriculum_all_download, plan.missing.size, megabytes(plan.missingBytes))) }
            // Updating all enqueues the outdated ids straight away, without the confirmation that
            // downloading all asks for.
            if (plan.updates.isNotEmpty()) OutlinedButton(
                onClick = { CurriculumDownloads.enqueue(context, container, plan.updates.map { it.workbook.id }) },
                enabled = !CurriculumDownloads.running,
                modifier = Modifier.testTag("curriculumAllUpdate"),
            ) { Text(stringResource(R.string.curriculum_all_update, plan.updates.size)) }
        }
    }
    // Confirming closes the dialog first and then enqueues the ids of every missing workbook in
    // the plan.
    if (confirm) AlertDialog(
        onDismissRequest = { confirm = false },
        title = { Text(stringResource(R.string.curriculum_all_confirm_title)) },
        text = { Text(stringResource(R.string.curriculum_all_confirm_body, plan.missing.size, megabytes(plan.missingBytes))) },
        confirmButton = {
            TextButton(onClick = { confirm = false; CurriculumDownloads.enqueue(context, container, plan.missing.map { it.workbook.id }) }) {
                Text(stringResource(R.string.curriculum_all_confirm))
            }
        },
        dismissButton = { TextButton(onClick = { confirm = false }) { Text(stringResource(R.string.common_cancel)) } },
    )
}

/**
 * A course's workbooks (with their download buttons), its units' topics with each unit's review,
 * and its course exams.
 */
@Composable
private fun CourseDetails(
    course: CurriculumCourse,
    profile: CourseProfile?,
    snapshot: CurriculumSnapshot,
    container: AppContainer,
    onBack: () -> Unit,
    onRound: (ScheduledRound) -> Unit,
    onExam: (InstalledWorkbook, StudyExam) -> Unit,
    focus: String?,
    onFocus: (Int) -> Unit,
    onTopic: (CurriculumTopic) -> Unit,
) {
    val context = LocalContext.current
    TextButton(onClick = onBack) { Text(stringResource(R.string.curriculum_view_courses)) }
    Text(course.title, style = MaterialTheme.typography.headlineSmall)
    var perfectInfo by remember { mutableStateOf(false) }
    // The badge shows only when the course has a perfect edition among the editions
    // CurriculumLibrary chooses for each workbook's recorded language; tapping it opens the
    // explanation dialog.
    if (course.hasPerfectEdition { CurriculumLibrary.chosen(context, it, snapshot.state.languageOf(it.id)) }) PerfectQualityBadge { perfectInfo = true }
    if (perfectInfo) PerfectQualityInfoDialog { perfectInfo = false }
    var ratingInfo by remember { mutableStateOf(false) }
    // first is the mastered half of the pair that CourseLine also reads.
    val mastered = snapshot.courseTopics(course.code).first
    // Progress is mastered over the course's topic count; for example, 4 of 10 gives 0.4. A course
    // with no topics gives 0 instead of dividing by zero.
    CourseProfileCard(
        profile,
        progress = if (course.topicCount > 0) mastered.toFloat() / course.topicCount else 0f,
        done = standing(course, snapshot) == CourseStanding.DONE,
        onInfo = { ratingInfo = true },
    )
    if (ratingInfo) RatingInfoDialog(profile, course.title) { ratingInfo = false }
    if (course.exams.isNotEmpty()) Text(stringResource(R.string.curriculum_course_exams, examNames(course.exams).joinToString(", ")), style = MaterialTheme.typography.bodySmall)
    course.workbooks.forEach { workbook ->
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.curriculum_workbook, workbook.n, workbook.title), Modifier.weight(1f))
            // A downloaded workbook shows its state text, and one being fetched or queued offers
            // cancel. An available one offers download with its size in whole KB (153600 bytes
            // shows 150 KB). Otherwise the row holds only its title.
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
    // The unit heading reports its y in its parent, the scrolling column this page is drawn into,
    // so the screen can scroll to the unit a search hit chose.
    course.units.forEach { unit ->
        Text("${unit.n}. ${unit.title}", style = MaterialTheme.typography.titleSmall, modifier = Modifier.padding(top = 8.dp).onPlaced { if (unit.id == focus) onFocus(it.positionInParent().y.toInt()) })
        PointsLine(snapshot.unitPoints(unit.id), Modifier.fillMaxWidth())
        unit.topics.forEach { t -> TopicLine(t, snapshot) { onTopic(t) } }
        // A unit's reviews come from the study of its downloaded workbook, so a unit whose
        // workbook is not downloaded shows no review block.
        val installed = course.workbookOf(unit.id)?.let { snapshot.workbooks[it.id] }
        val reviews = installed?.study?.reviewsOf(unit.id).orEmpty()
        if (reviews.isNotEmpty()) UnitReview(unit, reviews, snapshot, container, onRound)
    }
    // The course exams of its downloaded workbooks: points, questions checked, and whether passed.
    val exams = course.workbooks.mapNotNull { snapshot.workbooks[it.id] }.flatMap { wb -> wb.study?.exams.orEmpty().map { wb to it } }
    // Each exam is paired with the downloaded workbook it came from; workbooks that are not
    // downloaded, or have no study, add none.
    if (exams.isNotEmpty()) Text(stringResource(R.string.curriculum_exams), style = MaterialTheme.typography.titleSmall, modifier = Modifier.padding(top = 8.dp))
    // Exams are numbered by position across all downloaded workbooks, so adding a workbook can
    // shift the numbers of the exams after it.
    exams.forEachIndexed { i, (wb, exam) ->
        Column(Modifier.fillMaxWidth().clickable { onExam(wb, exam) }.padding(vertical = 6.dp).testTag("curriculumExam:${exam.id}")) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(stringResource(R.string.curriculum_exam, i + 1), Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
                if (snapshot.examPassed(wb, exam)) Text(stringResource(R.string.curriculum_exam_passed), color = MaterialTheme.colorScheme.primary)
            }
            // A question counts as checked when its score has a non-null last value.
            Text(
                stringResource(R.string.curriculum_exam_progress, exam.exercises.count { wb.score(it)?.last != null }, exam.exercises.size),
                style = MaterialTheme.typography.bodySmall,
            )
            PointsLine(snapshot.examPoints(wb, exam), Modifier.fillMaxWidth())
        }
    }
}

/**
 * A unit's review: before the unit is finished, the button that finishes it; after, its rounds
 * (a locked one cannot be opened yet) and, while not every topic is mastered, the button that
 * reopens it.
 */
@Composable
private fun UnitReview(
    unit: CurriculumUnit,
    reviews: List<StudyReview>,
    snapshot: CurriculumSnapshot,
    container: AppContainer,
    onRound: (ScheduledRound) -> Unit,
) {
    // An unfinished unit shows only the finish button and returns, so rounds and the reopen button
    // appear only after finishing. Both buttons ask the container to recheck progress right after
    // changing the unit.
    if (unit.id !in snapshot.state.finished) {
        TextButton(onClick = { CurriculumTracker.finishUnit(container, unit.id); container.checkCurriculumProgress() }, modifier = Modifier.testTag("curriculumFinishUnit:${unit.id}")) {
            Text(stringResource(R.string.curriculum_finish_unit))
        }
        return
    }
    Text(stringResource(R.string.curriculum_unit_review), style = MaterialTheme.typography.titleSmall)
    // The rounds of all the unit's reviews are listed in one run, review by review.
    reviews.flatMap { snapshot.roundsOf(it.id) }.forEach { round ->
        val status = round.status
        val state = when (status.state) {
            CurriculumProgress.RoundState.LOCKED -> stringResource(R.string.curriculum_round_state_locked)
            CurriculumProgress.RoundState.UPCOMING -> stringResource(R.string.curriculum_round_state_upcoming, status.dueOn?.toString().orEmpty())
            CurriculumProgress.RoundState.DUE -> stringResource(R.string.curriculum_round_state_due)
            CurriculumProgress.RoundState.DONE -> stringResource(R.string.curriculum_round_state_done)
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Locked rounds are drawn but disabled; every other state can be opened.
            TextButton(
                onClick = { onRound(round) },
                enabled = status.state != CurriculumProgress.RoundState.LOCKED,
                modifier = Modifier.testTag("curriculumCourseRound:${status.review.id}:${status.round.n}"),
            ) { Text(stringResource(R.string.curriculum_round, status.round.n) + " · " + state) }
            PointsLine(snapshot.roundPoints(round), Modifier.weight(1f))
        }
    }
    // Reopen is offered while fewer topics are mastered than the unit holds; for example, 5 of 6
    // shows it and 6 of 6 hides it.
    if (snapshot.topicsMastered(unit.id) < unit.topics.size) {
        TextButton(onClick = { CurriculumTracker.reopenUnit(container, unit.id); container.checkCurriculumProgress() }, modifier = Modifier.testTag("curriculumReopenUnit:${unit.id}")) {
            Text(stringResource(R.string.curriculum_reopen_unit))
        }
    }
}

/**
 * The whole curriculum as a course tree with the path's lines, moved by its camera (zoom, fit,
 * locate) as well as by hand; a tapped course is selected (its chain lit) and opens from the
 * selection bar or its node.
 */
@Composable
private fun CourseMap(curriculum: Curriculum, snapshot: CurriculumSnapshot, modifier: Modifier, onOpen: (String) -> Unit) {
    // The map lays out every course of the curriculum, in catalog order, and is rebuilt only when
    // the curriculum changes.
    val layout = remember(curriculum) { MapLayout.of(curriculum, curriculum.courses.map { it.code }) }
    // Null when the plan gives no path lines; the legend, the locate fallback and the initial
    // focus are then all absent.
    val lines = remember(curriculum, snapshot.state.plan) { PathLines.of(curriculum, snapshot.state.plan) }
    // MapViewState is remembered here, above MapFrame, so the selection, the camera and the
    // full-screen flag survive the content moving into and out of the full-screen dialog.
    val state = remember { MapViewState() }
    val selected = state.selected
    var focus by rememberSaveable { mutableStateOf<Int?>(null) }
    var legend by remember { mutableStateOf(false) }
    // On the whole screen the same map sits in a window-filling dialog.
    MapFrame(state.fullScreen, { state.fullScreen = false }) {
        // In full screen the caller's modifier, with its weight and padding, is replaced so that
        // the column fills the dialog.
        Column((if (state.fullScreen) Modifier.fillMaxSize().padding(8.dp) else modifier).testTag("curriculumMap"), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(Modifier.weight(1f)) { lines?.let { PathLegend(curriculum, it, focus) { line -> focus = line } } }
                // The zoom and fit buttons only send commands to the camera, which CourseTree then
                // follows.
                IconButton(onClick = { state.camera.zoomIn() }, modifier = Modifier.testTag("curriculumMapZoomIn")) { Icon(Icons.Filled.ZoomIn, stringResource(R.string.curriculum_map_zoom_in)) }
                IconButton(onClick = { state.camera.zoomOut() }, modifier = Modifier.testTag("curriculumMapZoomOut")) { Icon(Icons.Filled.ZoomOut, stringResource(R.string.curriculum_map_zoom_out)) }
                IconButton(onClick = { state.camera.fit() }, modifier = Modifier.testTag("curriculumMapFit")) { Icon(Icons.Filled.FitScreen, stringResource(R.string.curriculum_map_fit)) }
                IconButton(onClick = { state.fullScreen = !state.fullScreen }, modifier = Modifier.testTag("curriculumMapFullScreen")) {
                    Icon(if (state.fullScreen) Icons.Filled.FullscreenExit else Icons.Filled.Fullscreen, stringResource(R.string.curriculum_map_full_screen))
                }
                (selected ?: lines?.start)?.let { code ->
                    IconButton(onClick = { state.camera.focus(code) }, modifier = Modifier.testTag("curriculumMapLocate")) { Icon(Icons.Filled.MyLocation, stringResource(R.string.curriculum_map_locate)) }
                }
                TextButton(onClick = { legend = true }, modifier = Modifier.testTag("curriculumMapLegend"), content = { `ComposableSingletons$CurriculumMapViewKt`.legendButtonText() })
            }
            // The key "map" is the name under which the camera keeps this tree's view.
            CourseTree(
                curriculum, layout, snapshot, lines, focus, state.camera, key = "map",
                modifier = Modifier.weight(1f).fillMaxWidth(),
                selected = selected,
                onSelect = { state.selected = it },
                onOpenCourse = onOpen,
                initialFocus = lines?.start,
            )
            // The bar shows only while a course is selected, and clearing it resets the selection
            // in MapViewState.
            selected?.let { code -> SelectedCourseBar(curriculum, code, snapshot, onOpen = { onOpen(code) }, onClear = { state.selected = null }) }
        }
    }
    if (legend) AlertDialog(
        onDismissRequest = { legend = false },
        title = `ComposableSingletons$CurriculumMapViewKt`.legendTitleText,
        text = `ComposableSingletons$CurriculumMapViewKt`.legendText,
        confirmButton = { TextButton(onClick = { legend = false }, content = `ComposableSingletons$CurriculumMapViewKt`.closeButtonText) },
    )
}

/** Shows [content] in place, or on the whole window while [fullScreen]. */
@Composable
private fun MapFrame(fullScreen: Boolean, onExit: () -> Unit, content: @Composable () -> Unit) {
    // Outside full screen the content composes in place. Otherwise it composes inside a dialog
    // without the platform's default width, so the same content fills the window.
    if (!fullScreen) return content()
    Dialog(onDismissRequest = onExit, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Surface(Modifier.fillMaxSize()) { content() }
    }
}

/** The followed path's courses as a graph with its goal lines, fitted to a short band. */
@Composable
private fun PathGraph(curriculum: Curriculum, snapshot: CurriculumSnapshot, onOpen: (String) -> Unit) {
    // No path lines, or a path with no courses, draws no graph at all.
    val lines = remember(curriculum, snapshot.state.plan) { PathLines.of(curriculum, snapshot.state.plan) } ?: return
    if (lines.courses.isEmpty()) return
    val layout = remember(curriculum, lines) { MapLayout.of(curriculum, lines.courses) }
    // Tapping the selected course again clears it; tapping another one selects that one instead.
    var selected by rememberSaveable { mutableStateOf<String?>(null) }
    CourseGraph(
        curriculum, layout, snapshot, lines, focus = null, tag = "curriculumPathGraph", fitHeight = 320.dp,
        selected = selected, onSelect = { selected = if (selected == it) null else it }, onOpenCourse = onOpen,
    )
}

/** Professor Euler's trophy card, which opens the full trophy dialog, and the card collection. */
@Composable
private fun Rewards(curriculum: Curriculum, snapshot: CurriculumSnapshot, onOpenCourse: (String) -> Unit) {
    // Both dialog flags are saved, so an open trophy or card dialog comes back after recreation.
    var open by rememberSaveable { mutableStateOf(false) }
    var cards by rememberSaveable { mutableStateOf(false) }
    BelbeTixCard(snapshot) { open = true }
    if (open) BelbeTixDialog(snapshot) { open = false }
    OutlinedButton(onClick = { cards = true }, modifier = Modifier.fillMaxWidth().testTag("curriculumCollectionOpen")) { Text(stringResource(R.string.curriculum_cards_open)) }
    // Choosing a card closes the collection before opening that course's page.
    if (cards) CollectionCardsDialog(curriculum, snapshot, onDismiss = { cards = false }) { code -> cards = false; onOpenCourse(code) }
}

/** Opens the first exercise of [round] not yet solved in full, or its first one. */
internal suspend fun openRound(container: AppContainer, round: ScheduledRound, onOpen: (StudyDocument) -> Unit) {
    val workbook = round.workbook
    val exercises = round.status.round.exercises
    // The target is the first exercise whose best score is not CurriculumLibrary.FULL_SCORE,
    // counting an unscored one as not full; when every exercise is full, the first one is used. An
    // empty round gives null.
    val target = exercises.firstOrNull { workbook.score(it)?.best != CurriculumLibrary.FULL_SCORE } ?: exercises.firstOrNull()
    target?.let { workbook.study?.frameKeys?.get(it.frame) }?.let { key ->
        CurriculumLibrary.prepareExercise(container, workbook.document, key)
    }
    // The workbook document opens in every case. The exercise is prepared first only when a target
    // exists and the study has a frame key for its frame.
    onOpen(workbook.document)
}
