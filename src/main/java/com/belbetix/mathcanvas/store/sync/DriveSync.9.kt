package com.belbetix.mathcanvas.store.sync

import com.belbetix.mathcanvas.model.DocumentKind
import com.belbetix.mathcanvas.model.MediaFormats
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.model.StudyTimeData
import com.belbetix.mathcanvas.pdf.PageTrim
import java.time.LocalDate
import org.json.JSONObject
import kotlin.text.Charsets

/**
 * Chooses which bytes to keep for [path], given the newly [written] bytes and the [earlier] ones.
 *
 * [written] is kept unless [earlier] differs from it and still matches the hash the [ledger] last
 * recorded as synced for [path]; in that case [earlier] is kept.
 */
internal fun keptBytes(ledger: RevisionLedger, path: String, written: ByteArray, earlier: ByteArray?): ByteArray {
    if (earlier == null || earlier.contentEquals(written)) return written
    // Without a synced hash there is nothing to compare against, so the new bytes win.
    val synced = ledger.syncedSha(path) ?: return written
    return if (synced == contentSha256(earlier)) earlier else written
}

fun decodeBook(bytes: ByteArray): StudyDocument {
    val o = JSONObject(String(bytes, Charsets.UTF_8))
    val title = o.optString("title")
    val sourceName = o.optString("sourceName")
    val sha256 = o.optString("sha256")
    val pageCount = o.optInt("pageCount")
    val lastPage = o.optInt("lastPage")
    val size = o.optLong("bytes")
    // A missing or non-positive import time falls back to the current clock, so decoding the same
    // bytes twice can give different values.
    val imported = o.optLong("importedAtMs").takeIf { it > 0 } ?: System.currentTimeMillis()
    val opened = o.optLong("lastOpenedAtMs")
    // A blank folder is stored as null.
    val folder = o.optString("folder").ifBlank { null }
    // A missing trim field reaches PageTrim.of as NaN, because optDouble defaults to NaN.
    val trim = PageTrim.of(o.optDouble("trimLeft").toFloat(), o.optDouble("trimRight").toFloat())
    val kind = DocumentKind.fromWire(o.optString("kind").takeIf { it.isNotEmpty() })
    // Missing or negative times clamp to 0.
    val mediaDurationMs = o.optLong("durationMs").coerceAtLeast(0L)
    val positionMs = o.optLong("positionMs").coerceAtLeast(0L)
    val format = MediaFormats.normalize(o.optString("mediaFormat"))
    // The id is not read from the record; it keeps its default.
    return StudyDocument(
        sha256 = sha256,
        title = title,
        sourceName = sourceName,
        pageCount = pageCount,
        importedAtMs = imported,
        lastPageIndex = lastPage,
        bytes = size,
        lastOpenedAtMs = opened,
        folder = folder,
        trim = trim,
        kind = kind,
        mediaDurationMs = mediaDurationMs,
        mediaPositionMs = positionMs,
        mediaFormat = format,
    )
}

private fun StudyTimeData.studyDays(documentId: String): Map<String, Long> {
    val out = linkedMapOf<String, Long>()
    // Days are visited in sorted key order, and linkedMapOf keeps that order in the result.
    for ((day, map) in days.toSortedMap()) {
        val ms = map[documentId] ?: continue
        out[day.toString()] = ms
    }
    return out
}

private fun decodeTime(bytes: ByteArray): Map<LocalDate, Long> {
    val days = JSONObject(String(bytes, Charsets.UTF_8)).optJSONObject("days") ?: JSONObject()
    val out = linkedMapOf<LocalDate, Long>()
    // One key that is not an ISO date, or a value that is not a number, throws and fails the whole
    // decode.
    days.keys().forEach { day -> out[LocalDate.parse(day)] = days.getLong(day) }
    return out
}
