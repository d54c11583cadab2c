package com.belbetix.mathcanvas.ui.music

import com.belbetix.mathcanvas.model.MusicRepeat
import com.belbetix.mathcanvas.model.MusicTrack

/** Audio-only playback queue of music tracks. */
interface MusicPlayer {
  /**
   * When this is null, isEmpty reports true.
   */
  val current: MusicTrack?
  val isPlaying: Boolean
  /**
   * Both positionMs and durationMs are in milliseconds.
   */
  val positionMs: Long
  val durationMs: Long
  val repeat: MusicRepeat
  val shuffle: Boolean
  /** The upcoming queue entries. */
  val upNext: List<QueueEntry>

  /** true when no track is current. */
  val isEmpty: Boolean get() = current == null
  /** Last playback error, or null when there is none. */
  val error: String?

  /** Plays [tracks] starting at [startIndex]; [shuffle] is optional. */
  fun play(tracks: List<MusicTrack>, startIndex: Int = 0, shuffle: Boolean? = null)
  fun playNext(tracks: List<MusicTrack>)
  fun addToQueue(tracks: List<MusicTrack>)
  fun playPause()
  fun next()
  fun previous()
  fun seekTo(positionMs: Long)
  fun cycleRepeat()
  fun toggleShuffle()
  fun skipTo(index: Int)
  fun moveInQueue(from: Int, to: Int)
  fun removeFromQueue(index: Int)
  fun clearQueue()
  fun refreshPosition()

  /**
   * Puts music on hold while a recording plays; releaseRecordingHold is the matching call that
   * ends the hold.
   */
  fun holdForRecording()
  fun releaseRecordingHold()

  /** Forgets the given track ids. */
  fun forget(trackIds: Set<String>)
}
