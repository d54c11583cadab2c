package com.belbetix.mathcanvas.ui.video

import kotlin.io.path.createTempDirectory
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import com.belbetix.mathcanvas.MathCanvasApplication
import com.belbetix.mathcanvas.container
import com.belbetix.mathcanvas.ui.library.MediaImport
import java.io.File
import java.nio.ShortBuffer
import kotlinx.coroutines.runBlocking
import org.bytedeco.ffmpeg.global.avcodec
import org.bytedeco.javacv.FFmpegFrameRecorder
import org.bytedeco.javacv.Frame
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class MediaViewModelTest {
    // Its own folder, not @TempDir: the app may still write there after the test.
    private val dir = createTempDirectory("app").toFile()

    private fun waitFor(what: () -> Boolean) {
        val until = System.currentTimeMillis() + 8_000
        while (!what() && System.currentTimeMillis() < until) Thread.sleep(20)
        assertTrue(what())
    }

    @Test
    fun `a video opens as a media document and keeps markers added, moved and deleted`() = runBlocking<Unit> {
        System.setProperty("user.home", dir.path)
        val app = MathCanvasApplication().apply { onCreate() }
        val video = File(dir, "clip.mkv")
        FFmpegFrameRecorder(video, 64, 48, 1).apply {
            format = "matroska"
            videoCodec = avcodec.AV_CODEC_ID_MPEG4
            audioCodec = avcodec.AV_CODEC_ID_PCM_S16LE
            sampleRate = 8000
            frameRate = 10.0
            start()
            repeat(20) { record(Frame(64, 48, Frame.DEPTH_UBYTE, 3)) }
            recordSamples(8000, 1, ShortBuffer.wrap(ShortArray(16000)))
            stop()
            release()
        }
        val id = MediaImport.import(app, Uri.fromFile(video), video.name, app.container.library).document.id
        val vm = MediaViewModel(app = app, savedStateHandle = SavedStateHandle(mapOf("documentId" to id)))
        waitFor { vm.playback?.isReady == true }
        assertTrue(vm.playback!!.hasVideo)

        vm.addTimestamp()
        val slot = vm.markers.markers.single().slot
        assertEquals(slot, vm.selectedSlot)
        vm.playback!!.seekTo(1_500)
        vm.moveMarkerToNow(slot)
        assertEquals(1_500L, vm.markers.find(slot)?.positionMs)
        vm.renameMarker(slot, "  Limits  ")
        assertEquals("Limits", vm.markers.find(slot)?.title)
        vm.deleteMarker(slot)
        assertTrue(vm.markers.markers.isEmpty())
        assertEquals(null, vm.selectedSlot)
        vm.playback?.release()
    }
}
