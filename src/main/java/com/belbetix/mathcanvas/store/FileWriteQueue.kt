/*
 * Queues file writes and deletes keyed by file, so a newer operation replaces a pending one for
 * the same file while keeping that file's place in line. Each enqueue sets Saving and launches a
 * drain. Drains run one at a time under a mutex on the IO dispatcher, taking the oldest entry each
 * pass. On failure the drain puts the operation back, sets Failed and stops until retry, flush or
 * another enqueue. Saved is set only when the map is found empty.
 */
package com.belbetix.mathcanvas.store

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Serializes and superseded-coalesces filesystem mutations for one store.
 * Pending work is reported as `Saving` immediately, drained off the caller's
 * main-safe context, and transitions to a retryable `Failed` state.
 */
class FileWriteQueue(
    private val scope: CoroutineScope,
    private val write: (File, String) -> Unit = { file, text -> AtomicFiles.write(file, text) },
    private val delete: (File) -> Unit = { file -> AtomicFiles.delete(file) },
) {
    private sealed interface Op {
        /**
         * Text is produced on the IO thread at drain time, not when queued.
         */
        class Write(val text: () -> String) : Op
        data object Delete : Op
    }

    // Guarded by its own monitor, because callers enqueue from their threads while drains run on
    // IO.
    private val pending = LinkedHashMap<File, Op>()
    private val drainLock = Mutex()
    private val _state = MutableStateFlow<SaveState>(SaveState.Saved)
    val state: StateFlow<SaveState> = _state.asStateFlow()

    fun enqueueWrite(file: File, text: String) = enqueue(file, Op.Write { text })

    /** Evaluates [text] only when this operation is actually drained. */
    fun enqueueWrite(file: File, text: () -> String) = enqueue(file, Op.Write(text))

    /** A later delete supersedes an earlier write of the same file. */
    fun enqueueDelete(file: File) = enqueue(file, Op.Delete)

    /** Drains and awaits the current queue. */
    suspend fun flush() = drain()

    fun retry() {
        // Needed because a failed drain stops and does not reschedule itself.
        scope.launch { drain() }
    }

    private fun enqueue(file: File, op: Op) {
        synchronized(pending) { pending[file] = op }
        _state.value = SaveState.Saving
        scope.launch { drain() }
    }

    // Queued drain launches wait here; one that finds the map empty only marks Saved.
    private suspend fun drain() = drainLock.withLock {
        withContext(Dispatchers.IO) {
            while (true) {
                val next = synchronized(pending) {
                    val first = pending.entries.firstOrNull() ?: return@withContext markIdle()
                    pending.remove(first.key)
                    java.util.AbstractMap.SimpleImmutableEntry(first.key, first.value)
                }
                try {
                    when (val op = next.value) {
                        is Op.Write -> write(next.key, op.text())
                        Op.Delete -> delete(next.key)
                    }
                } catch (failure: Exception) {
                    // putIfAbsent keeps any newer operation for this file queued during the
                    // attempt instead of restoring the failed one.
                    synchronized(pending) { pending.putIfAbsent(next.key, next.value) }
                    _state.value = SaveState.Failed(failure.localizedMessage?.takeIf(String::isNotBlank))
                    return@withContext
                }
            }
        }
    }

    private fun markIdle() {
        // Runs while the pending monitor is already held; Java monitors are reentrant, so this
        // does not block.
        if (synchronized(pending) { pending.isEmpty() }) _state.value = SaveState.Saved
    }
}
