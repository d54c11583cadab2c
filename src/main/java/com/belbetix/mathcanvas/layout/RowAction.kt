package com.belbetix.mathcanvas.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.vector.ImageVector

/** One row action, declared once. */
@Immutable
class RowAction(
    val label: String,
    val icon: ImageVector,
    val onClick: () -> Unit,
    val enabled: Boolean = true,
    val primary: Boolean = false,
    val tag: String? = null,
    val iconContent: (@Composable () -> Unit)? = null,
)
