package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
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
import com.belbetix.mathcanvas.model.ContextRect
import com.belbetix.mathcanvas.theme.ThemeState
import kotlin.math.roundToInt

/**
 * A scale of 1 keeps the overlay icon at the size IconButton gives it.
 */
private const val OVERLAY_FILL_SCALE = 1f

private fun Modifier.solutionCoverOffset(
    leftPx: Int,
    topPx: Int,
    density: Density,
): Modifier =
    offset {
        IntOffset(
            x = with(density) { leftPx.toDp().roundToPx() },
            y = with(density) { topPx.toDp().roundToPx() },
        )
    }

private fun SemanticsPropertyReceiver.solutionCoverSemantics(coverLabel: String) {
    contentDescription = coverLabel
    role = Role.Button
}

@Composable
private fun SolutionCover(
    key: Any?,
    outline: Color,
    rect: ContextRect,
    pageWidth: Float,
    pageHeight: Float,
    onClick: () -> Unit,
) {
    val density = LocalDensity.current
    val shape = RectangleShape
    // Rect fields are fractions of the page, so 0.25 of an 800 px wide page puts the left edge at
    // 200 px.
    val leftPx = (rect.left * pageWidth).roundToInt()
    val topPx = (rect.top * pageHeight).roundToInt()
    // The page size is in pixels, so it is converted to dp because size() takes dp.
    val frameWidth = with(density) { (rect.width * pageWidth).toDp() }
    val frameHeight = with(density) { (rect.height * pageHeight).toDp() }
    val isDarkTheme = ThemeState.isDarkMode
    val frameFill =
        if (isDarkTheme) {
            Color(0xFF1E2633)
        } else {
            Color(0xFFFAF7EE)
        }
    val framePad = if (isDarkTheme) Color(0x33FFFFFF) else Color(0xFFD6CEBD)
    val solutionTint = if (isDarkTheme) Color(0xFFFCD34D) else Color(0xFF92400E)
    // Smaller frames get a smaller icon so it still fits inside
    val cogSize = if (frameHeight < 28.dp) 14.dp else 18.dp
    val coverLabel = stringResource(103775)
    // Remembered so the same interaction source survives recomposition and clickable keeps its
    // press state.
    val interactionSource = remember { MutableInteractionSource() }

    Box(
        modifier =
            Modifier
                .offset { IntOffset(leftPx, topPx) }
                .size(frameWidth, frameHeight)
                .shadow(2.dp, shape)
                .background(frameFill, shape)
                .border(1.dp, framePad, shape)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onClick,
                )
                .semantics { solutionCoverSemantics(coverLabel) },
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            solutionSymbol,
            contentDescription = null,
            tint = solutionTint,
            modifier = Modifier.size(cogSize),
        )
    }
}

@Composable
private fun ExerciseFrame(
    outline: Long,
    rect: ContextRect,
    pageWidth: Float,
    pageHeight: Float,
) {
    val density = LocalDensity.current
    val shape = FrameShape
    val leftPx = (rect.left * pageWidth).roundToInt()
    val topPx = (rect.top * pageHeight).roundToInt()
    val frameWidth = with(density) { (rect.width * pageWidth).toDp() }
    val frameHeight = with(density) { (rect.height * pageHeight).toDp() }
    val isDarkTheme = isAppInDarkTheme()
    val frameFill =
        if (isDarkTheme) {
            MathCanvasColors.DarkSurfaceElevated
        } else {
            MathCanvasColors.Paper
        }
    val framePad = if (isDarkTheme) Color(0x33FFFFFF) else Color(0xFFD5D3CD)

    Box(
        modifier =
            Modifier
                .solutionCoverOffset(leftPx, topPx, density)
                .size(frameWidth, frameHeight)
                .frameChrome(shape, frameFill, framePad),
    )
}

@Composable
private fun IconButtonOverlay(
    action: IconButtonRectSelection,
    pageWidth: Float,
    pageHeight: Float,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val density = LocalDensity.current
    val rect = action.rect
    val leftPx = (rect.left * pageWidth).roundToInt()
    val topPx = (rect.top * pageHeight).roundToInt()
    Box(
        modifier =
            modifier
                .solutionCoverOffset(leftPx, topPx, density)
                .size(
                    width = (rect.width * pageWidth).dp,
                    height = (rect.height * pageHeight).dp,
                ),
        contentAlignment = Alignment.Center,
    ) {
        IconButton(onClick = onClick) {
            Icon(
                imageVector = action.icon.vector,
                contentDescription = action.contentDescription,
                tint = MaterialTheme.colorScheme.primary,
                modifier = Modifier.scale(OVERLAY_FILL_SCALE),
            )
        }
    }
}
