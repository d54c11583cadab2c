package com.belbetix.mathcanvas.model

/**
 * Resource bounds for bundles: entry count, PDF and JSON sizes, and the size of the archive.
 */
data class BundleLimits(
    val maxEntries: Int = 16,
    val maxPdfBytes: Long = 512L * 1024 * 1024,
    val maxJsonBytes: Int = 16 * 1024 * 1024,
    val maxArchiveBytes: Long = 600L * 1024 * 1024,
) {
    /**
     * One PDF plus a maximum JSON per entry; defaults give 768 MiB.
     */
    val maxInflatedBytes: Long
        get() = maxPdfBytes + maxEntries * maxJsonBytes.toLong()
}
