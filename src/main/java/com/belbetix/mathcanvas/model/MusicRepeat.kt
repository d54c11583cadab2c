package com.belbetix.mathcanvas.model

/** Playback repeat mode. */
enum class MusicRepeat {
    /**
     * Declaration order drives next(), so reordering entries changes the cycle.
     */
    OFF,
    ALL,
    ONE;

    /** Cycle off → all → one → off. */
    fun next(): MusicRepeat = entries[(ordinal + 1) % entries.size]
}
