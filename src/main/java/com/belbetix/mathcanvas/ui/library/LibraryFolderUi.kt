package com.belbetix.mathcanvas.ui.library

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import java.util.concurrent.CancellationException

/**
 * Runs onCreate for the current folder; on success moves to the returned folder,
 * on failure shows the error message (or [failed] when it has none).
 */
internal suspend inline fun createFolder(
    onCreate: suspend (String, String) -> String?,
    folderName: String,
    failed: String,
    at: MutableState<String>, problem: MutableState<String>, creating: MutableState<Boolean>,
) {
    try {
        val made = onCreate(at.value, folderName)
        // Reached only when onCreate returns; a null result clears creating but keeps the current
        // folder.
        creating.value = false
        if (made != null) at.value = made
    } catch (e: CancellationException) {
        // Rethrown so the catch below doesn't report cancellation as a failure.
        throw e
    } catch (e: Exception) {
        problem.value = e.localizedMessage?.takeIf { it.isNotBlank() } ?: failed
    }
}

/** Moves keyboard focus into the dialog; failures are ignored. */
internal inline fun requestDialogFocus(focus: FocusRequester) {
    runCatching { focus.requestFocus() }
}

/** The shown name of the library's own root folder. */
@androidx.compose.runtime.Composable
internal fun libraryFolderName(): String =
    androidx.compose.ui.res.stringResource(com.belbetix.mathcanvas.R.string.library_folder_library_name)

/** The counts as one line ("3 PDFs · 2 notes"); null when there is nothing to count. */
@androidx.compose.runtime.Composable
internal fun com.belbetix.mathcanvas.model.DocumentCounts.documentParts(): String? {
    val parts = buildList {
        if (pdfs > 0) add(androidx.compose.ui.res.pluralStringResource(com.belbetix.mathcanvas.R.plurals.library_folder_pdfs, pdfs, pdfs))
        if (notes > 0) add(androidx.compose.ui.res.pluralStringResource(com.belbetix.mathcanvas.R.plurals.library_folder_notes, notes, notes))
        if (videos > 0) add(androidx.compose.ui.res.pluralStringResource(com.belbetix.mathcanvas.R.plurals.library_folder_videos, videos, videos))
        if (audio > 0) add(androidx.compose.ui.res.pluralStringResource(com.belbetix.mathcanvas.R.plurals.library_folder_audio, audio, audio))
    }
    return parts.takeIf { it.isNotEmpty() }?.joinToString(" · ")
}

/** Reads the documents, the made folders and the saved orders again. */
internal suspend fun refreshNow(
    library: com.belbetix.mathcanvas.model.StudyLibraryStore,
    documents: MutableState<List<com.belbetix.mathcanvas.model.StudyDocument>>,
    madeFolders: MutableState<List<String>>,
    customOrders: MutableState<Map<String, List<String>>>,
) {
    documents.value = library.documents()
    madeFolders.value = library.folders()
    customOrders.value = library.customOrders()
}

/** Asks the screen to read the library again. */
internal fun reload(refresh: androidx.compose.runtime.MutableIntState) {
    refresh.intValue++
}
