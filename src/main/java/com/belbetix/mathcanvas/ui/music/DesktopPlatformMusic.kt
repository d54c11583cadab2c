/*
 * Creates the desktop music player and reads tags from audio files. createMusicPlayer stores its
 * player in DesktopMusicWindow so window minimize events reach it. probeMusic opens a file with
 * the FFmpeg grabber and returns null when the file has no audio or any step throws.
 */
package com.belbetix.mathcanvas.ui.music

import android.content.Context
import com.belbetix.mathcanvas.devicePreferences
import com.belbetix.mathcanvas.store.music.MusicStore
import com.belbetix.mathcanvas.ui.video.Ffmpeg
import java.io.File
import org.bytedeco.javacv.FFmpegFrameGrabber

/** The desktop music player is available on this platform. */
const val PLATFORM_MUSIC = true

fun createMusicPlayer(context: Context, store: MusicStore): MusicPlayer? {
    val appContext = context.applicationContext
    // The lambda reads the background-play setting each time it is called, and a failure while
    // reading it counts as false.
    val player = DesktopMusicPlayer(store) {
        runCatching { appContext.devicePreferences.musicInBackground }
            .getOrDefault(false)
    }
    // DesktopMusicWindow.minimized forwards only to this field, so each new player replaces the
    // one before it.
    DesktopMusicWindow.player = player
    return player
}

/** Reads the file's tags and length through JavaCV's FFmpeg grabber;
 *  null when the file has no audio or can't be read. */
fun probeMusic(file: File): MusicTags? = runCatching {
    Ffmpeg.init()
    FFmpegFrameGrabber(file).use { grabber ->
        grabber.start()
        if (!grabber.hasAudio()) return@use null
        val formatContext = grabber.getFormatContext()
        // a video stream that isn't an attached picture
        var moving = false
        // Any video stream without the attached-picture flag sets moving, so cover art alone does
        // not.
        for (index in 0 until formatContext.nb_streams()) {
            val stream = formatContext.streams(index)
            if (stream.codecpar().codec_type() ==
                org.bytedeco.ffmpeg.global.avutil.AVMEDIA_TYPE_VIDEO &&
                (stream.disposition() and
                    org.bytedeco.ffmpeg.global.avformat.AV_DISPOSITION_ATTACHED_PIC) == 0) {
                moving = true
            }
        }
        // Lowercasing the keys lets a tag stored as "Title" or "TITLE" match the lookup for
        // "title".
        val meta = grabber.getMetadata().orEmpty()
            .mapKeys { it.key.lowercase() }
        MusicTags(
            tagValue(meta, "title"),
            tagValue(meta, "artist", "album_artist"),
            tagValue(meta, "album"),
            (grabber.getLengthInTime() / 1000).coerceAtLeast(0),
            moving,
        )
    }
}.getOrNull()

/**
 * Returns the value of the first key that is non-blank after trimming, so "album_artist" is used
 * only when "artist" is missing or blank.
 */
private fun tagValue(tags: Map<String, String>, vararg keys: String): String? =
    keys.firstNotNullOfOrNull { tags[it]?.trim()?.ifEmpty { null } }
