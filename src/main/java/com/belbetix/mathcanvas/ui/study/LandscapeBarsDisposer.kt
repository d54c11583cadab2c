/*
 * Serves as a Compose disposable effect's cleanup, releasing the system bars on disposal only when
 * landscape is true.
 */
package com.belbetix.mathcanvas.ui.study

import androidx.compose.runtime.DisposableEffectResult

import com.belbetix.mathcanvas.ui.window.SystemBarsState

internal class LandscapeBarsDisposer(
    private val landscape: Boolean,
    private val bars: SystemBarsState,
) : DisposableEffectResult {
    override fun dispose() {
        // The flag is fixed at construction, not read again at disposal.
        if (landscape) {
            bars.release()
        }
    }
}
