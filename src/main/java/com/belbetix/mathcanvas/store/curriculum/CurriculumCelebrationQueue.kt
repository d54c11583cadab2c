package com.belbetix.mathcanvas.store.curriculum

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * One queue for every celebration of the running session, drained one card at
 * a time.
 */
class CurriculumCelebrationQueue {
    private val lock = Any()
    private val mutable = MutableStateFlow<List<CurriculumCelebration>>(emptyList())
    val queue: StateFlow<List<CurriculumCelebration>> = mutable.asStateFlow()

    /**
     * Adds [items] to the queue, skipping any item whose dedup key is
     * already in the *current* queue or earlier in [items]. Keys are
     * released once their card is dismissed; see [CurriculumCelebration.dedupKey].
     */
    fun enqueue(items: List<CurriculumCelebration>) {
        if (items.isEmpty()) return
        // Every read-modify-write of mutable.value happens under lock, so concurrent enqueue and
        // dismiss calls cannot drop each other's changes.
        synchronized(lock) {
            val existing = mutable.value.mapTo(HashSet()) { it.dedupKey }
            // add returns false for a key already queued or seen earlier in items, so the first
            // occurrence wins. For example, queue [a] plus items [a, b, b] appends only [b].
            val fresh = items.filter { existing.add(it.dedupKey) }
            if (fresh.isNotEmpty()) mutable.value = mutable.value + fresh
        }
    }

    /** The user acknowledged the front card; show the next. */
    fun dismissCurrent() {
        synchronized(lock) {
            // Dismissing from an empty queue is a no-op.
            if (mutable.value.isNotEmpty()) mutable.value = mutable.value.drop(1)
        }
    }

    /** Drops the whole backlog. */
    fun dismissAll() {
        synchronized(lock) { mutable.value = emptyList() }
    }
}
