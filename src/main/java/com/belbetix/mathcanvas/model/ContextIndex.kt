package com.belbetix.mathcanvas.model

/**
 * Lookups and orderings over a fixed list of contexts, computed once.
 *
 * Recompute the index with the collection; it is a snapshot, not a view.
 */
class ContextIndex(private val contexts: List<StudyContext>) {

    /**
     * Duplicate ids: a later context overwrites an earlier one, so lookups return the last in
     * collection order.
     */
    val byId: Map<String, StudyContext> = HashMap<String, StudyContext>(contexts.size * 2).apply {
        contexts.forEach { put(it.id, it) }
    }

    /** The contexts sorted by [frameReadingOrder]. */
    val readingOrder: List<StudyContext> = contexts.sortedWith(frameReadingOrder)

    /** The reading order, split by kind. */
    private val ofKind: Map<StudyContextKind, List<StudyContext>> =
        readingOrder.groupBy { it.kind }.let { grouped ->
            StudyContextKind.entries.associateWith { grouped[it].orEmpty() }
        }

    /** Where each frame sits within its kind. */
    private val placeInKind: Map<String, Int> = HashMap<String, Int>(contexts.size * 2).apply {
        // Positions index into the ofKind lists, and neighbours relies on that pairing.
        ofKind.values.forEach { sequence ->
            sequence.forEachIndexed { at, frame -> put(frame.id, at) }
        }
    }

    /** The first frame of each unit in reading order. */
    val firstOfUnit: Map<String, StudyContext> = HashMap<String, StudyContext>().apply {
        readingOrder.forEach { frame ->
            val unit = frame.unitId
            // putIfAbsent keeps the earliest frame in reading order. Frames without a unit are
            // left out.
            if (unit != null) putIfAbsent(unit, frame)
        }
    }

    /**
     * Frames by every page they occupy, through their own page, parts, statement or
     * solution. A frame is listed once per page.
     */
    private val touching: Map<Int, List<StudyContext>> = HashMap<Int, MutableList<StudyContext>>().apply {
        for (frame in contexts) {
            var last = -1
            val pages = ArrayList<Int>(2)
            pages.add(frame.pageIndex)
            frame.parts.forEach { pages.add(it.pageIndex) }
            frame.statement.forEach { pages.add(it.pageIndex) }
            frame.solution.forEach { pages.add(it.pageIndex) }
            // Sorting puts repeated pages side by side, so comparing with the previous page adds a
            // frame once per page. Pages 3, 1, 3 list it under 1 and 3.
            pages.sorted().forEach { page ->
                if (page != last) {
                    getOrPut(page) { mutableListOf() }.add(frame)
                }
                last = page
            }
        }
    }

    /** The last [navigatorOrder] result and the tree it was computed for. */
    @Volatile
    private var navigatorCache: Pair<ContentsTree?, List<StudyContext>>? = null

    operator fun get(id: String?): StudyContext? = if (id == null) null else byId[id]

    /**
     * Never throws, because ofKind holds every StudyContextKind, including those with empty lists.
     */
    fun ofKind(kind: StudyContextKind): List<StudyContext> = ofKind.getValue(kind)

    val size: Int get() = contexts.size

    fun neighbours(frame: StudyContext): Pair<StudyContext?, StudyContext?> {
        // Matched by id. A frame not in this index has no neighbours.
        val at = placeInKind[frame.id] ?: return null to null
        val sequence = ofKind.getValue(frame.kind)
        return sequence.getOrNull(at - 1) to sequence.getOrNull(at + 1)
    }

    /** All frames touching a page, in collection order. */
    fun touching(page: Int): List<StudyContext> = touching[page].orEmpty()

    /**
     * [readingOrder] as arranged by [NavigatorOrder] for [tree]. The result is cached
     * while the same tree instance is asked for.
     */
    fun navigatorOrder(tree: ContentsTree?): List<StudyContext> {
        // The tree is compared by identity, not equality, so an equal but distinct tree
        // recomputes. Only one entry is kept, so alternating trees recompute each time. Concurrent
        // callers may both compute, and the last write stays.
        navigatorCache?.takeIf { it.first === tree }?.let { return it.second }
        val ordered = NavigatorOrder.order(readingOrder, tree)
        navigatorCache = tree to ordered
        return ordered
    }

    /** Neighbours of the same kind along [navigatorOrder]. */
    fun navigatorNeighbours(
        frame: StudyContext,
        tree: ContentsTree?,
    ): Pair<StudyContext?, StudyContext?> {
        // Filtered on every call, which is linear in the collection.
        val sequence = navigatorOrder(tree).filter { it.kind == frame.kind }
        val at = sequence.indexOfFirst { it.id == frame.id }
        if (at < 0) return null to null
        return sequence.getOrNull(at - 1) to sequence.getOrNull(at + 1)
    }
}
