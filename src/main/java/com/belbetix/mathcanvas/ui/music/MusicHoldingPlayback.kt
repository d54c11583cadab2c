package com.belbetix.mathcanvas.ui.music

import com.belbetix.mathcanvas.ui.video.MediaPlayback

/**
 * Wraps [recording] so that starting it also puts the optional [music] player on hold.
 * Everything else is delegated to the recording.
 */
class MusicHoldingPlayback(
  private val recording: MediaPlayback,
  private val music: MusicPlayer?,
) : MediaPlayback by recording {
  override fun play() {
    // Hold the music before the recording starts; a null player simply skips the hold.
    music?.holdForRecording()
    recording.play()
  }
}
