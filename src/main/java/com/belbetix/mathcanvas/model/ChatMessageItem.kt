package com.belbetix.mathcanvas.model

/**
 * One message of a tutor conversation as it is sent: [role] is "user" or "assistant". The
 * learner's work-sheet snapshot travels as [handwrittenImageBase64], named by [attachmentLabel];
 * a handwritten question as [questionImageBase64]. Either image may be a PNG data URL or bare
 * base64.
 */
data class ChatMessageItem(
    val uiId: String,
    val role: String,
    val content: String,
    val createdAtMs: Long = 0,
    val handwrittenImageBase64: String? = null,
    val questionImageBase64: String? = null,
    val attachmentLabel: String? = null,
    val delivery: String = TutorTurn.DELIVERY_SENT,
)
