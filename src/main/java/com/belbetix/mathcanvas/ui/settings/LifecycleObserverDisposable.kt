package com.belbetix.mathcanvas.ui.settings

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

// Removes the own observer instances. The view-tree removal is guarded by
// isAlive, since removing a listener from a dead ViewTreeObserver throws
// IllegalStateException.
class LifecycleObserverDisposable(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleEventObserver,
    private val tree: android.view.ViewTreeObserver,
    private val focus: android.view.ViewTreeObserver.OnWindowFocusChangeListener,
) : DisposableEffectResult {
    /**
     * Runs when the effect leaves composition; the lifecycle observer is always removed, the focus
     * listener only while its tree is alive.
     */
    override fun dispose() {
        lifecycle.removeObserver(observer)
        if (tree.isAlive) tree.removeOnWindowFocusChangeListener(focus)
    }
}
