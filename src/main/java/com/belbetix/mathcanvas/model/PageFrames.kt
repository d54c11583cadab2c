package com.belbetix.mathcanvas.model

/**
 * Turns the flat store into exactly what to draw on one page — a **pure
 * function** of `(page, contexts)`.
 */
object PageFrames {

    fun on(all: List<StudyContext>, pageIndex: Int): List<PageFrame> =
        on(ContextList(all), pageIndex)

    /**
     * Builds the page's frames from the index's contexts touching the page,
     * not from a scan of the whole list.
     */
    fun on(list: ContextList, pageIndex: Int): List<PageFrame> {
        val index = list.index
        // Only the contexts that touch this page.
        val here = index.touching(pageIndex)
        if (here.isEmpty()) return emptyList()

        // Only parts whose own pageIndex is this page join a group; parts reaching it through a
        // region do not.
        val groups = here
            .filter { it.unitId != null && it.pageIndex == pageIndex }
            .groupBy { it.unitId!! }
            .map { (unitId, parts) -> PageFrame.Group(unitId, parts.sortedWith(frameReadingOrder)) }

        val singles = here.flatMap { ctx ->
            ctx.regions.withIndex()
                .filter { (index, region) ->
                    region.pageIndex == pageIndex &&
                        // the first region of a unit's part is covered by the
                        // group frame, so it is not drawn alone
                        !(index == 0 && ctx.unitId != null)
                }
                .map { (index, region) -> PageFrame.Single(ctx, index, region.rect) }
        }

        val statements = here
            .filter { it.statement.isNotEmpty() && it.id == statementOwnerId(it, index) }
            .flatMap { owner ->
                owner.statement.withIndex()
                    .filter { it.value.pageIndex == pageIndex }
                    .map { (i, region) -> PageFrame.Statement(owner, i, region.rect) }
            }

        // Statement fragments sharing one rect are drawn once.
        return groups + singles + sharedOnce(statements) + solutionsOn(here, pageIndex)
    }

    /**
     * The scanning counterpart of [on]: walks the whole list instead of
     * asking the index.
     */
    internal fun onByScanning(all: List<StudyContext>, pageIndex: Int): List<PageFrame> {
        val groups = all
            .filter { it.unitId != null && it.pageIndex == pageIndex }
            .groupBy { it.unitId!! }
            .map { (unitId, parts) -> PageFrame.Group(unitId, parts.sortedWith(frameReadingOrder)) }

        val singles = all.flatMap { ctx ->
            ctx.regions.withIndex()
                .filter { (index, region) ->
                    region.pageIndex == pageIndex && !(index == 0 && ctx.unitId != null)
                }
                .map { (index, region) -> PageFrame.Single(ctx, index, region.rect) }
        }

        val statements = all
            .filter { it.statement.isNotEmpty() && it.id == statementOwnerId(it, all) }
            .flatMap { owner ->
                owner.statement.withIndex()
                    .filter { it.value.pageIndex == pageIndex }
                    .map { (i, region) -> PageFrame.Statement(owner, i, region.rect) }
            }

        return groups + singles + sharedOnce(statements) + solutionsOn(all, pageIndex)
    }

    /**
     * Solutions are neither filtered by owner nor merged by rect.
     */
    private fun solutionsOn(all: List<StudyContext>, pageIndex: Int): List<PageFrame.Solution> =
        all.flatMap { owner ->
            owner.solution.withIndex()
                .filter { it.value.pageIndex == pageIndex }
                .map { (i, region) -> PageFrame.Solution(owner, i, region.rect) }
        }

    /**
     * Id of the context that owns a statement: the index's first part of the
     * context's unit, or the context itself when it has no unit or the unit
     * is not indexed.
     */
    internal fun statementOwnerId(context: StudyContext, index: ContextIndex): String {
        val unitId = context.unitId ?: return context.id
        // A unit missing from the index falls back to the context itself.
        return index.firstOfUnit[unitId]?.id ?: context.id
    }

    /**
     * Merges statement fragments with the exact same rect into one, which
     * lists the owners of all of them.
     */
    internal fun sharedOnce(statements: List<PageFrame.Statement>): List<PageFrame.Statement> {
        // Fewer than two fragments cannot share a rect.
        if (statements.size < 2) return statements
        val byPlace = statements.groupBy { it.rect }
        // When every rect is distinct nothing merges and the input list is returned as is.
        // Otherwise groupBy keeps first-seen rect order: rects A, B, A give two frames, the A one
        // sharing the first and third owners.
        if (byPlace.size == statements.size) return statements
        return byPlace.values.map { same ->
            if (same.size == 1) same.first()
            else same.first().copy(owners = same.map { it.owner })
        }
    }

    // Scanning counterpart of the indexed statementOwnerId above: the unit's
    // first part in reading order.
    fun statementOwnerId(context: StudyContext, all: List<StudyContext>): String {
        val unitId = context.unitId ?: return context.id
        // minWith throws when no context in all shares the unit, so context itself must be in all;
        // the owner is the unit's earliest part in frameReadingOrder.
        return all.filter { it.unitId == unitId }.minWith(frameReadingOrder).id
    }

    /**
     * Score of a unit for display: the lowest score among its parts. Null
     * when there are no parts or any part has not been graded yet.
     */
    fun unitScore(parts: List<StudyContext>): Int? {
        // Checked first because minOf throws on an empty list; one ungraded part makes the whole
        // unit ungraded.
        if (parts.isEmpty() || parts.any { it.lastScore == null }) return null
        return parts.minOf { it.lastScore!! }
    }
}
