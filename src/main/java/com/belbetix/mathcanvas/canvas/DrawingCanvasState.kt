/*
 * Holds the whole mutable state of a handwriting math canvas. This covers ink strokes with their
 * redo stack, five kinds of placed objects (coordinate systems, geometric figures, tables, number
 * lines, text boxes), tool and paper settings, and the zoom/pan view transform. Fields are Compose
 * snapshot state so the UI recomposes, and each mutating method also calls invalidateViews so
 * registered non-Compose listeners repaint. New objects open near the visible center and snap to
 * the spacing of the current grid; moves resnap the same way. Undo and redo cover strokes only.
 * Export copies the content into a fresh state and draws it through a canvas view, so
 * renderingContext must be set first.
 */
package com.belbetix.mathcanvas.canvas

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Base64
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.belbetix.mathcanvas.canvas.shapes.FigureGeometry
import com.belbetix.mathcanvas.theme.mathCyan
import com.belbetix.mathcanvas.theme.penBlack
import com.belbetix.mathcanvas.theme.penBlue
import com.belbetix.mathcanvas.theme.penWhite
import java.io.ByteArrayOutputStream
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.min
import org.json.JSONArray
import org.json.JSONObject

/**
 * The public lists are mutable state lists. Editing them directly updates Compose but skips
 * invalidateViews, so listener-driven views only repaint once one of these methods runs, or once
 * invalidateViews is called.
 */
class DrawingCanvasState {
    /**
     * Only exportToBitmap reads this. While it is null, an export throws IllegalStateException
     * before anything is allocated.
     */
    internal var renderingContext: Context? = null
    /**
     * Order is drawing order, and undo pops from the end. selectedStrokes stores positions in this
     * list, so any removal shifts the meaning of later indices.
     */
    val strokes = mutableStateListOf<DrawnStroke>()
    /**
     * Used as a stack: the last element is the next one redo restores. Adding a stroke clears it,
     * and so does any region, eraser or lasso erase that removes something, as well as setStrokes
     * and clear.
     */
    val redoStrokes = mutableStateListOf<DrawnStroke>()
    val coordinateSystems = mutableStateListOf<CoordinateSystemModel>()
    /**
     * The object being edited, if any. Each remove method nulls the matching editing field when
     * the ids match, and clear nulls all five.
     */
    var editingCoordinateSystem by mutableStateOf<CoordinateSystemModel?>(null)
    val geometricFigures = mutableStateListOf<GeometricFigureModel>()
    var editingGeometricFigure by mutableStateOf<GeometricFigureModel?>(null)
    val canvasTables = mutableStateListOf<CanvasTableModel>()
    var editingCanvasTable by mutableStateOf<CanvasTableModel?>(null)
    val numberLines = mutableStateListOf<NumberLineModel>()
    var editingNumberLine by mutableStateOf<NumberLineModel?>(null)
    val textBoxes = mutableStateListOf<TextBoxModel>()
    var editingTextBox by mutableStateOf<TextBoxModel?>(null)

    /**
     * The rectangle currently shown on screen, in content coordinates. Lets new
     * objects spawn where the user is actually looking. Null when unknown.
     */
    var visibleArea: Rect? = null
    /**
     * The initializer does not run the setter. Only later assignments remap the standard pen color
     * and repaint.
     */
    var appearance = CanvasAppearance.light
        set(value) {
            field = value
            remapStandardColor(value.dark)
            invalidateViews()
        }
    var currentTool by mutableStateOf(ToolType.PEN)
    /**
     * Chosen once from the initial appearance. Later appearance changes only swap penBlack and
     * penWhite, through remapStandardColor.
     */
    var currentColor by mutableStateOf(if (appearance.dark) penWhite else penBlack)
    /**
     * Shared by the pen and the compass. A light compass caps it at 3, so 4.5 draws as 3.
     */
    var currentStrokeWidth by mutableFloatStateOf(4.5f)
    var highlighterColor by mutableStateOf(Color(0xFFFFC400))
    var highlighterWidth by mutableFloatStateOf(24f)
    var highlighterOpacity by mutableFloatStateOf(0.35f)
    var straightHighlighter by mutableStateOf(false)
    var penType by mutableStateOf(PenType.BALLPOINT)
    // Tamaño del borrador en mm de papel.
    var eraserSizeMm by mutableFloatStateOf(2f)

    /** Colores extra del usuario para Lápiz y para Resaltador. */
    var customPenColors by mutableStateOf<List<Color>>(emptyList())
    var customHighlighterColors by mutableStateOf<List<Color>>(emptyList())

    /** Herramienta CALCULAR: bandera armada. */
    var calculateArmed by mutableStateOf(false)

    /** Centro del compás; null mientras no se ha colocado. */
    var compassCenter by mutableStateOf<Offset?>(null)

    /** Radio del compás en milímetros de papel. */
    var compassRadiusMm by mutableIntStateOf(30)

    /** Con true, el compás dibuja un trazo fino y translúcido. */
    var compassLight by mutableStateOf(true)

    /**
     * Hay algún gesto en curso. Asignar true añade el owner compartido
     * [HOST_GESTURE]; asignar false libera todos los owners.
     */
    var gestureInProgress: Boolean
        get() = gestureOwners.isNotEmpty()
        set(value) {
            // Setting false empties the whole owner set, including owners added through
            // beginGesture. A later endGesture for those owners then finds nothing and does
            // nothing.
            gestureOwners = if (value) gestureOwners + HOST_GESTURE else emptySet()
        }

    /** Owners de los gestos en curso. */
    private var gestureOwners by mutableStateOf(setOf<Any>())

    /** Anuncia un gesto en curso para [owner]. */
    fun beginGesture(owner: Any) {
        // A new set is assigned rather than mutated in place, so the state write is observed.
        // Because it is a set, beginning twice with the same owner is undone by a single
        // endGesture.
        if (owner !in gestureOwners) gestureOwners = gestureOwners + owner
    }

    /** Par de `beginGesture`. Silencioso si no lo había anunciado. */
    fun endGesture(owner: Any) {
        // Removing an absent owner writes nothing, so no recomposition is triggered.
        if (owner in gestureOwners) gestureOwners = gestureOwners - owner
    }

    /**
     * selectedStrokes holds indices into strokes. selectedObjects holds ids that deleteSelected
     * looks up across all five object lists.
     */
    var selectedStrokes by mutableStateOf<Set<Int>>(emptySet())
    var selectedObjects by mutableStateOf<Set<String>>(emptySet())
    var selectMode by mutableStateOf(SelectMode.RECTANGLE)

    /**
     * El color de pluma estándar (negro/blanco) sigue la apariencia para que se
     * lea contra el fondo. Cualquier otro color no se toca.
     */
    private fun remapStandardColor(dark: Boolean) {
        // Example: switching to dark while the pen is penBlack gives penWhite. A custom blue stays
        // blue in both directions.
        if (dark && currentColor == penBlack) {
            currentColor = penWhite
        } else if (!dark && currentColor == penWhite) {
            currentColor = penBlack
        }
    }

    /**
     * Copies the current appearance with only the dark flag changed. The assignment goes through
     * the setter, so the pen color remap and the repaint both happen.
     */
    fun adaptStandardColorToTheme(isDark: Boolean) {
        appearance = appearance.copy(dark = isDark)
    }

    /**
     * Replaces the whole appearance through the same setter, so the remap and repaint follow here
     * too.
     */
    fun adaptStandardColorToAppearance(appearance: CanvasAppearance) {
        this.appearance = appearance
    }

    /**
     * A copy-on-write list lets a listener add or remove itself while invalidateViews is
     * iterating, because each iteration walks a snapshot taken when it started.
     */
    private val invalidateListeners = CopyOnWriteArrayList<() -> Unit>()

    /**
     * The same listener object is registered at most once, so it runs once per invalidation.
     */
    fun addInvalidateListener(listener: () -> Unit) {
        invalidateListeners.addIfAbsent(listener)
    }

    fun removeInvalidateListener(listener: () -> Unit) {
        invalidateListeners.remove(listener)
    }

    /**
     * Runs every listener synchronously on the calling thread, in registration order.
     */
    fun invalidateViews() {
        invalidateListeners.forEach { it() }
    }

    /**
     * The private Compose state drives recomposition, and the public setter adds the listener
     * repaint. The same pattern repeats for each paper setting below.
     */
    private var _currentGrid by mutableStateOf(GridType.GRAPH_LARGE)
    var currentGrid: GridType
        get() = _currentGrid
        set(value) { _currentGrid = value; invalidateViews() }

    // Every paper setting repaints the views when it changes.
    private var _paperColor by mutableStateOf(CanvasPaperColor.AUTO)
    var paperColor: CanvasPaperColor
        get() = _paperColor
        set(value) { _paperColor = value; invalidateViews() }

    private var _paperSet by mutableStateOf(CanvasPaperSet.STUDIO)
    var paperSet: CanvasPaperSet
        get() = _paperSet
        set(value) { _paperSet = value; invalidateViews() }

    private var _paperSize by mutableStateOf<PaperSize?>(null)
    var paperSize: PaperSize?
        get() = _paperSize
        set(value) { _paperSize = value; invalidateViews() }

    private var _gridTone by mutableStateOf(GridTone.NORMAL)
    var gridTone: GridTone
        get() = _gridTone
        set(value) { _gridTone = value; invalidateViews() }

    private var _showLeftMarginLine by mutableStateOf(false)
    var showLeftMarginLine: Boolean
        get() = _showLeftMarginLine
        set(value) { _showLeftMarginLine = value; invalidateViews() }
    private var _showCenterSplitLine by mutableStateOf(false)
    var showCenterSplitLine: Boolean
        get() = _showCenterSplitLine
        set(value) { _showCenterSplitLine = value; invalidateViews() }
    private var _showSummaryBottomLine by mutableStateOf(false)
    var showSummaryBottomLine: Boolean
        get() = _showSummaryBottomLine
        set(value) { _showSummaryBottomLine = value; invalidateViews() }

    // Bloqueo del desplazamiento; por defecto false.
    var scrollLocked by mutableStateOf(false)

    /**
     * With AUTO the paper set decides: for example, AUTO with isAppDark true returns
     * paperSet.darkColor. An explicit color is returned as is, whatever the theme.
     */
    fun getEffectivePaperColorEnum(isAppDark: Boolean): CanvasPaperColor {
        return if (paperColor == CanvasPaperColor.AUTO) {
            if (isAppDark) paperSet.darkColor else paperSet.lightColor
        } else {
            paperColor
        }
    }

    /**
     * Whether the *effective* paper (Auto already resolved to the theme default,
     * see getEffectivePaperColorEnum) is dark.
     */
    fun isEffectivePaperDark(isAppDark: Boolean): Boolean = getEffectivePaperColorEnum(isAppDark).isDarkPaper

    /**
     * Resolves the same enum as above and returns its hexColor converted with toInt().
     */
    fun getEffectivePaperColor(isAppDark: Boolean): Int {
        return getEffectivePaperColorEnum(isAppDark).hexColor.toInt()
    }

    private var _viewZoom by mutableFloatStateOf(1f)
    /**
     * Clamped into MIN_VIEW_ZOOM..MAX_VIEW_ZOOM: 5 becomes 4 and 0.5 becomes 1. The lower bound
     * keeps the divisions by viewZoom in the visible-center fallbacks away from zero.
     */
    var viewZoom: Float
        get() = _viewZoom
        set(value) { _viewZoom = value.coerceIn(MIN_VIEW_ZOOM, MAX_VIEW_ZOOM); invalidateViews() }
    /**
     * The fallback in visibleCenterX and visibleCenterY treats -panOffset as the content
     * coordinate of the viewport's top-left corner.
     */
    private var _panOffset by mutableStateOf(Offset.Zero)
    var panOffset: Offset
        get() = _panOffset
        set(value) { _panOffset = value; invalidateViews() }
    /**
     * These stay 0 until the view reports its size. The creation methods check for a positive
     * value before using them as the default viewport.
     */
    var canvasWidth by mutableFloatStateOf(0f)
    var canvasHeight by mutableFloatStateOf(0f)
    /**
     * When positive, exportBounds uses this instead of canvasWidth as the minimum export width.
     */
    internal var printWidth = 0f

    /**
     * Center of the *visible* screen in content coordinates. Falls back to an
     * estimate from pan and zoom when the visible area is unknown.
     */
    private fun visibleCenterX(viewportWidth: Float): Float {
        // A rectangle with zero or negative width counts as unknown. Fallback example: pan.x =
        // -100, viewport 1000, zoom 2 gives 100 + 1000/4 = 350.
        val a = visibleArea
        return if (a != null && a.right - a.left > 0f) a.center.x
        else -panOffset.x + viewportWidth / (2f * viewZoom)
    }

    private fun visibleCenterY(viewportHeight: Float): Float {
        // Same rule on the vertical axis: a rectangle with no positive height falls back to the
        // pan and zoom estimate.
        val a = visibleArea
        return if (a != null && a.bottom - a.top > 0f) a.center.y
        else -panOffset.y + viewportHeight / (2f * viewZoom)
    }

    /** The color a *draw* tool paints with right now. */
    val inkColor: Color get() = if (currentTool == ToolType.HIGHLIGHTER) highlighterColor else currentColor

    /** The stroke width a draw tool paints with. See [inkColor]. */
    val inkWidth: Float get() = if (currentTool == ToolType.HIGHLIGHTER) highlighterWidth else currentStrokeWidth

    /**
     * Always tagged PEN, so addStroke stores it instead of treating it as an eraser. It always
     * uses currentColor, even while the highlighter is active. Light mode gives width min(width,
     * 3) and alpha 0.45; otherwise the stroke is full width and opaque.
     */
    fun compassStroke(points: List<StrokePoint>): DrawnStroke = DrawnStroke(
        points,
        currentColor,
        if (compassLight) min(currentStrokeWidth, 3f) else currentStrokeWidth,
        ToolType.PEN,
        if (compassLight) 0.45f else 1f,
    )

    /**
     * Returns false, adding nothing, while no center has been placed. Otherwise the circle goes
     * through addStroke, which also clears the redo stack.
     */
    fun drawCompassCircle(): Boolean {
        val center = compassCenter ?: return false
        addStroke(compassStroke(Compass.circle(center, Compass.radiusUnits(compassRadiusMm))))
        return true
    }

    /**
     * A stroke with an empty point list still counts as content here, although exportBounds
     * ignores it.
     */
    val hasContent get() = strokes.isNotEmpty() || coordinateSystems.isNotEmpty() || geometricFigures.isNotEmpty() || canvasTables.isNotEmpty() || numberLines.isNotEmpty() || textBoxes.isNotEmpty()

    /**
     * Eraser strokes are never stored. Their points and width drive eraseStrokesIntersecting, with
     * the width used as the radius. The redo stack is cleared only when that call removes
     * something, but the repaint runs in both branches.
     */
    fun addStroke(stroke: DrawnStroke) {
        if (stroke.toolType == ToolType.ERASER) {
            eraseStrokesIntersecting(stroke.points, stroke.strokeWidth)
        } else {
            strokes.add(stroke)
            redoStrokes.clear()
        }
        invalidateViews()
    }

    /**
     * A stroke is removed whole as soon as any one of its points falls inside the padded box.
     * Example: box x 100..200 with padding 20 accepts a point at x = 215.
     */
    fun eraseStrokesInRegion(minX: Float, minY: Float, maxX: Float, maxY: Float, padding: Float = 20f) {
        val expMinX = minX - padding
        val expMinY = minY - padding
        val expMaxX = maxX + padding
        val expMaxY = maxY + padding

        // filter builds a separate list, so removeAll below never edits strokes while it is being
        // iterated.
        val removedStrokes = strokes.filter { stroke ->
            stroke.points.any { p -> p.x >= expMinX && p.x <= expMaxX && p.y >= expMinY && p.y <= expMaxY }
        }
        if (removedStrokes.isNotEmpty()) {
            strokes.removeAll(removedStrokes)
            redoStrokes.clear()
            invalidateViews()
        }
    }

    /**
     * Returns true when at least one stroke was removed. Only sampled points are compared, not the
     * segments between them. A hit needs a distance strictly below eraserRadius + strokeWidth/2:
     * with radius 10 and width 4, a point 11.9 away is erased and one exactly 12 away is not.
     */
    fun eraseStrokesIntersecting(eraserPoints: List<StrokePoint>, eraserRadius: Float): Boolean {
        if (eraserPoints.isEmpty()) return false
        // Bounding box de la huella del borrador (calculado una vez): lo usamos
        // para descartar de golpe cualquier trazo que ni siquiera lo rodea.
        var ebMinX = Float.MAX_VALUE; var ebMinY = Float.MAX_VALUE
        // The maxima start at -Float.MAX_VALUE because Float.MIN_VALUE is the smallest positive
        // float, not the most negative one.
        var ebMaxX = -Float.MAX_VALUE; var ebMaxY = -Float.MAX_VALUE
        for (ep in eraserPoints) {
            if (ep.x < ebMinX) ebMinX = ep.x
            if (ep.x > ebMaxX) ebMaxX = ep.x
            if (ep.y < ebMinY) ebMinY = ep.y
            if (ep.y > ebMaxY) ebMaxY = ep.y
        }
        // Only strokes whose content box comes within reach of the eraser box get the
        // point-by-point test, which costs stroke points times eraser points.
        val removedStrokes = strokes.filter { stroke ->
            val reach = eraserRadius + stroke.strokeWidth / 2f
            // Rápido: el borrador no se acerca al cuadro del trazo → no puede cruzarlo.
            if (stroke.contentRight < ebMinX - reach || stroke.contentLeft > ebMaxX + reach
                || stroke.contentBottom < ebMinY - reach || stroke.contentTop > ebMaxY + reach) return@filter false
            // Fino: algún punto del trazo queda dentro del alcance del borrador.
            stroke.points.any { p ->
                eraserPoints.any { ep -> distance(p.x, p.y, ep.x, ep.y) < eraserRadius + stroke.strokeWidth / 2f }
            }
        }
        if (removedStrokes.isNotEmpty()) {
            strokes.removeAll(removedStrokes)
            redoStrokes.clear()
            invalidateViews()
            return true
        }
        return false
    }

    /**
     * Returns how many strokes were removed. When the count is 0, nothing changes and there is no
     * repaint.
     */
    fun eraseStrokesInsideLasso(lassoPoints: List<StrokePoint>): Int {
        val toRemove = strokesInsideLasso(lassoPoints)
        if (toRemove.isNotEmpty()) {
            strokes.removeAll(toRemove)
            redoStrokes.clear()
            invalidateViews()
        }
        return toRemove.size
    }

    /**
     * Read-only: it only picks strokes, and eraseStrokesInsideLasso does the removal. It needs at
     * least 4 raw lasso points and at least 3 after thinning; otherwise it returns an empty list.
     */
    fun strokesInsideLasso(lassoPoints: List<StrokePoint>): List<DrawnStroke> {
        if (lassoPoints.size < 4) return emptyList()

        // Sparse sub-sample lasso points to save cycles while keeping polygon precision
        val sampledLasso = mutableListOf<StrokePoint>()
        var lastLassoPt = lassoPoints.first()
        sampledLasso.add(lastLassoPt)
        for (i in 1 until lassoPoints.size) {
            val pt = lassoPoints[i]
            val dx = pt.x - lastLassoPt.x
            val dy = pt.y - lastLassoPt.y
            // Compares squared distances, so 9 means 3 units. From a kept point at (0,0), a point
            // at (2,2) (squared distance 8) is dropped and one at (3,0) (squared distance 9) is
            // kept.
            if (dx * dx + dy * dy >= 9f) { // sample at 3-unit intervals
                sampledLasso.add(pt)
                lastLassoPt = pt
            }
        }
        // Fewer than three vertices cannot enclose an area.
        if (sampledLasso.size < 3) return emptyList()

        // Calculate lasso overall bounds
        var lMinX = Float.MAX_VALUE; var lMaxX = -Float.MAX_VALUE
        var lMinY = Float.MAX_VALUE; var lMaxY = -Float.MAX_VALUE
        for (p in sampledLasso) {
            if (p.x < lMinX) lMinX = p.x
            if (p.x > lMaxX) lMaxX = p.x
            if (p.y < lMinY) lMinY = p.y
            if (p.y > lMaxY) lMaxY = p.y
        }

        // A stroke with 1–3 points must be fully inside. With 4–8 points it needs at least 80%
        // inside. With 9 or more it needs at least 70%, plus either its box center inside the
        // lasso or 85% or more. Example: 10 points with 8 inside (0.8) needs the center inside,
        // while 9 inside (0.9) passes.
        return strokes.filter { stroke ->
            val totalPoints = stroke.points.size
            if (totalPoints == 0) return@filter false

            // Preliminary bounding-box rejection
            var sMinX = Float.MAX_VALUE; var sMaxX = -Float.MAX_VALUE
            var sMinY = Float.MAX_VALUE; var sMaxY = -Float.MAX_VALUE
            for (p in stroke.points) {
                if (p.x < sMinX) sMinX = p.x
                if (p.x > sMaxX) sMaxX = p.x
                if (p.y < sMinY) sMinY = p.y
                if (p.y > sMaxY) sMaxY = p.y
            }
            // If the boxes do not overlap, no point can lie inside the lasso, so the polygon tests
            // are skipped.
            if (sMaxX < lMinX || sMinX > lMaxX || sMaxY < lMinY || sMinY > lMaxY) return@filter false

            var pointsInside = 0
            for (p in stroke.points) {
                if (isPointInsidePolygon(p, sampledLasso)) pointsInside++
            }

            val ratio = pointsInside.toFloat() / totalPoints.toFloat()
            when {
                totalPoints <= 3 -> pointsInside == totalPoints
                totalPoints in 4..8 -> ratio >= 0.80f
                else -> {
                    val centerPt = StrokePoint((sMinX + sMaxX) / 2f, (sMinY + sMaxY) / 2f)
                    ratio >= 0.70f && (isPointInsidePolygon(centerPt, sampledLasso) || ratio >= 0.85f)
                }
            }
        }
    }

    /**
     * The choice of strokes is delegated to selectScribbleErasureTargets, which returns indices
     * into strokes. Returns false and leaves everything unchanged when it picks none.
     */
    fun eraseStrokesByScribble(
        scribblePoints: List<StrokePoint>,
        minX: Float, minY: Float, maxX: Float, maxY: Float,
        padding: Float = 15f,
        unitsPerDp: Float = 1f,
        sensitivity: ScribbleSensitivity = ScribbleSensitivity.MEDIUM
    ): Boolean {
        val targetIndices = selectScribbleErasureTargets(strokes, scribblePoints, unitsPerDp, sensitivity)
        if (targetIndices.isEmpty()) return false
        // Remove from the highest index down so the remaining indices stay valid
        for (idx in targetIndices.sortedDescending()) {
            strokes.removeAt(idx)
        }
        invalidateViews()
        return true
    }

    /**
     * Even-odd ray casting: each polygon edge that crosses a horizontal ray running right from the
     * point flips inside. j trails i, so the closing edge from the last vertex back to the first
     * is included. The first condition makes pi.y and pj.y differ, so the division never divides
     * by zero. Points exactly on an edge may land on either side.
     */
    private fun isPointInsidePolygon(point: StrokePoint, polygon: List<StrokePoint>): Boolean {
        var inside = false
        var j = polygon.size - 1
        for (i in polygon.indices) {
            val pi = polygon[i]
            val pj = polygon[j]
            if ((pi.y > point.y) != (pj.y > point.y) &&
                (point.x < (pj.x - pi.x) * (point.y - pi.y) / (pj.y - pi.y) + pi.x)
            ) {
                inside = !inside
            }
            j = i
        }
        return inside
    }

    /**
     * Plain Euclidean distance, with the square root taken in double precision.
     */
    private fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
        val dx = x1 - x2
        val dy = y1 - y2
        return kotlin.math.sqrt((dx * dx + dy * dy).toDouble()).toFloat()
    }

    /**
     * Strokes go by index, highest first, so earlier removals do not shift the later targets;
     * indices no longer in range are skipped. Objects go by id from all five lists. Both selection
     * sets are emptied afterwards.
     */
    fun deleteSelected() {
        // Trazos seleccionados, por índice.
        for (idx in selectedStrokes.sortedDescending()) {
            if (idx in strokes.indices) strokes.removeAt(idx)
        }
        // Objetos seleccionados, por id.
        val ids = selectedObjects
        if (ids.isNotEmpty()) {
            canvasTables.removeAll { it.id in ids }
            coordinateSystems.removeAll { it.id in ids }
            numberLines.removeAll { it.id in ids }
            geometricFigures.removeAll { it.id in ids }
            textBoxes.removeAll { it.id in ids }
        }
        selectedStrokes = emptySet()
        selectedObjects = emptySet()
        invalidateViews()
    }

    /**
     * Example: a selection whose bounds start at (100, 50), with the default offset 24, is pasted
     * at (124, 74). It returns early when either the bounds or the copy is null.
     */
    fun duplicateSelected(offset: Float = 24f) {
        // Copia la selección y la pega desplazada en diagonal desde la esquina
        // superior izquierda de su rectángulo. Sin selección no hace nada.
        val bounds = selectionRect() ?: return
        val clip = copySelection() ?: return
        paste(clip, Offset(bounds.left + offset, bounds.top + offset))
    }

    /**
     * Only the pan is reset; the zoom level stays as it is.
     */
    fun scrollToTop() {
        panOffset = Offset(0f, 0f)
        invalidateViews()
    }

    /**
     * Only strokes are undone; placed objects are not affected. A grouped stroke takes its
     * contiguous same-group neighbours with it. Example: strokes [A, B(g), C(g)] leaves [A] and
     * redo [C, B].
     */
    fun undo() {
        if (strokes.isNotEmpty()) {
            val removed = strokes.removeAt(strokes.lastIndex)
            redoStrokes.add(removed)
            // If it belongs to a group, undo the whole group as one gesture
            val groupId = removed.groupId
            if (groupId != null) {
                while (strokes.isNotEmpty() && strokes.last().groupId == groupId) {
                    val next = strokes.removeAt(strokes.lastIndex)
                    redoStrokes.add(next)
                }
            }
            invalidateViews()
        }
    }

    /**
     * Mirrors undo. With redo [C, B], it restores B and then C, so the strokes read [A, B, C]
     * again. Only a contiguous run of the same groupId moves together.
     */
    fun redo() {
        if (redoStrokes.isNotEmpty()) {
            val restored = redoStrokes.removeAt(redoStrokes.lastIndex)
            strokes.add(restored)
            val groupId = restored.groupId
            if (groupId != null) {
                while (redoStrokes.isNotEmpty() && redoStrokes.last().groupId == groupId) {
                    val next = redoStrokes.removeAt(redoStrokes.lastIndex)
                    strokes.add(next)
                }
            }
            invalidateViews()
        }
    }

    /**
     * Empties all content and the redo stack, nulls every editing field and resets the pen to the
     * standard color. Tools, grid, paper, zoom and pan are kept.
     */
    fun clear() {
        strokes.clear()
        redoStrokes.clear()
        coordinateSystems.clear()
        editingCoordinateSystem = null
        geometricFigures.clear()
        editingGeometricFigure = null
        canvasTables.clear()
        editingCanvasTable = null
        numberLines.clear()
        editingNumberLine = null
        textBoxes.clear()
        editingTextBox = null
        // "Limpiar todo" también restaura el color de pluma estándar.
        currentColor = if (appearance.dark) penWhite else penBlack
        invalidateViews()
    }

    /**
     * Without raw coordinates, the figure is centered on the visible area. A BLANK grid is
     * switched to GRAPH_LARGE, through the setter, before the snapping spacing is read.
     */
    fun createGeometricFigure(
        shapeType: GeometryShapeType = GeometryShapeType.RECTANGLE,
        rawCanvasX: Float? = null,
        rawCanvasY: Float? = null,
        viewportWidth: Float = if (canvasWidth > 0) canvasWidth else 2136f,
        viewportHeight: Float = if (canvasHeight > 0) canvasHeight else 2120f
    ): GeometricFigureModel {
        if (currentGrid == GridType.BLANK) currentGrid = GridType.GRAPH_LARGE
        val gridSize = getGridSpacing(currentGrid)

        var xOffset = 0f
        var yOffset = 0f
        val count = geometricFigures.size
        // The cascade only applies with no explicit position and at least one existing figure.
        // Example: 2 figures with spacing 20 shift the new one by 120 on both axes; the 5th
        // returns to 0, since 5 % 5 == 0.
        if (rawCanvasX == null && rawCanvasY == null && count > 0) {
            val stepOffset = (count % 5) * 3f * gridSize
            xOffset = stepOffset
            yOffset = stepOffset
        }

        // Plant the new figure at the center of what the user is looking at —
        // that's the viewport rect in content coords. Falls back to the
        // estimate when no explicit position is given and the viewport hasn't
        // reported its visible area yet.
        val targetX = rawCanvasX ?: visibleCenterX(viewportWidth)
        val finalX = targetX + xOffset

        val targetY = rawCanvasY ?: visibleCenterY(viewportHeight)
        val finalY = targetY + yOffset

        // Snap to the grid
        val snappedX = gridSize * kotlin.math.round(finalX / gridSize)
        val snappedY = gridSize * kotlin.math.round(finalY / gridSize)

        // A square gets 5×5 units; every other shape gets 6×4. The radius always starts at 3
        // units.
        val newFigure = GeometricFigureModel(
            center = Offset(snappedX, snappedY),
            shapeType = shapeType,
            widthUnits = if (shapeType == GeometryShapeType.SQUARE) 5 else 6,
            heightUnits = if (shapeType == GeometryShapeType.SQUARE) 5 else 4,
            radiusUnits = 3,
            color = currentColor
        )
        geometricFigures.add(newFigure)
        invalidateViews()
        return newFigure
    }

    /**
     * Returns true and repaints only when the snapped center differs. An unknown id, or a target
     * in the same cell, returns false without a repaint.
     */
    fun moveGeometricFigureStrictGrid(id: String, rawCanvasX: Float, rawCanvasY: Float): Boolean {
        val fig = geometricFigures.find { it.id == id } ?: return false
        val gridSize = getGridSpacing(currentGrid)
        val snappedX = gridSize * kotlin.math.round(rawCanvasX / gridSize)
        val snappedY = gridSize * kotlin.math.round(rawCanvasY / gridSize)

        if (fig.center.x != snappedX || fig.center.y != snappedY) {
            fig.center = Offset(snappedX, snappedY)
            invalidateViews()
            return true
        }
        return false
    }

    /**
     * Width and height are clamped to 1..25 and the radius to 1..15, so 30 becomes 25. Leaving
     * newRadiusUnits out sets the radius to 3, not the current value.
     */
    fun resizeGeometricFigure(id: String, newWidthUnits: Int, newHeightUnits: Int, newRadiusUnits: Int = 3): Boolean {
        val fig = geometricFigures.find { it.id == id } ?: return false
        val nextWidth = newWidthUnits.coerceIn(1, 25)
        val nextHeight = newHeightUnits.coerceIn(1, 25)
        val nextRadius = newRadiusUnits.coerceIn(1, 15)

        if (fig.widthUnits != nextWidth || fig.heightUnits != nextHeight || fig.radiusUnits != nextRadius) {
            fig.widthUnits = nextWidth
            fig.heightUnits = nextHeight
            fig.radiusUnits = nextRadius
            invalidateViews()
            return true
        }
        return false
    }

    /**
     * Repaints even when no figure had this id.
     */
    fun removeGeometricFigure(id: String) {
        geometricFigures.removeAll { it.id == id }
        if (editingGeometricFigure?.id == id) editingGeometricFigure = null
        invalidateViews()
    }

    /**
     * The table origin is its top-left corner. Without raw coordinates, it opens three grid cells
     * up and left of the visible center, with the same cascade and snapping as figures.
     */
    fun createCanvasTable(
        styleType: TableStyleType = TableStyleType.STANDARD_GRID,
        rawCanvasX: Float? = null,
        rawCanvasY: Float? = null,
        viewportWidth: Float = if (canvasWidth > 0) canvasWidth else 2136f,
        viewportHeight: Float = if (canvasHeight > 0) canvasHeight else 2120f
    ): CanvasTableModel {
        if (currentGrid == GridType.BLANK) currentGrid = GridType.GRAPH_LARGE
        val gridSize = getGridSpacing(currentGrid)

        var xOffset = 0f
        var yOffset = 0f
        val count = canvasTables.size
        if (rawCanvasX == null && rawCanvasY == null && count > 0) {
            val stepOffset = (count % 5) * 3f * gridSize
            xOffset = stepOffset
            yOffset = stepOffset
        }

        // Open the table near the center of the visible viewport, with its
        // origin three grid cells up and left of that center.
        val defaultCols = if (styleType == TableStyleType.FUNCTION_TABLE_XY) 2 else 3
        val defaultCellW = if (styleType == TableStyleType.FUNCTION_TABLE_XY) 3 else 3
        val defaultCellH = 2
        val defaultRows = if (styleType == TableStyleType.FUNCTION_TABLE_XY) 5 else 4

        val targetX = rawCanvasX ?: (visibleCenterX(viewportWidth) - 3f * gridSize)
        val finalX = targetX + xOffset

        val targetY = rawCanvasY ?: (visibleCenterY(viewportHeight) - 3f * gridSize)
        val finalY = targetY + yOffset

        val snappedX = gridSize * kotlin.math.round(finalX / gridSize)
        val snappedY = gridSize * kotlin.math.round(finalY / gridSize)

        val newTable = CanvasTableModel(
            origin = Offset(snappedX, snappedY),
            rows = defaultRows,
            cols = defaultCols,
            cellWidthUnits = defaultCellW,
            cellHeightUnits = defaultCellH,
            color = currentColor,
            styleType = styleType
        )
        canvasTables.add(newTable)
        invalidateViews()
        return newTable
    }

    /**
     * Same snapping and change-only repaint as the other strict-grid moves, applied to the table's
     * top-left origin.
     */
    fun moveCanvasTableStrictGrid(id: String, rawCanvasX: Float, rawCanvasY: Float): Boolean {
        val table = canvasTables.find { it.id == id } ?: return false
        val gridSize = getGridSpacing(currentGrid)
        val snappedX = gridSize * kotlin.math.round(rawCanvasX / gridSize)
        val snappedY = gridSize * kotlin.math.round(rawCanvasY / gridSize)

        if (table.origin.x != snappedX || table.origin.y != snappedY) {
            table.origin = Offset(snappedX, snappedY)
            invalidateViews()
            return true
        }
        return false
    }

    /**
     * Rows (1..20) and columns (1..15) are always clamped and applied. A cell width or height is
     * applied only when positive: width is clamped to 1..10 and height to 1..6, so 12 becomes 10,
     * and the default -1 keeps the current value.
     */
    fun resizeCanvasTable(id: String, newRows: Int, newCols: Int, newCellWidth: Int = -1, newCellHeight: Int = -1): Boolean {
        val table = canvasTables.find { it.id == id } ?: return false
        val nextRows = newRows.coerceIn(1, 20)
        val nextCols = newCols.coerceIn(1, 15)
        var modified = false

        if (table.rows != nextRows || table.cols != nextCols) {
            table.rows = nextRows
            table.cols = nextCols
            modified = true
        }

        if (newCellWidth > 0 && table.cellWidthUnits != newCellWidth.coerceIn(1, 10)) {
            table.cellWidthUnits = newCellWidth.coerceIn(1, 10)
            modified = true
        }

        if (newCellHeight > 0 && table.cellHeightUnits != newCellHeight.coerceIn(1, 6)) {
            table.cellHeightUnits = newCellHeight.coerceIn(1, 6)
            modified = true
        }

        if (modified) invalidateViews()
        return modified
    }

    /**
     * Repaints even when no table had this id.
     */
    fun removeCanvasTable(id: String) {
        canvasTables.removeAll { it.id == id }
        if (editingCanvasTable?.id == id) editingCanvasTable = null
        invalidateViews()
    }

    /**
     * The cascade here steps 4 cells and cycles every 4 systems. Explicit coordinates are snapped
     * like the center estimate.
     */
    fun createCoordinateSystem(
        rawCanvasX: Float? = null,
        rawCanvasY: Float? = null,
        viewportWidth: Float = if (canvasWidth > 0) canvasWidth else 2136f,
        viewportHeight: Float = if (canvasHeight > 0) canvasHeight else 2120f
    ): CoordinateSystemModel {
        if (currentGrid == GridType.BLANK) currentGrid = GridType.GRAPH_LARGE
        val gridSize = getGridSpacing(currentGrid)

        var xOffset = 0f
        var yOffset = 0f
        val count = coordinateSystems.size
        if (rawCanvasX == null && rawCanvasY == null && count > 0) {
            val stepOffset = (count % 4) * 4f * gridSize
            xOffset = stepOffset
            yOffset = stepOffset
        }

        // Center the graph on the visible viewport.
        val targetX = rawCanvasX ?: visibleCenterX(viewportWidth)
        val finalX = targetX + xOffset

        val targetY = rawCanvasY ?: visibleCenterY(viewportHeight)
        val finalY = targetY + yOffset

        val snappedX = gridSize * kotlin.math.round(finalX / gridSize)
        val snappedY = gridSize * kotlin.math.round(finalY / gridSize)

        // Size the axes from a fixed fraction of the viewport, in grid units.
        val unitsX = (viewportWidth * 0.38f / gridSize).toInt().coerceIn(5, 14)
        val unitsY = (viewportHeight * 0.34f / gridSize).toInt().coerceIn(5, 14)
        val newSystem = CoordinateSystemModel(
            origin = Offset(snappedX, snappedY),
            unitsX = unitsX,
            unitsY = unitsY,
            scaleStepUnits = 1f,
            color = currentColor
        )
        coordinateSystems.add(newSystem)
        invalidateViews()
        return newSystem
    }

    /**
     * Returns false when the id is unknown or the snapped origin equals the current one.
     */
    fun moveCoordinateSystemStrictGrid(id: String, rawCanvasX: Float, rawCanvasY: Float): Boolean {
        val sys = coordinateSystems.find { it.id == id } ?: return false
        val gridSize = getGridSpacing(currentGrid)
        val snappedX = gridSize * kotlin.math.round(rawCanvasX / gridSize)
        val snappedY = gridSize * kotlin.math.round(rawCanvasY / gridSize)
        if (sys.origin.x != snappedX || sys.origin.y != snappedY) {
            sys.origin = Offset(snappedX, snappedY)
            invalidateViews()
            return true
        }
        return false
    }

    /**
     * Repaints even when nothing matched.
     */
    fun removeCoordinateSystem(id: String) {
        coordinateSystems.removeAll { it.id == id }
        if (editingCoordinateSystem?.id == id) editingCoordinateSystem = null
        invalidateViews()
    }

    /**
     * minVal, maxVal and stepUnits are stored exactly as passed; only the placement is snapped.
     * The cascade steps 3 cells and cycles every 4 lines.
     */
    fun createNumberLine(
        rawCanvasX: Float? = null,
        rawCanvasY: Float? = null,
        minVal: Float = -5f,
        maxVal: Float = 5f,
        stepUnits: Float = 1f,
        lengthCells: Int = 10,
        viewportWidth: Float = if (canvasWidth > 0) canvasWidth else 2136f,
        viewportHeight: Float = if (canvasHeight > 0) canvasHeight else 2120f
    ): NumberLineModel {
        if (currentGrid == GridType.BLANK) currentGrid = GridType.GRAPH_LARGE
        val gridSize = getGridSpacing(currentGrid)

        var xOffset = 0f
        var yOffset = 0f
        val count = numberLines.size
        if (rawCanvasX == null && rawCanvasY == null && count > 0) {
            val stepOffset = (count % 4) * 3f * gridSize
            xOffset = stepOffset
            yOffset = stepOffset
        }

        // Center the line (lengthCells cells long) horizontally on the visible
        // viewport, at the vertical center, so it opens in the user's sight.
        val targetX = rawCanvasX ?: (visibleCenterX(viewportWidth) - lengthCells * gridSize / 2f)
        val finalX = targetX + xOffset

        val targetY = rawCanvasY ?: visibleCenterY(viewportHeight)
        val finalY = targetY + yOffset

        val snappedX = gridSize * kotlin.math.round(finalX / gridSize)
        val snappedY = gridSize * kotlin.math.round(finalY / gridSize)

        val newLine = NumberLineModel(
            origin = Offset(snappedX, snappedY),
            minVal = minVal,
            maxVal = maxVal,
            stepUnits = stepUnits,
            lengthCells = lengthCells,
            color = currentColor
        )
        numberLines.add(newLine)
        invalidateViews()
        return newLine
    }

    fun moveNumberLineStrictGrid(id: String, rawCanvasX: Float, rawCanvasY: Float): Boolean {
        val line = numberLines.find { it.id == id } ?: return false
        val gridSize = getGridSpacing(currentGrid)
        val snappedX = gridSize * kotlin.math.round(rawCanvasX / gridSize)
        val snappedY = gridSize * kotlin.math.round(rawCanvasY / gridSize)

        if (line.origin.x != snappedX || line.origin.y != snappedY) {
            line.origin = Offset(snappedX, snappedY)
            invalidateViews()
            return true
        }
        return false
    }

    /**
     * The length is clamped to 4..25 cells. Returns false when the clamped value equals the
     * current one.
     */
    fun resizeNumberLine(id: String, newLengthCells: Int): Boolean {
        val line = numberLines.find { it.id == id } ?: return false
        val nextLength = newLengthCells.coerceIn(4, 25)
        if (line.lengthCells != nextLength) {
            line.lengthCells = nextLength
            invalidateViews()
            return true
        }
        return false
    }

    fun removeNumberLine(id: String) {
        numberLines.removeAll { it.id == id }
        if (editingNumberLine?.id == id) editingNumberLine = null
        invalidateViews()
    }

    // ─── Text boxes: a new box is placed centered horizontally in the visible
    // viewport, around its vertical center, cascading for each existing box.
    fun newTextBox(
        onPage: Boolean = false,
        viewportWidth: Float = if (canvasWidth > 0) canvasWidth else 2136f,
        viewportHeight: Float = if (canvasHeight > 0) canvasHeight else 2120f
    ): TextBoxModel {
        // Builds a box but does not add it to textBoxes; applyTextBox registers it once it has
        // text. A visible area without positive width and height falls back to the pan and zoom
        // estimate.
        val spacing = getGridSpacing(currentGrid)
        val visible = visibleArea?.takeIf { it.right - it.left > 0f && it.bottom - it.top > 0f }
        val visibleWidth = visible?.width ?: (viewportWidth / viewZoom)
        // The font is the entry at index 1 of TextBoxModel.sizes for this page mode and spacing.
        val font = TextBoxModel.sizes(onPage, spacing)[1]
        val width = kotlin.math.max(visibleWidth * 0.6f, TextBoxModel.minWidth(font))
        // Cascades downward by two font heights per existing box, cycling every 4 boxes.
        val cascade = (textBoxes.size % 4) * font * 2f
        // Example: visible left 0 and width 1000 give a box width of 600, so x = 200. The box is
        // raised by one font height above the vertical center.
        var x = (visible?.left ?: -panOffset.x) + (visibleWidth - width) / 2f
        var y = (visible?.center?.y ?: (-panOffset.y + viewportHeight / (2f * viewZoom))) - font + cascade
        if (!onPage) {  // off the page, boxes snap to the grid
            x = spacing * kotlin.math.round(x / spacing)
            y = spacing * kotlin.math.round(y / spacing)
        }
        // Both coordinates are clamped to non-negative values after snapping.
        return TextBoxModel(
            origin = Offset(kotlin.math.max(0f, x), kotlin.math.max(0f, y)),
            color = currentColor,
            fontSize = font,
            width = width,
        )
    }

    /**
     * Applies [text] to [box], or removes the box when the text is blank.
     * Registers boxes not yet in the list; boxes already in it are not added twice.
     */
    fun applyTextBox(box: TextBoxModel, text: String, math: Boolean, fontSize: Float, color: Color) {
        // Blank or whitespace-only text deletes the box and clears editingTextBox if it points at
        // it. When the font size changes, the width can only grow, up to the new minWidth; it
        // never shrinks.
        if (text.isBlank()) {
            removeTextBox(box.id)
            return
        }
        box.text = text
        box.math = math
        box.color = color
        if (box.fontSize != fontSize) {
            box.fontSize = fontSize
            box.width = kotlin.math.max(box.width, TextBoxModel.minWidth(fontSize))
        }
        // Matches by id, so a box that is already registered is updated in place and not added
        // twice.
        if (textBoxes.none { it.id == box.id }) textBoxes.add(box)
        invalidateViews()
    }

    /**
     * Snapping is optional. Either way the result is clamped to 0 or more, so rawCanvasX = -15
     * lands at x = 0.
     */
    fun moveTextBox(id: String, rawCanvasX: Float, rawCanvasY: Float, snap: Boolean = true): Boolean {
        val box = textBoxes.find { it.id == id } ?: return false
        val spacing = getGridSpacing(currentGrid)
        val x = kotlin.math.max(0f, if (snap) spacing * kotlin.math.round(rawCanvasX / spacing) else rawCanvasX)
        val y = kotlin.math.max(0f, if (snap) spacing * kotlin.math.round(rawCanvasY / spacing) else rawCanvasY)
        if (box.origin.x != x || box.origin.y != y) {
            box.origin = Offset(x, y)
            invalidateViews()
            return true
        }
        return false
    }

    /**
     * The width never goes below the minimum for the box's font size. Returns false, with no
     * repaint, when the result equals the current width.
     */
    fun resizeTextBox(id: String, width: Float): Boolean {
        val box = textBoxes.find { it.id == id } ?: return false
        val next = kotlin.math.max(TextBoxModel.minWidth(box.fontSize), width)
        if (box.width == next) return false
        box.width = next
        invalidateViews()
        return true
    }

    /**
     * Repaints even when no box had this id.
     */
    fun removeTextBox(id: String) {
        textBoxes.removeAll { it.id == id }
        if (editingTextBox?.id == id) editingTextBox = null
        invalidateViews()
    }

    /**
     * An unknown line id is ignored without error. The interval values and flags are stored
     * exactly as passed.
     */
    fun addIntervalToNumberLine(
        lineId: String,
        startVal: Float?,
        startInclusive: Boolean,
        endVal: Float?,
        endInclusive: Boolean,
        color: Color = mathCyan
    ) {
        val line = numberLines.find { it.id == lineId } ?: return
        line.intervals.add(
            InequalityInterval(
                startVal = startVal,
                startInclusive = startInclusive,
                endVal = endVal,
                endInclusive = endInclusive,
                color = color
            )
        )
        invalidateViews()
    }

    /**
     * Example: unitsX 10 with scaleStepUnits 1 gives a domain of -10..10. A missing system id is
     * ignored.
     */
    fun addCurveToCoordinateSystem(
        systemId: String,
        expression: String,
        color: Color = penBlue,
        strokeWidth: Float = 3.5f,
        xMin: Float = -10f,
        xMax: Float = 10f
    ) {
        val system = coordinateSystems.find { it.id == systemId } ?: return
        // The curve's domain spans the system's x axis; xMin/xMax are not used.
        val viewSpan = system.unitsX * system.scaleStepUnits
        system.curves.add(
            PlottedCurveModel(
                expression = expression,
                color = color,
                strokeWidth = strokeWidth,
                xMin = -viewSpan,
                xMax = viewSpan,
                isVisible = true
            )
        )
        invalidateViews()
    }

    fun removeCurveFromCoordinateSystem(systemId: String, curveId: String) {
        val system = coordinateSystems.find { it.id == systemId } ?: return
        system.curves.removeAll { it.id == curveId }
        invalidateViews()
    }

    /**
     * Assigns a modified copy at the same index, so the list sees a replaced element instead of a
     * mutated one.
     */
    fun toggleCurveVisibility(systemId: String, curveId: String) {
        val system = coordinateSystems.find { it.id == systemId } ?: return
        val idx = system.curves.indexOfFirst { it.id == curveId }
        if (idx >= 0) {
            system.curves[idx] = system.curves[idx].copy(isVisible = !system.curves[idx].isVisible)
            invalidateViews()
        }
    }

    /**
     * Only the expression and color change; visibility, width and domain are kept from the
     * existing curve.
     */
    fun updateCurve(systemId: String, curveId: String, expression: String, color: Color) {
        val system = coordinateSystems.find { it.id == systemId } ?: return
        val idx = system.curves.indexOfFirst { it.id == curveId }
        if (idx >= 0) {
            system.curves[idx] = system.curves[idx].copy(expression = expression, color = color)
            invalidateViews()
        }
    }

    /**
     * Same as calling createCoordinateSystem without coordinates: the system is centered and
     * cascaded.
     */
    fun insertCenteredCoordinateSystem(
        viewportWidth: Float = if (canvasWidth > 0) canvasWidth else 2136f,
        viewportHeight: Float = if (canvasHeight > 0) canvasHeight else 2120f
    ) {
        createCoordinateSystem(null, null, viewportWidth, viewportHeight)
    }

    /**
     * Explicit coordinates turn the cascade off; the point is still snapped to the grid.
     */
    fun placeCoordinateSystem(
        rawCanvasX: Float,
        rawCanvasY: Float,
        viewportWidth: Float = if (canvasWidth > 0) canvasWidth else 2136f,
        viewportHeight: Float = if (canvasHeight > 0) canvasHeight else 2120f
    ) {
        createCoordinateSystem(rawCanvasX, rawCanvasY, viewportWidth, viewportHeight)
    }

    /**
     * Plots on the most recently added coordinate system, creating a centered one when none
     * exists. It returns true in every case.
     */
    fun plotFunctionCurve(
        expression: String,
        color: Color = penBlue,
        xMin: Float = -7f,
        xMax: Float = 7f,
        step: Float = 0.03f,
        viewportWidth: Float = if (canvasWidth > 0) canvasWidth else 2136f,
        viewportHeight: Float = if (canvasHeight > 0) canvasHeight else 2120f
    ): Boolean {
        val sys = coordinateSystems.lastOrNull() ?: createCoordinateSystem(
            null, null, viewportWidth, viewportHeight
        )
        addCurveToCoordinateSystem(sys.id, expression, color, xMin = xMin, xMax = xMax)
        return true
    }

    /**
     * Replaces every stroke and empties the redo stack.
     */
    fun setStrokes(newStrokes: List<DrawnStroke>) {
        strokes.clear()
        strokes.addAll(newStrokes)
        redoStrokes.clear()
        invalidateViews()
    }

    /**
     * Size of the exportable artboard: at least [width] (or the print/canvas
     * width) by [height], grown to fit all content plus a margin.
     */
    internal fun exportBounds(
        width: Int = 1200,
        height: Int = 900
    ): Pair<Float, Float> {
            // Starts from the requested size, widened to printWidth (or canvasWidth when
            // printWidth is 0). Content then grows it with an 80 margin on the right and 120
            // below.
            var maxX = maxOf(width.toFloat(), if (printWidth > 0f) printWidth else canvasWidth)
            var maxY = height.toFloat()
            // maxOf throws on an empty list, so this check also keeps the two calls below from
            // running when there are no strokes. Example: contentRight 1500 raises maxX to 1580.
            if (strokes.any { it.points.isNotEmpty() }) {
                val contentMaxX = strokes.maxOf { it.contentRight }
                val contentMaxY = strokes.maxOf { it.contentBottom }
                maxX = maxOf(maxX, contentMaxX + 80f)
                maxY = maxOf(maxY, contentMaxY + 120f)
            }
            // Objects extend the bounds by their footprint too.
            val gridSpacing = getGridSpacing(currentGrid)
            // A table's footprint runs from its origin by cols × cell width and rows × cell
            // height.
            for (table in canvasTables) {
                val cellWidth = table.cellWidthUnits * gridSpacing
                val cellHeight = table.cellHeightUnits * gridSpacing
                maxX = maxOf(maxX, table.origin.x + table.cols * cellWidth + 80f)
                maxY = maxOf(maxY, table.origin.y + table.rows * cellHeight + 120f)
            }
            for (fig in geometricFigures) {
                if (FigureGeometry.custom(fig)) {
                    // Las figuras personalizadas se miden por sus límites reales.
                    val r = FigureGeometry.bounds(fig, gridSpacing)
                    maxX = maxOf(maxX, r.right + 80f)
                    maxY = maxOf(maxY, r.bottom + 120f)
                    continue
                }
                // Extends from the center by the full width, height or diameter, whichever is
                // larger. Example with spacing 20: 6×4 units and radius 3 give max(120, 120) + 80
                // on x.
                val figWidth = fig.widthUnits * gridSpacing
                val figHeight = (if (fig.shapeType == GeometryShapeType.SQUARE) fig.widthUnits else fig.heightUnits) * gridSpacing
                val figRadius = fig.radiusUnits * gridSpacing
                maxX = maxOf(maxX, fig.center.x + maxOf(figWidth, figRadius * 2f) + 80f)
                maxY = maxOf(maxY, fig.center.y + maxOf(figHeight, figRadius * 2f) + 120f)
            }
            for (system in coordinateSystems) {
                maxX = maxOf(maxX, system.origin.x + system.unitsX * gridSpacing + 80f)
                maxY = maxOf(maxY, system.origin.y + system.unitsY * gridSpacing + 120f)
            }
            for (line in numberLines) {
                maxX = maxOf(maxX, line.origin.x + line.lengthCells * gridSpacing + 80f)
                // Number lines only add the bottom margin below their origin.
                maxY = maxOf(maxY, line.origin.y + 120f)
            }
            for (box in textBoxes) {
                maxX = maxOf(maxX, box.origin.x + box.width + 80f)
                maxY = maxOf(maxY, box.origin.y + box.height() + 120f)
            }
            return maxX to maxY
    }

    /**
     * The requested size is the minimum export size, grown to fit the content.
     */
    fun exportToBitmap(width: Int = 1200, height: Int = 900): Bitmap {
        val (maxX, maxY) = exportBounds(width, height)

        val ctx = renderingContext ?: throw IllegalStateException("Open the writing canvas before exporting your work.")
        // Render a copy of the content through the real canvas view, so every
        // drawn object appears on export.
        val clonedState = DrawingCanvasState().apply {
            currentGrid = this@DrawingCanvasState.currentGrid
            paperSet = this@DrawingCanvasState.paperSet
            paperColor = CanvasPaperColor.AUTO
            strokes.addAll(this@DrawingCanvasState.strokes)
            coordinateSystems.addAll(this@DrawingCanvasState.coordinateSystems)
            geometricFigures.addAll(this@DrawingCanvasState.geometricFigures)
            canvasTables.addAll(this@DrawingCanvasState.canvasTables)
            numberLines.addAll(this@DrawingCanvasState.numberLines)
            textBoxes.addAll(this@DrawingCanvasState.textBoxes)
        }
        // Escala que limita el bitmap a 2400 px de ancho, 6000 px de alto y
        // unos 12M px en total; si hiciera falta reducir por debajo de 0.25,
        // la exportación se rechaza.
        val sc = minOf(
            1f,
            2400f / maxX,
            6000f / maxY,
            kotlin.math.sqrt(1.2E7f / (maxX * maxY)),
        )
        // Fails with IllegalArgumentException, carrying the localized message, when the content
        // would need a scale below 0.25.
        require(sc >= 0.25f) { ctx.getString(R.string.canvas_export_too_long) }

        // toInt truncates, so a fractional size rounds down by up to one pixel.
        val bitmap = Bitmap.createBitmap((maxX * sc).toInt(), (maxY * sc).toInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.scale(sc, sc)
        MathHandwritingCanvasView(ctx, clonedState).apply {
            followAppAppearance = false
            darkMode = false
            drawEditHandles = false   // exported page: geometry yes, edit handles never
        }.run {
            // The view is laid out at unscaled content size; the canvas scale applied above
            // shrinks what it draws into the bitmap.
            layout(0, 0, maxX.toInt(), maxY.toInt())
            draw(canvas)
        }
        return bitmap
    }

    /**
     * Any exception from exportToBitmap passes straight through.
     */
    fun exportToBase64Png(width: Int = 1200, height: Int = 900): String {
        val bitmap = exportToBitmap(width, height)
        val outputStream = ByteArrayOutputStream()
        // PNG is lossless, so the quality argument has no effect on the result.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
        val bytes = outputStream.toByteArray()
        // Recycled right after compressing, since only the encoded bytes are used afterwards.
        bitmap.recycle()
        // Flag 2: no line wrapping.
        return "data:image/png;base64," + Base64.encodeToString(bytes, 2)
    }

    companion object {
        const val MIN_VIEW_ZOOM = 1f
        const val MAX_VIEW_ZOOM = 4f

        /** Owner shared by [gestureInProgress]. */
        private val HOST_GESTURE = Any()

        /**
         * The empty case produces "[]", which jsonToStrokes returns as an empty list without
         * parsing.
         */
        fun strokesToJson(strokes: List<DrawnStroke>): String =
            if (strokes.isEmpty()) "[]" else strokesToJsonArray(strokes).toString()

        /**
         * Each stroke object holds the tool name, an ARGB int color, the width, the alpha, the
         * optional groupId and "pts" as x/y/p objects. jsonToStrokes reads these same keys back.
         */
        fun strokesToJsonArray(strokes: List<DrawnStroke>): JSONArray = JSONArray().apply {
            for (s in strokes) {
                put(JSONObject().apply {
                    put("tool", s.toolType.name)
                    put("color", s.color.toArgb())
                    put("width", s.strokeWidth.toDouble())
                    put("alpha", s.alpha.toDouble())
                    if (s.groupId != null) put("groupId", s.groupId)
                    put("pts", JSONArray().apply {
                        for (p in s.points) put(JSONObject().apply {
                            put("x", p.x.toDouble()); put("y", p.y.toDouble()); put("p", p.pressure.toDouble())
                        })
                    })
                })
            }
        }

        // strict=true valida y propaga el error. Con strict=false se toleran
        // campos ausentes con valores por defecto (tool→PEN, width→4…) y, si el
        // JSON falla, se devuelve lo leído hasta ese punto.
        fun jsonToStrokes(jsonStr: String, strict: Boolean = false): List<DrawnStroke> {
            // The strict pass only validates and builds nothing. Strict input is then parsed again
            // by the lenient code below. The color and groupId fields are not checked here.
            if (strict) {
                // require() lanza si el ancho no es finito y positivo, el alpha
                // sale de [0,1] o un punto no es finito; valueOf/getX lanzan si
                // el tool es desconocido o falta un campo.
                val arr = JSONArray(jsonStr)
                for (i in 0 until arr.length()) {
                    val s = arr.getJSONObject(i)
                    ToolType.valueOf(s.getString("tool"))
                    require(s.getDouble("width").let { it.isFinite() && it > 0.0 })
                    require(s.getDouble("alpha").let { !it.isNaN() && it in 0.0..1.0 })
                    val pts = s.getJSONArray("pts")
                    for (j in 0 until pts.length()) {
                        val p = pts.getJSONObject(j)
                        listOf("x", "y", "p").forEach { k ->
                            require(p.getDouble(k).toFloat().let { !it.isNaN() && it.isFinite() })
                        }
                    }
                }
            }
            // A blank string in strict mode has already thrown in JSONArray above; in lenient mode
            // it returns empty here.
            if (jsonStr.isBlank() || jsonStr == "[]") return emptyList()
            val result = mutableListOf<DrawnStroke>()
            try {
                val arr = JSONArray(jsonStr)
                for (i in 0 until arr.length()) {
                    val s = arr.getJSONObject(i)
                    // An unknown or missing tool name falls back to PEN instead of failing the
                    // stroke.
                    val tool = try { ToolType.valueOf(s.optString("tool", "PEN")) } catch (e: Exception) { ToolType.PEN }
                    // A missing color defaults to opaque white (ARGB all ones).
                    val color = s.optInt("color", 0xFFFFFFFF.toInt())
                    val width = s.optDouble("width", 4.0).toFloat()
                    val alpha = s.optDouble("alpha", 1.0).toFloat()
                    val ptsArr = s.optJSONArray("pts")
                    val points = mutableListOf<StrokePoint>()
                    if (ptsArr != null) {
                        for (j in 0 until ptsArr.length()) {
                            val p = ptsArr.getJSONObject(j)
                            points.add(StrokePoint(p.optDouble("x", 0.0).toFloat(), p.optDouble("y", 0.0).toFloat(), p.optDouble("p", 1.0).toFloat()))
                        }
                    }
                    // Strokes without any points are dropped, so the result can be shorter than
                    // the JSON array.
                    if (points.isNotEmpty()) {
                        // Both a JSON null and a blank string give a null group, so such strokes
                        // undo one at a time.
                        val groupId = if (s.isNull("groupId")) null else s.optString("groupId").takeIf { it.isNotBlank() }
                        result.add(DrawnStroke(points, Color(color), width, tool, alpha, groupId))
                    }
                }
            } catch (e: Exception) {}
            // When parsing fails partway, the strokes read before the failure are still returned.
            return result
        }
    }
}
