package com.belbetix.mathcanvas.ui.study

import android.content.Context

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset

import com.belbetix.mathcalc.Calculation
import com.belbetix.mathcalc.Choice
import com.belbetix.mathcalc.Expr
import com.belbetix.mathcalc.Format
import com.belbetix.mathcalc.Logic
import com.belbetix.mathcalc.MathCalc
import com.belbetix.mathcalc.Outcome
import com.belbetix.mathcalc.Solutions
import com.belbetix.mathcanvas.devicePreferences
import com.belbetix.mathcanvas.canvas.DrawingCanvasState
import com.belbetix.mathcanvas.canvas.DrawnStroke
import com.belbetix.mathcanvas.canvas.LassoSelection
import com.belbetix.mathcanvas.canvas.TextBoxModel
import com.belbetix.mathcanvas.canvas.ToolType
import com.belbetix.mathcanvas.canvas.getGridSpacing
import com.belbetix.mathcanvas.store.recognizer.Recognizer

import java.util.concurrent.CancellationException

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.round

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Reads the handwriting inside a closed lasso loop, calculates it, and shows the answer in a card
 * at the loop. The answer, a graph or a number line can then be put onto the paper.
 */
class SheetCalculate(
    private val context: Context,
    private val scope: CoroutineScope,
) : AutoCloseable {

    /** One answer, shown where the loop was. */
    data class Card(
        val canvas: DrawingCanvasState,
        val onPage: Boolean,
        val left: Float,
        val top: Float,
        val right: Float,
        val bottom: Float,
        /** The expression read out of the ink. Null while the ink is still being read. */
        val reading: String? = null,
        val calculation: Calculation? = null,
        /** Reading or calculating the ink failed. */
        val failed: Boolean = false,
        /** The reading of each line when the loop held more than one line; null otherwise. */
        val lines: List<String>? = null,
    ) {
        /**
         * A failed card also has no reading, so failed is what ends busy for it.
         */
        val busy: Boolean get() = reading == null && !failed
    }

    var card by mutableStateOf<Card?>(null)
        internal set

    /** Where the card has been dragged to. Reset when a new card is made. */
    var cardOffset by mutableStateOf(Offset.Zero)
        private set

    /** Why the last loop did not calculate, or null. */
    var hint by mutableStateOf<ShownHint?>(null)
        private set

    /** Why the last loop did not calculate. */
    class ShownHint(
        val canvas: DrawingCanvasState,
        val onPage: Boolean,
        val hint: Hint,
    )

    enum class Hint {
        /** The loop was not closed. */
        NOT_CLOSED,

        /** The loop was closed but held no pen ink. */
        NOTHING_INSIDE,
    }

    /**
     * The canvases this class set armed; disarm clears the flag on these alone.
     */
    private val armed = mutableListOf<DrawingCanvasState>()

    private val handwriting = HandwritingReader(context)

    private var job: Job? = null

    /** True while pages armed through [togglePages] are still armed as they load. */
    var waitingOnPages by mutableStateOf(false)
        private set

    /** Whether the mode can run on this device at all. */
    val available: Boolean
        get() = context.devicePreferences.calculateEnabled && Recognizer.installedId != null

    init {
        Recognizer.check(context)
        // The recognizer is fetched off the main thread, and only when calculating is turned on.
        if (context.devicePreferences.calculateEnabled) scope.launch(Dispatchers.IO) {
            Recognizer.ensure(context)
        }
    }

    /** Moves the card by a drag. */
    fun moveCard(delta: Offset) {
        cardOffset += delta
    }

    /** Arms [canvas]. Toggling it again disarms everything and forgets what was asked. */
    fun toggle(canvas: DrawingCanvasState) {
        // The new state is read from the canvas before arm disarms it, so toggling an armed canvas
        // only turns the mode off.
        arm(listOf(canvas), on = !canvas.calculateArmed, pages = false)
    }

    /** Arms every page given, and keeps arming pages as they load. */
    fun togglePages(pages: Collection<DrawingCanvasState>, shown: DrawingCanvasState) {
        arm(pages, on = !shown.calculateArmed, pages = true)
    }

    /** A page arrived after the toggle. Arm it if the toggle is still waiting on pages. */
    fun pageLoaded(canvas: DrawingCanvasState) {
        // Canvases already armed are skipped so each appears once in armed.
        if (!waitingOnPages || canvas in armed) return
        canvas.calculateArmed = true
        armed += canvas
    }

    private fun arm(canvases: Collection<DrawingCanvasState>, on: Boolean, pages: Boolean) {
        // Any earlier arming is undone first, so only the canvases of the latest toggle stay
        // armed.
        disarm()
        if (on) canvases.forEach {
            it.calculateArmed = true
            armed += it
        }
        waitingOnPages = on && pages
        // Any toggle also closes the card and hint from before.
        card = null
        hint = null
    }

    private fun disarm() {
        armed.forEach { it.calculateArmed = false }
        armed.clear()
        waitingOnPages = false
    }

    /** Stops arming pages that have not arrived, and disarms the ones that have. */
    fun stopWaiting() = disarm()

    /** The pages were left. Anything that belongs to them is closed. */
    fun leavePages() {
        // A single canvas armed through toggle stays armed; only arming by pages is dropped.
        if (waitingOnPages) disarm()

        if (card?.onPage == true) dismiss()
        if (hint?.onPage == true) hint = null
    }

    /** A loop was closed. Read the ink inside it and put the answer at the loop. */
    fun loop(canvas: DrawingCanvasState, selection: LassoSelection, onPage: Boolean = false) {
        if (!selection.closed) {
            hint = ShownHint(canvas, onPage, Hint.NOT_CLOSED)
            return
        }

        // Reached only for a closed loop. An unclosed one leaves the mode armed so the loop can be
        // drawn again, while a closed one disarms even when nothing is inside.
        disarm()

        // Only pen strokes with points count, so the bounds below always have at least one point.
        val pen = selection.strokes.filter { it.toolType == ToolType.PEN && it.points.isNotEmpty() }
        if (pen.isEmpty()) {
            hint = ShownHint(canvas, onPage, Hint.NOTHING_INSIDE)
            return
        }
        hint = null

        // The card covers the pen ink, not the loop; points at x 10..90 and y 40..80 give a card
        // from (10, 40) to (90, 80).
        val points = pen.flatMap { it.points }
        val placed = Card(
            canvas, onPage,
            left = points.minOf { it.x },
            top = points.minOf { it.y },
            right = points.maxOf { it.x },
            bottom = points.maxOf { it.y },
        )

        // A fresh card lands where the loop was.
        cardOffset = Offset.Zero
        card = placed

        // Only the latest loop may set the card; an older reading still running would otherwise
        // land over this one.
        job?.cancel()
        job = scope.launch {
            // The loop is split into lines so that a column of sums is read one line at a time,
            // instead of the lines running together into one equation.
            val lines = InkLines.split(pen)
            card = try {
                withContext(Dispatchers.Default) {
                    // More than one line is calculated as a column through MathCalc.lines, and the
                    // shown reading joins the lines with a double backslash.
                    if (lines.size > 1) {
                        val readings = lines.map { read(it) }
                        placed.copy(
                            reading = readings.joinToString(" \\\\ "),
                            calculation = MathCalc.lines(readings),
                            lines = readings,
                        )
                    } else {
                        val reading = read(pen)
                        placed.copy(
                            reading = reading,
                            calculation = MathCalc.calculate(reading),
                        )
                    }
                }
            } catch (e: CancellationException) {
                // Cancellation has to pass through here. If it were caught as a failure, a
                // cancelled job would still overwrite the card of a newer loop, or a dismissed
                // card, with a failed one.
                throw e
            } catch (e: Exception) {
                placed.copy(failed = true)
            }
        }
    }

    /** Re-solves the shown card for the question the user picked instead. */
    fun select(choice: Choice) {
        val shown = card ?: return
        // A card still being read has nothing to re-solve yet.
        val reading = shown.reading ?: return

        // Lines answer as a column, so there is no one question to re-solve.
        if (shown.lines != null) return

        // A newer choice replaces one still being calculated.
        job?.cancel()
        job = scope.launch {
            val calculation = withContext(Dispatchers.Default) {
                MathCalc.calculate(reading, choice = choice)
            }

            // The card may have changed while this ran; it is only replaced if it is still the
            // same card or has the same reading.
            if (card === shown || card?.reading == reading) card = shown.copy(calculation = calculation)
        }
    }

    private fun read(strokes: List<DrawnStroke>): String = handwriting.read(strokes)

    /**
     * Puts the answer onto the paper as text, in the current ink and roughly the size of the
     * writing, and closes the card.
     */
    fun writeAnswer() {
        val shown = card ?: return
        val calculation = shown.calculation ?: return
        // A card with no reading gets the answer with a leading equals sign.
        val text = answerText(shown.reading ?: "", calculation) ?: return

        val canvas = shown.canvas
        // The font is the listed size nearest three quarters of the loop's height, so a loop 40
        // high aims for 30.
        val grid = getGridSpacing(canvas.currentGrid)

        // A line of writing about fills the height of the loop that held it.
        val fontSize = TextBoxModel.sizes(shown.onPage, grid)
            .minBy { abs(it - 0.75f * (shown.bottom - shown.top)) }

        // Paper without a size has no right edge, so an answer beside the loop always fits there.
        val right = if (shown.onPage) PAGE_WIDTH else canvas.paperSize?.contentWidth ?: Float.MAX_VALUE
        // Width is estimated at 0.62 of the font size per character plus one spare character; font
        // 20 and "= 12" give 20 × 0.62 × 5 = 62.
        val wanted = max(TextBoxModel.minWidth(fontSize), fontSize * 0.62f * (text.length + 1))
        val gap = fontSize * 0.4f

        // An answer with solutions needs the room below the marks, not beside them.
        val outcome = calculation.outcome
        val below = outcome is Outcome.Solved ||
            outcome is Outcome.Intervals ||
            outcome is Outcome.SystemSolved
        // Beside is used only when the answer is not one that goes below and it fits before the
        // right edge.
        val beside = !below && shown.right + gap + wanted <= right

        // Beside the loop, the text's top sits 0.65 font sizes above the loop's middle so the line
        // is centred on it.
        val origin = if (beside) Offset(shown.right + gap, (shown.top + shown.bottom) / 2 - fontSize * 0.65f)
            else Offset(shown.left, shown.bottom + gap)

        // Clamped so a loop near the top or left edge never puts the box at a negative coordinate.
        val at = Offset(max(0f, origin.x), max(0f, origin.y))
        // The width shrinks to the room left before the right edge but never goes below the
        // minimum width for the font.
        val width = min(wanted, right - at.x).coerceAtLeast(TextBoxModel.minWidth(fontSize))

        val box = TextBoxModel(origin = at, color = canvas.currentColor, fontSize = fontSize, width = width)

        canvas.applyTextBox(box, text, math = true, fontSize = fontSize, color = canvas.currentColor)
        card = null
    }

    /**
     * Draws the graph of the card's equation on the paper, below the loop and lined up with the grid.
     *
     * Returns false when the card has no graph.
     */
    fun drawGraph(): Boolean {
        val shown = card ?: return false
        val calculation = shown.calculation ?: return false
        val graph = calculation.outcome as? Outcome.Graph ?: return false
        val canvas = shown.canvas

        val system = coordinateSystemFor(graph, calculation, Offset.Zero, canvas.currentColor)
            ?: return false

        // It opens just below the work, lined up with the grid.
        val spacing = gridSpacing(shown)
        // With negative x shown, the origin moves right by unitsX cells so the axes start at the
        // loop's left edge. It moves down one cell past the loop, plus unitsY cells when positive
        // y is shown, so the graph's top clears the writing. For left 105, spacing 20 and unitsX
        // 5, x is snap(205) = 200.
        system.origin = Offset(
            x = snap(shown.left + if (system.showNegativeX) system.unitsX * spacing else 0f, spacing),
            y = snap(shown.bottom + spacing + if (system.showPositiveY) system.unitsY * spacing else 0f, spacing),
        )

        canvas.coordinateSystems += system
        canvas.invalidateViews()
        card = null
        return true
    }

    /**
     * Draws the number line of the card's interval result below the loop.
     *
     * Returns false when the card has no intervals.
     */
    fun drawNumberLine(): Boolean {
        val shown = card ?: return false
        val calculation = shown.calculation ?: return false
        val intervals = calculation.outcome as? Outcome.Intervals ?: return false
        val set = intervals.set ?: return false
        val canvas = shown.canvas

        val spacing = gridSpacing(shown)
        // A number line starts two grid cells below the loop, on the grid.
        val at = Offset(snap(shown.left, spacing), snap(shown.bottom + spacing * 2, spacing))

        val line = numberLineFor(set, calculation, at, canvas.currentColor) ?: return false
        canvas.numberLines += line
        canvas.invalidateViews()
        card = null
        return true
    }

    /**
     * Cards on the page use the page's fixed grid, not the canvas grid setting.
     */
    private fun gridSpacing(shown: Card): Float =
        if (shown.onPage) PAGE_GRID else getGridSpacing(shown.canvas.currentGrid)

    /** Rounds to a grid line, so what is drawn sits where the rest does. */
    private fun snap(value: Float, grid: Float): Float =
        round(value / grid) * grid

    fun dismiss() {
        // Cancelled first so a reading still running cannot bring the card back.
        job?.cancel()
        card = null
        hint = null
    }

    /** Closes the hint strip; the mode stays as it is. */
    fun dismissHint() {
        hint = null
    }

    override fun close() {
        // Cancelled before the reader is closed so no reading lands on the card after close.
        job?.cancel()
        disarm()
        handwriting.close()
    }

    companion object {
        // The width and grid of the open page.
        private const val PAGE_WIDTH = 1000f
        private const val PAGE_GRID = 20f

        /**
         * The answer that gets written onto the paper, after an equals sign unless the reading
         * already ends in one. Null when there is nothing to write.
         */
        fun answerText(reading: String, c: Calculation): String? {
            val body = when (val outcome = c.outcome) {
                is Outcome.Value -> {
                    val exact = outcome.exact
                    // The exact form is written when it can be shown, otherwise the decimal value.
                    if (exact != null) c.textValue(exact) ?: c.text(outcome.value) else c.text(outcome.value)
                }
                is Outcome.Expression -> c.textResult(outcome)
                is Outcome.Factored -> if (outcome.trivial) null else c.text(outcome.result)
                is Outcome.Primes -> if (outcome.factors.size == 1 && outcome.factors[0].second == 1) null else c.text(outcome)
                is Outcome.DefiniteIntegral -> outcome.exact?.let { c.textValue(it) } ?: outcome.value?.let { c.textValue(Expr.Real(it)) }
                // Solutions carry their own names, so they get no leading equals sign.
                is Outcome.Solved -> return solutionsText(outcome.solutions, c)
                is Outcome.Intervals -> return c.text(outcome.set)
                is Outcome.SystemSolved -> return outcome.solutions.takeIf { it.isNotEmpty() }?.joinToString("; ") { solution ->
                    outcome.letters.joinToString(", ") { Format.name(it, false) + " = " + c.textValue(solution.getValue(it)) }
                }
                is Outcome.Critical -> outcome.points.takeIf { it.isNotEmpty() }?.joinToString("; ") { p ->
                    "(" + outcome.letters.joinToString(", ") { c.text(p.at.getValue(it)) } + ")"
                }
                is Outcome.RowReduced -> c.text(outcome.form)
                is Outcome.LeastSquares -> outcome.letters.joinToString(", ") {
                    Format.name(it, false) + " = " + c.text(outcome.solution.getValue(it))
                }
                is Outcome.Constrained -> outcome.candidates.takeIf { it.isNotEmpty() }?.joinToString("; ") { k ->
                    "(" + outcome.letters.joinToString(", ") { c.text(k.at.getValue(it)) } + ")"
                }
                is Outcome.NumberFacts,
                is Outcome.Congruence,
                is Outcome.WholeSolutions,
                is Outcome.RecurrenceSolved,
                is Outcome.SequenceRule,
                is Outcome.LogicTable,
                is Outcome.SetValue,
                is Outcome.Statistics,
                is Outcome.Regression,
                is Outcome.Converted,
                is Outcome.Triangles,
                is Outcome.ConicSection,
                is Outcome.LineThrough,
                is Outcome.PlaneThrough -> discreteText(outcome, c)

                is Outcome.Decompositions -> null

                is Outcome.OdeSolved,
                is Outcome.NumericTable,
                is Outcome.PolarForm,
                is Outcome.Residues,
                is Outcome.FourierSeries -> advancedText(outcome, c)

                is Outcome.Eigenvalues -> outcome.values.joinToString("; ") { "λ = " + c.textValue(it.value) }

                is Outcome.PhysicalConstant,
                is Outcome.PhysicalValue -> physicsText(outcome)

                is Outcome.SingularValues,
                is Outcome.JordanForm,
                is Outcome.OdeSystemSolved,
                is Outcome.SeriesSolved,
                is Outcome.BoundaryValueSolved -> linOdeText(outcome, c)

                is Outcome.Interpolated,
                is Outcome.SplineThrough -> interpolationText(outcome, c)

                is Outcome.PdeType,
                is Outcome.PdeSeries -> pdeText(outcome, c)

                is Outcome.Basis,
                is Outcome.RankCases,
                is Outcome.TangentLine,
                is Outcome.Optimized -> appliedText(outcome, c)

                is Outcome.RootSum -> rootSumText(outcome, c)

                is Outcome.ShortestPaths,
                is Outcome.SpanningTree,
                is Outcome.TopologicalOrder,
                is Outcome.MaxFlow -> networkText(outcome, c)

                is Outcome.Descent,
                is Outcome.DecisionProcess -> mlText(outcome, c)

                is Outcome.FinanceSchedule -> financeText(outcome)

                is Outcome.Statistical -> statisticalText(outcome, c)

                is Outcome.Iterated,
                is Outcome.Orthonormalized -> iterationsText(outcome, c)

                is Outcome.InBase -> outcome.digits + "_" + outcome.base

                is Outcome.DivideAndConquer,
                is Outcome.Growth,
                is Outcome.DynamicTable,
                is Outcome.HuffmanCode,
                is Outcome.Trace -> algorithmsText(outcome, c)

                is Outcome.Venn -> Logic.text(outcome.diagram.simplest, outcome.diagram.isSets)

                is Outcome.Checked,
                is Outcome.Compared,
                is Outcome.Graph,
                is Outcome.LinesChecked,
                is Outcome.Surface,
                is Outcome.SystemCases,
                is Outcome.DomainColoring,
                is Outcome.DirectionField,
                is Outcome.GraphFacts,
                is Outcome.Failed -> null
            } ?: return null

            // Join with an equals sign only where none was written.
            val equality = reading.trimEnd().endsWith("=")
            // With a body of "5", the reading "2+3=" gives "5" and "2+3" gives "= 5".
            return if (equality) body else "= $body"
        }

        private fun solutionsText(s: Solutions, c: Calculation): String? {
            val x = Format.name(s.variable, false)
            return when {
                // Identities and equations with too many solutions have no list to write.
                s.always || s.many -> null

                s.periodic.isNotEmpty() -> s.periodic.joinToString(", ") {
                    x + " = " + if (s.degrees) c.textAngle(it) else c.text(it)
                }

                s.values.isEmpty() -> null
                // One value is written as x = 2; more are numbered x_1 = 2, x_2 = 3 unless the
                // name already has a subscript.
                s.values.size == 1 -> x + " = " + c.textValue(s.values[0])

                // A variable that already has a subscript gets no numbering.
                s.variable.contains('_') ->
                    s.values.joinToString(", ") { x + " = " + c.textValue(it) }

                else -> s.values.withIndex().joinToString(", ") { (i, v) ->
                    x + "_" + (i + 1) + " = " + c.textValue(v)
                }
            }
        }
    }
}
