/*
 * Watches the sheet canvas's scrollLocked snapshot state and hands each distinct value to
 * ScrollLockCollector, keeping the view model and preferences in step with the canvas.
 */
package com.belbetix.mathcanvas.ui.video

import androidx.compose.runtime.snapshotFlow
import com.belbetix.mathcanvas.ui.study.WorkSheet
import kotlinx.coroutines.flow.distinctUntilChanged

internal class ScrollLockWatcher(
    private val sheet: WorkSheet,
    private val viewModel: MediaViewModel,
) {
    suspend fun run() {
        snapshotFlow { sheet.canvas.scrollLocked }
            .distinctUntilChanged()
            .collect(ScrollLockCollector(viewModel))
    }
}
