package android.graphics

/**
 * PathEffect holding a dash pattern of on/off intervals and its phase, applied when stroking.
 */
class DashPathEffect(
    val intervals: FloatArray,
    val phase: Float,
) : PathEffect()
