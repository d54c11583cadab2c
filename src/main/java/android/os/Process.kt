/*
 * Gives thread priority constants that callers can pass to the setter below.
 */
package android.os

object Process {
    const val THREAD_PRIORITY_DISPLAY = -4
    const val THREAD_PRIORITY_BACKGROUND = 10

    // No-op on desktop.
    fun setThreadPriority(priority: Int) {
    }
}
