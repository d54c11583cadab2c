/*
 * Desktop playback is backed by FfmpegPlayback, and its current frame is drawn from a Compose
 * bitmap. MediaSurface reaches the player through the handle's underlying property and letterboxes
 * each picture on black.
 */
package com.belbetix.mathcanvas.ui.video

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import java.io.File

/**
 * The context parameter is not passed on, so every desktop playback comes only from the file,
 * start position and speed.
 */
fun createMediaPlayback(
    context: Context,
    file: File,
    startAtMs: Long,
    speed: Float,
): MediaPlayback = FfmpegPlayback(file, startAtMs, speed, false)

/**
 * Renders the player's current picture — empty until a picture is available.
 * Draws nothing when the playback is not backed by an [FfmpegPlayback].
 */
@Composable
fun MediaSurface(playback: MediaPlayback, modifier: Modifier = Modifier) {
    // Returning here skips the Box as well, so such a handle leaves no background either.
    val player = playback.underlying as? FfmpegPlayback ?: return
    Box(modifier.background(Color.Black), contentAlignment = Alignment.Center) {
        // While picture is null, only the black background shows.
        player.picture?.let { picture ->
            Image(
                bitmap = picture,
                contentDescription = null,
                contentScale = ContentScale.Fit,
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}
