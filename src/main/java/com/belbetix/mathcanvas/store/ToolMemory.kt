package com.belbetix.mathcanvas.store

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.belbetix.mathcanvas.canvas.DrawingCanvasState
import com.belbetix.mathcanvas.canvas.PenType
import com.belbetix.mathcanvas.canvas.WritingTools
import org.json.JSONArray
import org.json.JSONObject

/**
 * Persistencia de las preferencias de escritura del usuario. Se recuerda entre sesiones lo
 * que el usuario *entrena* — tipo de útil, colores y grosores propios, opacidad/trazo del
 * rotulador, goma — con dos ámbitos de recuerdo:
 *
 *  - [Scope.SHEET]: para el cuaderno libre.
 *  - [Scope.PAGE]: para el cuaderno guiado.
 *
 * La corrupción del registro nunca rompe el arranque: [restore] devuelve `false` y deja
 * las herramientas como estaban.
 */
object ToolMemory {

    /** Ámbito de persistencia: una clave propia por cuaderno. */
    enum class Scope(val key: String) {
        SHEET("writing_tools_sheet"), PAGE("writing_tools_page");
    }

    /** Serializa el juego de herramientas entrenable a JSON. */
    fun encode(tools: DrawingCanvasState): String = JSONObject().apply {
        // The enum name is stored, so renaming a PenType constant makes older records fall back to
        // BALLPOINT on restore.
        put("penType", tools.penType.name)
        // Colors are stored as ARGB ints because restore rebuilds them with Color(Int).
        put("penColor", tools.currentColor.toArgb())
        put("penWidth", tools.currentStrokeWidth.toDouble())
        put("highlighterColor", tools.highlighterColor.toArgb())
        put("highlighterWidth", tools.highlighterWidth.toDouble())
        put("highlighterOpacity", tools.highlighterOpacity.toDouble())
        put("straightHighlighter", tools.straightHighlighter)
        put("eraserMm", tools.eraserSizeMm.toDouble())
        put("ownPenColors", JSONArray(tools.customPenColors.map { it.toArgb() }))
        put("ownHighlighterColors", JSONArray(tools.customHighlighterColors.map { it.toArgb() }))
    }.toString()

    /**
     * Restaura el juego grabado en [tools]. Devuelve `false` (sin tocar nada) si no hay
     * registro o no es JSON válido; los campos ausentes o inválidos caen a sus valores por
     * defecto y los numéricos se acotan a sus rangos.
     */
    fun restore(record: String?, tools: DrawingCanvasState): Boolean {
        // A null or unparseable record returns before any field is assigned, so the tools keep
        // their current values.
        val json = record?.let { runCatching { JSONObject(it) }.getOrNull() } ?: return false
        tools.penType = runCatching { PenType.valueOf(json.getString("penType")) }
            .getOrDefault(PenType.BALLPOINT)
        // Without the key, the current color is kept rather than reset to a default.
        if (json.has("penColor")) tools.currentColor = Color(json.getInt("penColor"))
        tools.currentStrokeWidth = json.optDouble("penWidth", 4.5)
            .toFloat().coerceIn(WritingTools.PEN_RANGE)
        if (json.has("highlighterColor")) {
            tools.highlighterColor = Color(json.getInt("highlighterColor"))
        }
        tools.highlighterWidth = json.optDouble("highlighterWidth", 24.0)
            .toFloat().coerceIn(WritingTools.HIGHLIGHTER_RANGE)
        // Out-of-range values are clamped rather than rejected: an opacity of 1.0 is restored as
        // 0.9.
        tools.highlighterOpacity = json.optDouble("highlighterOpacity", 0.35)
            .toFloat().coerceIn(0.05f, 0.9f)
        tools.straightHighlighter = json.optBoolean("straightHighlighter", false)
        // A stored eraser size of 0.2 mm is restored as 0.5 mm.
        tools.eraserSizeMm = json.optDouble("eraserMm", 2.0)
            .toFloat().coerceIn(0.5f, 10f)
        // These are always assigned, so a missing array clears any custom colors already set.
        tools.customPenColors = json.restoreColors("ownPenColors")
        tools.customHighlighterColors = json.restoreColors("ownHighlighterColors")
        return true
    }

    /** Lee una lista de colores ARGB; como mucho se conservan los seis primeros. */
    private fun JSONObject.restoreColors(key: String): List<Color> {
        val array = optJSONArray(key) ?: return emptyList()
        // Every entry is read before truncation, so a list of eight keeps the first six.
        return (0 until array.length()).map { Color(array.getInt(it)) }.take(6)
    }
}
