/*
 * On effect disposal, pauses the view model's playback if one exists; otherwise nothing happens.
 */
package com.belbetix.mathcanvas.ui.video

import androidx.compose.runtime.DisposableEffectResult

internal class MediaScreenPlaybackPause(
    private val vm: MediaViewModel,
) : DisposableEffectResult {
    override fun dispose() {
        vm.playback?.pause()
    }
}
