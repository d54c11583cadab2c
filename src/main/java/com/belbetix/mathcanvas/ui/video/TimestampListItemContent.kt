package com.belbetix.mathcanvas.ui.video

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.belbetix.mathcanvas.model.MediaMarker

class TimestampListItemContent(
    private val items: List<MediaMarker>,
    private val vm: MediaViewModel,
    private val playing: Int?,
    private val onChosen: () -> Unit,
) {
    // Row for the marker at [index]: selected when it is the view model's slot, playing when it matches [playing].
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Throws if index lies outside items.
        val marker = items[index]
        // Remembered on vm, marker and onChosen, so recomposition reuses one click action until
        // any of them changes.
        val onClick = remember(vm, marker, onChosen) { MarkerChosenAction(vm, marker, onChosen) }
        TimestampItem(vm, marker, vm.selectedSlot == marker.slot, playing == marker.slot, onClick)
    }
}
