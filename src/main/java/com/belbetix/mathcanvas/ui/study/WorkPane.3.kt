/*
 * Builds the phone's horizontal tool strip for a study sheet. Each button reads its enabled state
 * from the SheetHost on every recomposition and sends taps back to it. Undo and redo target the
 * selected unit, clear-all acts on the whole sheet, and restore waits on a local dialog flag
 * before calling the host.
 */
package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.theme.obsidianSurface

// Phone tool row: a slightly raised surface holding the sheet's one-shot tools.
@Composable
fun PhoneSheetToolRow(vm: SheetHost, modifier: Modifier = Modifier) {
    Surface(
        modifier,
        color = obsidianSurface,
        tonalElevation = 2.dp,
    ) {
        // The row scrolls sideways so tools stay reachable when they are wider than the screen.
        Row(
            Modifier.testTag("phoneSheetToolRow").fillMaxWidth()
                .horizontalScroll(rememberScrollState())
                .padding(horizontal = 6.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Undo/Redo act on the selected unit's mark stack.
            val targetUnitId = vm.selected?.unitId
            // With no selection, targetUnitId is null, so canUndo and canRedo receive null and
            // both click lambdas do nothing.
            PhoneUndoButton(
                enabled = vm.canUndo(targetUnitId),
                onClick = { targetUnitId?.let { vm.undo(it) } },
            )
            PhoneRedoButton(
                enabled = vm.canRedo(targetUnitId),
                onClick = { targetUnitId?.let { vm.redo(it) } },
            )
            // Clear all is enabled only when the host is not empty; stable is passed as the
            // inverse of isStale().
            PhoneClearAllButton(enabled = !vm.isEmpty, stable = !vm.isStale(), onClick = { vm.clearAll() })
            // Restore is confirmation-gated: it discards the student's marks and edits.
            var restoreRequested by remember { mutableStateOf(false) }
            TextButton(
                onClick = { restoreRequested = true },
                enabled = vm.canRestoreOriginalProblem(),
                modifier = Modifier.testTag("restoreProblemButton"),
            ) {
                Text("Restore")
            }
            // The remembered flag survives recomposition; confirm and dismiss both reset it, which
            // closes the dialog.
            if (restoreRequested) {
                // The original form id is read when the user confirms, not when Restore was
                // tapped, so the currently active form is restored.
                RestoreDialog(
                    onConfirm = {
                        val activeForm = vm.activeOriginalFormId()
                        vm.restoreOriginalProblem(activeForm)
                        restoreRequested = false
                    },
                    onDismiss = { restoreRequested = false },
                )
            }
        }
    }
}
