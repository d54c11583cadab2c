/*
 * Packs four 8-bit channels into one int, with alpha in the top byte, and reads them back out.
 */
package android.graphics

/** ARGB colour ints, as Android's Color. */
object Color {
    /**
     * `ushr` keeps the result in 0..255 even when the top bit is set: 0xFF000000 gives 255, not
     * -1.
     */
    fun alpha(color: Int): Int = color ushr 24
    /**
     * Each channel is masked to 8 bits first, so argb(255, 1, 2, 3) is 0xFF010203 and out-of-range
     * inputs wrap.
     */
    fun argb(alpha: Int, red: Int, green: Int, blue: Int): Int =
        (alpha and 0xff shl 24) or (red and 0xff shl 16) or (green and 0xff shl 8) or (blue and 0xff)
    fun rgb(red: Int, green: Int, blue: Int): Int = argb(0xff, red, green, blue)

    /** Reads `#RRGGBB` or `#AARRGGBB`; anything else throws IllegalArgumentException. */
    fun parseColor(colorString: String): Int {
        require(colorString.startsWith("#") && (colorString.length == 7 || colorString.length == 9)) { "Unknown color" }
        val value = colorString.substring(1).toLongOrNull(16) ?: throw IllegalArgumentException("Unknown color")
        // A six-digit colour gets full alpha: "#336699" becomes 0xFF336699. The value is parsed as
        // a Long because eight digits can pass the Int range; `toInt` keeps the low 32 bits.
        return if (colorString.length == 7) (value or 0xff000000L).toInt() else value.toInt()
    }
}
