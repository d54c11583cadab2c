/*
 * Holds mutable screen metrics preset to a 1920x1080 display at density 1.5.
 */
package android.util

/** Desktop stub for android.util.DisplayMetrics. */
class DisplayMetrics {
    var density = 1.5f
    var widthPixels = 1920
    var heightPixels = 1080
    var densityDpi = 240         // 1.5 * 160
    var scaledDensity = 1.5f
    var xdpi = 140f
    var ydpi = 140f
}
