package com.belbetix.mathcanvas.api

import android.content.SharedPreferences
import java.math.BigDecimal
import java.time.LocalDate
import java.util.UUID

/** Owns alert thresholds and cycle memory; the caller owns the preference transaction. */
class AiCostAlertStore(
    private val prefs: SharedPreferences,
    private val today: () -> String = { LocalDate.now().toString() },
) {
    private fun key(provider: String, period: CostAlertPeriod) =
        "cost_alert@$provider@${period.key}"

    fun limits(provider: String): CostAlertLimits = CostAlertLimits(
        daily = limit(provider, CostAlertPeriod.DAILY),
        total = limit(provider, CostAlertPeriod.TOTAL),
    )

    private fun limit(provider: String, period: CostAlertPeriod): BigDecimal? =
        prefs.getString(key(provider, period), null)?.let(::parseCostAlertUsd)

    /** Writes thresholds into the caller's transaction and re-arms changed ones. */
    fun configure(
        editor: SharedPreferences.Editor,
        provider: String,
        limits: CostAlertLimits,
    ) {
        for (period in CostAlertPeriod.entries) {
            val value = limits[period]
            value?.let {
                require(parseCostAlertUsd(it.toPlainString()) != null) {
                    AiText.get(AiMessage.COST_ALERT_AMOUNT)
                }
            }
            val old = limit(provider, period)
            // compareTo ignores scale, so 5 and 5.00 count as unchanged and keep their
            // acknowledged state.
            if ((old == null && value == null) || (old != null && value != null && old.compareTo(value) == 0)) {
                continue
            }
            val key = key(provider, period)
            value?.let {
                // Stored without trailing zeros, e.g. 5.50 becomes "5.5".
                editor.putString(key, it.stripTrailingZeros().toPlainString())
            } ?: editor.remove(key)
            // Only changed periods are re-armed; unchanged ones keep their seen token.
            rearm(editor, provider, period)
        }
    }

    /** Replacing a threshold creates a new idempotency family. */
    fun rearm(editor: SharedPreferences.Editor, provider: String, period: CostAlertPeriod) {
        val key = key(provider, period)
        // A new version changes the token and clearing "@seen" lets the alert fire again.
        editor.putString("$key@version", UUID.randomUUID().toString()).remove("$key@seen")
    }

    // The token is provider:period:version:day, e.g. "p:daily:initial:<today>". It is "overall"
    // for the total period. A daily alert returns each new date.
    private fun token(provider: String, period: CostAlertPeriod): String =
        "$provider:${period.key}:${prefs.getString(key(provider, period) + "@version", "initial")}:" +
            if (period == CostAlertPeriod.DAILY) today() else "overall"

    /**
     * Returns alerts whose threshold is reached by the recorded cost and whose
     * current token has not been acknowledged yet.
     */
    fun pending(
        provider: String,
        cost: (CostAlertPeriod) -> RecordedAiCost,
    ): List<AiCostAlert> = CostAlertPeriod.entries.mapNotNull { period ->
        val limit = limit(provider, period) ?: return@mapNotNull null
        val token = token(provider, period)
        // This exact token was already acknowledged in this cycle.
        if (prefs.getString(key(provider, period) + "@seen", null) == token)
            return@mapNotNull null
        // An unknown cost never alerts; a cost exactly equal to the limit does.
        cost(period).takeIf { it.usd != null && it.usd >= limit }
            ?.let { AiCostAlert(provider, period, limit, it, token) }
    }

    /** Marks alerts as seen when their token is still the current one. */
    fun acknowledge(editor: SharedPreferences.Editor, alerts: List<AiCostAlert>) {
        for (alert in alerts)
            // A token made stale by re-arming or a date change is not marked seen.
            if (alert.token == token(alert.providerId, alert.period))
                editor.putString(key(alert.providerId, alert.period) + "@seen", alert.token)
    }
}
