package com.belbetix.mathcanvas.model

/** Counts of documents by kind, and their total size in bytes. */
data class DocumentCounts(
    val pdfs: Int = 0,
    val notes: Int = 0,
    val videos: Int = 0,
    val audio: Int = 0,
    val bytes: Long = 0L,
) {
    /** Documents of any kind. */
    val total: Int get() = pdfs + notes + videos + audio

    /**
     * pdfs and notes use their own tests rather than kind, so one document can add to several
     * counts and total need not equal the list's size. An empty list gives zeros.
     */
    companion object {
        /**
         * The counts a list of documents adds up to. [sizeOf] gives each
         * document's size; negative sizes count as zero.
         */
        fun of(
            documents: List<StudyDocument>,
            sizeOf: (StudyDocument) -> Long = { it.bytes },
        ): DocumentCounts = DocumentCounts(
            pdfs = documents.count { it.hasPdf },
            notes = documents.count { it.isNote },
            videos = documents.count { it.kind == DocumentKind.VIDEO },
            audio = documents.count { it.kind == DocumentKind.AUDIO },
            bytes = documents.sumOf { sizeOf(it).coerceAtLeast(0) },
        )
    }
}
