package com.belbetix.mathcanvas.canvas.ink

import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.geometry.Offset

/** Ink latency hooks; currently they record nothing and predict nothing. */
class InkLatency(view: View) {
    /**
     * Both methods are empty: record keeps nothing and predicted always returns null.
     */
    fun record(event: MotionEvent) {}
    fun predicted(pointerId: Int): Offset? = null
}
