package com.belbetix.mathcanvas.ui.study

import com.belbetix.mathcanvas.model.ContentsTree
import com.belbetix.mathcanvas.model.ContextList
import com.belbetix.mathcanvas.model.ContextRect
import com.belbetix.mathcanvas.model.StudyContext
import com.belbetix.mathcanvas.model.frameReadingOrder
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceIn

/**
 * The pure decisions behind the scoped study view.
 */
object Scoped {
    /**
     * These bounds keep the ratio between 1:20 and 60:1 however thin the rect is.
     */
    private const val MIN_ASPECT = 0.05f
    private const val MAX_ASPECT = 60f

    /** The frame's statement pieces as context, followed by its task regions. */
    fun regionsOf(frame: StudyContext): List<ScopedRegion> =
        frame.statement.map { ScopedRegion(it.pageIndex, it.rect, ScopedRole.CONTEXT) } +
            frame.regions.map { ScopedRegion(it.pageIndex, it.rect, ScopedRole.TASK) }

    /** The frame's solution pieces. */
    fun solutionRegionsOf(frame: StudyContext): List<ScopedRegion> =
        frame.solution.map { ScopedRegion(it.pageIndex, it.rect, ScopedRole.SOLUTION) }

    /**
     * Labels only when the pieces include a context: context pieces are labelled as such,
     * and the first task piece as the question.
     */
    fun labelOf(pieces: List<ScopedRegion>, index: Int): PieceLabel? {
        // Without a context piece no label is given at all, not even for the question.
        if (pieces.none { it.role == ScopedRole.CONTEXT }) return null
        val piece = pieces.getOrNull(index) ?: return null
        return when {
            piece.role == ScopedRole.CONTEXT -> PieceLabel.CONTEXT
            // Only the first task piece is the question. Later task pieces get no label.
            piece.role == ScopedRole.TASK && pieces.indexOfFirst { it.role == ScopedRole.TASK } == index ->
                PieceLabel.QUESTION
            else -> null
        }
    }

    /** The previous and next frame of the same kind in reading order. */
    fun neighbours(frame: StudyContext, all: List<StudyContext>): Pair<StudyContext?, StudyContext?> {
        // Frames of other kinds are skipped, so neighbours may lie far apart in the document.
        val sameKind = all.filter { it.kind == frame.kind }.sortedWith(frameReadingOrder)
        val at = sameKind.indexOfFirst { it.id == frame.id }
        // A frame missing from the list gets no neighbours, rather than the list's ends.
        if (at < 0) return null to null
        // getOrNull gives null at either end of the list.
        return sameKind.getOrNull(at - 1) to sameKind.getOrNull(at + 1)
    }

    fun neighbours(frame: StudyContext, list: ContextList): Pair<StudyContext?, StudyContext?> =
        list.index.neighbours(frame)

    fun neighbours(frame: StudyContext, list: ContextList, tree: ContentsTree?): Pair<StudyContext?, StudyContext?> =
        list.index.navigatorNeighbours(frame, tree)

    /** True only when preferred, something is selected, the read pane is up and no other mode is active. */
    fun mayShow(
        preferred: Boolean,
        hasSelection: Boolean,
        pane: UpperPane,
        reading: Boolean,
        annotating: Boolean,
        framing: Boolean,
        adjusting: Boolean,
        dividing: Boolean,
    ): Boolean =
        preferred && hasSelection && pane == UpperPane.READ && !reading && !annotating && !framing && !adjusting &&
            !dividing

    /** The rect's width/height ratio on the page, each side at least 1, clamped to a sane range. */
    fun aspectOf(rect: ContextRect, pageWidth: Float, pageHeight: Float): Float {
        // Each side is floored at 1px to avoid dividing by zero. For example, 0.5 of a 600px width
        // and 0.001 of an 800px height give 300 / 1 = 300, which is clamped to 60.
        val width = (rect.width * pageWidth).coerceAtLeast(1f)
        val height = (rect.height * pageHeight).coerceAtLeast(1f)
        return (width / height).coerceIn(MIN_ASPECT, MAX_ASPECT)
    }
}
