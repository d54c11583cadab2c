/*
 * Effect cleanup that puts the activity's requested orientation back to the value captured before
 * the effect.
 */
package com.belbetix.mathcanvas.ui.video

import android.app.Activity
import androidx.compose.runtime.DisposableEffectResult

private class MediaOrientationRestore(
    private val activity: Activity,
    private val before: Int,
) : DisposableEffectResult {
    override fun dispose() {
        activity.requestedOrientation = before
    }
}
