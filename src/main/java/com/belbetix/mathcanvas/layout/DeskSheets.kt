/*
 * Holds the open desk sheets in a snapshot state list, so adding or removing entries recomposes
 * any reader.
 */
package com.belbetix.mathcanvas.layout

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList

/** The desk sheets currently open. */
@Stable
class DeskSheets {
    val open: SnapshotStateList<SheetEntry> = mutableStateListOf()
}
