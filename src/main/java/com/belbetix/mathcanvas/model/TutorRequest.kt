/*
 * Bundles a tutor thread, printed label, messages and theory flag.
 */
package com.belbetix.mathcanvas.model

data class TutorRequest(
    val thread: TutorThread,
    val printedLabel: String,
    val messages: List<ChatMessageItem>,
    val includeTheory: Boolean = false,
)
