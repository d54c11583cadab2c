package com.belbetix.mathcanvas.canvas.input

import kotlin.math.hypot

/**
 * Classifies a pointer stream into [InputEvent]s: which pointer writes,
 * which fingers navigate, when a touch is a tap. Times come from the
 * [PointerSample] timestamps, not the host's clock.
 */
internal class InputClassifier(var policy: InputPolicy = InputPolicy()) {

    /** Live record per pointer of the current gesture. */
    private class Tracked(sample: PointerSample, val ignored: Boolean) {
        val id = sample.id
        val tool = sample.tool
        val downMs = sample.timeMs
        val downX = sample.x
        val downY = sample.y

        var x = sample.x
        var y = sample.y
        var timeMs = sample.timeMs

        /** Greatest distance from the touchdown point. */
        var reachPx = 0f

        /** Total path length since touchdown. */
        var travelledPx = 0f

        /** Palm touch; set at touchdown or when the contact grows to palm size. */
        var palm = sample.tool == PointerTool.PALM

        val isFinger get() = tool == PointerTool.FINGER && !palm && !ignored
        val isPen get() = tool == PointerTool.STYLUS || tool == PointerTool.ERASER

        fun moveTo(sample: PointerSample) {
            travelledPx += hypot(sample.x - x, sample.y - y)
            x = sample.x
            y = sample.y
            timeMs = sample.timeMs
            reachPx = maxOf(reachPx, hypot(x - downX, y - downY))
        }
    }

    /**
     * Insertion order is touchdown order, so navigation ids collected from it follow the order the
     * fingers landed.
     */
    private val tracked = LinkedHashMap<Int, Tracked>()

    private var inkId: Int? = null
    private var inkTentative = false
    private var inkWrites = false

    private val navIds = LinkedHashSet<Int>()
    private var navigating = false

    /** Set when ink was rolled back; fingers stay ignored until the gesture ends. */
    private var suppressed = false

    /** End time of the last navigation; taps shortly after make no dot. */
    private var lastNavigationEndMs = Long.MIN_VALUE / 2

    private var tapFirstDownMs = 0L
    private var tapFingers = 0
    /** Set when the gesture can no longer be a multi-tap. */
    private var tapSpoiled = false

    /** True while a confirmed (non-tentative) stroke is in progress. */
    val confirmedInk: Boolean get() = inkId != null && !inkTentative

    companion object {
        /** Contact size from which a touch counts as a palm. */
        const val PALM_MM = 14f

        /** How long and how far a tentatively drawing finger must move before
         * its stroke is confirmed. */
        const val CONFIRM_MS = 250L

        const val CONFIRM_MM = 4f

        /** Maximum duration and reach of a single-finger tap. */
        const val TAP_MS = 200L
        const val TAP_MM = 1.2f

        /** A tap this soon after navigation ends makes no dot. */
        const val TAP_AFTER_NAVIGATION_MS = 300L

        /** Fingers landing within this time of the first count towards a multi-tap. */
        const val MULTI_TAP_LAND_MS = 150L

        /** Multi-tap: maximum time until the last finger lifts, and maximum reach per finger. */
        const val MULTI_TAP_MAX_MS = 300L
        const val MULTI_TAP_MAX_MM = 3f
    }

    fun onFrame(frame: PointerFrame): List<InputEvent> {
        val out = ArrayList<InputEvent>(2)
        when (frame.action) {
            // A DOWN frame without a sample for its changed pointer is dropped.
            FrameAction.DOWN -> frame.sample(frame.changedId)?.let { down(it, frame, out) }
            FrameAction.MOVE -> move(frame, out)
            FrameAction.UP -> up(frame, out)
            FrameAction.CANCEL -> cancel(out)
        }
        return out
    }

    /** Return to idle after an external interruption. */
    fun reset() {
        // Only live gesture state is cleared. lastNavigationEndMs and the tap fields are kept, and
        // the tap fields restart at the next first touchdown.
        tracked.clear()
        inkId = null
        inkTentative = false
        inkWrites = false
        navIds.clear()
        navigating = false
        suppressed = false
    }

    // ── Pointer classes ─────────────────────────────────────────────────────

    private fun PointerSample.isPalm(): Boolean =
        tool == PointerTool.PALM || (!isPen && majorMm >= PALM_MM)

    /**
     * The floor stops a zero or negative density from dividing by zero. At 8 px per mm, 32 px is 4
     * mm.
     */
    private fun mm(px: Float): Float = px / policy.pxPerMm.coerceAtLeast(0.01f)

    // ── Touchdown ───────────────────────────────────────────────────────────

    private fun down(sample: PointerSample, frame: PointerFrame, out: MutableList<InputEvent>) {
        if (tracked.isEmpty()) {
            // New gesture: suppression ends and the tap window starts here.
            suppressed = false
            tapFirstDownMs = sample.timeMs
            tapFingers = 0
            tapSpoiled = false
        }
        // Edge-zone fingers are tracked but never write or navigate, and they spoil a multi-tap.
        val ignored = sample.tool == PointerTool.FINGER &&
            policy.edgeZones.any { it.contains(sample.x, sample.y) }
        val t = Tracked(sample, ignored)
        t.palm = sample.isPalm() // the first frame may already report a palm-sized contact
        tracked[sample.id] = t

        when {
            t.isPen -> penDown(sample, out)
            t.isFinger -> {
                val now = sample.timeMs
                // With the first finger down at 1000 ms, a finger landing at 1150 ms counts, but
                // one at 1151 ms spoils the multi-tap.
                if (now - tapFirstDownMs <= MULTI_TAP_LAND_MS) tapFingers++ else tapSpoiled = true
                fingerDown(t, sample, frame, out)
            }
            else -> tapSpoiled = true // palm or edge touch
        }
    }

    private fun penDown(sample: PointerSample, out: MutableList<InputEvent>) {
        // A pen already writing keeps the ink; otherwise the pen takes over.
        tapSpoiled = true
        val current = inkId?.let { tracked[it] }
        if (current != null && current.isPen) return
        // A finger stroke, tentative or confirmed, gives way to the pen.
        if (current != null) out += InputEvent.InkRollback
        if (navigating) endNavigation(sample.timeMs, out)
        inkId = sample.id
        inkTentative = false
        inkWrites = true
        out += InputEvent.InkStart(sample, tentative = false, leaveTrace = true)
    }

    private fun fingerDown(
        t: Tracked,
        sample: PointerSample,
        frame: PointerFrame,
        out: MutableList<InputEvent>,
    ) {
        // Under the pen the surface is interaction-free.
        if (inkId?.let { tracked[it]?.isPen } == true) return

        if (navigating) {
            // Only the sheet knows navigation.
            if (policy.surface == InkSurface.SHEET) {
                navIds += t.id
                out += InputEvent.Navigate(navPointers(frame), starting = true)
            }
            return
        }
        if (suppressed) return

        // A confirmed finger stroke ignores further fingers, because neither branch below runs.
        val currentId = inkId
        if (currentId == null) {
            inkId = t.id
            inkTentative = true
            // In ACTIVE_STYLUS mode the stroke leaves no trace. Without inkWrites it can neither
            // confirm nor count as a tap.
            inkWrites = policy.mode == InkMode.FINGER
            out += InputEvent.InkStart(sample, tentative = true, leaveTrace = inkWrites)
        } else if (inkTentative) {
            // The second finger: the tentative stroke is rolled back and the
            // fingers navigate.
            out += InputEvent.InkRollback
            inkId = null
            inkTentative = false
            // Later fingers start no ink until every pointer lifts. On a PAGE they stay idle.
            suppressed = true
            if (policy.surface == InkSurface.SHEET) {
                navigating = true
                navIds.clear()
                // All fingers currently down take part in navigation.
                tracked.values.filter { it.isFinger }.forEach { navIds += it.id }
                out += InputEvent.Navigate(navPointers(frame), starting = true)
            }
        }
    }

    // ── Movement ────────────────────────────────────────────────────────────

    private fun move(frame: PointerFrame, out: MutableList<InputEvent>) {
        // Update all tracked pointers first, then emit the events.
        for (sample in frame.pointers) {
            val t = tracked[sample.id] ?: continue
            // History samples are applied first, so reach and path length include every
            // intermediate point.
            frame.history[sample.id]?.forEach(t::moveTo)
            t.moveTo(sample)
            // A finger wandering more than 3 mm from its touchdown spoils the multi-tap.
            if (t.isFinger && mm(t.reachPx) > MULTI_TAP_MAX_MM) tapSpoiled = true

            // A touch whose contact grows to palm size becomes a palm: its ink
            // is rolled back and it leaves navigation.
            if (!t.palm && !t.isPen && sample.majorMm >= PALM_MM) {
                t.palm = true
                tapSpoiled = true
                if (t.id == inkId) {
                    out += InputEvent.InkRollback
                    inkId = null
                    suppressed = true
                }
                // Navigation keeps running with fewer than two fingers, but it emits no moves
                // until two are present again.
                navIds -= t.id
            }
        }

        val currentId = inkId
        if (currentId != null) {
            val sample = frame.sample(currentId)
            if (sample != null) {
                // Ink moves carry the frame's history plus the current sample.
                val path = frame.history[currentId].orEmpty() + sample
                out += InputEvent.InkMove(path)
                val t = tracked[currentId]
                // Both limits must be met. At 10 px per mm that is 250 ms and 40 px of path. Path
                // length counts, not reach, so a back-and-forth scribble also confirms.
                if (inkTentative && inkWrites && t != null &&
                    sample.timeMs - t.downMs >= CONFIRM_MS && mm(t.travelledPx) >= CONFIRM_MM
                ) {
                    inkTentative = false
                    out += InputEvent.InkConfirm
                }
            }
        }

        if (navigating && navIds.size >= 2) {
            out += InputEvent.Navigate(navPointers(frame), starting = false)
        }
    }

    // ── Lifting up ──────────────────────────────────────────────────────────

    private fun up(frame: PointerFrame, out: MutableList<InputEvent>) {
        val id = frame.changedId
        val t = tracked[id]
        val sample = frame.sample(id)
        // The lift position counts towards reach before the tap test.
        sample?.let { t?.moveTo(it) }

        when {
            id == inkId && t != null -> {
                val endMs = sample?.timeMs ?: t.timeMs
                // Pens never tap. For example, 150 ms with 1 mm reach is a tap, while 250 ms or 2
                // mm is not.
                val isTap = !t.isPen && inkWrites && inkTentative &&
                    endMs - t.downMs <= TAP_MS && mm(t.reachPx) <= TAP_MM
                when {
                    frame.canceled -> {
                        out += InputEvent.InkRollback
                        suppressed = true // stays suppressed until the gesture ends
                    }
                    // With the initial lastNavigationEndMs of Long.MIN_VALUE / 2, the difference
                    // does not overflow for realistic timestamps. So before any navigation this
                    // never blocks a dot.
                    isTap && (!policy.tapMakesDot ||
                        endMs - lastNavigationEndMs < TAP_AFTER_NAVIGATION_MS) -> {
                        // A tap makes no dot when dots are off or right after navigation.
                        out += InputEvent.InkRollback
                    }
                    else -> out += InputEvent.InkEnd(sample ?: PointerSample(id, t.tool, t.x, t.y, t.timeMs))
                }
                // Every ending of the stroke clears the ink state, including a rollback.
                inkId = null
                inkTentative = false
                inkWrites = false
            }
            // This is checked only when the lifted pointer is not the ink pointer.
            id in navIds -> {
                navIds -= id
                // With two or more fingers left, navigation restarts from the remaining ones.
                if (navIds.size >= 2) out += InputEvent.Navigate(navPointers(frame, dropping = id), starting = true)
            }
        }
        // The pointer is removed last so the lookups above still find it.
        tracked -= id

        if (tracked.isEmpty()) {
            // 0L applies only when the pointer was neither tracked nor in the frame.
            val endMs = sample?.timeMs ?: t?.timeMs ?: 0L
            if (navigating) {
                // Two or three fingers landed close together and lifted quickly: multi-tap.
                val isMultiTap = !tapSpoiled && tapFingers in 2..3 &&
                    endMs - tapFirstDownMs <= MULTI_TAP_MAX_MS
                endNavigation(endMs, out)
                if (isMultiTap) out += InputEvent.MultiTap(tapFingers)
            }
            // With every pointer up, later fingers may write again.
            suppressed = false
        }
    }

    private fun cancel(out: MutableList<InputEvent>) {
        if (inkId != null) out += InputEvent.InkRollback
        // A cancel records no navigation end time, so a following tap may still make a dot.
        if (navigating) out += InputEvent.NavigateEnd
        reset()
    }

    private fun endNavigation(timeMs: Long, out: MutableList<InputEvent>) {
        navigating = false
        navIds.clear()
        lastNavigationEndMs = timeMs
        out += InputEvent.NavigateEnd
    }

    /**
     * The lifting pointer is still present in its UP frame, so dropping keeps it out of the
     * restarted navigation.
     */
    private fun navPointers(frame: PointerFrame, dropping: Int? = null): List<PointerSample> =
        frame.pointers.filter { it.id in navIds && it.id != dropping }
}
