/*
 * Observes the player's speed as snapshot state and saves each distinct value through
 * PlaybackSpeedCollector; the current speed is saved once at start, and run suspends until
 * cancelled.
 */
package com.belbetix.mathcanvas.ui.video

import androidx.compose.runtime.snapshotFlow
import com.belbetix.mathcanvas.ui.music.MusicHoldingPlayback
import kotlinx.coroutines.flow.distinctUntilChanged

internal class PlaybackSpeedWatcher(
    private val player: MusicHoldingPlayback,
    private val viewModel: MediaViewModel,
) {
    suspend fun run() {
        snapshotFlow { player.speed }
            .distinctUntilChanged()
            .collect(PlaybackSpeedCollector(viewModel))
    }
}
