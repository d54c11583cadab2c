package com.belbetix.mathcanvas.model

import kotlin.text.Regex

/** Pure, Android-free naming rules for study document files. */
object StudyDocumentRules {
    const val DOCUMENT_DIR = "documents"
    const val DEFAULT_TITLE = "Imported document"

    private val ILLEGAL = Regex("""[\\/:*?"<>|\u0000-\u001F]""")

    fun titleFromFileName(fileName: String, fallback: String = DEFAULT_TITLE): String {
        val base = fileName.substringAfterLast('/').substringAfterLast('\\')
        // Only the last extension is dropped: "notes.v2.pdf" gives "notes.v2". A name with no dot
        // stays whole.
        val noExt = base.substringBeforeLast('.', base)
        // Illegal characters become spaces and edge dots are trimmed, so ".pdf" or "..." ends
        // empty and gets the fallback.
        val clean = ILLEGAL.replace(noExt, " ").trim().trim('.').trim()
        return clean.ifEmpty { fallback }
    }

    fun pdfFileName(documentId: String): String = "$documentId.pdf"

    /**
     * The media file name of [documentId], using the extension that belongs to [format].
     */
    fun mediaFileName(documentId: String, format: String): String =
        "$documentId.${MediaFormats.extensionOf(format)}"
    fun metaFileName(documentId: String): String = "$documentId.json"
}
