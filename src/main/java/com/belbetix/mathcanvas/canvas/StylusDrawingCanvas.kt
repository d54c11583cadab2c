/*
 * Hosts a MathHandwritingCanvasView inside Compose and keeps its settings and accessibility text
 * in step with the composable's parameters. Every parameter is copied onto the view when it is
 * created and again on each recomposition, and each update pass ends with
 * postInvalidateOnAnimation, so a recomposition leads to a redraw. sheetDescription builds a
 * spoken summary of the sheet's ink, objects and typed text, and the composable exposes it as the
 * view's content description.
 */
package com.belbetix.mathcanvas.canvas

import android.content.res.Resources
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.belbetix.mathcanvas.R


/**
 * Full-screen math canvas backed by a [MathHandwritingCanvasView].
 */
@Composable
fun StylusDrawingCanvas(
    state: DrawingCanvasState,
    modifier: Modifier = Modifier,
    strictStylusOnly: Boolean = true,
    isTransparentOverlay: Boolean = false,
    pageCoordinates: Boolean = false,
    inputEnabled: Boolean = true,
    appearance: CanvasAppearance = CanvasAppearance.light,
    onPageTouch: (() -> Unit)? = { },
    onFingerIgnored: (() -> Unit)? = { },
    sheetPixelsPerUnit: Float = 1f,
    pageWidthGuide: Boolean = false,
    pageWidthUnits: Float? = null,
    zoomable: Boolean = true,
    onMultiFingerTap: ((Int) -> Unit)? = { },
    onLassoSelect: ((LassoSelection) -> Unit)? = { },
    perfectShapes: Boolean = true,
    onSelectTap: ((Offset, Offset) -> Unit)? = null,
    /** The way the sheet grows: 0 down, 1 to the right, -1 to the left. */
    tape: Int = 0,
) {
    // Captured into the view at creation and reassigned on every update, so a new local value
    // reaches the same view.
    val gestures = LocalWritingGestures.current
    // Read so that grid and pan changes recompose the canvas.
    val currentGrid = state.currentGrid
    val currentPanOffset = state.panOffset
    val dark = appearance.dark
    // Runs on first composition and again only when dark flips, so the standard colour is adapted
    // once per theme change rather than on every recomposition.
    LaunchedEffect(dark) { state.adaptStandardColorToTheme(dark) }
    val context = LocalContext.current
    val resources = context.resources
    // Keyed on state and resources, so a new state object or new resources rebuild the derived
    // description; between those, it is recomputed only when the values sheetDescription reads
    // change as observable state.
    val description by remember(state, resources) {
        derivedStateOf { sheetDescription(state, resources) }
    }

    // The factory runs once per view instance, while update runs after it and on every
    // recomposition; the settings are therefore applied twice at creation, and later parameter
    // changes reach the existing view only through update.
    AndroidView(
        modifier = modifier.fillMaxSize(),
        factory = { ctx ->
            MathHandwritingCanvasView(ctx, state).apply {
                this.gestures = gestures; this.pageCoordinates = pageCoordinates
                this.inputEnabled = inputEnabled; this.onPageTouch = onPageTouch
                this.onFingerIgnored = onFingerIgnored
                this.sheetPixelsPerUnit = sheetPixelsPerUnit
                this.pageWidthGuide = pageWidthGuide; this.pageWidthUnits = pageWidthUnits
                this.zoomable = zoomable; this.strictStylusOnly = strictStylusOnly
                transparentOverlay = isTransparentOverlay; this.appearance = appearance
                this.darkMode = dark; this.onMultiFingerTap = onMultiFingerTap
                this.onLassoSelect = onLassoSelect
                perfectShapesAllowed = perfectShapes; this.onSelectTap = onSelectTap
                this.tape = tape
            }
        },
        update = { view ->
            view.gestures = gestures; view.pageCoordinates = pageCoordinates
            view.inputEnabled = inputEnabled; view.onPageTouch = onPageTouch
            view.onFingerIgnored = onFingerIgnored
            view.sheetPixelsPerUnit = sheetPixelsPerUnit
            view.pageWidthGuide = pageWidthGuide; view.pageWidthUnits = pageWidthUnits
            view.zoomable = zoomable; view.strictStylusOnly = strictStylusOnly
            view.transparentOverlay = isTransparentOverlay; view.appearance = appearance
            view.darkMode = dark; view.onMultiFingerTap = onMultiFingerTap
            view.onLassoSelect = onLassoSelect
            view.perfectShapesAllowed = perfectShapes; view.onSelectTap = onSelectTap
            view.tape = tape
            // A transparent overlay is hidden from accessibility services and carries no description.
            view.importantForAccessibility = if (isTransparentOverlay) {
                android.view.View.IMPORTANT_FOR_ACCESSIBILITY_NO
            } else {
                android.view.View.IMPORTANT_FOR_ACCESSIBILITY_YES
            }
            view.contentDescription = if (isTransparentOverlay) null else description
            view.postInvalidateOnAnimation()
        },
    )
}

/**
 * For 3 non-eraser strokes, no objects and text boxes "x=2", the result is the canvas_sheet_a11y
 * template filled with the strokes plural, followed by a space and the canvas_sheet_a11y_text
 * phrase for "x=2".
 */
fun sheetDescription(state: DrawingCanvasState, resources: Resources): String {
    // Eraser strokes are not counted as ink.
    val strokes = state.strokes.count { it.toolType != ToolType.ERASER }
    // Coordinate systems, figures, tables and number lines are summed into one count rather than
    // announced separately.
    val objects = state.coordinateSystems.size + state.geometricFigures.size +
        state.canvasTables.size + state.numberLines.size
    // Text boxes are joined with spaces and trimmed, so boxes holding only whitespace count as no
    // text.
    val text = state.textBoxes.joinToString(" ") { it.displayText }.trim()
    // Only a sheet with no ink, no objects and no text gets the dedicated empty message.
    if (strokes == 0 && objects == 0 && text.isEmpty()) {
        return resources.getString(R.string.canvas_sheet_a11y_empty)
    }
    val parts = buildList {
        if (strokes > 0) add(resources.getQuantityString(R.plurals.canvas_sheet_a11y_strokes, strokes, strokes))
        if (objects > 0) add(resources.getQuantityString(R.plurals.canvas_sheet_a11y_objects, objects, objects))
    }
    val typedText = text.takeIf { it.isNotEmpty() }?.let {
        // Typed text is capped at 500 characters.
        resources.getString(R.string.canvas_sheet_a11y_text, it.take(500))
    }
    // With text but no counts, the text phrase itself fills the template slot that the counts
    // would otherwise use.
    if (parts.isEmpty()) return resources.getString(R.string.canvas_sheet_a11y, typedText.orEmpty())
    val summary = resources.getString(R.string.canvas_sheet_a11y, parts.joinToString(", "))
    return if (typedText == null) summary else "$summary $typedText"
}
