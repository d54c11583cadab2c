/*
 * Generates short WAV tones and a small video to exercise the desktop music player and its FFmpeg
 * probe. A MusicStore under a temporary directory is filled the way an import would. Each tone is
 * probed, copied into a staging file and installed with its measured length. DesktopMusicPlayer
 * then plays from that store's library. The tests poll the player with a timeout because track
 * changes and play state change over time.
 */
package com.belbetix.mathcanvas.ui.music

import com.belbetix.mathcanvas.model.MusicRepeat
import com.belbetix.mathcanvas.model.MusicTrack
import com.belbetix.mathcanvas.store.music.MusicStore
import java.io.ByteArrayInputStream
import java.io.File
import java.nio.ShortBuffer
import javax.sound.sampled.AudioFileFormat
import javax.sound.sampled.AudioFormat
import javax.sound.sampled.AudioInputStream
import javax.sound.sampled.AudioSystem
import kotlin.io.path.createTempDirectory
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.bytedeco.ffmpeg.global.avcodec
import org.bytedeco.javacv.FFmpegFrameRecorder
import org.bytedeco.javacv.Frame
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class MusicPlayerTest {
    private val dir = createTempDirectory("music").toFile()

    /** A mono 8 kHz tone of [ms] milliseconds. */
    private fun tone(name: String, ms: Int): File {
        // At 8 kHz there are 8 frames per millisecond, so 600 ms gives 4800 frames.
        val frames = 8 * ms
        // Each frame is two little-endian bytes, and only the high byte is set. It steps 0, 4, …
        // 60 and repeats every 16 frames, a sawtooth rather than silence.
        val samples = ByteArray(frames * 2) { if (it % 2 == 1) (it / 2 % 16 * 4).toByte() else 0 }
        return File(dir, name).also {
            AudioSystem.write(
                AudioInputStream(ByteArrayInputStream(samples), AudioFormat(8000f, 16, 1, true, false), frames.toLong()),
                AudioFileFormat.Type.WAVE, it,
            )
        }
    }

    /** A library of short tones a, b, c installed the way an import leaves them. */
    private fun library(ms: Int): MusicStore = runBlocking {
        // The SupervisorJob keeps one failed child from cancelling the store's whole scope.
        val store = MusicStore(File(dir, "music"), CoroutineScope(SupervisorJob()))
        store.load()
        for (id in listOf("a", "b", "c")) {
            val file = tone("$id.wav", ms)
            val tags = probeMusic(file)!!
            val staged = store.stagingFile()
            file.copyTo(staged)
            store.install(staged, MusicTrack(id, id, durationMs = tags.durationMs, format = "wav", sha256 = "sha-$id"))
        }
        store
    }

    /**
     * Polls every 20 ms for up to 15 seconds, then asserts, showing the player's error if the
     * condition never held.
     */
    private fun waitFor(player: MusicPlayer, what: () -> Boolean) {
        val until = System.currentTimeMillis() + 15_000
        while (!what() && System.currentTimeMillis() < until) Thread.sleep(20)
        assertTrue(what(), player.error)
    }

    @Test
    fun `FFmpeg probes a generated sound file and tells a video apart`() {
        // A 1000 ms tone must probe within 100 ms of its length.
        val tags = probeMusic(tone("tone.wav", 1000))!!
        assertFalse(tags.hasVideo)
        assertTrue(tags.durationMs in 900..1100, "length ${tags.durationMs}")

        val video = File(dir, "clip.mkv")
        // A small Matroska file carrying both a video stream and an audio stream, so the probe
        // must report video even with sound present.
        FFmpegFrameRecorder(video, 64, 48, 1).apply {
            format = "matroska"
            videoCodec = avcodec.AV_CODEC_ID_MPEG4
            audioCodec = avcodec.AV_CODEC_ID_PCM_S16LE
            sampleRate = 8000
            frameRate = 10.0
            start()
            repeat(5) { record(Frame(64, 48, Frame.DEPTH_UBYTE, 3)) }
            recordSamples(8000, 1, ShortBuffer.wrap(ShortArray(4000)))
            stop()
            release()
        }
        assertTrue(probeMusic(video)!!.hasVideo)
        // A file that does not exist probes to null.
        assertEquals(null, probeMusic(File(dir, "missing.mp3")))
    }

    @Test
    fun `queue follows next, previous, repeat, shuffle and removal, and plays on at a track's end`() {
        val store = library(600)
        // Random(1) makes the shuffle repeatable; the last lambda answers whether background play
        // is on.
        val player = DesktopMusicPlayer(store, Random(1)) { false }
        val (a, b, c) = store.library.tracks.sortedBy { it.id }
        player.play(listOf(a, b, c))
        assertEquals("a", player.current?.id)
        // The end of a plays b, sound device or none.
        waitFor(player) { player.current?.id == "b" }
        player.next()
        assertEquals("c", player.current?.id)
        player.next()
        assertEquals("c", player.current?.id, "repeat off stops at the end")
        player.cycleRepeat()
        assertEquals(MusicRepeat.ALL, player.repeat)
        player.next()
        assertEquals("a", player.current?.id, "repeat all wraps")
        player.previous()
        assertEquals("c", player.current?.id)
        player.toggleShuffle()
        assertEquals(listOf("c"), player.upNext.take(1).map { it.track.id }, "shuffle keeps the current song")
        assertEquals(setOf("a", "b", "c"), player.upNext.map { it.track.id }.toSet())
        player.toggleShuffle()
        // Index 2 is c, the current track, so the current track steps back to b.
        player.removeFromQueue(2)
        assertEquals("b", player.current?.id, "removing the last song goes back one")
        player.clearQueue()
        assertTrue(player.isEmpty)
    }

    @Test
    fun `minimising pauses unless background play is on`() {
        // Tones of 4000 ms keep the track playing through the minimise checks.
        val store = library(4000)
        var background = false
        val player = DesktopMusicPlayer(store, Random(1)) { background }
        player.play(store.library.tracks.take(1))
        waitFor(player) { player.isPlaying }
        player.windowMinimized(true)
        waitFor(player) { !player.isPlaying }
        player.windowMinimized(false)
        waitFor(player) { player.isPlaying }
        background = true
        player.windowMinimized(true)
        // With background play on, nothing should change, so the test waits a fixed 200 ms instead
        // of polling for a new state.
        Thread.sleep(200)
        assertTrue(player.isPlaying)
        player.clearQueue()
    }
}
