package com.belbetix.mathcanvas.api

import android.content.SharedPreferences
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters
import java.time.temporal.WeekFields
import java.util.Locale
import org.json.JSONObject

/**
 * Local per-day usage ledger backing the Today / Week / Month views.
 *
 * Key scheme: `usage_day@{provider}@{yyyy-MM-dd}`  ->  JSON `{ "model": { ...usage row... } }`.
 * Only the last [RETAIN_DAYS] are kept; older keys are pruned on each [record].
 *
 * Mutations go through a caller-supplied [SharedPreferences.Editor]; the mutators leave the editor
 * uncommitted so the caller commits them.
 */
class UsageHistory(
    private val prefs: SharedPreferences,
    private val today: () -> LocalDate = { LocalDate.now() },
    private val firstDayOfWeek: () -> DayOfWeek = { WeekFields.of(Locale.getDefault()).firstDayOfWeek },
) {

    /**
     * Records one AI response's [usage] for [providerId] against its model id. Folds the usage into
     * that model's counter in today's bucket, then prunes old days.
     *
     * A null/blank model id is filed under [UNREPORTED_MODEL] rather than dropped.
     */
    fun record(editor: SharedPreferences.Editor, providerId: String, usage: AiUsage) {
        val day = today()
        val key = dayKey(providerId, day)
        // Reads the committed bucket only, so changes still pending on the editor are not seen
        // here and a second record on the same uncommitted editor starts from the committed value.
        val models = JSONObject(prefs.getString(key, "{}") ?: "{}")
        val modelName = usage.modelId?.takeIf { it.isNotBlank() } ?: UNREPORTED_MODEL
        models.put(
            modelName,
            ModelUsage.fromJson(models.optJSONObject(modelName)).plus(usage).toJson(),
        )
        editor.putString(key, models.toString())
        prune(editor, providerId, day)
    }

    /** Erases one day's ledger for a provider. */
    fun clearDay(editor: SharedPreferences.Editor, providerId: String, day: LocalDate = today()) {
        editor.remove(dayKey(providerId, day))
    }

    /** Breakdown rows across all raw days in [period], grouped by model name. */
    fun models(providerId: String, period: UsagePeriod): Map<String, ModelUsage> {
        val (start, end) = range(period)
        // Sorted so rows come out in model-name order.
        val byModel = sortedMapOf<String, ModelUsage>()
        // The range is inclusive at both ends, so buckets dated after today are left out.
        days(providerId).filter { (day, _) -> day in start..end }.forEach { (_, models) ->
            models.keys().forEach { name ->
                val existing = byModel[name] ?: ModelUsage()
                byModel[name] = existing.add(ModelUsage.fromJson(models.optJSONObject(name)))
            }
        }
        return byModel
    }

    /** The aggregated [period] totals across all raw days, reusing [add]. */
    fun total(providerId: String, period: UsagePeriod): ModelUsage =
        models(providerId, period).values.fold(ModelUsage()) { sum, row -> sum.add(row) }

    // Both ends are inclusive and the end is always today.
    fun range(period: UsagePeriod): Pair<LocalDate, LocalDate> {
        val now = today()
        return when (period) {
            UsagePeriod.TODAY -> now to now
            // previousOrSame keeps today as the start when today is the first day of the week, and
            // the start may fall in the previous month.
            UsagePeriod.WEEK -> now.with(TemporalAdjusters.previousOrSame(firstDayOfWeek())) to now
            UsagePeriod.MONTH -> now.withDayOfMonth(1) to now
        }
    }

    /**
     * Imports today's pre-ledger per-model counters into today's bucket. Nothing is written when
     * [todayModels] is empty or all zero, or when today's bucket already exists, so a second call is
     * a no-op.
     */
    fun seedFromToday(editor: SharedPreferences.Editor, providerId: String, todayModels: Map<String, ModelUsage>) {
        if (todayModels.isEmpty() || todayModels.values.all { it == ModelUsage() }) {
            return
        }
        val key = dayKey(providerId, today())
        // An existing bucket means record already ran today, so seeding would overwrite real data.
        if (prefs.getString(key, null) != null) {
            return
        }
        val models = JSONObject()
        todayModels.forEach { (name, row) -> models.put(name, row.toJson()) }
        editor.putString(key, models.toString())
    }

    /** Raw per-day model maps for [providerId], parsed from the `usage_day@{provider}@` keys. */
    private fun days(providerId: String): List<Pair<LocalDate, JSONObject>> {
        // The trailing "@" keeps provider "a" from matching keys of provider "ab".
        val prefix = "$PREFIX$providerId" + "@"
        return prefs.all.entries.mapNotNull { (key, value) ->
            if (!key.startsWith(prefix) || value !is String) {
                return@mapNotNull null
            }
            // Keys whose suffix is not an ISO date, and values that are not valid JSON, are
            // skipped rather than failing the whole read.
            val day = runCatching { LocalDate.parse(key.removePrefix(prefix)) }.getOrNull()
                ?: return@mapNotNull null
            val models = runCatching { JSONObject(value) }.getOrNull() ?: return@mapNotNull null
            day to models
        }
    }

    /** Drops day buckets older than [RETAIN_DAYS], leaving newer ones untouched. */
    private fun prune(editor: SharedPreferences.Editor, providerId: String, now: LocalDate) {
        // isBefore is strict, so with RETAIN_DAYS = 65 a bucket 65 days old is kept and one 66
        // days old is removed.
        val cutoff = now.minusDays(RETAIN_DAYS.toLong())
        days(providerId).filter { (day, _) -> day.isBefore(cutoff) }
            .forEach { (day, _) -> editor.remove(dayKey(providerId, day)) }
    }

    // LocalDate prints as yyyy-MM-dd, which LocalDate.parse in days reads back.
    private fun dayKey(providerId: String, day: LocalDate) =
        PREFIX + providerId + "@" + day

    companion object {
        // Days of history kept.
        const val RETAIN_DAYS = 65

        // Preference key for the one-time seed of today's pre-ledger usage.
        const val SEEDED_KEY = "usage_history_seeded"

        // Model bucket for a reply with no model id, kept apart from the per-model breakdown.
        const val UNREPORTED_MODEL = "Unreported model"

        private const val PREFIX = "usage_day@"
    }
}

/**
 * Sums two usage rows field by field: tokens, cost, and reported/unreported call counts.
 */
fun ModelUsage.add(other: ModelUsage) =
    ModelUsage(
        prompt + other.prompt,
        cached + other.cached,
        output + other.output,
        cost.add(other.cost),
        reportedCalls + other.reportedCalls,
        unreportedCalls + other.unreportedCalls,
    )
