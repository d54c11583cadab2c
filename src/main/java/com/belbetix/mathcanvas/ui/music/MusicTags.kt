package com.belbetix.mathcanvas.ui.music

/** Tags read from a music file; the text fields are null when the tag is missing. */
data class MusicTags(
    val title: String?,
    val artist: String?,
    val album: String?,
    val durationMs: Long,
    val hasVideo: Boolean,
)
