/*
 * Function object that passes each split value it receives to the view model's updateSplit.
 */
package com.belbetix.mathcanvas.ui.video

private class PhoneMediaBandSplitUpdater(
    private val vm: MediaViewModel,
) : (Float) -> Unit {
    override fun invoke(split: Float) {
        vm.updateSplit(split)
    }
}
