/*
 * Answers package-info queries by building a new PackageInfo on each call, ignoring the package
 * name and flags, whether flags arrive as an Int or wrapped Long.
 */
package android.content.pm

import kotlin.jvm.JvmStatic

/**
 * Stub: `getPackageInfo` ignores its arguments and returns a fresh [PackageInfo].
 */
public class PackageManager {

    @Suppress("UNUSED_PARAMETER")
    public fun getPackageInfo(packageName: String, flags: Int): PackageInfo = PackageInfo()

    @Suppress("UNUSED_PARAMETER")
    public fun getPackageInfo(packageName: String, flags: PackageInfoFlags): PackageInfo = PackageInfo()

    /** Typed flags for [getPackageInfo]. */
    public class PackageInfoFlags private constructor(public val value: Long) {
        public companion object {
            @JvmStatic
            public fun of(value: Long): PackageInfoFlags = PackageInfoFlags(value)
        }
    }

    public companion object {
        public const val FEATURE_TOUCHSCREEN: String = "android.hardware.touchscreen"
    }
}
