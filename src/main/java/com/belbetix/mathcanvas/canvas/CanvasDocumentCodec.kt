/*
 * Converts a drawing canvas state, meaning its sheet settings plus geometric figures, tables,
 * coordinate systems, number lines and text boxes, to a JSON string and rebuilds a state from one.
 * encode writes a version-1 root holding the print width, a sheet object from encodeSheet and one
 * array per object kind. restore reads the same keys in the same layout and applies the sheet
 * through restoreSheet only when asked. Positions are stored as two-element [x, y] arrays and
 * colors as ARGB ints, which Color(int) turns back into the same color.
 */
package com.belbetix.mathcanvas.canvas

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import org.json.JSONArray
import org.json.JSONObject

/** Encodes canvas contents and sheet settings as JSON and restores them. */
object CanvasDocumentCodec {
    /**
     * Enums are stored by their name strings, so restoreSheet can map them back with valueOf and
     * fall back to a default when a name is missing or unknown.
     */
    fun encodeSheet(state: DrawingCanvasState): JSONObject = JSONObject()
        .put("grid", state.currentGrid.name)
        .put("paperSet", state.paperSet.name)
        .put("paperColor", state.paperColor.name)
        .put("gridTone", state.gridTone.name)
        .put("leftMargin", state.showLeftMarginLine)
        .put("centerSplit", state.showCenterSplitLine)
        .put("summaryBottom", state.showSummaryBottomLine)
        .apply {
            // A null paper size writes no paperSize key, and restorePaper then yields null again.
            state.paperSize?.let {
                put("paperSize", it.label)
                // Only custom sizes need explicit dimensions; a preset is found again by its label
                // alone.
                if (it.isCustom) put("paperWidthMm", it.widthMm).put("paperHeightMm", it.heightMm)
            }
        }

    /**
     * A null sheet returns before any field is touched, so the state keeps its current sheet
     * settings.
     */
    fun restoreSheet(state: DrawingCanvasState, sheet: JSONObject?) {
        if (sheet == null) return
        // runCatching catches both a missing key (getString throws) and a name with no matching
        // constant (valueOf throws), and the fallback default is used in either case.
        state.currentGrid = runCatching { GridType.valueOf(sheet.getString("grid")) }
            .getOrDefault(GridType.GRAPH_LARGE)
        state.paperSet = runCatching { CanvasPaperSet.valueOf(sheet.getString("paperSet")) }
            .getOrDefault(CanvasPaperSet.STUDIO)
        state.paperColor = runCatching { CanvasPaperColor.valueOf(sheet.getString("paperColor")) }
            .getOrDefault(CanvasPaperColor.AUTO)
        state.gridTone = runCatching { GridTone.valueOf(sheet.getString("gridTone")) }
            .getOrDefault(GridTone.NORMAL)
        // optBoolean returns false when the key is absent, so older or partial sheets restore with
        // these lines hidden.
        state.showLeftMarginLine = sheet.optBoolean("leftMargin")
        state.showCenterSplitLine = sheet.optBoolean("centerSplit")
        state.showSummaryBottomLine = sheet.optBoolean("summaryBottom")
        state.paperSize = restorePaper(sheet)
    }

    /**
     * Matching a preset label comes first. Otherwise a "Custom" label with both dimensions present
     * builds a custom size, and any other case yields null. For example,
     * {"paperSize":"Custom","paperWidthMm":100,"paperHeightMm":150} gives PaperSize.custom(100f,
     * 150f).
     */
    private fun restorePaper(sheet: JSONObject): PaperSize? {
        val labeled = sheet.optString("paperSize").let { label -> PaperSize.PRESETS.firstOrNull { it.label == label } }
        if (labeled != null) return labeled
        // Both dimension keys must exist. If either is missing, the size restores as null rather
        // than a custom size built from a default value.
        return if (sheet.optString("paperSize") == "Custom" && sheet.has("paperWidthMm") && sheet.has("paperHeightMm")) {
            PaperSize.custom(sheet.optDouble("paperWidthMm").toFloat(), sheet.optDouble("paperHeightMm").toFloat())
        } else null
    }

    /**
     * Expects a JSON array whose first two entries are x and y. A missing key or a shorter array
     * throws JSONException.
     */
    private fun readOffset(o: JSONObject, key: String): Offset {
        val it = o.getJSONArray(key); return Offset(it.getDouble(0).toFloat(), it.getDouble(1).toFloat())
    }

    /**
     * Each object kind is serialized field by field in the same key order that restore reads.
     * Optional figure fields and the text box array are written only when they carry data.
     */
    fun encode(state: DrawingCanvasState): String {
        // The stored print width is the first value of exportBounds(), and restore accepts it only
        // if it is finite and in the range (0, 1,000,000].
        val root = JSONObject().put("version", 1).put("printWidth", state.exportBounds().first)
            .put("sheet", encodeSheet(state))
        root.put("geometricFigures", JSONArray(state.geometricFigures.map { item ->
            JSONObject().put("id", item.id).put("center", JSONArray().put(item.center.x).put(item.center.y))
                .put("shapeType", item.shapeType.name).put("widthUnits", item.widthUnits)
                .put("heightUnits", item.heightUnits).put("radiusUnits", item.radiusUnits)
                .put("polygonSides", item.polygonSides).put("angleDegrees", item.angleDegrees)
                .put("angleLabel", item.angleLabel).put("color", item.color.toArgb())
                .put("strokeWidth", item.strokeWidth).put("fillAlpha", item.fillAlpha)
                .put("showDimensions", item.showDimensions).put("showRightAngle", item.showRightAngle)
                .put("label", item.label).apply {
                    // A zero rotation is left out. On restore the missing key takes optDouble's
                    // 0.0 default, so the value round-trips.
                    if (item.rotationDegrees != 0f) put("rotation", item.rotationDegrees)
                    // Each vertex becomes its own [x, y] array, so the result is an array of
                    // pairs; a null vertex list writes no key.
                    item.vertices?.let { vs -> put("vertices", JSONArray(vs.map { v -> JSONArray().put(v.x).put(v.y) })) }
                    item.shapeName?.let { put("shapeName", it) }
                }
        }))
        root.put("canvasTables", JSONArray(state.canvasTables.map { item ->
            JSONObject().put("id", item.id).put("origin", JSONArray().put(item.origin.x).put(item.origin.y))
                .put("rows", item.rows).put("cols", item.cols).put("cellWidthUnits", item.cellWidthUnits)
                .put("cellHeightUnits", item.cellHeightUnits).put("color", item.color.toArgb())
                .put("strokeWidth", item.strokeWidth).put("hasHeaderRow", item.hasHeaderRow)
                .put("hasHeaderCol", item.hasHeaderCol).put("headerFillAlpha", item.headerFillAlpha)
                .put("styleType", item.styleType.name)
        }))
        root.put("coordinateSystems", JSONArray(state.coordinateSystems.map { item ->
            JSONObject().put("id", item.id).put("origin", JSONArray().put(item.origin.x).put(item.origin.y))
                .put("unitsX", item.unitsX).put("unitsY", item.unitsY).put("scaleStepUnits", item.scaleStepUnits)
                .put("showNumbers", item.showNumbers).put("showPositiveX", item.showPositiveX)
                .put("showNegativeX", item.showNegativeX).put("showPositiveY", item.showPositiveY)
                .put("showNegativeY", item.showNegativeY).put("color", item.color.toArgb())
                .put("curves", JSONArray(item.curves.map { c -> JSONObject().put("id", c.id).put("expression", c.expression)
                    .put("color", c.color.toArgb()).put("width", c.strokeWidth).put("min", c.xMin).put("max", c.xMax).put("visible", c.isVisible) }))
        }))
        root.put("numberLines", JSONArray(state.numberLines.map { item ->
            JSONObject().put("id", item.id).put("origin", JSONArray().put(item.origin.x).put(item.origin.y))
                .put("minVal", item.minVal).put("maxVal", item.maxVal).put("stepUnits", item.stepUnits)
                .put("lengthCells", item.lengthCells).put("color", item.color.toArgb()).put("strokeWidth", item.strokeWidth)
                .put("showArrows", item.showArrows).put("showNumbers", item.showNumbers)
                .put("intervals", JSONArray(item.intervals.map { c -> JSONObject().put("id", c.id)
                    .put("start", c.startVal?.toDouble() ?: JSONObject.NULL).put("end", c.endVal?.toDouble() ?: JSONObject.NULL)
                    .put("startInclusive", c.startInclusive).put("endInclusive", c.endInclusive).put("color", c.color.toArgb()) }))
        }))
        // The textBoxes key is left out when there are none, and restore treats the array as
        // optional.
        if (state.textBoxes.isNotEmpty()) root.put("textBoxes", JSONArray(state.textBoxes.map { item ->
            JSONObject().put("id", item.id).put("origin", JSONArray().put(item.origin.x).put(item.origin.y))
                .put("text", item.text).put("color", item.color.toArgb()).put("fontSize", item.fontSize)
                .put("width", item.width).put("math", item.math)
        }))
        // Open interval ends were written as JSONObject.NULL, which toString emits as a JSON null.
        return root.toString()
    }

    /**
     * Restored objects are appended to the state's existing lists and nothing here clears them. A
     * JSON error partway through leaves the objects read before it already added.
     */
    fun restore(state: DrawingCanvasState, value: String?, withSheet: Boolean = true) {
        // Reset first, so a null value or withSheet = false leaves the print width at 0.
        state.printWidth = 0f
        if (value == null) return
        val root = JSONObject(value)
        // Any version other than 1 throws IllegalArgumentException before any object is read.
        require(root.getInt("version") == 1)
        if (withSheet) {
            val savedWidth = root.getDouble("printWidth")
            // A width of 0, a negative value, NaN or infinity is rejected; for example, 1_000_000
            // passes and 1_000_001 throws.
            require(savedWidth.isFinite() && savedWidth > 0 && savedWidth <= 1_000_000) { "Invalid saved sheet width." }
            state.printWidth = savedWidth.toFloat()
            restoreSheet(state, root.getJSONObject("sheet"))
        }
        // The four object arrays below are required, and getJSONArray throws if one is missing.
        val geometry = root.getJSONArray("geometricFigures")
        repeat(geometry.length()) { i -> val o = geometry.getJSONObject(i)
            state.geometricFigures.add(GeometricFigureModel(o.getString("id"), readOffset(o, "center")).apply {
                shapeType = GeometryShapeType.valueOf(o.getString("shapeType")); widthUnits = o.getInt("widthUnits")
                heightUnits = o.getInt("heightUnits"); radiusUnits = o.getInt("radiusUnits"); polygonSides = o.getInt("polygonSides")
                angleDegrees = o.getDouble("angleDegrees").toFloat(); angleLabel = o.getString("angleLabel"); color = Color(o.getInt("color"))
                strokeWidth = o.getDouble("strokeWidth").toFloat(); fillAlpha = o.getDouble("fillAlpha").toFloat()
                showDimensions = o.getBoolean("showDimensions"); showRightAngle = o.getBoolean("showRightAngle"); label = o.getString("label")
                // The key may be absent (0.0 default), and a non-finite value such as NaN is
                // replaced by 0f.
                val rotation = o.optDouble("rotation", 0.0).toFloat()
                rotationDegrees = if (rotation.isFinite()) rotation else 0f
                // optJSONArray returns null for an absent key, which leaves vertices null. Any
                // entry that is not an [x, y] array throws.
                val vertexArray = o.optJSONArray("vertices")
                // Vertices are kept only if there are at least two and all are finite.
                vertices = vertexArray?.let { array ->
                    (0 until array.length()).map { j ->
                        array.getJSONArray(j).let { Offset(it.getDouble(0).toFloat(), it.getDouble(1).toFloat()) } }
                        .takeIf { it.size >= 2 && it.all { p -> p.x.isFinite() && p.y.isFinite() } }
                }
                // optString gives an empty string for a missing key; takeIf turns that into null
                // so no name is set.
                shapeName = o.optString("shapeName").takeIf { it.isNotEmpty() }
            }) }
        // Tables carry no optional fields: every key is read with a throwing getter, and styleType
        // must match a TableStyleType constant name.
        val tables = root.getJSONArray("canvasTables")
        repeat(tables.length()) { i -> val o = tables.getJSONObject(i)
            state.canvasTables.add(CanvasTableModel(o.getString("id"), readOffset(o, "origin")).apply {
                rows = o.getInt("rows"); cols = o.getInt("cols"); cellWidthUnits = o.getInt("cellWidthUnits")
                cellHeightUnits = o.getInt("cellHeightUnits"); color = Color(o.getInt("color"))
                strokeWidth = o.getDouble("strokeWidth").toFloat(); hasHeaderRow = o.getBoolean("hasHeaderRow")
                hasHeaderCol = o.getBoolean("hasHeaderCol"); headerFillAlpha = o.getDouble("headerFillAlpha").toFloat()
                styleType = TableStyleType.valueOf(o.getString("styleType"))
            }) }
        val systems = root.getJSONArray("coordinateSystems")
        repeat(systems.length()) { i -> val o = systems.getJSONObject(i)
            state.coordinateSystems.add(CoordinateSystemModel(o.getString("id"), readOffset(o, "origin")).apply {
                unitsX = o.getInt("unitsX"); unitsY = o.getInt("unitsY"); scaleStepUnits = o.getDouble("scaleStepUnits").toFloat()
                showNumbers = o.getBoolean("showNumbers"); showPositiveX = o.getBoolean("showPositiveX")
                showNegativeX = o.getBoolean("showNegativeX"); showPositiveY = o.getBoolean("showPositiveY")
                showNegativeY = o.getBoolean("showNegativeY"); color = Color(o.getInt("color"))
                // Curves are added to the system being built, through this.curves, because the
                // local name curves refers to the JSON array.
                val curves = o.getJSONArray("curves"); repeat(curves.length()) { j -> val c = curves.getJSONObject(j)
                    this.curves.add(PlottedCurveModel(c.getString("id"), c.getString("expression"), Color(c.getInt("color")),
                        c.getDouble("width").toFloat(), c.getDouble("min").toFloat(), c.getDouble("max").toFloat(), c.getBoolean("visible"))) }
            }) }
        val lines = root.getJSONArray("numberLines")
        repeat(lines.length()) { i -> val o = lines.getJSONObject(i)
            state.numberLines.add(NumberLineModel(o.getString("id"), readOffset(o, "origin")).apply {
                minVal = o.getDouble("minVal").toFloat(); maxVal = o.getDouble("maxVal").toFloat(); stepUnits = o.getDouble("stepUnits").toFloat()
                lengthCells = o.getInt("lengthCells"); color = Color(o.getInt("color")); strokeWidth = o.getDouble("strokeWidth").toFloat()
                showArrows = o.getBoolean("showArrows"); showNumbers = o.getBoolean("showNumbers")
                val intervals = o.getJSONArray("intervals"); repeat(intervals.length()) { j -> val c = intervals.getJSONObject(j)
                    // A JSON null start or end is checked with isNull before getDouble and becomes
                    // a null bound, mirroring how encode writes open ends.
                    this.intervals.add(InequalityInterval(c.getString("id"), c.takeUnless { it.isNull("start") }?.getDouble("start")?.toFloat(),
                        c.getBoolean("startInclusive"), c.takeUnless { it.isNull("end") }?.getDouble("end")?.toFloat(), c.getBoolean("endInclusive"), Color(c.getInt("color")))) }
            }) }
        // A document without text boxes restores with none added, and no exception is thrown.
        root.optJSONArray("textBoxes")?.let { array ->
            repeat(array.length()) { i -> val o = array.getJSONObject(i)
                val fontSize = o.getDouble("fontSize").toFloat(); val width = o.getDouble("width").toFloat()
                // Font size and width must both be finite and positive; for example, a width of 0
                // throws IllegalArgumentException.
                require(fontSize.isFinite() && fontSize > 0 && width.isFinite() && width > 0) { "Invalid text box size." }
                // The math flag defaults to true when the key is absent.
                state.textBoxes.add(TextBoxModel(o.getString("id"), readOffset(o, "origin"), o.getString("text"), Color(o.getInt("color")), fontSize, width, o.optBoolean("math", true)))
            }
        }
    }
}
