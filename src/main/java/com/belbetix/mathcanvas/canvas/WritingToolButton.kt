package com.belbetix.mathcanvas.canvas

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.theme.mathIndigo
import com.belbetix.mathcanvas.theme.mathIndigoLight
import com.belbetix.mathcanvas.theme.textMuted
import com.belbetix.mathcanvas.theme.textPrimary

/**
 * One square button of the writing tools: [content] is its icon, [description] its spoken label.
 * A selected tool sits on a tinted tile with an accent border; a [primary] button on a tinted tile
 * alone. A button that opens a menu ([hasMenu]) is announced as a drop-down.
 */
@Composable
fun WritingToolButton(
    description: String,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    enabled: Boolean = true,
    hasMenu: Boolean = false,
    primary: Boolean = false,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    val shape = RoundedCornerShape(10.dp)
    Surface(
        onClick = onClick,
        enabled = enabled,
        shape = shape,
        color = if (selected || primary) mathIndigo.copy(alpha = 0.18f) else Color.Transparent,
        modifier = modifier
            .size(44.dp)
            .then(if (selected) Modifier.border(1.5.dp, mathIndigo.copy(alpha = 0.7f), shape) else Modifier)
            .semantics {
                contentDescription = description
                role = if (hasMenu) Role.DropdownList else Role.Button
                this.selected = selected
            },
    ) {
        Box(contentAlignment = Alignment.Center) { content() }
    }
}

/** Icon colour of a tool button: accent when [selected], muted when not [enabled]. */
fun toolTint(selected: Boolean, enabled: Boolean = true): Color = when {
    !enabled -> textMuted.copy(alpha = 0.5f)
    selected -> mathIndigoLight
    else -> textPrimary
}
