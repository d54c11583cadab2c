/*
 * Reports lock task mode and memory. The mode lives in one volatile companion field, so every
 * instance from getSystemService sees what Activity last wrote.
 */
package android.app

class ActivityManager {
    /** The process-wide lock task mode that Activity.startLockTask/stopLockTask set. */
    val lockTaskModeState: Int get() = lockTaskMode

    fun getMemoryInfo(outInfo: MemoryInfo) {
        // Reports the JVM heap limit but never less than 4 GiB, so a 2 GiB limit still gives
        // 4294967296.
        outInfo.totalMem = Runtime.getRuntime().maxMemory().coerceAtLeast(4L * 1024 * 1024 * 1024)
    }

    class MemoryInfo {
        var totalMem: Long = Runtime.getRuntime().maxMemory().coerceAtLeast(4L * 1024 * 1024 * 1024)
    }

    companion object {
        const val LOCK_TASK_MODE_NONE = 0
        const val LOCK_TASK_MODE_LOCKED = 1
        const val LOCK_TASK_MODE_PINNED = 2

        /**
         * Being volatile, a mode set on one thread is seen by reads on other threads.
         */
        @Volatile internal var lockTaskMode: Int = LOCK_TASK_MODE_NONE
    }
}
