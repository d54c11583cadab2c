package com.belbetix.mathcanvas.ui.window

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue

/**
 * The state machine that turns edge protection and focus into the [SystemBarsPolicy].
 *
 * Edge protection is read from [edgeProtection]; focus is held as a reference count, so
 * one holder releasing it does not take it away from another that still holds it.
 */
@Stable
class SystemBarsState(private val edgeProtection: () -> Boolean) {
    private var holds by mutableIntStateOf(0)

    /** The current policy; reads both inputs, so dependents recompose on each of them. */
    val policy: SystemBarsPolicy
        get() = SystemBarsPolicy.of(edgeProtection(), focus = holds > 0)

    /** Claims focus. */
    fun hold() {
        holds++
    }

    /** Releases one focus claim; the count never drops below zero. */
    fun release() {
        if (holds > 0) holds--
    }
}
