package com.belbetix.mathcanvas.store

/**
 * Save status of the file writer: Saving, Saved, or Failed with an optional message.
 */
sealed interface SaveState {
    data object Saved : SaveState

    data object Saving : SaveState

    /**
     * The message may be null, so callers supply fallback text.
     */
    data class Failed(val message: String?) : SaveState
}
