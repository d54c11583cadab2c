package com.belbetix.mathcanvas.model

/** Manifest of a bundle. */
data class BundleManifest(
    val title: String,
    val fileName: String?,
    val sha256: String,
    val bytes: Long,
    val pageCount: Int,
    val folder: String?,
    val hasOutline: Boolean,
    val generator: String?,
    val createdAt: String?,
    /** Document classification; [DocumentInfo.NONE] when not given. */
    val info: DocumentInfo = DocumentInfo.NONE,
)
