/*
 * Wraps the view model's timestamp action as a no-argument callback object.
 */
package com.belbetix.mathcanvas.ui.video

private class MediaControlBandAddTimestamp(
    private val vm: MediaViewModel,
) : () -> Unit {
    override fun invoke() = vm.addTimestamp()
}
