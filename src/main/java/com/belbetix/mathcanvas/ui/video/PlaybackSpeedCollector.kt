/*
 * Writes each speed it receives into the view model's preferences as the media speed.
 */
package com.belbetix.mathcanvas.ui.video

import kotlinx.coroutines.flow.FlowCollector

internal class PlaybackSpeedCollector(
    private val viewModel: MediaViewModel,
) : FlowCollector<Float> {
    override suspend fun emit(value: Float) {
        viewModel.preferences.mediaSpeed = value
    }
}
