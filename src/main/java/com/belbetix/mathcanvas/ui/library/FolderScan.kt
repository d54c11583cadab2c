/*
 * Bundles one scan's documents and folders, with a derived total size.
 */
package com.belbetix.mathcanvas.ui.library

/**
 * Everything a scan turned up.
 */
class FolderScan<N>(
    val documents: List<FoundDocument<N>>,
    val folders: List<String>,
    val flattened: Int,
    val truncated: Boolean,
) {
    /**
     * Summed anew on each read; 0 when empty.
     */
    val bytes: Long get() = documents.sumOf { it.bytes }
}
