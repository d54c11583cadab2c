package com.belbetix.mathcanvas.ui.video

import org.bytedeco.ffmpeg.global.avutil

/**
 * One-time, thread-safe setup of FFmpeg's process-wide log verbosity.
 */
object Ffmpeg {
    @Volatile
    private var ready = false

    fun init() {
        if (ready) return
        synchronized(this) {
            // Rechecked under the lock so racing callers set the log level only once.
            if (ready) return
            // Keep the library quiet: errors and fatals only.
            avutil.av_log_set_level(avutil.AV_LOG_ERROR)
            ready = true
        }
    }
}
