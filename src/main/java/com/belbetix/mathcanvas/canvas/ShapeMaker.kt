/*
 * Turns freshly drawn pen strokes into canvas objects by mutating DrawingCanvasState: figures,
 * ink, tables, coordinate systems, number lines, plotted curves and arrows. Each entry point
 * (commit, commitCurve, afterLine, afterStroke) builds a ShapeChoice whose lambda places the
 * object at once and returns a Made record of what it placed and removed. start and made store
 * that as the current conversion and fire onConversion. chipActions undoes a conversion by
 * removing the placed object, or by running a stored restorer, then puts back what was removed.
 * afterLine must run before afterStroke, because it records the held line that afterStroke reads.
 */
package com.belbetix.mathcanvas.canvas

import android.content.Context
import android.os.SystemClock
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.canvas.shapes.Arrows
import com.belbetix.mathcanvas.canvas.shapes.Beautify
import com.belbetix.mathcanvas.canvas.shapes.CurveSketch
import com.belbetix.mathcanvas.canvas.shapes.FigureGeometry
import com.belbetix.mathcanvas.canvas.shapes.Pt
import com.belbetix.mathcanvas.canvas.shapes.Recognized
import com.belbetix.mathcanvas.canvas.shapes.Seg
import com.belbetix.mathcanvas.canvas.shapes.ShapeComposer
import com.belbetix.mathcanvas.canvas.shapes.ShapeContext
import com.belbetix.mathcanvas.canvas.shapes.ShapeName
import com.belbetix.mathcanvas.canvas.shapes.ShapeNames
import com.belbetix.mathcanvas.canvas.shapes.ShapeOutcome
import com.belbetix.mathcanvas.canvas.shapes.ToolFigures
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Turns freshly drawn strokes into shapes, tables, coordinate systems and number lines, and keeps
 * the resulting conversion so that the chip can undo it, swap it for an alternative or open it
 * for editing.
 */
class ShapeMaker(private val state: DrawingCanvasState, private val context: Context) {

  /**
   * Recomputed on every read from the current grid, so all cell-unit sizes follow the grid as it
   * is at that moment.
   */
  private val cell: Float
    get() = getGridSpacing(state.currentGrid)

  /** The last line drawn and when it was drawn; a head drawn soon after turns it into an arrow. */
  private var heldLine: Pair<DrawnStroke, Long>? = null

  /** Undo actions for conversions that changed an existing object in place. */
  private val restorers = HashMap<Made, () -> Unit>()

  /** The conversion the chip currently offers. */
  var conversion: ShapeConversion? = null
    private set

  /** Fired whenever there is something worth a tap. */
  var onConversion: () -> Unit = {}

  /**
   * Only drops the chip offer; whatever was placed stays on the canvas.
   */
  fun dismiss() { conversion = null }

  /** Places the recognized shape and offers its extra readings and alternatives on the chip. */
  fun commit(preview: ShapeOutcome.Shape, asDrawn: DrawnStroke, k: Float, snapToGrid: Boolean): Boolean {
    // Color and width are captured now, so an alternative chosen later from the chip is drawn with
    // these values, not the values current at tap time.
    val color = state.currentColor
    val width = state.currentStrokeWidth
    val current = choiceFor(preview.best, k, color, width)
    // make() places the shape immediately; if nothing could be placed, no conversion is recorded
    // and the caller gets false.
    val made = current.make() ?: return false
    val extras = extraChoices(preview.best, made, k, color, width, snapToGrid)
    // Composed readings come before the recognizer's own alternatives, and the whole list is
    // capped at two, e.g. one Venn extra plus three alternatives leaves the Venn plus the first
    // alternative.
    val alternatives = (extras + preview.alternatives.map { choiceFor(it, k, color, width) }).take(2)
    conversion = ShapeConversion(listOf(asDrawn), current, made, alternatives)
    onConversion()
    return true
  }

  /**
   * The label is fixed now, but placement runs each time make() is called, so every call adds a
   * new object.
   */
  private fun choiceFor(r: Recognized, k: Float, color: Color, width: Float): ShapeChoice =
    ShapeChoice(ShapeNames.of(context, r)) { place(r, k, color, width)?.let { Made(it) } }

  /** Adds [r] as a tool figure if one fits it, else as ink. */
  private fun place(r: Recognized, k: Float, color: Color, width: Float): Placed? {
    // A matching tool figure wins over ink; any new content invalidates the redo stack.
    ToolFigures.from(r, k, cell, color, width)?.let { figure ->
      state.geometricFigures.add(figure)
      state.redoStrokes.clear()
      return Placed.Classic(figure.id)
    }
    val points = inkOf(r, k).map { StrokePoint(it.x, it.y, 1f) }
    // A reading with fewer than two ink points cannot be drawn, so the choice's make() returns
    // null.
    if (points.size < 2) return null
    val stroke = DrawnStroke(points, color, width, ToolType.PEN, 1f)
    state.strokes.add(stroke)
    state.redoStrokes.clear()
    return Placed.Ink(stroke)
  }

  private fun extraChoices(r: Recognized, made: Made, k: Float, color: Color, width: Float, snapToGrid: Boolean): List<ShapeChoice> {
    // Only plain circles count as Venn partners: circle type with no explicit vertices.
    fun round(f: GeometricFigureModel) = f.shapeType == GeometryShapeType.CIRCLE && f.vertices == null

    val out = ArrayList<ShapeChoice>()
    val placed = made.placed
    // A circle overlapping other circles can become a Venn diagram.
    if (r.name == ShapeName.CIRCLE && placed is Placed.Classic) {
      // If the placed circle cannot be found, no extra choices are offered.
      val me = state.geometricFigures.firstOrNull { it.id == placed.id } ?: return out
      // Identity comparison keeps the just-placed circle out of its own partner list.
      val others = state.geometricFigures.filter { it !== me && round(it) }
      // Radii are stored in cell units and converted to canvas pixels; the returned indices map
      // back into others.
      val partners = ShapeComposer.vennPartners(me.center, me.radiusUnits * cell, others.map { it.center to it.radiusUnits * cell })
        .map { others[it] }
      if (partners.isNotEmpty()) {
        out.add(ShapeChoice(context.getString(R.string.canvas_shape_name_venn)) {
          val circles = partners + me
          // The diagram centre is the mean of all circle centres, and its size comes from the mean
          // radius.
          val c = Offset(circles.map { it.center.x }.average().toFloat(), circles.map { it.center.y }.average().toFloat())
          val radius = circles.map { it.radiusUnits * cell }.average().toFloat()
          // Exactly three circles give a three-set diagram; any other count gives a two-set one.
          val three = circles.size == 3
          // Example: mean radius 60, cell 20, two circles: 60 / 0.4 = 150 px, 150 / 20 = 7.5,
          // which rounds to 8 cells; the result is clamped to 1..25.
          val widthCells = (radius / (if (three) 0.35f else 0.4f) / cell).roundToInt().coerceIn(1, 25)
          val venn = GeometricFigureModel(center = c,
            shapeType = if (three) GeometryShapeType.VENN_3_SET else GeometryShapeType.VENN_2_SET,
            widthUnits = widthCells, heightUnits = widthCells, color = color, strokeWidth = width)
          state.geometricFigures.removeAll(circles)
          state.geometricFigures.add(venn)
          Made(Placed.Classic(venn.id), partners)
        })
      }
    }
    // An L-shaped polyline can become a pair of axes.
    if (r.name == ShapeName.POLYLINE && r.points.size == 3 && placed is Placed.Ink) {
      // Recognized points are scaled by k into canvas coordinates before axes are fitted.
      val p = r.points.map { Offset((it.x * k).toFloat(), (it.y * k).toFloat()) }
      ShapeComposer.axesFromL(p, AXIS_MIN_MM * k)?.let { axes ->
        out.add(ShapeChoice(context.getString(R.string.canvas_shape_name_coordinate_system)) {
          Made(Placed.System(addSystem(axes, color, snapToGrid).id))
        })
      }
    }
    // A long level arrow can become a number line.
    if (r.name == ShapeName.ARROW && placed is Placed.Classic) {
      val a = Offset((r.points[0].x * k).toFloat(), (r.points[0].y * k).toFloat())
      val b = Offset((r.points[1].x * k).toFloat(), (r.points[1].y * k).toFloat())
      val line = ShapeComposer.Segment(a, b)
      // The arrow must be level and at least NUMBER_LINE_MIN_MM * k long, e.g. 400 px when k is
      // 10.
      if (line.level && line.length >= NUMBER_LINE_MIN_MM * k) {
        out.add(ShapeChoice(context.getString(R.string.canvas_shape_name_number_line)) {
          val left = if (a.x < b.x) a else b
          // Example: length 430 px, cell 20 gives 21.5, which rounds to 22 cells; clamped to
          // 4..25, with values running from 0 up to that count.
          val cells = (line.length / cell).roundToInt().coerceIn(4, 25)
          Made(Placed.NumberLine(addNumberLine(left, cells, 0f, cells.toFloat(), color, width, snapToGrid).id))
        })
      }
    }
    return out
  }

  /**
   * Adds the fitted expression as a curve on the given system; this conversion has no
   * alternatives.
   */
  fun commitCurve(system: CoordinateSystemModel, fit: CurveSketch.Fit, asDrawn: DrawnStroke) {
    val color = state.currentColor
    val width = state.currentStrokeWidth
    val current = ShapeChoice(fit.display) {
      val plotted = PlottedCurveModel(expression = fit.expression, color = color, strokeWidth = width)
      system.curves.add(plotted)
      Made(Placed.Curve(system.id, plotted.id))
    }
    val made = current.make() ?: return
    conversion = ShapeConversion(listOf(asDrawn), current, made, emptyList())
    onConversion()
  }

  /**
   * Decides what a freshly drawn straight line does together with what is already on the canvas.
   * Returns true if it became something (and now owns a chip).
   */
  fun afterLine(line: DrawnStroke, k: Float, snapToGrid: Boolean): Boolean {
    // The line is held whatever happens below, so a head drawn within the window can still turn it
    // into an arrow.
    val now = SystemClock.uptimeMillis()
    heldLine = line to now
    // Only the two endpoints matter; the line is treated as a straight segment.
    val seg = ShapeComposer.Segment(Offset(line.points.first().x, line.points.first().y), Offset(line.points.last().x, line.points.last().y))
    // Two-point pen strokes are the straight lines already on the canvas; the new line itself is
    // excluded by identity.
    val lines = state.strokes.filter { it !== line && it.toolType == ToolType.PEN && it.points.size == 2 }
    val color = line.color
    val width = line.strokeWidth
    val tol = JOIN_MM * k

    // A line cutting across an existing table adds a row or a column to it.
    for (t in state.canvasTables) {
      // Table bounds in canvas pixels: origin plus columns times cell width in units times the
      // grid cell.
      val region = Rect(t.origin.x, t.origin.y,
        t.origin.x + t.cols * t.cellWidthUnits * cell, t.origin.y + t.rows * t.cellHeightUnits * cell)
      val cut = ShapeComposer.cutAcross(seg, region, tol) ?: continue
      // The old size is captured before the in-place change so the restorer can bring it back.
      val before = snapshot(t)
      // Example of a vertical cut: region 200 px wide, cell 20, 2 columns becomes 3, and 200 / 3 /
      // 20 = 3.33 rounds to 3 units per column (at least 1). Columns cap at 15, rows at 20.
      if (cut.vertical) { t.cols = (t.cols + 1).coerceAtMost(15); t.cellWidthUnits = maxOf(1, ((region.right - region.left) / t.cols / cell).roundToInt()) }
      else { t.rows = (t.rows + 1).coerceAtMost(20); t.cellHeightUnits = maxOf(1, ((region.bottom - region.top) / t.rows / cell).roundToInt()) }
      // The line is absorbed into the table, so undo must put it back through removedStrokes.
      state.strokes.remove(line)
      // The table was changed in place, so the chip's undo goes through the registered restorer;
      // the choice's make() is never needed again.
      return made(emptyList(), ShapeChoice(context.getString(R.string.canvas_shape_name_table)) { null },
        Made(Placed.Table(t.id), removedStrokes = listOf(line))) { restore(t, before) }
    }
    // An axis-aligned rectangle cut across by the line becomes a two-cell table.
    for (fig in state.geometricFigures.toList()) {
      if (fig.shapeType != GeometryShapeType.RECTANGLE && fig.shapeType != GeometryShapeType.SQUARE) continue
      val c = FigureGeometry.corners(fig, cell) ?: continue
      // Every edge must be horizontal or vertical to within half a pixel; rotated rectangles are
      // skipped.
      if ((0 until 4).any { val e = c[(it + 1) % 4] - c[it]; !(abs(e.x) < 0.5f || abs(e.y) < 0.5f) }) continue
      val region = Rect(c.minOf { it.x }, c.minOf { it.y }, c.maxOf { it.x }, c.maxOf { it.y })
      val cut = ShapeComposer.cutAcross(seg, region, tol) ?: continue
      val choice = ShapeChoice(context.getString(R.string.canvas_shape_name_table)) {
        val origin = snapPoint(region.topLeft, snapToGrid)
        // The width is at least 2 cells so that halving it still leaves each cell at least 1 unit
        // wide.
        val w = maxOf(2, ((region.right - origin.x) / cell).roundToInt())
        val h = maxOf(1, ((region.bottom - origin.y) / cell).roundToInt())
        // A vertical cut gives one row of two columns; a horizontal cut gives two rows of one
        // column.
        val t = CanvasTableModel(origin = origin,
          rows = if (cut.vertical) 1 else 2, cols = if (cut.vertical) 2 else 1,
          cellWidthUnits = if (cut.vertical) maxOf(1, (w / 2f).roundToInt()) else w,
          cellHeightUnits = if (cut.vertical) h else maxOf(1, (h / 2f).roundToInt()),
          color = color, strokeWidth = width)
        state.geometricFigures.remove(fig)
        state.strokes.remove(line)
        state.canvasTables.add(t)
        Made(Placed.Table(t.id), listOf(fig), listOf(line))
      }
      // The first matching rectangle wins; make() runs immediately inside start.
      return start(emptyList(), choice)
    }
    // Another straight line that this one crosses: a coordinate system.
    for (other in lines) {
      // The first existing line that crosses this one with long enough arms wins.
      val axes = ShapeComposer.axes(seg,
        ShapeComposer.Segment(Offset(other.points[0].x, other.points[0].y), Offset(other.points[1].x, other.points[1].y)),
        AXIS_MIN_MM * k) ?: continue
      val choice = ShapeChoice(context.getString(R.string.canvas_shape_name_coordinate_system)) {
        state.strokes.remove(line); state.strokes.remove(other)
        Made(Placed.System(addSystem(axes, color, snapToGrid).id),
          removedStrokes = listOf(other, line))
      }
      return start(emptyList(), choice)
    }

    // A line with tick marks on it: a number line.
    val longLines = lines.map {
      ShapeComposer.Segment(Offset(it.points[0].x, it.points[0].y), Offset(it.points[1].x, it.points[1].y))
    }
    // Tick candidates are every other pen stroke, including the long lines, reduced to their
    // bounding boxes.
    val marks = state.strokes.filter { it !== line && it.toolType == ToolType.PEN }
    val ticks = marks.map { Rect(it.contentLeft, it.contentTop, it.contentRight, it.contentBottom) }
    ShapeComposer.numberLine(seg, longLines, ticks, NUMBER_LINE_MIN_MM * k, TICK_MAX_MM * k)?.let { axis ->
      val base = lines[axis.usedLine]
      val usedTicks = axis.usedMarks.map { marks[it] }
      val choice = ShapeChoice(context.getString(R.string.canvas_shape_name_number_line)) {
        val len = axis.line.length
        val lengthCells = (len / cell).roundToInt().coerceIn(4, 25)
        // Average tick spacing. Example: ticks at 0, 30, 60, 90 give step 30; a 300 px line gives
        // 10 steps, so begin is -5 and the range is -5..5.
        val step = (axis.ticks.last() - axis.ticks.first()) / (axis.ticks.size - 1)
        val steps = (len / step).roundToInt().coerceIn(2, 40)
        val begin = -(steps / 2).toFloat()
        // The base line, the new line and every used tick are replaced by the number line; undo
        // re-adds them from removedStrokes.
        state.strokes.remove(line); state.strokes.remove(base); state.strokes.removeAll(usedTicks)
        Made(Placed.NumberLine(addNumberLine(axis.line.a, lengthCells, begin, begin + steps,
          color, width, snapToGrid).id),
          removedStrokes = listOf(base) + usedTicks + line)
      }
      return start(emptyList(), choice)
    }

    // Lines that close a chain with this one: a polygon.
    val sides = lines.map {
      ShapeComposer.Segment(Offset(it.points[0].x, it.points[0].y), Offset(it.points[1].x, it.points[1].y))
    }
    // closedChain returns the polygon corners and the indices of the lines it used.
    ShapeComposer.closedChain(seg, sides, JOIN_MM * k)?.let { (corners, used) ->
      val strokes = used.map { lines[it] }
      // Corners go back into recognizer units by dividing by k.
      val pts = corners.map { Pt(it.x.toDouble() / k, it.y.toDouble() / k) }
      // The grid is passed to beautification only when snapping, in the same units as the points.
      val shapes = Beautify.polygon(pts, ShapeContext(gridMm = if (snapToGrid) cell.toDouble() / k else null))
      // No beautified reading means nothing is placed and the line stays as drawn.
      if (shapes.isEmpty()) return false
      val all = strokes + line
      val choice = polygonChoice(all, k, color, width, shapes.first())
      // Up to two further readings become chip alternatives.
      val others = shapes.drop(1).take(2).map { polygonChoice(all, k, color, width, it) }
      return start(emptyList(), choice, others)
    }

    return false
  }

  private fun polygonChoice(all: List<DrawnStroke>, k: Float, color: Color, width: Float, r: Recognized): ShapeChoice =
    ShapeChoice(ShapeNames.of(context, r)) {
      // The chain's strokes are removed before the polygon is placed and are listed as removed so
      // that undo restores them.
      state.strokes.removeAll(all)
      place(r, k, color, width)?.let { Made(it, removedStrokes = all) }
    }

  /**
   * A stroke drawn within [HEAD_WINDOW_MS] of the held line that forms a head at one of its ends
   * turns the line into an arrow; a head at the tail of a just-made vector turns it into a double
   * arrow.
   */
  fun afterStroke(stroke: DrawnStroke, k: Float): Boolean {
    val (line, at) = heldLine ?: return false
    // A held line older than the window is dropped, so a later stroke is never taken as its head.
    if (SystemClock.uptimeMillis() - at > HEAD_WINDOW_MS) { heldLine = null; return false }
    // Head and line endpoints are converted to recognizer units (divided by k) for Arrows.isHead.
    val head = stroke.points.map { Pt(it.x.toDouble() / k, it.y.toDouble() / k) }
    val a = Pt(line.points.first().x.toDouble() / k, line.points.first().y.toDouble() / k)
    val b = Pt(line.points.last().x.toDouble() / k, line.points.last().y.toDouble() / k)
    // A head at either end of a line still on the canvas makes a single arrow pointing towards
    // that end.
    val (from, to) = when {
      state.strokes.contains(line) && Arrows.isHead(head, a, b) -> a to b
      state.strokes.contains(line) && Arrows.isHead(head, b, a) -> b to a
      else -> {
        // Otherwise, the stroke may be a second head on the vector arrow the current conversion
        // just placed.
        val arrow = (conversion?.made?.placed as? Placed.Classic)?.let { p -> state.geometricFigures.firstOrNull { it.id == p.id } }
        val ends = arrow?.vertices
        if (arrow != null && arrow.shapeType == GeometryShapeType.VECTOR_ARROW && ends != null && ends.size == 2) {
          // Vertices are offsets from the centre in cell units, so they are scaled by cell into
          // canvas pixels.
          val tail = arrow.center + ends[0] * cell
          val tip = arrow.center + ends[1] * cell
          val tp = Pt(tail.x.toDouble() / k, tail.y.toDouble() / k)
          val tq = Pt(tip.x.toDouble() / k, tip.y.toDouble() / k)
          // A head at the tail end (tip to tail reversed) makes the vector double-headed.
          if (Arrows.isHead(head, tq, tp)) {
            arrow.shapeType = GeometryShapeType.DOUBLE_ARROW
            // The name string is changed together with the type; the restorer below reverts both.
            arrow.shapeName = "DOUBLE_ARROW"
            state.strokes.remove(stroke)
            heldLine = null
            // The arrow changed in place, so undo runs the restorer and re-adds the head stroke.
            return made(emptyList(), ShapeChoice(context.getString(R.string.canvas_shape_name_double_arrow)) { null },
              Made(Placed.Classic(arrow.id), removedStrokes = listOf(stroke))) {
              arrow.shapeType = GeometryShapeType.VECTOR_ARROW
              arrow.shapeName = "ARROW"
            }
          }
        }
        return false
      }
    }
    val rec = Recognized(ShapeName.ARROW, listOf(from, to))
    val c = ShapeChoice(context.getString(R.string.canvas_shape_name_arrow)) {
      state.strokes.remove(line); state.strokes.remove(stroke)
      place(rec, k, line.color, line.strokeWidth)?.let { Made(it, removedStrokes = listOf(line, stroke)) }
    }
    // Clearing the held line stops a further stroke from forming another head on the same line.
    heldLine = null
    return start(emptyList(), c)
  }

  /**
   * Used for conversions that place something new; undo for these removes the placed object by id.
   */
  private fun start(asDrawn: List<DrawnStroke>, current: ShapeChoice, alternatives: List<ShapeChoice> = emptyList()): Boolean {
    val made = current.make() ?: return false
    conversion = ShapeConversion(asDrawn, current, made, alternatives)
    onConversion()
    return true
  }

  /** Records a conversion that already happened, with how to take it back. */
  private fun made(asDrawn: List<DrawnStroke>, current: ShapeChoice, made: Made, restore: () -> Unit): Boolean {
    // The restorer is keyed by the Made record; undo uses it instead of deleting the placed
    // object.
    restorers[made] = restore
    conversion = ShapeConversion(asDrawn, current, made, emptyList())
    onConversion()
    return true
  }

  /**
   * The restorer is removed as it is used, so each one runs at most once.
   */
  private fun undo(made: Made) {
    val restore = restorers.remove(made)
    if (restore != null) {
      restore()
    } else {
      when (val p = made.placed) {
        is Placed.Ink -> state.strokes.remove(p.stroke)
        is Placed.System -> state.coordinateSystems.removeAll { it.id == p.id }
        is Placed.Table -> state.canvasTables.removeAll { it.id == p.id }
        is Placed.NumberLine -> state.numberLines.removeAll { it.id == p.id }
        is Placed.Classic -> state.geometricFigures.removeAll { it.id == p.id }
        is Placed.Curve -> state.coordinateSystems.firstOrNull { it.id == p.systemId }?.curves?.removeAll { it.id == p.curveId }
      }
    }
    // Removed figures and strokes are re-added after the placed object is gone, for either kind of
    // undo.
    state.geometricFigures.addAll(made.removedFigures)
    state.strokes.addAll(made.removedStrokes)
  }

  /** The chip's actions: undo, switch to each alternative, and edit the placed object if it can be edited. */
  fun chipActions(): List<Pair<String, () -> Unit>> {
    val c = conversion ?: return emptyList()
    val actions = ArrayList<Pair<String, () -> Unit>>()
    actions.add(context.getString(R.string.canvas_shape_as_drawn) to {
      undo(c.made)
      // asDrawn holds the strokes the conversion replaced; afterLine and afterStroke pass an empty
      // list because their strokes come back through removedStrokes.
      state.strokes.addAll(c.asDrawn)
      state.invalidateViews()
      conversion = null
    })
    for (alt in c.alternatives) {
      actions.add(alt.label to {
        undo(c.made)
        // The current choice takes the chosen alternative's slot, so tapping it again switches
        // back; if the alternative places nothing, the chip is cleared.
        conversion = alt.make()?.let { made ->
          ShapeConversion(c.asDrawn, alt, made, c.alternatives.map { a -> if (a === alt) c.current else a })
        }
        state.invalidateViews()
        onConversion()
      })
    }
    // Ink has no editor; a curve opens the system that holds it.
    val edit: (() -> Unit)? = when (val p = c.made.placed) {
      is Placed.System -> {
        { state.editingCoordinateSystem = state.coordinateSystems.firstOrNull { it.id == p.id } }
      }
      is Placed.Table -> {
        { state.editingCanvasTable = state.canvasTables.firstOrNull { it.id == p.id } }
      }
      is Placed.NumberLine -> {
        { state.editingNumberLine = state.numberLines.firstOrNull { it.id == p.id } }
      }
      is Placed.Classic -> {
        { state.editingGeometricFigure = state.geometricFigures.firstOrNull { it.id == p.id } }
      }
      is Placed.Curve -> {
        { state.editingCoordinateSystem = state.coordinateSystems.firstOrNull { it.id == p.systemId } }
      }
      is Placed.Ink -> null
    }
    edit?.let { open ->
      actions.add(context.getString(R.string.canvas_shape_edit) to {
        open()
        // Opening the editor ends the conversion, so the chip no longer offers undo.
        conversion = null
      })
    }
    return actions
  }

  /** The canvas bounds of what the current conversion placed, or null if there is none. */
  fun targetBounds(): Rect? = when (val p = conversion?.made?.placed) {
    is Placed.Ink -> Rect(p.stroke.contentLeft, p.stroke.contentTop, p.stroke.contentRight, p.stroke.contentBottom)
    is Placed.System -> state.coordinateSystems.firstOrNull { it.id == p.id }?.let {
      // System bounds are symmetric around the origin and use the larger arm on each axis.
      Rect(it.origin.x - it.unitsX * cell, it.origin.y - it.unitsY * cell,
        it.origin.x + it.unitsX * cell, it.origin.y + it.unitsY * cell)
    }
    is Placed.Table -> state.canvasTables.firstOrNull { it.id == p.id }?.let {
      Rect(it.origin.x, it.origin.y,
        it.origin.x + it.cols * it.cellWidthUnits * cell, it.origin.y + it.rows * it.cellHeightUnits * cell)
    }
    is Placed.NumberLine -> state.numberLines.firstOrNull { it.id == p.id }?.let {
      // The number line is given one cell of height above and below its baseline.
      Rect(it.origin.x, it.origin.y - cell, it.origin.x + it.lengthCells * cell, it.origin.y + cell)
    }
    is Placed.Classic -> state.geometricFigures.firstOrNull { it.id == p.id }?.let {
      if (it.shapeType != GeometryShapeType.VENN_2_SET && it.shapeType != GeometryShapeType.VENN_3_SET) {
        FigureGeometry.bounds(it, cell)
      } else {
        // Venn diagrams are measured from their width alone.
        val w = it.widthUnits * cell
        // The bounds are twice the width across and 1.2 times the width down, centred on the
        // diagram.
        Rect(it.center.x - w, it.center.y - w * 0.6f, it.center.x + w, it.center.y + w * 0.6f)
      }
    }
    is Placed.Curve -> state.coordinateSystems.firstOrNull { it.id == p.systemId }?.let {
      Rect(it.origin.x - it.unitsX * cell, it.origin.y - it.unitsY * cell,
        it.origin.x + it.unitsX * cell, it.origin.y + it.unitsY * cell)
    }
    null -> null
  }

  /**
   * Example: with cell 20, the point (47, 31) snaps to (40, 40).
   */
  private fun snapPoint(p: Offset, snapToGrid: Boolean): Offset =
    if (!snapToGrid) p else Offset((p.x / cell).roundToInt() * cell, (p.y / cell).roundToInt() * cell)

  private fun addSystem(axes: ShapeComposer.Axes, color: Color, snapToGrid: Boolean): CoordinateSystemModel {
    // The system origin is always snapped, whatever snapToGrid says.
    val origin = snapPoint(axes.origin, true)
    val right = cells(axes.right)
    val left = cells(axes.left)
    val up = cells(axes.up)
    val down = cells(axes.down)
    val system = CoordinateSystemModel(
      origin = origin,
      unitsX = maxOf(2, maxOf(left, right)),
      unitsY = maxOf(2, maxOf(up, down)),
      showPositiveX = right >= 1,
      showNegativeX = left >= 1,
      showPositiveY = up >= 1,
      showNegativeY = down >= 1,
      color = color,
    )
    state.coordinateSystems.add(system)
    return system
  }

  private fun addNumberLine(left: Offset, cells: Int, min: Float, max: Float, color: Color, width: Float, snap: Boolean): NumberLineModel {
    val line = NumberLineModel(origin = snapPoint(left, snap), minVal = min, maxVal = max, stepUnits = 1f,
      lengthCells = cells, color = color, strokeWidth = width)
    state.numberLines.add(line)
    return line
  }

  /**
   * Rounds a pixel length to whole grid cells, e.g. 50 px at cell 20 gives 3, since 2.5 rounds up.
   */
  private fun cells(v: Float): Int = (v / cell).roundToInt()

  private fun snapshot(t: CanvasTableModel): TableShape =
    TableShape(t.rows, t.cols, t.cellWidthUnits, t.cellHeightUnits)

  private fun restore(t: CanvasTableModel, s: TableShape) {
    t.rows = s.rows
    t.cols = s.cols
    t.cellWidthUnits = s.w
    t.cellHeightUnits = s.h
  }

  /**
   * Holds the table's size before an in-place edit, for restore.
   */
  private class TableShape(val rows: Int, val cols: Int, val w: Int, val h: Int)

  companion object {
    /**
     * Lengths in millimetres; callers scale them by k into canvas pixels.
     */
    const val AXIS_MIN_MM = 30f
    const val NUMBER_LINE_MIN_MM = 40f
    const val TICK_MAX_MM = 15f
    const val JOIN_MM = 3f
    /**
     * How long after a line a head stroke may still turn it into an arrow.
     */
    const val HEAD_WINDOW_MS = 4000L

    /** The ink points that stand for [r] when no tool figure fits it, scaled by [k]. */
    fun inkOf(r: Recognized, k: Float): List<Offset> = when (r.name) {
      // Example: three points give four offsets, start, corner, corner, end, because each inner
      // point is added twice.
      ShapeName.POLYLINE -> buildList {
        for ((i, p) in r.points.withIndex()) {
          val o = Offset((p.x * k).toFloat(), (p.y * k).toFloat())
          // Inner corners are doubled.
          addAll(if (i in 1 until r.points.size - 1) listOf(o, o) else listOf(o))
        }
      }
      // rx is passed for both radii, so the arc is circular; the angles are converted to degrees
      // for FigureGeometry.conic.
      ShapeName.ARC -> {
        val segs = ArrayList<Seg>()
        FigureGeometry.conic(segs, Offset((r.center.x * k).toFloat(), (r.center.y * k).toFloat()), (r.rx * k).toFloat(), (r.rx * k).toFloat(), 0f,
          Math.toDegrees(r.start).toFloat(), Math.toDegrees(r.sweep).toFloat())
        // Only the first flattened run is used.
        FigureGeometry.flatten(segs).firstOrNull() ?: emptyList()
      }
      else -> emptyList()
    }
  }
}
