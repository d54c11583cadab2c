/*
 * Names integer haptic feedback codes as constants and triggers no feedback.
 */
package android.view

/** Stub for desktop. */
object HapticFeedbackConstants {
    const val LONG_PRESS = 0
    const val KEYBOARD_TAP = 3
    const val CLOCK_TICK = 4
    const val CONFIRM = 16
}
