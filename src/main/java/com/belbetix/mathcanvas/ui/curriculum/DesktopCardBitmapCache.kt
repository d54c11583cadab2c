/*
 * Turns a packaged card image into a finished portrait bitmap and memoizes it. loadOrGet checks
 * the cache through get. On a miss it reads the resource, composites it onto a raster surface and
 * stores the result through put. Both get and put are synchronized on the object that guards the
 * shared map. Locked and unlocked renderings of one asset are cached under separate keys.
 */
package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.toComposeImageBitmap
import org.jetbrains.skia.ColorFilter
import org.jetbrains.skia.ColorMatrix
import org.jetbrains.skia.Image
import org.jetbrains.skia.Paint
import org.jetbrains.skia.PaintMode
import org.jetbrains.skia.PaintStrokeCap
import org.jetbrains.skia.RRect
import org.jetbrains.skia.Surface

/**
 * JVM‑desktop cache for decoded + pre‑processed card portrait bitmaps.
 *
 * Decodes the packaged image from the classloader, draws a rounded‑rect clip, and for locked
 * portraits a desaturating color filter at reduced alpha plus a centered padlock badge, then a
 * border stroke of at least 2 px — all into one Skia raster surface via [Surface.makeRasterN32Premul].
 *
 * The result is cached in an access‑ordered LRU of up to [MAX_PORTRAITS] entries keyed by
 * (asset path, locked flag), so later reads skip the decode and composite.
 */
object DesktopCardBitmapCache {
    private const val MAX_PORTRAITS = 480

    /**
     * With access order set to true, each successful get moves its entry to the newest end.
     * removeEldestEntry then drops the least recently read portrait once a put brings the size to
     * 481.
     */
    private val map = object : LinkedHashMap<String, ImageBitmap>(
        MAX_PORTRAITS,
        0.75f,
        true,
    ) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, ImageBitmap>?): Boolean =
            size > MAX_PORTRAITS
    }

    private val lockedColorFilter: ColorFilter = ColorFilter.makeMatrix(
        ColorMatrix(
            0.293f, 0.587f, 0.094f, 0f, 0f,
            0.175f, 0.705f, 0.094f, 0f, 0f,
            0.175f, 0.587f, 0.212f, 0f, 0f,
            0f, 0f, 0f, 1f, 0f,
        ),
    )

    /**
     * For example, "a.png" becomes "a.png#L" when locked and "a.png#U" otherwise.
     */
    private fun key(assetPath: String, locked: Boolean) =
        if (locked) "$assetPath#L" else "$assetPath#U"

    /**
     * Locked even for reads, because an access-ordered lookup relinks entries inside the map.
     */
    @Synchronized
    fun get(assetPath: String, locked: Boolean): ImageBitmap? = map[key(assetPath, locked)]

    @Synchronized
    fun put(k: String, bitmap: ImageBitmap) {
        map[k] = bitmap
    }

    /**
     * The method as a whole is not synchronized, so two threads missing on one key can both
     * decode, and the later put wins. Null results are not stored, so a missing or undecodable
     * asset is retried on every call.
     */
    fun loadOrGet(assetPath: String, locked: Boolean): ImageBitmap? {
        val k = key(assetPath, locked)
        get(assetPath, locked)?.let { return it }
        // Any exception while decoding or drawing becomes null through getOrNull. The inner return
        // null lines exit loadOrGet directly because runCatching is inline.
        return runCatching {
            val stream = Thread.currentThread().contextClassLoader?.getResourceAsStream(assetPath)
                ?: DesktopCardBitmapCache::class.java.classLoader?.getResourceAsStream(assetPath)
                ?: return null
            val raw = stream.use { Image.makeFromEncoded(it.readBytes()) } ?: return null

            // Clamped to one pixel so the raster surface is never requested with a zero dimension.
            val w = raw.width.coerceAtLeast(1)
            val h = raw.height.coerceAtLeast(1)
            val surface = Surface.makeRasterN32Premul(w, h)
            val canvas = surface.canvas
            val wf = w.toFloat()
            val hf = h.toFloat()
            // For example, a 500 px wide image gets a 31 px radius, and the border reuses the same
            // radius.
            val corner = wf * 0.062f

            val bg = if (locked) 0xFFDEE5E9.toInt() else 0xFFFDF8EB.toInt()
            canvas.clear(bg)

            // The clip lasts until restoreToCount, so it bounds the portrait and badge but not the
            // border drawn afterwards.
            val save = canvas.save()
            canvas.clipRRect(RRect.makeXYWH(0f, 0f, wf, hf, corner), true)
            if (locked) {
                canvas.clear(0xFFC8D2D8.toInt())
                canvas.drawImage(
                    raw,
                    0f,
                    0f,
                    Paint().apply {
                        // Alpha is out of 255, letting the fill cleared just above show through
                        // the image.
                        alpha = 166
                        colorFilter = lockedColorFilter
                    },
                )
                val cx = wf * 0.5f
                val cy = hf * 0.5f
                // Every padlock size derives from this radius. At 400 px wide, br is 46, the body
                // is about 31 by 22 px and the shackle stroke is about 5 px.
                val br = wf * 0.115f
                canvas.drawCircle(
                    cx,
                    cy,
                    br,
                    Paint().apply {
                        isAntiAlias = true
                        mode = PaintMode.FILL
                        color = 0xAA1C2733.toInt()
                    },
                )
                val lockPaint = Paint().apply {
                    isAntiAlias = true
                    mode = PaintMode.FILL
                    color = 0xFFFFFFFF.toInt()
                }
                val bw = br * 0.68f
                val bodyTop = cy - br * 0.04f
                val bodyH = br * 0.48f
                canvas.drawRRect(
                    RRect.makeXYWH(cx - bw * 0.5f, bodyTop, bw, bodyH, br * 0.09f),
                    lockPaint,
                )
                val shacklePaint = Paint().apply {
                    isAntiAlias = true
                    mode = PaintMode.STROKE
                    strokeWidth = br * 0.11f
                    strokeCap = PaintStrokeCap.ROUND
                    color = 0xFFFFFFFF.toInt()
                }
                val sw = br * 0.44f
                val sTop = cy - br * 0.42f
                val sBottom = bodyTop + br * 0.08f
                // A start angle of 180 with a sweep of 180 draws only the upper half of the oval,
                // giving an open arch above the body.
                canvas.drawArc(cx - sw * 0.5f, sTop, cx + sw * 0.5f, sBottom, 180f, 180f, false, shacklePaint)
            } else {
                canvas.drawImage(raw, 0f, 0f)
            }
            canvas.restoreToCount(save)

            // The border is 0.8% of width but at least 2 px: 400 px gives 3.2, while 200 px gives
            // 1.6, which is raised to 2. Insetting by half the stroke keeps the centered stroke
            // inside the bitmap.
            val border = (wf * 0.008f).coerceAtLeast(2f)
            val inset = border * 0.5f
            canvas.drawRRect(
                RRect.makeXYWH(inset, inset, wf - border, hf - border, corner),
                Paint().apply {
                    isAntiAlias = true
                    mode = PaintMode.STROKE
                    strokeWidth = border
                    color = if (locked) 0xFF8899A4.toInt() else 0xFFD9C27A.toInt()
                },
            )

            // Caches the snapshot under the key computed at the start of the call.
            surface.makeImageSnapshot().toComposeImageBitmap()
        }.getOrNull()?.also { put(k, it) }
    }
}
