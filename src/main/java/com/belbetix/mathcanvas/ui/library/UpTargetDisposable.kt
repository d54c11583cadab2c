package com.belbetix.mathcanvas.ui.library

import androidx.compose.runtime.DisposableEffectResult

/** Removes the up-arrow target from the bar's drop-target list on disposal. */
class UpTargetDisposable(
    private val drop: FolderBarDrop,
    private val target: DropTarget.Up,
) : DisposableEffectResult {
    /**
     * Runs when the up arrow leaves composition, so its target doesn't linger in the list.
     */
    override fun dispose() {
        drop.targets.remove(target)
    }
}
