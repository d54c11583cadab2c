package com.belbetix.mathcanvas.model

/** The result of merging a bundle: the resulting list, the added counts, and the skipped counts. */
data class BundleMergeResult(
    val list: ContextList,
    val added: BundleCounts,
    val skipped: BundleCounts,
)
