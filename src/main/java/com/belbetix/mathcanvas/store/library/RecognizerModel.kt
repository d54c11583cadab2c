package com.belbetix.mathcanvas.store.library

/**
 * A recognizer model: its id, asset path, download URL, size in bytes and
 * SHA-256 digest.
 */
data class RecognizerModel(
    val id: String,
    val asset: String,
    val url: String,
    val bytes: Long,
    val sha256: String,
)
