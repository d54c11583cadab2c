package com.belbetix.mathcanvas.model

import kotlin.comparisons.compareBy

/** First region id of the statement regions. */
const val STATEMENT_REGION_BASE = 1_000

/** First region id of the solution regions. */
const val SOLUTION_REGION_BASE = 2_000

/** Largest context score. */
const val MAX_CONTEXT_SCORE = 3

/**
 * Reading order for study contexts: by page, then top-to-bottom, then
 * left-to-right. The tie-breakers (creation time, then id) keep the order
 * total and stable when two frames share a position.
 */
val frameReadingOrder: Comparator<StudyContext> = compareBy(
    { it.pageIndex },
    { it.rect.top },
    { it.rect.left },
    { it.createdAtMs },
    { it.id },
)

/** True when [region] marks a statement region. */
fun isStatementRegion(region: Int): Boolean =
    region in STATEMENT_REGION_BASE until SOLUTION_REGION_BASE

/** True when [region] marks a solution region. */
fun isSolutionRegion(region: Int): Boolean =
    region >= SOLUTION_REGION_BASE
