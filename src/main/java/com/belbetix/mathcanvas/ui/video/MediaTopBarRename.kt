package com.belbetix.mathcanvas.ui.video

internal class MediaTopBarRename(
    private val vm: MediaViewModel,
    private val name: String,
    private val renameFailed: String,
) {
    /**
     * Suspends until rename finishes; a false result shows a message, true shows nothing.
     */
    suspend operator fun invoke() {
        // On failure, show the library's error, or the generic message if there is none.
        if (!vm.rename(name)) vm.message = vm.libraryError ?: renameFailed
    }
}
