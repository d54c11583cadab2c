/*
 * Drives applyAiProvider as the settings screen's Apply does, passing mutable state holders for
 * the failed and busy flags and reading them back afterwards. A key the provider rejects must set
 * failed and leave the key store empty. AiStandIn.KEY must be stored and must make OpenRouter the
 * chosen provider.
 */
package com.belbetix.mathcanvas.ui.settings

import androidx.compose.runtime.mutableStateOf
import com.belbetix.mathcanvas.api.AiProviders
import com.belbetix.mathcanvas.api.AiReasoningEffort
import com.belbetix.mathcanvas.api.AiStandIn
import com.belbetix.mathcanvas.api.AiSettings
import com.belbetix.mathcanvas.api.SecureApiKeyStore
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import kotlinx.coroutines.runBlocking

class AiProviderApplyTest {
    private val context = AiStandIn.context

    private fun apply(key: String): Pair<Boolean, Boolean> = runBlocking {
        AiSettings.init(context)
        val failed = mutableStateOf(false)
        // Starts true, so each result shows whether Apply cleared busy.
        val busy = mutableStateOf(true)
        val provider = AiProviders.openRouter
        applyAiProvider(provider, key, context, AiSettings.modelFor(provider.id), AiReasoningEffort.RECOMMENDED,
            context.resources, mutableStateOf(null), failed, busy)
        // Returned as (failed, busy).
        failed.value to busy.value
    }

    @Test
    fun `Apply saves the key only after the provider accepts it`() {
        assertEquals(true to false, apply("sk-not-issued"))
        // The rejected key is never written.
        assertTrue(SecureApiKeyStore.read(context, AiProviders.openRouter.id).isEmpty())
        assertEquals(false to false, apply(AiStandIn.KEY))
        assertEquals(AiStandIn.KEY, SecureApiKeyStore.read(context, AiProviders.openRouter.id))
        // Only an accepted key switches the chosen provider.
        assertEquals(AiProviders.openRouter.id, AiSettings.provider().id)
    }
}
