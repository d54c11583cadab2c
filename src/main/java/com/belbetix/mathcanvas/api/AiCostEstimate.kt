package com.belbetix.mathcanvas.api

import java.math.BigDecimal
import java.util.Locale

/**
 * What a provider's **published** rates would charge for the token counts this install has
 * actually recorded ([AiUsageTracker]).
 *
 * Every number printed from here carries [DISCLAIMER]: it is an estimate from fixed rates, and
 * the provider's own bill is the only authority.
 *
 * Only DeepSeek is estimated (see [canEstimate]).
 */
object AiCostEstimate {

  /** DeepSeek, USD per 1,000,000 tokens. */
  object DeepSeek {
    /**
     * A rate change also changes the estimate for totals already recorded, because usdForTotals
     * prices them only when called.
     */
    const val CACHE_HIT_PER_MILLION = 0.003
    const val CACHE_MISS_PER_MILLION = 0.150
    const val OUTPUT_PER_MILLION = 0.600
  }

  /** Shown before the number it excuses. */
  val DISCLAIMER =
    "Estimated from the token counts this device recorded and from rates the provider published " +
      "when this app was built. It is not a bill: your plan, region and any price change can make " +
      "the real figure different. Your provider's own billing page is the authority."

  /**
   * The three cells of one row: cached prompt tokens, uncached prompt tokens and output tokens.
   * Negative counts read as zero, and the cached count never exceeds the prompt count.
   */
  fun columns(promptTokens: Long, cachedTokens: Long, outputTokens: Long): Triple<Long, Long, Long> {
    val prompt = promptTokens.coerceAtLeast(0)
    // Cached is clamped to the prompt count so the uncached cell is never negative. For example,
    // prompt 100 and cached 150 give (100, 0, output).
    val cached = cachedTokens.coerceIn(0, prompt)
    return Triple(cached, prompt - cached, outputTokens.coerceAtLeast(0))
  }

  /** Whether a provider has published rates in this file; only DeepSeek does. */
  fun canEstimate(providerId: String): Boolean = providerId == "deepseek"

  /** Whether one row of a section carries nothing worth drawing: all three counts are zero. */
  fun isEmptyRow(cells: Triple<Long, Long, Long>): Boolean =
    cells.first == 0L && cells.second == 0L && cells.third == 0L

  /**
   * The spend one set of token counts would have cost on published rates, or `null` when the
   * provider cannot be estimated — see [canEstimate].
   *
   * [peak] doubles the figure.
   */
  fun usd(
    providerId: String,
    promptTokens: Long,
    cachedTokens: Long,
    outputTokens: Long,
    peak: Boolean = false,
  ): Double? = usdDecimal(providerId, promptTokens, cachedTokens, outputTokens, peak)?.toDouble()

  /**
   * The figure itself, as `BigDecimal`: each rate enters through `BigDecimal.valueOf(Double)`, so
   * the multiplication does not carry binary floating-point drift.
   */
  fun usdDecimal(
    providerId: String,
    promptTokens: Long,
    cachedTokens: Long,
    outputTokens: Long,
    peak: Boolean = false,
  ): BigDecimal? {
    if (!canEstimate(providerId)) return null
    // This is the same clamping as columns, so the figure prices exactly the cells a row shows.
    val cached = cachedTokens.coerceIn(0, promptTokens.coerceAtLeast(0))
    val fresh = promptTokens.coerceAtLeast(0) - cached
    val perMillion =
      BigDecimal.valueOf(cached).multiply(BigDecimal.valueOf(DeepSeek.CACHE_HIT_PER_MILLION))
        .add(BigDecimal.valueOf(fresh).multiply(BigDecimal.valueOf(DeepSeek.CACHE_MISS_PER_MILLION)))
        .add(BigDecimal.valueOf(outputTokens.coerceAtLeast(0)).multiply(BigDecimal.valueOf(DeepSeek.OUTPUT_PER_MILLION)))
    // Example: 200,000 cached, 800,000 uncached and 100,000 output tokens give 600 + 120,000 +
    // 60,000 = 180,600. Moving the point six places gives 0.1806 USD.
    val base = perMillion.movePointLeft(6) // USD per token, exact
    // Peak multiplies by exactly two, so the result stays a BigDecimal with no rounding.
    return base.multiply(if (peak) BigDecimal(2) else BigDecimal.ONE)
  }

  /** The estimate for a provider's **own** running totals ([AiUsageTracker.totalsFor]). */
  fun usdForTotals(providerId: String, peak: Boolean = false): Double? {
    val (prompt, cached, output) = AiUsageTracker.totalsFor(providerId)
    // With no recorded prompt or output tokens the result is null, the same as for a provider
    // without rates.
    if (prompt == 0L && output == 0L) return null
    return usd(providerId, prompt, cached, output, peak)
  }

  /** Display form: a fraction of a cent must not read as `$0.00`. */
  fun format(amount: Double): String =
    if (amount >= 1.0) "$" + String.format(Locale.US, "%.2f", amount)
    else "$" + String.format(Locale.US, "%.4f", amount)

  /** Grouped with commas. */
  fun tokens(count: Long): String = String.format(Locale.US, "%,d", count)
}
