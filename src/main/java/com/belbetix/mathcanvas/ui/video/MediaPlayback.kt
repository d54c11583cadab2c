package com.belbetix.mathcanvas.ui.video

/**
 * Common surface for audio and video playback. [seekTo] takes an absolute
 * millisecond position.
 */
interface MediaPlayback {
    /**
     * Measured in milliseconds, the same unit seekTo takes.
     */
    val positionMs: Long
    val durationMs: Long
    val isPlaying: Boolean

    val isReady: Boolean

    /** True when the source carries a video track. */
    val hasVideo: Boolean

    /** Width ÷ height of the video. */
    val aspectRatio: Float

    /** Current playback speed (1.0 = real-time). */
    val speed: Float

    /** Set when playback failed; null otherwise. */
    val error: String?

    fun play()
    fun pause()
    fun seekTo(positionMs: Long)

    /** Changes playback speed. */
    fun changeSpeed(speed: Float)

    fun release()

    /**
     * The concrete player behind this handle, for renderers that need to bind
     * to it. Defaults to the handle itself.
     */
    val underlying: MediaPlayback get() = this
}
