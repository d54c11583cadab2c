package com.belbetix.mathcanvas.ui.video

import com.belbetix.mathcanvas.music
import kotlinx.coroutines.flow.FlowCollector

/** Saves the position and releases the music recording hold when playback stops. */
internal class PlayingStateCollector(
    private val viewModel: MediaViewModel,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Also runs on the first emission if playback starts stopped; the hold release is skipped
        // when getMusic returns null.
        if (!value) {
            viewModel.rememberPosition()
            viewModel.getApplication<android.app.Application>().music?.releaseRecordingHold()
        }
    }
}
