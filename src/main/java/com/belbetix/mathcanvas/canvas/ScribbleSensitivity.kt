package com.belbetix.mathcanvas.canvas

/**
 * How readily the scribble eraser engages.
 */
enum class ScribbleSensitivity(val label: String, val summary: String) {

    LOW(
        label = "Low",
        summary = "Only long, tight scribbles of eight or more quick passes delete. Safest for fast or joined-up handwriting.",
    ),

    MEDIUM(
        label = "Medium",
        summary = "Recommended. A clear scribble of about six quick passes over your writing deletes it.",
    ),

    HIGH(
        label = "High",
        summary = "Shorter, looser scribbles of about five passes delete too. Choose this if scribbles are often ignored.",
    );

    companion object {
        /**
         * fromStored matches the stored enum name, not the label. A null or unrecognised name,
         * including one saved under a renamed entry, resolves to MEDIUM.
         */
        val DEFAULT = MEDIUM

        /** Resolves a stored name, falling back to [DEFAULT] for a missing or unknown value. */
        fun fromStored(name: String?): ScribbleSensitivity =
            entries.firstOrNull { it.name == name } ?: DEFAULT
    }
}
