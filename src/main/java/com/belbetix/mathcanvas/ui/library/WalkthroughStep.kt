package com.belbetix.mathcanvas.ui.library

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

/** One step of the walkthrough: its icon, title and body text. */
private class WalkthroughStep(
    val icon: ImageVector,
    @StringRes val title: Int,
    val body: @Composable () -> String,
)
