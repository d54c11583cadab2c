/*
 * Holds one tutor conversation turn, from the learner or not, with optional base64 PNG images and
 * a delivery state from the constants below.
 */
package com.belbetix.mathcanvas.model

data class TutorTurn(
    val id: String,
    val fromLearner: Boolean,
    val text: String,
    val snapshotPngBase64: String? = null,
    val delivery: String = DELIVERY_SENT,
    val questionPngBase64: String? = null,
    val createdAtMs: Long = 0,
) {
    companion object {
        const val DELIVERY_PENDING = "pending"
        const val DELIVERY_SENT = "sent"
        const val DELIVERY_FAILED = "failed"
    }
}
