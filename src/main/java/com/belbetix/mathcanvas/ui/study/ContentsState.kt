package com.belbetix.mathcanvas.ui.study

import com.belbetix.mathcanvas.model.ContentsTree
import com.belbetix.mathcanvas.pdf.ContentsEntry
import com.belbetix.mathcanvas.pdf.ContentsSource

/** What the Contents panel shows for the open document. */
sealed interface ContentsState {
    /** Nothing known yet. */
    data object Loading : ContentsState

    /** Pages are being read for headings: [done] of [total]. */
    data class Reading(val done: Int, val total: Int) : ContentsState

    /** No contents: the pages alone are listed, for [reason]. */
    data class PagesOnly(val reason: NoContents) : ContentsState

    /** Contents [entries] found, and where they came from. */
    data class Ready(val source: ContentsSource, val entries: List<ContentsEntry>) : ContentsState {
        val tree: ContentsTree = ContentsTree(entries)
    }
}
