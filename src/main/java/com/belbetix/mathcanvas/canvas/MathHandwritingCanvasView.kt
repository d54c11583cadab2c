/*
 * Paints a sheet or page and turns pointer input into edits on a shared DrawingCanvasState. Each
 * touch event is turned into a pointer frame and passed to an InputClassifier, whose events are
 * dispatched to start, move, end and rollback; start picks a Mode that holds until finishGesture
 * resets it. Ink collects in `live`, is watched for a hold by a polling runnable, and on lift
 * becomes a stroke, a snapped shape, a fitted curve or a scribble erase. onDraw paints the sheet
 * (from a cached bitmap while inking over many strokes), then the live overlay in model units and
 * the shape chip in screen pixels. The state's invalidate listener marks that cache dirty, and
 * world and screen positions convert through scale and pan.
 */
package com.belbetix.mathcanvas.canvas

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color as AndroidColor
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.belbetix.mathcanvas.canvas.ink.FingerHold
import com.belbetix.mathcanvas.canvas.ink.FingerInk
import com.belbetix.mathcanvas.canvas.ink.InkLatency
import com.belbetix.mathcanvas.canvas.input.InkMode
import com.belbetix.mathcanvas.canvas.input.InkSurface
import com.belbetix.mathcanvas.canvas.input.InputClassifier
import com.belbetix.mathcanvas.canvas.input.InputEvent
import com.belbetix.mathcanvas.canvas.input.InputPolicy
import com.belbetix.mathcanvas.canvas.input.PointerSample
import com.belbetix.mathcanvas.canvas.input.PointerTool
import com.belbetix.mathcanvas.canvas.input.toPointerFrame
import com.belbetix.mathcanvas.canvas.input.touchEdgeZones
import com.belbetix.mathcanvas.canvas.shapes.CurveSketch
import com.belbetix.mathcanvas.canvas.shapes.FigureGeometry
import com.belbetix.mathcanvas.canvas.shapes.Pt
import com.belbetix.mathcanvas.canvas.shapes.Seg
import com.belbetix.mathcanvas.canvas.shapes.ShapeContext
import com.belbetix.mathcanvas.canvas.shapes.ShapeLabels
import com.belbetix.mathcanvas.canvas.shapes.ShapeOutcome
import com.belbetix.mathcanvas.canvas.shapes.ShapeRecognizer
import com.belbetix.mathcanvas.theme.penBlack
import com.belbetix.mathcanvas.theme.penWhite
import kotlin.math.abs
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/** A finger in stylus-only mode is reported as ignored once it has stayed this long. */
private const val FINGER_IGNORED_DELAY_MS = 300L
/** Touches this close to the view's edges (dp) are buttons, not ink. */
private const val EDGE_MIN_DP = 12f
/** A finger this close (mm) to the writing pen is the writing hand. */
private const val PALM_GUARD_MM = 18f
/** Eraser radius for a finger erasing, in mm. */
private const val FINGER_ERASER_MM = 4f
/** Under this movement (mm) a compass touch is a tap, not a swing. */
private const val COMPASS_SLOP_MM = 1.2f
/** A swing shorter than this (radians) draws nothing. */
private const val COMPASS_MIN_SWEEP = 0.017f
/** How often a resting stroke is checked for a hold. */
private const val MIN_HOLD_RECHECK_MS = 16L
/** Moving this far (mm) from the rest point after a hold lets the stroke go freehand again. */
private const val SHAPE_ESCAPE_MM = 8f
/** How long the shape chip stays offered. */
private const val CHIP_LIFETIME_MS = 8000L
/** The pen counts as writing this long after its last stroke. */
private const val WRITING_WINDOW_MS = 2500L
/** From this many strokes, finished ink is cached in a bitmap while a new stroke is drawn. */
private const val INK_BITMAP_MIN_STROKES = 12
/** Largest ink cache, in pixels. */
private const val INK_BITMAP_MAX_PIXELS = 12_000_000L
/** The ink cache is kept this long after a stroke, for the next one. */
private const val INK_SETTLE_MS = 140L

/**
 * The handwriting surface of a sheet or a page: it paints the paper, its ruling, every object
 * of [canvas] and its strokes, and turns pointer input into ink, erasing, selection, compass
 * arcs, shapes and navigation.
 *
 * Creating the view hands [context] to the state as its rendering context, which export needs;
 * the view takes part in repaints only while attached.
 *
 * Sheet coordinates are model units: a point p is drawn at (p + pan) × scale, with scale the
 * sheet's pixels per unit times the zoom. With [pageCoordinates] the page is [PAGE_UNITS] wide
 * and fills the view's width, without pan or zoom.
 */
class MathHandwritingCanvasView(context: Context, canvas: DrawingCanvasState) : View(context) {

    /**
     * The state is shared with other views and dialogs; this view reads it on every frame and
     * writes edits to it.
     */
    private val state = canvas

    var gestures = WritingGestures()
    var pageCoordinates = false
    var inputEnabled = true
    var onPageTouch: (() -> Unit)? = null
    var onFingerIgnored: (() -> Unit)? = null
    /**
     * Pixels per model unit at zoom 1; onSizeChanged, scale, the wheel and pinch code all divide
     * or multiply by it.
     */
    var sheetPixelsPerUnit = 1f
    var pageWidthGuide = false
    /**
     * When set, this overrides the paper's width as the sheet width and, with pageWidthGuide,
     * places a vertical guide line at this x.
     */
    var pageWidthUnits: Float? = null
    var zoomable = true
    /**
     * Chooses the classifier's ink mode on every event: active stylus only, or fingers too.
     */
    var strictStylusOnly = true
    /**
     * Skips paper colour and ruling, and makes drawing treat the paper as light.
     */
    var transparentOverlay = false
    var appearance = CanvasAppearance.light
    var darkMode = false
    var onMultiFingerTap: ((Int) -> Unit)? = null
    var onLassoSelect: ((LassoSelection) -> Unit)? = null
    /**
     * Together with the gesture setting and the pen tool, this arms hold detection for perfect
     * shapes.
     */
    var perfectShapesAllowed = true
    /**
     * Receives the world point and the screen point of a tap made with a select tool.
     */
    var onSelectTap: ((Offset, Offset) -> Unit)? = null

    /** The way the sheet grows: 0 down, 1 to the right, -1 to the left; the wheel follows it. */
    var tape = 0

    /** Follow the app's appearance; off for exports, which are always paper. */
    var followAppAppearance = true
    /**
     * Handles are drawn and can be grabbed only when this is on and the view is not in page
     * coordinates.
     */
    var drawEditHandles = true
    var drawPaperBorders = true

    init {
        // The state keeps this context for export, so creating the view is enough to register it.
        state.renderingContext = context
    }

    // ── Geometry ─────────────────────────────────────────────────────────────

    private val scale: Float
        get() = if (pageCoordinates) width.coerceAtLeast(1) / PAGE_UNITS
        else sheetPixelsPerUnit * state.viewZoom

    /**
     * Page coordinates never pan; the sheet takes its pan from the state, so every view of the
     * state scrolls together.
     */
    private val pan: Offset get() = if (pageCoordinates) Offset.Zero else state.panOffset

    /**
     * The inverse of toScreen: with scale 2 and pan (-100, 0), screen x 50 gives 50 / 2 + 100 =
     * 125, and toScreen(125) gives (125 - 100) × 2 = 50.
     */
    private fun toWorld(x: Float, y: Float): Offset = Offset(x / scale - pan.x, y / scale - pan.y)

    private fun toScreen(p: Offset): Offset = Offset((p.x + pan.x) * scale, (p.y + pan.y) * scale)

    /** Width of the sheet in units: the page, else the view at no zoom. */
    private val sheetWidth: Float
        get() = pageWidthUnits ?: state.paperSize?.contentWidth ?: (width / sheetPixelsPerUnit)

    private val density: Float get() = resources.displayMetrics.density

    /**
     * Horizontal dots per inch over millimetres per inch gives screen pixels per millimetre, used
     * for touch distances.
     */
    private val pxPerMm: Float get() = resources.displayMetrics.xdpi / SheetUnits.MM_PER_INCH

    private val cell: Float get() = state.currentGrid.gridSpacing

    private fun mm(v: Float): Float = SheetUnits.mm(v)

    /**
     * With followAppAppearance off only darkMode counts, which lets exports ignore the app's
     * theme.
     */
    private val isDark: Boolean
        get() = if (followAppAppearance) appearance.dark || darkMode else darkMode

    /**
     * Only a sheet reports its size to the state, in model units at zoom 1: 1080 pixels at 2
     * pixels per unit is 540 units. Page views leave it untouched.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        if (!pageCoordinates) {
            state.canvasWidth = w / sheetPixelsPerUnit
            state.canvasHeight = h / sheetPixelsPerUnit
        }
    }

    // ── Repaint hookup ───────────────────────────────────────────────────────

    private var cacheDirty = true
    /**
     * Every state change marks the ink cache stale, so the next cached frame redraws the sheet
     * instead of reusing an old bitmap.
     */
    private val repaint: () -> Unit = {
        cacheDirty = true
        invalidate()
    }

    /**
     * Registers for repaints and installs the conversion hook: each conversion restamps the chip
     * time and restarts its 8-second timeout.
     */
    override fun onAttachedToWindow() {
        state.addInvalidateListener(repaint)
        shapes.onConversion = {
            chipShownAt = SystemClock.uptimeMillis()
            removeCallbacks(chipTimeout)
            postDelayed(chipTimeout, CHIP_LIFETIME_MS)
            invalidate()
        }
    }

    /**
     * Undoes the attach work, cancels every pending runnable and ends any gesture this view owns,
     * so a view removed mid-stroke does not leave the state inside a gesture.
     */
    override fun onDetachedFromWindow() {
        state.removeInvalidateListener(repaint)
        removeCallbacks(holdCheck)
        removeCallbacks(chipTimeout)
        removeCallbacks(fingerIgnored)
        state.endGesture(this)
    }

    /** Scrolls the sheet by a wheel delta in pixels; true when the view moved. */
    fun wheelScroll(dx: Float, dy: Float): Boolean {
        // Page views, a locked scroll and a view not yet laid out do not scroll, and the caller is
        // told so.
        if (pageCoordinates || state.scrollLocked || width <= 0) return false
        val before = state.panOffset
        // Pan is the negative of the sheet's left and top edge in view, so pan.x may only be ≤ 0
        // on a rightward tape and ≥ 0 on a leftward one. Both wheel deltas are summed so either
        // axis scrolls along the tape.
        val next = when (tape) {
            // A sideways tape turns the wheel into a sideways scroll, bounded at the tape's start.
            1 -> Offset((before.x - (dx + dy) / scale).coerceAtMost(0f), before.y)
            -1 -> Offset((before.x + (dx + dy) / scale).coerceAtLeast(0f), before.y)
            else -> {
                // The furthest pan that still shows the sheet's right edge: an 800-unit sheet in a
                // 1000-pixel view at scale 2 (500 units) gives -300. A sheet narrower than the
                // view gives 0, so there is no sideways scroll.
                val minX = (-(sheetWidth - width / scale)).coerceAtMost(0f)
                Offset((before.x - dx / scale).coerceIn(minX, 0f), (before.y - dy / scale).coerceAtMost(0f))
            }
        }
        // A delta fully absorbed by the bounds reports no movement, so the caller can pass the
        // wheel on.
        if (next == before) return false
        state.panOffset = next
        return true
    }

    // ── Input ────────────────────────────────────────────────────────────────

    private val classifier = InputClassifier()
    /**
     * Records each event's timing for the ink latency helper.
     */
    private val latency = InkLatency(this)
    /**
     * Turns held shapes, straight lines and fitted curves into objects, and supplies the chip's
     * actions and target bounds afterwards.
     */
    private val shapes = ShapeMaker(state, context)

    /**
     * The role of the current pointer, chosen once in start and kept until finishGesture.
     */
    private enum class Mode { NONE, INK, ERASE, SELECT_BOX, SELECT_MOVE, LASSO, CALCULATE, COMPASS_NEEDLE, COMPASS_ARC, HANDLE, CHIP }

    private var mode = Mode.NONE
    private var finger = false
    private var downScreen = Offset.Zero
    private var downWorld = Offset.Zero
    private var lastWorld = Offset.Zero
    /**
     * Points of the ink, lasso or calculate loop in progress, in model units.
     */
    private val live = ArrayList<StrokePoint>()
    /**
     * Present for finger ink or a fountain pen; its finished points replace `live` when the stroke
     * ends.
     */
    private var fingerInk: FingerInk? = null
    /**
     * Hold detection works in millimetres; holdMs is the hold time picked at touch down.
     */
    private var hold: FingerHold? = null
    private var holdMs = 0L
    /**
     * The reading a hold snapped to, and where the pointer was then; the next lift commits it
     * unless the pointer moves away first.
     */
    private var heldOutcome: ShapeOutcome? = null
    private var heldAt = Offset.Zero
    /**
     * The angle range a compass arc has swept so far.
     */
    private var swing: Compass.Swing? = null
    /**
     * The handle grabbed at touch down, built with the object's position at that moment.
     */
    private var grab: Handle? = null
    /**
     * Time and screen point of the last pen lift, for the palm guard.
     */
    private var lastPenUpMs = 0L
    private var lastPenScreen = Offset.Zero

    /** Pinch baseline, in screen pixels. */
    private var navFocus = Offset.Zero
    /**
     * Zero with one pointer, which makes a pinch a plain pan.
     */
    private var navSpan = 0f

    /**
     * Fires only if the ignored finger stays down for 300 ms; finishGesture cancels it on an
     * earlier lift.
     */
    private val fingerIgnored = Runnable { onFingerIgnored?.invoke() }
    /**
     * Removes the chip once its lifetime ends.
     */
    private val chipTimeout = Runnable {
        shapes.dismiss()
        invalidate()
    }
    private var chipShownAt = 0L
    /**
     * Screen rectangles of the chip's buttons with their actions, rebuilt by every drawChip; start
     * and end hit-test against it.
     */
    private val chipHits = ArrayList<Pair<RectF, () -> Unit>>()

    /** Re-checks a resting stroke until its hold is due. */
    private val holdCheck = object : Runnable {
        // Stops without reposting once the hold is gone, the mode has changed or a reading has
        // already snapped.
        override fun run() {
            val h = hold ?: return
            if (mode != Mode.INK || heldOutcome != null) return
            val now = SystemClock.uptimeMillis()
            // due decides from the samples so far which gesture, if any, the rest has reached.
            when (h.due(now)) {
                // A line hold snaps straight without running the recognizer.
                FingerHold.Gesture.LINE -> snapHeld(ShapeOutcome.Line)
                FingerHold.Gesture.SHAPE -> {
                    // Only a reading that changes the stroke is held; otherwise it waits for movement.
                    val outcome = recognize(live, finger)
                    // A shape, a line, or a stroke lying wholly inside a coordinate system (which
                    // finishInk may fit as a curve) snaps. Any other reading is not reposted; the
                    // next move restarts polling.
                    if (outcome is ShapeOutcome.Shape || outcome == ShapeOutcome.Line || systemUnderPoints(live) != null) {
                        snapHeld(outcome)
                    }
                }
                // Not due yet, or an encircle: poll again at the hold's next check time, but no
                // sooner than 16 ms; no next time stops polling.
                FingerHold.Gesture.ENCIRCLE, null -> {
                    val next = h.nextCheckMs() ?: return
                    postDelayed(this, max(MIN_HOLD_RECHECK_MS, next - now))
                }
            }
        }
    }

    /**
     * Disabled input returns false so the event goes elsewhere, as does an event with no usable
     * pointer frame.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!inputEnabled) return false
        latency.record(event)
        val frame = event.toPointerFrame(pxPerMm) ?: return false
        // The policy is rebuilt on every event, so changes to stylus mode, zoomability or page use
        // take effect at once.
        classifier.policy = InputPolicy(
            mode = if (strictStylusOnly) InkMode.ACTIVE_STYLUS else InkMode.FINGER,
            surface = if (pageCoordinates || !zoomable) InkSurface.PAGE else InkSurface.SHEET,
            pxPerMm = pxPerMm,
            edgeZones = touchEdgeZones(EDGE_MIN_DP * density),
        )
        val events = classifier.onFrame(frame)
        for (e in events) handle(e)
        // Publishes the classifier's ink confirmation to the shared live-ink state.
        LiveInk.confirmed = classifier.confirmedInk
        // Redraws only when the frame produced events; the event is consumed either way.
        if (events.isNotEmpty()) invalidate()
        return true
    }

    private fun handle(e: InputEvent) {
        when (e) {
            is InputEvent.InkStart -> start(e.sample, e.leaveTrace)
            is InputEvent.InkMove -> e.samples.forEach { move(it) }
            // Confirmation needs no action here; it is read from the classifier after each frame.
            InputEvent.InkConfirm -> Unit
            is InputEvent.InkEnd -> end(e.sample)
            // The classifier withdrew the ink start, for example for a navigation gesture, so the
            // gesture is dropped without committing anything.
            InputEvent.InkRollback -> rollback()
            is InputEvent.Navigate -> navigate(e.pointers, e.starting)
            // Ends the navigation gesture begun in navigate.
            InputEvent.NavigateEnd -> state.endGesture(NAVIGATION)
            is InputEvent.MultiTap -> onMultiFingerTap?.invoke(e.fingers)
        }
    }

    /**
     * The mode is decided in a fixed order: chip button, then handle, then palm, then a touch the
     * classifier will not ink, then an eraser pointer, and only then the current tool.
     */
    private fun start(sample: PointerSample, writes: Boolean) {
        onPageTouch?.invoke()
        finger = !sample.isPen
        if (sample.isPen) StylusEvidence.notePen()
        downScreen = Offset(sample.x, sample.y)
        downWorld = toWorld(sample.x, sample.y)
        lastWorld = downWorld
        live.clear()
        heldOutcome = null
        // A new gesture forces a fresh ink cache, so the bitmap matches the state when the stroke
        // begins.
        cacheDirty = true
        // Chip buttons are hit-tested in screen pixels.
        val chip = chipHits.firstOrNull { (r, _) -> sample.x in r.left..r.right && sample.y in r.top..r.bottom }
        // Handles count only where they are drawn, in sheet mode with handles on.
        val grabbed = if (drawEditHandles && !pageCoordinates) handleAt(downScreen) else null
        // With the palm guard on, a finger landing by the hand that is writing is that hand.
        val palm = finger && gestures.palmGuard &&
            SystemClock.uptimeMillis() - lastPenUpMs < WRITING_WINDOW_MS &&
            (downScreen - lastPenScreen).getDistance() <= PALM_GUARD_MM * pxPerMm
        // The eraser end of a stylus or its primary button erases whatever tool is chosen.
        val eraserPointer = sample.tool == PointerTool.ERASER ||
            (sample.buttons and MotionEvent.BUTTON_STYLUS_PRIMARY) != 0
        mode = when {
            chip != null -> Mode.CHIP
            grabbed != null -> Mode.HANDLE
            palm -> Mode.NONE
            !writes -> {
                // A touch that will not ink reports itself after 300 ms, unless it lifts sooner.
                postDelayed(fingerIgnored, FINGER_IGNORED_DELAY_MS)
                Mode.NONE
            }
            eraserPointer -> Mode.ERASE
            else -> when (state.currentTool) {
                // An armed calculation turns the pen into a lasso for calculation instead of ink.
                ToolType.PEN, ToolType.HIGHLIGHTER -> if (state.calculateArmed) Mode.CALCULATE else Mode.INK
                ToolType.ERASER -> Mode.ERASE
                ToolType.SELECT -> when {
                    // A touch inside the current selection drags it; otherwise the select mode
                    // decides between a free loop and a box.
                    state.selectionRect()?.contains(downWorld) == true -> Mode.SELECT_MOVE
                    state.selectMode == SelectMode.FREE -> Mode.LASSO
                    else -> Mode.SELECT_BOX
                }
                ToolType.COMPASS -> {
                    val center = state.compassCenter
                    // With no needle yet, or a touch within grab distance of it, the touch places
                    // the needle; further away it starts an arc at the angle from the needle to
                    // the touch.
                    if (center == null || (center - downWorld).getDistance() <= mm(Compass.NEEDLE_GRAB_MM)) {
                        Mode.COMPASS_NEEDLE
                    } else {
                        swing = Compass.Swing(Compass.angle(center, downWorld))
                        Mode.COMPASS_ARC
                    }
                }
            }
        }
        grab = grabbed
        // Every mode that edits takes the state's gesture for this view; a chip tap and an ignored
        // touch do not.
        if (mode != Mode.NONE && mode != Mode.CHIP) state.beginGesture(this)
        when (mode) {
            Mode.INK -> {
                // Fingers and fountain pens go through FingerInk, working in units per millimetre;
                // otherwise raw samples keep the stylus pressure.
                val ink = if (finger || state.penType == PenType.FOUNTAIN) {
                    FingerInk(SheetUnits.UNITS_PER_MM, state.penType == PenType.FOUNTAIN)
                } else null
                fingerInk = ink
                live += ink?.start(downWorld.x, downWorld.y, sample.timeMs)
                    ?: StrokePoint(downWorld.x, downWorld.y, sample.pressure)
                // A finger uses its own line-hold time when one is set, else the common one.
                holdMs = if (finger) gestures.fingerLineMs ?: gestures.lineMs else gestures.lineMs
                // Hold detection runs only for the pen, not the highlighter, and only when shapes
                // are allowed here and enabled in the gestures. Its first check is due after the
                // hold time.
                hold = if (perfectShapesAllowed && gestures.perfectShapes && state.currentTool == ToolType.PEN) {
                    FingerHold(null, holdMs, shapes = true).also { h ->
                        h.add(SheetUnits.toMm(downWorld.x), SheetUnits.toMm(downWorld.y), sample.timeMs)
                        postDelayed(holdCheck, holdMs)
                    }
                } else null
            }
            // Erasing starts at the touch point, not only on movement.
            Mode.ERASE -> erase(downWorld)
            Mode.LASSO, Mode.CALCULATE -> live += StrokePoint(downWorld.x, downWorld.y)
            // The needle snaps to nearby ink while it is placed and dragged.
            Mode.COMPASS_NEEDLE -> state.compassCenter = snapNeedle(downWorld)
            else -> Unit
        }
    }

    /**
     * Every mode reads the new world point; lastWorld is updated only at the end, so erasing and
     * selection drags see the previous sample.
     */
    private fun move(sample: PointerSample) {
        val p = toWorld(sample.x, sample.y)
        when (mode) {
            Mode.INK -> {
                live += fingerInk?.add(p.x, p.y, sample.timeMs) ?: StrokePoint(p.x, p.y, sample.pressure)
                hold?.add(SheetUnits.toMm(p.x), SheetUnits.toMm(p.y), sample.timeMs)
                // Moving more than 8 mm from where the hold snapped gives up the reading and
                // starts a fresh hold from this point.
                if (heldOutcome != null && (p - heldAt).getDistance() > mm(SHAPE_ESCAPE_MM)) {
                    // Moving on after a hold: the stroke is freehand again, and may hold again.
                    heldOutcome = null
                    hold = FingerHold(null, holdMs, shapes = true).also { h ->
                        h.add(SheetUnits.toMm(p.x), SheetUnits.toMm(p.y), sample.timeMs)
                    }
                }
                // Each move restarts polling 16 ms later, so a check runs soon after the pointer
                // comes to rest.
                if (heldOutcome == null && hold != null) {
                    removeCallbacks(holdCheck)
                    postDelayed(holdCheck, MIN_HOLD_RECHECK_MS)
                }
            }
            Mode.ERASE -> erase(p)
            Mode.SELECT_MOVE -> {
                // The selection moves by the step since the last sample, so the steps add up to
                // the whole drag.
                val d = p - lastWorld
                state.moveSelection(d.x, d.y)
                state.invalidateViews()
            }
            Mode.SELECT_BOX -> Unit
            Mode.LASSO, Mode.CALCULATE -> live += StrokePoint(p.x, p.y)
            Mode.COMPASS_NEEDLE -> state.compassCenter = snapNeedle(p)
            // The swing follows the pointer's angle around the needle.
            Mode.COMPASS_ARC -> state.compassCenter?.let { swing?.moveTo(Compass.angle(it, p)) }
            // Handles take the total offset from the touch point, added to the position captured
            // when the handle was built.
            Mode.HANDLE -> grab?.drag(p - downWorld)
            Mode.NONE, Mode.CHIP -> Unit
        }
        lastWorld = p
    }

    /**
     * The lift sample is applied as a move first, so it is part of the stroke, path or drag.
     */
    private fun end(sample: PointerSample) {
        move(sample)
        removeCallbacks(holdCheck)
        val p = lastWorld
        // Under 6 dp of travel counts as a tap: 18 pixels at density 3.
        val tap = (Offset(sample.x, sample.y) - downScreen).getDistance() < TAP_SLOP_DP * density
        when (mode) {
            Mode.NONE -> Unit
            // The action of the button under the lift point runs; lifting outside every button
            // does nothing.
            Mode.CHIP -> chipHits.firstOrNull { (r, _) -> sample.x in r.left..r.right && sample.y in r.top..r.bottom }
                ?.second?.invoke()
            // A drag has already been applied by move, so only a tap needs action here, which
            // opens the object's editor.
            Mode.HANDLE -> if (tap) grab?.tap()
            Mode.INK -> finishInk()
            Mode.ERASE -> erase(p)
            Mode.SELECT_MOVE -> Unit
            Mode.SELECT_BOX -> if (tap) {
                state.clearSelection()
                onSelectTap?.invoke(p, Offset(sample.x, sample.y))
            } else {
                // min and max normalise the box, so it can be dragged in any direction.
                state.selectWithin(Rect(min(downWorld.x, p.x), min(downWorld.y, p.y), max(downWorld.x, p.x), max(downWorld.y, p.y)))
            }
            Mode.LASSO -> if (tap) {
                state.clearSelection()
                onSelectTap?.invoke(p, Offset(sample.x, sample.y))
            } else {
                state.selectWithinLoop(live.map { Offset(it.x, it.y) })
            }
            Mode.CALCULATE -> {
                // The loop counts as closed with more than 3 points and ends within 15 mm of each
                // other.
                val closed = live.size > 3 &&
                    hypot(live.first().x - live.last().x, live.first().y - live.last().y) <= mm(LASSO_CLOSE_MM)
                onLassoSelect?.invoke(LassoSelection(closed, state.strokesInsideLasso(live)))
            }
            Mode.COMPASS_NEEDLE -> Unit
            Mode.COMPASS_ARC -> {
                val center = state.compassCenter
                val s = swing
                // An arc is kept only if it swept at least 0.017 radians (about one degree) and
                // the pointer travelled at least 1.2 mm, so taps and jitter draw nothing.
                if (center != null && s != null && abs(s.sweep) >= COMPASS_MIN_SWEEP &&
                    (p - downWorld).getDistance() >= mm(COMPASS_SLOP_MM)
                ) {
                    val radius = Compass.radiusUnits(state.compassRadiusMm)
                    // A swing marked full becomes a whole circle.
                    val points = if (s.full) Compass.circle(center, radius) else Compass.arc(center, radius, s.start, s.sweep)
                    state.addStroke(state.compassStroke(points))
                }
            }
        }
        // Only pen lifts feed the palm guard.
        if (!finger) {
            lastPenUpMs = SystemClock.uptimeMillis()
            lastPenScreen = Offset(sample.x, sample.y)
        }
        finishGesture()
    }

    /**
     * Nothing is committed, but the gesture is still closed so the state and the mode reset.
     */
    private fun rollback() {
        removeCallbacks(holdCheck)
        finishGesture()
    }

    /**
     * Clears every per-gesture field and gives up the state's gesture, leaving the view ready for
     * the next touch.
     */
    private fun finishGesture() {
        // A finger lifted before the delay was a tap, not an attempt to write.
        removeCallbacks(fingerIgnored)
        mode = Mode.NONE
        live.clear()
        fingerInk = null
        hold = null
        heldOutcome = null
        swing = null
        grab = null
        state.endGesture(this)
        invalidate()
    }

    /**
     * The focus is the centroid of the pointers, and the span is twice their mean distance from
     * it: two fingers 200 pixels apart are each 100 from the focus, giving a span of 200.
     */
    private fun navigate(pointers: List<PointerSample>, starting: Boolean) {
        if (pointers.isEmpty()) return
        var fx = 0f
        var fy = 0f
        pointers.forEach { fx += it.x; fy += it.y }
        val focus = Offset(fx / pointers.size, fy / pointers.size)
        val span = if (pointers.size < 2) 0f else pointers.map { hypot(it.x - focus.x, it.y - focus.y) }.average().toFloat() * 2f
        // The first frame only takes the gesture and records the baseline.
        if (starting) {
            state.beginGesture(NAVIGATION)
        } else if (!state.scrollLocked) {
            // Pixel focus and span are divided by pixels per unit so the viewport maths works in
            // units at zoom 1; a span of 0 makes it pan without zooming.
            val ppu = sheetPixelsPerUnit
            val next = SheetViewport.pinch(
                SheetViewport.View(state.viewZoom, state.panOffset),
                navFocus / ppu, if (zoomable) navSpan / ppu else 0f, focus / ppu, if (zoomable) span / ppu else 0f,
                sheetWidth, width / ppu,
            )
            state.viewZoom = next.zoom
            state.panOffset = next.pan
        }
        // The baseline moves every frame, so each frame applies only the change since the previous
        // one.
        navFocus = focus
        navSpan = span
    }

    // ── Ink ──────────────────────────────────────────────────────────────────

    private val inkTool: ToolType get() = if (state.currentTool == ToolType.HIGHLIGHTER) ToolType.HIGHLIGHTER else ToolType.PEN

    /**
     * FingerInk's finished points are preferred when it returns any; an empty stroke commits
     * nothing.
     */
    private fun finishInk() {
        val points = fingerInk?.finish()?.takeIf { it.isNotEmpty() } ?: live.toList()
        if (points.isEmpty()) return
        val tool = inkTool
        // A straight highlighter keeps only the two ends.
        val drawn = if (tool == ToolType.HIGHLIGHTER && state.straightHighlighter && points.size > 1) {
            listOf(points.first(), points.last())
        } else points
        val stroke = DrawnStroke(
            drawn,
            state.inkColor,
            state.inkWidth,
            tool,
            if (tool == ToolType.HIGHLIGHTER) state.highlighterOpacity else 1f,
        )
        // Shape and line helpers work in millimetres and snap to the grid unless the paper is
        // blank.
        val k = SheetUnits.UNITS_PER_MM
        val snap = state.currentGrid != GridType.BLANK
        when (val held = heldOutcome) {
            // A held line keeps only the stroke's two ends.
            ShapeOutcome.Line -> {
                val line = stroke.copy(points = listOf(drawn.first(), drawn.last()))
                state.addStroke(line)
                shapes.afterLine(line, k, snap)
            }
            is ShapeOutcome.Shape -> if (!shapes.commit(held, stroke, k, snap)) state.addStroke(stroke)
            else -> {
                // Any other held reading lets a stroke lying inside a coordinate system be fitted
                // as a function curve of that system.
                val system = if (held != null) systemUnder(stroke) else null
                val fit = system?.let { fitCurve(it, stroke) }
                when {
                    // A good fit becomes a curve of the system instead of ink.
                    system != null && fit != null -> shapes.commitCurve(system, fit, stroke)
                    // A scribble that erased ink is dropped; one that erased nothing falls through
                    // and is kept as ink.
                    scribbled(stroke) -> Unit
                    else -> {
                        // A plain stroke is added, and the shape helper may offer a conversion for
                        // it afterwards.
                        state.addStroke(stroke)
                        shapes.afterStroke(stroke, k)
                    }
                }
            }
        }
        // The state redraws every view, which also marks this view's cache stale.
        state.invalidateViews()
    }

    /** Scribbling over ink erases it; the scribble itself is not kept. */
    private fun scribbled(stroke: DrawnStroke): Boolean {
        // Only pen strokes of at least 4 points are checked, and only with scribbling enabled.
        if (!gestures.scribbleEnabled || stroke.toolType != ToolType.PEN || stroke.points.size < 4) return false
        // Model units per dp: at density 3 and scale 2, one dp is 1.5 units.
        val unitsPerDp = density / scale
        val found = detectScribbleGesture(stroke.points, unitsPerDp, gestures.sensitivity, finger)
        if (!found.isScribble) return false
        // Returns whether anything was erased, which decides if the scribble is kept as ink.
        return state.eraseStrokesByScribble(
            stroke.points, found.minX, found.minY, found.maxX, found.maxY,
            unitsPerDp = unitsPerDp, sensitivity = gestures.sensitivity,
        )
    }

    /**
     * The recognizer works in millimetres, with the grid spacing in millimetres when a grid is
     * shown.
     */
    private fun recognize(points: List<StrokePoint>, finger: Boolean): ShapeOutcome {
        val k = SheetUnits.UNITS_PER_MM.toDouble()
        val grid = if (state.currentGrid != GridType.BLANK) cell / k else null
        return ShapeRecognizer.recognize(
            points.map { Pt(it.x / k, it.y / k) },
            ShapeContext(gridMm = grid, finger = finger),
        )
    }

    /** The hold is due: the stroke will become [outcome] when the pointer lifts here. */
    private fun snapHeld(outcome: ShapeOutcome) {
        // The stroke is redrawn at once in the selection colour to show the snap.
        heldOutcome = outcome
        heldAt = lastWorld
        invalidate()
    }

    private fun systemUnder(stroke: DrawnStroke): CoordinateSystemModel? = systemUnderPoints(stroke.points)

    /** The coordinate system that holds every one of [points], if any. */
    private fun systemUnderPoints(points: List<StrokePoint>): CoordinateSystemModel? = state.coordinateSystems.lastOrNull { s ->
        val r = Rect(s.origin.x - s.unitsX * cell, s.origin.y - s.unitsY * cell, s.origin.x + s.unitsX * cell, s.origin.y + s.unitsY * cell)
        // A system's box reaches unitsX and unitsY cells from its origin on every side; the last
        // matching system in the list wins, and no points match nothing.
        points.isNotEmpty() && points.all { r.contains(Offset(it.x, it.y)) }
    }

    /** A function graph traced inside [system], in the system's own values. */
    private fun fitCurve(system: CoordinateSystemModel, stroke: DrawnStroke): CurveSketch.Fit? {
        // Points become the system's own values: with origin x 100, a 20-unit cell and 0.5 per
        // cell, x 140 gives (40 / 20) × 0.5 = 1.0. y is flipped because the sheet's y grows
        // downwards, and tolerance and minimum span scale with the step.
        val step = system.scaleStepUnits
        val xs = DoubleArray(stroke.points.size) { ((stroke.points[it].x - system.origin.x) / cell * step).toDouble() }
        val ys = DoubleArray(stroke.points.size) { ((system.origin.y - stroke.points[it].y) / cell * step).toDouble() }
        return CurveSketch.fit(xs, ys, CURVE_TOLERANCE * step, CURVE_MIN_SPAN * step)
    }

    /**
     * A finger erases with a fixed 4 mm radius, a pen with the chosen eraser size.
     */
    private fun erase(at: Offset) {
        val radius = mm(if (finger) FINGER_ERASER_MM else state.eraserSizeMm)
        // The path since the last sample, at steps under the radius, so a quick swipe leaves no gaps.
        val steps = ((at - lastWorld).getDistance() / radius).toInt() + 1
        // Moving 10 units with a radius of 4 gives 10 / 4 = 2, plus 1, so 3 steps and 4 points 3.3
        // units apart; at touch down the two points coincide.
        val path = (0..steps).map { i ->
            val p = lastWorld + (at - lastWorld) * (i / steps.toFloat())
            StrokePoint(p.x, p.y)
        }
        state.eraseStrokesIntersecting(path, radius)
    }

    /**
     * The needle snaps to ink within the snap distance.
     */
    private fun snapNeedle(p: Offset): Offset = Compass.snap(p, state.strokes, mm(Compass.NEEDLE_SNAP_MM))

    // ── Handles ──────────────────────────────────────────────────────────────

    /** A grab point on an object: dragging moves (or widens) it, a tap opens its editor. */
    private class Handle(val at: Offset, val drag: (Offset) -> Unit, val tap: () -> Unit, val resize: Boolean = false)

    /**
     * Built afresh on each call from the current objects; each drag lambda captures the position
     * it was built with, so dragging sets an absolute position rather than adding up steps.
     */
    private fun handles(): List<Handle> {
        val c = cell
        val out = ArrayList<Handle>()
        for (t in state.canvasTables) {
            val o = t.origin
            val rows = t.rows
            val cols = t.cols
            // A table has a move handle that opens its editor on a tap, and a resize handle.
            out += Handle(TableControls.button(t, c), { d -> state.moveCanvasTableStrictGrid(t.id, o.x + d.x, o.y + d.y) }, { state.editingCanvasTable = t })
            // Rows and columns change by the drag in whole cells: dragging 1.6 cell heights down
            // adds 2 rows.
            out += Handle(TableControls.resize(t, c), { d ->
                state.resizeCanvasTable(
                    t.id,
                    rows + (d.y / (t.cellHeightUnits * c)).roundToInt(),
                    cols + (d.x / (t.cellWidthUnits * c)).roundToInt(),
                )
            }, {}, resize = true)
        }
        for (s in state.coordinateSystems) {
            val o = s.origin
            // A coordinate system is grabbed at the top-left corner of its box.
            out += Handle(Offset(o.x - s.unitsX * c, o.y - s.unitsY * c),
                { d -> state.moveCoordinateSystemStrictGrid(s.id, o.x + d.x, o.y + d.y) }, { state.editingCoordinateSystem = s })
        }
        for (l in state.numberLines) {
            val o = l.origin
            // A number line is grabbed one cell above its origin.
            out += Handle(Offset(o.x, o.y - c), { d -> state.moveNumberLineStrictGrid(l.id, o.x + d.x, o.y + d.y) }, { state.editingNumberLine = l })
        }
        for (f in state.geometricFigures) {
            val o = f.center
            val b = FigureGeometry.bounds(f, c)
            // A figure is grabbed at the top-left of its bounds but moves by its centre.
            out += Handle(Offset(b.left, b.top), { d -> state.moveGeometricFigureStrictGrid(f.id, o.x + d.x, o.y + d.y) }, { state.editingGeometricFigure = f })
        }
        for (box in state.textBoxes) {
            val o = box.origin
            val w = box.width
            // Text boxes snap to the grid on a sheet, not on a page.
            out += Handle(o, { d -> state.moveTextBox(box.id, o.x + d.x, o.y + d.y, snap = !pageCoordinates) }, { state.editingTextBox = box })
            // The width handle sits at the middle of the right edge, and the drag's x sets the new
            // width.
            out += Handle(Offset(o.x + w, o.y + box.height() / 2f), { d -> state.resizeTextBox(box.id, w + d.x) }, {}, resize = true)
        }
        return out
    }

    /**
     * The nearest handle wins, but only within 16 dp, 48 pixels at density 3.
     */
    private fun handleAt(screen: Offset): Handle? =
        handles().minByOrNull { (toScreen(it.at) - screen).getDistance() }
            ?.takeIf { (toScreen(it.at) - screen).getDistance() <= HANDLE_DP * density }

    // ── Drawing ──────────────────────────────────────────────────────────────

    private val inkPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // The paints are shared by all drawing code, so each draw sets the colour, alpha and width
        // it needs before use.
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val gridPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val majorGridPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val guidePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * A screen-sized bitmap of the sheet, reused while a stroke is drawn so each frame paints only
     * the live ink on top.
     */
    private var inkCache: Bitmap? = null

    /**
     * The visible area in model units follows from pan and scale: with pan (-100, 0), scale 2 and
     * a 1000-pixel width, it runs from x 100 to 600.
     */
    override fun onDraw(canvas: Canvas) {
        val dark = isDark
        val paperDark = !transparentOverlay && state.isEffectivePaperDark(dark)
        val s = scale
        val pan = pan
        val left = -pan.x
        val top = -pan.y
        val right = left + width / s
        val bottom = top + height / s
        // Only a sheet publishes what is visible to the state.
        if (!pageCoordinates) state.visibleArea = Rect(left, top, right, bottom)

        // Caching needs ink in progress, at least 12 strokes, a view of at most 12 million pixels,
        // and a canvas of the view's own size.
        val cacheable = mode == Mode.INK && state.strokes.size >= INK_BITMAP_MIN_STROKES &&
            width.toLong() * height <= INK_BITMAP_MAX_PIXELS && canvas.getWidth() == width && canvas.getHeight() == height
        if (cacheable) {
            var cache = inkCache
            // The bitmap is redrawn when missing, resized or marked stale; start marks it stale,
            // so each stroke begins from a fresh copy.
            if (cache == null || cache.width != width || cache.height != height || cacheDirty) {
                cache = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
                val cacheCanvas = Canvas(cache)
                drawSheet(cacheCanvas, dark, paperDark, s, pan, top, bottom, right)
                cacheCanvas.g2d?.dispose()
                inkCache = cache
                cacheDirty = false
            }
            canvas.drawBitmap(cache, 0f, 0f, null)
        } else {
            // Outside caching the bitmap is released and the sheet drawn directly.
            inkCache = null
            drawSheet(canvas, dark, paperDark, s, pan, top, bottom, right)
        }

        // The live overlay uses the same model-unit transform as the sheet.
        canvas.save()
        canvas.scale(s, s)
        canvas.translate(pan.x, pan.y)
        drawLive(canvas, paperDark)
        canvas.restore()
        // The chip is drawn after the restore, in screen pixels.
        drawChip(canvas, dark)
    }

    /** Paper, ruling, objects and finished ink. */
    private fun drawSheet(canvas: Canvas, dark: Boolean, paperDark: Boolean, s: Float, pan: Offset, top: Float, bottom: Float, right: Float) {
        // Paper colour fills the whole view before the transform; objects are then drawn in order
        // and ink last, each selected stroke with its halo beneath it.
        if (!transparentOverlay) canvas.drawColor(state.getEffectivePaperColor(dark))
        canvas.save()
        canvas.scale(s, s)
        canvas.translate(pan.x, pan.y)
        if (!transparentOverlay) drawRuling(canvas, paperDark, s, pan, top, bottom, right)
        for (system in state.coordinateSystems) drawSystem(canvas, system, paperDark)
        for (table in state.canvasTables) drawTable(canvas, table, paperDark)
        for (line in state.numberLines) drawNumberLine(canvas, line, paperDark)
        for (figure in state.geometricFigures) drawFigure(canvas, figure, paperDark)
        for (box in state.textBoxes) drawTextBox(canvas, box, paperDark)
        val selected = state.selectedStrokes
        state.strokes.forEachIndexed { i, stroke ->
            if (i in selected) drawHalo(canvas, stroke)
            drawStroke(canvas, stroke, paperDark)
        }
        // The selection frame sits above the ink.
        if (drawEditHandles) drawSelection(canvas, s)
        canvas.restore()
    }

    private fun drawRuling(canvas: Canvas, paperDark: Boolean, s: Float, pan: Offset, top: Float, bottom: Float, right: Float) {
        val tone = state.gridTone.alphaMultiplier
        val base = if (paperDark) AndroidColor.rgb(148, 163, 184) else AndroidColor.rgb(160, 182, 210)
        val alpha = ((if (paperDark) 70 else 120) * tone).toInt().coerceIn(0, 255)
        gridPaint.color = base; gridPaint.alpha = alpha
        majorGridPaint.color = base; majorGridPaint.alpha = (alpha * 1.6f).toInt().coerceIn(0, 255)
        dotPaint.color = base; dotPaint.alpha = (alpha * 1.4f).toInt().coerceIn(0, 255)
        guidePaint.color = if (paperDark) AndroidColor.rgb(248, 113, 113) else AndroidColor.rgb(220, 90, 90)
        guidePaint.alpha = (150 * tone).toInt().coerceIn(0, 255)
        guidePaint.strokeWidth = 2f
        guidePaint.pathEffect = null
        // The ruling covers whichever is wider, the sheet or the visible right edge.
        val width = max(right, sheetWidth)
        CanvasGridRenderer.draw(
            canvas, state.currentGrid, width, top, bottom,
            gridPaint, majorGridPaint, dotPaint, guidePaint, bottom, guidePaint, hairline = 1f / s,
        )
        val c = cell
        // The margin line sits three cells from the left edge.
        if (state.showLeftMarginLine) canvas.drawLine(3f * c, top, 3f * c, bottom, guidePaint)
        if (state.showCenterSplitLine) canvas.drawLine(sheetWidth / 2f, top, sheetWidth / 2f, bottom, guidePaint)
        if (state.showSummaryBottomLine) {
            val paper = state.paperSize ?: PaperSize.DEFAULT
            // The summary line is drawn five cells above each page boundary; the search runs five
            // cells past the view so a boundary just below it still draws its line.
            for ((_, y) in paper.boundaries(top, bottom + 5f * c)) canvas.drawLine(0f, y - 5f * c, width, y - 5f * c, guidePaint)
        }
        if (drawPaperBorders && !pageCoordinates) {
            val paper = state.paperSize
            if (paper != null) {
                guidePaint.color = if (paperDark) AndroidColor.rgb(255, 205, 112) else AndroidColor.rgb(137, 78, 15)
                // Widths and dashes are divided by the scale so they stay 2 pixels on screen at
                // any zoom.
                guidePaint.strokeWidth = 2f / s
                guidePaint.pathEffect = DashPathEffect(floatArrayOf(14f / s, 9f / s), 0f)
                for ((_, y) in paper.boundaries(top, bottom)) canvas.drawLine(0f, y, width, y, guidePaint)
                guidePaint.pathEffect = null
            }
        }
        val guide = pageWidthUnits
        // The page-width guide is drawn only when enabled and a width is set.
        if (pageWidthGuide && guide != null) {
            guidePaint.color = if (paperDark) AndroidColor.rgb(255, 205, 112) else AndroidColor.rgb(137, 78, 15)
            guidePaint.strokeWidth = 2f / s
            canvas.drawLine(guide, top, guide, bottom, guidePaint)
        }
    }

    /** Standard black or white ink reads against the paper it is shown on. */
    private fun shown(color: Color, paperDark: Boolean): Int = when {
        // Colours are compared without alpha, so translucent black on dark paper also turns white
        // and keeps its alpha.
        paperDark && color.copy(alpha = 1f) == penBlack -> penWhite.copy(alpha = color.alpha).toArgb()
        !paperDark && color.copy(alpha = 1f) == penWhite -> penBlack.copy(alpha = color.alpha).toArgb()
        else -> color.toArgb()
    }

    private fun drawStroke(canvas: Canvas, stroke: DrawnStroke, paperDark: Boolean) {
        // Eraser strokes and strokes without points are never painted.
        if (stroke.toolType == ToolType.ERASER || stroke.points.isEmpty()) return
        val color = shown(stroke.color, paperDark)
        // The stroke's alpha multiplies the colour's: 255 × 0.4 gives 102.
        val alpha = (AndroidColor.alpha(color) * stroke.alpha).toInt().coerceIn(0, 255)
        drawInk(canvas, stroke.points, stroke.strokeWidth, color, alpha, stroke.toolType == ToolType.PEN)
    }

    /**
     * One point is a dot of the stroke width; pen strokes use a filled pressure outline when
     * PressureInk accepts the points, and everything else a smoothed round-capped path.
     */
    private fun drawInk(canvas: Canvas, points: List<StrokePoint>, width: Float, color: Int, alpha: Int, pressure: Boolean) {
        if (points.size == 1) {
            fillPaint.color = color; fillPaint.alpha = alpha
            canvas.drawCircle(points[0].x, points[0].y, width / 2f, fillPaint)
            return
        }
        if (pressure && PressureInk.applies(points)) {
            fillPaint.color = color; fillPaint.alpha = alpha
            canvas.drawPath(PressureInk.outline(points, width), fillPaint)
            return
        }
        inkPaint.color = color; inkPaint.alpha = alpha
        inkPaint.strokeWidth = width
        canvas.drawPath(smoothPath(points), inkPaint)
    }

    /**
     * Each segment uses the previous point as control and ends at the midpoint to the next, and a
     * final line reaches the last point: for A, B, C the path runs A, mid(A,B), mid(B,C), C.
     */
    private fun smoothPath(points: List<StrokePoint>): Path {
        val path = Path()
        path.moveTo(points[0].x, points[0].y)
        // Quadratic segments through the midpoints keep a hand-drawn line smooth.
        for (i in 1 until points.size) {
            val a = points[i - 1]; val b = points[i]
            path.quadTo(a.x, a.y, (a.x + b.x) / 2f, (a.y + b.y) / 2f)
        }
        path.lineTo(points.last().x, points.last().y)
        return path
    }

    /**
     * The halo is 10 units wider than the stroke and drawn beneath it; a single point gets a ring
     * 5 units larger than its dot.
     */
    private fun drawHalo(canvas: Canvas, stroke: DrawnStroke) {
        if (stroke.points.isEmpty()) return
        inkPaint.color = SELECTION_COLOR; inkPaint.alpha = 90
        inkPaint.strokeWidth = stroke.strokeWidth + 10f
        if (stroke.points.size == 1) {
            canvas.drawCircle(stroke.points[0].x, stroke.points[0].y, stroke.strokeWidth / 2f + 5f, inkPaint)
        } else {
            canvas.drawPath(smoothPath(stroke.points), inkPaint)
        }
    }

    /**
     * The frame sits 6 units outside the selection, dashed 1.5 pixels wide on screen.
     */
    private fun drawSelection(canvas: Canvas, s: Float) {
        val r = state.selectionRect() ?: return
        guidePaint.color = SELECTION_COLOR; guidePaint.alpha = 200
        guidePaint.strokeWidth = 1.5f / s
        guidePaint.pathEffect = DashPathEffect(floatArrayOf(8f / s, 6f / s), 0f)
        canvas.drawRect(r.left - 6f, r.top - 6f, r.right + 6f, r.bottom + 6f, guidePaint)
        guidePaint.pathEffect = null
    }

    private fun drawLive(canvas: Canvas, paperDark: Boolean) {
        when (mode) {
            Mode.INK -> if (live.isNotEmpty()) {
                val color = shown(state.inkColor, paperDark)
                val highlighter = inkTool == ToolType.HIGHLIGHTER
                // Highlighter ink takes its alpha from the opacity setting, 255 × 0.4 = 102, while
                // other ink keeps its colour's alpha.
                val alpha = if (highlighter) (255 * state.highlighterOpacity).toInt() else AndroidColor.alpha(color)
                val held = heldOutcome
                // A held line and a straight highlighter preview only the two ends.
                val points = if (held == ShapeOutcome.Line || (highlighter && state.straightHighlighter)) listOf(live.first(), live.last()) else live
                // A held reading turns the preview to the selection colour.
                drawInk(canvas, points, state.inkWidth, if (held != null) SELECTION_COLOR else color, alpha, !highlighter)
            }
            // Loops are dashed and need at least two points.
            Mode.LASSO, Mode.CALCULATE -> if (live.size > 1) {
                guidePaint.color = SELECTION_COLOR; guidePaint.alpha = 220
                guidePaint.strokeWidth = 2f / scale
                guidePaint.pathEffect = DashPathEffect(floatArrayOf(10f / scale, 6f / scale), 0f)
                canvas.drawPath(smoothPath(live), guidePaint)
                guidePaint.pathEffect = null
            }
            Mode.SELECT_BOX -> {
                guidePaint.color = SELECTION_COLOR; guidePaint.alpha = 220
                guidePaint.strokeWidth = 1.5f / scale
                guidePaint.pathEffect = DashPathEffect(floatArrayOf(8f / scale, 6f / scale), 0f)
                canvas.drawRect(min(downWorld.x, lastWorld.x), min(downWorld.y, lastWorld.y), max(downWorld.x, lastWorld.x), max(downWorld.y, lastWorld.y), guidePaint)
                guidePaint.pathEffect = null
            }
            Mode.ERASE -> {
                guidePaint.color = SELECTION_COLOR; guidePaint.alpha = 160
                guidePaint.strokeWidth = 1.5f / scale
                // The circle shows the eraser's reach, matching the radius erase uses.
                canvas.drawCircle(lastWorld.x, lastWorld.y, mm(if (finger) FINGER_ERASER_MM else state.eraserSizeMm), guidePaint)
            }
            // The preview arc uses the same compass stroke as the committed one.
            Mode.COMPASS_ARC -> {
                val center = state.compassCenter
                val sw = swing
                if (center != null && sw != null && abs(sw.sweep) > 0f) {
                    val radius = Compass.radiusUnits(state.compassRadiusMm)
                    val stroke = state.compassStroke(Compass.arc(center, radius, sw.start, sw.sweep))
                    drawStroke(canvas, stroke, paperDark)
                }
            }
            else -> Unit
        }
        // With the compass tool, the needle and its full circle show even between gestures.
        if (state.currentTool == ToolType.COMPASS) {
            state.compassCenter?.let { center ->
                val radius = Compass.radiusUnits(state.compassRadiusMm)
                guidePaint.color = SELECTION_COLOR; guidePaint.alpha = 110
                guidePaint.strokeWidth = 1.5f / scale
                guidePaint.pathEffect = DashPathEffect(floatArrayOf(8f / scale, 6f / scale), 0f)
                canvas.drawCircle(center.x, center.y, radius, guidePaint)
                guidePaint.pathEffect = null
                fillPaint.color = SELECTION_COLOR; fillPaint.alpha = 230
                canvas.drawCircle(center.x, center.y, 4f / scale, fillPaint)
            }
        }
        // Handle markers are sized in dp divided by the scale, so they keep their screen size at
        // any zoom.
        if (drawEditHandles && !pageCoordinates) {
            for (h in handles()) {
                fillPaint.color = SELECTION_COLOR; fillPaint.alpha = 60
                canvas.drawCircle(h.at.x, h.at.y, HANDLE_DP * density / scale * 0.6f, fillPaint)
                textPaint.color = SELECTION_COLOR; textPaint.alpha = 220
                textPaint.textSize = 14f * density / scale
                textPaint.textAlign = Paint.Align.CENTER
                canvas.drawText(if (h.resize) "⟷" else "✥", h.at.x, h.at.y + textPaint.textSize / 3f, textPaint)
            }
            textPaint.textAlign = Paint.Align.LEFT
        }
    }

    /** The shape chip: its actions as buttons under what the shape made, tapped like buttons. */
    private fun drawChip(canvas: Canvas, dark: Boolean) {
        // Hit areas are cleared on every frame, so a chip that is no longer drawn cannot be
        // tapped.
        chipHits.clear()
        val actions = shapes.chipActions()
        val target = shapes.targetBounds()
        if (actions.isEmpty() || target == null) return
        // The chip disappears from drawing 8 seconds after it was shown, even before the timeout
        // removes it.
        if (SystemClock.uptimeMillis() - chipShownAt > CHIP_LIFETIME_MS) return
        val anchor = toScreen(Offset(target.left, target.bottom))
        textPaint.textSize = 13f * density
        textPaint.textAlign = Paint.Align.LEFT
        val pad = 8f * density
        val h = 28f * density
        // The row starts under the target's bottom-left corner, moved left to leave at least 200
        // dp before the right edge.
        var x = anchor.x.coerceIn(0f, max(0f, width - 200f * density))
        val y = (anchor.y + 8f * density).coerceIn(0f, max(0f, height - h))
        for ((label, action) in actions) {
            val w = textPaint.measureText(label) + 2 * pad
            val r = RectF(x, y, x + w, y + h)
            fillPaint.color = if (dark) AndroidColor.rgb(30, 41, 59) else AndroidColor.rgb(238, 242, 255)
            fillPaint.alpha = 240
            canvas.drawRoundRect(r, h / 2, h / 2, fillPaint)
            textPaint.color = SELECTION_COLOR; textPaint.alpha = 255
            canvas.drawText(label, x + pad, y + h / 2 + textPaint.textSize / 3f, textPaint)
            // After an action the timeout is cancelled, and the buttons are cleared once no
            // conversion remains.
            chipHits += r to {
                action()
                removeCallbacks(chipTimeout)
                if (shapes.conversion == null) chipHits.clear()
                state.invalidateViews()
            }
            x += w + 6f * density
        }
    }

    /**
     * Axes, numbers and curves are drawn in model units around the origin, one cell per unit step.
     */
    private fun drawSystem(canvas: Canvas, s: CoordinateSystemModel, paperDark: Boolean) {
        val c = cell
        // The same black and white swap as shown, kept as a Color for the stroke helper.
        val color = s.color.copy(alpha = 1f).let { if (paperDark && it == penBlack) penWhite else if (!paperDark && it == penWhite) penBlack else it }
        val axes = generateCoordinateSystemStrokes(
            s.origin.x, s.origin.y, s.unitsX, s.unitsY, c,
            s.showPositiveX, s.showNegativeX, s.showPositiveY, s.showNegativeY, color, 3.5f, s.id,
        )
        for (stroke in axes) drawStroke(canvas, stroke, paperDark)
        if (s.showNumbers) {
            textPaint.color = color.toArgb()
            textPaint.textSize = max(14f, c * 0.32f)
            textPaint.textAlign = Paint.Align.CENTER
            // Numbers run from the second cell to the one before the last on each shown half, and
            // 0 is skipped.
            val fromX = if (s.showNegativeX) -s.unitsX + 1 else 1
            val toX = if (s.showPositiveX) s.unitsX - 1 else 0
            for (i in fromX..toX) if (i != 0) {
                canvas.drawText(formatCoordinateNumber(i * s.scaleStepUnits), s.origin.x + i * c, s.origin.y + 12f + textPaint.textSize, textPaint)
            }
            textPaint.textAlign = Paint.Align.RIGHT
            val fromY = if (s.showNegativeY) -s.unitsY + 1 else 1
            val toY = if (s.showPositiveY) s.unitsY - 1 else 0
            for (i in fromY..toY) if (i != 0) {
                canvas.drawText(formatCoordinateNumber(i * s.scaleStepUnits), s.origin.x - 12f, s.origin.y - i * c + textPaint.textSize / 3f, textPaint)
            }
            textPaint.textAlign = Paint.Align.LEFT
        }
        // A step of zero or less falls back to 1 so the divisions below stay finite.
        val step = s.scaleStepUnits.takeIf { it > 0f } ?: 1f
        // The x range in the system's own values, zero on a hidden half.
        val minX = if (s.showNegativeX) -s.unitsX * step else 0f
        val maxX = if (s.showPositiveX) s.unitsX * step else 0f
        val reachY = s.unitsY * c
        canvas.save()
        // Curves are clipped to the shown half-axes.
        canvas.clipRect(
            s.origin.x + minX / step * c, s.origin.y - (if (s.showPositiveY) reachY else 0f),
            s.origin.x + maxX / step * c, s.origin.y + (if (s.showNegativeY) reachY else 0f),
        )
        for (curve in s.curves) {
            if (!curve.isVisible) continue
            // A curve that fails to compile is skipped; each curve is compiled on every draw.
            val f = runCatching { MathExpressionParser.compile(curve.expression) }.getOrNull() ?: continue
            inkPaint.color = curve.color.toArgb()
            inkPaint.strokeWidth = curve.strokeWidth
            val path = Path()
            var pen = false
            // 400 intervals give 401 samples: 10 units each side at step 1 are sampled every 0.05.
            val samples = 400
            for (k in 0..samples) {
                val x = minX + (maxX - minX) * k / samples
                val y = runCatching { f(x.toDouble()) }.getOrDefault(Double.NaN)
                val sy = s.origin.y - (y / step * c).toFloat()
                // Off-scale values and breaks (poles, gaps) lift the pen.
                if (!y.isFinite() || abs(sy - s.origin.y) > reachY * 3f) { pen = false; continue }
                val sx = s.origin.x + x / step * c
                if (pen) path.lineTo(sx, sy) else path.moveTo(sx, sy)
                pen = true
            }
            canvas.drawPath(path, inkPaint)
        }
        canvas.restore()
    }

    /**
     * Cells are sized in grid cells; header fills use the table colour at headerFillAlpha.
     */
    private fun drawTable(canvas: Canvas, t: CanvasTableModel, paperDark: Boolean) {
        val c = cell
        val w = t.cellWidthUnits * c
        val h = t.cellHeightUnits * c
        val l = t.origin.x
        val top = t.origin.y
        val r = l + t.cols * w
        val b = top + t.rows * h
        val color = shown(t.color, paperDark)
        fillPaint.color = color; fillPaint.alpha = (255 * t.headerFillAlpha).toInt().coerceIn(0, 255)
        if (t.hasHeaderRow) canvas.drawRect(l, top, r, top + h, fillPaint)
        if (t.hasHeaderCol) canvas.drawRect(l, top, l + w, b, fillPaint)
        inkPaint.color = color; inkPaint.alpha = 255
        inkPaint.strokeWidth = t.strokeWidth
        // Matrix brackets draw only the two sides with arms 30% of the smaller cell side, without
        // inner lines.
        if (t.styleType == TableStyleType.MATRIX_BRACKETS) {
            val arm = min(w, h) * 0.3f
            canvas.drawLine(l, top, l, b, inkPaint); canvas.drawLine(l, top, l + arm, top, inkPaint); canvas.drawLine(l, b, l + arm, b, inkPaint)
            canvas.drawLine(r, top, r, b, inkPaint); canvas.drawLine(r, top, r - arm, top, inkPaint); canvas.drawLine(r, b, r - arm, b, inkPaint)
            return
        }
        for (i in 0..t.rows) canvas.drawLine(l, top + i * h, r, top + i * h, inkPaint)
        for (j in 0..t.cols) canvas.drawLine(l + j * w, top, l + j * w, b, inkPaint)
        // A function table labels its first two header cells x and y.
        if (t.styleType == TableStyleType.FUNCTION_TABLE_XY && t.cols >= 2) {
            textPaint.color = color
            textPaint.textSize = h * 0.45f
            textPaint.textAlign = Paint.Align.CENTER
            canvas.drawText("x", l + w / 2f, top + h / 2f + textPaint.textSize / 3f, textPaint)
            canvas.drawText("y", l + w * 1.5f, top + h / 2f + textPaint.textSize / 3f, textPaint)
            textPaint.textAlign = Paint.Align.LEFT
        }
    }

    private fun drawNumberLine(canvas: Canvas, line: NumberLineModel, paperDark: Boolean) {
        val c = cell
        val x0 = line.origin.x
        val y = line.origin.y
        val length = line.lengthCells * c
        val x1 = x0 + length
        val color = shown(line.color, paperDark)
        inkPaint.color = color; inkPaint.alpha = 255
        inkPaint.strokeWidth = line.strokeWidth
        // Arrows extend the line half a cell past each end.
        canvas.drawLine(x0 - (if (line.showArrows) c * 0.5f else 0f), y, x1 + (if (line.showArrows) c * 0.5f else 0f), y, inkPaint)
        if (line.showArrows) {
            canvas.drawLine(x1 + c * 0.5f, y, x1 + c * 0.2f, y - c * 0.2f, inkPaint)
            canvas.drawLine(x1 + c * 0.5f, y, x1 + c * 0.2f, y + c * 0.2f, inkPaint)
            canvas.drawLine(x0 - c * 0.5f, y, x0 - c * 0.2f, y - c * 0.2f, inkPaint)
            canvas.drawLine(x0 - c * 0.5f, y, x0 - c * 0.2f, y + c * 0.2f, inkPaint)
        }
        val range = line.maxVal - line.minVal
        // An empty or reversed range draws no ticks or intervals.
        if (range <= 0f) return
        fun xOf(v: Float) = x0 + (v - line.minVal) / range * length
        // A step of zero or less, or one giving more than 200 ticks, falls back to the whole
        // range: 0 to 10 by 0.01 would be 1000 ticks, so only 0 and 10 are marked.
        val step = line.stepUnits.takeIf { it > 0f && range / it <= 200f } ?: range
        textPaint.color = color
        textPaint.textSize = max(14f, c * 0.32f)
        textPaint.textAlign = Paint.Align.CENTER
        var v = line.minVal
        // A small tolerance keeps the last tick when repeated float additions land just past the
        // maximum.
        while (v <= line.maxVal + step * 1e-3f) {
            val x = xOf(v)
            canvas.drawLine(x, y - c * 0.18f, x, y + c * 0.18f, inkPaint)
            if (line.showNumbers) canvas.drawText(formatCoordinateNumber(v), x, y + c * 0.2f + textPaint.textSize, textPaint)
            v += step
        }
        textPaint.textAlign = Paint.Align.LEFT
        for (interval in line.intervals) {
            // An open end runs 0.4 cells past the line's end.
            val from = interval.startVal?.let { xOf(it.coerceIn(line.minVal, line.maxVal)) } ?: (x0 - c * 0.4f)
            val to = interval.endVal?.let { xOf(it.coerceIn(line.minVal, line.maxVal)) } ?: (x1 + c * 0.4f)
            val band = y - c * 0.35f
            inkPaint.color = interval.color.toArgb()
            inkPaint.strokeWidth = line.strokeWidth * 1.6f
            canvas.drawLine(from, band, to, band, inkPaint)
            for ((value, inclusive) in listOf(interval.startVal to interval.startInclusive, interval.endVal to interval.endInclusive)) {
                if (value == null) continue
                val x = xOf(value.coerceIn(line.minVal, line.maxVal))
                // An excluded endpoint is filled with the paper colour and ringed, so it shows
                // hollow.
                fillPaint.color = if (inclusive) interval.color.toArgb() else state.getEffectivePaperColor(isDark)
                fillPaint.alpha = 255
                canvas.drawCircle(x, band, c * 0.14f, fillPaint)
                canvas.drawCircle(x, band, c * 0.14f, inkPaint.apply { strokeWidth = line.strokeWidth })
            }
        }
    }

    private fun drawFigure(canvas: Canvas, f: GeometricFigureModel, paperDark: Boolean) {
        val c = cell
        val color = shown(f.color, paperDark)
        inkPaint.color = color; inkPaint.alpha = 255
        inkPaint.strokeWidth = f.strokeWidth
        if (f.shapeType == GeometryShapeType.VENN_2_SET || f.shapeType == GeometryShapeType.VENN_3_SET) {
            val w = f.widthUnits * c
            val three = f.shapeType == GeometryShapeType.VENN_3_SET
            // Circles take 35% (three sets) or 40% (two sets) of the width: 10 cells of 20 units
            // give r 80, with two-set centres 40 units either side.
            val r = w * (if (three) 0.35f else 0.4f)
            val centers = if (three) {
                listOf(Offset(-r * 0.55f, -r * 0.3f), Offset(r * 0.55f, -r * 0.3f), Offset(0f, r * 0.55f))
            } else listOf(Offset(-r * 0.5f, 0f), Offset(r * 0.5f, 0f))
            for (o in centers) {
                if (f.fillAlpha > 0f) {
                    fillPaint.color = color; fillPaint.alpha = (255 * f.fillAlpha).toInt().coerceIn(0, 255)
                    canvas.drawCircle(f.center.x + o.x, f.center.y + o.y, r, fillPaint)
                }
                canvas.drawCircle(f.center.x + o.x, f.center.y + o.y, r, inkPaint)
            }
        } else {
            val path = Path()
            // Other kinds are drawn from the outline segments FigureGeometry builds, filled first
            // and then stroked.
            for (seg in FigureGeometry.outline(f, c)) when (seg) {
                is Seg.Move -> path.moveTo(seg.x, seg.y)
                is Seg.Line -> path.lineTo(seg.x, seg.y)
                is Seg.Cubic -> path.cubicTo(seg.x1, seg.y1, seg.x2, seg.y2, seg.x, seg.y)
                Seg.Close -> path.close()
            }
            if (f.fillAlpha > 0f) {
                fillPaint.color = color; fillPaint.alpha = (255 * f.fillAlpha).toInt().coerceIn(0, 255)
                canvas.drawPath(path, fillPaint)
            }
            canvas.drawPath(path, inkPaint)
            // Dimension labels are drawn only for outlined figures, not Venn diagrams.
            if (f.showDimensions) ShapeLabels.draw(canvas, f, c, 0f, color, inkPaint, textPaint)
        }
        // A label is centred on the figure.
        if (f.label.isNotBlank()) {
            textPaint.color = color
            textPaint.textSize = max(16f, c * 0.4f)
            textPaint.textAlign = Paint.Align.CENTER
            canvas.drawText(f.label, f.center.x, f.center.y + textPaint.textSize / 3f, textPaint)
            textPaint.textAlign = Paint.Align.LEFT
        }
    }

    private fun drawTextBox(canvas: Canvas, box: TextBoxModel, paperDark: Boolean) {
        if (box.displayText.isEmpty()) return
        val layout = box.layout()
        // The box's own paint takes the shown colour before its layout is drawn at the origin.
        box.paint.color = shown(box.color, paperDark)
        canvas.save()
        canvas.translate(box.origin.x, box.origin.y)
        layout.draw(canvas)
        canvas.restore()
    }

    companion object {
        /** Width of a page in page coordinates. */
        const val PAGE_UNITS = 1000f

        /**
         * Tap slop and handle reach are in dp, the lasso closing distance in mm.
         */
        private const val TAP_SLOP_DP = 6f
        private const val HANDLE_DP = 16f
        private const val LASSO_CLOSE_MM = 15f
        /**
         * Curve fit tolerance and minimum span are in cells, multiplied by the system's step in
         * fitCurve.
         */
        private const val CURVE_TOLERANCE = 0.25
        private const val CURVE_MIN_SPAN = 2.0
        /**
         * One colour marks selections, handles, held ink, the compass and the chip.
         */
        private val SELECTION_COLOR = AndroidColor.rgb(99, 102, 241)

        /** Owner of a navigation gesture; the ink gestures are owned by the view. */
        private val NAVIGATION = Any()
    }
}
