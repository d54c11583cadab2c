/*
 * Checks AiUsageTracker against replies from the configured endpoint. Tokens and cost are added to
 * a provider's totals, a month reset clears only the month and today figures, and a cost alert is
 * raised and then acknowledged. AiUsageTracker is a shared object, so figures from earlier tests
 * remain. The assertions therefore compare values before and after a call rather than absolute
 * counts, except straight after a reset.
 */
package com.belbetix.mathcanvas.api

import java.math.BigDecimal
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import kotlinx.coroutines.runBlocking

class AiUsageTrackerTest {
    private val endpoint = AiStandIn.endpoint(AiProviders.openRouter)

    /**
     * Sends one prompt through the OpenRouter transport and returns the usage the reply reported.
     * The cast and !! fail the test if the reply is not text or carries no usage.
     */
    private suspend fun chat(text: String): AiUsage {
        val reply = AiTransports.of(AiProviders.openRouter).generate(endpoint, aiPrompt(text, systemInstruction = "Be brief."))
        return (reply as AiReply.Text).usage!!
    }

    @Test
    fun `usage records the tokens and cost a reply reports`() = runBlocking {
        val provider = AiProviders.openRouter.id
        // todayFor gives three counts. The first is prompt tokens and the third output tokens; the
        // middle one is not checked here.
        val (promptBefore, _, outputBefore) = AiUsageTracker.todayFor(provider)
        val requestsBefore = AiUsageTracker.usedToday
        val usage = chat("Student: what is 6*7?")
        val (prompt, _, output) = AiUsageTracker.todayFor(provider)
        assertEquals(promptBefore + usage.promptTokens, prompt)
        assertEquals(outputBefore + usage.completionTokens, output)
        // usedToday takes no provider, and one chat must raise it by exactly 1.
        assertEquals(requestsBefore + 1, AiUsageTracker.usedToday)
        assertTrue(AiUsageTracker.periodTotal(provider, UsagePeriod.WEEK).cost > BigDecimal.ZERO)
        // The same system prompt a second time is read from the provider's cache.
        assertTrue(chat("Student: what is 5*5?").cachedPromptTokens > 0)
    }

    @Test
    fun `resetting the month clears the month and today but not the lifetime totals`() = runBlocking {
        val provider = AiProviders.openRouter.id
        chat("Student: what is 2+2?")
        // Read before the reset so the lifetime totals can be compared after it.
        val lifetime = AiUsageTracker.totalsFor(provider)
        AiUsageTracker.resetThisMonth(provider)
        // ModelUsage() with no arguments is the empty total the month must equal after the reset.
        assertEquals(ModelUsage(), AiUsageTracker.periodTotal(provider, UsagePeriod.MONTH))
        assertEquals(Triple(0L, 0L, 0L), AiUsageTracker.todayFor(provider))
        assertEquals(lifetime, AiUsageTracker.totalsFor(provider))
    }

    @Test
    fun `a cost alert is raised once the daily limit is reached, and not again once dismissed`() = runBlocking {
        // Alert limits are saved per provider id, and the alerts below are filtered to this
        // provider alone.
        val provider = AiProviders.deepInfra
        // A daily limit of one millionth is reached by any priced reply, so a single request
        // raises the alert.
        AiUsageTracker.saveCostAlertLimits(provider.id, CostAlertLimits(daily = BigDecimal("0.000001")))
        AiTransports.of(provider).generate(AiStandIn.endpoint(provider), aiPrompt("Student: what is 3*3?"))
        val alerts = AiUsageTracker.pendingCostAlerts().filter { it.providerId == provider.id }
        assertEquals(listOf(CostAlertPeriod.DAILY), alerts.map { it.period })
        // After acknowledging, no pending alert may remain for this provider even though the limit
        // is still exceeded.
        AiUsageTracker.acknowledgeCostAlerts(alerts)
        assertTrue(AiUsageTracker.pendingCostAlerts().none { it.providerId == provider.id })
    }
}
