package com.belbetix.mathcanvas.model

import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters

/**
 * Pure builder for the statistics view. It turns the raw persisted study state
 * into an immutable snapshot: per-document time, time by day, solved/checked/
 * first-try counts. It uses no repositories and no clock; the current day and
 * zone are passed in.
 */
object StatisticsBuilder {

    /** First day of the week containing [day], where weeks start on [firstDayOfWeek]. */
    fun weekStart(day: LocalDate, firstDayOfWeek: DayOfWeek): LocalDate =
        day.with(TemporalAdjusters.previousOrSame(firstDayOfWeek))

    fun build(
        documents: List<StudyDocument>,
        exercises: Map<String, DocumentExercises>,
        time: StudyTimeData,
        today: LocalDate,
        zone: ZoneId,
        firstDayOfWeek: DayOfWeek,
        // Reading progress per document; empty by default.
        reading: Map<String, DocumentReading> = emptyMap(),
        // IDs of documents in locked folders: left out of the per-document list and
        // of the orphan time; their study time is summed separately.
        locked: Set<String> = emptySet(),
    ): StatisticsSnapshot {
        // Each document ID with study time falls in exactly one bucket: listed per document,
        // orphan time, or locked time.
        val studyMillis = time.millisByDocument()
        // Flattened over every entry in exercises, so the totals and daily charts also count
        // exercises of locked documents and of documents missing from documents.
        val all = exercises.values.flatMap { it.exercises }

        // Daily checks: one contribution per check timestamp, grouped by day.
        val checksByDay = mutableMapOf<LocalDate, Int>()
        // Counts timestamps, not exercises: one exercise checked three times on the same day adds
        // 3 to that day.
        for (exercise in all) for (ms in exercise.checkTimes) {
            val d = dayOf(zone, ms)
            checksByDay[d] = (checksByDay[d] ?: 0) + 1
        }
        // Daily completions, by the moment of the first correct check; solved exercises
        // without a timestamp do not enter the chart.
        val solvedByDay = mutableMapOf<LocalDate, Int>()
        for (exercise in all.filter { it.solved }) {
            exercise.solvedAtMs?.let {
                val d = dayOf(zone, it)
                solvedByDay[d] = (solvedByDay[d] ?: 0) + 1
            }
        }
        // Sections read per day = reading-log entries grouped by day. Entries without
        // a positive timestamp are skipped.
        val readByDay = mutableMapOf<LocalDate, Int>()
        for (r in reading.values) {
            r.readAtMs.filter { it > 0L }.forEach { ms ->
                val d = dayOf(zone, ms)
                readByDay[d] = (readByDay[d] ?: 0) + 1
            }
        }

        // Grade distribution over the latest grade of every checked exercise.
        val grades = MutableList(4) { 0 }
        // latestScore must lie in 0..3; any other value throws IndexOutOfBoundsException here.
        for (exercise in all) exercise.latestScore?.let { grades[it]++ }

        // Per-document stats, locked documents excluded.
        val documentStats = documents.filter { it.id !in locked }.map { doc ->
            val exercises = exercises[doc.id]
            // A document with no exercise entry gets zero counts. The list is then ordered by
            // study time, then by solved count, then by title ignoring case, so titles that differ
            // only in case sort together.
            DocumentStats(
                documentId = doc.id,
                title = doc.title,
                studyMillis = studyMillis[doc.id] ?: 0L,
                exercises = exercises?.exercises?.size ?: 0,
                solved = exercises?.solved ?: 0,
                checks = exercises?.exercises?.sumOf { it.checks } ?: 0,
                unreadable = exercises?.unreadable ?: 0,
                framesUnreadable = exercises?.framesUnreadable ?: false,
                folder = doc.folder,
                pageCount = doc.pageCount,
                kind = doc.kind,
                durationMs = doc.durationMs,
                sections = reading[doc.id]?.sections ?: 0,
                sectionsRead = reading[doc.id]?.read ?: 0,
            )
        }.sortedWith(
            compareByDescending<DocumentStats> { it.studyMillis }
                .thenByDescending { it.solved }
                .thenBy { it.title.lowercase() },
        )

        // IDs of the documents present and not locked.
        val unlockedIds = documents.map { it.id }.toSet() - locked
        // First-try rate: only solved exercises with known history count.
        val graded = all.filter { it.solved && it.historyKnown }
        // Time of documents that are neither present nor locked.
        val orphan = studyMillis.filterKeys { it !in unlockedIds && it !in locked }.values.sum()
        // Time spent on locked documents, summed separately.
        val lockedMillis = studyMillis.filterKeys { it in locked }.values.sum()

        // millisByDay keeps only days whose summed time is positive, so idle days are absent
        // rather than zero.
        return StatisticsSnapshot(
            today = today,
            firstDayOfWeek = firstDayOfWeek,
            documents = documentStats,
            removedDocumentsMillis = orphan,
            millisByDay = time.days.mapValues { (_, byDoc) -> byDoc.values.sum() }
                .filterValues { it > 0 },
            solvedByDay = solvedByDay,
            checksByDay = checksByDay,
            // Solved exercises without a known completion time.
            solvedWithoutDate = all.count { it.solved && it.solvedAtMs == null },
            totalMillis = time.totalMillis,
            totalExercises = all.size,
            totalSolved = all.count { it.solved },
            totalChecks = all.sumOf { it.checks },
            firstTrySolved = graded.count { it.firstTry },
            firstTryOf = graded.size,
            trackingSince = time.since,
            unreadableExercises = exercises.values.sumOf { it.unreadable },
            readByDay = readByDay,
            gradeCounts = grades,
            totalSections = documentStats.sumOf { it.sections },
            totalSectionsRead = documentStats.sumOf { it.sectionsRead },
            lockedDocumentsMillis = lockedMillis,
        )
    }

    /**
     * Days follow the given zone: an instant at 23:30 UTC counts toward the next day in a UTC+2
     * zone.
     */
    private fun dayOf(zone: ZoneId, epochMillis: Long): LocalDate =
        Instant.ofEpochMilli(epochMillis).atZone(zone).toLocalDate()
}
