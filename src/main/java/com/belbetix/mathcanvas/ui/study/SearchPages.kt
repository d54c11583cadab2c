package com.belbetix.mathcanvas.ui.study

import com.belbetix.mathcanvas.pdf.PdfPageRenderer
import com.belbetix.mathcanvas.pdf.SearchHit

/**
 * Page-by-page search for the trimmed query, stopping once 200 matches
 * are collected. Results and highlights are published after each page
 * with hits, so they appear while the scan runs. A page whose search
 * fails counts as having no hits.
 */
internal suspend fun searchPages(
    viewModel: StudyViewModel,
    renderer: PdfPageRenderer,
    query: String,
) {
    try {
        val found = mutableListOf<SearchHit>()
        pages@ for (page in 0 until renderer.pageCount) {
            val hits = runCatching { renderer.search(page, query.trim()) }
                .getOrDefault(emptyList())
            if (hits.isNotEmpty()) {
                found += hits
                viewModel.highlights[page] = hits.flatMap { it.regions }
                // Publishes a copy, not the list still being appended to.
                viewModel.searchResults = found.toList()
            }
            // Checked after adding a page's hits, so the total can pass 200: 195 plus 12 gives
            // 207.
            if (found.size >= 200) break@pages
        }
    } finally {
        // Runs on cancellation or error too, so the flag never stays true.
        viewModel.searching = false
    }
}
