/*
 * Outcome of a folder import, carried by FolderImportUi.Done: counts, failures and stop flag.
 */
package com.belbetix.mathcanvas.ui.library

class FolderImportSummary(
    val total: Int,
    val imported: Int,
    val replaced: Int,
    val duplicates: Int,
    val failed: List<Pair<String, String>>,
    val stopped: Boolean,
)
