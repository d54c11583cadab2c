/*
 * Deletes one library folder through the store, then reloads the documents, folders and custom
 * orders into the given Compose states through refreshNow. If the current folder was the deleted
 * one or lay inside it, the view moves to the deleted folder's parent. Failures other than
 * cancellation are reported through actionMessage and actionOk instead of being thrown.
 */
package com.belbetix.mathcanvas.ui.library

import android.content.res.Resources
import androidx.compose.runtime.MutableState
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.LibraryFolders
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.model.StudyLibraryStore
import java.util.concurrent.CancellationException

suspend fun deleteFolderAction(
    library: StudyLibraryStore,
    folder: String, resources: Resources, documents: MutableState<List<StudyDocument>>,
    madeFolders: MutableState<List<String>>,
    customOrders: MutableState<Map<String, List<String>>>,
    currentFolder: MutableState<String>,
    actionMessage: MutableState<String?>,
    actionOk: MutableState<Boolean>,
) {
    try {
        library.deleteFolder(folder)
        refreshNow(library, documents, madeFolders, customOrders)
        // A null parent becomes the empty string through orEmpty.
        if (LibraryFolders.isSameOrInside(currentFolder.value, folder)) currentFolder.value = LibraryFolders.parent(folder).orEmpty()
    } catch (error: CancellationException) {
        // Cancellation is rethrown so the coroutine still stops, since the general catch below
        // would otherwise swallow it.
        throw error
    } catch (error: Exception) {
        actionMessage.value = error.localizedMessage.orEmpty().ifBlank { resources.getString(R.string.library_folder_failed) }
        actionOk.value = false
    }
}
