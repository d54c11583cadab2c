package com.belbetix.mathcanvas.ui.library

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

/**
 * The drag itself - pointer, grabbed offset, live hover and verdict.
 */
@Stable
class LibraryDragState {
    /** The thing being carried, or null - null is "not dragging". */
    var item: DragItem? by mutableStateOf(null)
        private set

    /** Pointer position in window coordinates. */
    var pointer: Offset by mutableStateOf(Offset.Zero)
        private set

    /** Where in the card the pointer took it, relative to the card's top left. */
    var grab: Offset by mutableStateOf(Offset.Zero)
        private set

    /** The carried card's size. */
    var size: IntSize by mutableStateOf(IntSize.Zero)
        private set

    /** Where it lands if released now, or null. */
    var hover: DropTarget? by mutableStateOf(null)
        private set

    var verdict: DropVerdict by mutableStateOf(DropVerdict.NoChange)
        private set

    /** The target that received the last drop; cleared when a new drag begins. */
    var landed: DropTarget? by mutableStateOf(null)

    /** The list's own coordinates; geometry is converted through them. */
    var list: LayoutCoordinates? = null

    // Callbacks from the screen: what can be picked up at a point, which
    // target lies under a point, and what dropping an item there would do.
    var pick: (Offset) -> Picked? = { null }
    var targetAt: (Offset) -> DropTarget? = { null }
    var verdictFor: (DragItem, DropTarget?) -> DropVerdict = { _, _ -> DropVerdict.NoChange }

    /** Called when a drag begins. */
    var pickedUp: () -> Unit = {}

    /** Called with the carried item and its target once it is released. */
    var dropped: (DragItem, DropTarget?) -> Unit = { _, _ -> }

    val active: Boolean get() = item != null

    internal fun begin(picked: Picked, local: Offset) {
        item = picked.item
        size = picked.size
        // Offset within the card: a pointer at (50, 30) over a card whose top left is (40, 10)
        // gives a grab of (10, 20).
        grab = local - picked.topLeft
        pointer = toWindow(local)
        hover = null
        verdict = DropVerdict.NoChange
        landed = null
        pickedUp()
        refreshHover()
    }

    internal fun carry(local: Offset) {
        pointer = toWindow(local)
        refreshHover()
    }

    fun refreshHover() {
        val item = item ?: return
        val target = targetAt(pointer)
        hover = target
        verdict = verdictFor(item, target)
    }

    internal fun drop(local: Offset) {
        pointer = toWindow(local)
        // Re-resolve at the release point so the target matches where the pointer let go, not its
        // last move.
        refreshHover()
        val item = item ?: return
        val target = hover
        // Item and hover are captured first because finish clears them; the callback runs with the
        // state already idle, and finish leaves landed untouched.
        finish()
        dropped(item, target)
    }

    fun cancel() {
        // Cancelling never calls dropped, and it does nothing when no drag is active.
        if (item != null) finish()
    }

    private fun finish() {
        item = null
        hover = null
        verdict = DropVerdict.NoChange
    }

    // ── Geometry, between the list's coordinates and the window's ───────────

    fun toWindow(local: Offset): Offset =
        list?.takeIf { it.isAttached }?.localToWindow(local) ?: local

    /**
     * Null while the list is detached, whereas toWindow passes the point through unchanged.
     */
    fun toList(window: Offset): Offset? =
        list?.takeIf { it.isAttached }?.windowToLocal(window)

    fun listSize(): IntSize = list?.takeIf { it.isAttached }?.size ?: IntSize.Zero
}
