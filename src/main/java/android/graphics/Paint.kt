/*
 * Holds Android-style drawing attributes (color, stroke, text and typeface) and measures text
 * through AWT font metrics. awtFont turns typeface, fake-bold and textSize into a java.awt.Font,
 * and measureText, getTextBounds, ascent and descent each pass that font to one Graphics2D kept in
 * the companion object and shared by every Paint. The copy constructor and set copy all attributes
 * from another instance, with pathEffect and typeface copied as references.
 */
package android.graphics

import java.awt.Font
import java.awt.image.BufferedImage
import kotlin.math.roundToInt

/**
 * Android `android.graphics.Paint` API'sinin bir alt kümesi.
 *
 * Kapsam: renk, stil, strokeWidth, textSize, textAlign, antialias, fakeBold, typeface.
 */
open class Paint(
    var flags: Int = 0,
) {

    /**
     * flags go through the primary constructor first, then set overwrites every other field with
     * the source's values.
     */
    constructor(paint: Paint) : this(paint.flags) { set(paint) }

    var color: Int = 0xFF000000.toInt()
    var style: Style = Style.FILL
    var strokeWidth: Float = 1f
    var strokeCap: Cap = Cap.BUTT
    var strokeJoin: Join = Join.MITER
    var textSize: Float = 14f
    var textAlign: Align = Align.LEFT
    /**
     * Read from flags only at construction, and likewise for isFilterBitmap. For example, flags =
     * ANTI_ALIAS_FLAG gives true here and false for isFilterBitmap, and later changes to flags do
     * not update either one.
     */
    var isAntiAlias: Boolean = (flags and ANTI_ALIAS_FLAG) != 0
    var isFilterBitmap: Boolean = (flags and FILTER_BITMAP_FLAG) != 0
    var isFakeBoldText: Boolean = false
    var pathEffect: PathEffect? = null
    var typeface: Typeface? = Typeface.DEFAULT

    enum class Style { FILL, STROKE, FILL_AND_STROKE }
    enum class Cap { BUTT, ROUND, SQUARE }
    enum class Join { MITER, ROUND, BEVEL }
    enum class Align { LEFT, CENTER, RIGHT }

    var alpha: Int
        get() = Color.alpha(color)
        set(value) {
            // Keeps the RGB bits and replaces the top byte with the clamped value. For example,
            // color 0xFF336699 with alpha 128 becomes 0x80336699, and alpha 300 is clamped to 255.
            color = color and 0x00FFFFFF or (value.coerceIn(0, 255) shl 24)
        }

    fun set(src: Paint) {
        flags = src.flags
        color = src.color
        style = src.style
        strokeWidth = src.strokeWidth
        strokeCap = src.strokeCap
        strokeJoin = src.strokeJoin
        textSize = src.textSize
        textAlign = src.textAlign
        isAntiAlias = src.isAntiAlias
        isFilterBitmap = src.isFilterBitmap
        isFakeBoldText = src.isFakeBoldText
        // pathEffect and typeface are shared references, so both Paints point to the same objects
        // afterwards.
        pathEffect = src.pathEffect
        typeface = src.typeface
    }

    fun setARGB(a: Int, r: Int, g: Int, b: Int) {
        color = Color.argb(a, r, g, b)
    }

    fun setShadowLayer(radius: Float, dx: Float, dy: Float, shadowColor: Int) {
        // Gölge desteği yok; no-op.
    }

    fun clearShadowLayer() {}

    /** Geçerli [textSize] + [typeface] + [isFakeBoldText] bilgilerinden awt.Font üret. */
    internal fun awtFont(): Font {
        val tf = typeface ?: Typeface.DEFAULT
        // Typeface style constants use the same values as Font.PLAIN, BOLD and ITALIC, so they
        // pass straight through, and fake bold ORs in the bold bit.
        val baseStyle = tf.style or (if (isFakeBoldText) Font.BOLD else 0)
        // The Font constructor needs an integer size, at least 1. deriveFont then restores the
        // fractional size, so textSize 14.6 builds a size-15 font that is derived back to 14.6.
        return Font(tf.fontName, baseStyle, textSize.roundToInt().coerceAtLeast(1))
            .deriveFont(textSize)
    }

    /** Metin genişliğini px cinsinden tahmin eder — FontMetrics üzerinden. */
    fun measureText(text: String): Float {
        // Returns early for an empty string without creating a font or querying metrics.
        if (text.isEmpty()) return 0f
        val g = scratchGraphics
        val fm = g.getFontMetrics(awtFont())
        return fm.stringWidth(text).toFloat()
    }

    /** `bounds` dikdörtgenini metnin baseline-referanslı kapsamı için doldurur. */
    fun getTextBounds(text: String, start: Int, end: Int, bounds: Rect) {
        // Both indices are clamped into [0, length], so "abc" with start -2 and end 10 measures
        // "abc".
        val sub = text.substring(start.coerceIn(0, text.length), end.coerceIn(0, text.length))
        val fm = scratchGraphics.getFontMetrics(awtFont())
        val w = fm.stringWidth(sub)
        val h = fm.ascent
        // AWT ascent is positive, so top becomes negative, above the baseline, while left is
        // always 0. For example, width 20, ascent 11 and descent 3 give (0, -11, 20, 3).
        bounds.set(0, -h, w, fm.descent)
    }

    fun descent(): Float = scratchGraphics.getFontMetrics(awtFont()).descent.toFloat()
    /**
     * Negated to follow the Android convention of a negative ascent above the baseline, whereas
     * descent stays positive.
     */
    fun ascent(): Float = -scratchGraphics.getFontMetrics(awtFont()).ascent.toFloat()

    companion object {
        const val ANTI_ALIAS_FLAG = 0x01
        const val FILTER_BITMAP_FLAG = 0x02

        // Ölçüm için tek paylaşımlı grafik bağlamı — FontMetrics donanım-bağımsız.
        private val scratchImage = BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB)
        // Used only to obtain FontMetrics; the 1x1 image is never drawn into.
        private val scratchGraphics = scratchImage.createGraphics()
    }
}
