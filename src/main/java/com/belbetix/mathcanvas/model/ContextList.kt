package com.belbetix.mathcanvas.model

import com.belbetix.mathcanvas.AppMessage
import com.belbetix.mathcanvas.AppText

import java.util.UUID

import kotlin.math.abs

import org.json.JSONArray
import org.json.JSONObject

/**
 * Immutable list of study contexts. Slots are never reused, even after deletion.
 */
data class ContextList(
    val contexts: List<StudyContext> = emptyList(),
    val nextSlot: Int = 0,
) {
    // Built once per snapshot, on first use.
    val index: ContextIndex by lazy { ContextIndex(contexts) }

    fun add(
        kind: StudyContextKind,
        pageIndex: Int,
        rect: ContextRect,
        nowMs: Long = System.currentTimeMillis(),
    ): Pair<ContextList, StudyContext> {
        val zone = StudyContext(
            kind = kind,
            pageIndex = pageIndex,
            rect = rect,
            slot = nextSlot,
            createdAtMs = nowMs,
        )
        return ContextList(
            contexts = contexts + zone,
            nextSlot = nextSlot + 1,
        ) to zone
    }

    fun addUnit(
        pageIndex: Int,
        rects: List<ContextRect>,
        nowMs: Long = System.currentTimeMillis(),
    ): Pair<ContextList, List<StudyContext>> {
        require(rects.isNotEmpty()) { "An exercise needs at least one frame." }
        // A single frame becomes a plain exercise without a unitId.
        if (rects.size == 1) {
            val (next, zone) = add(StudyContextKind.EXERCISE, pageIndex, rects.single(), nowMs)
            return next to listOf(zone)
        }
        val unitId = UUID.randomUUID().toString()
        var slot = nextSlot
        // With nextSlot 5 and three rects, the slots are 5, 6 and 7 and the new nextSlot is 8.
        // createdAtMs increases by index so the parts keep a distinct order.
        val zones = rects.mapIndexed { index, rect ->
            StudyContext(
                kind = StudyContextKind.EXERCISE, pageIndex = pageIndex, rect = rect,
                slot = slot++, createdAtMs = nowMs + index, unitId = unitId,
            )
        }
        return ContextList(contexts = contexts + zones, nextSlot = slot) to zones
    }

    /**
     * Exercise number for a frame about to be added on [pageIndex] at [rect].
     * Book frames are not counted; parts of one unit count once and are numbered
     * by reading order: page, then top, then left.
     */
    fun exerciseNumberAt(pageIndex: Int, rect: ContextRect): Int {
        // A unit counts once, using the part that comes first in reading order. Frames with the
        // same page, top and left as the new one do not count as before it.
        val existing = contexts
            .filter { it.kind == StudyContextKind.EXERCISE && !it.isAuthoritative }
            .groupBy { it.unitId ?: it.id }
            .values
            .map { parts -> parts.minWith(frameReadingOrder) }
        val before = existing.count { zone ->
            zone.pageIndex < pageIndex ||
                (zone.pageIndex == pageIndex &&
                    (zone.rect.top < rect.top ||
                        (zone.rect.top == rect.top && zone.rect.left < rect.left)))
        }
        // The number is 1-based.
        return before + 1
    }

    /**
     * Adds drawn rectangles as new parts of the exercise [unitId], snapped onto
     * its edge on [pageIndex]. Falls back to a new unit when [unitId] is unknown.
     */
    fun addToUnit(
        unitId: String,
        pageIndex: Int,
        rects: List<ContextRect>,
        nowMs: Long = System.currentTimeMillis(),
    ): Pair<ContextList, List<StudyContext>> {
        // The unit is identified by any context carrying unitId, on any page. When none does, a
        // new unit with a fresh id is created instead.
        val statement = contexts.firstOrNull { it.unitId == unitId }?.statement
            ?: return addUnit(pageIndex, rects, nowMs)
        val parts = group(unitId, pageIndex)
        val snapped = joinedTo(parts, rects.sortedBy { it.top })
        // When every piece is dropped, nothing is added and nextSlot stays unchanged.
        if (snapped.isEmpty()) return this to emptyList()
        var slot = nextSlot
        val added = snapped.mapIndexed { index, rect ->
            StudyContext(
                kind = StudyContextKind.EXERCISE, pageIndex = pageIndex, rect = rect,
                slot = slot++, createdAtMs = nowMs + index, unitId = unitId,
                statement = statement,
            )
        }
        return ContextList(contexts = contexts + added, nextSlot = slot) to added
    }

    /**
     * Snaps pieces drawn next to an existing unit onto its edge. Pieces centred at
     * or below the unit's middle continue it downward; the others go above it.
     * Pieces that don't reach at least a line past the unit's edge are dropped.
     */
    private fun joinedTo(parts: List<StudyContext>, snapped: List<ContextRect>): List<ContextRect> {
        if (parts.isEmpty() || snapped.isEmpty()) return snapped
        val top = parts.minOf { it.rect.top }
        val bottom = parts.maxOf { it.rect.bottom }
        val clip = 0.01f
        // Callers pass pieces sorted by top, so first.top to last.bottom spans the whole drawn
        // band. Its centre decides the side.
        val bandCenterY = (snapped.first().top + snapped.last().bottom) / 2f
        val reachable = (top + bottom) / 2f
        // Filtering happens before indexing, so the snapped piece is the first or last piece that
        // survives. With a unit at 0.2–0.4, a piece at 0.38–0.55 is centred at 0.465, which is at
        // or below 0.3, so it becomes 0.4–0.55.
        return if (bandCenterY >= reachable) {
            // Below the unit: the first piece starts at the unit's bottom.
            snapped.filter { it.bottom - bottom >= clip }
                .mapIndexed { index, rect -> if (index == 0) rect.copy(top = bottom) else rect }
        } else {
            // Above the unit: the last piece ends at the unit's top.
            val kept = snapped.filter { top - it.top >= clip }
            kept.mapIndexed { index, rect ->
                if (index == kept.lastIndex) rect.copy(bottom = top) else rect
            }
        }
    }

    /**
     * Splits part [partId] of a multi-frame exercise at [y]; the lower half becomes
     * a new part with the same statement. Null when the part is unknown, has no
     * unit, or [y] lies within a line of its top or bottom.
     */
    fun addSlicer(partId: String, y: Float, nowMs: Long = System.currentTimeMillis()): Pair<ContextList, StudyContext>? {
        val part = contexts.firstOrNull { it.id == partId } ?: return null
        val unitId = part.unitId ?: return null
        val clip = 0.01f
        // This also rejects a y outside the part. A part 0.2–0.6 split at 0.45 becomes 0.2–0.45
        // plus a new part at 0.45–0.6.
        if (y - part.rect.top < clip || part.rect.bottom - y < clip) return null
        val newPart = StudyContext(
            kind = StudyContextKind.EXERCISE,
            pageIndex = part.pageIndex,
            rect = ContextRect(part.rect.left, y, part.rect.right, part.rect.bottom),
            slot = nextSlot, createdAtMs = nowMs, unitId = unitId,
            statement = part.statement,
        )
        val next = contexts.map { item ->
            if (item.id == part.id) item.copy(rect = item.rect.copy(bottom = y)) else item
        } + newPart
        return ContextList(next, nextSlot + 1) to newPart
    }

    /**
     * The tallest part of the unit on [pageIndex], ignoring parts thinner than 0.02.
     */
    fun thickestPart(unitId: String, pageIndex: Int): StudyContext? =
        group(unitId, pageIndex)
            .filter { it.rect.height >= 0.02f }
            .maxByOrNull { it.rect.height }

    /**
     * Adds another part directly below the exercise's lowest edge, with the
     * statement copied like [addSlicer] copies it. Null when the unit is unknown
     * or the page has no room.
     */
    fun addPartBelow(
        unitId: String,
        pageIndex: Int,
        height: Float,
        nowMs: Long = System.currentTimeMillis(),
    ): Pair<ContextList, StudyContext>? {
        val lowest = group(unitId, pageIndex).maxByOrNull { it.rect.bottom } ?: return null
        val clip = 0.01f
        val highest = (1f - lowest.rect.bottom)
        // The new part is at least 0.01 tall and fits inside the page. With the lowest bottom at
        // 0.9, a requested 0.3 is clamped to 0.1.
        if (highest < clip) return null
        val safeHeight = height.coerceIn(clip, highest)
        val part = StudyContext(
            kind = StudyContextKind.EXERCISE, pageIndex = pageIndex,
            rect = ContextRect(lowest.rect.left, lowest.rect.bottom, lowest.rect.right, lowest.rect.bottom + safeHeight),
            slot = nextSlot, createdAtMs = nowMs, unitId = unitId,
            statement = lowest.statement,
        )
        return ContextList(contexts + part, nextSlot + 1) to part
    }

    /**
     * Joins [lowerId] with the part above it (same unit). Solutions are kept once
     * each; null when there is no part above or the joined solution would exceed
     * 16 blocks.
     */
    fun removeSlicer(lowerId: String): Pair<ContextList, StudyContext>? {
        val lower = contexts.firstOrNull { it.id == lowerId } ?: return null
        val unitId = lower.unitId ?: return null
        val parts = group(unitId, lower.pageIndex)
        val position = parts.indexOfFirst { it.id == lowerId }
        val upper = parts.getOrNull(position - 1) ?: return null
        val solution = (upper.solution + lower.solution).distinct()
        // The cap of 16 matches addSolution, so a merge never creates a solution that could not
        // have been built directly.
        if (solution.size > 16) return null
        var next = contexts.mapNotNull { item ->
            when (item.id) {
                upper.id -> item.copy(
                    rect = item.rect.copy(bottom = lower.rect.bottom),
                    solution = solution,
                    solutionLocked = upper.solutionLocked || lower.solutionLocked,
                )
                lower.id -> null
                else -> item
            }
        }
        // A unit left with one part is dissolved, matching addUnit, which never gives a single
        // frame a unitId.
        if (next.count { it.unitId == unitId } == 1) {
            next = next.map { item ->
                if (item.unitId == unitId) item.copy(unitId = null) else item
            }
        }
        return copy(contexts = next) to lower
    }

    /**
     * Makes adjacent, horizontally overlapping parts of each unit touch exactly:
     * a gap is closed by extending the upper part down, an overlap is split at its
     * middle. Returns this when nothing changes.
     */
    fun normalized(): ContextList {
        val rects = contexts.associate { it.id to it.rect }.toMutableMap()
        contexts.filter { it.unitId != null }
            .groupBy { it.unitId!! to it.pageIndex }
            .values
            .forEach { parts ->
                val ordered = parts.sortedWith(frameReadingOrder)
                // Adjusted rects go back into the map, so a part's new bounds are seen when it
                // becomes the upper of the next pair. The local return skips just this pair.
                ordered.zipWithNext().forEach { (upper, lower) ->
                    val upperRect = rects.getValue(upper.id)
                    val lowerRect = rects.getValue(lower.id)
                    val gap = abs(upperRect.bottom - lowerRect.top)
                    if (gap < TILE_TOLERANCE || !stacked(upperRect, lowerRect)) return@forEach
                    // For a gap the seam is the lower top, so only the upper part grows. For an
                    // overlap it is the midpoint: upper bottom 0.5 and lower top 0.4 meet at 0.45.
                    val seam = if (lowerRect.top > upperRect.bottom) lowerRect.top
                        else (upperRect.bottom + lowerRect.top) / 2f
                    rects[upper.id] = upperRect.copy(bottom = seam.coerceIn(upperRect.top, 1f))
                    if (lowerRect.top < upperRect.bottom) {
                        rects[lower.id] = lowerRect.copy(top = seam.coerceIn(0f, lowerRect.bottom))
                    }
                }
            }
        // Returning the same instance when nothing moved avoids rebuilding the lazy index.
        if (contexts.all { rects.getValue(it.id) == it.rect }) return this
        return copy(contexts = contexts.map { it.copy(rect = rects.getValue(it.id)) })
    }

    /**
     * Horizontal overlap must be at least half the narrower width. For 0.1–0.5 and 0.3–0.9 the
     * overlap is 0.2 and half of 0.4 is 0.2, so they count as stacked.
     */
    private fun stacked(a: ContextRect, b: ContextRect): Boolean =
        minOf(a.right, b.right) - maxOf(a.left, b.left) >= minOf(a.width, b.width) * .5f

    fun update(id: String, transform: (StudyContext) -> StudyContext): ContextList =
        copy(contexts = contexts.map { if (it.id == id) transform(it) else it })

    fun remove(id: String): ContextList {
        val removed = contexts.firstOrNull { it.id == id } ?: return this
        var next = contexts.filterNot { it.id == id }
        val unitId = removed.unitId
        if (unitId != null) {
            // The group still contains the removed part, so its neighbours are found by position.
            // Only a middle part's hole is closed, by stretching the part above down to the
            // removed part's bottom.
            val parts = group(unitId, removed.pageIndex)
            val position = parts.indexOfFirst { it.id == id }
            val upper = parts.getOrNull(position - 1)
            val lower = parts.getOrNull(position + 1)
            if (upper != null && lower != null) {
                next = next.map {
                    if (it.id == upper.id) it.copy(rect = it.rect.copy(bottom = removed.rect.bottom)) else it
                }
            }
            // As above, a unit reduced to one part loses its unitId.
            if (next.count { it.unitId == unitId } == 1) {
                next = next.map { if (it.unitId == unitId) it.copy(unitId = null) else it }
            }
        }
        return copy(contexts = next)
    }

    /**
     * This removes parts on every page, unlike group, which is limited to one page.
     */
    fun removeUnit(unitId: String): ContextList =
        copy(contexts = contexts.filterNot { it.unitId == unitId })

    /** Parts of one exercise on one page, in reading order. */
    fun group(unitId: String, pageIndex: Int): List<StudyContext> = contexts
        .filter { it.unitId == unitId && it.pageIndex == pageIndex }
        .sortedWith(frameReadingOrder)

    /**
     * Moves a whole exercise as one piece. The deltas are clamped against the
     * page once for the union, so the parts can never spread apart at the edge.
     */
    fun moveGroup(unitId: String, pageIndex: Int, dx: Float, dy: Float): ContextList {
        val parts = group(unitId, pageIndex)
        if (parts.isEmpty()) return this
        // Clamping once for the union keeps its bounding box inside 0–1 while every part shifts by
        // the same delta.
        val ddx = dx.coerceIn(-parts.minOf { it.rect.left }, 1f - parts.maxOf { it.rect.right })
        val ddy = dy.coerceIn(-parts.minOf { it.rect.top }, 1f - parts.maxOf { it.rect.bottom })
        val ids = parts.map { it.id }.toSet()
        return copy(
            contexts = contexts.map { item ->
                if (item.id in ids) item.copy(rect = item.rect.shifted(ddx, ddy)) else item
            },
        )
    }

    /**
     * Resizes the requested edges of the union. Left and right edges move on
     * every part; the top edge moves on the topmost part and the bottom edge on
     * the lowest one.
     */
    fun resizeGroup(
        unitId: String, pageIndex: Int, edges: FrameEdges, dx: Float, dy: Float,
    ): ContextList {
        val parts = group(unitId, pageIndex)
        if (parts.isEmpty()) return this
        val top = parts.minBy { it.rect.top }
        val bottom = parts.maxBy { it.rect.bottom }
        val minWidth = parts.minOf { it.rect.width }
        // Moving the left edge right is capped so the narrowest part keeps a width of 0.04. Both
        // edges set moves the parts sideways by dx.
        val leftBy = if (edges.left) {
            dx.coerceIn(
                -parts.minOf { it.rect.left },
                minWidth - 0.04f,
            )
        } else 0f
        val rightBy = if (edges.right) {
            dx.coerceIn(
                -(minWidth - 0.04f),
                1f - parts.maxOf { it.rect.right },
            )
        } else 0f
        val minHeight = 0.01f
        // The topmost part keeps a height of at least 0.01. coerceAtLeast(0) keeps the range valid
        // when it is already thinner, and the same applies to the bottom edge.
        val topBy = if (edges.top) {
            dy.coerceIn(
                -top.rect.top,
                (top.rect.height - minHeight).coerceAtLeast(0f),
            )
        } else 0f
        val bottomBy = if (edges.bottom) {
            dy.coerceIn(
                -(bottom.rect.height - minHeight).coerceAtLeast(0f),
                1f - bottom.rect.bottom,
            )
        } else 0f
        val ids = parts.map { it.id }.toSet()
        return copy(contexts = contexts.map { item ->
            if (item.id !in ids) return@map item
            item.copy(rect = ContextRect(
                left = item.rect.left + leftBy,
                top = item.rect.top + if (item.id == top.id) topBy else 0f,
                right = item.rect.right + rightBy,
                bottom = item.rect.bottom + if (item.id == bottom.id) bottomBy else 0f,
            ))
        })
    }

    /**
     * Moves the shared edge between two adjacent parts, keeping both above the
     * minimum height.
     */
    fun moveBoundary(lowerId: String, dy: Float): ContextList {
        val lower = contexts.firstOrNull { it.id == lowerId } ?: return this
        val unitId = lower.unitId ?: return this
        val parts = group(unitId, lower.pageIndex)
        val position = parts.indexOfFirst { it.id == lowerId }
        val upper = parts.getOrNull(position - 1) ?: return this
        val clip = 0.01f
        // Both sides of the boundary keep at least 0.01. The range is never inverted because both
        // bounds are clamped at 0.
        val ddy = dy.coerceIn(
            -(upper.rect.height - clip).coerceAtLeast(0f),
            (lower.rect.height - clip).coerceAtLeast(0f),
        )
        return copy(
            contexts = contexts.map { item ->
                when (item.id) {
                    upper.id -> item.copy(rect = item.rect.copy(bottom = item.rect.bottom + ddy))
                    lower.id -> item.copy(rect = item.rect.copy(top = item.rect.top + ddy))
                    else -> item
                }
            },
        )
    }

    /**
     * Every part of the unit of [id], or only [id] when it has no unit; empty when
     * [id] is unknown. Statement edits apply to the whole unit so its parts agree
     * about what they are asked.
     */
    private fun withUnit(id: String): Set<String> {
        val item = contexts.firstOrNull { it.id == id } ?: return emptySet()
        val unitId = item.unitId ?: return setOf(id)
        // Parts on every page are included.
        return contexts.filter { it.unitId == unitId }.map { it.id }.toSet()
    }

    /** Adds a statement block to every part of the exercise. */
    fun addStatement(id: String, pageIndex: Int, rect: ContextRect): ContextList {
        val ids = withUnit(id)
        // Each part gets the same block appended, which keeps statements identical across the
        // unit. addToUnit relies on this by copying any one part's statement.
        return copy(contexts = contexts.map { item ->
            if (item.id in ids) item.copy(statement = item.statement + ContextPart(pageIndex, rect)) else item
        })
    }

    fun updateStatement(id: String, index: Int, transform: (ContextRect) -> ContextRect): ContextList {
        val ids = withUnit(id)
        // Statement regions are addressed from 1000 on.
        return copy(contexts = contexts.map { item ->
            if (item.id !in ids) item else item.withRegion(1000 + index, transform)
        })
    }

    fun removeStatement(id: String, index: Int): ContextList {
        val ids = withUnit(id)
        return copy(contexts = contexts.map { item ->
            if (item.id !in ids) item
            else item.copy(statement = item.statement.filterIndexed { i, _ -> i != index })
        })
    }

    fun addSolution(id: String, pageIndex: Int, rect: ContextRect): ContextList {
        val item = index.get(id) ?: return this
        // Solutions belong to the single frame, not the unit. Edits are ignored when FrameLocks
        // refuses or when 16 blocks already exist.
        if (!FrameLocks.mayEditSolution(item) || item.solution.size >= 16) return this
        return update(id) { it.copy(solution = it.solution + ContextPart(pageIndex, rect)) }
    }

    fun removeSolution(id: String, at: Int): ContextList {
        val item = index.get(id) ?: return this
        if (!FrameLocks.mayEditSolution(item)) return this
        return update(id) { it.copy(solution = it.solution.filterIndexed { i, _ -> i != at }) }
    }

    companion object {
        // Documents that use book fields are written as VERSION, all others as
        // PLAIN_VERSION so that older readers still accept them.
        const val VERSION = 3
        private const val PLAIN_VERSION = 1

        private fun usesBookFields(context: StudyContext): Boolean =
            context.isAuthoritative || context.solution.isNotEmpty() || context.solutionLocked

        fun encode(list: ContextList): String {
            // A file is marked VERSION only when some item uses book fields. Those are exactly the
            // items that also carry solution or solutionLocked keys.
            val root = JSONObject()
                .put("version", if (list.contexts.any(::usesBookFields)) VERSION else PLAIN_VERSION)
                .put("nextSlot", list.nextSlot)
            val array = JSONArray()
            list.contexts.forEach { item ->
                val obj = JSONObject()
                    .put("id", item.id)
                    .put("kind", item.kind.wireName)
                    .put("pageIndex", item.pageIndex)
                    .put("left", item.rect.left.toDouble())
                    .put("top", item.rect.top.toDouble())
                    .put("right", item.rect.right.toDouble())
                    .put("bottom", item.rect.bottom.toDouble())
                    .put("slot", item.slot)
                    .put("createdAtMs", item.createdAtMs)
                item.bestScore?.let { obj.put("bestScore", it) }
                item.lastScore?.let { obj.put("lastScore", it) }
                // aiBest is written only when it differs from bestScore, and -1 stands for null.
                // Decoding reverses this: a missing aiBest falls back to bestScore, and a negative
                // one becomes null.
                if (item.aiBestScore != item.bestScore) obj.put("aiBest", item.aiBestScore ?: -1)
                if (item.lastSelf) obj.put("lastSelf", true)
                if (item.scoredAtMs > 0L) obj.put("scoredAtMs", item.scoredAtMs)
                item.unitId?.let { obj.put("unitId", it) }
                if (item.parts.isNotEmpty()) obj.put("parts", encodeRegions(item.parts))
                if (item.statement.isNotEmpty()) obj.put("statement", encodeRegions(item.statement))
                if (item.isAuthoritative) {
                    obj.put("authority", FrameAuthority.BOOK.wireName)
                    item.label?.let { obj.put("label", it) }
                    item.sectionId?.let { obj.put("sectionId", it) }
                }
                if (item.solution.isNotEmpty()) obj.put("solution", encodeRegions(item.solution))
                // The lock flag is written whenever a solution exists, so later reads do not fall
                // back to inferring it.
                if (item.solution.isNotEmpty() || item.solutionLocked) obj.put("solutionLocked", item.solutionLocked)
                array.put(obj)
            }
            return root.put("contexts", array).toString()
        }

        private fun encodeRegions(regions: List<ContextPart>): JSONArray {
            val out = JSONArray()
            regions.forEach { part ->
                out.put(JSONObject()
                    .put("pageIndex", part.pageIndex)
                    .put("left", part.rect.left.toDouble())
                    .put("top", part.rect.top.toDouble())
                    .put("right", part.rect.right.toDouble())
                    .put("bottom", part.rect.bottom.toDouble()))
            }
            return out
        }

        private fun decodeRegions(array: JSONArray?): List<ContextPart> {
            if (array == null) return emptyList()
            return (0 until array.length()).map { index ->
                val obj = array.getJSONObject(index)
                // A negative pageIndex is clamped to 0. Any missing coordinate key makes decoding
                // throw.
                ContextPart(obj.getInt("pageIndex").coerceAtLeast(0), ContextRect.fromStored(
                    x1 = obj.getDouble("left").toFloat(),
                    y1 = obj.getDouble("top").toFloat(),
                    x2 = obj.getDouble("right").toFloat(),
                    y2 = obj.getDouble("bottom").toFloat(),
                ))
            }
        }

        fun decode(encoded: String?): ContextList {
            if (encoded.isNullOrBlank()) return ContextList()
            val root = JSONObject(encoded)
            val version = root.getInt("version")
            // Versions below PLAIN_VERSION are rejected the same way as newer ones. A missing
            // version key makes getInt throw.
            if (version > VERSION || version < PLAIN_VERSION) {
                throw NewerRecordException(AppText.get(AppMessage.NEWER_EXERCISES))
            }
            val array = root.getJSONArray("contexts")
            val contexts = (0 until array.length()).mapNotNull { index ->
                val obj = array.getJSONObject(index)
                // Entries of an unknown kind are skipped rather than failing the whole list.
                val kind = StudyContextKind.fromWire(obj.optString("kind")) ?: return@mapNotNull null
                StudyContext(
                    id = obj.getString("id"),
                    kind = kind,
                    pageIndex = obj.getInt("pageIndex").coerceAtLeast(0),
                    rect = ContextRect.fromStored(
                        x1 = obj.getDouble("left").toFloat(),
                        y1 = obj.getDouble("top").toFloat(),
                        x2 = obj.getDouble("right").toFloat(),
                        y2 = obj.getDouble("bottom").toFloat(),
                    ),
                    slot = obj.getInt("slot"),
                    createdAtMs = obj.optLong("createdAtMs"),
                    bestScore = if (obj.has("bestScore")) obj.getInt("bestScore") else null,
                    lastScore = if (obj.has("lastScore")) obj.getInt("lastScore") else null,
                    aiBestScore = if (obj.has("aiBest")) obj.getInt("aiBest").takeIf { it >= 0 }
                        else if (obj.has("bestScore")) obj.getInt("bestScore") else null,
                    lastSelf = obj.optBoolean("lastSelf"),
                    scoredAtMs = obj.optLong("scoredAtMs").coerceAtLeast(0L),
                    unitId = obj.optString("unitId").takeIf(String::isNotBlank),
                    parts = decodeRegions(obj.optJSONArray("parts")),
                    statement = decodeRegions(obj.optJSONArray("statement")),
                    authority = FrameAuthority.fromWire(obj.optString("authority").takeIf(String::isNotEmpty)),
                    label = obj.optString("label").takeIf(String::isNotBlank),
                    sectionId = obj.optString("sectionId").takeIf(String::isNotBlank),
                    solution = decodeRegions(obj.optJSONArray("solution")),
                    solutionLocked = when {
                        // From version 3 the flag is explicit. Encoding writes it whenever a
                        // solution exists, so an unlocked solution reads back as false rather than
                        // as locked.
                        version >= 3 -> obj.has("solutionLocked") && obj.getBoolean("solutionLocked")
                        // Before version 3 there was no flag: any solution ink
                        // means the solution is locked.
                        else -> (obj.optJSONArray("solution")?.length() ?: 0) > 0
                    },
                ).normalizedAuthority()
            }
            // Stored nextSlot can lag behind the slots actually present, or be missing, in which
            // case optInt gives 0. Taking the larger keeps slots from being reused: stored 3 with
            // slots up to 7 gives 8, and an empty list gives max(stored, 0).
            val maxSlot = contexts.maxOfOrNull { it.slot } ?: -1
            return ContextList(
                contexts = contexts,
                nextSlot = maxOf(root.optInt("nextSlot"), maxSlot + 1),
            ).normalized()
        }

        private const val TILE_TOLERANCE = 0.0005f
    }
}
