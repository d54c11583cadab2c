/*
 * Provides Compose pieces for the canvas toolbar: a window-compactness query, a thin vertical
 * divider and a toggle button. The button works out its width, background, icon tint and underline
 * from isActive and enabled, and reads the global dark-mode flag for the active tint. Callers hold
 * the active state and react through onClick.
 */
package com.belbetix.mathcanvas.canvas

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.layout.currentWindowLayout
import com.belbetix.mathcanvas.theme.mathIndigo
import com.belbetix.mathcanvas.theme.obsidianCardBorder
import com.belbetix.mathcanvas.theme.textMuted
import com.belbetix.mathcanvas.theme.textPrimary
import com.belbetix.mathcanvas.theme.textSecondary
import com.belbetix.mathcanvas.theme.ThemeState
import kotlin.ranges.coerceAtLeast

/** Whether the current window uses the compact layout. */
@Composable
internal fun compactCanvasWindow(): Boolean = currentWindowLayout().compact

/**
 * Draws a 1 dp vertical rule that fills whatever height the parent allows, so it shows best inside
 * a height-bounded row such as a toolbar.
 */
@Composable
fun CanvasToolbarDivider(modifier: Modifier = Modifier) {
    Box(
        modifier
            .width(1.dp)
            .fillMaxHeight()
            .background(obsidianCardBorder)
    )
}

/**
 * Toolbar toggle button; an active button gets a tinted background and an underline indicator.
 */
@Composable
fun CanvasToolbarButton(
    icon: ImageVector,
    contentDescription: String,
    isActive: Boolean = false,
    enabled: Boolean = true,
    activeColor: Color = mathIndigo,
    activeContentColor: Color = Color.White,
    inactiveTint: Color = textSecondary,
    disabledTint: Color = textMuted.copy(alpha = 0.35f),
    minWidth: Dp = 46.dp,
    iconSize: Dp = 24.dp,
    onClick: () -> Unit,
) {
    // Width never drops below 48 dp, so the default minWidth of 46 dp gives 48 dp, while 56 dp
    // stays 56 dp. A disabled button ignores clicks but still shows the active background.
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .width(minWidth.coerceAtLeast(48.dp))
            .background(
                if (isActive) activeColor.copy(alpha = 0.22f) else Color.Transparent
            )
            .clickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // Disabled is checked first, so a button that is both disabled and active gets
        // disabledTint.
        val tint = when {
            !enabled -> disabledTint
            // In light mode activeContentColor is not used; textPrimary is used instead.
            isActive -> if (ThemeState.isDarkMode) activeContentColor else textPrimary
            else -> inactiveTint
        }
        Icon(
            icon,
            contentDescription,
            Modifier.size(iconSize),
            tint = tint,
        )
        if (isActive) {
            // The 3 dp bottom underline uses activeColor at full opacity, while the background
            // uses it at 0.22 alpha.
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(3.dp)
                    .align(Alignment.BottomCenter)
                    .background(activeColor)
            )
        }
    }
}
