/*
 * Disposal result that does nothing, for effects that need no cleanup.
 */
package com.belbetix.mathcanvas.ui.video

import androidx.compose.runtime.DisposableEffectResult

private class MediaOrientationNoopDisposable : DisposableEffectResult {
    override fun dispose() {}
}
