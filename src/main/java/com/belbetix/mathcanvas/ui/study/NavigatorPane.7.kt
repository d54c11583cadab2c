package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.model.NavigatorView
import com.belbetix.mathcanvas.theme.obsidianCardBorder

// The rail that holds the contents toggle, a divider and the scrollable list
// of navigator frames.
@Composable
internal fun NavigatorRail(
    vm: StudyViewModel,
    onToggle: () -> Unit,
    onChosen: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val frames = scopedFrames(vm)
    // Recomputed only when the frames, the filter or the redo flag changes. Keys are compared by
    // equality, so an equal frames list reuses the cached result.
    val shown = remember(frames, vm.navigatorFilter, vm.navigatorToRedo) {
        navigatorShown(frames, vm.navigatorFilter, vm.navigatorToRedo)
    }
    val listState = rememberLazyListState()
    // Jump back to the top whenever the section changes.
    LaunchedEffect(vm.contents.section) { listState.scrollToItem(0) }
    Column(
        modifier = modifier.fillMaxHeight(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        IconButton(onClick = onToggle) {
            Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, "Hide navigator")
        }
        RailContentsTab(vm) {
            // The contents view is set before onToggle runs.
            vm.contents.showView(NavigatorView.CONTENTS)
            onToggle()
        }
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
            color = obsidianCardBorder,
        )
        // weight(1f) gives the list only the height left after the toggle, tab and divider, so it
        // scrolls inside the rail instead of pushing them off.
        LazyColumn(
            state = listState,
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            // The list scope is passed explicitly as this.
            navigatorRailItems(shown, vm, onChosen, this)
        }
    }
}
