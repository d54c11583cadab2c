/*
 * Mutable pair of float coordinates; set writes both fields in one call.
 */
package android.graphics

import kotlin.jvm.JvmField

/** Mutable float-point çifti. */
class PointF(
    @JvmField var x: Float = 0f,
    @JvmField var y: Float = 0f,
) {
    fun set(nx: Float, ny: Float) {
        x = nx; y = ny
    }
}
