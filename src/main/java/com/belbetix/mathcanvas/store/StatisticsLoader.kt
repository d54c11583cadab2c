package com.belbetix.mathcanvas.store

import com.belbetix.mathcanvas.model.DocumentExercises
import com.belbetix.mathcanvas.model.DocumentReading
import com.belbetix.mathcanvas.model.ExerciseStatistics
import com.belbetix.mathcanvas.model.StatisticsBuilder
import com.belbetix.mathcanvas.model.StatisticsSnapshot
import com.belbetix.mathcanvas.model.StudyContextKind
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.model.StudyLibraryStore
import com.belbetix.mathcanvas.model.StudyTimeData

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.WeekFields
import java.util.Locale
import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads what the statistics screen counts and packages it as a [StatisticsSnapshot].
 *
 * Exercise truth is read from each exercise's grades, fresh on every load. Reading progress is
 * read from each document's bundle outline and its reading marks.
 *
 * The two reads inside one document are sequential, one after the other.
 */
object StatisticsLoader {

    suspend fun load(
        library: StudyLibraryStore,
        work: WorkStore,
        time: StudyTimeData,
        today: LocalDate = LocalDate.now(),
        zone: ZoneId = ZoneId.systemDefault(),
        firstDayOfWeek: DayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek,
        hidden: (StudyDocument) -> Boolean = { false },
    ): StatisticsSnapshot = withContext(Dispatchers.IO) {
        val documents = library.allDocuments()
        // All exercise reads finish before any reading read starts, one document at a time.
        val exercises = documents.associate { it.id to exercisesOf(it, work) }
        val reading = documents.associate { it.id to readingOf(it, work) }
        // ids of the documents the caller marks as hidden
        val locked = documents.filter(hidden).map { it.id }.toSet()
        StatisticsBuilder.build(
            documents, exercises, time, today, zone, firstDayOfWeek, reading,
            locked,
        )
    }

    /** One exercise's slots and grades, or a flagged empty one if its contexts can't be read. */
    private suspend fun exercisesOf(document: StudyDocument, work: WorkStore): DocumentExercises {
        val frames = try {
            work.loadContexts(document.id).contexts
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return DocumentExercises(emptyList(), framesUnreadable = true)
        }
        // Only exercise frames get a grade lookup, but every frame is still passed to
        // ExerciseStatistics below.
        val exerciseFrames = frames.filter { it.kind == StudyContextKind.EXERCISE }
        val grades = exerciseFrames.associate { frame ->
            frame.slot to try {
                work.loadGrades(document.id, frame.slot)
            } catch (e: CancellationException) {
                throw e
            } catch (_: Exception) {
                null
            }
        }
        // grades are null where the grade book can't be read
        return ExerciseStatistics.of(document.id, frames) { frame -> grades[frame.slot] }
    }

    /** The reading record for one document, from its bundle outline and its reading marks. */
    private fun readingOf(document: StudyDocument, work: WorkStore): DocumentReading {
        // A missing outline reads as empty, which gives zero sections.
        val outline = BundleOutline.read(work, document.id).orEmpty()
        // Entries without an id are dropped, and repeated ids count once, so an outline of a, a,
        // null gives one section.
        val sections = outline.mapNotNull { it.id }.toSet()
        // With no sections, the reading marks are never read.
        if (sections.isEmpty()) return DocumentReading(sections = 0, readAtMs = emptyList())
        // unreadable marks count as no marks
        val marks = runCatching { ReadingMarks.read(work, document.id) }.getOrDefault(emptyMap())
        // only marks of the document's own sections count
        return DocumentReading(
            sections = sections.size,
            readAtMs = marks.filterKeys { it in sections }.values.toList(),
        )
    }
}
