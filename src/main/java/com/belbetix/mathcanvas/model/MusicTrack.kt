package com.belbetix.mathcanvas.model

/** Metadata of a library track. */
data class MusicTrack(
    val id: String,
    val title: String,
    val artist: String = "",
    val album: String = "",
    val durationMs: Long = 0,
    val format: String,
    val sha256: String,
    val bytes: Long = 0,
    val sourceName: String = "",
    val addedAtMs: Long = System.currentTimeMillis(),
)
