package com.belbetix.mathcanvas.ui.study

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/** Mirrors the sheet's scroll lock into the view model and persists it when it changes. */
internal suspend fun NoteViewModel.watchScrollLock(sheet: WorkSheet) {
    snapshotFlow { sheet.canvas.scrollLocked }
        .distinctUntilChanged()
        .collect { locked ->
            if (locked != sheetScrollLocked) {
                // Reached only when the values differ, so an initial emission that matches the
                // stored lock never rewrites the preference.
                sheetScrollLocked = locked
                preferences.noteScrollLocked = locked
            }
        }
}
