package com.belbetix.mathcanvas.ui.music

import com.belbetix.mathcanvas.model.MusicTrack

/**
 * One row of the now-playing queue: the backing [track] plus its position in the current queue.
 */
data class QueueEntry(val index: Int, val track: MusicTrack)
