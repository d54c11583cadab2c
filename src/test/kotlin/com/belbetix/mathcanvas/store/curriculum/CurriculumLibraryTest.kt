/*
 * Tests the curriculum layer over a whole app started in its own temp home folder. It covers the
 * shipped curriculum's courses, path, map, translated texts and rewards; installing a workbook
 * edition from the app's assets; opening exercises and review rounds; tracking progress with
 * CurriculumTracker; and a catalog refresh when no host answers. Installs and reads share the
 * app's container, so the steps within each test depend on their order.
 */
package com.belbetix.mathcanvas.store.curriculum

import com.belbetix.mathcanvas.AppContainer
import com.belbetix.mathcanvas.MathCanvasApplication
import com.belbetix.mathcanvas.model.curriculum.Curriculum
import com.belbetix.mathcanvas.model.curriculum.CurriculumPaths
import com.belbetix.mathcanvas.model.curriculum.CurriculumPlan
import com.belbetix.mathcanvas.model.curriculum.CurriculumProgress.RoundState
import com.belbetix.mathcanvas.model.curriculum.ExerciseKinds
import com.belbetix.mathcanvas.model.curriculum.MapLayout
import com.belbetix.mathcanvas.store.library.LibraryException
import com.belbetix.mathcanvas.store.library.LibraryProblem
import com.belbetix.mathcanvas.ui.curriculum.openFirstUnfinishedExercise
import com.belbetix.mathcanvas.ui.curriculum.openRound
import java.io.ByteArrayInputStream
import java.nio.file.Files
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertTrue
import kotlinx.coroutines.runBlocking

class CurriculumLibraryTest {
    private val dir = Files.createTempDirectory("curriculum").toFile()
    // The whole app in a folder of its own, as on a machine of its own.
    private val context = run {
        // user.home must be set before onCreate so the app's files land in dir.
        System.setProperty("user.home", dir.path)
        MathCanvasApplication().apply { onCreate() }
    }
    /**
     * The course codes in the order the curriculum lists them.
     */
    private val codes = listOf("ALG1", "GEO1", "CALC1", "LA1", "PROB1")

    @Test
    fun theShippedCurriculumGivesCoursesPathMapAndRewards() {
        val curriculum = CurriculumLibrary.curriculum(context)
        assertEquals(codes, curriculum.courses.map { it.code })
        assertEquals(Curriculum.BOOTCAMP_WORKBOOK_ID, curriculum.bootcampWorkbook?.id)
        assertEquals(codes.toSet(), curriculum.profiles.keys)

        // The path for plan B.core must cover all five courses and put ALG1 and GEO1 before CALC1.
        val path = CurriculumPaths.of(curriculum, CurriculumPlan(null, "B.core", emptyList(), emptySet(), 0L))!!.courses
        assertEquals(codes.toSet(), path.toSet())
        assertTrue(path.indexOf("ALG1") < path.indexOf("CALC1") && path.indexOf("GEO1") < path.indexOf("CALC1"))
        // The map has a cell for each of the five courses.
        assertEquals(codes.toSet(), MapLayout.of(curriculum, codes).cells.keys)

        assertEquals(codes, CurriculumLibrary.cards(context, "en").map { it.course })
        // The first German card carries its epithet, and course texts are looked up by keys of the
        // form course.<code>.
        assertEquals("Vater der Algebra", CurriculumLibrary.cards(context, "de").first().epithet)
        assertEquals("Geometrie", CurriculumLibrary.texts(context, "de")["course.GEO1"])
        // The counts of card sets, achievements, bootcamp cards and careers pin the shipped data.
        assertEquals(3, CurriculumLibrary.cardSets(context, "en").size)
        assertEquals(99, CurriculumLibrary.achievements(context).achievements.size)
        assertEquals(100, CurriculumLibrary.bootcampAchievements(context).cards.size)
        assertEquals(listOf("data-scientist", "engineer"), CurriculumLibrary.careers(context, curriculum).flatMap { f -> f.careers.map { it.id } })
    }

    @Test
    fun anInstalledTopicOpensItsNextExerciseAndShowsToday() = withContainer { container ->
        val curriculum = CurriculumLibrary.curriculum(context)
        val (course, workbook) = curriculum.workbook("ALG1-W1")!!
        val edition = workbook.edition(phone = false)!!
        // A bundle that is not the edition's is refused before anything is stored.
        assertEquals(LibraryProblem.DAMAGED, assertFailsWith<LibraryException> {
            // Sixteen bytes that are not the edition's bundle make the install fail with DAMAGED.
            CurriculumLibrary.install(context, container, course, workbook, edition) { ByteArrayInputStream(ByteArray(16)) }
        }.problem)
        val document = CurriculumLibrary.install(context, container, course, workbook, edition) {
            context.assets.open("curriculum/" + edition.asset)
        }

        // The study data is found by the installed document's SHA-256.
        val study = CurriculumLibrary.study(context, document.sha256)!!
        // With the lambda answering false for every query, the first step of the shortest way is
        // the exercise to open.
        val next = ExerciseKinds.shortestWay(study.topic("ALG1.1.2")!!) { false }.first()
        // frameKeys maps the frame to its section and label; getValue throws if the frame has
        // none.
        val key = study.frameKeys.getValue(next.frame)
        // prepareExercise returns true and records the exercise as the document's last context.
        assertTrue(CurriculumLibrary.prepareExercise(container, document, key))
        val opened = container.work.loadContexts(document.id).contexts
            .single { it.id == container.preferences.lastContext(document.id) }
        assertEquals(key.section to key.label, opened.sectionId to opened.label)
        // The document's last page moves to the page of the opened exercise.
        assertEquals(opened.pageIndex, container.library.curriculumDocuments().single().lastPage)

        // Reads today's progress without emitting celebrations.
        val today = CurriculumTracker.read(context, container, curriculum, emitCelebrations = false)
        assertTrue("ALG1-W1" in today.workbooks)
        // ALG1 shows 0 of its 4 topics done.
        assertEquals(0 to 4, today.courseTopics("ALG1"))
    }

    @Test
    fun aCatalogCheckThatReachesNoHostSaysOffline() = runBlocking<Unit> {
        // The catalog's own hosts; the tests' setting mathcanvas.library.url sends them to this machine, where nothing answers.
        CurriculumLibrary.refresh(context, force = true)
        assertEquals(LibraryProblem.OFFLINE, CurriculumLibrary.lastCheck?.problem)
    }

    @Test
    fun aFinishedUnitOpensItsReviewAndTheExamPassesAtSeventyPercent() = withContainer { container ->
        val curriculum = CurriculumLibrary.curriculum(context)
        val (course, workbook) = curriculum.workbook("ALG1-W1")!!
        val edition = workbook.edition(phone = false)!!
        val document = CurriculumLibrary.install(context, container, course, workbook, edition) { context.assets.open("curriculum/" + edition.asset) }
        // These are lambdas, so each call reads the state again after a change.
        val read = suspend { CurriculumTracker.read(context, container, curriculum, emitCelebrations = false) }
        // The label of the context recorded as last opened for the document.
        val opened = suspend { container.work.loadContexts(document.id).contexts.single { it.id == container.preferences.lastContext(document.id) }.label }

        // Before the unit is finished its rounds are locked; finishing it makes round 1 due tomorrow.
        assertEquals(listOf(RoundState.LOCKED, RoundState.LOCKED), read().roundsOf("ALG1.1.review").map { it.status.state })
        CurriculumTracker.finishUnit(container, "ALG1.1")
        // Round 1 becomes UPCOMING, due tomorrow.
        val round = read().roundsOf("ALG1.1.review").first()
        assertEquals(RoundState.UPCOMING to CurriculumTracker.today().plusDays(1), round.status.state to round.status.dueOn)
        // Opening the round records its first exercise, label 1, as the last context.
        openRound(container, round) {}
        assertEquals("1", opened())
        // Reopening the unit locks its review rounds again.
        CurriculumTracker.reopenUnit(container, "ALG1.1")
        assertEquals(RoundState.LOCKED, read().roundsOf("ALG1.1.review").first().status.state)

        // Exam difficulties 2, 3 and 4: full marks on 2 and 4 (6 of 9, under 70%) fail; the next opened is the unchecked one.
        suspend fun grade(vararg labels: String) {
            // Gives the full self score of 3 to each ALG1.X context with one of the labels,
            // folding all the updates into one list that is written once.
            val list = container.work.loadContexts(document.id)
            container.work.writeContexts(document.id, list.contexts.filter { it.sectionId == "ALG1.X" && it.label in labels }
                .fold(list) { l, c -> l.update(c.id) { it.withSelfScore(3) } })
        }
        grade("1", "3")
        val first = read().workbooks.getValue("ALG1-W1")
        // The workbook has exactly one exam.
        val exam = first.study!!.exams.single()
        val passed = { snapshot: CurriculumSnapshot -> snapshot.examPassed(snapshot.workbooks.getValue("ALG1-W1"), exam) }
        assertFalse(passed(read()))
        // Opens the first exam exercise without a score; label 2 is the only one left.
        openFirstUnfinishedExercise(exam, first, container) {}
        assertEquals("2", opened())
        grade("2")
        // With label 2 added, all 9 of 9 points are in, above 70%, so the exam passes.
        assertTrue(passed(read()))
    }

    /**
     * Runs the block on the shared container inside runBlocking, so the tests can call suspend
     * functions directly.
     */
    private fun withContainer(block: suspend (AppContainer) -> Unit) {
        runBlocking { block(context.container) }
    }
}
