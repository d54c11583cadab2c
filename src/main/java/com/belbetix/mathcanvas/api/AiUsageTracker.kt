/*
 * Keeps running AI usage figures for each provider in two SharedPreferences files: one holds the
 * daily request counter, the other holds token totals, per-model ledger rows, dated history and
 * cost-alert state. init must run first, because until it does, reads return zeros or empty
 * results and writes are dropped. Each recording and reset bumps the Compose state revision, so UI
 * that reads usedToday or requestsToday recomposes. recordTokens hands a single editor to
 * ModelUsageLedger and UsageHistory, so one request's figures land in every store through one
 * apply. Cost alerts are computed from costFor, which uses reported per-model cost when the
 * provider has usageCostField and an estimate otherwise.
 */
package com.belbetix.mathcanvas.api

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.ZonedDateTime
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.delay

/** Per-provider running totals: daily request count plus lifetime and daily AI-reported token usage (prompt/cached/output). */
internal object AiUsageTracker {
    private const val TOKEN_PREFS = "professor_euler_ai_tokens"

    /**
     * Null until init runs; while null, usedToday reports 0 and recordRequest only bumps revision.
     */
    private var counter: DailyRequestCounter? = null
    /**
     * Null until initTokens runs; every token, cost and history method checks it and falls back to
     * zeros, empty maps or no-ops.
     */
    private var tokenPrefs: SharedPreferences? = null

    /** Increments whenever any usage changes; Compose reads this to recompose. */
    var revision by mutableIntStateOf(0)
        private set

    /**
     * Repeat calls are harmless because both stores are created only when still null.
     */
    @Synchronized fun init(context: Context) {
        if (counter == null) {
            val appContext = context.applicationContext
            counter = DailyRequestCounter(appContext.getSharedPreferences("professor_euler_daily_requests", Context.MODE_PRIVATE))
        }
        initTokens(context)
    }

    val usedToday: Int get() {
        // Read so that Compose observers recompose on every change.
        revision
        return counter?.count() ?: 0
    }

    @Synchronized fun recordRequest() {
        counter?.record()
        revision++
    }

    @Synchronized fun initTokens(context: Context) {
        if (tokenPrefs == null) {
            tokenPrefs = context.applicationContext.getSharedPreferences(TOKEN_PREFS, Context.MODE_PRIVATE)
            // Runs only when the prefs are first opened in this process, and the stored flag
            // limits it further to once per data set.
            seedHistory()
        }
    }

    /** One-time seeding of the usage history from today's recorded totals. */
    private fun seedHistory() {
        val prefs = tokenPrefs ?: return
        if (prefs.getBoolean("usage_history_seeded", false)) return
        val history = UsageHistory(prefs)
        val editor = prefs.edit()
        for (provider in AiProviders.all) {
            // Providers whose stored day is not today have stale "today" counters, so they
            // contribute nothing to the seed.
            if (prefs.getString("day@${provider.id}", "") != today()) continue
            // Providers with usageCostField keep per-model ledger rows; the rest have only
            // aggregate counters, which are filed under a single placeholder model name.
            val models = if (provider.usageCostField != null) {
                ModelUsageLedger(prefs, provider.id).rows(todayOnly = true)
            } else {
                todayFor(provider.id).let { (prompt, cached, output) ->
                    mapOf("Unreported model" to ModelUsage(prompt, cached, output))
                }
            }
            history.seedFromToday(editor, provider.id, models)
        }
        // The flag is set even when no provider had data today, so seeding never repeats.
        editor.putBoolean("usage_history_seeded", true).apply()
    }

    /** Lifetime totals as (prompt, cached-prompt, output) tokens for [providerId]. */
    fun totalsFor(providerId: String): Triple<Long, Long, Long> {
        val p = tokenPrefs ?: return Triple(0, 0, 0)
        val values = p.all
        // Reads from one snapshot of all entries; a missing or non-numeric value gives 0 and a
        // negative one is clamped, so a stored -5 reads as 0.
        fun read(field: String) = (values["$field@$providerId"] as? Number)?.toLong()?.coerceAtLeast(0) ?: 0L
        return Triple(read("prompt"), read("cached"), read("output"))
    }

    private fun today(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

    /** Today's totals for [providerId], or zeros when the stored day is not today. */
    fun todayFor(providerId: String): Triple<Long, Long, Long> {
        val p = tokenPrefs ?: return Triple(0, 0, 0)
        // A stale day yields zeros while the old keys stay stored until the next recordTokens
        // overwrites them.
        if (p.getString("day@$providerId", "") != today()) return Triple(0, 0, 0)
        val values = p.all
        fun read(field: String) = (values["${field}_today@$providerId"] as? Number)?.toLong()?.coerceAtLeast(0) ?: 0L
        return Triple(read("prompt"), read("cached"), read("output"))
    }

    /**
     * Add [usage] to the running totals (prompt, reported cached prompt, output) for [providerId].
     */
    @Synchronized fun recordTokens(providerId: String, usage: AiUsage) {
        val p = tokenPrefs ?: return
        val (prompt, cached, output) = totalsFor(providerId)
        val today = today()
        val hasToday = p.getString("day@$providerId", "") == today
        // When the stored day is not today, the daily counters restart from zero. For example,
        // prompt_today 500 from yesterday plus a new 100-token prompt stores 100, not 600.
        val (todayPrompt, todayCached, todayOutput) = if (hasToday) todayFor(providerId) else Triple(0L, 0L, 0L)
        // Cached tokens are clamped to between 0 and this request's prompt tokens, so promptTokens
        // 100 with cachedPromptTokens 150 adds 100, and a negative prompt count adds 0 everywhere.
        val editor = p.edit()
            .putLong("prompt@$providerId", prompt + usage.promptTokens.coerceAtLeast(0))
            .putLong("cached@$providerId", cached + usage.cachedPromptTokens.coerceIn(0, usage.promptTokens.coerceAtLeast(0)))
            .putLong("output@$providerId", output + usage.completionTokens.coerceAtLeast(0))
            .putString("day@$providerId", today)
            .putLong("prompt_today@$providerId", todayPrompt + usage.promptTokens.coerceAtLeast(0))
            .putLong("cached_today@$providerId", todayCached + usage.cachedPromptTokens.coerceIn(0, usage.promptTokens.coerceAtLeast(0)))
            .putLong("output_today@$providerId", todayOutput + usage.completionTokens.coerceAtLeast(0))
        // Only providers that report cost keep a per-model ledger; the history records every
        // provider.
        if (AiProviders.byId(providerId).usageCostField != null) {
            ModelUsageLedger(p, providerId).record(editor, usage)
        }
        UsageHistory(p).record(editor, providerId, usage)
        // A single asynchronous apply writes totals, ledger and history together.
        editor.apply()
        revision++
    }

    @Synchronized
    fun modelsFor(providerId: String, todayOnly: Boolean): Map<String, ModelUsage> =
        tokenPrefs?.let { ModelUsageLedger(it, providerId).rows(todayOnly) }.orEmpty()

    @Synchronized fun periodModels(providerId: String, period: UsagePeriod): Map<String, ModelUsage> =
        tokenPrefs?.let { UsageHistory(it).models(providerId, period) }.orEmpty()

    @Synchronized fun periodTotal(providerId: String, period: UsagePeriod): ModelUsage =
        tokenPrefs?.let { p -> UsageHistory(p).total(providerId, period) } ?: ModelUsage()

    /** True when the provider reports its spend or its cost can be estimated. */
    fun supportsCostAlerts(providerId: String): Boolean =
        AiProviders.byId(providerId).usageCostField != null || AiCostEstimate.canEstimate(providerId)

    @Synchronized
    fun costFor(providerId: String, period: CostAlertPeriod): RecordedAiCost {
        // Any period other than DAILY uses lifetime figures.
        val daily = period == CostAlertPeriod.DAILY
        if (AiProviders.byId(providerId).usageCostField != null) {
            return RecordedAiCost.fromModels(modelsFor(providerId, daily).values)
        }
        // With no prompt or output tokens, the cost is null instead of an estimate of zero.
        val (prompt, cached, output) = if (daily) todayFor(providerId) else totalsFor(providerId)
        return RecordedAiCost(
            if (prompt == 0L && output == 0L) null
            else AiCostEstimate.usdDecimal(providerId, prompt, cached, output),
        )
    }

    @Synchronized
    fun costAlertLimits(providerId: String): CostAlertLimits =
        tokenPrefs?.let { AiCostAlertStore(it).limits(providerId) } ?: CostAlertLimits()

    @Synchronized
    fun saveCostAlertLimits(providerId: String, limits: CostAlertLimits) {
        // Throws IllegalArgumentException with the localized message when the provider can neither
        // report nor estimate cost.
        require(supportsCostAlerts(providerId)) {
            AiText.get(AiMessage.COST_ALERTS_UNAVAILABLE)
        }
        val prefs = checkNotNull(tokenPrefs) { AiText.get(AiMessage.USAGE_STORAGE_NOT_READY) }
        val editor = prefs.edit()
        AiCostAlertStore(prefs).configure(editor, providerId, limits)
        commitCostAlertChanges(prefs, editor, AiText.get(AiMessage.SAVE_COST_ALERTS_FAILED))
    }

    @Synchronized
    fun pendingCostAlerts(): List<AiCostAlert> {
        val prefs = tokenPrefs ?: return emptyList()
        val store = AiCostAlertStore(prefs)
        // costFor is passed as a lambda, so cost is computed only for the periods the store asks
        // about.
        return AiProviders.all.filter { supportsCostAlerts(it.id) }.flatMap { provider ->
            store.pending(provider.id) { period -> costFor(provider.id, period) }
        }
    }

    @Synchronized
    fun acknowledgeCostAlerts(alerts: List<AiCostAlert>) {
        val prefs = checkNotNull(tokenPrefs) { AiText.get(AiMessage.USAGE_STORAGE_NOT_READY) }
        val editor = prefs.edit()
        AiCostAlertStore(prefs).acknowledge(editor, alerts)
        commitCostAlertChanges(prefs, editor, AiText.get(AiMessage.SAVE_ALERT_DISMISSAL_FAILED))
    }

    /** Commits cost-alert edits; on failure restores the previous cost-alert entries and throws. */
    private fun commitCostAlertChanges(
        prefs: SharedPreferences,
        editor: SharedPreferences.Editor,
        failureMessage: String,
    ) {
        // Cost-alert entries are snapshotted before the synchronous commit, so they can be rolled
        // back if it reports failure.
        val old = prefs.all.filterKeys { it.startsWith("cost_alert@") }
        val committed = editor.commit()
        if (!committed) {
            // Each key present before or after is written back to its old string value, or removed
            // if it had none, which also drops keys added by the failed edit.
            prefs.edit().apply {
                (old.keys + prefs.all.keys.filter { it.startsWith("cost_alert@") }).forEach { key ->
                    (old[key] as? String)?.let { putString(key, it) } ?: remove(key)
                }
            }.apply()
        }
        // Revision is bumped before the throw, so the UI refreshes whether or not the save
        // succeeded.
        revision++
        if (!committed) throw IllegalStateException(failureMessage)
    }

    /**
     * Only lifetime counters and ledger rows are cleared; today's counters and the history stay,
     * and TOTAL alerts are rearmed.
     */
    @Synchronized fun resetTotals(providerId: String) {
        tokenPrefs?.let { p ->
            val editor = p.edit()
                .remove("prompt@$providerId")
                .remove("cached@$providerId")
                .remove("output@$providerId")
            if (AiProviders.byId(providerId).usageCostField != null) {
                ModelUsageLedger(p, providerId).reset(editor, todayOnly = false)
            }
            AiCostAlertStore(p).rearm(editor, providerId, CostAlertPeriod.TOTAL)
            editor.apply()
        }
        revision++
    }

    /**
     * Removing day@ as well makes todayFor return zeros even before the other removals are
     * applied.
     */
    @Synchronized fun resetToday(providerId: String) {
        tokenPrefs?.let { p ->
            val editor = p.edit()
                .remove("prompt_today@$providerId")
                .remove("cached_today@$providerId")
                .remove("output_today@$providerId")
                .remove("day@$providerId")
            if (AiProviders.byId(providerId).usageCostField != null) {
                ModelUsageLedger(p, providerId).reset(editor, todayOnly = true)
            }
            UsageHistory(p).clearDay(editor, providerId)
            AiCostAlertStore(p).rearm(editor, providerId, CostAlertPeriod.DAILY)
            editor.apply()
        }
        revision++
    }

    /** Clears this month's usage: today's counters as [resetToday] does, and every day of the month in the history. */
    @Synchronized fun resetThisMonth(providerId: String) {
        // resetToday clears today's counters and bumps revision; the loop below then clears every
        // remaining history day in the month.
        resetToday(providerId)
        tokenPrefs?.let { p ->
            val history = UsageHistory(p)
            val (start, end) = history.range(UsagePeriod.MONTH)
            val editor = p.edit()
            // The range is inclusive of end, so a month running from the 1st to the 30th clears 30
            // days.
            generateSequence(start) { it.plusDays(1) }.takeWhile { !it.isAfter(end) }
                .forEach { history.clearDay(editor, providerId, it) }
            editor.apply()
        }
        revision++
    }
}

/** Today's request count, refreshed on every revision change and at least once a minute so it rolls over at midnight. */
@Composable
internal fun requestsToday(): Int {
    // Reading revision subscribes this composable, and keying LaunchedEffect on it restarts the
    // loop with a fresh count after each change.
    val revision = AiUsageTracker.revision
    var count by remember { mutableIntStateOf(AiUsageTracker.usedToday) }
    LaunchedEffect(revision) {
        while (true) {
            count = AiUsageTracker.usedToday
            val now = ZonedDateTime.now()
            val nextMidnight = now.toLocalDate().plusDays(1).atStartOfDay(now.zone)
            // Sleeps until midnight but for at most a minute and at least 1 ms: at 23:59:30 it
            // waits 30,000 ms, and at 10:00 it waits 60,000 ms.
            delay(
                Duration.between(now, nextMidnight).toMillis().coerceIn(1L, 60_000L),
            )
        }
    }
    return count
}
