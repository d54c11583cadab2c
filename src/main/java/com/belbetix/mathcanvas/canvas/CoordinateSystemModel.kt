/*
 * Keeps the editable settings of one coordinate system on a sheet in Compose snapshot state, so
 * anything reading the origin, unit counts, scale step, half-axis flags or color during
 * composition is redrawn when that property is assigned. Constructor arguments only seed each
 * holder. Curves live in a snapshot list, so additions and removals are observed too, and id
 * defaults to a fresh random UUID string.
 */
package com.belbetix.mathcanvas.canvas

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color

import com.belbetix.mathcanvas.theme.penStandard

import java.util.UUID

/**
 * Observable state of a coordinate system placed on a sheet, together with its plotted curves.
 */
class CoordinateSystemModel(
    val id: String = UUID.randomUUID().toString(),
    origin: Offset,
    unitsX: Int = 8,
    unitsY: Int = 8,
    scaleStepUnits: Float = 1.0f,
    showNumbers: Boolean = true,
    showPositiveX: Boolean = true,
    showNegativeX: Boolean = true,
    showPositiveY: Boolean = true,
    showNegativeY: Boolean = true,
    color: Color = penStandard,
    val curves: SnapshotStateList<PlottedCurveModel> = mutableStateListOf()
) {
    var origin by mutableStateOf(origin)
    var unitsX by mutableStateOf(unitsX)
    var unitsY by mutableStateOf(unitsY)
    /**
     * This float holder stores the value as a primitive float rather than boxing it.
     */
    var scaleStepUnits by mutableFloatStateOf(scaleStepUnits)
    var showNumbers by mutableStateOf(showNumbers)
    var showPositiveX by mutableStateOf(showPositiveX)
    var showNegativeX by mutableStateOf(showNegativeX)
    var showPositiveY by mutableStateOf(showPositiveY)
    var showNegativeY by mutableStateOf(showNegativeY)
    var color by mutableStateOf(color)
}
