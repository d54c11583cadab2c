package android.graphics

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * Paint'e taşınan minimal yazı tipi temsili. Android `android.graphics.Typeface`
 * yüzeyinin küçük bir alt kümesi — yalnız Paint'in gerçekten dokunduğu üye
 * yerlerini simüle ediyoruz.
 */
open class Typeface(
    val fontName: String = "SansSerif",
    val style: Int = 0,
) {
    /**
     * Values 0..3 are the bold (1) and italic (2) bits, which Paint ORs straight into the awt font
     * style.
     */
    companion object {
        const val NORMAL = 0
        const val BOLD = 1
        const val ITALIC = 2
        const val BOLD_ITALIC = 3

        /**
         * DEFAULT and SANS_SERIF are separate instances with equal fields.
         */
        @JvmField val DEFAULT: Typeface = Typeface("SansSerif", NORMAL)
        @JvmField val DEFAULT_BOLD: Typeface = Typeface("SansSerif", BOLD)
        @JvmField val MONOSPACE: Typeface = Typeface("Monospaced", NORMAL)
        @JvmField val SERIF: Typeface = Typeface("Serif", NORMAL)
        @JvmField val SANS_SERIF: Typeface = Typeface("SansSerif", NORMAL)

        /**
         * Only the family's name is kept. The given style replaces its style, and a null family
         * falls back to SansSerif.
         */
        @JvmStatic
        fun create(family: Typeface?, style: Int): Typeface =
            Typeface(family?.fontName ?: "SansSerif", style)

        @JvmStatic
        fun create(familyName: String?, style: Int): Typeface =
            Typeface(familyName ?: "SansSerif", style)
    }
}
