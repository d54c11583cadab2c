package com.belbetix.mathcanvas.ui.video

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asComposeImageBitmap
import java.io.File
import java.nio.ByteBuffer
import java.nio.ShortBuffer
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import javax.sound.sampled.AudioFormat
import javax.sound.sampled.AudioSystem
import javax.sound.sampled.SourceDataLine
import javax.swing.SwingUtilities
import org.bytedeco.ffmpeg.global.avutil
import org.bytedeco.javacv.FFmpegFrameFilter
import org.bytedeco.javacv.FFmpegFrameGrabber
import org.bytedeco.javacv.Frame
import org.jetbrains.skia.Bitmap
import org.jetbrains.skia.ColorAlphaType
import org.jetbrains.skia.ColorType
import org.jetbrains.skia.ImageInfo

/**
 * A [MediaPlayback] decoding through JavaCV/FFmpeg.
 *
 * One decoder thread owns the grabber and receives play/pause/seek/speed as
 * commands. Audio is written to a [SourceDataLine] whose blocking write() paces
 * the decoder; speed changes go through an `atempo` filter. A presenter thread
 * shows pictures by the audio line's playback clock.
 */
class FfmpegPlayback(
    private val file: File,
    startAtMs: Long,
    speed: Float,
    private val soundOnly: Boolean = false,
    /** Runs on the UI thread when playback reaches the natural end of the media. */
    private val onEnded: (() -> Unit)? = null,
) : MediaPlayback {

    private val _positionMs = mutableLongStateOf(startAtMs.coerceAtLeast(0L))
    private val _durationMs = mutableLongStateOf(0L)
    private val _isPlaying = mutableStateOf(false)
    private val _isReady = mutableStateOf(false)
    private val _hasVideo = mutableStateOf(false)
    private val _aspectRatio = mutableFloatStateOf(0f)
    private val _speed = mutableFloatStateOf(speed)
    private val _error = mutableStateOf<String?>(null)
    private val _picture = mutableStateOf<ImageBitmap?>(null)

    override val positionMs: Long get() = _positionMs.longValue
    override val durationMs: Long get() = _durationMs.longValue
    override val isPlaying: Boolean get() = _isPlaying.value
    override val isReady: Boolean get() = _isReady.value
    override val hasVideo: Boolean get() = _hasVideo.value
    override val aspectRatio: Float get() = _aspectRatio.floatValue
    override val speed: Float get() = _speed.floatValue
    override val error: String? get() = _error.value

    /** The most recently presented frame, or null. */
    val picture: ImageBitmap? get() = _picture.value

    // -- Threading ------------------------------------------------------------

    private sealed interface Command {
        data object Play : Command
        data object Pause : Command
        class Seek(val us: Long) : Command
        class Speed(val speed: Float) : Command
        data object Release : Command
    }

    private val commands = LinkedBlockingQueue<Command>()
    @Volatile private var released = false
    @Volatile private var playing = false

    private val pictures = ArrayBlockingQueue<Picture>(PICTURE_QUEUE)
    private val clock = PlaybackClock()

    override fun play() = send(Command.Play)
    override fun pause() = send(Command.Pause)

    override fun seekTo(positionMs: Long) {
        // A duration of 0 means unknown, so no upper bound applies.
        val target = positionMs.coerceIn(0L, durationMs.takeIf { it > 0 } ?: Long.MAX_VALUE)
        // The UI shows the target before the decoder has acted on it.
        _positionMs.longValue = target // optimistic
        send(Command.Seek(target * 1_000L))
    }

    override fun changeSpeed(speed: Float) {
        val clamped = speed.coerceIn(MEDIA_SPEEDS.first(), MEDIA_SPEEDS.last())
        _speed.floatValue = clamped
        send(Command.Speed(clamped))
    }

    /** Safe to call more than once. Stops both threads. */
    override fun release() {
        if (released) return
        released = true
        send(Command.Release)
    }

    private fun send(command: Command) {
        commands.offer(command)
    }

    private fun ui(block: () -> Unit) {
        // After release no UI state changes, onEnded included.
        if (!released) SwingUtilities.invokeLater(block)
    }

    init {
        Ffmpeg.init()
        // Times inside the decoder are in microseconds.
        Thread({ decode(startAtMs.coerceAtLeast(0L) * 1_000L, speed) }, "media-decoder")
            .apply { isDaemon = true }.start()
        Thread({ present() }, "media-presenter")
            .apply { isDaemon = true }.start()
    }

    // -- Decoder thread -------------------------------------------------------

    private fun decode(startUs: Long, initialSpeed: Float) {
        val grabber = Grabber(file)
        var line: SourceDataLine? = null
        var tempo: FFmpegFrameFilter? = null
        try {
            // BGRA pixels and interleaved S16 stereo samples.
            grabber.pixelFormat = avutil.AV_PIX_FMT_BGRA
            grabber.sampleFormat = avutil.AV_SAMPLE_FMT_S16
            grabber.audioChannels = 2
            grabber.start()
            // Downscale anything wider than MAX_PICTURE_WIDTH, keeping an even height.
            if (!soundOnly && grabber.hasVideo() && grabber.imageWidth > MAX_PICTURE_WIDTH) {
                // Scales height by the same factor as width, and `and 1.inv()` clears the low bit
                // so it is even; 3840x2160 gives 1080, 4096x2160 gives 1012.5, truncated to 1012.
                val height = (grabber.imageHeight.toLong() * MAX_PICTURE_WIDTH / grabber.imageWidth)
                    .toInt() and 1.inv()
                // The new image size is applied when the grabber starts, hence stop, set, start.
                grabber.stop()
                grabber.imageWidth = MAX_PICTURE_WIDTH
                grabber.imageHeight = height
                grabber.start()
            }
            val video = !soundOnly && grabber.hasVideo()
            // Display aspect, including the sample aspect ratio.
            val aspect = if (video && grabber.imageHeight > 0)
                (grabber.imageWidth * grabber.aspectRatio.takeIf { it > 0 }.let { it ?: 1.0 } /
                    grabber.imageHeight).toFloat()
            else 0f
            val audio = grabber.hasAudio()
            val durationMs = (grabber.lengthInTime / 1_000L).coerceAtLeast(0L)
            val sampleRate = grabber.sampleRate
            if (audio && sampleRate > 0) {
                line = openLine(sampleRate)
            }

            // With no line or a sample rate of 0 the clock follows the system clock.
            clock.attach(line, sampleRate)
            ui {
                _durationMs.longValue = durationMs
                _hasVideo.value = video
                _aspectRatio.floatValue = aspect
                _isReady.value = true
            }

            var speed = initialSpeed
            // An unknown length of 0 puts no upper bound on the start.
            var mediaUs = startUs.coerceAtMost(if (durationMs > 0) durationMs * 1_000L else Long.MAX_VALUE)
            var atEnd = false
            var needSeek = true
            tempo = tempoFilter(speed, sampleRate)

            if (video) showPictureAt(grabber, mediaUs)

            while (!released) {
                // Paused: block up to 40 ms waiting for a command. Playing: never block, so
                // decoding continues.
                val command = if (!playing) commands.poll(COMMAND_WAIT_MS, TimeUnit.MILLISECONDS)
                              else commands.poll()
                when (command) {
                    Command.Play -> if (!playing) {
                        if (atEnd) { mediaUs = 0L; atEnd = false; needSeek = true }
                        // Stale pictures from before the seek are discarded, so they are never
                        // shown at the new position.
                        if (needSeek) { grabber.seek(mediaUs); pictures.clear(); needSeek = false }
                        clock.start(mediaUs, speed)
                        line?.start()
                        playing = true
                        ui { _isPlaying.value = true }
                    }
                    Command.Pause -> if (playing) {
                        playing = false
                        // Reads the clock before the line stops, then freezes it so now() keeps
                        // returning this position while paused.
                        mediaUs = clock.now()
                        clock.freeze(mediaUs)
                        line?.stop()
                        line?.flush() // pause means now, not several buffers' worth later
                        needSeek = true // resume re-seeks to mediaUs
                        val pos = mediaUs / 1_000L
                        ui { _isPlaying.value = false; _positionMs.longValue = pos }
                    }
                    is Command.Seek -> {
                        // An unknown length of 0 puts no upper bound on the seek.
                        mediaUs = command.us.coerceIn(0L, if (durationMs > 0) durationMs * 1_000L else Long.MAX_VALUE)
                        atEnd = false
                        pictures.clear()
                        line?.flush()
                        // A fresh filter drops samples still buffered from before the seek.
                        tempo?.runCatching { close() }
                        tempo = tempoFilter(speed, sampleRate)
                        if (!playing) {
                            clock.freeze(mediaUs)
                            if (video) showPictureAt(grabber, mediaUs)
                            needSeek = true
                        } else {
                            grabber.seek(mediaUs)
                            clock.start(mediaUs, speed)
                        }
                    }
                    is Command.Speed -> if (command.speed != speed) {
                        speed = command.speed
                        tempo?.runCatching { close() }
                        tempo = tempoFilter(speed, sampleRate)
                        if (playing) {
                            // Audio and pictures already queued were made at the old speed, so
                            // playback re-seeks to the current clock position and re-anchors the
                            // clock with the new speed.
                            mediaUs = clock.now()
                            line?.flush()
                            pictures.clear()
                            grabber.seek(mediaUs)
                            clock.start(mediaUs, speed)
                        }
                    }
                    Command.Release -> return
                    null -> Unit
                }
                if (!playing) continue

                val frame = grabber.grabFrame(audio, video, true, false)
                if (frame == null) {
                    // End of media: let the sound end in order, then rest at the end
                    // so the transport shows "ended" and plays again from 0.
                    line?.drain()
                    if (line != null) {
                        // The drained line no longer advances, so the remaining pictures
                        // follow the system clock from here.
                        val endUs = clock.now()
                        clock.freeze(endUs)
                        clock.attach(null, sampleRate)
                        clock.start(endUs, speed)
                    }
                    // Waits for the presenter to show the queued pictures, because clearing
                    // `playing` stops it.
                    while (pictures.isNotEmpty() && !released) Thread.sleep(PRESENT_IDLE_MS)
                    playing = false
                    atEnd = true
                    line?.stop()
                    mediaUs = durationMs * 1_000L
                    clock.freeze(mediaUs)
                    clock.attach(line, sampleRate)
                    ui { _isPlaying.value = false; _positionMs.longValue = durationMs; onEnded?.invoke() }
                    continue
                }
                if (frame.samples != null && line != null) {
                    // Blocks in write() while the line is full: that stall is the
                    // throttle, and it never drops samples.
                    val bytes = soundOf(frame, tempo)
                    if (bytes.isNotEmpty()) line.write(bytes, 0, bytes.size)
                } else if (frame.samples != null && !video) {
                    // No line to throttle on (no audio device): keep roughly in step.
                    var lead = (frame.timestamp - clock.now()) / 1_000L
                    // Slept 40 ms at a time so commands are still polled often.
                    while (lead > 0 && commands.isEmpty() && !released) {
                        Thread.sleep(lead.coerceAtMost(40))
                        lead = (frame.timestamp - clock.now()) / 1_000L
                    }
                } else if (frame.image != null && video) {
                    val picture = Picture(frame.timestamp, bitmapOf(frame))
                    // Offer with a timeout so pauses and pending commands are noticed.
                    while (!released && playing && !pictures.offer(picture, 20, TimeUnit.MILLISECONDS)
                        && commands.isEmpty()) Unit
                }
            }
        } catch (t: Throwable) {
            ui {
                _error.value = t.message?.takeIf { it.isNotBlank() } ?: t.javaClass.simpleName
                _isPlaying.value = false
            }
        } finally {
            // Clearing `playing` idles the presenter after an error or release.
            playing = false
            runCatching { line?.stop(); line?.close() }
            runCatching { tempo?.close() }
            runCatching { grabber.close() }
        }
    }

    private fun showPictureAt(grabber: Grabber, us: Long) {
        grabber.seek(us)
        val frame = grabber.grabImage() ?: return
        val picture = bitmapOf(frame)
        ui { _picture.value = picture }
    }

    private fun openLine(sampleRate: Int): SourceDataLine? = runCatching {
        val format = AudioFormat(sampleRate.toFloat(), 16, 2, /* signed = */ true, /* bigEndian = */ false)
        // Stereo S16 is 4 bytes per frame; at 44100 Hz, 300 ms is 44100 * 4 * 300 / 1000 = 52,920
        // bytes.
        val bufferBytes = sampleRate * 4 * LINE_BUFFER_MS / 1_000 // interleaved S16 stereo
        val out = AudioSystem.getSourceDataLine(format)
        out.open(format, bufferBytes)
        out
    }.onFailure { t ->
        // No audio device: the pictures and the clock go on, and the error says why there is no sound.
        ui { _error.value = t.message?.takeIf { it.isNotBlank() } ?: t.javaClass.simpleName }
    }.getOrNull()

    private fun tempoFilter(speed: Float, sampleRate: Int): FFmpegFrameFilter? {
        // Speed 1 needs no filter. Null is also returned when the filter cannot be built; samples
        // then pass through unchanged.
        if (speed == 1f || sampleRate <= 0) return null
        return runCatching {
            FFmpegFrameFilter("atempo=$speed", 2).apply {
                sampleFormat = avutil.AV_SAMPLE_FMT_S16
                this.sampleRate = sampleRate
                start()
            }
        }.getOrNull()
    }

    /** Frame samples as interleaved little-endian S16 bytes, via [tempo] if any. */
    private fun soundOf(frame: Frame, tempo: FFmpegFrameFilter?): ByteArray = if (tempo == null) {
        bytesOf(frame)
    } else {
        tempo.push(frame)
        var out = ByteArray(0)
        while (true) {
            // One push may yield zero, one or several frames; while the filter is still buffering
            // the result is empty.
            val filtered = tempo.pullSamples() ?: break
            out += bytesOf(filtered)
        }
        out
    }

    private fun bytesOf(frame: Frame): ByteArray {
        // Interleaved S16 keeps all channels in the first buffer; duplicate() leaves the frame's
        // own buffer position untouched.
        val buffer = (frame.samples?.firstOrNull() as? ShortBuffer)?.duplicate()
            ?: return ByteArray(0)
        buffer.rewind()
        val bytes = ByteArray(buffer.remaining() * 2)
        var i = 0
        while (buffer.hasRemaining()) {
            val s = buffer.get().toInt()
            // Little-endian: low byte first, so -2 (0xFFFE) becomes FE FF, matching the line's
            // format.
            bytes[i++] = (s and 0xFF).toByte()
            bytes[i++] = (s shr 8 and 0xFF).toByte()
        }
        return bytes
    }

    // -- Presenter thread -----------------------------------------------------

    /** Shows due frames by the audio clock, and publishes the position for the UI. */
    private fun present() {
        var lastPositionWall = 0L
        while (!released) {
            if (!playing) { Thread.sleep(PRESENT_IDLE_MS); continue }
            val now = clock.now()
            val next = pictures.peek()
            // A frame is shown up to EARLY_US before it is due, so a sleep that overshoots does
            // not make it late.
            if (next != null && next.timestampUs <= now + EARLY_US) {
                // Catch up if we fell behind: only the newest due frame is shown.
                var show: Picture? = pictures.poll()
                while (true) {
                    val following = pictures.peek() ?: break
                    // Skips every due frame except the newest, so a late presenter jumps ahead
                    // instead of replaying stale frames.
                    if (following.timestampUs > now) break
                    show = pictures.poll() ?: break
                }
                show?.let { ui { _picture.value = it.bitmap } }
            } else {
                // Sleeps until the next frame is due, but between 1 and PRESENT_IDLE_MS so new
                // frames and pauses are noticed.
                val waitMs = if (next != null) ((next.timestampUs - now) / 1_000L).coerceIn(1L, PRESENT_IDLE_MS)
                             else PRESENT_IDLE_MS
                Thread.sleep(waitMs)
            }
            val wall = System.nanoTime()
            if (wall - lastPositionWall > POSITION_EVERY_NS) {
                lastPositionWall = wall
                val pos = now / 1_000L
                // Checked again on the UI thread so a position read before a pause cannot
                // overwrite the position the pause published.
                ui { if (playing) _positionMs.longValue = pos }
            }
        }
    }

    private fun bitmapOf(frame: Frame): ImageBitmap {
        val width = frame.imageWidth
        val height = frame.imageHeight
        val stride = frame.imageStride
        // Rows are copied one by one because the stride can exceed width * 4 with padding; the
        // bitmap gets tightly packed rows.
        val source = (frame.image[0] as ByteBuffer).duplicate()
        val row = width * 4
        val pixels = ByteArray(row * height)
        for (y in 0 until height) {
            source.position(y * stride)
            source.get(pixels, y * row, row)
        }
        val bitmap = Bitmap()
        // OPAQUE because BGRA from the grabber is shown without blending.
        bitmap.installPixels(ImageInfo(width, height, ColorType.BGRA_8888, ColorAlphaType.OPAQUE), pixels, row)
        bitmap.setImmutable()
        return bitmap.asComposeImageBitmap()
    }

    private class Picture(val timestampUs: Long, val bitmap: ImageBitmap)

    /**
     * JavaCV's setTimestamp() first reads on while the grabber's position is past the target,
     * counting on FFmpeg to land at or before it. FFmpeg may land just after it (the target is
     * rounded to the stream's time base, e.g. 40598 us to sample 325 of an 8 kHz WAV, or the media
     * starts below 0), and then that read runs to the end of the media. [seek] sets the position
     * to the lowest value first, so the grabber only reads forward from where FFmpeg lands.
     */
    private class Grabber(file: File) : FFmpegFrameGrabber(file) {
        fun seek(us: Long) {
            timestamp = Long.MIN_VALUE // the field, not the setter: nothing is read
            setTimestamp(us)
        }
    }

    /**
     * Maps elapsed playback to media time. With an audio line, time comes from the
     * frames the line has played; without one, from the system clock.
     */
    private class PlaybackClock {
        private @Volatile var line: SourceDataLine? = null
        private @Volatile var rate = 0
        private @Volatile var anchorUs = 0L
        private @Volatile var anchorFrames = 0L
        private @Volatile var anchorNanos = 0L
        private @Volatile var speed = 1f
        private @Volatile var running = false

        fun attach(line: SourceDataLine?, rate: Int) { this.line = line; this.rate = rate }

        fun start(mediaUs: Long, speed: Float) {
            anchorUs = mediaUs
            anchorFrames = line?.longFramePosition ?: 0L
            anchorNanos = System.nanoTime()
            this.speed = speed
            running = true
        }

        fun freeze(mediaUs: Long) { running = false; anchorUs = mediaUs }

        fun now(): Long {
            if (!running) return anchorUs
            val out = line
            val sinceUs = if (out != null && rate > 0) {
                (out.longFramePosition - anchorFrames) * 1_000_000L / rate
            } else {
                (System.nanoTime() - anchorNanos) / 1_000L
            }
            return anchorUs + (sinceUs * speed).toLong()
        }
    }

    private companion object {
        private const val MAX_PICTURE_WIDTH = 1920
        private const val PICTURE_QUEUE = 6            // ~200ms of 30fps
        private const val LINE_BUFFER_MS = 300         // audio buffered ahead in the line
        private const val COMMAND_WAIT_MS = 40L        // paused: poll timeout
        private const val PRESENT_IDLE_MS = 10L        // presenter's longest sleep
        private const val EARLY_US = 12_000L           // show a frame up to 12ms early
        private const val POSITION_EVERY_NS = 100_000_000L // position updates ~10/s
    }
}
