package com.belbetix.mathcanvas.store

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.belbetix.mathcanvas.pdf.PdfPageRenderer
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Cover thumbnails: the first PDF page (or a media frame) rendered small, cached as a PNG
 * on disk and in a small in-memory LRU. They are derived data: a lost thumbnail just
 * renders again. A single mutex serialises loads so a document decodes only once.
 */
class Thumbnails(private val dir: File) {

    private val lock = Mutex()
    private val memoryLock = Any()
    /**
     * Access order makes this an LRU: every read moves an entry to the end, and the least recently
     * used entry is dropped once there are more than 128.
     */
    private val memory = object : LinkedHashMap<String, Bitmap>(128, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, Bitmap>?): Boolean {
            return size > MAX_MEMORY_ENTRIES
        }
    }

    /**
     * Reads need the lock too, because in access order a get reorders the map.
     */
    fun cached(documentId: String): Bitmap? = synchronized(memoryLock) {
        memory[documentId]
    }

    suspend fun get(documentId: String, pdf: File): Bitmap? {
        cached(documentId)?.let { return it }
        return withContext(Dispatchers.IO) {
            lock.withLock {
                // Check again under the lock, because another load of the same document may have
                // filled the cache while this one waited.
                cached(documentId)?.let { return@withLock it }
                val path = File(dir, "$documentId.png")
                decodeBoundedBitmap(path, MAX_PIXELS)?.let {
                    return@withLock putCached(documentId, it)
                }
                // If rendering fails, nothing is cached, so the next call tries again.
                val fresh = runCatching {
                    PdfPageRenderer.open(pdf).use { it.render(0, WIDTH_PX) }
                }.getOrNull()
                if (fresh != null) {
                    dir.mkdirs()
                    // A failed write is ignored, and the fresh bitmap is still cached in memory
                    // and returned.
                    runCatching {
                        path.outputStream().use { fresh.compress(Bitmap.CompressFormat.PNG, 100, it) }
                    }
                }
                fresh?.let { putCached(documentId, it) }
            }
        }
    }

    suspend fun getMedia(documentId: String, media: File, durationMs: Long): Bitmap? {
        cached(documentId)?.let { return it }
        return withContext(Dispatchers.IO) {
            lock.withLock {
                cached(documentId)?.let { return@withLock it }
                val path = File(dir, "$documentId.png")
                decodeBoundedBitmap(path, MAX_PIXELS)?.let {
                    return@withLock putCached(documentId, it)
                }
                // Take the frame a tenth of the way in, capped at two minutes. For example, 20 s
                // gives 2,000 ms, and 30 min gives 180,000 ms, which is capped to 120,000. A zero
                // duration gives frame 0.
                val frameAt = (durationMs / 10).coerceAtMost(MEDIA_FRAME_LIMIT_MS)
                val fresh = MediaProbe.frame(media, frameAt, WIDTH_PX)
                if (fresh != null) {
                    dir.mkdirs()
                    runCatching {
                        path.outputStream().use { fresh.compress(Bitmap.CompressFormat.PNG, 100, it) }
                    }
                }
                fresh?.let { putCached(documentId, it) }
            }
        }
    }

    /** Drop a document's cached cover, in memory and on disk. A miss only costs a re-render. */
    fun forget(documentId: String) {
        synchronized(memoryLock) { memory.remove(documentId) }
        File(dir, "$documentId.png").delete()
    }

    private fun putCached(documentId: String, bitmap: Bitmap): Bitmap {
        synchronized(memoryLock) { memory[documentId] = bitmap }
        return bitmap
    }

    private companion object {
        const val WIDTH_PX = 180

        /** Cached covers are thumbnails; refuse to decode anything much larger. */
        const val MAX_PIXELS = 4L * WIDTH_PX * WIDTH_PX

        const val MAX_MEMORY_ENTRIES = 128

        const val MEDIA_FRAME_LIMIT_MS = 120_000L
    }
}

/**
 * The image in [file], or null when there is none, it does not decode, or it has more than
 * [maxPixels] pixels (its size is read first, so an oversized file is never decoded).
 */
private fun decodeBoundedBitmap(file: File, maxPixels: Long): Bitmap? {
    if (!file.isFile) return null
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeFile(file.path, bounds)
    if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
    if (bounds.outWidth.toLong() * bounds.outHeight > maxPixels) return null
    return BitmapFactory.decodeFile(file.path)
}
