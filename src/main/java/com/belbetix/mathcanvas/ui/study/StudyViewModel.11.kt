package com.belbetix.mathcanvas.ui.study

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.ContextList
import com.belbetix.mathcanvas.model.ContextRect
import com.belbetix.mathcanvas.model.FrameLocks
import com.belbetix.mathcanvas.model.GradingResult
import com.belbetix.mathcanvas.model.StudyContext
import com.belbetix.mathcanvas.store.WorkStore
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StudyViewModel(
    application: Application,
    private val savedState: SavedStateHandle,
) : AndroidViewModel(application), SheetHost {

    /** The id of the document being studied. */
    private val documentId: String =
        requireNotNull(savedState[StudyRoutes.DOCUMENT_ID_ARG])

    internal val work: WorkStore = WorkStore(application)

    /** The sheets by key, kept in Compose snapshot state. */
    private val sheets: SnapshotStateMap<String, WorkSheet> = mutableStateMapOf()

    /** The grading results per part, keyed by context slot. */
    private val savedChecks: SnapshotStateMap<Int, List<GradingResult>> = mutableStateMapOf()

    /**
     * Deletes a whole unit, with everything written in it. Nothing happens
     * when the unit has no parts or may not be edited. The frames are removed
     * and saved first; only then are the sheets, the checks and the part
     * inks removed, so that a save never points to ink that no longer exists.
     */
    fun deleteUnit(unitId: String) {
        // The parts are captured before the unit is removed, so their ids, slots and sheet keys
        // are still known after the frames no longer list them.
        val parts = contexts.contexts.filter { it.unitId == unitId }
        if (parts.isEmpty() || !FrameLocks.mayEditUnit(contexts, unitId)) return
        contexts = contexts.removeUnit(unitId)
        if (parts.any { it.id == selectedId }) select(null)
        editingId = null
        // Persist the removal before any ink is deleted.
        saveContextsNow()
        // The unit is now gone from the frames. Drop its sheets and checks and
        // the part inks it leaves behind.
        for (ctx in parts) {
            // Each part has two sheets, one per flag value of the sheet key; both must go.
            sheets.remove(WorkStore.sheetKey(ctx, false))
            sheets.remove(WorkStore.sheetKey(ctx, true))
            savedChecks.remove(ctx.slot)
            work.deleteContextWork(documentId, ctx)
        }
        dropChecks(parts.map { it.id }.toSet())
        // Framing or a split draft may still point at the removed parts.
        dropStaleFraming()
    }

    /**
     * Clears framing that points at parts that no longer exist, and cancels a
     * split draft whose unit is gone.
     */
    private fun dropStaleFraming() {
        // Each reference is read once, so the null check and the search use the same value.
        val live = contexts.contexts
        val solution = solutionForId
        val statement = statementForId
        val continuing = continuingId
        val unit = continuingUnitId
        val escapeStale =
            (solution != null && live.none { it.id == solution }) ||
                (statement != null && live.none { it.id == statement }) ||
                (continuing != null && live.none { it.id == continuing }) ||
                (unit != null && live.none { it.unitId == unit })
        // A single stale reference clears the whole framing, not just that field.
        if (escapeStale) framing = null
        // A cutting session over a removed unit would divide frames that no
        // longer exist; cancel it.
        splitDraft?.unitId?.let { dividing ->
            if (live.none { it.unitId == dividing }) splitDraft = null
        }
    }

    /**
     * A slicer to be merged, awaiting confirmation because the part under it
     * already has some work.
     */
    var mergeRequest by mutableStateOf<StudyContext?>(null)
        private set

    /**
     * Adds a dividing line at height [y] across the unit's parts on the page.
     * Does nothing while the contexts failed to load, when the unit may not
     * be edited, or when [y] lies outside every part.
     */
    fun addSlicer(unitId: String, pageIndex: Int, y: Float) {
        if (contextsError != null || !FrameLocks.mayEditUnit(contexts, unitId)) return
        val group = contexts.group(unitId, pageIndex)
        // A line outside every existing part has nothing to divide.
        if (group.none { y >= it.rect.top && y <= it.rect.bottom }) return
        // The bounding box of the whole group, e.g. parts (10,0,90,50) and (20,50,80,120) give
        // (10,0,90,120).
        val unionRect = ContextRect(
            group.minOf { it.rect.left },
            group.minOf { it.rect.top },
            group.maxOf { it.rect.right },
            group.maxOf { it.rect.bottom },
        )
        // Without a renderer, or if finding the gap fails, the cut is a zero-height line at y, so
        // the upper part ends and the lower starts at the same height.
        val off = ready?.renderer
        viewModelScope.launch {
            val split = off?.let {
                runCatching { ContextNormalizer.splitRegionAt(it, unitId, pageIndex, y) }.getOrNull()
            } ?: ContextRect(unionRect.left, y, unionRect.right, y)
            // The group is read again inside the coroutine; if it emptied meanwhile, nothing is
            // added.
            val current = contexts.group(unitId, pageIndex)
            if (current.isEmpty()) return@launch
            val upper = StudyContext(
                id = UUID.randomUUID().toString(),
                unitId = unitId,
                pageIndex = pageIndex,
                kind = StudyContextKind.EXERCISE,
                rect = ContextRect(unionRect.left, unionRect.top, unionRect.right, split.top),
                kindIsManual = false,
                geometryIsManual = true,
                kindLocked = false,
                needsReview = false,
                slot = current.minOf { it.slot },
            )
            val lower = StudyContext(
                id = UUID.randomUUID().toString(),
                unitId = unitId,
                pageIndex = pageIndex,
                kind = StudyContextKind.EXERCISE,
                rect = ContextRect(unionRect.left, split.bottom, unionRect.right, unionRect.bottom),
                kindIsManual = false,
                geometryIsManual = true,
                kindLocked = false,
                needsReview = false,
                slot = current.minOf { it.slot },
            )
            // Normalizing runs on the default dispatcher, off the main thread.
            val normalized = withContext(Dispatchers.Default) {
                ContextNormalizer.normalize(
                    ContextList(current + upper + lower),
                    corrected = setOf(upper.id, lower.id),
                )
            }
            var next = contexts.replacingGroup(unitId, pageIndex, normalized)
            val order = next.group(unitId, pageIndex)
            next = next.assignSlotsByPosition(unitId, pageIndex, slots = order.map { it.slot }.toHashSet())
            // Ids from before and after normalizing are both included, so every part the cut may
            // have changed has its review flag cleared.
            val touched = (order.map { it.id } + current.map { it.id } + listOf(upper.id, lower.id)).toSet()
            next = next.copy(contexts = next.contexts.map { ctx ->
                if (ctx.id !in touched) ctx else if (ctx.needsReview) ctx.copy(needsReview = false) else ctx
            })
            contexts = next
            saveContextsNow()
            dropStaleFraming()
        }
    }

    /**
     * Adds one part to the unit on the page by cutting the thickest of its
     * parts in two. Does nothing while the contexts failed to load, when the
     * unit may not be edited, or when the unit has no parts on the page.
     */
    fun addPart(unitId: String, pageIndex: Int) {
        if (contextsError != null || !FrameLocks.mayEditUnit(contexts, unitId)) return
        val members = contexts.group(unitId, pageIndex)
        if (members.isEmpty()) return
        val target = contexts.thickestPart(unitId, pageIndex)
        val off = ready?.renderer
        viewModelScope.launch {
            // Cut at the middle of the part, or at the gap the page shows there.
            val rect = target.rect
            // For a part spanning 100 to 300 the cut falls at 200.
            val middle = (rect.top + rect.bottom) / 2f
            val split = off?.let {
                runCatching { ContextNormalizer.splitRegionAt(it, unitId, pageIndex, middle) }.getOrNull()
            } ?: ContextRect(rect.left, middle, rect.right, middle)
            // The upper half keeps the target's id, and with it its slot, sheets and checks; only
            // the lower half is new.
            val upper = target.copy(rect = ContextRect(rect.left, rect.top, rect.right, split.top))
            val lower = target.copy(
                id = UUID.randomUUID().toString(),
                kind = StudyContextKind.EXERCISE,
                rect = ContextRect(rect.left, split.bottom, rect.right, rect.bottom),
            )
            val normalized = withContext(Dispatchers.Default) {
                ContextNormalizer.normalize(
                    ContextList(members.filter { it.id != target.id } + upper + lower),
                    corrected = setOf(upper.id, lower.id),
                )
            }
            var next = contexts.replacingGroup(unitId, pageIndex, normalized)
            val order = next.group(unitId, pageIndex)
            next = next.assignSlotsByPosition(unitId, pageIndex, slots = order.map { it.slot }.toHashSet())
            contexts = next
            saveContextsNow()
        }
    }

    /** Removes the last part of the unit on the page by merging it into the one above. */
    fun removeLastPart(unitId: String, pageIndex: Int) {
        if (!FrameLocks.mayEditUnit(contexts, unitId)) return
        // With no parts on the page there is nothing to merge.
        val last = contexts.group(unitId, pageIndex).lastOrNull() ?: return
        removeSlicer(last.id)
    }

    /**
     * Merges a part with the one just above it, asking for confirmation first
     * if the part already has some work.
     */
    fun removeSlicer(lowerId: String) {
        val lower = contexts.contexts.firstOrNull { it.id == lowerId } ?: return
        val unit = lower.unitId ?: return
        if (!FrameLocks.mayEditUnit(contexts, unit) || FrameLocks.isLocked(lower)) return
        // The first part has no line above it to remove.
        if (contexts.group(unit, lower.pageIndex).firstOrNull()?.id == lowerId) return
        viewModelScope.launch {
            // Work is checked inside the coroutine; a part with work waits for confirmation
            // instead of merging at once.
            if (hasWork(lower)) mergeRequest = lower else mergeSlicer(lowerId)
        }
    }

    fun confirmMerge() {
        val ctx = mergeRequest ?: return
        // The request is cleared before merging, so the prompt closes even if the merge then does
        // nothing.
        mergeRequest = null
        mergeSlicer(ctx.id)
    }

    fun dismissMerge() { mergeRequest = null }

    private fun mergeSlicer(ctxId: String) {
        val context = contexts.contexts.find { it.id == ctxId } ?: return
        if (FrameLocks.isLocked(context)) return
        if (context.unitId?.let { !FrameLocks.mayEditUnit(contexts, it) } == true) return
        val unitId = context.unitId ?: return
        val group = contexts.group(unitId, context.pageIndex)
        val index = group.indexOfFirst { it.id == ctxId }
        // A part not found (-1) or the first part (0) has no part above, and getOrNull returns
        // null for both.
        val targetId = group.getOrNull(index - 1)?.id ?: return
        // When the frames refuse the merge, an error is shown and nothing else changes.
        val (next, absorbed) = contexts.removeSlicer(ctxId) ?: run {
            aiError = getApplication<Application>().getString(R.string.ai_msg_http_rejected)
            return
        }
        contexts = next
        // The absorbed part is gone; move the selection to the part above it.
        if (selectedId == absorbed.id) {
            reselect(targetId)
            closeFeedback()
            clarification = null
        }
        // Editing moves to the part above, like the selection, so it never points at a removed
        // part.
        if (editingId == absorbed.id) editingId = targetId
        // Save the frames before deleting the absorbed part's work.
        saveContextsNow()
        // The frames are already saved, so the absorbed part's ink can be deleted without a save
        // still pointing to it.
        sheets.remove(WorkStore.sheetKey(absorbed, false))
        sheets.remove(WorkStore.sheetKey(absorbed, true))
        savedChecks.remove(absorbed.slot)
        work.deleteContextWork(documentId, absorbed)
        dropChecks(setOf(absorbed.id))
    }

    companion object
}
