package com.belbetix.mathcanvas.ui.settings

import android.content.res.Resources
import androidx.compose.runtime.MutableState
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.api.AiProvider
import com.belbetix.mathcanvas.api.AiUsageTracker
import com.belbetix.mathcanvas.api.CostAlertLimits
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Persist a limits change off the main thread, surfacing any failure. */
private suspend fun saveCostAlertLimits(
    resources: Resources,
    provider: AiProvider,
    limits: CostAlertLimits,
    savedMessage: MutableState<Boolean>,
    error: MutableState<String>,
    saving: MutableState<Boolean>,
) {
    try {
        // The write runs on the IO dispatcher, so callers can launch this from a UI scope without
        // blocking the main thread.
        withContext(Dispatchers.IO) { AiUsageTracker.saveCostAlertLimits(provider.id, limits) }
        savedMessage.value = true
    } catch (e: CancellationException) {
        throw e // never swallow cancellation.
    } catch (e: Exception) {
        // An exception without a message falls back to the localized save error text.
        error.value = e.message ?: resources.getString(R.string.costs_alerts_save_failed)
    } finally {
        // Runs on success, failure and cancellation, so saving is always reset.
        saving.value = false
    }
}
