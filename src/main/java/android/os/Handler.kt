/*
 * Runs callbacks on the Swing event thread, either at once or after a delay timed on one shared
 * daemon timer thread. Delayed callbacks are tracked per runnable in one shared map, so a later
 * delayed post or a removal cancels the earlier pending one.
 */
package android.os

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

import javax.swing.SwingUtilities

class Handler(val looper: Looper = Looper.mainLooper) {
    companion object {
        private val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor { runnable ->
            Thread(runnable, "desktop-handler-timer").apply { isDaemon = true }
        }
        private val pending = ConcurrentHashMap<Runnable, ScheduledFuture<*>>()
    }

    fun post(r: Runnable): Boolean {
        SwingUtilities.invokeLater(r)
        return true
    }

    fun postDelayed(r: Runnable, delayMillis: Long): Boolean {
        removeCallbacks(r)
        synchronized(pending) {
            var self: ScheduledFuture<*>? = null
            val future = scheduler.schedule({
                // The entry is removed only if it still maps to this future, so a newer schedule
                // of the same runnable is kept. The poster holds the lock until self is set, so
                // self is non-null here.
                synchronized(pending) { pending.remove(r, self!!) }
                SwingUtilities.invokeLater(r)
            }, delayMillis.coerceAtLeast(0L), TimeUnit.MILLISECONDS)
            self = future
            pending[r] = future
        }
        return true
    }

    fun removeCallbacks(r: Runnable) {
        // Cancelling without interrupting means a task that has already started may still post the
        // runnable.
        pending.remove(r)?.cancel(false)
    }
}
