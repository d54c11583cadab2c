package com.belbetix.mathcanvas.canvas

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import com.belbetix.mathcanvas.theme.penStandard
import java.util.UUID

/**
 * Geometric figure item.
 *
 * Uses [mutableStateOf] / [mutableFloatStateOf] so each property is observed
 * individually by Compose.
 */
class GeometricFigureModel(
    id: String = UUID.randomUUID().toString(),
    center: Offset,
    shapeType: GeometryShapeType = GeometryShapeType.RECTANGLE,
    /** Width of the figure's bounding box, in grid units */
    widthUnits: Int = 6,
    /** Height of the figure's bounding box, in grid units */
    heightUnits: Int = 4,
    /** Radius of circular figures, in grid units */
    radiusUnits: Int = 3,
    /** Number of sides for REGULAR_POLYGON type */
    polygonSides: Int = 5,
    /** Angle in degrees for ANGLE_ARC type */
    angleDegrees: Float = 60f,
    /** Label for the angle arc */
    angleLabel: String = "60°",
    color: Color = penStandard,
    strokeWidth: Float = 3.5f,
    fillAlpha: Float = 0f,
    showDimensions: Boolean = true,
    showRightAngle: Boolean = true,
    label: String = "",
    /** Rotation in degrees */
    rotationDegrees: Float = 0f,
    /** Optional pre-calculated vertices. */
    vertices: List<Offset>? = null,
    /** Optional display name, distinct from [label]. */
    shapeName: String? = null
) {
    /**
     * A plain val, not state, so it is fixed for the model's lifetime and Compose never observes
     * it. The default gives each new instance a fresh random UUID string.
     */
    val id: String = id

    // ── Mutable state properties ──────────────────────────────────────────────

    /** Canvas position (world/content coordinates) */
    var center by mutableStateOf(center)

    var shapeType by mutableStateOf(shapeType)

    /**
     * These are grid units, not pixels. Nothing here checks the range, so zero or negative sizes
     * are stored as given.
     */
    var widthUnits by mutableStateOf(widthUnits)
    var heightUnits by mutableStateOf(heightUnits)
    var radiusUnits by mutableStateOf(radiusUnits)
    /**
     * Only REGULAR_POLYGON reads this. It is not validated, so values below three are kept
     * unchanged.
     */
    var polygonSides by mutableStateOf(polygonSides)

    /**
     * The Float properties use mutableFloatStateOf, which holds a primitive float and avoids
     * boxing on each read and write.
     */
    var angleDegrees by mutableFloatStateOf(angleDegrees)
    /**
     * This is not derived from angleDegrees. Setting either one leaves the other unchanged.
     */
    var angleLabel by mutableStateOf(angleLabel)

    var color by mutableStateOf(color)
    var strokeWidth by mutableFloatStateOf(strokeWidth)

    /** Alpha [0, 1] of the filled-in interior */
    var fillAlpha by mutableFloatStateOf(fillAlpha)

    /** Whether to show side length annotations */
    var showDimensions by mutableStateOf(showDimensions)

    /** Whether to show the right-angle mark on RIGHT_TRIANGLE */
    var showRightAngle by mutableStateOf(showRightAngle)

    /** Optional text label rendered in the center of the figure */
    var label by mutableStateOf(label)

    var rotationDegrees by mutableFloatStateOf(rotationDegrees)

    /** Optional pre-calculated vertices. */
    var vertices: List<Offset>? by mutableStateOf(vertices)

    // ── Catalog metadata ──────────────────────────────────────────────────────

    /**
     * Optional display name of the figure. Distinct from [label] (the text rendered
     * inside the figure).
     */
    var shapeName by mutableStateOf<String?>(shapeName)
}
