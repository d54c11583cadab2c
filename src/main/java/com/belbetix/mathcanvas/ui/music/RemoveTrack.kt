/*
 * Removes one track from the store, then from the player. Any failure other than cancellation sets
 * a save-failed message.
 */
package com.belbetix.mathcanvas.ui.music

import android.content.res.Resources
import androidx.compose.runtime.MutableState
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.MusicTrack
import com.belbetix.mathcanvas.store.music.MusicStore
import java.util.concurrent.CancellationException

internal suspend fun removeTrack(
    store: MusicStore,
    track: MusicTrack,
    player: MusicPlayer,
    resources: Resources,
    message: MutableState<String?>,
) {
    try {
        store.remove(setOf(track.id))
        // Runs only after the store removal returns without throwing.
        player.forget(setOf(track.id))
    } catch (cancel: CancellationException) {
        // Rethrown so coroutine cancellation still propagates instead of showing an error.
        throw cancel
    } catch (e: Exception) {
        message.value = resources.getString(R.string.music_save_failed)
    }
}
