/*
 * Loads course-card and Euler-step portrait bitmaps through two caches, checking the cache first
 * and otherwise loading on the IO dispatcher. The suspend helpers fill the card cache ahead of
 * time, so courseCardPortrait can return a bitmap on first composition instead of null.
 */
package com.belbetix.mathcanvas.ui.curriculum

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.ImageBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun isCourseCardPortraitCached(assetPath: String, locked: Boolean = false): Boolean =
    DesktopCardBitmapCache.get(assetPath, locked) != null

suspend fun warmCourseCardPortrait(context: Context, assetPath: String, locked: Boolean = false) {
    // A cache hit returns without switching to the IO dispatcher.
    if (DesktopCardBitmapCache.get(assetPath, locked) != null) return
    withContext(Dispatchers.IO) {
        DesktopCardBitmapCache.loadOrGet(assetPath, locked)
    }
}

/**
 * Defaults locked to true, unlike the single-path helpers.
 */
suspend fun prefetchCourseCardPortraits(
    context: Context,
    assetPaths: Iterable<String>,
    locked: Boolean = true,
) {
    withContext(Dispatchers.IO) {
        // Paths load one after another inside a single IO context.
        assetPaths.forEach { path ->
            if (DesktopCardBitmapCache.get(path, locked) == null) {
                DesktopCardBitmapCache.loadOrGet(path, locked)
            }
        }
    }
}

@Composable
fun courseCardPortrait(assetPath: String, locked: Boolean): ImageBitmap? {
    DesktopCardBitmapCache.get(assetPath, locked)?.let { return it }

    // Keyed on assetPath and locked, so changing either restarts loading; yields null until the
    // load finishes.
    return produceState<ImageBitmap?>(initialValue = null, assetPath, locked) {
        value = DesktopCardBitmapCache.get(assetPath, locked)
            ?: withContext(Dispatchers.IO) {
                DesktopCardBitmapCache.loadOrGet(assetPath, locked)
            }
    }.value
}

@Composable
fun eulerStepPortrait(assetPath: String): ImageBitmap? {
    val bitmap = remember(assetPath) { mutableStateOf<ImageBitmap?>(null) }
    val cached = DesktopEulerPortraitCache.get(assetPath)

    LaunchedEffect(assetPath) {
        // The effect keeps the bitmap in state remembered per assetPath.
        bitmap.value = cached ?: withContext(Dispatchers.IO) {
            DesktopEulerPortraitCache.loadOrGet(assetPath)
        }
    }

    // A fresh cache hit wins over the state.
    return cached ?: bitmap.value
}
