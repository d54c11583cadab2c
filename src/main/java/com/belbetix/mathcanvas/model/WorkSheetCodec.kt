package com.belbetix.mathcanvas.model

import com.belbetix.mathcanvas.canvas.CanvasDocumentCodec
import com.belbetix.mathcanvas.canvas.DrawingCanvasState
import com.belbetix.mathcanvas.pdf.PdfCanvasDocument
import org.json.JSONObject

/**
 * Encodes a canvas as a work sheet, decodes a work sheet (or any other text
 * as a PDF canvas document), and lays a decoded state over a canvas.
 */
object WorkSheetCodec {
    const val VERSION = 1
    private const val FORMAT = "work-sheet"

    fun encode(state: DrawingCanvasState): String {
        // The document is parsed back into a JSONObject so it nests as an object rather than a
        // quoted string.
        return JSONObject()
            .put("format", FORMAT)
            .put("version", VERSION)
            .put("strokes", DrawingCanvasState.strokesToJsonArray(state.strokes))
            .put("document", JSONObject(CanvasDocumentCodec.encode(state)))
            .toString()
    }

    /**
     * What a file holds, as a canvas state.  Throws for a work sheet of any
     * version other than [VERSION].
     */
    fun decode(text: String): DrawingCanvasState {
        // Throws JSONException unless the text is a JSON object, PDF documents included.
        val root = JSONObject(text)
        val state = DrawingCanvasState()
        // optString gives an empty string for a missing key, so files without a format field take
        // the PDF branch.
        if (root.optString("format") == FORMAT) {
            // Older and newer versions both fail here; a missing version throws JSONException from
            // getInt.
            require(root.getInt("version") == VERSION) {
                "This work sheet needs a newer app."
            }
            state.strokes.addAll(
                DrawingCanvasState.jsonToStrokes(
                    root.getJSONArray("strokes").toString(),
                    true,
                ),
            )
            CanvasDocumentCodec.restore(
                state,
                root.getJSONObject("document").toString(),
                true,
            )
        } else {
            // Not our format: read it as a PDF canvas document.
            PdfCanvasDocument.restore(state, text, 1.0f)
        }
        return state
    }

    /** Copies the decoded contents and paper settings onto [target]. */
    fun apply(
        target: DrawingCanvasState,
        decoded: DrawingCanvasState,
    ) {
        PdfCanvasDocument.applyDecoded(target, decoded)
        target.currentGrid = decoded.currentGrid
        target.paperSet = decoded.paperSet
        target.paperColor = decoded.paperColor
        target.gridTone = decoded.gridTone
        target.paperSize = decoded.paperSize
        target.showLeftMarginLine = decoded.showLeftMarginLine
        target.showCenterSplitLine = decoded.showCenterSplitLine
        target.showSummaryBottomLine = decoded.showSummaryBottomLine
    }
}
