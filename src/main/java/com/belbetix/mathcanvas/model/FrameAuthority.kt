package com.belbetix.mathcanvas.model

/**
 * Who is allowed to say what a frame's number, title and stage are.
 */
enum class FrameAuthority(val wireName: String?) {
    /** No authority; the frame is the user's own. */
    NONE(null),

    /** The frame comes from a book. */
    BOOK("book");

    /**
     * The null check keeps a null wire name from matching by name; null still falls back to NONE.
     */
    companion object {
        /** Unknown or missing wire names map to [NONE]. */
        fun fromWire(value: String?): FrameAuthority =
            entries.firstOrNull { it.wireName != null && it.wireName == value } ?: NONE
    }
}
