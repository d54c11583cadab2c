/*
 * Caches up to 16 decoded images by resource path. loadOrGet returns the cached image if there is
 * one; otherwise it reads the resource through the thread's context class loader or this object's
 * own loader, decodes it with Skia and caches it, and any failure returns null without caching.
 */
package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.toComposeImageBitmap
import org.jetbrains.skia.Image
import kotlin.io.readBytes

internal object DesktopEulerPortraitCache {
    /**
     * Access order plus removeEldestEntry evicts the least recently used entry once a 17th is
     * inserted.
     */
    private val lru: MutableMap<String, ImageBitmap> = object : LinkedHashMap<String, ImageBitmap>(16, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, ImageBitmap>?): Boolean =
            size > 16
    }

    @Synchronized
    fun get(assetPath: String): ImageBitmap? = lru[assetPath]

    fun loadOrGet(assetPath: String): ImageBitmap? {
        get(assetPath)?.let { return it }
        val bmp = runCatching {
            (Thread.currentThread().contextClassLoader?.getResourceAsStream(assetPath)
                ?: DesktopEulerPortraitCache::class.java.classLoader?.getResourceAsStream(assetPath))
                ?.use { Image.makeFromEncoded(it.readBytes()) }
                ?.toComposeImageBitmap()
        }.getOrNull() ?: return null
        synchronized(this) {
            lru[assetPath] = bmp
        }
        return bmp
    }
}
