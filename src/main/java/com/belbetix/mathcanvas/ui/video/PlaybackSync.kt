/*
 * Launches three independent coroutines in the given scope: the periodic position saver, the
 * playing-state watcher and the speed watcher, all ending when that scope is cancelled.
 */
package com.belbetix.mathcanvas.ui.video

import com.belbetix.mathcanvas.ui.music.MusicHoldingPlayback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PlaybackSync(
    private val player: MusicHoldingPlayback,
    private val viewModel: MediaViewModel,
) {
    fun attach(scope: CoroutineScope) {
        scope.launch {
            // Passes the child coroutine's own scope, so the loop stops when that child is
            // cancelled.
            PlaybackPositionLoop(player, viewModel).run(this)
        }
        scope.launch {
            PlayingStateWatcher(player, viewModel).run()
        }
        scope.launch {
            PlaybackSpeedWatcher(player, viewModel).run()
        }
    }
}
