package com.belbetix.mathcanvas.ui.stats

import com.belbetix.mathcanvas.model.DocumentStats
import kotlin.test.Test
import kotlin.test.assertEquals

class StatisticsSortTest {

    private fun doc(title: String, millis: Long, solved: Int, exercises: Int, folder: String? = null) =
        DocumentStats(title, title, millis, exercises, solved, 0, 0, false, folder = folder)

    @Test
    fun documentsSortByTimeProgressOrTitleAndFoldersByName() {
        val docs = listOf(doc("beta", 5, 1, 4, "b"), doc("Alpha", 9, 0, 4, "B"), doc("gamma", 5, 3, 4, "a"), doc("delta", 0, 0, 0))
        assertEquals(listOf("Alpha", "beta", "gamma", "delta"), sortedDocuments(docs, DocumentSort.TIME).map { it.title })
        assertEquals(listOf("gamma", "beta", "Alpha", "delta"), sortedDocuments(docs, DocumentSort.PROGRESS).map { it.title })
        assertEquals(listOf("Alpha", "beta", "delta", "gamma"), sortedDocuments(docs, DocumentSort.TITLE).map { it.title })
        // Folder names differing only in case keep apart, the capital one first.
        assertEquals(listOf("a" to 5L, "B" to 9L, "b" to 5L), folderTotals(docs))
    }
}
