package com.belbetix.mathcanvas.store

import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.NewerRecordException
import com.belbetix.mathcanvas.model.StudyTimeCodec
import com.belbetix.mathcanvas.model.StudyTimeData
import com.belbetix.mathcanvas.model.StudyTimeRules
import java.io.File
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Keeps the per-day, per-document study time journal. Recorded time is
 * buffered in memory and committed to [file] through [writer] once the
 * stored snapshot has been decoded.
 */
class StudyTimeStore(
    private val file: File,
    private val writer: FileWriteQueue,
    private val scope: CoroutineScope,
    private val texts: StoreTexts,
    private val zone: () -> ZoneId = { ZoneId.systemDefault() },
    private val io: CoroutineDispatcher = Dispatchers.IO,
) {

    private val lock = Any()
    // Recorded time not yet merged into the stored snapshot, per day and
    // document; pendingSince is the earliest start among these records.
    private val pending =
        LinkedHashMap<LocalDate, MutableMap<String, Long>>()
    private var base: StudyTimeData? = null
    private var pendingSince = 0L
    private val _problem = MutableStateFlow<String?>(null)
    val problem: StateFlow<String?> = _problem.asStateFlow()

    fun record(
        documentId: String,
        startWallMs: Long,
        millis: Long,
    ) {
        if (millis <= 0L || documentId.isBlank()) return
        // A single recorded interval counts for at most 5 minutes.
        val capped = minOf(millis, 300_000L)
        // Split the interval across the local days it spans.
        val segments = StudyTimeRules.splitDays(startWallMs, capped, zone())
        synchronized(lock) {
            for ((day, piece) in segments) {
                val docs = pending.getOrPut(day) { mutableMapOf() }
                docs[documentId] = (docs[documentId] ?: 0L) + piece
            }
            // Zero means no pending record; otherwise keep the earliest start.
            pendingSince = if (pendingSince == 0L) startWallMs else minOf(pendingSince, startWallMs)
        }
        // Commit the pending time in the background.
        scope.launch(io) { commit() }
    }

    fun snapshot(): StudyTimeData =
        synchronized(lock) {
            // Throws when the stored snapshot cannot be decoded; pending is kept.
            loaded().plus(pending, pendingSince)
        }

    fun restoreDocuments(
        imported: StudyTimeData,
        documentIds: Set<String>,
    ) {
        synchronized(lock) {
            val current = loaded().plus(pending, pendingSince)
            val restored =
                imported.days.mapValues { (_, counts) ->
                    counts.filterKeys(documentIds::contains)
                }
            // Only imported counts for the listed documents are merged, using the imported since
            // value.
            commitSnapshotLocked(current.plus(restored, imported.since))
        }
    }

    /**
     * Commits pending usage and waits until the queued writes are flushed.
     */
    suspend fun flushPending() {
        commit()
        writer.flush()
    }

    fun replaceDocument(
        documentId: String,
        perDay: Map<LocalDate, Long>,
    ) {
        synchronized(lock) {
            commitSnapshotLocked(loaded().plus(pending, pendingSince).replacingDocument(documentId, perDay))
        }
    }

    /**
     * Adds the complete usage of [fromId] to [toId] and removes the source
     * association in the same journal snapshot.
     */
    fun transferDocument(
        fromId: String,
        toId: String,
    ) {
        if (fromId == toId || fromId.isBlank() || toId.isBlank()) return
        synchronized(lock) {
            val onDisk =
                try {
                    loaded()
                } catch (_: Exception) {
                    // The stored snapshot is unreadable: move only the
                    // in-memory usage without touching the file.
                    pending.values.forEach { docs ->
                        val moved = docs.remove(fromId)
                        if (moved != null && moved > 0L) {
                            // addExact throws ArithmeticException on overflow instead of wrapping
                            // to a negative total.
                            docs[toId] = Math.addExact(docs[toId] ?: 0L, moved)
                        }
                    }
                    // This return leaves transferDocument itself, because synchronized is inline;
                    // no write is queued and the file is never touched.
                    return
                }
            val current = onDisk.plus(pending, pendingSince)
            val source = documentDays(current, fromId)
            // A source with no positive days queues no write.
            if (source.isEmpty()) return
            val targetCopy = documentDays(current, toId).toMutableMap()
            // An overflow throws here, before commitSnapshotLocked, so base, pending and the file
            // stay unchanged.
            source.forEach { (day, millis) -> targetCopy[day] = Math.addExact(targetCopy[day] ?: 0L, millis) }
            // The target gets its summed days before the source is cleared, and both land in one
            // encoded write.
            commitSnapshotLocked(
                current
                    .replacingDocument(toId, targetCopy)
                    .replacingDocument(fromId, emptyMap()),
            )
        }
    }

    private fun documentDays(
        data: StudyTimeData,
        documentId: String,
    ): Map<LocalDate, Long> =
        data.days
            .mapNotNull { (day, docs) ->
                val millis = docs[documentId] ?: return@mapNotNull null
                day to millis
            }.filter { it.second > 0L }
            .toMap()

    // Replacing base means later loaded() calls use this snapshot instead of rereading the file.
    private fun commitSnapshotLocked(next: StudyTimeData) {
        // Caller holds [lock].
        writer.enqueueWrite(file, StudyTimeCodec.encode(next))
        base = next
        pending.clear()
        pendingSince = 0L
    }

    fun retry() {
        synchronized(lock) {
            // No completed decode yet:
            // clear the user-visible problem so the background task can prove
            // whether the next attempt succeeds.
            if (base == null) _problem.value = null
        }
        scope.launch(io) { commit() }
    }

    private fun commit() {
        synchronized(lock) {
            if (pending.isEmpty()) return
            // Fail before clearing pending; retry must not discard data.
            val current =
                try {
                    // An unreadable snapshot leaves pending and pendingSince untouched; a later
                    // record() or retry() tries the merge again with nothing lost.
                    loaded()
                } catch (failure: Exception) {
                    return
                }
            val merged = current.plus(pending, pendingSince)
            base = merged
            pending.clear()
            pendingSince = 0L
            writer.enqueueWrite(file, StudyTimeCodec.encode(merged))
        }
    }

    // Caches the decoded snapshot in base, so the file is read only until one decode succeeds. On
    // failure base stays null, problem gets a text (NewerRecordException picks its own), and the
    // exception is rethrown, so the next call reads the file again.
    private fun loaded(): StudyTimeData {
        base?.let { return it }
        return try {
            StudyTimeCodec
                .decode(AtomicFiles.readOrNull(file))
                .also {
                    base = it
                    _problem.value = null
                }
        } catch (failure: Exception) {
            _problem.value =
                texts.get(
                    if (failure is NewerRecordException) {
                        R.string.stats_time_newer
                    } else {
                        R.string.stats_time_unreadable
                    },
                )
            throw failure
        }
    }

}
