package com.belbetix.mathcanvas.model

/** A named, saved list of track ids. */
data class MusicPlaylist(
    val id: String,
    val name: String,
    val trackIds: List<String> = emptyList(),
    val createdAtMs: Long = System.currentTimeMillis(),
)
