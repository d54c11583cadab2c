/*
 * Renames a folder through the store and updates the Compose states to match. A null result from
 * renameFolder counts as a rejected name. In that case folderProblem gets a message and
 * renamingFolder stays set. On success the library states are reloaded and the current folder path
 * is rewritten from the old folder to the new name.
 */
package com.belbetix.mathcanvas.ui.library

import android.content.res.Resources
import androidx.compose.runtime.MutableState
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.LibraryFolders
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.model.StudyLibraryStore
import java.util.concurrent.CancellationException

suspend fun renameFolderAction(
    library: StudyLibraryStore,
    folder: String,
    name: String,
    resources: Resources, folderProblem: MutableState<String?>, renamingFolder: MutableState<String?>,
    documents: MutableState<List<StudyDocument>>,
    madeFolders: MutableState<List<String>>,
    customOrders: MutableState<Map<String, List<String>>>,
    currentFolder: MutableState<String>,
    actionMessage: MutableState<String?>,
    actionOk: MutableState<Boolean>,
) {
    try {
        val newName = library.renameFolder(folder, name)
        // Because renamingFolder is not cleared on this branch, the rename stays open for another
        // attempt.
        if (newName == null) folderProblem.value = resources.getString(R.string.library_action_invalid_name)
        else {
            renamingFolder.value = null
            refreshNow(library, documents, madeFolders, customOrders)
            currentFolder.value = LibraryFolders.movedFrom(currentFolder.value, folder, newName).orEmpty()
        }
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        // A thrown error ends the rename and is shown as a failed action, not as a name problem.
        renamingFolder.value = null
        actionMessage.value = error.localizedMessage.orEmpty().ifBlank { resources.getString(R.string.library_folder_failed) }
        actionOk.value = false
    }
}
