package com.belbetix.mathcanvas.model

/**
 * The timestamps of a media document, in playback order. Slots are handed out from [nextSlot]
 * and never reused, so a marker's sheets keep their key after other markers are removed.
 */
data class MarkerList(
    val markers: List<MediaMarker> = emptyList(),
    val nextSlot: Int = 0,
) {
    fun find(slot: Int?): MediaMarker? = markers.firstOrNull { it.slot == slot }

    /** The marker playing at [positionMs]: the last one at or before it. */
    fun current(positionMs: Long): MediaMarker? = markers.lastOrNull { it.positionMs <= positionMs }

    /** A new marker at [positionMs] with the next free slot. */
    fun add(positionMs: Long, latex: Boolean = false): Pair<MarkerList, MediaMarker> {
        val marker = MediaMarker(slot = nextSlot, positionMs = positionMs.coerceAtLeast(0L), latex = latex)
        return MarkerList(ordered(markers + marker), nextSlot + 1) to marker
    }

    fun update(slot: Int, change: (MediaMarker) -> MediaMarker): MarkerList =
        copy(markers = ordered(markers.map { if (it.slot == slot) change(it) else it }))

    fun remove(slot: Int): MarkerList = copy(markers = markers.filterNot { it.slot == slot })

    companion object {
        /** By position; markers at the same time keep the order they were made in. */
        fun ordered(markers: List<MediaMarker>): List<MediaMarker> =
            markers.sortedWith(compareBy<MediaMarker>({ it.positionMs }, { it.slot }))
    }
}
