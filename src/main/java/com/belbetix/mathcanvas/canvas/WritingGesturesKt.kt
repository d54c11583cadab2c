/*
 * Exposes writing-gesture settings to composables, defaulting to WritingGestures() when no value
 * is provided.
 */
@file:JvmName("WritingGesturesKt")

package com.belbetix.mathcanvas.canvas

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

val LocalWritingGestures: ProvidableCompositionLocal<WritingGestures> =
    staticCompositionLocalOf { WritingGestures() }
/**
 * Null unless a provider supplies a callback, so callers must check before reporting changed
 * settings.
 */
val LocalWritingGesturesChange =
    staticCompositionLocalOf<((WritingGestures) -> Unit)?> { null }
