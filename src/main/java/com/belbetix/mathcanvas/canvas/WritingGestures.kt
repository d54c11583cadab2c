package com.belbetix.mathcanvas.canvas

/**
 * Live writing-gesture settings: how the app reads the Scribble gestures.
 *
 * The timings are how long you must hold still, after the lasso/line, before it
 * converts. The finger variants default slower.
 */
data class WritingGestures(
    val scribbleEnabled: Boolean = true,
    val sensitivity: ScribbleSensitivity = ScribbleSensitivity.MEDIUM,
    /** ms to hold still, after the lasso closes, before the encircle merges. */
    val encircleMs: Long = 380,
    /** ms to hold a freehand line before refinement proposes/snaps. */
    val lineMs: Long = 380,
    /** Finger variants — slower by default. */
    val fingerEncircleMs: Long? = 600,
    val fingerLineMs: Long? = 550,
    /** Ignore palm-sized touches while drawing. */
    val palmGuard: Boolean = false,
    /** Allow perfect-shape recognition. */
    val perfectShapes: Boolean = true,
)
