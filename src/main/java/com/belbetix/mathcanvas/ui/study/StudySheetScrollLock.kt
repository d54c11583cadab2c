package com.belbetix.mathcanvas.ui.study

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Mirrors the sheet's scroll lock into the view model and the preferences whenever it changes.
 */
internal suspend fun StudyViewModel.collectSheetScrollLock(sheet: WorkSheet) {
    // snapshotFlow re-reads scrollLocked after each snapshot change, and distinctUntilChanged
    // drops repeats of the same value.
    snapshotFlow { sheet.canvas.scrollLocked }
        .distinctUntilChanged()
        .collect { locked ->
            if (locked != sheetScrollLocked) {
                sheetScrollLocked = locked
                preferences.sheetScrollLocked = locked
            }
        }
}
