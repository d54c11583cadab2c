package com.belbetix.mathcanvas.pdf

import android.graphics.Bitmap

/**
 * Memoizes rendered pages in an LRU bounded by a byte budget, so paging back to a page is instant.
 */
class PageImageCache(
    private val renderer: PdfPageRenderer,
    private val budgetBytes: Long,
) {
    // LRU by access order. The budget is in bytes and eviction is driven by that rather than by
    // entry count.
    private val entries = LinkedHashMap<Int, RenderedPage>(16, 0.75f, /*accessOrder=*/true)

    // Pages currently on screen. These are never evicted.
    private val visible = HashSet<Int>()
    private var usedBytes = 0L

    /**
     * Synchronous lookup. Returns the cached image or null.
     */
    @Synchronized fun peek(page: Int): RenderedPage? = entries[page]

    /**
     * Render on demand and cache. A cached page is reused only when it shows the same [region] and
     * is wide enough for the wanted width.
     */
    suspend fun get(page: Int, widthPx: Int, region: PageRegion = PageRegion.FULL): RenderedPage? {
        // Render at the width the region needs on output, not at the whole-page width.
        val wanted = targetWidth(page, widthPx, region)
        // In an access-ordered LinkedHashMap a lookup moves the entry to the most-recent end, so a
        // hit also protects it from eviction.
        peek(page)?.let { hit ->
            // A cached frame is valid only when it's within ~10% of the need; narrower → re-render.
            val sharpEnough =
                hit.region == region && isSharpEnough(hit.bitmap.width, wanted)
            if (sharpEnough) {
                return hit
            }
        }
        // A new render replaces the page's old entry, so each page holds at most one image.
        val bitmap = renderer.render(page, wanted, region)
        val rendered = RenderedPage(bitmap, region)
        put(page, rendered)
        return rendered
    }

    /**
     * Render one TILE of [page] at a given scale, WITHOUT caching, capped at [TILE_MAX_PIXELS].
     */
    suspend fun renderTile(page: Int, widthPx: Int, region: PageRegion): RenderedPage? =
        RenderedPage(
            renderer.render(page, widthPx, region, TILE_MAX_PIXELS),
            region,
        )

    /**
     * Tell the cache which pages are on screen so they survive eviction.
     */
    @Synchronized
    fun setVisible(pages: Collection<Int>) {
        // This replaces the whole set. Pages no longer listed become evictable at once, which is
        // why evict runs here.
        visible.clear()
        visible.addAll(pages)
        evict()
    }

    /**
     * Drop every cached page image.
     */
    @Synchronized
    fun clear() {
        entries.clear()
        usedBytes = 0
    }

    @Synchronized
    private fun put(page: Int, rendered: RenderedPage) {
        // Subtracting the replaced image keeps usedBytes from counting a page twice.
        entries.put(page, rendered)?.let { usedBytes -= imageBytes(it.bitmap) }
        usedBytes += imageBytes(rendered.bitmap)
        evict()
    }

    private fun targetWidth(page: Int, targetWidthPx: Int, region: PageRegion): Int {
        val pageSize = renderer.pageSize(page)
        // Only the width is used.
        val (pw, _) = PdfPageRenderer.outputSize(
            pageSize, region, targetWidthPx, 16_000_000,
        )
        return pw
    }

    private fun evict() {
        if (usedBytes <= budgetBytes) return
        // Iteration runs from least to most recently accessed.
        val it = entries.entries.iterator()
        while (usedBytes > budgetBytes && it.hasNext()) {
            val e = it.next()
            // Visible pages are skipped, so usage can stay over budget when only they remain.
            if (e.key in visible) continue
            usedBytes -= imageBytes(e.value.bitmap)
            it.remove()
        }
    }

    /**
     * If allocationByteCount reports 0, 4 bytes per pixel is assumed: 1000×1400 → 5,600,000 bytes.
     */
    private fun imageBytes(bitmap: Bitmap): Long =
        bitmap.allocationByteCount.takeIf { it > 0 }?.toLong()
            ?: bitmap.width.toLong() * bitmap.height * 4L

    /**
     * budgetFor: 4 GiB RAM → 512 MiB, 512 MiB RAM → 96 MiB, 8 GiB RAM → 768 MiB.
     */
    companion object {
        // A cached frame ≥90% of the wanted width counts as sharp enough.
        fun isSharpEnough(cachedWidth: Int, requiredWidth: Int): Boolean =
            cachedWidth >= requiredWidth * 0.9f

        // Tile pixel cap (width·height). See [renderTile].
        const val TILE_MAX_PIXELS = 8_000_000

        /** ~12% of RAM, clamped to 96–768 MiB. */
        fun budgetFor(totalRamBytes: Long): Long =
            (totalRamBytes / 8).coerceIn(96L shl 20, 768L shl 20)

        /** Pages next to the visible ones within [0, pageCount): ahead first, then behind. */
        fun pagesToPrefetch(visible: Collection<Int>, pageCount: Int, ahead: Int = 2, behind: Int = 1): List<Int> {
            if (visible.isEmpty() || pageCount <= 0 || ahead < 0 || behind < 0) return emptyList()
            val first = visible.min()
            val last = visible.max()
            val out = ArrayList<Int>(ahead + behind)
            // visible {4,5}, pageCount 10 → [6, 7, 3]. Pages in gaps between the visible ones are
            // never added.
            for (i in 1..ahead) (last + i).let { if (it in 0..<pageCount) out.add(it) }
            for (i in 1..behind) (first - i).let { if (it in 0..<pageCount) out.add(it) }
            return out
        }
    }
}
