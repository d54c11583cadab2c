/*
 * Serializes a DrawingCanvasState to a versioned JSON string and reads one back. encode stores
 * CanvasDocumentCodec's output under "objects", minus two keys, next to a "strokes" array from
 * DrawingCanvasState.strokesToJsonArray. restore parses version 2 into a scratch state and checks
 * every number. Only then does it call applyDecoded to copy that scratch state into the live one,
 * so a thrown exception leaves the live state unchanged.
 */
package com.belbetix.mathcanvas.pdf

import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.graphics.Color
import com.belbetix.mathcanvas.canvas.CanvasDocumentCodec
import com.belbetix.mathcanvas.canvas.DrawingCanvasState
import com.belbetix.mathcanvas.canvas.DrawnStroke
import com.belbetix.mathcanvas.canvas.StrokePoint
import com.belbetix.mathcanvas.canvas.ToolType
import org.json.JSONObject

/**
 * The PDF board's annotation document. Version 2 stores the canvas objects and the strokes; the
 * retired format 1 is refused, and any other version needs a newer app.
 */
@StabilityInferred(parameters = 1)
object PdfCanvasDocument {
    fun encode(state: DrawingCanvasState): String {
        val objects = JSONObject(CanvasDocumentCodec.encode(state)).apply {
            // Sheet size and print width are not stored for PDF pages.
            remove("sheet")
            remove("printWidth")
        }
        // restore reads "strokes" itself and passes only "objects" on to CanvasDocumentCodec, so
        // the two keys must stay separate.
        return JSONObject()
            .put("version", 2)
            .put("objects", objects)
            .put("strokes", DrawingCanvasState.strokesToJsonArray(state.strokes))
            .toString()
    }

    fun restore(state: DrawingCanvasState, json: String?, aspectRatio: Float) {
        // aspectRatio is only checked here; a zero, negative, NaN or infinite value makes require
        // throw IllegalArgumentException.
        require(aspectRatio.isFinite() && aspectRatio > 0f)
        // Decoding into a scratch state means a bad stroke or object throws before anything
        // reaches the live state; a null json applies this fresh state as it is.
        val decoded = DrawingCanvasState()
        if (json != null) {
            val root = JSONObject(json)
            // getInt throws JSONException when "version" is missing, so such input also fails
            // before applyDecoded.
            when (root.getInt("version")) {
                2 -> {
                    val strokes = root.getJSONArray("strokes")
                    for (index in 0 until strokes.length()) {
                        val item = strokes.getJSONObject(index)
                        val rawPoints = item.getJSONArray("pts")
                        val width = item.getDouble("width").finite()
                        // A width of 0.005 or 250 fails here; alpha below is limited to 0 through
                        // 1 in the same way.
                        require(width in 0.01f..200f)
                        val alpha = item.getDouble("alpha").finite()
                        require(alpha in 0f..1f)
                        // A stroke is added only after its width and alpha pass; a tool name
                        // outside ToolType makes valueOf throw, which aborts the whole restore.
                        decoded.strokes.add(
                            DrawnStroke(
                                points = (0 until rawPoints.length()).map { pointIndex ->
                                    val point = rawPoints.getJSONObject(pointIndex)
                                    StrokePoint(
                                        point.getDouble("x").finite(),
                                        point.getDouble("y").finite(),
                                        point.getDouble("p").finite(),
                                    )
                                },
                                color = Color(item.getInt("color")),
                                strokeWidth = width,
                                toolType = ToolType.valueOf(item.getString("tool")),
                                alpha = alpha,
                                // A missing or null groupId means the stroke is ungrouped.
                                groupId = if (item.isNull("groupId")) null else item.getString("groupId"),
                            ),
                        )
                    }
                    // Objects are restored into the same scratch state after its strokes are
                    // filled.
                    CanvasDocumentCodec.restore(
                        decoded,
                        root.getJSONObject("objects").toString(),
                        false,
                    )
                }
                1 -> {
                    // Retired pre-release format: refuse instead of guessing at its contents.
                    throw IllegalStateException(
                        "These annotations use a retired pre-release format. The original recovery archive still contains them.",
                    )
                }
                else -> throw IllegalStateException("These annotations need a newer app.")
            }
        }
        applyDecoded(state, decoded)
    }

    /**
     * Replaces the contents of each list on state in place rather than swapping the lists, then
     * clears redo history, text editing and selection before invalidateViews.
     */
    fun applyDecoded(state: DrawingCanvasState, decoded: DrawingCanvasState) {
        state.strokes.clear()
        state.strokes.addAll(decoded.strokes)
        state.redoStrokes.clear()
        state.coordinateSystems.clear()
        state.coordinateSystems.addAll(decoded.coordinateSystems)
        state.geometricFigures.clear()
        state.geometricFigures.addAll(decoded.geometricFigures)
        state.canvasTables.clear()
        state.canvasTables.addAll(decoded.canvasTables)
        state.numberLines.clear()
        state.numberLines.addAll(decoded.numberLines)
        state.textBoxes.clear()
        state.textBoxes.addAll(decoded.textBoxes)
        state.editingTextBox = null
        state.selectedStrokes = emptySet()
        state.invalidateViews()
    }

    /**
     * Narrowing to Float can overflow: 1e39 becomes Infinity and is rejected, as is NaN.
     */
    private fun Double.finite() = toFloat().also { require(it.isFinite()) }
}
