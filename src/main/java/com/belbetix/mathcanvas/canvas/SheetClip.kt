package com.belbetix.mathcanvas.canvas

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import com.belbetix.mathcanvas.canvas.shapes.FigureGeometry
import java.util.UUID
import kotlin.math.absoluteValue
import kotlin.math.max
import kotlin.math.min
import org.json.JSONArray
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

/** True when anything (ink or an object) is selected. */
val DrawingCanvasState.hasSelection: Boolean
    get() = selectedStrokes.isNotEmpty() || selectedObjects.isNotEmpty()

fun DrawingCanvasState.clearSelection() {
    // Each set is reassigned only when it holds something.
    if (selectedStrokes.isNotEmpty()) selectedStrokes = emptySet()
    if (selectedObjects.isNotEmpty()) selectedObjects = emptySet()
}

/** Every object's id with its bounding rect in content units. */
fun DrawingCanvasState.objectBoxes(): List<Pair<String, Rect>> {
    val s = currentGrid.gridSpacing
    val out = mutableListOf<Pair<String, Rect>>()
    for (t in canvasTables) {
        // Example: 3 columns of 2 units at spacing 20 span 120 content units.
        out += t.id to Rect(
            t.origin.x, t.origin.y,
            t.origin.x + t.cols * t.cellWidthUnits * s,
            t.origin.y + t.rows * t.cellHeightUnits * s,
        )
    }
    for (c in coordinateSystems) {
        // The axes extend unitsX and unitsY grid cells on each side of the origin.
        out += c.id to Rect(
            c.origin.x - c.unitsX * s, c.origin.y - c.unitsY * s,
            c.origin.x + c.unitsX * s, c.origin.y + c.unitsY * s,
        )
    }
    for (n in numberLines) {
        // The box reaches one grid cell above and below the line.
        out += n.id to Rect(
            n.origin.x, n.origin.y - s,
            n.origin.x + n.lengthCells * s, n.origin.y + s,
        )
    }
    for (f in geometricFigures) {
        val box = if (f.shapeType == GeometryShapeType.VENN_2_SET ||
            f.shapeType == GeometryShapeType.VENN_3_SET
        ) {
            // Venn diagrams: full width either side of the centre, 0.6 of it above and below.
            val r = f.widthUnits * s
            // Example: widthUnits 2 at spacing 20 gives r 40, a box 80 wide and 48 tall.
            Rect(f.center.x - r, f.center.y - r * 0.6f, f.center.x + r, f.center.y + r * 0.6f)
        } else {
            FigureGeometry.bounds(f, s)
        }
        out += f.id to box
    }
    for (t in textBoxes) {
        out += t.id to Rect(t.origin.x, t.origin.y, t.origin.x + t.width, t.origin.y + t.height())
    }
    return out
}

/** The selection's combined bounding rect in content units, or null when empty. */
fun DrawingCanvasState.selectionRect(): Rect? {
    var l = Float.MAX_VALUE; var t = Float.MAX_VALUE
    var r = -Float.MAX_VALUE; var b = -Float.MAX_VALUE
    for (i in selectedStrokes) {
        val s = strokes.getOrNull(i) ?: continue
        // Empty strokes have no extent and would corrupt the bounds.
        if (s.points.isEmpty()) continue
        l = min(l, s.contentLeft); t = min(t, s.contentTop)
        r = max(r, s.contentRight); b = max(b, s.contentBottom)
    }
    if (selectedObjects.isNotEmpty()) {
        for ((id, box) in objectBoxes()) {
            if (id !in selectedObjects) continue
            l = min(l, box.left); t = min(t, box.top)
            r = max(r, box.right); b = max(b, box.bottom)
        }
    }
    // Only the starting sentinels leave l above r, meaning nothing selected was measurable.
    if (l > r) return null
    return Rect(l, t, r, b)
}

/**
 * Selects whole strokes touching [box] and whole objects whose centre lies in
 * [box] (the box select).
 */
fun DrawingCanvasState.selectWithin(box: Rect) {
    selectedStrokes = strokes.indices.filter { i ->
        strokes[i].points.any { box.contains(Offset(it.x, it.y)) }
    }.toSet()

    selectedObjects = objectBoxes()
        .filter { (_, b) -> box.contains(b.center) }
        .map { it.first }
        .toSet()
}

/**
 * Selects what a freehand loop encircles (the lasso): whole strokes by majority
 * of their points, whole objects by their centre.
 */
fun DrawingCanvasState.selectWithinLoop(loop: List<Offset>) {
    // Fewer than three points enclose no area, so the lasso selects nothing.
    if (loop.size < 3) {
        clearSelection()
        return
    }
    selectedStrokes = strokes.indices.filter { i ->
        val pts = strokes[i].points
        if (pts.isEmpty()) false
        else {
            val inside = pts.count { p -> inside(Offset(p.x, p.y), loop) }
            // Ties count as inside: a stroke with 2 of its 4 points inside the loop is selected.
            inside * 2 >= pts.size
        }
    }.toSet()

    selectedObjects = objectBoxes()
        .filter { (_, b) -> inside(b.center, loop) }
        .map { it.first }
        .toSet()
}

/** Ray-casting point-in-polygon, vertices in order. */
private fun inside(p: Offset, polygon: List<Offset>): Boolean {
    var c = false
    // Starting j at the last vertex pairs it with the first, closing the polygon.
    var j = polygon.size - 1
    for (i in polygon.indices) {
        val a = polygon[i]; val b = polygon[j]
        // The first test holds only when the edge crosses p's horizontal line, so a.y never equals
        // b.y in the division below.
        if ((a.y > p.y) != (b.y > p.y) &&
            p.x < (b.x - a.x) * (p.y - a.y) / (b.y - a.y) + a.x
        ) c = !c
        j = i
    }
    return c
}

/** Moves the selection by a content-unit delta: strokes by translating their
 *  points, objects by moving their logical origin. */
fun DrawingCanvasState.moveSelection(dx: Float, dy: Float) {
    // A zero delta returns early, so no stroke copies are made.
    if (dx == 0f && dy == 0f) return
    for (i in selectedStrokes) {
        val s = strokes.getOrNull(i) ?: continue
        strokes[i] = s.copy(points = s.points.map { it.copy(x = it.x + dx, y = it.y + dy) })
    }
    if (selectedObjects.isNotEmpty()) {
        shiftObjects(dx, dy) { it in selectedObjects }
    }
}

private fun DrawingCanvasState.shiftObjects(dx: Float, dy: Float, which: (String) -> Boolean = { true }) {
    val d = Offset(dx, dy)
    canvasTables.filter { which(it.id) }.forEach { it.origin += d }
    coordinateSystems.filter { which(it.id) }.forEach { it.origin += d }
    numberLines.filter { which(it.id) }.forEach { it.origin += d }
    geometricFigures.filter { which(it.id) }.forEach { it.center += d }
    textBoxes.filter { which(it.id) }.forEach { it.origin += d }
}

/**
 * The selection as a clip, rebased so the selection's top-left is the paste
 * anchor, or null when nothing is selected. Objects ride along as a JSON
 * snapshot.
 */
fun DrawingCanvasState.copySelection(nowMs: Long = System.currentTimeMillis()): SheetClip? {
    val box = selectionRect() ?: return null
    val origin = Offset(box.left, box.top)

    // Sorting keeps the pasted strokes in their original drawing order.
    val picked = selectedStrokes.sorted().mapNotNull { strokes.getOrNull(it) }
        .map { s -> s.copy(points = s.points.map { it.copy(x = it.x - origin.x, y = it.y - origin.y) }) }

    val objectsJson = if (selectedObjects.isNotEmpty()) {
        val snapshot = DrawingCanvasState().also {
            it.currentGrid = currentGrid
            it.canvasTables.addAll(canvasTables.filter { t -> t.id in selectedObjects })
            it.coordinateSystems.addAll(coordinateSystems.filter { c -> c.id in selectedObjects })
            it.numberLines.addAll(numberLines.filter { n -> n.id in selectedObjects })
            it.geometricFigures.addAll(geometricFigures.filter { f -> f.id in selectedObjects })
            it.textBoxes.addAll(textBoxes.filter { b -> b.id in selectedObjects })
        }
        // Round-trip through the codec so rebasing the copies leaves the live
        // objects untouched.
        val rebased = DrawingCanvasState().also {
            CanvasDocumentCodec.restore(it, CanvasDocumentCodec.encode(snapshot), false)
        }
        rebased.currentGrid = currentGrid
        // The snapshot is shifted so its objects sit relative to the selection's top-left,
        // matching the rebased strokes.
        rebased.shiftObjects(-origin.x, -origin.y)
        CanvasDocumentCodec.encode(rebased)
    } else ""

    val clip = SheetClip(picked, objectsJson, box.right - box.left, box.bottom - box.top, nowMs)
    // A clip that reports itself empty yields null, the same as no selection.
    return if (clip.isEmpty) null else clip
}

/**
 * Pastes [clip] with its top-left at [at] (content units), clamped inside the
 * page width [maxX]: pasting near the right edge pulls the whole clip left so
 * it stays fully on the page. Everything lands selected; stroke groups and
 * objects get fresh ids so a clip can be pasted repeatedly without collision.
 */
fun DrawingCanvasState.paste(clip: SheetClip, at: Offset, maxX: Float = Float.MAX_VALUE) {
    // Infinite or NaN maxX skips clamping, as does a non-positive one. Example: maxX 800, width
    // 300, at.x 600 gives x 500. A clip wider than the page lands at x 0.
    val x = if (maxX.absoluteValue <= Float.MAX_VALUE && maxX > 0f &&
        at.x + clip.width > maxX
    ) (maxX - clip.width).coerceAtLeast(0f) else at.x.coerceAtLeast(0f)
    val y = at.y.coerceAtLeast(0f)

    val groupMap = HashMap<String, String>()
    val newStrokes = clip.strokes.map { s ->
        s.copy(
            points = s.points.map { it.copy(x = it.x + x, y = it.y + y) },
            groupId = s.groupId?.let { g -> groupMap.getOrPut(g) { UUID.randomUUID().toString() } },
        )
    }
    // Captured before appending, so the new selection is exactly the pasted range.
    val firstStroke = strokes.size
    strokes.addAll(newStrokes)

    var newObjectIds: Set<String> = emptySet()
    if (clip.objectsJson.isNotBlank()) {
        val fresh = DrawingCanvasState()
        // Re-id the pasted objects so duplicates never collide.
        runCatching {
            CanvasDocumentCodec.restore(fresh, withNewIds(clip.objectsJson), false)
        }
        fresh.currentGrid = currentGrid
        fresh.shiftObjects(x, y)
        canvasTables.addAll(fresh.canvasTables)
        coordinateSystems.addAll(fresh.coordinateSystems)
        numberLines.addAll(fresh.numberLines)
        geometricFigures.addAll(fresh.geometricFigures)
        textBoxes.addAll(fresh.textBoxes)
        newObjectIds = (fresh.canvasTables.map { it.id } + fresh.coordinateSystems.map { it.id } +
            fresh.numberLines.map { it.id } + fresh.geometricFigures.map { it.id } +
            fresh.textBoxes.map { it.id }).toSet()
    }

    selectedStrokes = (firstStroke until strokes.size).toSet()
    selectedObjects = newObjectIds
    invalidateViews()
}

/** Re-ids every top-level object (and its curves or intervals) in an encoded
 *  snapshot so it can join the page without colliding with ids already there. */
private fun withNewIds(objectsJson: String): String {
    val root = JSONObject(objectsJson)
    // Only one level of nesting is re-ided: the nested call passes no further key.
    fun renew(array: JSONArray?, nested: String? = null) {
        if (array == null) return
        for (i in 0 until array.length()) {
            val o = array.optJSONObject(i) ?: continue
            o.put("id", UUID.randomUUID().toString())
            if (nested != null) renew(o.optJSONArray(nested))
        }
    }
    renew(root.optJSONArray("geometricFigures"))
    renew(root.optJSONArray("canvasTables"))
    renew(root.optJSONArray("coordinateSystems"), "curves")
    renew(root.optJSONArray("numberLines"), "intervals")
    renew(root.optJSONArray("textBoxes"))
    return root.toString()
}
