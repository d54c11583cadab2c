package com.belbetix.mathcanvas.canvas

import androidx.annotation.StringRes

/**
 * A shape the picker offers: its type, label resource and symbol.
 */
internal data class ShapeItem(
    val type: GeometryShapeType,
    @param:StringRes val labelRes: Int,
    val symbol: String,
)
