/*
 * Deletes a folder and everything in it through the app container reached from the Context,
 * holding busy true while it runs. Errors other than cancellation go to actionMessage with
 * actionOk set to false. In every outcome the finally block clears busy, reloads the library
 * states and moves the current folder up if it lay in the deleted folder.
 */
package com.belbetix.mathcanvas.ui.library

import android.content.Context
import android.content.res.Resources
import androidx.compose.runtime.MutableState
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.container
import com.belbetix.mathcanvas.model.LibraryFolders
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.model.StudyLibraryStore
import java.util.concurrent.CancellationException

suspend fun deleteFolderWithContentsAction(
    context: Context, folder: String, resources: Resources, busy: MutableState<Boolean>,
    actionMessage: MutableState<String?>,
    actionOk: MutableState<Boolean>,
    library: StudyLibraryStore,
    documents: MutableState<List<StudyDocument>>,
    madeFolders: MutableState<List<String>>,
    customOrders: MutableState<Map<String, List<String>>>,
    currentFolder: MutableState<String>,
) {
    busy.value = true
    // A message left from an earlier action is cleared before this one starts.
    actionMessage.value = null
    try {
        val container = context.container
        container.deleteFolderWithEverything(folder)
    } catch (error: Exception) {
        // Cancellation is rethrown instead of shown as a failure, and the finally block still runs
        // for it.
        if (error is CancellationException) throw error
        actionMessage.value = error.localizedMessage.orEmpty().ifBlank { resources.getString(R.string.library_folder_delete_failed) }
        actionOk.value = false
    } finally {
        // Refresh even after a failure, since part of the folder may already be gone.
        busy.value = false
        refreshNow(library, documents, madeFolders, customOrders)
        if (LibraryFolders.isSameOrInside(currentFolder.value, folder)) currentFolder.value = LibraryFolders.parent(folder).orEmpty()
    }
}
