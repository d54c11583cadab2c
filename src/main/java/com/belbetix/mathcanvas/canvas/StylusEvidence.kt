package com.belbetix.mathcanvas.canvas

/**
 * One-way evidence: the FIRST time the user ever draws with a pen anywhere in the app,
 * fire [onFirstPen]. Later pen contacts do nothing.
 */
object StylusEvidence {
    @Volatile
    var seen: Boolean = false

    /** Fired exactly once, on the first pen contact. */
    var onFirstPen: (() -> Unit)? = null

    internal fun notePen() {
        if (seen) return
        // Set before invoking, so a nested call from the callback returns early.
        seen = true
        onFirstPen?.invoke()
    }
}
