package com.belbetix.mathcanvas.canvas

import com.belbetix.mathcanvas.canvas.shapes.FigureGeometry
import kotlin.math.max

/**
 * Caja de TINTA de cada objeto del modelo. Para los trazos la caja es el bounding
 * box de sus puntos, ampliado por medio grosor del trazo; para los demás objetos es
 * su envolvente con un margen fijo.
 */
class InkBoxes(
    val strokes: List<InkBox>,
    val systems: List<InkBox>,
    val figures: List<InkBox>,
    val tables: List<InkBox>,
    val numberLines: List<InkBox>,
    val texts: List<InkBox>,
) {
    /** Todas las cajas concatenadas, en orden de tipo. */
    val all: List<InkBox> get() = strokes + systems + figures + tables + numberLines + texts

    companion object {
        /** Caja vacía: la de un trazo sin tinta. */
        private val EMPTY = InkBox(0f, 0f, 0f, 0f)

        /**
         * Las cajas en el MISMO orden de lista del modelo. Un trazo de borradora
         * (que no dibuja) tiene caja vacía.
         */
        fun of(state: DrawingCanvasState): InkBoxes {
            val cell = state.currentGrid.gridSpacing
            // Eraser strokes still get an entry, so index i here always matches index i in
            // state.strokes.
            val strokes = state.strokes.map { if (it.toolType == ToolType.ERASER) EMPTY else strokeBox(it) }
            val systems = state.coordinateSystems.map { s ->
                val hx = s.unitsX * cell + 60f
                // For unitsX 5 and cell 40, hx is 5 * 40 + 60 = 260.
                val hy = s.unitsY * cell + 60f
                InkBox(s.origin.x - hx, s.origin.y - hy, s.origin.x + hx, s.origin.y + hy)
            }
            val figures = state.geometricFigures.map { f ->
                if (FigureGeometry.custom(f)) {
                    val b = FigureGeometry.bounds(f, cell)
                    InkBox(
                        b.left - 40f, b.top - 40f,
                        b.right + 40f, b.bottom + 40f,
                    )
                } else {
                    val w = f.widthUnits * cell
                    // A square reuses widthUnits as its height.
                    val h = (if (f.shapeType == GeometryShapeType.SQUARE) f.widthUnits else f.heightUnits) * cell
                    val r = f.radiusUnits * cell
                    // Each side reaches the full width or diameter, not half, plus 60. With w 120
                    // and r 40, reachX is max(120, 80) + 60 = 180.
                    val reachX = max(w, r * 2f) + 60f
                    val reachY = max(h, r * 2f) + 60f
                    InkBox(f.center.x - reachX, f.center.y - reachY, f.center.x + reachX, f.center.y + reachY)
                }
            }
            val tables = state.canvasTables.map { t ->
                InkBox(
                    t.origin.x - 20f, t.origin.y - 20f,
                    t.origin.x + t.cols * t.cellWidthUnits * cell + 20f,
                    t.origin.y + t.rows * t.cellHeightUnits * cell + 20f,
                )
            }
            val numberLines = state.numberLines.map { l ->
                InkBox(
                    l.origin.x - 60f, l.origin.y - 80f,
                    l.origin.x + l.lengthCells * cell + 60f,
                    l.origin.y + 80f,
                )
            }
            val texts = state.textBoxes.map { b ->
                InkBox(
                    b.origin.x - 8f, b.origin.y - 8f,
                    b.origin.x + b.width + 8f, b.origin.y + b.height() + 8f,
                )
            }
            return InkBoxes(strokes, systems, figures, tables, numberLines, texts)
        }

        private fun strokeBox(stroke: DrawnStroke): InkBox {
            // Without this, the unchanged extremes would give an inverted box.
            if (stroke.points.isEmpty()) return EMPTY
            // Half the width plus 1 px. With width 4 and points spanning x 10..50, the box spans x
            // 7..53.
            val half = stroke.strokeWidth / 2f + 1f
            // Starting at the extremes lets the first point set all four bounds. -Float.MAX_VALUE
            // is used because Float.MIN_VALUE is the smallest positive float, not the most
            // negative.
            var minX = Float.MAX_VALUE; var minY = Float.MAX_VALUE
            var maxX = -Float.MAX_VALUE; var maxY = -Float.MAX_VALUE
            for (p in stroke.points) {
                if (p.x < minX) minX = p.x
                if (p.x > maxX) maxX = p.x
                if (p.y < minY) minY = p.y
                if (p.y > maxY) maxY = p.y
            }
            return InkBox(minX - half, minY - half, maxX + half, maxY + half)
        }
    }
}
