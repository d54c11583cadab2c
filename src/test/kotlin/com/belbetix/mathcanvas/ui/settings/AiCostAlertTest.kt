/*
 * Makes one generate call through the OpenRouter transport against AiStandIn's endpoint so that
 * usage is recorded. It then sets a tiny daily limit and a large total limit. loadCostAlerts must
 * report only the daily period, and after acknowledgeShownCostAlerts those alerts must not come
 * back.
 */
package com.belbetix.mathcanvas.ui.settings

import com.belbetix.mathcanvas.api.AiProviders
import com.belbetix.mathcanvas.api.AiReply
import com.belbetix.mathcanvas.api.AiStandIn
import com.belbetix.mathcanvas.api.AiTransports
import com.belbetix.mathcanvas.api.AiUsageTracker
import com.belbetix.mathcanvas.api.CostAlertLimits
import com.belbetix.mathcanvas.api.CostAlertPeriod
import com.belbetix.mathcanvas.api.aiPrompt
import java.math.BigDecimal
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import kotlinx.coroutines.runBlocking

class AiCostAlertTest {
    @Test
    fun `a limit below the spend alerts once, a limit above it never`() = runBlocking {
        val provider = AiProviders.openRouter
        val reply = AiTransports.of(provider).generate(AiStandIn.endpoint(provider), aiPrompt("Student: what is 3*3?"))
        // Usage with prompt tokens means there is spend to compare against the limits.
        assertTrue((reply as AiReply.Text).usage!!.let { it.promptTokens > 0 })
        // The daily limit sits below any real spend, and the total limit sits far above it.
        AiUsageTracker.saveCostAlertLimits(provider.id, CostAlertLimits(daily = BigDecimal("0.000001"), total = BigDecimal("1000")))
        // Only this provider's alerts count here.
        suspend fun mine() = loadCostAlerts().filter { it.providerId == provider.id }
        val alerts = mine()
        assertEquals(listOf(CostAlertPeriod.DAILY), alerts.map { it.period })
        acknowledgeShownCostAlerts(alerts)
        // An acknowledged alert is not shown again for the same spend.
        assertEquals(emptyList(), mine())
    }
}
