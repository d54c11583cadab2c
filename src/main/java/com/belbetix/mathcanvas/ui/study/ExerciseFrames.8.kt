package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.model.ContextRect
import com.belbetix.mathcanvas.pdf.PageRegion
import kotlin.math.roundToInt

// GroupBody places a draggable and tappable frame over a page region; the
// helpers below size and position its marker.
// MARKER_MIN, MARKER_MAX y MARKER_GAP (Dp) se definen en otra parte de este archivo.

/**
 * Un grupo de referencia independiente: el marco entero se mueve al
 * arrastrarlo y avisa al tocarlo. [rect] está en fracciones de la página
 * y [pageWidth]/[pageHeight] la llevan a píxeles de pantalla.
 */
@Composable
private fun GroupBody(
    rect: ContextRect,
    /** Clave estable del grupo para los gestos. */
    key: Any,
    pageWidth: Float,
    pageHeight: Float,
    onMove: (Float, Float) -> Unit,
    onTap: (Float) -> Unit,
) {
    val density = LocalDensity.current
    // El gesto se monta una vez por clave: relee rect/callbacks en vivo
    // para no mover ni nombrar un recuadro viejo.
    val currentRect = rememberUpdatedState(rect)
    val currentMove = rememberUpdatedState(onMove)
    val currentTap = rememberUpdatedState(onTap)
    Box(
        Modifier
            .offset {
                IntOffset(
                    (rect.left * pageWidth).roundToInt(),
                    (rect.top * pageHeight).roundToInt(),
                )
            }
            .size(
                with(density) { (rect.width * pageWidth).toDp() },
                with(density) { (rect.height * pageHeight).toDp() },
            )
            // Tocar el grupo informa la altura tocada como fracción de la
            // página; arrastrarlo informa el desplazamiento en fracciones.
            .pointerInput(key, pageHeight) {
                // The tap offset is local to the box, so adding the live top gives a page
                // fraction. For example, top 0.2 with a tap at 150px on a 1000px page reports
                // 0.35.
                detectTapGestures(onTap = { off ->
                    currentTap.value(currentRect.value.top + off.y / pageHeight)
                })
            }
            .pointerInput(key, pageWidth, pageHeight) {
                detectDragGestures { change, drag ->
                    change.consume()
                    // The drag delta is per event and in pixels. A 30px move on a 600px-wide page
                    // reports 0.05. Consuming the change keeps parents from also handling it.
                    currentMove.value(drag.x / pageWidth, drag.y / pageHeight)
                }
            },
    )
}

// Tamaño del marcador según el alto del grupo, acotado entre MARKER_MIN
// y MARKER_MAX.
private fun markerSize(rect: ContextRect, pageHeight: Float, density: Density): Dp =
    with(density) { (rect.height * pageHeight).toDp() }.coerceIn(MARKER_MIN, MARKER_MAX)

// Lateral de la columna derecha: a la derecha del grupo si ahí cabe, o
// por dentro del borde derecho del grupo si no. El clamp deja al marcador
// dentro de la banda.
private fun markerLeft(right: Float, pageWidth: Float, chip: Dp, band: PageRegion, density: Density): Dp {
    val rightDp = with(density) { (right * pageWidth).toDp() }
    val bandLeft = with(density) { (band.left * pageWidth).toDp() }
    val bandRight = with(density) { (band.right * pageWidth).toDp() }
    val spaceOnRight = bandRight - rightDp
    // The 2dp keeps the chip off the band's right edge. The fallback overlaps the group's own
    // right edge with a 3dp inset.
    val preferred = if (spaceOnRight >= chip + MARKER_GAP + 2.dp) {
        rightDp + MARKER_GAP
    } else {
        rightDp - chip - 3.dp
    }
    // Without the floor, a band narrower than chip plus 2dp would make maxLeft smaller than
    // bandLeft, and coerceIn throws when its range is empty. With the floor, the marker sits at
    // bandLeft.
    val maxLeft = (bandRight - chip - 2.dp).coerceAtLeast(bandLeft)
    return preferred.coerceIn(bandLeft, maxLeft)
}

// Posición vertical del marcador: arriba dentro del grupo si cabe; si el
// grupo es chico, centrado.
private fun markerTop(rect: ContextRect, pageHeight: Float, chip: Dp, density: Density): Dp {
    val rectHeight = with(density) { (rect.height * pageHeight).toDp() }
    val overlap = 3.dp
    // If the chip is taller than the group, the result is negative. A 20dp group with a 24dp chip
    // gives -2dp, so the marker pokes out evenly above and below.
    return if (rectHeight >= chip + overlap * 2) overlap else (rectHeight - chip) / 2
}
