package com.belbetix.mathcanvas.model.curriculum

/**
 * One edition of a workbook: the downloadable asset, where to fetch it, and the hashes used to
 * verify it.
 */
data class WorkbookEdition(
    /** true = the edition fitted to phone screens. */
    val phone: Boolean,
    /** The workbook asset's file name. */
    val asset: String,
    /** Where the asset is downloaded from. */
    val url: String,
    /** Size in bytes of the asset. */
    val bytes: Long,
    /** SHA-256 of the asset. */
    val sha256: String,
    /** SHA-256 of the PDF. */
    val pdfSha256: String,
    /** Total pages of the edition. */
    val pages: Int,
    /** PDF hashes this release supersedes. */
    val previousPdfSha256: List<String> = emptyList(),
    /** Edition language (`en`, …). */
    val language: String = "en",
    /** Encryption scheme of the bundle (e.g. [ENCRYPTION]); null for plaintext bundles. */
    val encryption: String? = null,
    /** SHA-256 of the bundle content, when present. */
    val contentSha256: String? = null,
    /** Visual-quality certification; null means unknown. */
    val quality: String? = null,
) {
    /** Any encryption scheme set means the bundle is encrypted. */
    val encrypted: Boolean get() = encryption != null

    /**
     * Exact, case-sensitive match, so a null (unknown) quality or any other label reads as not
     * perfect.
     */
    val isPerfectQuality: Boolean get() = quality == QUALITY_PERFECT

    /** The hash pinned for delivery checks: the content hash when present, otherwise the asset hash. */
    val bundleSha256: String get() = contentSha256 ?: sha256

    companion object {
        /**
         * One scheme name for the encryption field, but encrypted is true for any non-null scheme,
         * not just this one.
         */
        const val ENCRYPTION = "pewb1"
        /**
         * The only quality value that makes isPerfectQuality true.
         */
        const val QUALITY_PERFECT = "perfect"
    }
}
