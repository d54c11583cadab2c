package android.graphics

import java.awt.AlphaComposite
import java.awt.RenderingHints
import java.awt.image.BufferedImage
import java.io.OutputStream
import javax.imageio.ImageIO

/**
 * A pure-Kotlin stand-in for `android.graphics.Bitmap`, backed by a [BufferedImage] — not the
 * real `android.graphics.Bitmap`. Only a small subset of its operations is implemented.
 */
class Bitmap(
    val bufferedImage: BufferedImage,
    var config: Config = Config.ARGB_8888,
) {
    enum class Config { ARGB_8888, RGB_565, HARDWARE }
    enum class CompressFormat(val formatName: String) { PNG("png"), JPEG("jpg"), WEBP("png") }

    val width: Int get() = bufferedImage.width
    val height: Int get() = bufferedImage.height
    var isRecycled: Boolean = false
        private set

    // Approximation of `Bitmap.getAllocationByteCount()`: 4 bytes per ARGB pixel.
    val allocationByteCount: Int get() = width * height * 4

    fun recycle() {
        isRecycled = true
    }

    /**
     * Copies this bitmap into a new one of [newConfig]. [HARDWARE][Config] has no desktop
     * equivalent; for it this bitmap itself is returned.
     */
    fun copy(newConfig: Config, isMutable: Boolean): Bitmap? {
        if (isRecycled) return null
        // The same instance is returned, so later pixel changes show through the original too.
        if (newConfig == Config.HARDWARE) return this
        // BufferedImage rejects zero or negative sizes, hence the floor of 1. The copy is always
        // TYPE_INT_ARGB; newConfig is only recorded.
        val copy = BufferedImage(width.coerceAtLeast(1), height.coerceAtLeast(1), BufferedImage.TYPE_INT_ARGB)
        copy.createGraphics().apply {
            drawImage(bufferedImage, 0, 0, null)
            dispose()
        }
        return Bitmap(copy, newConfig)
    }

    /** Fills the whole bitmap with [color] (an unsigned 0xAARRGGBB). */
    fun eraseColor(color: Int) {
        bufferedImage.createGraphics().apply {
            // Src replaces pixels instead of blending, so a transparent color such as 0 clears the
            // bitmap.
            composite = AlphaComposite.Src
            // The true flag keeps the alpha byte of color instead of forcing it opaque.
            this.color = java.awt.Color(color, true)
            fillRect(0, 0, width, height)
            dispose()
        }
    }

    /** Unsigned 0xAARRGGBB color at ([x], [y]) — matches `android.graphics.Bitmap.getPixel`. */
    fun getPixel(x: Int, y: Int): Int {
        // Out-of-range reads clamp to the nearest edge, e.g. x = -5 reads column 0.
        val cx = x.coerceIn(0, width - 1)
        val cy = y.coerceIn(0, height - 1)
        return bufferedImage.getRGB(cx, cy)
    }

    fun setPixel(x: Int, y: Int, color: Int) {
        // Writes outside the bitmap are silently ignored.
        if (x in 0 until width && y in 0 until height) bufferedImage.setRGB(x, y, color)
    }

    /**
     * Exceptions from ImageIO become false, as does a format ImageIO has no writer for. JPEG has no
     * alpha, so it is written from an opaque copy on white (ImageIO writes no ARGB JPEG).
     */
    fun compress(format: CompressFormat, quality: Int, stream: OutputStream): Boolean =
        runCatching {
            val image = if (format != CompressFormat.JPEG) bufferedImage
                else BufferedImage(width, height, BufferedImage.TYPE_INT_RGB).also { it.createGraphics().apply { drawImage(bufferedImage, 0, 0, java.awt.Color.WHITE, null); dispose() } }
            ImageIO.write(image, format.formatName, stream)
        }.getOrDefault(false)

    companion object {
        // Sizes below 1 are raised to 1 because BufferedImage rejects empty images.
        @JvmStatic
        fun createBitmap(width: Int, height: Int, config: Config = Config.ARGB_8888): Bitmap =
            Bitmap(BufferedImage(width.coerceAtLeast(1), height.coerceAtLeast(1), BufferedImage.TYPE_INT_ARGB), config)

        /** Crops a sub-region of [source] into a new bitmap — mirrors `Bitmap.createBitmap(src, x, y, w, h)`. */
        @JvmStatic
        fun createBitmap(source: Bitmap, x: Int, y: Int, width: Int, height: Int): Bitmap {
            // The crop is clamped inside source and is always at least 1x1. For a 100x50 source, x
            // = 90 and width = 30 give a 10-pixel-wide crop.
            val safeX = x.coerceIn(0, (source.width - 1).coerceAtLeast(0))
            val safeY = y.coerceIn(0, (source.height - 1).coerceAtLeast(0))
            val safeW = width.coerceIn(1, (source.width - safeX).coerceAtLeast(1))
            val safeH = height.coerceIn(1, (source.height - safeY).coerceAtLeast(1))
            val cropped = BufferedImage(safeW, safeH, BufferedImage.TYPE_INT_ARGB)
            cropped.createGraphics().apply {
                // Source and destination rectangles have equal size, so pixels are copied
                // unscaled.
                drawImage(source.bufferedImage, 0, 0, safeW, safeH, safeX, safeY, safeX + safeW, safeY + safeH, null)
                dispose()
            }
            return Bitmap(cropped, source.config)
        }

        @JvmStatic
        fun createScaledBitmap(src: Bitmap, dstWidth: Int, dstHeight: Int, filter: Boolean): Bitmap {
            val safeW = dstWidth.coerceAtLeast(1)
            val safeH = dstHeight.coerceAtLeast(1)
            val scaled = BufferedImage(safeW, safeH, BufferedImage.TYPE_INT_ARGB)
            scaled.createGraphics().apply {
                // Without filter no interpolation hint is set, leaving the Java2D default.
                if (filter) setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR)
                drawImage(src.bufferedImage, 0, 0, safeW, safeH, null)
                dispose()
            }
            return Bitmap(scaled, src.config)
        }
    }
}
