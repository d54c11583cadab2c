/*
 * Wraps a store so that calling it as a plain function flushes the store's index.
 */
package com.belbetix.mathcanvas.store

/**
 * Bound reference to [FileStudyLibraryStore.flushIndex].
 */
internal class FlushIndexCallback(private val receiver: FileStudyLibraryStore) : () -> Unit {
    override fun invoke() {
        receiver.flushIndex()
    }
}
