/*
 * Builds a navigator for study contexts in Compose: a column with an add row, an optional filter
 * strip, a row of filter and counter chips, and one NavigatorSection per SectionScope.
 * NavigatorList holds two pieces of local state, the context and the unit part waiting for
 * deletion; the sections receive setters for them, and a confirmation dialog shows while either is
 * non-null. NavigatorItem draws one context row whose overflow menu forwards actions to the view
 * model or to callbacks from the caller.
 */
package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AssistChip
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belbetix.mathcanvas.model.StudyContext
import com.belbetix.mathcanvas.model.StudyContextKind

/**
 * The inPanel flag picks between a tightly spaced panel layout and a wider, standalone layout.
 */
@Composable
private fun NavigatorList(vm: StudyViewModel, onToggle: () -> Unit, onChosen: () -> Unit, modifier: Modifier = Modifier, inPanel: Boolean = true) {
    // The context waiting for the student to confirm its deletion, if any.
    var deleting by remember { mutableStateOf<StudyContext?>(null) }
    // The unit part waiting for the student to confirm its deletion, if any.
    var deletingUnit by remember { mutableStateOf<StudyContext?>(null) }
    // Inside a panel, rows sit 2.dp apart; otherwise they use the shared navRowGap.
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(if (inPanel) 2.dp else navRowGap), horizontalAlignment = Alignment.CenterHorizontally) {
        AddContextRow(vm, onToggle, onChosen, inPanel)
        if (vm.filterActive) {
            // While a filter is active, show what it narrows the list to.
            FilterStrip(vm)
        }
        // FilterRow uses only the size of frames, which it shows as a count.
        val frames = vm.contexts.frames
        FilterRow(vm, frames)
        // In a panel the sections go straight into the outer column; otherwise they are wrapped in
        // an inner column, so the sections are spaced 18.dp apart while the other rows keep
        // navRowGap.
        if (inPanel) SectionScope.all.forEach { NavigatorSection(it, vm, onToggle, onChosen, { context -> deleting = context }, { context -> deletingUnit = context }) }
        else Column(verticalArrangement = Arrangement.spacedBy(18.dp), horizontalAlignment = Alignment.CenterHorizontally) { SectionScope.all.forEach { NavigatorSection(it, vm, onToggle, onChosen, { context -> deleting = context }, { context -> deletingUnit = context }) } }
    }
    // Confirming deletes the context and then clears the state, which hides the dialog; Cancel and
    // outside dismissal only clear it.
    deleting?.let { context ->
        AlertDialog(
            onDismissRequest = { deleting = null },
            confirmButton = {
                TextButton(onClick = {
                    vm.delete(context)
                    deleting = null
                }) { Text("Delete") }
            },
            dismissButton = { TextButton(onClick = { deleting = null }) { Text("Cancel") } },
            title = {
                // The title names the kind of context being deleted.
                val title = when (context.kind) {
                    // The when has no else branch, so a new StudyContextKind value needs a
                    // resource id here before this compiles.
                    StudyContextKind.EXERCISE -> 102553
                    StudyContextKind.QUESTION -> 102556
                    StudyContextKind.BOOKMARK -> 102552
                }
                Text(stringResource(title, numberText(context, vm.contexts.contexts)))
            },
            text = { Text(stringResource(if (context.unitId != null) 102555 else 102551)) },
        )
    }
    // Confirming calls deleteUnit only when the part has a unitId; with a null unitId the dialog
    // just closes.
    deletingUnit?.let { part ->
        AlertDialog(
            onDismissRequest = { deletingUnit = null },
            confirmButton = {
                TextButton(onClick = {
                    part.unitId?.let(vm::deleteUnit)
                    deletingUnit = null
                }) { Text("Delete") }
            },
            dismissButton = { TextButton(onClick = { deletingUnit = null }) { Text("Cancel") } },
            title = { Text(stringResource(102559, part.numberOf(vm.contexts.contexts).toString())) },
        )
    }
}

/**
 * Puts selectable section filters first, then read-only counter chips.
 */
@Composable
private fun FilterRow(vm: StudyViewModel, frames: List<StudyContext>) {
    // Read once, outside the Row, so every chip in this pass uses the same count.
    val toRedo = vm.toRedoCount
    Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
        // Exactly one chip is selected, the one equal to vm.section; labels longer than 150.dp are
        // cut to one line with an ellipsis.
        SectionScope.all.forEach { section ->
            FilterChip(
                selected = vm.section == section,
                onClick = { vm.showSection(section) },
                label = { Text(section.title, modifier = Modifier.widthIn(max = 150.dp), fontSize = 12.sp, overflow = TextOverflow.Ellipsis, maxLines = 1) },
            )
        }
        // The AssistChips have empty click handlers, so they only display counts: here the number
        // of frames, then the number to redo.
        AssistChip(onClick = {}, label = { Text(stringResource(103335, frames.size), fontSize = 12.sp) })
        AssistChip(onClick = {}, label = { Text(stringResource(103339, toRedo), fontSize = 12.sp) })
        // One chip per counted category: its label resource and how many it holds.
        vm.kindCounts.forEach { (label, count) ->
            AssistChip(onClick = {}, label = { Text(stringResource(label, count), fontSize = 12.sp) })
        }
    }
}

/**
 * One row per context, labelled by its number text from numberText.
 */
@Composable
private fun NavigatorItem(
    vm: StudyViewModel,
    context: StudyContext,
    selected: Boolean,
    onAdjust: () -> Unit,
    onAddContext: () -> Unit,
    onContinueUnit: () -> Unit,
) {
    // Each item has its own menu flag, so opening one row's menu leaves other rows' menus closed.
    var menu by remember { mutableStateOf(false) }
    val description = numberText(context, vm.contexts.contexts)
    Row(
        Modifier.fillMaxWidth().semantics {
            // The semantics carry the full description and the selected flag, so accessibility
            // services get the whole label even when the visible text is cut off.
            contentDescription = description
            this.selected = selected
        },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight lets the text take the space the menu button leaves, so the button stays
        // visible on long labels.
        Text(description, modifier = Modifier.weight(1f), maxLines = 1, overflow = TextOverflow.Ellipsis)
        Box {
            IconButton(onClick = { menu = true }) { Icon(Icons.Default.MoreVert, contentDescription = null) }
            // Every menu entry closes the menu before acting.
            DropdownMenu(expanded = menu, onDismissRequest = { menu = false }) {
                DropdownMenuItem(text = { Text("Adjust") }, onClick = {
                    menu = false
                    onAdjust()
                })
                DropdownMenuItem(text = { Text("Add context") }, onClick = {
                    menu = false
                    onAddContext()
                })
                // The context is opened first, and the solution is then started for that same
                // context's id.
                DropdownMenuItem(text = { Text("Start solution") }, onClick = {
                    menu = false
                    vm.open(context)
                    vm.startSolution(context.id)
                })
                // Whatever continuing a unit does is left to the caller's callback.
                DropdownMenuItem(text = { Text("Continue unit") }, onClick = {
                    menu = false
                    onContinueUnit()
                })
            }
        }
    }
}
