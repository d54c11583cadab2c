package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset

/** The map's camera: zoom, fit, focus and reveal commands an outside caller can issue. */
@Stable
class MapCamera {

    /** The newest command; each one carries a fresh [MapCommand.serial]. */
    var command by mutableStateOf<MapCommand?>(null)
        private set

    private var serial = 0

    /** Per-screen camera memory: key -> (scale, offset). */
    private val views = HashMap<String, Pair<Float, Offset>>()

    /** The last serial acted on. */
    internal var handled = 0

    fun zoomIn() = send(MapCommand.Kind.ZOOM, factor = 1.5f)

    /**
     * The reciprocal of zoomIn's factor (about 0.667), so one zoomIn followed by one zoomOut
     * returns to the starting scale.
     */
    fun zoomOut() = send(MapCommand.Kind.ZOOM, factor = 1f / 1.5f)

    fun fit() = send(MapCommand.Kind.FIT)

    /** Focuses the camera on a screen. */
    fun focus(code: String) = send(MapCommand.Kind.FOCUS, code)

    /** Reveals a screen. */
    fun reveal(code: String) = send(MapCommand.Kind.REVEAL, code)

    private fun send(kind: MapCommand.Kind, code: String? = null, factor: Float = 1f) {
        // Pre-increment makes the first serial 1, above the initial handled value of 0. Repeated
        // identical commands, such as two zoomIns, still get distinct values, so the state changes
        // each time.
        command = MapCommand(kind, code, factor, ++serial)
    }

    /** The saved camera for a screen, if one was saved. */
    internal fun saved(key: String): Pair<Float, Offset>? = views[key]

    /** Remember a screen's camera; non-positive scales are ignored. */
    internal fun save(key: String, scale: Float, offset: Offset) {
        // A zero or negative scale is never stored, so saved() only returns positive scales.
        if (scale > 0f) views[key] = scale to offset
    }
}
