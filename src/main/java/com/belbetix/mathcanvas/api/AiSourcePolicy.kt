package com.belbetix.mathcanvas.api

/** Decides whether a provider/model gets the lean source context. */
object AiSourcePolicy {
    /** True for the DeepSeek provider or any model whose id mentions deepseek. */
    fun isLean(provider: AiProvider, modelId: String): Boolean =
        provider.id == AiProviders.deepSeek.id || modelId.contains("deepseek", ignoreCase = true)
}
