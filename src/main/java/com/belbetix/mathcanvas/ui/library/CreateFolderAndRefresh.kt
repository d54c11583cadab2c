package com.belbetix.mathcanvas.ui.library

import android.content.res.Resources
import androidx.compose.runtime.MutableState
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.model.StudyLibraryStore
import java.util.concurrent.CancellationException

/**
 * Creates folder [target], refreshes, and switches to it. On an error, reports it in
 * [actionMessage] and [actionOk]; cancellation is passed on.
 */
suspend fun createFolderAndRefresh(
    library: StudyLibraryStore, target: String, resources: Resources,
    documents: MutableState<List<StudyDocument>>,
    madeFolders: MutableState<List<String>>,
    customOrders: MutableState<Map<String, List<String>>>,
    currentFolder: MutableState<String>,
    actionMessage: MutableState<String?>, actionOk: MutableState<Boolean>,
) {
    // Cancellation is rethrown ahead of the general catch, because it is itself an Exception and
    // would otherwise be reported as a failure.
    try {
        library.createFolder(target)
        refreshNow(library, documents, madeFolders, customOrders)
        // Switching only after both calls succeed leaves the current folder unchanged if either
        // throws.
        currentFolder.value = target // open the new folder
    } catch (ce: CancellationException) { throw ce } catch (e: Exception) {
        // A null or blank error message falls back to the generic string.
        actionMessage.value = e.localizedMessage?.takeIf { it.isNotBlank() } ?: resources.getString(R.string.library_rename_failed)
        actionOk.value = false
    }
}
