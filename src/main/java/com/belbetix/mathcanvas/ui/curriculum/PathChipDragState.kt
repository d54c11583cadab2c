package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.belbetix.mathcanvas.model.curriculum.CurriculumPlan

/**
 * Reordering state for the paths row. While the user drags a chip past a neighbor, it swaps
 * into that slot and the other chips move around it.
 *
 * While [draggingId] is set, [order] is the source of truth. After a drop that changed the
 * order, [order] stays displayed as long as [source] still shows the order from before the
 * drag, so the row does not jump back before the new order arrives.
 */
internal class PathChipDragState(initial: List<CurriculumPlan>) {
    private var source = initial
    private var order by mutableStateOf(initial)
    private var pendingFrom by mutableStateOf<List<String>?>(null)
    /** Displayed order when the current drag began. */
    private var dragFrom = initial

    /** Last handed-out drag token; each session gets the next one. */
    private var nextToken = 0

    var draggingId by mutableStateOf<String?>(null)
        private set
    var offset by mutableFloatStateOf(0f)
        private set

    var activeToken = NONE
        private set

    var rtl = false

    /** Row bounds in stable coordinates. */
    var viewLeft = 0f
    var viewRight = 0f
    var spacing = 0f

    /** Per-chip left edge and width (stable coords). */
    val lefts = HashMap<String, Float>()
    val widths = HashMap<String, Int>()

    companion object {
        const val NONE = -1
        private const val DEFAULT_WIDTH = 120
    }

    /** New incoming list; drops the pending order once the source no longer shows the old one. */
    fun update(paths: List<CurriculumPlan>) {
        source = paths
        val expected = pendingFrom
        // Any differing id list clears the pending order, even one unlike the committed order.
        if (expected != null && paths.map { it.id } != expected) pendingFrom = null
    }

    /** Live order while a gesture is running or a committed order is pending, otherwise the incoming list. */
    fun displayed(paths: List<CurriculumPlan>): List<CurriculumPlan> = when {
        draggingId != null -> order
        pendingFrom != null && paths.map { it.id } == pendingFrom -> order
        else -> paths
    }

    /** Pointer down: start a drag session, or hand a new token to the running one. */
    fun start(id: String): Int {
        // A new gesture on the chip already being dragged takes over the running session.
        draggingId?.let { active ->
            if (active != id) return NONE
            // A new token makes calls that still carry the earlier gesture's token do nothing.
            nextToken++
            activeToken = nextToken
            return activeToken
        }
        val current = displayed(source)
        // One chip or an unknown id leaves nothing to reorder; drag, end and cancel ignore NONE.
        if (current.size <= 1 || current.none { it.id == id }) return NONE
        order = current
        dragFrom = current
        offset = 0f
        draggingId = id
        nextToken++
        activeToken = nextToken
        return activeToken
    }

    /** Pointer move: swaps the dragged chip past a neighbor once it has moved over half its step. */
    fun drag(token: Int, visualDx: Float) {
        if (token == NONE || token != activeToken) return
        val id = draggingId ?: return
        // Offset is kept in list-order direction, so RTL flips the sign here and visualOffset
        // flips it back for drawing.
        offset += if (rtl) -visualDx else visualDx
        var paths = order
        var i = paths.indexOfFirst { it.id == id }
        if (i < 0) return
        while (i < paths.lastIndex) {
            val step = (widths[paths[i + 1].id] ?: DEFAULT_WIDTH) + spacing
            // The swap happens once the chip passes half the neighbor's step. For example, width
            // 120 and spacing 8 give a step of 128, so it swaps when the offset exceeds 64.
            if (offset <= step / 2f) break
            paths = paths.swapped(i, i + 1)
            // The slot moved by one step, so the offset is rebased to keep the chip under the
            // pointer: 70 becomes -58.
            offset -= step
            i++
        }
        while (i > 0) {
            val step = (widths[paths[i - 1].id] ?: DEFAULT_WIDTH) + spacing
            if (offset >= -step / 2f) break
            paths = paths.swapped(i, i - 1)
            offset += step
            i--
        }
        if (paths != order) order = paths
    }

    private fun List<CurriculumPlan>.swapped(a: Int, b: Int): List<CurriculumPlan> =
        toMutableList().also { it.add(b, it.removeAt(a)) }

    /** On drop: commits only when the order actually changed. */
    fun end(token: Int) {
        if (token == NONE || token != activeToken) return
        val finalOrder = order.map { it.id }
        // Compared with the order shown when the drag began, not with the incoming list.
        val startOrder = dragFrom.map { it.id }
        draggingId = null
        offset = 0f
        activeToken = NONE
        if (finalOrder != startOrder) {
            // Keeps order displayed until update delivers an id list that differs from this one.
            pendingFrom = source.map { it.id }
            onCommit(finalOrder)
        }
    }

    /** On cancel: back to the order shown before the drag. */
    fun cancel(token: Int) {
        if (token == NONE || token != activeToken) return
        draggingId = null
        offset = 0f
        activeToken = NONE
        // Unlike end, this leaves pendingFrom unchanged.
        order = dragFrom
    }

    /** Horizontal translation of chip [id]: the drag offset for the dragged chip, otherwise 0. */
    fun visualOffset(id: String): Float =
        if (draggingId == id) if (rtl) -offset else offset else 0f

    /** Receives the new id order when a drag ends with a changed order. */
    var onCommit: (List<String>) -> Unit = { }
}
