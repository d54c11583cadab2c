/*
 * Holds integer screen-orientation codes as compile-time constants on a singleton, with no
 * behavior attached.
 */
package android.content.pm

/** Stub. */
public object ActivityInfo {
    public const val SCREEN_ORIENTATION_UNSPECIFIED: Int = -1
    public const val SCREEN_ORIENTATION_LANDSCAPE: Int = 0
    public const val SCREEN_ORIENTATION_SENSOR_LANDSCAPE: Int = 6
    public const val SCREEN_ORIENTATION_SENSOR_PORTRAIT: Int = 7
}
