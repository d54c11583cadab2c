/*
 * Mirrors a scroll-lock value into the view model flag and saved preferences, writing both only
 * when it differs from the current flag.
 */
package com.belbetix.mathcanvas.ui.video

import kotlinx.coroutines.flow.FlowCollector

internal class ScrollLockCollector(
    private val viewModel: MediaViewModel,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value != viewModel.sheetScrollLocked) {
            viewModel.sheetScrollLocked = value
            viewModel.preferences.noteScrollLocked = value
        }
    }
}
