package com.belbetix.mathcanvas.api

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf

/**
 * Configuración de IA de este dispositivo.
 *
 * Guarda el proveedor elegido, su modelo preferido y el razonamiento elegido en SharedPreferences.
 */
object AiSettings {
    private const val PREFS = "euler_ai_settings"
    private const val KEY_PROVIDER = "provider_id"
    private const val KEY_MODEL_PREFIX = "model@"

    private var prefs: SharedPreferences? = null

    /**
     * Until init runs, the provider is "deepseek" and its default model is active.
     */
    private val providerIdState = mutableStateOf("deepseek")
    private val modelIdState = mutableStateOf(AiProviders.byId("deepseek").defaultModelId)

    /** The app asks one exercise per generation request. */
    const val EXERCISES_PER_REQUEST: Int = 1

    /** ID del proveedor activo. */
    val providerId by providerIdState

    /** Modelo preferido para el proveedor activo. */
    val modelId by modelIdState

    /**
     * Synchronized so concurrent first calls do not both open the store and load state.
     */
    @Synchronized
    fun init(context: Context) {
        // Later calls keep the first store and state.
        if (prefs != null) return
        // The application context keeps the store from holding on to the caller's activity.
        val store = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        prefs = store
        // A missing or no longer listed provider id falls back to "deepseek".
        providerIdState.value = store.getString(KEY_PROVIDER, null)
            ?.takeIf { id -> AiProviders.all.any { it.id == id } }
            ?: "deepseek"
        // The model slot is read for the resolved provider, not the raw stored id.
        val storedModel = store.getString(modelSlot(providerIdState.value), null)
        modelIdState.value = AiProviders.resolveModel(providerIdState.value, storedModel)
        // Un modelo guardado que ya no resuelve a sí mismo se borra.
        if (storedModel != null && storedModel.trim() != modelIdState.value) {
            // The removal is asynchronous; in-memory state already holds the resolved model.
            store.edit().remove(modelSlot(providerIdState.value)).apply()
        }
    }

    /** Proveedor activo. */
    fun provider(): AiProvider = AiProviders.byId(providerIdState.value)

    /** URL base del proveedor activo. */
    fun baseUrl(): String = provider().baseUrl

    /** Return one provider's saved model without changing the active provider. */
    fun modelFor(providerId: String): String = AiProviders.resolveModel(
        providerId,
        prefs?.getString(modelSlot(providerId), null),
    )

    /** URL base de un proveedor cualquiera, sin tocar la selección activa. */
    fun baseUrlFor(providerId: String): String = AiProviders.byId(providerId).baseUrl

    /** Razonamiento guardado para [providerId] y [modelId]. */
    @Synchronized
    fun reasoningFor(providerId: String, modelId: String): AiReasoningEffort {
        val provider = AiProviders.byId(providerId)
        // Resolving first makes the lookup key match the one select writes.
        val model = AiProviders.resolveModel(provider.id, modelId)
        return AiReasoning.restored(
            provider,
            model,
            prefs?.getString(reasoningSlot(provider.id, model), null),
        )
    }

    /** Build the endpoint for one exact provider/model selection. */
    @Synchronized
    fun endpointFor(provider: AiProvider, apiKey: String): AiEndpoint {
        // This is the provider's saved model, not the active modelId, unless it is the active
        // provider.
        val model = modelFor(provider.id)
        return AiEndpoint(apiKey, provider.baseUrl, model, reasoningFor(provider.id, model))
    }

    /** Deja activo [providerId] con [modelId], conservando el razonamiento guardado para ese par. */
    @Synchronized
    fun select(providerId: String, modelId: String) {
        select(providerId, modelId, reasoningFor(providerId, modelId))
    }

    /**
     * Deja activo [providerId] con [modelId] y [reasoning]; el preferido de cualquier otro proveedor
     * queda intacto. [AiReasoningEffort.RECOMMENDED] no se guarda: borra la elección anterior.
     */
    @Synchronized
    fun select(providerId: String, modelId: String, reasoning: AiReasoningEffort) {
        // Calling select before init throws IllegalStateException.
        val store = checkNotNull(prefs)
        val provider = AiProviders.byId(providerId)
        val cleanModel = AiProviders.resolveModel(provider.id, modelId)
        // A reasoning not offered for the resolved model throws before anything is written.
        require(AiReasoning.choices(provider, cleanModel).contains(reasoning))
        val edit = store.edit()
            .putString(KEY_PROVIDER, provider.id)
            .putString(modelSlot(provider.id), cleanModel)
        // For provider "ab" and model "c:d" the key is "reasoning@2:ab3:c:d".
        val slot = reasoningSlot(provider.id, cleanModel)
        if (reasoning == AiReasoningEffort.RECOMMENDED) {
            edit.remove(slot)
        } else {
            edit.putString(slot, reasoning.name)
        }
        // commit is synchronous; in-memory state changes only after the write succeeds.
        check(edit.commit())
        providerIdState.value = provider.id
        modelIdState.value = cleanModel
    }

    /** Cada proveedor conserva su propio modelo preferido. */
    private fun modelSlot(providerId: String): String = KEY_MODEL_PREFIX + providerId

    /** Las longitudes evitan que dos pares proveedor/modelo distintos compartan clave. */
    private fun reasoningSlot(providerId: String, model: String): String =
        "reasoning@" + providerId.length + ":" + providerId + model.length + ":" + model
}
