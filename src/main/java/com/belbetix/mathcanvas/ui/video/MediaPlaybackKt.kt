@file:JvmName("MediaPlaybackKt")

package com.belbetix.mathcanvas.ui.video

/** Skip distance for the skip controls. */
const val MEDIA_SKIP_MS = 10_000L

/** Skip distance for keyboard skips. */
const val MEDIA_KEY_SKIP_MS = 5_000L

/** Selectable playback speeds, slowest first. */
val MEDIA_SPEEDS = listOf(0.5f, 0.75f, 1f, 1.25f, 1.5f, 1.75f, 2f)
