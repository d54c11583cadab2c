package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.layout.boundsInRoot

/**
 * The card's drag: each move is clamped so the card stays inside the area's bounds,
 * measured from where the card currently sits in the root.
 */
internal class CalculateCardDragHandler(
    private val place: CardPlace,
    private val area: CardArea,
    private val calc: SheetCalculate,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() = detectDragGestures { change, drag ->
        change.consume()
        // Detached coordinates give null, so a card that is no longer attached moves unclamped.
        val card = place.coordinates?.takeIf { it.isAttached }?.boundsInRoot()
        // Rect.Zero counts as the area not measured yet.
        val rail = area.bounds
        calc.moveCard(
            if (card != null && rail != Rect.Zero) {
                // Each axis is limited on its own, so a move stopped on x can still slide along y.
                Offset(
                    keepInside(drag.x, card.left, card.right, rail.left, rail.right),
                    keepInside(drag.y, card.top, card.bottom, rail.top, rail.bottom),
                )
            } else {
                // Card or area not laid out yet: move unclamped.
                drag
            },
        )
    }
}
