package com.belbetix.mathcanvas.ui.library

/** A staged copy: its SHA-256 hex digest, its first bytes and its length. */
internal class StagedFile(
    val sha256: String,
    val header: ByteArray,
    val bytes: Long,
)
