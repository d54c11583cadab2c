package com.belbetix.mathcanvas.model

data class TutorThread(
    val profile: String,
    val documentId: String,
    val pageIndex: Int? = null,
    val topic: String? = null
) {
    init {
        // A blank document id or a negative page index throws IllegalArgumentException.
        require(documentId.isNotBlank() && (pageIndex == null || pageIndex >= 0))
    }

    /**
     * Document "d1", page 2, no topic gives "d1::page:2::general".
     */
    fun getStorageKey() = "${scopeKey()}::${topic ?: "general"}"
    fun getTheoryNotesKey() = "${scopeKey()}::theory_notes"

    // Scoped to a single page when a page index is set, otherwise to the whole document.
    private fun scopeKey(): String {
        val scope = pageIndex?.let { "page:$it" } ?: "document"
        return "$documentId::$scope"
    }
}
