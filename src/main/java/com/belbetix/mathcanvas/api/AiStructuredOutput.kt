package com.belbetix.mathcanvas.api

/** Structured-output mode for one provider/model. */
enum class AiStructuredOutput {
    /**
     * values() and ordinal follow this declaration order.
     */
    JSON_SCHEMA,

    JSON_OBJECT,

    PROMPT_ONLY,
}
