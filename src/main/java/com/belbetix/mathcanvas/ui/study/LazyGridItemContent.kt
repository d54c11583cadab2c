/*
 * Renders one grid cell for the item at a given index, always as a SymbolCell with searching set
 * to false. It first works out change bits for the scope receiver and the index, and uses them to
 * decide whether the cell body runs or the composer keeps its previous output. When the body runs,
 * it looks up the guide in items, marks it selected if its entry id equals selectedId, and builds
 * a click lambda that passes that id to onSelect. The lambda is cached in the composer, so the
 * cell gets the same instance until onSelect or the item changes.
 */
package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Grid cell content: each guide renders as a [SymbolCell] that reports its id to [onSelect]
 * when clicked.
 */
class LazyGridItemContent(
    private val items: List<ShownGuide>,
    private val selectedId: String?,
    private val onSelect: (String) -> Unit,
) : Function4<LazyGridItemScope, Int, Composer, Int, Unit> {
    override operator fun invoke(
        itemsComposableInvokeReceiver: LazyGridItemScope,
        index: Int,
        cellComposer: Composer,
        itemsComposableInvokeParamChanged: Int,
    ) {
        sourceInformation(cellComposer, "CN(it)539@23988L22:LazyGridDsl.kt#7791vq")
        with(itemsComposableInvokeReceiver) {
            var dirty = itemsComposableInvokeParamChanged
            // If the caller left both receiver bits in 0b0110 unset, the composer compares the
            // receiver itself and records 0b0100 for changed or 0b0010 for unchanged; the index is
            // checked the same way in the 0b00110000 bits below.
            if (itemsComposableInvokeParamChanged and 0b0110 == 0) dirty =
                dirty or if (cellComposer.changed(this)) 0b0100 else 0b0010
            if (itemsComposableInvokeParamChanged and 0b00110000 == 0) dirty =
                dirty or if (cellComposer.changed(index)) 0b00100000 else 0b00010000
            // The body runs unless the masked dirty value equals 146, in which case shouldExecute
            // may skip it and the else branch keeps the cell's previous content.
            if (cellComposer.shouldExecute(
                    (dirty and 0x93) != 146,
                    dirty and 0b0001
                )
            ) {
                if (isTraceInProgress()) traceEventStart(
                    -1117249557,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)",
                )
                // The index must be within items, so the item count given to the grid must match
                // this list's size, or this throws.
                val item = items[index]
                val changed1 = 0xe and dirty
                // This replace group must close at endReplaceGroup below, on every path that
                // enters it.
                cellComposer.startReplaceGroup(-760785919)
                sourceInformation(cellComposer, "CN(item)*709@37391L27,709@37302L117:LatexGuide.kt#d9xah6")
                val symbol = item
                val selected = item.entry.id == selectedId
                sourceInformationMarkerStart(cellComposer, -717275384, "CC(remember):LatexGuide.kt#9igjgp")
                // Caching keeps one click lambda across recompositions and rebuilds it only when
                // onSelect changes or the item's change bits or instance check say it changed, so
                // SymbolCell is not handed a new lambda each time.
                val onClick = cellComposer.cache(
                    cellComposer.changed(onSelect) or
                        (((changed1 and 0x70) xor 0x30) > 32 && cellComposer.changedInstance(item) ||
                            (changed1 and 0x30) == 32)
                ) {
                    {
                        onSelect(item.entry.id)
                    }
                }
                sourceInformationMarkerEnd(cellComposer)
                SymbolCell(
                    symbol = symbol,
                    selected = selected,
                    searching = false,
                    onClick = onClick,
                    composer = cellComposer,
                    changed = 0x180 or (0xe and (changed1 shr 3)),
                )
                cellComposer.endReplaceGroup()
                if (isTraceInProgress()) traceEventEnd()
            } else cellComposer.skipToGroupEnd()
        }
    }
}
