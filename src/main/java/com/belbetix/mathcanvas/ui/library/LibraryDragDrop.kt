package com.belbetix.mathcanvas.ui.library

import android.view.MotionEvent
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.lerp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.model.FolderMove
import com.belbetix.mathcanvas.model.FolderMoveRefusal
import com.belbetix.mathcanvas.model.LibraryFolders
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.theme.mathEmerald
import com.belbetix.mathcanvas.theme.mathIndigoLight
import com.belbetix.mathcanvas.theme.mathRed
import kotlin.math.min
import kotlin.math.roundToInt

private val CARRIED_MAX_WIDTH = 380.dp
private val CARRIED_ANCHOR_X = 56.dp
private val CARRIED_GAP = 24.dp
private val CARRIED_MARGIN = 8.dp

private const val LIFT_MILLIS = 170

/** A folder's row key in the drag/reorder model — `"folder:<path>"`. */
fun folderRowKey(path: String): String = "folder:$path"

/**
 * The folder a confirmed drag would drop into; `null` → no legal drop.
 * [DropTarget.Reorder] is NOT a folder drop — the reorder path is the list's
 * concern, so it has a null destination here.
 */
fun DropTarget.destination(shown: String?): String? = when (this) {
    is DropTarget.Folder -> path
    is DropTarget.Crumb -> path
    // Up drops into the parent of the folder being shown.
    DropTarget.Up -> LibraryFolders.parent(shown)
    is DropTarget.Reorder -> null // A reorder is not a folder drop.
}

/**
 * The resolved, saved item order: the [savedOrder] keys that still resolve, then
 * any item the order has never seen — folders first, in the given order; docs by
 * import time then title. An empty [savedOrder] yields exactly that default.
 * A key that no longer resolves is simply skipped.
 * First occurrence wins, so a duplicate key in [savedOrder] cannot drop a row.
 */
fun customOrderedItems(
    subfolders: List<String>,
    documents: List<StudyDocument>,
    savedOrder: List<String>,
): List<LibraryRowItem> {
    val folderItems = subfolders.distinct().map { LibraryRowItem.Folder(it) }
    val docItems = documents
        .sortedWith(compareBy<StudyDocument> { it.importedAtMs }.thenBy { it.title.lowercase() })
        .map { LibraryRowItem.Doc(it) }
    // A key shared by a folder and a doc keeps only its first row.
    val allItems = (folderItems + docItems).distinctBy { it.key }
    if (savedOrder.isEmpty()) return allItems
    val byKey = allItems.associateBy { it.key }
    val result = ArrayList<LibraryRowItem>(allItems.size)
    val seen = HashSet<String>(allItems.size)
    for (key in savedOrder) {
        // Adding to seen before the lookup means a repeated key in savedOrder is placed only once.
        // A key that no longer resolves adds nothing.
        if (seen.add(key)) byKey[key]?.let(result::add)
    }
    // Items absent from savedOrder follow, folders before docs.
    for (f in folderItems) if (seen.add(f.key)) result.add(f)
    for (d in docItems) if (seen.add(d.key)) result.add(d)
    return result
}

/** Moves the key [draggedKey] next to [targetKey]: before it, or after it with [insertAfter]. */
fun reorderKeys(
    currentKeys: List<String>,
    draggedKey: String,
    targetKey: String,
    insertAfter: Boolean,
): List<String> {
    if (draggedKey == targetKey) return currentKeys
    // An unknown key leaves the order untouched rather than inserting or dropping a key.
    if (draggedKey !in currentKeys || targetKey !in currentKeys) return currentKeys
    val result = currentKeys.toMutableList()
    // The target index is taken after removal. For [a, b, c], dragging a after c removes a to give
    // [b, c], inserts at 2, and yields [b, c, a].
    result.remove(draggedKey)
    val targetIndex = result.indexOf(targetKey)
    if (targetIndex < 0) return currentKeys
    val insertAt = if (insertAfter) targetIndex + 1 else targetIndex
    val clampedIndex = insertAt.coerceIn(0, result.size)
    result.add(clampedIndex, draggedKey)
    return result
}

/** The reorder counterpart of [dropVerdict]: a drop that leaves the dragged key where it is changes nothing. */
fun reorderVerdict(
    currentKeys: List<String>,
    draggedKey: String,
    targetKey: String,
    insertAfter: Boolean,
): DropVerdict {
    if (draggedKey == targetKey) return DropVerdict.NoChange
    val from = currentKeys.indexOf(draggedKey)
    val to = currentKeys.indexOf(targetKey)
    if (from < 0 || to < 0) return DropVerdict.NoChange

    // Check for no-op boundaries
    val isInert = if (!insertAfter) {
        from == to - 1
    } else {
        from == to + 1
    }
    return if (isInert) DropVerdict.NoChange else DropVerdict.Allowed
}

/**
 * What dropping [item] on [destination] should do. [closed] marks areas that
 * refuse every drop.
 */
fun dropVerdict(
    item: DragItem,
    destination: String?,
    all: List<String>,
    documents: List<StudyDocument>,
    closed: (String?) -> Boolean = { false },
): DropVerdict {
    if (closed(destination) || (item is DragItem.Folder && closed(item.path))) {
        return when {
            // A folder dropped on itself counts as no change, even when it sits in a closed area,
            // instead of a lock refusal.
            item is DragItem.Folder && destination == item.path -> DropVerdict.NoChange
            else -> DropVerdict.Refused(FolderMoveRefusal.LOCKED)
        }
    }
    return when (item) {
        is DragItem.Pdf ->
            if (LibraryFolders.normalize(destination) == item.document.folder) {
                DropVerdict.NoChange
            } else {
                LibraryFolders.checkFile(item.document, destination)?.let(DropVerdict::Refused)
                    ?: DropVerdict.Allowed
            }
        is DragItem.Folder -> when (
            val move = LibraryFolders.checkMove(
                item.path,
                destination,
                all,
                documents,
            )
        ) {
            is FolderMove.To -> DropVerdict.Allowed
            FolderMove.Already -> DropVerdict.NoChange
            is FolderMove.Refused ->
                if (move.why == FolderMoveRefusal.INTO_ITSELF && destination == item.path) {
                    DropVerdict.NoChange // Dropping a folder on itself changes nothing.
                } else {
                    DropVerdict.Refused(move.why)
                }
        }
    }
}

/** Which row an absolute y is over, with [slack] of extra band at each edge of a row. */
fun rowAt(y: Float, rows: List<RowSpan>, slack: Float = 0f): Any? =
    rows.firstOrNull { y >= it.top - slack && y < it.bottom + slack }?.key

/**
 * Auto-scroll pace for a pointer at [y] in a viewport of [height]. `0f` well
 * inside, ramping linearly from [slowest] to [fastest] across the [edge] band.
 * Negative values scroll up. The band is capped at half the height so the two
 * bands never overlap.
 */
fun autoScrollSpeed(
    y: Float,
    height: Float,
    edge: Float,
    slowest: Float,
    fastest: Float,
): Float {
    // Withtimeoutornull gives null only when the timeout ran out with the pointer still down,
    // unconsumed and within slop. Moving or lifting ends the loop early and yields Unit, so no
    // drag starts.
    if (height <= 0f || edge <= 0f) return 0f
    // With height 100 and edge 80, the band is 50.
    val band = minOf(edge, height / 2f)
    // Example: with height 1000, edge 80, slowest 2 and fastest 20, y 20 gives topInset 0.75 and a
    // pace of -(2 + 18 × 0.75) = -15.5.
    val topInset = ((band - y) / band).coerceIn(0f, 1f)
    val bottomInset = ((y - (height - band)) / band).coerceIn(0f, 1f)
    return when {
        topInset > 0f -> -(slowest + (fastest - slowest) * topInset)
        bottomInset > 0f -> slowest + (fastest - slowest) * bottomInset
        else -> 0f
    }
}

/**
 * Null means the row gets no tint.
 */
fun DropHighlight.tone(): Color? = when (this) {
    DropHighlight.NONE -> null
    DropHighlight.ALLOWED -> mathIndigoLight
    DropHighlight.REFUSED -> mathRed
    DropHighlight.DONE -> mathEmerald
}

/** Reports this row's bounds to [targets] under [target]'s key. */
fun Modifier.dropTarget(targets: DropTargets, target: DropTarget): Modifier =
    onGloballyPositioned { coordinates -> targets.set(target, coordinates.boundsInWindow()) }

/**
 * Attaches [state] to a list. A long press on a pickable row starts a drag;
 * the loop reads absolute pointer positions itself, on the **Initial** pass,
 * so the row's own click handling never sees a gesture that has begun dragging.
 */
fun Modifier.libraryDrag(state: LibraryDragState, enabled: Boolean): Modifier =
    onGloballyPositioned { coordinates -> state.list = coordinates }
        .pointerInput(enabled, state) {
            if (!enabled) return@pointerInput
            awaitEachGesture {
                // Requireunconsumed is false so a down that a row has already consumed can still
                // begin a long press.
                val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
                val picked = state.pick(down.position) ?: return@awaitEachGesture
                val slop = viewConfiguration.touchSlop
                // Until the long-press timeout, moving past the slop or lifting
                // ends the wait without consuming anything, leaving the gesture
                // to the list's own handling.
                val heldStill =
                    withTimeoutOrNull(viewConfiguration.longPressTimeoutMillis) {
                        var still = true
                        while (still) {
                            val event = awaitPointerEvent(PointerEventPass.Initial)
                            val tracked = event.changes.firstOrNull { it.id == down.id }
                            still = tracked != null &&
                                tracked.pressed &&
                                !tracked.isConsumed &&
                                (tracked.position - down.position).getDistance() <= slop
                        }
                    } == null
                if (!heldStill) return@awaitEachGesture

                state.begin(picked, down.position)
                // Any exit other than the handled ones below cancels the drag.
                var completed = false
                try {
                    while (true) {
                        val event = awaitPointerEvent(PointerEventPass.Initial)
                        val tracked = event.changes.firstOrNull { it.id == down.id }
                        // The drag owns the sequence now, so nothing else reacts to it.
                        event.changes.forEach { it.consume() }
                        when {
                            // The tracked pointer has left the event, so the drag is cancelled,
                            // not dropped.
                            tracked == null -> {
                                completed = true; state.cancel(); return@awaitEachGesture
                            }
                            !tracked.pressed -> {
                                completed = true
                                // Pressed is false after a cancel as well as after a lift. Only a
                                // real lift drops; a platform cancel abandons the drag.
                                if (event.wasLifted()) state.drop(tracked.position) else state.cancel()
                                return@awaitEachGesture
                            }
                            else -> state.carry(tracked.position)
                        }
                    }
                } finally {
                    // This also covers coroutine cancellation, such as pointerInput restarting
                    // when enabled changes, so a drag is never left running.
                    if (!completed) state.cancel()
                }
            }
        }

/**
 * `true` when [this] event ended its sequence with its pointer **lifted**
 * rather than cancelled. Without a platform event it answers `false`.
 */
private fun PointerEvent.wasLifted(): Boolean =
    motionEvent?.let { it.actionMasked != MotionEvent.ACTION_CANCEL } ?: false

/** Fades a row while it is the one being carried. */
fun Modifier.dimWhileCarried(state: LibraryDragState, rowKey: String): Modifier =
    graphicsLayer { alpha = if (state.item?.rowKey == rowKey) 0.3f else 1f }

/**
 * [DragPreview]'s placement: the card sits above the pointer, offset left by
 * [anchorX], and is kept at least [margin] inside the layer.
 */
fun carriedPosition(
    pointer: Offset,
    cardWidth: Float,
    cardHeight: Float,
    layerWidth: Float,
    layerHeight: Float,
    anchorX: Float,
    gap: Float,
    margin: Float,
): Offset = Offset(
    x = (pointer.x - anchorX).coerceIn(margin, maxOf(margin, layerWidth - cardWidth - margin)),
    y = (pointer.y - cardHeight - gap)
        .coerceIn(margin, maxOf(margin, layerHeight - cardHeight - margin)),
)

/**
 * Draws the carried item's card, sliding from where it was grabbed to its
 * place above the pointer.
 */
@Composable
fun DragPreview(
    state: LibraryDragState,
    description: (DragItem) -> String,
    content: @Composable (DragItem) -> Unit,
) {
    val item = state.item ?: return
    val density = LocalDensity.current
    var origin by remember { mutableStateOf<Offset?>(null) }
    // The lift's value is read in the placement block and the graphics layer, so the card moves
    // and scales each frame without recomposing.
    val lift = remember { Animatable(0f) } // 0 = where it was grabbed, 1 = above the pointer.
    LaunchedEffect(Unit) {
        lift.animateTo(1f, tween(LIFT_MILLIS, easing = FastOutSlowInEasing))
    }
    val maxWidthPx = with(density) { CARRIED_MAX_WIDTH.roundToPx() }
    val anchorX = with(density) { CARRIED_ANCHOR_X.toPx() }
    val gapPx = with(density) { CARRIED_GAP.toPx() }
    val marginPx = with(density) { CARRIED_MARGIN.toPx() }
    val policy = remember(state, maxWidthPx, anchorX, gapPx, marginPx, lift) {
        MeasurePolicy { measurables, constraints ->
            val width = min(state.size.width, minOf(maxWidthPx, constraints.maxWidth)).coerceAtLeast(0)
            // The layout has exactly one child, the Box below.
            val placeable = measurables.first().measure(Constraints(minWidth = width, maxWidth = width))
            layout(constraints.maxWidth, constraints.maxHeight) {
                // Before the layer has reported its window position, nothing is placed.
                val rootOrigin = origin ?: return@layout
                // Window coordinates to the layer's own.
                val held = state.pointer - rootOrigin - state.grab
                val settled = carriedPosition(
                    pointer = state.pointer - rootOrigin,
                    cardWidth = placeable.width.toFloat(),
                    cardHeight = placeable.height.toFloat(),
                    layerWidth = constraints.maxWidth.toFloat(),
                    layerHeight = constraints.maxHeight.toFloat(),
                    anchorX = anchorX,
                    gap = gapPx,
                    margin = marginPx,
                )
                // At a lift of 0 the card sits where it was grabbed, and at 1 it sits at its
                // settled place above the pointer.
                val at = lerp(held, settled, lift.value)
                placeable.place(at.x.roundToInt(), at.y.roundToInt())
            }
        }
    }
    Layout(
        modifier = Modifier
            .fillMaxSize()
            .onGloballyPositioned { origin = it.positionInWindow() },
        content = {
            // Accessibility reads the card as the item's description only.
            Box(
                modifier = Modifier
                    .graphicsLayer {
                        // Lifted look: a shadow and a slight scale-up as the lift runs.
                        shadowElevation = 18.dp.toPx()
                        shape = RoundedCornerShape(12.dp)
                        clip = false
                        // The scale reaches 1.03 at full lift.
                        val scale = 1f + 0.03f * lift.value
                        scaleX = scale
                        scaleY = scale
                    }
                    .clearAndSetSemantics {
                        contentDescription = description(item)
                    },
            ) { content(item) }
        },
        measurePolicy = policy,
    )
}
