/*
 * Lets a ProgressReporter serve as a (Long) -> Unit callback, handing every byte count to moved.
 */
package com.belbetix.mathcanvas.store.sync

private class ProgressMovedForwarder2(private val reporter: ProgressReporter) : (Long) -> Unit {
    override fun invoke(bytes: Long) = reporter.moved(bytes)
}
