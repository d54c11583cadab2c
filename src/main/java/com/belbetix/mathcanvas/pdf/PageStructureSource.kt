package com.belbetix.mathcanvas.pdf

/** What the Contents read needs from an open document. */
interface PageStructureSource {
    val pageCount: Int

    /** The document's own outline, flattened with depths. */
    suspend fun contentsOutline(): List<ContentsEntry>

    /** The text lines of [page] with their font sizes. */
    suspend fun styledLines(page: Int): List<StyledLine>

    fun isClosed(): Boolean
}
