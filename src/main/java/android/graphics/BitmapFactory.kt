/*
 * Decodes images from a file path or byte range with ImageIO into ARGB Bitmaps, both passing the
 * result to applyOptions. That step reports the source size through Options, returns null for
 * bounds-only requests, and otherwise redraws at full size or divided by inSampleSize. Any
 * exception during decoding yields null.
 */
package android.graphics

import java.awt.RenderingHints
import java.io.ByteArrayInputStream
import java.io.File
import java.awt.image.BufferedImage
import javax.imageio.ImageIO
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * A pure-Kotlin stand-in for `android.graphics.BitmapFactory`, reading via `javax.imageio.ImageIO`.
 * Only [decodeFile] and [decodeByteArray] are provided.
 */
object BitmapFactory {
    class Options {
        /** When true, only image dimensions are read — [decodeFile]/[decodeByteArray] return null. */
        @JvmField var inJustDecodeBounds: Boolean = false

        /** Output is downsized by roughly this factor (integer divisor, >= 1). */
        @JvmField var inSampleSize: Int = 1

        @JvmField var inPreferredConfig: Bitmap.Config = Bitmap.Config.ARGB_8888

        /** Filled in by decoding with the source image dimensions. */
        @JvmField var outWidth: Int = -1

        @JvmField var outHeight: Int = -1
    }

    @JvmStatic
    fun decodeFile(pathName: String, opts: Options? = null): Bitmap? = runCatching {
        val file = File(pathName)
        // A missing file returns null before ImageIO is called.
        if (!file.exists()) return null
        applyOptions(ImageIO.read(file), opts)
    }.getOrNull()

    @JvmStatic
    fun decodeByteArray(data: ByteArray, offset: Int, length: Int, opts: Options? = null): Bitmap? = runCatching {
        // Only bytes from offset up to offset plus length are handed to ImageIO.
        applyOptions(ImageIO.read(ByteArrayInputStream(data, offset, length)), opts)
    }.getOrNull()

    private fun applyOptions(img: BufferedImage?, opts: Options?): Bitmap? {
        // ImageIO gives null when it has no reader for the data, and that null passes through.
        if (img == null) return null
        opts?.let {
            it.outWidth = img.width
            it.outHeight = img.height
            // Sizes are set before this check, so a bounds-only call still fills outWidth and
            // outHeight.
            if (it.inJustDecodeBounds) return null
        }
        // A sample size of 0 or below is treated as 1.
        val sample = opts?.inSampleSize?.coerceAtLeast(1) ?: 1
        if (sample == 1) {
            // Even unscaled, the image is copied into TYPE_INT_ARGB so every result has the same
            // pixel layout.
            val argb = BufferedImage(img.width, img.height, BufferedImage.TYPE_INT_ARGB)
            argb.createGraphics().apply {
                setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR)
                drawImage(img, 0, 0, img.width, img.height, null)
                dispose()
            }
            return Bitmap(argb)
        }
        // Integer division rounds down and is floored at 1, e.g. a 101x7 image with inSampleSize 4
        // becomes 25x1.
        val outW = (img.width / sample).coerceAtLeast(1)
        val outH = (img.height / sample).coerceAtLeast(1)
        val scaled = BufferedImage(outW, outH, BufferedImage.TYPE_INT_ARGB)
        scaled.createGraphics().apply {
            setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR)
            drawImage(img, 0, 0, outW, outH, null)
            dispose()
        }
        return Bitmap(scaled)
    }
}
