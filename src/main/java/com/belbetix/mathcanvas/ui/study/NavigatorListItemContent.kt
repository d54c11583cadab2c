/*
 * Renders one row of a lazy navigator list by index as a page heading, a unit header or a frame
 * item, depending on the row's type. The class itself is the item-content lambda handed to the
 * list. It holds the row list, frames, view model, choice callback and two mutable dialog states
 * shared with the caller. Each action strip is built inside remember, so it is rebuilt only when
 * its keys change. The delete strips get only the row and their dialog state, not the view model.
 */
package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.StudyContext
import com.belbetix.mathcanvas.theme.textMuted

/**
 * The body of one navigator row: a page heading, a unit header, or a frame
 * item with its remembered actions.
 */
internal class NavigatorListItemContent(
    private val items: List<NavigatorRow>,
    private val frames: List<StudyContext>,
    private val vm: StudyViewModel,
    private val onChosen: () -> Unit,
    private val deleting: MutableState<StudyContext?>,
    private val deletingUnit: MutableState<UnitKey?>,
) : @Composable (LazyItemScope.(Int) -> Unit) {
    /**
     * The lazy list calls this with its item scope and a position, which must lie inside items,
     * since items[index] throws otherwise.
     */
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Pages are zero-based in the row, so page 0 shows as 1. A frame is marked selected when
        // its context id equals vm.selectedId. The other strips are keyed on vm, row and onChosen,
        // but the delete strips only on row.
        when (val row = items[index]) {
            is NavigatorRow.Page -> Text(
                stringResource(R.string.navigator_page, row.page + 1),
                modifier = Modifier.padding(start = 16.dp, top = 12.dp, bottom = 2.dp),
                color = textMuted, fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
            )
            is NavigatorRow.Unit -> UnitHeader(
                unit = row.first.numberOf(frames), parts = row.parts,
                actionStrip = remember(vm, row, onChosen) { unitAction(vm, row, onChosen) },
            )
            is NavigatorRow.Frame -> NavigatorItem(
                vm = vm,
                frame = row.context,
                selected = row.context.id == vm.selectedId,
                sessionActionStrip = remember(vm, row, onChosen) { frameSelectAction(vm, row, onChosen) },
                openActionStrip = remember(vm, row, onChosen) { frameOpenAction(vm, row, onChosen) },
                renameActionStrip = remember(vm, row, onChosen) { frameRenameAction(vm, row, onChosen) },
                moveToActionStrip = remember(vm, row, onChosen) { frameMoveAction(vm, row, onChosen) },
                // The delete actions only capture the row and their dialog state.
                deleteActionStrip = remember(row) { frameDeleteAction(row, deleting) },
                deleteUnitActionStrip = remember(row) { frameDeleteUnitAction(row, deletingUnit) },
            )
        }
    }
}
