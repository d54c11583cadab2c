/*
 * Click handler that opens its marker through the view model, with no follow-up callback.
 */
package com.belbetix.mathcanvas.ui.video

import com.belbetix.mathcanvas.model.MediaMarker

internal class OpenMarkerAction(
    private val vm: MediaViewModel,
    private val marker: MediaMarker,
) : Function0<Unit> {
    override fun invoke() {
        vm.openMarker(marker)
    }
}
