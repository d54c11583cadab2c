/*
 * Immutable marker of a playback position within a numbered slot.
 */
package com.belbetix.mathcanvas.model

data class MediaMarker(
    val slot: Int,
    val positionMs: Long,
    val title: String = "",
    val latex: Boolean = false,
    val createdAtMs: Long = System.currentTimeMillis()
)
