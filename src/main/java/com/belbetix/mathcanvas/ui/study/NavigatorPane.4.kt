package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.model.StudyContext
import com.belbetix.mathcanvas.model.StudyContextKind
import com.belbetix.mathcanvas.theme.mathIndigo

@Composable
private fun FilterRow(vm: StudyViewModel, frames: List<StudyContext>) {
    val chipColors = FilterChipDefaults.filterChipColors(selectedContainerColor = mathIndigo,
                                                         selectedLabelColor = Color.White)
    // Scrolls horizontally so the chips can overflow the row width.
    Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState())
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        // Sezione attiva, se presente: chip selezionato che la azzera.
        vm.contents
            .section
            ?.let {
                // Always drawn selected; tapping it clears the section.
                FilterChip(onClick = vm.contents::clearSection,
                           selected = true,
                           label = { filterRowSectionLabel(it) },
                           trailingIcon = { Icon(Icons.Filled.Close, contentDescription = null) },
                           colors = chipColors)
            }
        // Shown selected only when neither the kind filter nor "to redo" is active.
        FilterChip(onClick = { vm.navigatorFilter = null },
                   selected = vm.navigatorFilter == null && !vm.navigatorToRedo,
                   label = { filterRowFramesLabel(frames) },
                   colors = chipColors)
        // Filtro "da rifare": frame da rifare nello scope; azzera il filtro per tipo.
        val toRedo = frames.count(StudyContext::isToRedo)
        // Reads the toggle before clearing the kind filter, so turning "to redo" on or off always
        // leaves the kind filter at null.
        FilterChip(onClick = {
                       val on = vm.navigatorToRedo.not()
                       vm.navigatorFilter = null
                       vm.navigatorToRedo = on
                   },
                   selected = vm.navigatorToRedo,
                   enabled = toRedo > 0 || vm.navigatorToRedo,
                   label = { filterRowToRedoLabel(toRedo) },
                   modifier = Modifier.testTag(TAG_NAVIGATOR_TO_REDO),
                   colors = chipColors)
        listOf(StudyContextKind.EXERCISE to 103337,
               StudyContextKind.QUESTION to 103338,
               StudyContextKind.BOOKMARK to 103336)
            .forEach { (kind, label) ->
                val count = frames.count { frame -> frame.kind == kind }
                // Tapping the active kind clears it; tapping another kind replaces it.
                FilterChip(onClick = {
                               vm.navigatorFilter = if (vm.navigatorFilter == kind) null else kind
                           },
                           selected = vm.navigatorFilter == kind,
                           enabled = count > 0 || vm.navigatorFilter == kind,
                           label = { filterRowKindLabel(label, count) },
                           colors = chipColors)
            }
    }
}

/** Aggancio di test del filtro "da rifare" in [FilterRow]. */
internal const val TAG_NAVIGATOR_TO_REDO = "navigatorToRedo"
