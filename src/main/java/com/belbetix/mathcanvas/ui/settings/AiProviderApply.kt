package com.belbetix.mathcanvas.ui.settings

import androidx.compose.runtime.MutableState
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.api.AiConnectionCheck
import com.belbetix.mathcanvas.api.AiProvider
import com.belbetix.mathcanvas.api.AiReasoningEffort
import com.belbetix.mathcanvas.api.AiSettings
import com.belbetix.mathcanvas.api.SecureApiKeyStore
import java.util.concurrent.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

// Verifies the connection first; only on success the key is saved and the
// provider, model and effort are selected.
internal suspend fun applyAiProvider(
    selectedProvider: AiProvider,
    appliedKey: String,
    context: android.content.Context,
    appliedModel: String,
    appliedEffort: AiReasoningEffort,
    resources: android.content.res.Resources,
    status: MutableState<String?>,
    failed: MutableState<Boolean>,
    busy: MutableState<Boolean>,
) {
    try {
        try {
            AiConnectionCheck().check(selectedProvider, appliedKey)
            // Stops here if cancelled during the check, so a left screen never saves the key or
            // switches provider.
            currentCoroutineContext().ensureActive()
            SecureApiKeyStore.save(context, selectedProvider.id, appliedKey)
            // Provider, model and effort are selected in one step.
            AiSettings.select(selectedProvider.id, appliedModel, appliedEffort)
            status.value = resources.getString(
                R.string.settings_connected,
                selectedProvider.displayName,
            )
        } catch (e: CancellationException) {
            // Rethrown so cancellation is not reported as a connection failure by the catch-all
            // below.
            throw e
        } catch (e: Exception) {
            // Only failure sets this; success leaves it unchanged.
            failed.value = true
            // With an empty message the text may end in whitespace, which trim removes.
            status.value = resources.getString(
                R.string.settings_apply_failed,
                e.localizedMessage.orEmpty(),
            ).trim()
        }
    } finally {
        // The busy flag is cleared however the round ends.
        busy.value = false
    }
}
