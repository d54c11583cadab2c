/*
 * Playback queue and progress, with a clamped current-track lookup.
 */
package com.belbetix.mathcanvas.model

data class MusicPlayState(val queue: List<String> = emptyList(), val index: Int = 0,
    val positionMs: Long = 0L, val repeat: MusicRepeat = MusicRepeat.OFF, val shuffle: Boolean = false
) {
    /**
     * An out-of-range index picks the nearest end; an empty queue yields null.
     */
    val currentId: String? get() = queue.getOrNull(index.coerceIn(0, (queue.size - 1).coerceAtLeast(0)))
}
