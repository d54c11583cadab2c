/*
 * Helpers and composables that lay overlays over a page whose size is known in pixels. Each
 * composable scales its rectangle by the page width and height. It rounds the left and top to
 * whole pixels for an offset and turns the scaled width and height into dp for the size.
 * ExerciseFrame paints a box with fill and pad colours chosen by the theme, and IconButtonOverlay
 * centres an icon button in its rectangle. The semantics helpers give the cover and the badge a
 * button role and a label for accessibility services.
 */
package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.layout.offset
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.R as RR
import com.belbetix.mathcanvas.model.StudyContext
import com.belbetix.mathcanvas.model.StudyContextKind

// Posición de la tapa de la solución, en píxeles enteros.
private fun Modifier.solutionCoverOffset(leftPx: Int, topPx: Int): Modifier =
    offset { IntOffset(leftPx, topPx) }

// La tapa se anuncia como botón con su etiqueta.
private fun Modifier.solutionCoverSemantics(coverLabel: String): Modifier =
    semantics {
        role = Role.Button
        contentDescription = coverLabel
    }

// Posición de la insignia de una solución destapada, en píxeles enteros.
private fun Modifier.uncoveredSolutionKeyBadgeOffset(leftPx: Int, finalTopPx: Int): Modifier =
    offset { IntOffset(leftPx, finalTopPx) }

// La insignia se anuncia como botón con su etiqueta para volver a tapar.
private fun Modifier.uncoveredSolutionKeyBadgeSemantics(hideLabel: String): Modifier =
    semantics {
        role = Role.Button
        contentDescription = hideLabel
    }

// Posición del marco, en píxeles enteros.
private fun Modifier.frameOffset(leftPx: Int, topPx: Int): Modifier =
    offset { IntOffset(leftPx, topPx) }

// Borde redondeado del marco, dibujado por dentro: se aparta medio trazo de cada lado
// para que el trazo entero quede dentro de la caja.
private fun Modifier.frameBorder(stroke: Dp, strokeColour: Color, dash: PathEffect?): Modifier =
    drawBehind {
        // The stroke width is converted to pixels once and used for both the inset and the Stroke
        // style, so the two always match. For a 2 dp stroke at density 2 this gives 4 px: drawing
        // starts at (2, 2), and the rectangle is 4 px narrower and 4 px shorter than the box.
        val width = stroke.toPx()
        drawRoundRect(
            color = strokeColour,
            topLeft = Offset(width / 2, width / 2),
            size = Size(size.width - width, size.height - width),
            cornerRadius = CornerRadius(4.dp.toPx()),
            style = Stroke(width = width, pathEffect = dash),
        )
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
    // The rect is scaled by the page size and then rounded, so a left of 0.25 on an 800 px page
    // places the frame at x 200.
    val leftPx = (rect.left * pageWidth).roundToInt()
    val topPx = (rect.top * pageHeight).roundToInt()
    // The size goes through density to dp because Modifier.size takes dp, while the offset works
    // in pixels. At density 2, a 300 px width becomes 150 dp.
    val frameWidth = with(density) { (rect.width * pageWidth).toDp() }
    val frameHeight = with(density) { (rect.height * pageHeight).toDp() }
    // The same theme flag chooses both the fill and the pad colour, so the frame switches between
    // them as a pair.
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
    // This uses the same pixel mapping as ExerciseFrame, so an action and a frame with equal rects
    // land on the same spot of the page.
    val leftPx = (rect.left * pageWidth).roundToInt()
    val topPx = (rect.top * pageHeight).roundToInt()
    Box(
        modifier =
            modifier
                .solutionCoverOffset(leftPx, topPx, density)
                .size(
                    width = with(density) { (rect.width * pageWidth).toDp() },
                    height = with(density) { (rect.height * pageHeight).toDp() },
                ),
        contentAlignment = Alignment.Center,
    ) {
        // The Box's content alignment centres the button in the scaled rectangle. A tap calls
        // onClick with no arguments.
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
