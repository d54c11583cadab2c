package com.belbetix.mathcanvas.pdf

import androidx.compose.runtime.internal.StabilityInferred

/**
 * The per-page undo history of the canvas, kept as encoded document snapshots.
 *
 * [MAX_STEPS] and [maxBytes] bound the history; [record] drops the oldest steps until both
 * bounds hold.
 */
@StabilityInferred(parameters = 0)
class PdfPageHistory(
    initial: String,
    private val maxBytes: Long = DEFAULT_MAX_BYTES,
) {
    /**
     * The oldest step is first in past. The last entry of future is the next redo.
     */
    private val past = ArrayDeque<String>()
    private val future = ArrayDeque<String>()
    var current = initial
        private set

    val canUndo get() = past.isNotEmpty()
    val canRedo get() = future.isNotEmpty()

    /** Record [next] as the state reached by one edit. An unchanged snapshot never adds a step. */
    fun record(next: String) {
        if (next == current) return
        past.addLast(current)
        current = next
        // Any new edit discards the redo branch. Only past snapshots count toward the byte budget,
        // never current. So 1,000,001 characters of past text (2,000,002 bytes) already forces a
        // drop.
        future.clear()
        // Drop the oldest steps until both the step count and the byte budget hold.
        while (past.size > MAX_STEPS || past.sumOf { it.length.toLong() * 2 } > maxBytes) past.removeFirst()
    }

    /** Overwrite the current snapshot without minting a step. */
    fun replaceCurrent(next: String) {
        // Past and future are left untouched.
        current = next
    }

    /**
     * Returns the snapshot to show, or null when there is nothing to undo.
     */
    fun undo(): String? {
        if (past.isEmpty()) return null
        future.addLast(current)
        current = past.removeLast()
        return current
    }

    fun redo(): String? {
        if (future.isEmpty()) return null
        past.addLast(current)
        current = future.removeLast()
        return current
    }

    companion object {
        const val MAX_STEPS = 100

        /** Text bytes, counted as 2 per character. */
        const val DEFAULT_MAX_BYTES = 2_000_000L
    }
}
