package com.belbetix.mathcanvas.ui.settings

import com.belbetix.mathcanvas.api.AiCostAlert
import com.belbetix.mathcanvas.api.AiUsageTracker

// Loads the cost alerts that have not been acknowledged yet.
internal suspend fun loadCostAlerts(): List<AiCostAlert> = AiUsageTracker.pendingCostAlerts()
