package com.belbetix.mathcanvas.store

import android.graphics.Bitmap
import com.belbetix.mathcanvas.model.DocumentKind
import com.belbetix.mathcanvas.ui.video.Ffmpeg
import java.io.File
import java.nio.ByteBuffer
import org.bytedeco.javacv.FFmpegFrameGrabber

/** Measures library media through the app's own FFmpeg helper. */
internal object MediaProbe {
    /** Returns null for unsupported or damaged data. */
    fun probe(file: File): MediaInfo? = runCatching {
        // Init runs before every grabber, as each probe opens its own.
        Ffmpeg.init()
        FFmpegFrameGrabber(file).use { grabber ->
            grabber.start()
            val video = grabber.hasVideo()
            if (!video && !grabber.hasAudio()) return null
            MediaInfo(
                kind = if (video) DocumentKind.VIDEO else DocumentKind.AUDIO,
                durationMs = (grabber.lengthInTime / 1_000L).coerceAtLeast(0L),
            )
        }
    }.getOrNull()

    /** Decodes the frame nearest [atMs] and scales aspect-preservingly to [widthPx]. */
    fun frame(file: File, atMs: Long, widthPx: Int): Bitmap? = runCatching {
        Ffmpeg.init()
        FFmpegFrameGrabber(file).use { grabber ->
            // BGRA, matching the byte reads below
            grabber.setPixelFormat(28)
            grabber.start()
            // A zero width would divide by zero in the height below.
            if (!grabber.hasVideo() || grabber.imageWidth <= 0) return null
            // Restart the decoder at the target size, with an even height of at least 2.
            val height = ((grabber.imageHeight.toLong() * widthPx) / grabber.imageWidth)
                .toInt()
                .coerceAtLeast(2) and 1.inv()
            grabber.stop()
            grabber.setImageWidth(widthPx)
            grabber.setImageHeight(height)
            grabber.start()
            // The grabber takes microseconds; negative times start at 0.
            grabber.timestamp = atMs.coerceAtLeast(0L) * 1_000L
            val frame = grabber.grabImage() ?: return null
            val source = (frame.image[0] as ByteBuffer).duplicate()
            val pixels = IntArray(frame.imageWidth * frame.imageHeight)
            for (y in 0 until frame.imageHeight) for (x in 0 until frame.imageWidth) {
                // Rows may be padded, so each row starts at imageStride bytes, with 4 bytes per
                // pixel.
                val at = y * frame.imageStride + x * 4
                val blue = source.get(at).toInt() and 0xFF
                val green = source.get(at + 1).toInt() and 0xFF
                val red = source.get(at + 2).toInt() and 0xFF
                // Pack the BGRA bytes into an opaque ARGB pixel.
                pixels[y * frame.imageWidth + x] = 0xFF000000.toInt() or (red shl 16) or (green shl 8) or blue
            }
            Bitmap.createBitmap(frame.imageWidth, frame.imageHeight).also {
                it.bufferedImage.setRGB(0, 0, frame.imageWidth, frame.imageHeight, pixels, 0, frame.imageWidth)
            }
        }
    }.getOrNull()
}
