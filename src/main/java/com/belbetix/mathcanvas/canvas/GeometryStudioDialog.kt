/*
 * Shows a dialog that edits one geometric figure in place. Choosing a kind writes it to the figure
 * and clears its stored vertices and name; size steppers go through the state's
 * resizeGeometricFigure, while sides, angle, turn, fill, labels and colour are written to the
 * figure directly and followed by a redraw request. Which steppers appear depends on the kind read
 * when the dialog composes. Done only closes; the delete button removes the figure first.
 */
package com.belbetix.mathcanvas.canvas

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.theme.mathCyan

/** The shape kinds the studio offers, with their labels. */
private val SHAPES = listOf(
    GeometryShapeType.RECTANGLE to R.string.canvas_shape_rectangle,
    GeometryShapeType.SQUARE to R.string.canvas_shape_square,
    GeometryShapeType.CIRCLE to R.string.canvas_shape_circle,
    GeometryShapeType.ELLIPSE to R.string.canvas_shape_name_ellipse,
    GeometryShapeType.RIGHT_TRIANGLE to R.string.canvas_shape_right_triangle,
    GeometryShapeType.EQUILATERAL_TRIANGLE to R.string.canvas_shape_equilateral_triangle,
    GeometryShapeType.ISOSCELES_TRIANGLE to R.string.canvas_shape_isosceles_triangle,
    GeometryShapeType.PARALLELOGRAM to R.string.canvas_shape_parallelogram,
    GeometryShapeType.TRAPEZOID to R.string.canvas_shape_trapezoid,
    GeometryShapeType.REGULAR_POLYGON to R.string.canvas_shape_polygon,
    GeometryShapeType.LINE_SEGMENT to R.string.canvas_shape_line_segment,
    GeometryShapeType.VECTOR_ARROW to R.string.canvas_shape_vector,
    GeometryShapeType.DOUBLE_ARROW to R.string.canvas_shape_double_arrow,
    GeometryShapeType.ANGLE_ARC to R.string.canvas_shape_angle_arc,
    GeometryShapeType.VENN_2_SET to R.string.canvas_shape_venn_2,
    GeometryShapeType.VENN_3_SET to R.string.canvas_shape_venn_3,
)

/**
 * Edits a geometric figure: its kind, size, sides or angle, turn, fill, labels and colour.
 * Picking another kind drops the figure's drawn corners, so it takes the new kind's form.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun GeometryStudioDialog(
    show: Boolean,
    figure: GeometricFigureModel,
    state: DrawingCanvasState,
    onDismiss: () -> Unit,
) {
    // Nothing is composed while the dialog is hidden.
    if (!show) return
    val singletons = `ComposableSingletons$GeometryStudioDialogKt`
    // Direct property writes below are followed by this, so views showing the state redraw.
    fun changed() = state.invalidateViews()
    // The defaults are the figure's current sizes, so each call names only the dimension it
    // changes: resize(w = 5) keeps height and radius as they are. The state does the resizing, so
    // any limit on the values is applied there.
    fun resize(w: Int = figure.widthUnits, h: Int = figure.heightUnits, r: Int = figure.radiusUnits) {
        state.resizeGeometricFigure(figure.id, w, h, r)
    }
    // Read once per composition; the chip selection and every stepper choice below follow this
    // value.
    val type = figure.shapeType
    AlertDialog(
        onDismissRequest = onDismiss,
        icon = singletons.categoryIcon,
        confirmButton = {
            TextButton(onClick = onDismiss, colors = ButtonDefaults.textButtonColors(containerColor = mathCyan), content = singletons.doneButtonContent)
        },
        dismissButton = {
            TextButton(
                onClick = {
                    state.removeGeometricFigure(figure.id)
                    onDismiss()
                },
                colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.error),
                content = singletons.deleteButtonContent,
            )
        },
        title = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.canvas_geometry_title), modifier = Modifier.weight(1f))
                IconButton(onClick = onDismiss, content = singletons.closeIcon)
            }
        },
        text = {
            Column(
                Modifier.heightIn(max = 540.dp).verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                StudioHeading(stringResource(R.string.canvas_geometry_select_shape))
                FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    for ((kind, label) in SHAPES) {
                        // The chip of the current kind shows as selected. Tapping clears the
                        // stored vertices and name so the figure is drawn from the new kind's
                        // dimensions instead of the old corners.
                        StudioChip(stringResource(label), type == kind) {
                            figure.shapeType = kind
                            figure.vertices = null
                            figure.shapeName = null
                            changed()
                        }
                    }
                }
                when (type) {
                    // Circles and regular polygons are sized only by their radius.
                    GeometryShapeType.CIRCLE, GeometryShapeType.REGULAR_POLYGON ->
                        StudioStepper(stringResource(R.string.canvas_geometry_radius), figure.radiusUnits.toString(),
                            { resize(r = figure.radiusUnits - 1) }, { resize(r = figure.radiusUnits + 1) },
                            singletons.sizeDecreaseIcon, singletons.sizeIncreaseIcon)
                    else -> {
                        // Every other kind has a width stepper.
                        StudioStepper(stringResource(R.string.canvas_geometry_width), figure.widthUnits.toString(),
                            { resize(w = figure.widthUnits - 1) }, { resize(w = figure.widthUnits + 1) },
                            singletons.sizeDecreaseIcon, singletons.sizeIncreaseIcon)
                        // A square has one side, and the segment and arrow kinds have only a
                        // length, so these four get no height stepper.
                        if (type != GeometryShapeType.SQUARE && type != GeometryShapeType.LINE_SEGMENT &&
                            type != GeometryShapeType.VECTOR_ARROW && type != GeometryShapeType.DOUBLE_ARROW
                        ) {
                            StudioStepper(stringResource(R.string.canvas_geometry_height), figure.heightUnits.toString(),
                                { resize(h = figure.heightUnits - 1) }, { resize(h = figure.heightUnits + 1) },
                                singletons.heightDecreaseIcon, singletons.heightIncreaseIcon)
                        }
                    }
                }
                if (type == GeometryShapeType.REGULAR_POLYGON) {
                    // Sides range from 3 to 12; a step past either end is clamped back, so 12 + 1
                    // stays 12.
                    StudioStepper(stringResource(R.string.canvas_geometry_polygon_sides), figure.polygonSides.toString(),
                        { figure.polygonSides = (figure.polygonSides - 1).coerceIn(3, 12); changed() },
                        { figure.polygonSides = (figure.polygonSides + 1).coerceIn(3, 12); changed() },
                        singletons.sidesOrAngleDecreaseIcon, singletons.sidesOrAngleIncreaseIcon)
                }
                if (type == GeometryShapeType.ANGLE_ARC) {
                    // The angle moves in 5° steps through setAngle, which clamps it and rebuilds
                    // its label; the value is shown as whole degrees.
                    StudioStepper(stringResource(R.string.canvas_geometry_angle), "${figure.angleDegrees.toInt()}°",
                        { setAngle(figure, figure.angleDegrees - 5f); changed() },
                        { setAngle(figure, figure.angleDegrees + 5f); changed() },
                        singletons.sidesOrAngleDecreaseIcon, singletons.sidesOrAngleIncreaseIcon)
                }
                StudioHeading(stringResource(R.string.canvas_geometry_turn))
                Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    // Turns move by 15° and the remainder keeps the value inside (-360, 360): 345
                    // + 15 gives 0, while 0 - 15 stays -15.
                    StudioChip(stringResource(R.string.canvas_geometry_turn_left), false) {
                        figure.rotationDegrees = (figure.rotationDegrees - 15f) % 360f; changed()
                    }
                    StudioChip(stringResource(R.string.canvas_geometry_turn_right), false) {
                        figure.rotationDegrees = (figure.rotationDegrees + 15f) % 360f; changed()
                    }
                }
                StudioHeading(stringResource(R.string.canvas_geometry_fill_style))
                Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    // Three fill levels: 0 is an outline, 0.25 translucent, 1 solid. A chip is
                    // marked only when fillAlpha equals its value exactly, so any other value set
                    // elsewhere marks none.
                    for ((alpha, label) in listOf(
                        0f to R.string.canvas_geometry_fill_outline,
                        0.25f to R.string.canvas_geometry_fill_translucent,
                        1f to R.string.canvas_geometry_fill_solid,
                    )) {
                        StudioChip(stringResource(label), figure.fillAlpha == alpha) { figure.fillAlpha = alpha; changed() }
                    }
                }
                // Switches the dimension labels that are drawn around the figure's outline.
                StudioSwitch(stringResource(R.string.canvas_geometry_dimension_labels), figure.showDimensions) {
                    figure.showDimensions = it; changed()
                }
                StudioHeading(stringResource(R.string.canvas_geometry_stroke_color))
                // The colour is used for the outline, the fill and the labels.
                StudioColorRow(figure.color) { figure.color = it; changed() }
            }
        },
    )
}

/** The angle is kept within 5°..355° and its label follows it. */
private fun setAngle(figure: GeometricFigureModel, degrees: Float) {
    // Clamping keeps the arc away from 0° and 360°: 355 + 5 gives 360, which becomes 355. The
    // label is then rebuilt from the clamped value, cut to whole degrees.
    figure.angleDegrees = degrees.coerceIn(5f, 355f)
    figure.angleLabel = "${figure.angleDegrees.toInt()}°"
}
