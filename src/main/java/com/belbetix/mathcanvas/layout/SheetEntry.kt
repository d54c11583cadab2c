/*
 * Keeps one sheet's dismiss callback, title, modifier and content in snapshot state, so the sheet
 * can be updated in place and its readers recompose.
 */
package com.belbetix.mathcanvas.layout

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

/** One open desk sheet: its dismiss lambda and presentation. */
@Stable
class SheetEntry(
    onDismiss: () -> Unit,
    title: String?,
    modifier: Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    /**
     * Replacing any of these values keeps the same entry object, so its place in a sheet list
     * stays the same.
     */
    var onDismiss by mutableStateOf(onDismiss)
    var title by mutableStateOf(title)
    var modifier by mutableStateOf(modifier)
    var content by mutableStateOf(content)
}
