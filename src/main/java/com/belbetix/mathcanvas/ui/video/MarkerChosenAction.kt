/*
 * Click handler that opens its marker through the view model, then calls onChosen, always in that
 * order.
 */
package com.belbetix.mathcanvas.ui.video

import com.belbetix.mathcanvas.model.MediaMarker

internal class MarkerChosenAction(
    private val vm: MediaViewModel,
    private val marker: MediaMarker,
    private val onChosen: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        vm.openMarker(marker)
        onChosen()
    }
}
