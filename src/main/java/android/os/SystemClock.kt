/*
 * Reports milliseconds since this object was initialized, read from the nanosecond clock; uptime
 * equals elapsed time.
 */
package android.os

object SystemClock {
    private val startNs = System.nanoTime()
    fun elapsedRealtime(): Long = (System.nanoTime() - startNs) / 1_000_000L
    fun uptimeMillis(): Long = elapsedRealtime()
}
