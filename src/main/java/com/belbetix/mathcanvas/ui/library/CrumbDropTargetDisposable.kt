package com.belbetix.mathcanvas.ui.library

import androidx.compose.runtime.DisposableEffectResult

/** Removes a crumb's target from the bar's drop-target list on disposal. */
class CrumbDropTargetDisposable(
    private val drop: FolderBarDrop,
    private val target: DropTarget,
) : DisposableEffectResult {
    /**
     * Runs when the crumb leaves composition, so its target doesn't linger in the list.
     */
    override fun dispose() {
        drop.targets.remove(target)
    }
}
