package com.belbetix.mathcanvas.pdf

import android.graphics.Bitmap

/**
 * Rendered image regions keyed by (page, region, width), under a byte budget.
 *
 * The least recently used entries are evicted first; the latest one always stays.
 */
class RegionImageCache(
    private val renderer: PdfPageRenderer,
    private val budgetBytes: Long,
) {
    /**
     * Region edges are compared as exact floats, so only an identical region finds a cached image.
     */
    private data class Key(val page: Int, val left: Float, val top: Float, val right: Float, val bottom: Float, val width: Int)

    /**
     * Access order: iteration runs from the least recently used entry, and each lookup moves its
     * entry to the end.
     */
    private val entries = LinkedHashMap<Key, Bitmap>(16, 0.75f, true)
    private var usedBytes = 0L

    /**
     * The image for [region] of [page] at [widthPx], rendering it when it is
     * not cached.
     */
    suspend fun get(page: Int, region: PageRegion, widthPx: Int, exact: Boolean = false): Bitmap {
        val key = Key(page, region.left, region.top, region.right, region.bottom, widthFor(widthPx, exact))
        synchronized(this) { entries[key] }?.let { return it }
        // The render runs outside the lock, so two misses on one key may both render; the later
        // put replaces the earlier image.
        val rendered = renderer.render(page, key.width, region)
        synchronized(this) {
            // Put returns the image it replaced, and its bytes come off so each key is counted
            // once.
            entries.put(key, rendered)?.let { usedBytes -= it.allocationByteCount }
            usedBytes += rendered.allocationByteCount
            evict()
        }
        return rendered
    }

    @Synchronized
    fun clear() {
        entries.clear()
        usedBytes = 0L
    }

    private fun evict() {
        val iterator = entries.entries.iterator()
        // Just put, the newest entry sits last, so this stops before reaching it even if it alone
        // exceeds the budget.
        while (usedBytes > budgetBytes && entries.size > 1 && iterator.hasNext()) {
            val entry = iterator.next()
            usedBytes -= entry.value.allocationByteCount
            iterator.remove()
        }
    }

    /**
     * A request for 65 pixels buckets to 128, and one for 0 to 64. Four GiB of memory gives a 128
     * MiB budget.
     */
    companion object {
        /** Requested widths quantise to this granularity so nearby sizes share a bitmap. */
        const val STEP = 64

        /** The bucket a requested width renders at -- smallest multiple of [STEP] covering it. */
        fun bucket(widthPx: Int): Int = (widthPx.coerceAtLeast(1) + STEP - 1) / STEP * STEP

        /**
         * The width actually rendered for a request: its bucket, or -- when the
         * caller insists on the width it asked for -- the request itself.
         */
        fun widthFor(widthPx: Int, exact: Boolean): Int = if (exact) widthPx.coerceAtLeast(1) else bucket(widthPx)

        /** A thirty-second of the device's memory, kept between 48 and 160 MiB. */
        fun budgetFor(totalRamBytes: Long): Long = (totalRamBytes / 32).coerceIn(48L * 1024 * 1024, 160L * 1024 * 1024)
    }
}
