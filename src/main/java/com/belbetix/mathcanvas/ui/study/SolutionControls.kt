/*
 * Renders an icon toggle that shows or hides the selected exercise's solution through
 * StudyViewModel, asking for confirmation before a reveal. The button reads vm.solutionVisible: a
 * tap while it is visible calls hideSolution at once, otherwise it only sets a local asking flag.
 * That flag opens an AlertDialog, whose confirm button calls revealSolution. The flag is
 * remembered per selected id, so choosing another exercise drops a pending ask.
 */
package com.belbetix.mathcanvas.ui.study

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.VpnKey
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.StudyContextKind

/** Icon of the solution reveal. */
val solutionSymbol: ImageVector get() = Icons.Filled.VpnKey

/**
 * The per-exercise solution reveal.
 *
 * A small icon button that toggles the solution, lit while the solution is showing. The button is
 * live only for an exercise that carries a solution; anything else renders it inert. Showing the
 * solution asks for confirmation first; hiding is immediate.
 */
@Composable
fun SolutionRevealControl(vm: StudyViewModel) {
    // The comparison with true turns a null selection into false, so a selected context counts
    // only if it is an EXERCISE with a non-empty solution.
    val active = vm.selected?.let { it.kind == StudyContextKind.EXERCISE && it.solution.isNotEmpty() } == true
    // One arming ask per exercise.
    var asking by remember(vm.selected?.id) { mutableStateOf(false) }
    // The checked state mirrors the view model rather than local state, so the icon stays in step
    // with reveals or hides made elsewhere.
    IconToggleButton(
        checked = vm.solutionVisible,
        onCheckedChange = { if (vm.solutionVisible) vm.hideSolution() else asking = true },
        enabled = active,
        modifier = Modifier.testTag("showSolution"),
        colors = IconButtonDefaults.iconToggleButtonColors(
            disabledContentColor = Color.Gray.copy(alpha = 0.5f),
        ),
    ) {
        // The label follows the current state: the hide text while the solution shows, the show
        // text otherwise.
        Icon(
            solutionSymbol,
            contentDescription =
                stringResource(if (vm.solutionVisible) R.string.solution_hide else R.string.solution_show),
        )
    }
    // The dialog is also gated on active, so it closes if the selection stops qualifying while
    // asking is still set.
    if (asking && active) {
        // Active already implies a selection; the elvis return gives a non-null frame for the
        // dialog title.
        val frame = vm.selected ?: return
        // Dismissing and cancelling only clear asking; confirming clears it before revealing.
        AlertDialog(
            onDismissRequest = { asking = false },
            icon = { Icon(solutionSymbol, contentDescription = null) },
            title = { Text(stringResource(R.string.solution_warning_title)) },
            text = {
                Text(stringResource(R.string.solution_warning_body, frame.title(vm.contexts.contexts)))
            },
            confirmButton = {
                TextButton(
                    onClick = {
                        asking = false
                        vm.revealSolution()
                    },
                    modifier = Modifier.testTag("confirmShowSolution"),
                ) { Text(stringResource(R.string.solution_reveal)) }
            },
            dismissButton = {
                TextButton(onClick = { asking = false }) { Text(stringResource(R.string.common_cancel)) }
            },
        )
    }
}
