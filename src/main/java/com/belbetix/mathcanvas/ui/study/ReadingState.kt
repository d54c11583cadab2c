package com.belbetix.mathcanvas.ui.study

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * Reading mode and the focus dive inside it, held as UI state.
 */
class ReadingState(
    reading: Boolean = false,
    private val onReadingChanged: (Boolean) -> Unit = {},
) {
    /** True while reading mode is on. */
    var reading by mutableStateOf(reading)
        private set

    /** True while a focus dive is active inside reading mode. */
    var focused by mutableStateOf(false)
        private set

    /** Turns reading mode on/off, dropping any focus dive with it. Notifies on a real change only. */
    fun setMode(on: Boolean) {
        // Returning early on no change means the listener is never told about a mode it is already
        // in.
        if (on == reading) return
        reading = on
        // Focus is cleared before the listener runs, so it never sees focus on with reading off.
        if (!on) focused = false
        onReadingChanged(on)
    }

    fun toggleMode() = setMode(!reading)

    /** Dives into a focused region of the page (reading mode only). */
    fun enterFocus() {
        // Outside reading mode a focus request is ignored, so focus is only ever true while
        // reading is true.
        if (reading) focused = true
    }

    /** Leaves the focus dive. */
    fun exitFocus() {
        focused = false
    }
}
