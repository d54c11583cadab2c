/*
 * Stores per-model usage in SharedPreferences as JSON rows holding an overall total, a today total
 * and the day it belongs to. record adds usage to both totals through the caller's editor, so
 * nothing persists until the caller commits or applies it; rows reads back one view.
 */
package com.belbetix.mathcanvas.api

import android.content.SharedPreferences
import java.time.LocalDate
import org.json.JSONObject

// Usage rows are keyed by provider and by returned model; rows of other providers stay stored.
class ModelUsageLedger(
    private val prefs: SharedPreferences,
    private val providerId: String = AiProviders.openRouter.id,
    private val today: () -> String = { LocalDate.now().toString() }
) {
    private val prefix = "model_usage@$providerId@"

    fun rows(todayOnly: Boolean): Map<String, ModelUsage> = prefs.all.entries
        .filter { it.key.startsWith(prefix) && it.value is String }
        .associate { (key, value) ->
            val row = JSONObject(value as String)
            // A row whose stored day is not today reports zeros, so the model is still listed.
            key.removePrefix(prefix) to if (todayOnly && row.optString("day") != today()) ModelUsage()
                else ModelUsage.fromJson(row.optJSONObject(if (todayOnly) "today" else "overall"))
        }.toSortedMap()

    fun record(editor: SharedPreferences.Editor, usage: AiUsage) {
        // Missing or blank model ids share one row.
        val key = prefix + (usage.modelId?.takeIf { it.isNotBlank() } ?: "Unreported model")
        val row = JSONObject(prefs.getString(key, "{}")!!)
        val overall = ModelUsage.fromJson(row.optJSONObject("overall"))
        // A new day restarts the daily total from zero.
        val daily = if (row.optString("day") == today()) ModelUsage.fromJson(row.optJSONObject("today"))
            else ModelUsage()
        editor.putString(key, row.put("overall", overall.plus(usage).toJson())
            .put("today", daily.plus(usage).toJson()).put("day", today()).toString())
    }

    fun reset(editor: SharedPreferences.Editor, todayOnly: Boolean) {
        prefs.all.entries.filter { it.key.startsWith(prefix) && it.value is String }
            .forEach { (key, value) ->
                val row = JSONObject(value as String).apply { remove(if (todayOnly) "today" else "overall") }
                editor.putString(key, row.toString())
            }
    }
}
