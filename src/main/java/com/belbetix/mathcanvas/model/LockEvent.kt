package com.belbetix.mathcanvas.model

/** One lock/unlock transition. */
data class LockEvent(val locked: Boolean, val atMs: Long)
