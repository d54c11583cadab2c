package com.belbetix.mathcanvas.ui.window

import android.os.SystemClock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalView
import com.belbetix.mathcanvas.ui.stats.StudyInteraction
import kotlinx.coroutines.delay

// Ten minutes without input.
const val KEEP_AWAKE_AFTER_INPUT_MS = 10 * 60_000L

/**
 * Checks this often, so the screen can stay on up to 5 s past the limit.
 */
private const val CHECK_EVERY_MS = 5_000L

// True while less than limitMs has passed since the last input.
fun keepsScreenAwake(
    nowMs: Long,
    lastInputMs: Long,
    limitMs: Long = KEEP_AWAKE_AFTER_INPUT_MS,
): Boolean = nowMs - lastInputMs < limitMs

// Keeps the screen on while the last input is recent, rechecking every CHECK_EVERY_MS.
@Composable
fun KeepScreenAwakeWhileStudying() {
    val view = LocalView.current
    // Starts awake until the first check.
    var awake by remember { mutableStateOf(true) }

    LaunchedEffect(Unit) {
        while (true) {
            // lastInput must use the elapsedRealtime clock; at exactly the limit the screen is
            // released.
            awake = keepsScreenAwake(SystemClock.elapsedRealtime(), StudyInteraction.lastInput)
            delay(CHECK_EVERY_MS)
        }
    }

    DisposableEffect(view, awake) {
        view.keepScreenOn = awake
        // Clears the flag when leaving composition and before applying a changed value.
        onDispose { view.keepScreenOn = false }
    }
}
