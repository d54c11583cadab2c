/*
 * Renders one row of a lazy folder list. The row looks up its folder path by index in the shared
 * list and shows a folder icon, the folder's label and a trailing arrow. A tap writes that path
 * into the shared current-folder state. The caller owns both the list and that state.
 */
package com.belbetix.mathcanvas.ui.library

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belbetix.mathcanvas.model.LibraryFolders
import com.belbetix.mathcanvas.theme.mathIndigoLight
import com.belbetix.mathcanvas.theme.textMuted
import com.belbetix.mathcanvas.theme.textPrimary

/** Renders one folder row; clicking it moves into that folder. */
class FolderRowContent(
    private val items: List<String>,
    private val at: MutableState<String>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie inside items, or the lookup throws.
        val folder = items[index]
        // heightIn keeps the tap target at least 48dp tall. Because clickable comes before
        // padding, taps on the padding area also count.
        Row(
            Modifier.fillMaxWidth().heightIn(min = 48.dp)
                .clickable { at.value = folder }
                .padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                Icons.Default.Folder, null, Modifier.size(22.dp),
                tint = mathIndigoLight,
            )
            Spacer(Modifier.width(12.dp))
            // weight(1f) gives the label the leftover width, which keeps the arrow at the end.
            // Long names are cut to one line with an ellipsis.
            Text(
                LibraryFolders.shownLeaf(folder, libraryFolderName()),
                Modifier.weight(1f), color = textPrimary, fontSize = 14.sp,
                maxLines = 1, overflow = TextOverflow.Ellipsis,
            )
            Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null, tint = textMuted)
        }
    }
}
