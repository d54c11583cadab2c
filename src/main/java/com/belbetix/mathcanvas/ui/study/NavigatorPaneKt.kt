package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.model.StudyContext
import com.belbetix.mathcanvas.theme.textPrimary

/** Width of the navigator when it is open. */
private val NavigatorOpenWidth = 188.dp

/** Width of the collapsed rail. */
private val NavigatorRailWidth = 34.dp

/** Pane content: the full list when open, otherwise the rail, clipped to the animated width. */
@Composable
private fun NavigatorPaneContent(
    open: Boolean,
    vm: StudyViewModel,
    onToggle: () -> Unit,
    onChosen: () -> Unit,
) {
    // requiredWidth lets the child keep its full width while this box's width animates, and
    // clipToBounds cuts off the overflow, so rows are hidden rather than squeezed or reflowed
    // mid-animation.
    Box(Modifier.fillMaxSize().clipToBounds()) {
        if (open) {
            NavigatorList(vm, onToggle, onChosen, Modifier.requiredWidth(NavigatorOpenWidth))
        } else {
            NavigatorRail(vm, onToggle, onChosen, Modifier.requiredWidth(NavigatorRailWidth))
        }
    }
}

/** Overlay content: the list fills the overlay, and both toggling and choosing close it. */
@Composable
private fun NavigatorOverlayContent(vm: StudyViewModel, onClose: () -> Unit) {
    // Passing onClose for both toggle and choose means any pick also dismisses the overlay.
    NavigatorList(vm, onClose, onClose, Modifier.fillMaxSize())
}

/** Header icon of the list: a close cross inside a panel, a collapse arrow otherwise. */
@Composable
private fun NavigatorCloseIcon(inPanel: Boolean) {
    if (inPanel) {
        Icon(
            Icons.Filled.Close,
            contentDescription = stringResource(101964),
            tint = textPrimary,
        )
    } else {
        Icon(
            Icons.AutoMirrored.Filled.KeyboardArrowLeft,
            contentDescription = stringResource(103326),
            tint = textPrimary,
        )
    }
}

/** The list rows, keyed by each row's key. */
private fun LazyListScope.navigatorRows(
    rows: List<NavigatorRow>,
    rowContent: @Composable (NavigatorRow) -> Unit,
) {
    // Keys must be unique across rows, since a lazy list rejects duplicates; stable keys keep each
    // row's state tied to its item when rows are inserted, removed or reordered.
    items(rows, key = { row -> row.key }) { row ->
        rowContent(row)
    }
}

/** Confirm button of the delete dialog: deletes the context and closes the dialog. */
@Composable
private fun DeleteContextButton(
    vm: StudyViewModel,
    context: StudyContext,
    deleting: MutableState<StudyContext?>,
    content: @Composable RowScope.() -> Unit,
) {
    TextButton(
        onClick = remember(vm, context) {
            {
                vm.deleteContext(context.id)
                // Clearing the dialog state after the delete call dismisses the dialog once the
                // delete has been requested.
                deleting.value = null
            }
        },
        content = content,
    )
}
