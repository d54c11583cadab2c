package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.ContextRect
import com.belbetix.mathcanvas.theme.ThemeState
import kotlin.math.roundToInt

// The badge below is an overlay drawn at the top-right corner of an exercise frame;
// tapping it covers the solution.
@Composable
private fun UncoveredSolutionKeyBadge(
    rect: ContextRect,
    pageWidth: Float,
    pageHeight: Float,
    onCover: () -> Unit,
) {
    val density = LocalDensity.current
    val size = 22.dp
    val sizePx = with(density) { size.roundToPx() }
    val marginPx = with(density) { 4.dp.roundToPx() }
    // rect is scaled by page size, so its edges are fractions. A right edge of 0.5 on an 800 px
    // page gives 400 px.
    val rightPx = (rect.right * pageWidth).roundToInt()
    val topPx = (rect.top * pageHeight).roundToInt()
    // The badge's right edge sits one margin inside the frame's right edge. At density 1 with
    // rightPx 400, left is 400 − 22 − 4 = 374. Clamping at 0 keeps the badge on the page when a
    // frame starts near the left edge.
    val leftPx = (rightPx - sizePx - marginPx).coerceAtLeast(0)
    val safeTop = (topPx + marginPx).coerceAtLeast(0)
    val isDark = ThemeState.isDarkMode()
    val bg = if (isDark) {
        Color(0xFF1E2633).copy(alpha = 0.88f)
    } else {
        Color(0xFFFAF7EE).copy(alpha = 0.92f)
    }
    val border = if (isDark) Color(0x33FFFFFF) else Color(0xFFD6CEBD)
    val tint = if (isDark) Color(0xFFFCD34D) else Color(0xFF92400E)
    val hideLabel = stringResource(R.string.solution_hide)
    // The remembered lambda is rebuilt only when the position changes.
    val offsetProvider: Density.() -> IntOffset = remember(leftPx, safeTop) {
        { IntOffset(leftPx, safeTop) }
    }
    val interactionSourceKey = remember { MutableInteractionSource() }
    val semanticsModifier: SemanticsPropertyReceiver.() -> Unit = remember(hideLabel) {
        {
            contentDescription = hideLabel
            role = Role.Button
        }
    }
    Box(
        modifier = Modifier
            .offset(offsetProvider)
            .size(size)
            .shadow(1.dp, CircleShape)
            .background(bg, CircleShape)
            .border(1.dp, border, CircleShape)
            .clickable(
                interactionSource = interactionSourceKey,
                indication = null,
                onClick = onCover,
            )
            .semantics(properties = semanticsModifier),
        contentAlignment = Alignment.Center,
    ) {
        // The label is on the Box's semantics, so the icon has no description of its own.
        Icon(
            imageVector = solutionSymbol,
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            tint = tint,
        )
    }
}
