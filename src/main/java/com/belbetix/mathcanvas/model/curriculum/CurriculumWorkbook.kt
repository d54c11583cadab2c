package com.belbetix.mathcanvas.model.curriculum

/**
 * One workbook from the curriculum roster, with the release metadata of its
 * tablet edition: asset path, release URL, byte length, digests and page count.
 * An optional phone edition and language editions are kept alongside it.
 */
data class CurriculumWorkbook(
    /** Stable identity across editions. */
    val id: String,
    /** Roster number. */
    val n: Int,
    /** The book's title. */
    val title: String,
    val units: List<String>,
    /** Release-asset file name, or null while the workbook has no released asset. */
    val asset: String?,
    /** Release asset URL, or null while the workbook has no released asset. */
    val url: String?,
    /** Byte length of the tablet edition. */
    val bytes: Long,
    /** Tablet edition's SHA-256, or null. */
    val sha256: String?,
    /** Tablet edition's installed-PDF SHA-256, or null. */
    val pdfSha256: String?,
    /** Page count of the tablet edition. */
    val pages: Int,
    /** Earlier PDF digests this edition supersedes. */
    val previousPdfSha256: List<String> = emptyList(),
    val encryption: String? = null,
    val contentSha256: String? = null,
    val quality: String? = null,
    /** Optional compact edition for phones. */
    val phoneEdition: WorkbookEdition? = null,
    /** Published language editions. The fallback is always [ENGLISH]. */
    val translations: List<WorkbookEdition> = emptyList(),
) {
    companion object {
        const val ENGLISH = "en"
    }

    val available: Boolean get() = asset != null
    /**
     * Null unless asset, url and both digests are all present, so an available workbook can still
     * lack a tablet edition.
     */
    val tabletEdition: WorkbookEdition? get() =
        if (asset != null && url != null && sha256 != null && pdfSha256 != null)
            WorkbookEdition(
                phone = false,
                asset = asset,
                url = url,
                bytes = bytes,
                sha256 = sha256,
                pdfSha256 = pdfSha256,
                pages = pages,
                previousPdfSha256 = previousPdfSha256,
                encryption = encryption,
                contentSha256 = contentSha256,
                quality = quality,
            )
        else null
    /**
     * Order matters: tablet, phone, then translations; [edition] takes the first match.
     */
    val editions: List<WorkbookEdition> get() =
        listOfNotNull(tabletEdition, phoneEdition) + translations
    /**
     * Current and superseded digests together, duplicates removed.
     */
    val allPdfSha256: List<String> get() =
        editions.map { it.pdfSha256 }.plus(editions.flatMap { it.previousPdfSha256 }).distinct()
    /**
     * English leads whenever an asset exists; empty otherwise.
     */
    val languages: List<String> get() =
        if (available) (listOf(ENGLISH) + translations.map { it.language }).distinct() else emptyList()

    fun edition(phone: Boolean, language: String = ENGLISH): WorkbookEdition? {
        // A language with no editions falls back to the English ones; if those are empty too, the
        // result is null.
        val inLanguage = editions.filter { it.language == language }
            .ifEmpty { editions.filter { it.language == ENGLISH } }
        // Prefers a phone edition only when asked, then any non-phone edition, then whatever
        // remains, so a lone phone edition still serves tablet requests.
        return (if (phone) inLanguage.firstOrNull { it.phone } else null)
            ?: inLanguage.firstOrNull { !it.phone } ?: inLanguage.firstOrNull()
    }
}
