/*
 * Packages the hint dismissal as a no-argument function, usable wherever a () -> Unit callback is
 * expected.
 */
package com.belbetix.mathcanvas.ui.study

import com.belbetix.mathcanvas.store.DevicePreferences

/** Dismisses the real-size hint through [DevicePreferences]. */
internal class DismissRealSizeHint(
    private val devicePreferences: DevicePreferences,
) : () -> Unit {
    /**
     * Each call forwards straight to the preferences.
     */
    override fun invoke() = devicePreferences.dismissRealSizeHint()
}
