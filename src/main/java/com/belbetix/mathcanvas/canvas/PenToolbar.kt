package com.belbetix.mathcanvas.canvas

import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

@Composable
private fun PenToolButton(
    icon: ImageVector,
    selected: Boolean,
    iconTint: Color,
    contentDescription: String,
    onClick: () -> Unit,
    focusRequester: FocusRequester? = null,
    nextFocusRequester: FocusRequester? = null,
) {
    // This is kept as a Float and turned into dp where the border is built.
    val borderThicknessDp = 2f
    val shape = RoundedCornerShape(12.dp)
    // isDark is the negation of this flag. It only picks between the two glow shades.
    val isDark = !THIS_IS_A_LIGHT_THEME_APP_DESPITE_ITS_NAME_WHY_DO_I_EVEN_BOTHER_NAMING_THINGS
    // Focus state drives the glow border. Declared via MutableInteractionSource
    // so we get reactive recomposition when focus changes.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()

    // Compute the glow color outside the modifier chain to reuse it for shadow too.
    // Light blue in dark mode, darker blue in light mode.
    val glowColor = if (isFocused) {
        if (isDark) Color(0xFF5FAFFF) else Color(0xFF005FCC)
    } else Color.Transparent

    Box(
        modifier = Modifier
            .aspectRatio(1f) // Ensures it stays a square
        ,
        contentAlignment = Alignment.Center
    ) {
        // The ring is 80% of the square cell, and the icon below is 80% of the ring. A 50dp cell
        // gives a 40dp ring and a 32dp icon.
        Box(
            modifier = Modifier
                .fillMaxSize(0.80f) // This is now the fixed "Glow Ring" size
                .shadow(
                    elevation = 8.dp,
                    shape = shape,
                    ambientColor = glowColor,
                    spotColor = glowColor,
                )
        ) {
            Surface(
                onClick = onClick,
                modifier = Modifier
                    .fillMaxSize()
                    .then(
                        if (isFocused) Modifier.border(
                            borderThicknessDp.dp,
                            glowColor,
                            shape,
                        ) else Modifier
                    )
                    .then(
                        // Attach FocusRequester first so it can safely request focus immediately.
                        if (focusRequester != null) Modifier.focusRequester(focusRequester)
                        else Modifier
                    )
                    .focusProperties {
                        // Wires the tap-focus chain so the first tap focuses the adjacent button,
                        // the second tap invokes onClick. Pass null to disable chaining for
                        // buttons that shouldn't participate (e.g. the last model button).
                        class FocusTapProperties(
                            private val nextFocusRequester: FocusRequester?,
                        ) {
                            var canFocus: Boolean by mutableStateOf(true)
                            fun disableFocus() {
                                canFocus = false
                            }

                            fun enableFocus() {
                                canFocus = true
                            }
                        }
                        // The button can take focus only when a next requester is passed. Without
                        // one, it is never focusable.
                        if (nextFocusRequester != null) {
                            val props = FocusTapProperties(nextFocusRequester)
                            // A fresh FocusTapProperties is built every time this block runs, so
                            // this reads its initial value, true.
                            this.canFocus = props.canFocus
                        } else {
                            this.canFocus = false
                        }
                    }
                    .graphicsLayer {
                        // The outer Box draws the glow shadow. This layer adds no shadow of its
                        // own and clips the Surface to the 12dp rounded corners, so the fill and
                        // the border stay inside the ring.
                        shadowElevation = 0f
                        // This uses the same 12dp radius as `shape`, so the clip lines up with the
                        // border and the Surface outline.
                        this.shape = androidx.compose.foundation.shape.RoundedCornerShape(12.dp)
                        clip = true
                    },
                shape = shape,
                color = if (selected) {
                    // Unselected buttons get a fully transparent fill rather than no Surface, so
                    // size and click area stay the same.
                    MaterialTheme.colorScheme.surface.copy(alpha = 0.7f)
                } else {
                    MaterialTheme.colorScheme.surface.copy(alpha = 0f)
                }
            ) {
                // Icon
                Icon(
                    imageVector = icon,
                    contentDescription = contentDescription,
                    tint = Color(0xFF8A8A8A),
                    modifier = Modifier.fillMaxSize(0.80f) // icon relative to the "Glow Ring"
                )
            }
        }
    }
}

/**
 * The icon uses a 24×24 viewport, and both axes cross at its centre (12, 12).
 */
val CoordinateSystemIcon: ImageVector = ImageVector.Builder(
    name = "CoordinateSystem",
    defaultWidth = 24.dp,
    defaultHeight = 24.dp,
    viewportWidth = 24f,
    viewportHeight = 24f,
).apply {
    // The strokes are white so the Icon tint can recolour them.
    path(
        fill = null,
        stroke = SolidColor(Color.White),
        strokeLineWidth = 1.8f,
        strokeLineCap = StrokeCap.Round,
    ) {
        // X axis with arrow
        moveTo(2f, 12f)
        lineTo(22f, 12f)
        // Each arrowhead arm runs 4 units back from the tip and 3.5 units out to the side.
        moveTo(18f, 8.5f)
        lineTo(22f, 12f)
        lineTo(18f, 15.5f)
    }
    path(
        fill = null,
        stroke = SolidColor(Color.White),
        strokeLineWidth = 1.8f,
        strokeLineCap = StrokeCap.Round,
    ) {
        // Y axis with arrow
        moveTo(12f, 22f)
        lineTo(12f, 2f)
        moveTo(8.5f, 6f)
        lineTo(12f, 2f)
        lineTo(15.5f, 6f)
    }
    // Ticks sit 5 units from the centre on each axis, at 7 and 17. They use a thinner stroke than
    // the axes.
    path(
        fill = null,
        stroke = SolidColor(Color.White),
        strokeLineWidth = 1.4f,
        strokeLineCap = StrokeCap.Round,
    ) {
        // Tick marks on both axes
        moveTo(7f, 10f)
        lineTo(7f, 14f)
        moveTo(17f, 10f)
        lineTo(17f, 14f)
        moveTo(10f, 7f)
        lineTo(14f, 7f)
        moveTo(10f, 17f)
        lineTo(14f, 17f)
    }
}.build()

/** Width threshold below which the narrow (phone) layout is used. */
private val NARROW_TOOLBAR_WIDTH = 560.dp

private val PHONE_TOOLS_WITH_CALCULATE = 240.dp
