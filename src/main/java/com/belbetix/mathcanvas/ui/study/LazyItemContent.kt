/*
 * Renders one list row for the item at a given index and chooses the cell by the guide's data. An
 * entry with a non-empty glyph and a titleRes of 0 becomes a SymbolCell, and any other entry
 * becomes a LessonCell. Either cell gets the selection flag, the searching flag and a cached click
 * lambda that passes the entry id to onSelect. As in the grid version, change bits for the
 * receiver and the index are worked out first and decide whether the row is rebuilt or kept as it
 * was.
 */
package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * List row content: guides with a glyph and no title resource render as a [SymbolCell],
 * all others as a [LessonCell]; either reports the guide's id to [onSelect] when clicked.
 */
class LazyItemContent(
    private val items: List<ShownGuide>,
    private val selectedId: String?,
    private val searching: Boolean,
    private val onSelect: (String) -> Unit,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override operator fun invoke(
        itemsComposableInvokeReceiver: LazyItemScope,
        index: Int,
        cellComposer: Composer,
        itemsComposableInvokeParamChanged: Int,
    ) {
        sourceInformation(cellComposer, "CN(it)178@8834L22:LazyDsl.kt#428nma")
        with(itemsComposableInvokeReceiver) {
            var dirty = itemsComposableInvokeParamChanged
            // When the caller gives no receiver bits (0b0110 both clear), the composer compares
            // the receiver and sets 0b0100 if it changed or 0b0010 if not; the index gets the same
            // treatment in 0b00110000.
            if (itemsComposableInvokeParamChanged and 0b0110 == 0) dirty =
                dirty or if (cellComposer.changed(this)) 0b0100 else 0b0010
            if (itemsComposableInvokeParamChanged and 0b00110000 == 0) dirty =
                dirty or if (cellComposer.changed(index)) 0b00100000 else 0b00010000
            // If the masked dirty value is 146 the composer may skip the row; then skipToGroupEnd
            // reuses what was emitted before.
            if (cellComposer.shouldExecute(
                    (dirty and 0x93) != 146,
                    dirty and 0b0001
                )
            ) {
                if (isTraceInProgress()) traceEventStart(
                    802480018,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)",
                )
                // Throws if index is past the end of items, so the list handed to the lazy list
                // must be this same list.
                val item = items[index]
                val changed1 = 0xe and dirty
                cellComposer.startReplaceGroup(-170975516)
                sourceInformation(cellComposer, "CN(item):LatexGuide.kt#d9xah6")
                // For example, an entry with glyph "x" and titleRes 0 goes to SymbolCell, while
                // the same glyph with a non-zero titleRes goes to LessonCell.
                if (item.entry.glyph.isNotEmpty() && item.entry.titleRes == 0) {
                    // Each branch opens its own replace group, so when a row switches from one
                    // cell kind to the other, the old content is replaced rather than reused.
                    cellComposer.startReplaceGroup(-170919903)
                    sourceInformation(cellComposer, "726@38145L27,726@38052L121")
                    val symbol = item
                    val selected = item.entry.id == selectedId
                    val searching1 = searching
                    sourceInformationMarkerStart(cellComposer, -1806625437, "CC(remember):LatexGuide.kt#9igjgp")
                    // The lambda is rebuilt only when onSelect changes or the item counts as
                    // changed, which keeps the SymbolCell input stable between recompositions.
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
                        searching = searching1,
                        onClick = onClick,
                        composer = cellComposer,
                        changed = 0xe and (changed1 shr 3),
                    )
                    cellComposer.endReplaceGroup()
                } else {
                    cellComposer.startReplaceGroup(-170762175)
                    sourceInformation(cellComposer, "728@38304L27,728@38211L121")
                    val item1 = item
                    val selected1 = item.entry.id == selectedId
                    val searching2 = searching
                    sourceInformationMarkerStart(cellComposer, -1806620349, "CC(remember):LatexGuide.kt#9igjgp")
                    // This cache is kept separately from the one in the SymbolCell branch, so each
                    // kind of cell keeps its own remembered lambda.
                    val onClick1 = cellComposer.cache(
                        cellComposer.changed(onSelect) or
                            (((changed1 and 0x70) xor 0x30) > 32 && cellComposer.changedInstance(item) ||
                                (changed1 and 0x30) == 32)
                    ) {
                        {
                            onSelect(item.entry.id)
                        }
                    }
                    sourceInformationMarkerEnd(cellComposer)
                    LessonCell(
                        guide = item1,
                        selected = selected1,
                        searching = searching2,
                        onClick = onClick1,
                        composer = cellComposer,
                        changed = 0xe and (changed1 shr 3),
                    )
                    // This closes the LessonCell branch's group; the outer group opened before the
                    // branch is closed just after it.
                    cellComposer.endReplaceGroup()
                }
                cellComposer.endReplaceGroup()
                // The trace is ended only while tracing is running, which pairs it with the
                // traceEventStart call above.
                if (isTraceInProgress()) traceEventEnd()
            } else cellComposer.skipToGroupEnd()
        }
    }
}
