package android.view

import android.graphics.Matrix
import android.os.SystemClock
import kotlin.jvm.JvmStatic

/**
 * Simplified MotionEvent for desktop. Supports single and multi-pointer
 * events; no batched history.
 *
 * @param action ACTION_DOWN, ACTION_UP, ACTION_MOVE, etc.
 * @param xs Per-pointer x coordinates
 * @param ys Per-pointer y coordinates
 * @param pressures Per-pointer pressure (default 1.0)
 * @param toolTypes Per-pointer tool type (default TOOL_TYPE_STYLUS)
 * @param buttonState Current button state (default 0)
 * @param eventTime Event timestamp in ms (default SystemClock.uptimeMillis())
 * @param actionIndex For multi-pointer, index of pointer that changed
 */
class MotionEvent(
    val action: Int,
    private val xs: FloatArray,
    private val ys: FloatArray,
    pressures: FloatArray = FloatArray(xs.size) { 1f },
    toolTypes: IntArray = IntArray(xs.size) { TOOL_TYPE_STYLUS },
    val buttonState: Int = 0,
    val eventTime: Long = SystemClock.uptimeMillis(),
    val actionIndex: Int = 0
) {
    // Kept as properties so obtain can read them from another event. The caller's arrays are
    // stored, not copied.
    private val pressures: FloatArray = pressures
    private val toolTypes: IntArray = toolTypes

    companion object {
        /**
         * actionMasked keeps the low 8 bits, so action 0x0105 gives 5 (ACTION_POINTER_DOWN). The
         * pointer index comes only from actionIndex.
         */
        const val ACTION_MASK = 0xff
        const val ACTION_DOWN = 0
        const val ACTION_UP = 1
        const val ACTION_MOVE = 2
        const val ACTION_CANCEL = 3
        const val ACTION_POINTER_DOWN = 5
        const val ACTION_POINTER_UP = 6

        const val TOOL_TYPE_UNKNOWN = 0
        const val TOOL_TYPE_FINGER = 1
        const val TOOL_TYPE_STYLUS = 2
        const val TOOL_TYPE_MOUSE = 3
        const val TOOL_TYPE_ERASER = 4

        const val BUTTON_PRIMARY = 1
        const val BUTTON_SECONDARY = 2
        const val BUTTON_TERTIARY = 4
        const val BUTTON_STYLUS_PRIMARY = 32
        const val BUTTON_STYLUS_SECONDARY = 64

        @JvmStatic
        fun obtain(other: MotionEvent): MotionEvent {
            // Copies every array, so transforming the copy leaves the source event unchanged.
            return MotionEvent(
                action = other.action,
                xs = other.xs.copyOf(),
                ys = other.ys.copyOf(),
                pressures = other.pressures.copyOf(),
                toolTypes = other.toolTypes.copyOf(),
                buttonState = other.buttonState,
                eventTime = other.eventTime,
                actionIndex = other.actionIndex
            )
        }
    }

    // --- Properties ---
    val actionMasked: Int get() = action and ACTION_MASK
    // Counts xs only. ys, pressures and toolTypes must be at least as long.
    val pointerCount: Int get() = xs.size
    // Never set above 0. Historical getters ignore pos and return the current values.
    var historySize: Int = 0
        private set

    // --- Position ---
    fun getX(pointerIndex: Int): Float =
        if (pointerIndex in xs.indices) xs[pointerIndex] else x
    // An out-of-range index falls back to pointer 0, or to 0f when there are no pointers.
    fun getY(pointerIndex: Int): Float =
        if (pointerIndex in ys.indices) ys[pointerIndex] else y

    // Legacy single-touch aliases
    val x: Float get() = xs.getOrElse(0) { 0f }
    val y: Float get() = ys.getOrElse(0) { 0f }

    // --- Pressure ---
    fun getPressure(pointerIndex: Int): Float =
        if (pointerIndex in pressures.indices) pressures[pointerIndex] else 1f
    // With no pointers this reads 1f, the same as the constructor's default pressure.
    val pressure: Float get() = pressures.getOrElse(0) { 1f }

    // --- Tool type ---
    fun getToolType(pointerIndex: Int): Int =
        if (pointerIndex in toolTypes.indices) toolTypes[pointerIndex] else TOOL_TYPE_STYLUS

    // --- History (always empty on desktop) ---
    fun getHistoricalX(pointerIndex: Int, pos: Int): Float = getX(pointerIndex)
    fun getHistoricalY(pointerIndex: Int, pos: Int): Float = getY(pointerIndex)
    fun getHistoricalPressure(pointerIndex: Int, pos: Int): Float = getPressure(pointerIndex)
    fun getHistoricalEventTime(pos: Int): Long = eventTime

    // --- Transform ---
    fun transform(matrix: Matrix) {
        // Mutate the arrays in place
        for (i in xs.indices) {
            // Changes the caller's arrays too, and throws if ys is shorter than xs.
            xs[i] = matrix.mapX(xs[i])
            ys[i] = matrix.mapY(ys[i])
        }
    }

    // --- Recycle (no-op on desktop) ---
    fun recycle() {}
}
