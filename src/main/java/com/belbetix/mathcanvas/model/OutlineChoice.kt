package com.belbetix.mathcanvas.model

import com.belbetix.mathcanvas.pdf.ContentsEntry

/**
 * Both lists may be null; only entries feeds getSectionIds, with null ids dropped.
 */
class OutlineChoice(
    val store: List<ContentsEntry>?,
    val entries: List<ContentsEntry>?,
) {
    /** Le id non nulle di [entries]; vuoto se [entries] è null. */
    fun getSectionIds(): Set<String> = entries.orEmpty().mapNotNull { e: ContentsEntry -> e.id }.toHashSet()
}
