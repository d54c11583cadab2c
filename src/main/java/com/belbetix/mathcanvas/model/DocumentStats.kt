package com.belbetix.mathcanvas.model

/**
 * Aggregated results for one document: time spent, exercises answered, and self-checks tried.
 */
data class DocumentStats(
    val documentId: String,
    val title: String,
    val studyMillis: Long,
    val exercises: Int,
    val solved: Int,
    val checks: Int,
    val unreadable: Int,
    val framesUnreadable: Boolean,
    /** Folder the document lives in, if any. */
    val folder: String? = null,
    /** How many pages the document has (0 when unknown). */
    val pageCount: Int = 0,
    /** The document's kind. */
    val kind: DocumentKind = DocumentKind.PDF,
    /** Media length in ms (0 when unknown). */
    val durationMs: Long = 0L,
    // --- Sectioned progress. 0 when the doc isn't sectioned. ---
    /** Total sections of this document. */
    val sections: Int = 0,
    /** How many of [sections] have been marked as read. */
    val sectionsRead: Int = 0,
) {
    /** Whether the student has studied, checked, solved or read anything in this document. */
    val started: Boolean get() = studyMillis > 0 || checks > 0 || solved > 0 || sectionsRead > 0

    /**
     * Overall progress where a read section and a solved exercise count the same.
     * Denominator = [sections] + [exercises]; 0f when the document has neither.
     */
    val progress: Float get() {
        // Sections and exercises weigh the same. For example, 3 of 4 sections read plus 1 of 6
        // exercises solved gives 4/10 = 0.4.
        val done = sectionsRead + solved
        val total = sections + exercises
        // Without this guard a document with no sections and no exercises would compute 0f/0 and
        // yield NaN.
        return if (total > 0) done.toFloat() / total else 0f
    }

    val isNote: Boolean get() = kind.isNote
    val isMedia: Boolean get() = kind.isMedia
}
