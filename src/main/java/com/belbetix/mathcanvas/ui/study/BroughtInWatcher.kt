package com.belbetix.mathcanvas.ui.study

import androidx.compose.runtime.snapshotFlow
import com.belbetix.mathcanvas.store.sync.DriveSync
import kotlinx.coroutines.flow.drop

/** Refreshes the open note each time sync brings changes in after the first reading. */
internal suspend fun NoteViewModel.watchBroughtIn() {
    // snapshotFlow emits the current value as soon as collection starts; dropping it avoids a
    // needless refresh on open.
    snapshotFlow { DriveSync.broughtIn }
        .drop(1)
        .collect { refreshAfterSync() }
}
