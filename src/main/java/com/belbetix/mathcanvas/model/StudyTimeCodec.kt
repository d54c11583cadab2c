/*
 * Converts StudyTimeData to and from versioned JSON text. encode writes version, since and a days
 * object keyed by ISO date, each mapping document ids to milliseconds, with dates and ids sorted
 * so equal data gives equal text. decode reverses this, rejects newer versions and wraps any other
 * failure as unreadable.
 */
package com.belbetix.mathcanvas.model

import com.belbetix.mathcanvas.AppMessage
import com.belbetix.mathcanvas.AppText
import java.time.LocalDate
import org.json.JSONObject

object StudyTimeCodec {
    const val VERSION = 1

    fun encode(data: StudyTimeData): String {
        val root = JSONObject()
            .put("version", VERSION)
            .put("since", data.since)
        val days = JSONObject()
        data.days.toSortedMap().forEach { (day, byDocument) ->
            val value = JSONObject()
            byDocument.toSortedMap().forEach { (id, millis) -> value.put(id, millis) }
            days.put(day.toString(), value)
        }
        return root.put("days", days).toString()
    }

    fun decode(text: String?): StudyTimeData {
        // Null or blank text yields empty data with since 0, not an error.
        if (text.isNullOrBlank()) return StudyTimeData()
        return try {
            val root = JSONObject(text)
            // A missing version reads as 0 and is accepted; only versions above VERSION fail.
            if (root.optInt("version", 0) > VERSION) {
                throw NewerRecordException(AppText.get(AppMessage.NEWER_STUDY_TIME))
            }
            val since = root.optLong("since", 0)
            require(since >= 0)
            val daysJson = root.optJSONObject("days") ?: JSONObject()
            val days = mutableMapOf<LocalDate, Map<String, Long>>()
            daysJson.keys().forEach { key ->
                val byDocumentJson = daysJson.getJSONObject(key)
                val byDocument = mutableMapOf<String, Long>()
                byDocumentJson.keys().forEach { id ->
                    val millis = byDocumentJson.getLong(id)
                    require(millis >= 0) { "Negative study time." }
                    byDocument[id] = millis
                }
                days[LocalDate.parse(key)] = byDocument
            }
            StudyTimeData(since, days)
        } catch (newer: NewerRecordException) {
            throw newer
        } catch (failure: Exception) {
            throw IllegalArgumentException(AppText.get(AppMessage.STUDY_TIME_UNREADABLE), failure)
        }
    }
}
