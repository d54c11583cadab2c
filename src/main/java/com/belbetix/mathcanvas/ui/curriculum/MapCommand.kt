package com.belbetix.mathcanvas.ui.curriculum

/** One camera command. */
data class MapCommand(
    val kind: Kind,
    /** Screen code for FOCUS and REVEAL; null otherwise. */
    val code: String? = null,
    /** Multiplier for ZOOM; 1f otherwise. */
    val factor: Float = 1f,
    val serial: Int,
) {
    /**
     * FIT uses neither code nor factor and keeps both defaults.
     */
    enum class Kind { ZOOM, FIT, FOCUS, REVEAL }
}
