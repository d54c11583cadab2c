/*
 * Bundles a guide entry's title, description, icon, colour, active state and its toggle callback.
 */
package com.belbetix.mathcanvas.canvas

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

private data class GuideOption(
    val title: String,
    val desc: String,
    val icon: ImageVector,
    val color: Color,
    val isActive: Boolean,
    val onToggle: () -> Unit
)
