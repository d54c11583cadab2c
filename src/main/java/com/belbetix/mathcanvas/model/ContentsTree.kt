package com.belbetix.mathcanvas.model

import com.belbetix.mathcanvas.pdf.ContentsEntry

/**
 * The outline as a tree, derived from the flat, depth-tagged list of entries, with the
 * queries the contents features ask.
 */
class ContentsTree(val entries: List<ContentsEntry>) {
    private val byId: Map<String, Int> = HashMap<String, Int>().apply {
        // When an id repeats, the first entry holding it wins.
        this@ContentsTree.entries.forEachIndexed { i, e -> e.id?.let { putIfAbsent(it, i) } }
    }
    val parent: IntArray
    val level: IntArray
    private val subtreeEnd: IntArray // exclusive: the subtree of `i` is i until subtreeEnd[i]

    init {
        parent = IntArray(entries.size)
        level = IntArray(entries.size)
        subtreeEnd = IntArray(entries.size)
        val stack = ArrayList<Int>()
        entries.forEachIndexed { i, e ->
            val d = e.depth.coerceAtLeast(0)
            // Every open entry at the same or a shallower depth closes here, and its subtree ends
            // just before i. Negative depths count as 0. Depths 0,1,1,0 give ends 3,2,3,4.
            while (stack.isNotEmpty() && entries[stack.last()].depth.coerceAtLeast(0) >= d) {
                subtreeEnd[stack.removeAt(stack.lastIndex)] = i
            }
            parent[i] = stack.lastOrNull() ?: -1
            // Level counts ancestors rather than raw depth, so a jump from depth 0 to 3 still
            // gives level 1.
            level[i] = if (parent[i] < 0) 0 else level[parent[i]] + 1
            stack.add(i)
        }
        // Entries that never closed run to the end of the list.
        for (open in stack) subtreeEnd[open] = entries.size
    }

    val size: Int get() = entries.size

    fun indexOfId(id: String): Int = byId[id] ?: -1
    fun entryWithId(id: String): ContentsEntry? = byId[id]?.let { entries[it] }

    /**
     * The nearest of [index] and its ancestors whose id is in [ids], or [index] itself
     * when none is.
     */
    fun withinOneOf(index: Int, ids: Set<String>): Int {
        if (ids.isEmpty()) return index
        var i = index
        while (i >= 0) {
            if (entries[i].id in ids) return i
            i = parent[i]
        }
        return index
    }

    fun hasChildren(index: Int): Boolean = index + 1 < subtreeEnd[index]
    fun descendants(index: Int): IntRange = (index + 1 until subtreeEnd[index])
    fun subtree(index: Int): IntRange = (index until subtreeEnd[index])

    /**
     * The row a navigation anchors to: the label itself when it has a page, otherwise
     * its first descendant that does.
     */
    fun target(index: Int): ContentsEntry? {
        val own = entries[index]
        if (own.pageIndex != null) return own
        return descendants(index).map { entries[it] }.firstOrNull { it.pageIndex != null }
    }

    /** The rows as currently shown, in outline order. */
    fun visible(expanded: (Int) -> Boolean): List<Int> = buildList {
        var i = 0
        while (i < entries.size) {
            add(i)
            // A folded row skips its whole subtree in one step.
            i = if (hasChildren(i) && !expanded(i)) subtreeEnd[i] else i + 1
        }
    }

    /**
     * The nearest of `index` and its ancestors that [shown] accepts, or -1 when none
     * is: the row to scroll to and highlight, since folding can hide the anchor.
     */
    fun visibleAncestor(index: Int, shown: Set<Int>): Int {
        var i = index
        // Walks past the root to -1 when no ancestor is shown.
        while (i >= 0 && i !in shown) i = parent[i]
        return i
    }

    /** Entries that have a page, sorted by page, then top, then index. */
    private val anchors: IntArray = entries.indices
        .filter { entries[it].pageIndex != null }
        .sortedWith(compareBy({ entries[it].pageIndex }, { entries[it].top ?: 0f }, { it }))
        .toIntArray()

    /** The last entry at or before [page], [top] in reading order, or -1 when none is. */
    fun owner(page: Int, top: Float): Int {
        var low = 0
        var high = anchors.size - 1
        var found = -1
        while (low <= high) {
            val middle = (low + high) ushr 1
            val entry = entries[anchors[middle]]
            // anchors holds only entries that have a page.
            val entryPage = entry.pageIndex!!
            // This is the same order the anchors are sorted by, so the matches form a prefix and
            // the search finds its last member. A missing top counts as 0.
            val before = entryPage < page || (entryPage == page && (entry.top ?: 0f) <= top)
            if (before) {
                found = anchors[middle]
                low = middle + 1
            } else {
                high = middle - 1
            }
        }
        return found
    }

    /**
     * The label for a point: the section named by [sectionId] when it is still present,
     * otherwise the owner of the point.
     */
    fun ownerOf(page: Int, top: Float, sectionId: String?): Int {
        // An id no longer in the outline falls back to the point's position.
        val chosen = sectionId?.let { indexOfId(it) } ?: -1
        return if (chosen >= 0) chosen else owner(page, top)
    }

    /** The section a reader is in: the owner of the reading point on [page]. */
    fun current(page: Int): Int = owner(page, READING_POINT)

    companion object {
        const val READING_POINT = 0.5f

        /** The outline of a PDF that has none: one untitled level-0 row per page. */
        fun pages(pageCount: Int): ContentsTree =
            ContentsTree(List(pageCount) { ContentsEntry("", it, 0) })
    }
}
