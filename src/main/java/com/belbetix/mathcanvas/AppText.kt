/*
 * Turns message ids into displayable text. install must run with a Context first. It keeps the
 * application context for get and gives AiText a resolver, so the AI layer's AiMessage ids are
 * looked up through aiMessageRes. get reads the string resource with the caller's arguments. If no
 * context is installed yet or the lookup throws, it formats the AppMessage's English template
 * under Locale.ROOT instead.
 */
package com.belbetix.mathcanvas

import android.content.Context
import androidx.annotation.StringRes
import com.belbetix.mathcanvas.api.AiMessage
import com.belbetix.mathcanvas.api.AiText
import java.util.Locale

/** Resolves [AppMessage]s and AI-layer messages against the app's string resources. */
internal object AppText {
    @Volatile private var context: Context? = null
    /**
     * Calling install again replaces both the stored context and the AiText resolver, so the last
     * call wins.
     */
    fun install(context: Context) {
        // Prefers the application context, which lasts as long as the process. It falls back to
        // the given context only when none is reported.
        val app = context.applicationContext ?: context
        this.context = app
        // The resolver captures app directly instead of reading the field. Unlike get, it has no
        // English fallback, so anything getString throws reaches the AiText caller.
        AiText.resolver = { message, args -> app.getString(aiMessageRes(message), *args) }
    }
    /** The localised sentence, or -- when there is no context or the resource
     * lookup fails -- the English template with `%1$s`/`%2$s` filled from
     * [args] under [Locale.ROOT]. */
    fun get(message: AppMessage, vararg args: Any): String =
        context?.let { app -> runCatching { app.getString(message.res, *args) }.getOrNull() }
            ?: String.format(Locale.ROOT, message.english, *args)
}

/** The string resource for each message the AI layer emits. */
@StringRes
internal fun aiMessageRes(message: AiMessage): Int = when (message) {
    // The when is an expression without an else branch, so it must cover every AiMessage value.
    // Adding a value to AiMessage without adding a branch here stops compilation instead of
    // failing at runtime.
    AiMessage.SAVE_CHOICE_FAILED -> R.string.ai_msg_save_choice_failed
    AiMessage.CHOOSE_SUPPORTED_PROVIDER -> R.string.ai_msg_choose_supported_provider
    AiMessage.ADULTS_ONLY -> R.string.ai_msg_adults_only
    AiMessage.CHOOSE_PROVIDER -> R.string.ai_msg_choose_provider
    AiMessage.ENTER_API_KEY -> R.string.ai_msg_enter_api_key
    AiMessage.CONNECTION_REJECTED -> R.string.ai_msg_connection_rejected
    AiMessage.UNEXPECTED_CONNECTION_RESPONSE -> R.string.ai_msg_unexpected_connection_response
    // COST_ALERT_AMOUNT maps like every other value. Any amount shown comes from the args that the
    // resolver passes on to getString.
    AiMessage.COST_ALERT_AMOUNT -> R.string.ai_msg_cost_alert_amount
    AiMessage.FAILURE_AUTH -> R.string.ai_msg_failure_auth
    AiMessage.FAILURE_RATE_LIMIT -> R.string.ai_msg_failure_rate_limit
    AiMessage.FAILURE_MODEL_NOT_ROUTED -> R.string.ai_msg_failure_model_not_routed
    AiMessage.FAILURE_MODEL_NOT_FOUND -> R.string.ai_msg_failure_model_not_found
    AiMessage.FAILURE_TIMEOUT -> R.string.ai_msg_failure_timeout
    AiMessage.FAILURE_REJECTED_MODEL -> R.string.ai_msg_failure_rejected_model
    AiMessage.FAILURE_REJECTED -> R.string.ai_msg_failure_rejected
    AiMessage.FAILURE_UNSUPPORTED -> R.string.ai_msg_failure_unsupported
    AiMessage.FAILURE_SERVER -> R.string.ai_msg_failure_server
    AiMessage.FAILURE_NETWORK -> R.string.ai_msg_failure_network
    AiMessage.FAILURE_PARSE -> R.string.ai_msg_failure_parse
    AiMessage.FAILURE_CANCELLED -> R.string.ai_msg_failure_cancelled
    AiMessage.FAILURE_EMPTY -> R.string.ai_msg_failure_empty
    AiMessage.FAILURE_TRUNCATED -> R.string.ai_msg_failure_truncated
    AiMessage.FAILURE_TOO_LARGE -> R.string.ai_msg_failure_too_large
    AiMessage.FAILURE_REFUSED -> R.string.ai_msg_failure_refused
    AiMessage.FAILURE_STOPPED -> R.string.ai_msg_failure_stopped
    AiMessage.ANSWER_CUT_SHORT -> R.string.ai_msg_answer_cut_short
    AiMessage.HOST_NOT_ALLOWED -> R.string.ai_msg_host_not_allowed
    AiMessage.COST_ALERTS_UNAVAILABLE -> R.string.ai_msg_cost_alerts_unavailable
    AiMessage.USAGE_STORAGE_NOT_READY -> R.string.ai_msg_usage_storage_not_ready
    AiMessage.SAVE_COST_ALERTS_FAILED -> R.string.ai_msg_save_cost_alerts_failed
    AiMessage.SAVE_ALERT_DISMISSAL_FAILED -> R.string.ai_msg_save_alert_dismissal_failed
    AiMessage.ANSWER_CUT_OFF -> R.string.ai_msg_answer_cut_off
    AiMessage.EMPTY_RESPONSE -> R.string.ai_msg_empty_response
    AiMessage.HTTPS_ONLY -> R.string.ai_msg_https_only
    AiMessage.CHECKER_INVALID_FIELD -> R.string.ai_msg_checker_invalid_field
    AiMessage.CHECKER_NO_JSON -> R.string.ai_msg_checker_no_json
    AiMessage.CHECKER_INCOMPLETE -> R.string.ai_msg_checker_incomplete
    AiMessage.CHECKER_INVALID_NUMBER -> R.string.ai_msg_checker_invalid_number
    AiMessage.CHECKER_OMITTED_QUESTION -> R.string.ai_msg_checker_omitted_question
    AiMessage.CHECKER_OMITTED_STATUS -> R.string.ai_msg_checker_omitted_status
    AiMessage.CHECKER_CLARIFICATION -> R.string.ai_msg_checker_clarification
    AiMessage.CHECKER_INVALID_VERDICT -> R.string.ai_msg_checker_invalid_verdict
    AiMessage.CHECKER_CREDIT_UNANSWERED -> R.string.ai_msg_checker_credit_unanswered
    AiMessage.CHECKER_INVALID_STEP_VERDICT -> R.string.ai_msg_checker_invalid_step_verdict
    AiMessage.CHECKER_WRONG_STEP_PERFECT -> R.string.ai_msg_checker_wrong_step_perfect
    // ONE and MANY map to separate resources, so the caller, not this mapping, picks the singular
    // or plural wording.
    AiMessage.CHECKER_SUMMARY_ONE -> R.string.ai_msg_checker_summary_one
    AiMessage.CHECKER_SUMMARY_MANY -> R.string.ai_msg_checker_summary_many
    AiMessage.CHECKER_INCOMPLETE_FIELD -> R.string.ai_msg_checker_incomplete_field
    AiMessage.CHECKER_INCOMPLETE_IDENTIFICATION -> R.string.ai_msg_checker_incomplete_identification
    AiMessage.CHECKER_NO_MATCH -> R.string.ai_msg_checker_no_match
    AiMessage.CHECKER_NO_MATCH_REASON -> R.string.ai_msg_checker_no_match_reason
    AiMessage.CHECKER_OMITTED_NUMBERS -> R.string.ai_msg_checker_omitted_numbers
    AiMessage.CHECKER_DIFFERENT_QUESTIONS -> R.string.ai_msg_checker_different_questions
    AiMessage.CHECKER_NO_SOURCE_DESCRIPTION -> R.string.ai_msg_checker_no_source_description
    AiMessage.CHECKER_UNFINISHED -> R.string.ai_msg_checker_unfinished
    AiMessage.CHECKER_NO_ANSWER -> R.string.ai_msg_checker_no_answer
    // SERVICE_TIMEOUT and FAILURE_TIMEOUT map to distinct resources, because each AiMessage value
    // has a string of its own.
    AiMessage.SERVICE_TIMEOUT -> R.string.ai_msg_service_timeout
    AiMessage.HTTP_REJECTED -> R.string.ai_msg_http_rejected
    AiMessage.HTTP_AUTH -> R.string.ai_msg_http_auth
    AiMessage.HTTP_NO_MODEL -> R.string.ai_msg_http_no_model
    AiMessage.HTTP_LIMIT -> R.string.ai_msg_http_limit
    AiMessage.HTTP_OTHER -> R.string.ai_msg_http_other
    AiMessage.GRADING_INCOMPLETE -> R.string.ai_msg_grading_incomplete
    AiMessage.EULER_EMPTY -> R.string.ai_msg_euler_empty
    AiMessage.EULER_NEEDS_SPECIFIC -> R.string.ai_msg_euler_needs_specific
    }
