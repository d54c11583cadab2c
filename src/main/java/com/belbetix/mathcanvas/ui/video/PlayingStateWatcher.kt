/*
 * Passes each distinct isPlaying value to PlayingStateCollector; because snapshotFlow emits the
 * current value first, a player already stopped at start triggers a save and hold release once.
 */
package com.belbetix.mathcanvas.ui.video

import androidx.compose.runtime.snapshotFlow
import com.belbetix.mathcanvas.ui.music.MusicHoldingPlayback
import kotlinx.coroutines.flow.distinctUntilChanged

internal class PlayingStateWatcher(
    private val player: MusicHoldingPlayback,
    private val viewModel: MediaViewModel,
) {
    suspend fun run() {
        snapshotFlow { player.isPlaying }
            .distinctUntilChanged()
            .collect(PlayingStateCollector(viewModel))
    }
}
