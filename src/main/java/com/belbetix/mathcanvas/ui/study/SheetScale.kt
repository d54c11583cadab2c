package com.belbetix.mathcanvas.ui.study

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

import com.belbetix.mathcanvas.devicePreferences
import com.belbetix.mathcanvas.canvas.SheetUnits
import com.belbetix.mathcanvas.model.RealSize

/**
 * How many on-screen px make one sheet unit, from the screen's horizontal dpi
 * and the device's clamped real-size calibration.
 */
@Composable
fun rememberSheetPixelsPerUnit(): Float {
    val screenDensity = rememberScreenDensity()
    val realSizeCalibration =
        LocalContext.current.devicePreferences.realSizeCalibration
    // Recomputed only when the density or the stored calibration changes.
    return remember(screenDensity, realSizeCalibration) {
        // Only the horizontal dpi is used, and the calibration is clamped before it reaches the
        // scale.
        SheetUnits.pixelsPerUnit(
            RealSize.dpi(screenDensity).x, RealSize.clampCalibration(realSizeCalibration)
        )
    }
}
