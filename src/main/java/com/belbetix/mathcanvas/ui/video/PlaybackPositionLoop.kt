/*
 * Every five seconds while the scope stays active, records study activity and saves the playback
 * position, but only when the player is playing at that check.
 */
package com.belbetix.mathcanvas.ui.video

import com.belbetix.mathcanvas.ui.music.MusicHoldingPlayback
import com.belbetix.mathcanvas.ui.stats.StudyInteraction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class PlaybackPositionLoop(
    private val player: MusicHoldingPlayback,
    private val viewModel: MediaViewModel,
) {
    suspend fun run(scope: CoroutineScope) {
        while (scope.isActive) {
            // The delay comes before the check, so nothing is saved at start.
            delay(5000L)
            if (player.isPlaying) {
                StudyInteraction.touch()
                viewModel.rememberPosition()
            }
        }
    }
}
