package com.belbetix.mathcanvas.ui.settings

import com.belbetix.mathcanvas.api.AiCostAlert
import com.belbetix.mathcanvas.api.AiUsageTracker

// Marks the alerts that were shown as acknowledged.
internal suspend fun acknowledgeShownCostAlerts(shown: List<AiCostAlert>) {
    // Acknowledges exactly the list passed in, not a fresh reload.
    AiUsageTracker.acknowledgeCostAlerts(shown)
}
