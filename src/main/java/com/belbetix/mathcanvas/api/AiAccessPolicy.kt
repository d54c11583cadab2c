package com.belbetix.mathcanvas.api

import android.content.Context
import android.content.SharedPreferences

/**
 * Eligibility policy for AI connections.
 *
 * Rules checked by [requireAllowed]:
 * - the provider is in the fixed [AiProviders.all] list
 * - the person confirmed that they are an adult studying mathematics
 */
object AiAccessPolicy {

    private fun preferences(context: Context): SharedPreferences =
        context.getSharedPreferences("euler_eligibility", Context.MODE_PRIVATE)

    /** Has the adult-only confirmation been given? */
    fun adultConfirmed(context: Context): Boolean =
        preferences(context).getBoolean("adult_study_v1", false)

    /** Record the required 18+ confirmation for studying mathematics. */
    fun confirmAdult(context: Context) {
        // commit() writes synchronously and returns false on failure, so a failed write throws
        // instead of being treated as confirmed.
        check(preferences(context).edit().putBoolean("adult_study_v1", true).commit()) {
            AiText.get(AiMessage.SAVE_CHOICE_FAILED)
        }
    }

    /**
     * Throws when the requested AI use would violate the eligibility policy.
     */
    fun requireAllowed(context: Context, provider: AiProvider) {
        // The provider check runs first, so an unsupported provider is reported even before adult
        // confirmation.
        check(provider in AiProviders.all) { AiText.get(AiMessage.CHOOSE_SUPPORTED_PROVIDER) }
        check(adultConfirmed(context)) { AiText.get(AiMessage.ADULTS_ONLY) }
    }
}
