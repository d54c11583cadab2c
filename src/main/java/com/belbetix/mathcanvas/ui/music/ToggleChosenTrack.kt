/*
 * Toggles the track's id in the chosen set each time it is invoked.
 */
package com.belbetix.mathcanvas.ui.music

import androidx.compose.runtime.MutableState
import com.belbetix.mathcanvas.model.MusicTrack

internal class ToggleChosenTrack(
    private val chosen: MutableState<Set<String>>,
    private val track: MusicTrack,
) : () -> Unit {
    override fun invoke() {
        // Example: {a, b} with track b gives {a}.
        chosen.value = if (track.id in chosen.value) chosen.value - track.id else chosen.value + track.id
    }
}
