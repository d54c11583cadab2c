/*
 * Tests StatisticsLoader over a real app container. Each test points user.home at a fresh temp
 * folder, starts MathCanvasApplication, installs or imports a document, records study time or
 * marks, and loads statistics from the library, the work store and a snapshot of study time. The
 * tests cover the cap on each recording with daily totals, time in locked folders kept apart until
 * unlocking, section read marks, and checks stored without a time.
 */
package com.belbetix.mathcanvas.store

import com.belbetix.mathcanvas.AppContainer
import com.belbetix.mathcanvas.MathCanvasApplication
import com.belbetix.mathcanvas.model.ContextRect
import com.belbetix.mathcanvas.model.ExerciseStatistics
import com.belbetix.mathcanvas.model.GradingResult
import com.belbetix.mathcanvas.model.StudyContext
import com.belbetix.mathcanvas.model.StudyContextKind
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.store.curriculum.CurriculumLibrary
import com.belbetix.mathcanvas.ui.study.readCurrentMarks
import com.belbetix.mathcanvas.ui.study.writeMark
import java.nio.file.Files
import java.time.LocalDate
import java.time.ZoneId
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import kotlinx.coroutines.runBlocking

class StudyStatisticsTest {

    @Test
    fun studyTimeOnAWorkbookShowsInItsDayAndDocument() {
        withWorkbook { container, document ->
            val zone = ZoneId.systemDefault()
            val today = LocalDate.now(zone)
            // Noon today in the system zone, so both recordings, an hour apart, fall on today.
            val noon = today.atTime(12, 0).atZone(zone).toInstant().toEpochMilli()
            // Each recording counts for five minutes at most.
            container.studyTime.record(document.id, noon, 4 * 60_000L)
            // The 4 minutes count in full and the 20 are capped at 5, so the total is 4 + 5 = 9
            // minutes.
            container.studyTime.record(document.id, noon + 3_600_000L, 20 * 60_000L)

            val stats = StatisticsLoader.load(container.library, container.work, container.studyTime.snapshot(), today, zone)
            assertEquals(9 * 60_000L, stats.totalMillis)
            assertEquals(9 * 60_000L, stats.millisByDay[today])
            val row = stats.documents.single { it.documentId == document.id }
            // The workbook's row shows the same 9 minutes and its 21 exercises.
            assertEquals(9 * 60_000L to 21, row.studyMillis to row.exercises)
        }
    }

    @Test
    fun timeInALockedFolderCountsApartUntilTheFolderIsUnlocked() {
        // A fresh home folder gives the app an empty profile for this test alone.
        System.setProperty("user.home", Files.createTempDirectory("stats").toFile().path)
        val container = MathCanvasApplication().apply { onCreate() }.container
        runBlocking {
            container.library.createFolder("Private")
            val book = container.library.import("a.pdf", { it.write("%PDF-1.4".toByteArray()) }, "a", 1, "Private")
            container.studyTime.record(book.id, System.currentTimeMillis(), 60_000L)
            // The lock comes after the recording, so the minute already belongs to a book that
            // will be hidden.
            container.folderLocks.lockWithNewPassword("Private", "secret")
            container.folderLocks.lockNow()
            // As the Statistics screen loads it: the shelf's locks tell which books are hidden.
            suspend fun load() = StatisticsLoader.load(
                container.library, container.work, container.studyTime.snapshot(), hidden = container.visibleLibrary::hidesBook,
            )
            // While the folder is locked, the minute goes to lockedDocumentsMillis, the book has
            // no row, and nothing counts as removed.
            val locked = load()
            assertEquals(listOf(60_000L, 0L), listOf(locked.lockedDocumentsMillis, locked.removedDocumentsMillis))
            assertTrue(locked.documents.none { it.documentId == book.id })
            container.folderLocks.unlock("secret")
            // After unlocking, the locked total is empty again and the row returns with its
            // folder.
            val open = load()
            assertEquals(0L, open.lockedDocumentsMillis)
            assertEquals(60_000L to "Private", open.documents.single { it.documentId == book.id }.let { it.studyMillis to it.folder })
        }
    }

    @Test
    fun aSectionMarkedReadCountsUntilUnmarked() {
        withWorkbook { container, document ->
            val work = container.work
            // Loads without a hidden filter and pairs the sections read with the total, which is
            // 12 for this workbook.
            suspend fun sections() = StatisticsLoader.load(container.library, work, container.studyTime.snapshot())
                .let { it.totalSectionsRead to it.totalSections }
            // The contents pane marks by outline id; an id the outline lacks counts for nothing.
            writeMark(work, document.id, true, "ALG1.1.1")
            // page 1 is stored as a mark but is not an outline id, so only ALG1.1.1 counts: 1 of
            // 12.
            writeMark(work, document.id, true, "page 1")
            assertEquals(1 to 12, sections())
            // Unmarking removes ALG1.1.1 from the stored marks, while page 1 stays.
            writeMark(work, document.id, false, "ALG1.1.1")
            assertEquals(setOf("page 1"), readCurrentMarks(work, document.id).keys)
            // With only the unknown id left, none of the 12 sections count.
            assertEquals(0 to 12, sections())
        }
    }

    @Test
    fun aCheckStoredWithoutItsTimeStillCountsAsACheck() {
        // A stored check without checkedAtMs reads back with time 0; it has no day, but it was a check.
        val part = StudyContext(kind = StudyContextKind.EXERCISE, pageIndex = 0, rect = ContextRect(0f, 0f, 1f, 1f), slot = 0)
        // Builds a check for document d in which only the time varies.
        fun check(atMs: Long) = GradingResult("d", 0, atMs, 3, 3, true, "", "", "", "", emptyList())
        // Of the two checks, one is at time 0: both count, but only 1,000 is listed as a check
        // time.
        val exercise = ExerciseStatistics.of("d", listOf(part)) { listOf(check(0L), check(1_000L)) }.exercises.single()
        assertEquals(2 to listOf(1_000L), exercise.checks to exercise.checkTimes)
    }

    /** A fresh profile with the bundled ALG1-W1 workbook installed, as the curriculum installs it. */
    private fun withWorkbook(block: suspend (AppContainer, StudyDocument) -> Unit) {
        // Each call gets its own home folder, so profiles never share files.
        System.setProperty("user.home", Files.createTempDirectory("stats").toFile().path)
        val context = MathCanvasApplication().apply { onCreate() }
        runBlocking {
            // Finds the course and workbook by id; the non-null assertion fails at once if the
            // curriculum has no ALG1-W1.
            val (course, workbook) = CurriculumLibrary.curriculum(context).workbook("ALG1-W1")!!
            // The non-phone edition is the one installed.
            val edition = workbook.edition(phone = false)!!
            // Installs from the bundled asset and passes the document to block, all inside one
            // runBlocking.
            block(context.container, CurriculumLibrary.install(context, context.container, course, workbook, edition) {
                context.assets.open("curriculum/" + edition.asset)
            })
        }
    }
}
