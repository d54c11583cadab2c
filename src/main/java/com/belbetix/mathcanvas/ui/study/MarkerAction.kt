package com.belbetix.mathcanvas.ui.study

import androidx.compose.ui.graphics.vector.ImageVector

/** An icon action with a content description, an enabled state and a click handler. */
internal class MarkerAction(
    val icon: ImageVector,
    val description: String,
    val enabled: Boolean = true,
    val onClick: () -> Unit,
)
