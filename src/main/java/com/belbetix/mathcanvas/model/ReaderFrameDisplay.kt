package com.belbetix.mathcanvas.model

/**
 * What the reader's frames show. Each state combines whether numbers, links
 * and the frame border are drawn; [DEFAULT] is [FRAMES_ONLY].
 */
enum class ReaderFrameDisplay(
    /** Whether the frame numbers are shown. */
    val showNumbers: Boolean,
    /** Whether the frame links are shown. */
    val showLinks: Boolean,
    /** Whether the frame's border is drawn. */
    val showFrames: Boolean,
) {
    EVERYTHING(showNumbers = true, showLinks = true, showFrames = true),
    HIDE_NUMBERS(showNumbers = false, showLinks = true, showFrames = true),
    FRAMES_ONLY(showNumbers = false, showLinks = false, showFrames = true),
    HIDDEN(showNumbers = false, showLinks = false, showFrames = false);

    companion object {
        /** Used when nothing valid is stored. */
        val DEFAULT = FRAMES_ONLY

        /**
         * The match is by exact, case-sensitive constant name. Null, unknown or renamed values
         * fall back to DEFAULT, so renaming a constant loses stored choices.
         */
        fun fromStored(value: String?): ReaderFrameDisplay =
            entries.firstOrNull { it.name == value } ?: DEFAULT
    }
}
