package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.belbetix.mathcanvas.model.FrameLocks
import com.belbetix.mathcanvas.model.StudyContext
import com.belbetix.mathcanvas.model.StudyContextKind

// Label of the delete entry; it differs for parts of a unit and for standalone items.
@Composable
private fun DeleteMenuLabel(isPart: Boolean) {
    Text(
        stringResource(if (isPart) 103328 else 102550),
        color = MaterialTheme.colorScheme.error,
    )
}

private fun deleteFromMenu(onDelete: () -> Unit, menu: MutableState<Boolean>) {
    // The menu collapses before the callback runs, so whatever the callback opens or removes meets
    // a closed menu.
    menu.value = false
    onDelete()
}

private fun deleteUnitFromMenu(onDeleteUnit: () -> Unit, menu: MutableState<Boolean>) {
    menu.value = false
    onDeleteUnit()
}

@Composable
private fun ColumnScope.NavigatorItemMenuEntries(
    vm: StudyViewModel,
    onAdjust: () -> Unit,
    context: StudyContext,
    onAddContext: () -> Unit,
    onContinueUnit: () -> Unit,
    onDelete: () -> Unit,
    onDeleteUnit: () -> Unit,
    menu: MutableState<Boolean>,
) {
    // Locked frames hide all editing entries; only the delete entries remain.
    if (!vm.framesLocked) {
        DropdownMenuItem(
            text = NavigatorMenuLabels.adjustLabel,
            onClick = { adjustFromMenu(onAdjust, menu) },
        )
    }

    // Adding context is offered only for exercises.
    if (!vm.framesLocked && context.kind == StudyContextKind.EXERCISE) {
        DropdownMenuItem(
            text = NavigatorMenuLabels.addContextLabel,
            onClick = { addContextFromMenu(onAddContext, menu) },
            leadingIcon = NavigatorMenuLabels.addContextIcon,
        )
    }
    if (!vm.framesLocked && FrameLocks.mayEditSolution(context)) {
        DropdownMenuItem(
            text = NavigatorMenuLabels.editSolutionLabel,
            onClick = { editSolutionFromMenu(vm, context, menu) },
            leadingIcon = NavigatorMenuLabels.editSolutionIcon,
        )
    }

    // An item is a part of a unit exactly when it has a unitId; only parts get the continue entry
    // and the whole-unit delete.
    val isPart = context.unitId != null
    if (isPart && !vm.framesLocked) {
        DropdownMenuItem(
            text = NavigatorMenuLabels.continueUnitLabel,
            onClick = { continueUnitFromMenu(onContinueUnit, menu) },
        )
    }
    // Delete stays available even when frames are locked, unlike every entry above it.
    DropdownMenuItem(
        text = { DeleteMenuLabel(isPart) },
        onClick = { deleteFromMenu(onDelete, menu) },
    )
    if (isPart) {
        DropdownMenuItem(
            text = NavigatorMenuLabels.deleteUnitLabel,
            onClick = { deleteUnitFromMenu(onDeleteUnit, menu) },
        )
    }
}
