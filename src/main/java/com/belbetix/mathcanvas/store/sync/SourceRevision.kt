package com.belbetix.mathcanvas.store.sync

/**
 * One synced source at one moment: its path, the SHA-256 of its content, when that content was
 * revised, and whether it was deleted. A deletion keeps the hash of the content it removed.
 */
data class SourceRevision(
    val path: String,
    val sha256: String,
    val revisedAtMs: Long,
    val deleted: Boolean = false,
)
