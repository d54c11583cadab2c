package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

// Round icon button with an outline tinted by [outline]; outline and icon are dimmed when disabled.
@Composable
private fun ActionButton(
    icon: ImageVector,
    description: String,
    outline: Color,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // Only the outline and icon take this alpha; the white fill keeps 0.92 whether enabled or not.
    val alpha = if (enabled) 1f else 0.38f
    // Clip comes before background and clickable so the fill and the press ripple stay inside the
    // circle; the border draws its own circle.
    Box(
        contentAlignment = Alignment.Center,
        modifier =
        Modifier
            .size(ACTION_SIZE)
            .clip(CircleShape)
            .background(Color.White.copy(alpha = 0.92f))
            .border(1.5.dp, outline.copy(alpha = alpha), CircleShape)
            .clickable(enabled = enabled, role = Role.Button, onClick = onClick),
    ) {
        // Same alpha as the outline, so ring and icon dim together.
        Icon(
            icon,
            contentDescription = description,
            modifier = Modifier.size(20.dp),
            tint = outline.deepen().copy(alpha = alpha),
        )
    }
}
