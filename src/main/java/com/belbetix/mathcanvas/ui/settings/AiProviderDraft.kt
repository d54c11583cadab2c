package com.belbetix.mathcanvas.ui.settings

import androidx.compose.runtime.mutableStateOf
import com.belbetix.mathcanvas.api.AiReasoningEffort
import com.belbetix.mathcanvas.api.AiSettings
import com.belbetix.mathcanvas.api.SecureApiKeyStore

// State holder for the provider settings: drafts are keyed by provider so an
// entered key survives switching to another provider and back; keys are read
// from SecureApiKeyStore only on first access per provider.
class AiProviderDraft(private val context: android.content.Context) {
    class KeyDraft(key: String, model: String) {
        val key = mutableStateOf(key)
        val model = mutableStateOf(model)
        /**
         * Each provider's key starts hidden.
         */
        val showKey = mutableStateOf(false)
    }

    val providerId = mutableStateOf(AiSettings.provider().id)

    // Reasoning effort drafts, held in memory only.
    val effortDrafts =
        androidx.compose.runtime.mutableStateMapOf<Pair<String, String>, AiReasoningEffort>()

    val busy = androidx.compose.runtime.mutableStateOf(false)
    val status = androidx.compose.runtime.mutableStateOf<String?>(null)
    val failed = androidx.compose.runtime.mutableStateOf(false)

    /**
     * A plain map, so adding a draft causes no recomposition; only the fields inside each KeyDraft
     * are observable state.
     */
    private val providers = mutableMapOf<String, KeyDraft>()
    /**
     * The store is read once per provider; later saves are not picked up by this draft.
     */
    fun forProvider(id: String): KeyDraft = providers.getOrPut(id) {
        KeyDraft(SecureApiKeyStore.read(context, id), AiSettings.modelFor(id))
    }
}
