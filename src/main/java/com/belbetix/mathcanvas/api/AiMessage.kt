/*
 * Holds the app's English user-facing messages, one template per constant, for setup, provider
 * request failures and checks on structured checker replies. Some templates are plain text. Others
 * carry positional format specifiers such as %1$s and %2$d, in String.format syntax, which a
 * caller fills with arguments in index order. The constants share no state, so they can be read in
 * any order.
 */
package com.belbetix.mathcanvas.api

/**
 * The english field holds the raw template. Constants without specifiers can be shown as they are.
 * With String.format, a template needs one argument for each index it names: passing fewer throws
 * MissingFormatArgumentException, and passing a String where %d stands throws
 * IllegalFormatConversionException.
 */
enum class AiMessage(val english: String) {
    // app setup and provider settings
    SAVE_CHOICE_FAILED("Could not save your choice. Please try again."),
    CHOOSE_SUPPORTED_PROVIDER("Choose a supported AI provider in Settings."),
    ADULTS_ONLY(
        "AI features are for adults aged 18 or older. Confirm this when the app asks, then try again."
    ),
    CHOOSE_PROVIDER("Choose an AI provider."),
    ENTER_API_KEY("Enter your API key."),
    /**
     * The backslash before each dollar sign stops Kotlin from reading $s as a string template, so
     * the stored text keeps the literal %1$s. The + joins the two literals into one template at
     * compile time.
     */
    CONNECTION_REJECTED(
        "%1\$s rejected the connection check. Check the API key field above, or use Get an API key " +
            "to check your key and provider access."
    ),
    UNEXPECTED_CONNECTION_RESPONSE(
        "%1\$s returned an unexpected connection response. Please try again."
    ),
    COST_ALERT_AMOUNT(
        "Enter a positive USD amount, with up to 8 decimal places."
    ),

    // provider request failures
    FAILURE_AUTH("%1\$s rejected the API key or its permissions. Check the key in Settings."),
    /**
     * Both specifiers use index 1, so a single argument fills the subject and the usage reference.
     * Formatting with "X" gives "X refused the request for now (limit or credit). Wait and try
     * again, or check your X usage."
     */
    FAILURE_RATE_LIMIT("%1\$s refused the request for now (limit or credit). Wait and try again, or check your %1\$s usage."),
    FAILURE_MODEL_NOT_ROUTED(
        "%1\$s could not find or route the selected model. Check its model ID and access in Settings."
    ),
    FAILURE_MODEL_NOT_FOUND(
        "%1\$s could not find the configured model. Check provider access or choose another " +
            "provider in Settings."
    ),
    FAILURE_TIMEOUT(
        "%1\$s took too long to answer. Try again, or choose another provider in Settings."
    ),
    FAILURE_REJECTED_MODEL(
        "%1\$s rejected the request. Check your model ID and access in Settings; grading needs a model that accepts images."
    ),
    FAILURE_REJECTED(
        "%1\$s rejected the request. Check the API key and provider access in Settings."
    ),
    /**
     * The first argument is a string and the second an integer status code. For example, ("X",
     * 400) gives "X could not accept this request (HTTP 400). The model may not accept images or
     * this payload size."
     */
    FAILURE_UNSUPPORTED(
        "%1\$s could not accept this request (HTTP %2\$d). " +
            "The model may not accept images or this payload size."
    ),
    /**
     * Takes three arguments: a string, an integer code and a trailing string that is appended
     * after the fixed sentence. For example, ("X", 500, "Try later.") gives "X could not complete
     * the request (HTTP 500). Try later."
     */
    FAILURE_SERVER("%1\$s could not complete the request (HTTP %2\$d). %3\$s"),
    FAILURE_NETWORK("Could not reach %1\$s. Check the connection and try again."),
    FAILURE_PARSE("%1\$s returned a reply this app could not read."),
    FAILURE_CANCELLED("The request was cancelled."),
    FAILURE_EMPTY("%1\$s returned an empty answer."),
    FAILURE_TRUNCATED("%1\$s cut the answer short. Retry this exercise or try another provider."),

    FAILURE_TOO_LARGE(
        "%1\$s could not accept the size of this exercise and its source context. " +
            "Try another provider."
    ),
    FAILURE_REFUSED("%1\$s refused this request."),
    /**
     * The second slot is %s, so any value is accepted there and is rendered through its toString.
     */
    FAILURE_STOPPED("%1\$s stopped with %2\$s."),
    /**
     * Same wording as FAILURE_TRUNCATED but with no placeholder, so it needs no format arguments.
     */
    ANSWER_CUT_SHORT("The answer was cut short. Retry this exercise or try another provider."),
    HOST_NOT_ALLOWED(
        "This AI host is not one of the configured providers: %1\$s"
    ),
    COST_ALERTS_UNAVAILABLE(
        "Cost alerts are unavailable for this provider."
    ),
    USAGE_STORAGE_NOT_READY(
        "Usage storage is not ready."
    ),
    SAVE_COST_ALERTS_FAILED(
        "Could not save cost alerts. Please retry."
    ),
    SAVE_ALERT_DISMISSAL_FAILED(
        "Could not save the alert dismissal. Please retry."
    ),
    ANSWER_CUT_OFF(
        "The answer was cut off before any text. Try a smaller batch or another model."
    ),
    EMPTY_RESPONSE("%1\$s returned an empty response."),
    HTTPS_ONLY(
        "An AI key may only be sent over HTTPS, except to a gateway on your own network."
    ),

    // structured checker validation
    CHECKER_INVALID_FIELD(
        "The checker returned an invalid %1\$s field. No scores were saved."
    ),
    CHECKER_NO_JSON("The checker returned no JSON. Please try again. No scores were saved."),
    CHECKER_INCOMPLETE(
        "The checker returned an incomplete grading response. Please try again. No scores were saved."
    ),
    CHECKER_INVALID_NUMBER(
        "The checker returned an invalid exercise number. No scores were saved."
    ),
    CHECKER_OMITTED_QUESTION(
        "The checker omitted the question or its grading explanation for exercise %1\$d. No scores were saved."
    ),
    CHECKER_OMITTED_STATUS(
        "The checker omitted a valid reading status for exercise %1\$d. No scores were saved."
    ),
    /**
     * The exercise number fills %1$d, and the text in %2$s is set off by blank lines through the
     * \n\n pairs. For example, (3, "Unclear digit") gives "Exercise 3 needs clarification:", a
     * blank line, "Unclear digit", another blank line, then the fixed closing text.
     */
    CHECKER_CLARIFICATION(
        "Exercise %1\$d needs clarification:\n\n%2\$s\n\nNo scores were saved. " +
            "Label each answer with its exercise number and make the writing clear, then check again."
    ),
    CHECKER_INVALID_VERDICT(
        "The checker returned an invalid verdict. No scores were saved."
    ),
    CHECKER_CREDIT_UNANSWERED(
        "The checker assigned credit to an unanswered question. No scores were saved."
    ),
    CHECKER_INVALID_STEP_VERDICT(
        "The checker returned an invalid step verdict. No scores were saved."
    ),
    CHECKER_WRONG_STEP_PERFECT(
        "The checker marked an incorrect step as a perfect solution. No scores were saved."
    ),
    /**
     * ONE is fixed singular text with no count slot. MANY takes the count as %1$d, so 4 gives
     * "Checked 4 selected exercises."
     */
    CHECKER_SUMMARY_ONE("Checked 1 selected exercise."),
    CHECKER_SUMMARY_MANY("Checked %1\$d selected exercises."),
    /**
     * The %1$s value appears inside the parentheses after "response".
     */
    CHECKER_INCOMPLETE_FIELD(
        "The checker returned an incomplete grading response (%1\$s). Please try again. No scores were saved."
    ),
    CHECKER_INCOMPLETE_IDENTIFICATION(
        "The checker returned an incomplete identification response. Please try again. No score was saved."
    ),
    CHECKER_NO_MATCH(
        "The checker could not match the selected question to the source. Check the selected " +
            "exercise number and include its instructions in the problem crop. No score was saved."
    ),
    /**
     * Same message as CHECKER_NO_MATCH, plus a %1$s slot for a reason that sits between blank
     * lines.
     */
    CHECKER_NO_MATCH_REASON(
        "The checker could not match the selected question to the source.\n\n%1\$s\n\n" +
            "Check the selected exercise number and include its instructions in the problem crop. " +
            "No score was saved."
    ),
    CHECKER_OMITTED_NUMBERS(
        "The checker omitted the question numbers it identified. Please try again. No score was saved."
    ),
    CHECKER_DIFFERENT_QUESTIONS(
        "The checker identified different questions from your selection. Check the selected " +
            "exercise numbers and try again. No score was saved."
    ),
    CHECKER_NO_SOURCE_DESCRIPTION(
        "The checker did not describe the source question it identified. Please try again. " +
            "No score was saved."
    ),
    CHECKER_UNFINISHED(
        "The checker did not finish its response. Please try again. No score was saved."
    ),
    CHECKER_NO_ANSWER(
        "The checker returned no answer. Please try again. No score was saved."
    ),
    /**
     * The 90 seconds is literal text with no specifier, so no argument can change the figure
     * shown.
     */
    SERVICE_TIMEOUT(
        "The AI service did not answer within 90 seconds. Please try again later. No score was saved."
    ),
    HTTP_REJECTED(
        "The AI service rejected the request. The API key may be invalid, or the model id may " +
            "be wrong. Check Settings. No score was saved."
    ),
    HTTP_AUTH(
        "The AI service rejected the API key or its permissions. Check Settings. No score was saved."
    ),
    HTTP_NO_MODEL(
        "The AI service does not offer this model. Choose another model in Settings. No score was saved."
    ),
    HTTP_LIMIT(
        "The AI service request limit was reached. Wait and try again. No score was saved."
    ),
    /**
     * Unlike the FAILURE_ templates, where the status code is %2$d after a %1$s subject, here the
     * status code is the only argument, at index 1.
     */
    HTTP_OTHER(
        "The AI service could not complete this request (HTTP %1\$d). Please try again. No score was saved."
    ),
    GRADING_INCOMPLETE(
        "The grading response was incomplete. No scores were saved."
    ),

    EULER_EMPTY("Euler returned an empty answer. Please retry."),
    /**
     * This is the last constant and it has no trailing comma or semicolon, so adding a constant
     * after it needs a comma first.
     */
    EULER_NEEDS_SPECIFIC(
        "Euler could not answer with the available document context. Please make your question more specific."
    )
}
