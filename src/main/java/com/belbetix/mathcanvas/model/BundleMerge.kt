package com.belbetix.mathcanvas.model

import com.belbetix.mathcanvas.pdf.ContentsEntry

/**
 * Merges an [incoming] context list into the [existing] one.
 *
 * An incoming task is treated as a duplicate and left out when any of its contexts is
 *   1. an authoritative context whose printed number (section plus label) is already held,
 *      or whose section is not among the known sections; or
 *   2. a region mostly covered by a held region of the same kind on the same page.
 *
 * Contexts are grouped by unit, so a task is kept or left out whole.
 */
object BundleMerge {

    /**
     * Coverage must exceed this, so a region exactly half covered is not a duplicate.
     */
    const val DUPLICATE_SHARE = 0.5

    fun merge(
        existing: ContextList,
        incoming: ContextList,
        knownSections: Set<String>? = null,
    ): BundleMergeResult {
        // One task per unit (or per context when it has no unit), ordered by its lowest slot.
        val tasks = incoming.contexts.groupBy { it.unitId ?: it.id }.values
            .sortedBy { it.minOf { ctx -> ctx.slot } }
        // The printed numbers already held, and every held region by page and kind.
        val held = HashSet<String>()
        val regionsByPage = HashMap<Int, MutableList<Pair<StudyContextKind, ContextRect>>>()
        for (c in existing.contexts) {
            if (c.isAuthoritative) held.add(printedNumber(c))
            for (r in c.regions) {
                regionsByPage.getOrPut(r.pageIndex) { mutableListOf() }.add(c.kind to r.rect)
            }
        }
        val kept = ArrayList<StudyContext>()
        val dropped = ArrayList<StudyContext>()
        for (task in tasks) {
            val duplicate = task.any { c ->
                if (c.isAuthoritative) {
                    // && binds tighter than ||, so a null knownSections skips only the section
                    // check, never the printed-number check.
                    held.contains(printedNumber(c)) || knownSections != null && c.sectionId !in knownSections
                } else {
                    // Incoming regions are compared only with held ones, so two overlapping
                    // incoming tasks can both be kept.
                    duplicates(c, regionsByPage[c.pageIndex] ?: emptyList())
                }
            }
            // One duplicate context drops its whole unit, including contexts that would pass
            // alone.
            if (duplicate) dropped.addAll(task) else kept.addAll(task)
        }

        // Renumber the survivors into a fresh dense run after the existing slots, so the
        // merged list keeps its dense-slot invariant instead of colliding with them.
        var slot = existing.nextSlot
        // With nextSlot 10 and three survivors, they get slots 10, 11, 12, and the list's next
        // slot becomes 13.
        val renumbered = kept.sortedBy { it.slot }.map { it.copy(slot = slot++) }
        return BundleMergeResult(
            ContextList(existing.contexts + renumbered, slot),
            BundleCounts.of(renumbered),
            BundleCounts.of(dropped),
        )
    }

    /**
     * Which section list a post-merge bundle should carry for its section picker.
     *
     * The incoming list replaces the existing one only when no held context is
     * authoritative, the existing list does not already cover every section the
     * incoming authoritative contexts refer to, and the incoming list does.
     */
    fun chooseOutline(
        existing: List<ContentsEntry>?,
        incoming: List<ContentsEntry>?,
        existingFrames: ContextList,
        incomingFrames: ContextList,
    ): OutlineChoice {
        val fresh = incoming?.takeIf { it.isNotEmpty() }
        // With nothing held, the incoming list is adopted, and an empty incoming list counts as
        // null.
        if (existing.isNullOrEmpty()) return OutlineChoice(fresh, fresh)
        val keep = OutlineChoice(null, existing)
        if (fresh == null) return keep

        val incomingSections = incomingFrames.contexts
            .filter { it.isAuthoritative }
            .mapNotNullTo(HashSet()) { it.sectionId }
        // Incoming contexts without authoritative sections give no reason to switch lists.
        if (incomingSections.isEmpty()) return keep
        if (existing.mapNotNullTo(HashSet()) { it.id }.containsAll(incomingSections)) return keep

        val freshIds = fresh.mapNotNullTo(HashSet()) { it.id }
        // Any held authoritative context keeps the existing list, even when the incoming one would
        // cover every section.
        val existingOnOldIds = existingFrames.contexts.any { it.isAuthoritative }
        return if (!existingOnOldIds && freshIds.containsAll(incomingSections)) {
            OutlineChoice(fresh, fresh)
        } else {
            keep
        }
    }

    /**
     * Replaces [existing]'s contexts with [incoming]'s. An incoming context that matches a
     * held one keeps the held id, slot and creation time and takes over its grade; any
     * other context is appended after the highest slot in use.
     */
    fun replace(existing: ContextList, incoming: ContextList): ContextList {
        // An untouched list (no contexts, nextSlot 0) takes the incoming list as it is, with its
        // own ids and slots.
        if (existing.contexts.isEmpty() && existing.nextSlot == 0) return incoming

        val claimed = HashSet<String>()
        val heldByPrint = HashMap<String, MutableList<StudyContext>>()
        val heldByFrame = HashMap<Pair<Int, StudyContextKind>, MutableList<StudyContext>>()
        for (c in existing.contexts) {
            if (c.isAuthoritative) heldByPrint.getOrPut(printedNumber(c)) { mutableListOf() }.add(c)
            heldByFrame.getOrPut(c.pageIndex to c.kind) { mutableListOf() }.add(c)
        }

        // A nextSlot lagging behind the slots in use is corrected: nextSlot 3 with slot 7 held
        // starts new slots at 8.
        var nextSlot = maxOf(existing.nextSlot, (existing.contexts.maxOfOrNull { it.slot } ?: -1) + 1)
        val result = incoming.contexts.map { context ->
            val held = findMatch(context, heldByPrint, heldByFrame, claimed)
            if (held != null) {
                // Claiming makes each held context match at most one incoming context, so no two
                // results share an id or slot.
                claimed.add(held.id)
                // Held contexts that nothing matches are not carried into the result.
                context.copy(id = held.id, slot = held.slot, createdAtMs = held.createdAtMs)
                    .withGradeOf(held)
            } else {
                context.copy(slot = nextSlot++)
            }
        }
        return ContextList(result, nextSlot).normalized()
    }

    /**
     * The unclaimed held context [context] corresponds to, if any: by printed number first,
     * then by the best-overlapping region of the same kind on the same page.
     */
    private fun findMatch(
        context: StudyContext,
        heldByPrint: Map<String, List<StudyContext>>,
        heldByFrame: Map<Pair<Int, StudyContextKind>, List<StudyContext>>,
        claimed: Set<String>,
    ): StudyContext? {
        if (context.isAuthoritative) {
            heldByPrint[printedNumber(context)]
                ?.firstOrNull { it.id !in claimed }
                ?.let { return it }
        }
        // Either region mostly covering the other counts; the closest overlap wins.
        return heldByFrame[context.pageIndex to context.kind]
            ?.filter {
                // A small box lying inside a large one matches even when their IoU is low.
                it.id !in claimed &&
                    maxOf(coveredShare(context.rect, it.rect), coveredShare(it.rect, context.rect)) >
                    DUPLICATE_SHARE
            }
            ?.maxByOrNull { iou(context.rect, it.rect) }
    }

    private fun iou(a: ContextRect, b: ContextRect): Double {
        val w = minOf(a.right, b.right).toDouble() - maxOf(a.left, b.left)
        val h = minOf(a.bottom, b.bottom).toDouble() - maxOf(a.top, b.top)
        // Boxes that only touch at an edge overlap by zero.
        if (w <= 0.0 || h <= 0.0) return 0.0
        val inter = w * h
        val union = (a.right.toDouble() - a.left) * (a.bottom.toDouble() - a.top) +
            (b.right.toDouble() - b.left) * (b.bottom.toDouble() - b.top) - inter
        // Two 10x10 boxes offset by 5 horizontally overlap by 50 over a union of 150, giving about
        // 0.33.
        return if (union <= 0.0) 0.0 else inter / union
    }

    /** Key identifying an item by its section and printed label. */
    private fun printedNumber(context: StudyContext): String =
        "${context.sectionId.orEmpty()}\u0000${context.label.orEmpty()}"

    private fun duplicates(
        candidate: StudyContext,
        frameOnPage: List<Pair<StudyContextKind, ContextRect>>,
    ): Boolean = frameOnPage.any { (kind, rect) ->
        kind == candidate.kind && coveredShare(candidate.rect, rect) > DUPLICATE_SHARE
    }

    /** The share of [rect]'s own area lying inside [by]. */
    fun coveredShare(rect: ContextRect, by: ContextRect): Double {
        val w = minOf(rect.right, by.right).toDouble() - maxOf(rect.left, by.left)
        val h = minOf(rect.bottom, by.bottom).toDouble() - maxOf(rect.top, by.top)
        if (w <= 0.0 || h <= 0.0) return 0.0
        val area = (rect.right.toDouble() - rect.left) * (rect.bottom.toDouble() - rect.top)
        // A 10x10 box with a 6x10 strip inside [by] gives 0.6. A zero-area box gives 0 and so is
        // never a duplicate.
        return if (area <= 0.0) 0.0 else w * h / area
    }
}
