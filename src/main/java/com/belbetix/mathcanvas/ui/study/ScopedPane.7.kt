package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

// A translucent edge strip with a round, clickable arrow button.
@Composable
private fun BoxScope.SideHint(
    left: Boolean,
    colour: Color,
    description: String,
    onClick: () -> Unit,
) {
    // The strip uses the colour at half alpha and fades to transparent away from the edge, so it
    // is strongest where it meets the side of the screen.
    val fade = colour.copy(alpha = 0.5f)
    Box(
        modifier = Modifier
            .align(if (left) Alignment.CenterStart else Alignment.CenterEnd)
            .width(SIDE_HINT_WIDTH)
            .fillMaxHeight()
            .background(
                Brush.horizontalGradient(
                    if (left) listOf(fade, Color.Transparent) else listOf(Color.Transparent, fade)
                )
            ),
        contentAlignment = if (left) Alignment.CenterStart else Alignment.CenterEnd,
    ) {
        // Clipping comes before background and clickable so the fill and the press ripple are both
        // round. The 4 dp padding keeps the button off the very edge.
        Box(
            modifier = Modifier
                .padding(horizontal = 4.dp)
                .size(32.dp)
                .clip(CircleShape)
                .background(colour.deepen())
                .clickable(onClickLabel = description, role = Role.Button, onClick = onClick)
                .semantics { contentDescription = description },
            contentAlignment = Alignment.Center,
        ) {
            // The description is null because the enclosing button already carries it, so screen
            // readers announce it only once.
            Icon(
                imageVector = if (left) Icons.AutoMirrored.Filled.KeyboardArrowLeft
                else Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = null,
                modifier = Modifier.size(22.dp),
                tint = Color.White,
            )
        }
    }
}
