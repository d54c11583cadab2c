/*
 * Carries display and locale settings as mutable fields preset to fixed landscape defaults, which
 * callers may overwrite.
 */
package android.content.res

import android.os.LocaleList

/** Stub configuration with fixed desktop defaults. */
public class Configuration {
    public var screenWidthDp: Int = 1440
    public var screenHeightDp: Int = 920
    /**
     * Equals screenHeightDp, the shorter side of the 1440 by 920 default.
     */
    public var smallestScreenWidthDp: Int = 920
    public var densityDpi: Int = 240
    public var orientation: Int = ORIENTATION_LANDSCAPE
    public var fontScale: Float = 1.0f
    public val locales: LocaleList = LocaleList()

    public companion object {
        public const val ORIENTATION_UNDEFINED: Int = 0
        public const val ORIENTATION_PORTRAIT: Int = 1
        public const val ORIENTATION_LANDSCAPE: Int = 2
    }
}
