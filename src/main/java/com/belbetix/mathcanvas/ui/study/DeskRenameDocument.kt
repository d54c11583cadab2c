package com.belbetix.mathcanvas.ui.study

import kotlinx.coroutines.CoroutineScope

/**
 * Renames the document; on failure shows the library error, or [renameFailed]
 * when there is none, as the export message.
 */
internal class DeskRenameDocument(
    private val vm: StudyViewModel,
    private val name: String,
    private val renameFailed: String,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A false return counts as failure; on success the export message is left as it was.
        if (!vm.renameDocument(name)) {
            // The library's specific error wins over the generic fallback text.
            vm.exportMessage = vm.libraryError ?: renameFailed
        }
    }
}
