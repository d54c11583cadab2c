package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** View state of the map: scope, field, tree, selection, display flags and the camera. */
@Stable
class MapViewState {
    /** Map viewport restriction. */
    var scope: String? by mutableStateOf<String?>(null)

    /** The active field inside the current map scope. */
    var field: String? by mutableStateOf<String?>(null)

    /** The tree being inspected. */
    var tree: String? by mutableStateOf<String?>(null)

    /** The selected screen. */
    var selected: String? by mutableStateOf<String?>(null)

    /** Whether details are shown. */
    var details: Boolean by mutableStateOf(false)

    /** Whether the map is shown full screen. */
    var fullScreen: Boolean by mutableStateOf(false)

    /** Camera commands for the map. */
    val camera = MapCamera()

    /** A screen waiting to be revealed. */
    var pendingReveal: String? by mutableStateOf<String?>(null)

    /**
     * Only records the code here. No command is sent to camera by this call.
     */
    fun reveal(code: String) {
        pendingReveal = code
    }

    /**
     * Scope and selected stay as they are, so the view falls back to the whole current scope
     * without losing the selection.
     */
    fun widen() {
        field = null
        tree = null
    }
}
