package com.belbetix.mathcanvas.canvas

import org.json.JSONObject

/**
 * Everything cut or copied off a page: the freehand [strokes] and the placed [objectsJson]
 * (tables, shapes, coordinate grids, number lines, text boxes).
 */
class SheetClip(
    val strokes: List<DrawnStroke>,
    val objectsJson: String,
    val width: Float,
    val height: Float,
    val copiedAtMs: Long,
) {
    /**
     * Restored once, on first access. isEmpty reaches it through objectCount, so even an empty
     * check parses objectsJson.
     */
    val objects: DrawingCanvasState by lazy {
        DrawingCanvasState().apply {
            if (objectsJson.isNotBlank()) {
                // A restore that throws is swallowed, so an unreadable objectsJson does not fail
                // the clip.
                runCatching { CanvasDocumentCodec.restore(this, objectsJson, false) }
            }
        }
    }

    /** A clip with neither strokes nor objects. */
    val isEmpty: Boolean get() = strokes.isEmpty() && objectCount == 0
    val strokeCount: Int get() = strokes.size

    val objectCount: Int
        get() = objects.run {
            // Only these five collections are counted toward objectCount and isEmpty.
            canvasTables.size + geometricFigures.size + coordinateSystems.size +
                numberLines.size + textBoxes.size
        }

    /**
     * objects is stored as a JSON string inside the object, not as a nested object, and fromJson
     * reads it back with optString.
     */
    fun toJson(): JSONObject = JSONObject()
        .put("strokes", DrawingCanvasState.strokesToJsonArray(strokes))
        .put("objects", objectsJson)
        .put("width", width)
        .put("height", height)
        .put("copiedAtMs", copiedAtMs)

    companion object {
        /**
         * Reads a clip back, or null when it is missing, unreadable or empty.
         */
        fun fromJson(o: JSONObject?): SheetClip? {
            if (o == null) return null
            return runCatching {
                // A missing strokes array is parsed as "[]", giving no strokes. Anything that
                // throws makes the whole clip null.
                val strokes = DrawingCanvasState.jsonToStrokes(o.optJSONArray("strokes")?.toString() ?: "[]")
                // A missing or negative width or height becomes 0, and a missing copiedAtMs
                // becomes 0. A clip with no strokes and no counted objects comes back as null.
                SheetClip(
                    strokes = strokes,
                    objectsJson = o.optString("objects"),
                    width = o.optDouble("width", 0.0).toFloat().coerceAtLeast(0f),
                    height = o.optDouble("height", 0.0).toFloat().coerceAtLeast(0f),
                    copiedAtMs = o.optLong("copiedAtMs"),
                ).takeUnless { it.isEmpty }
            }.getOrNull()
        }
    }
}
