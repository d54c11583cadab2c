package com.belbetix.mathcanvas.ui.library

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.belbetix.mathcanvas.AppContainer
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.store.library.LibraryBook
import com.belbetix.mathcanvas.store.library.LibraryCatalog
import com.belbetix.mathcanvas.store.library.LibraryDownloads
import com.belbetix.mathcanvas.store.library.LibraryPath
import com.belbetix.mathcanvas.store.library.OfficialBooks
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun catalogOf(state: MutableState<LibraryCatalog>): LibraryCatalog = state.value

private fun setCatalog(state: MutableState<LibraryCatalog>, value: LibraryCatalog) {
    state.value = value
}

private fun libraryOf(state: MutableState<List<StudyDocument>>): List<StudyDocument> = state.value

private fun setLibrary(state: MutableState<List<StudyDocument>>, value: List<StudyDocument>) {
    state.value = value
}

private fun refreshCount(state: MutableIntState): Int = state.intValue

private fun setRefreshCount(state: MutableIntState, value: Int) {
    state.intValue = value
}

private fun showPathsOf(state: MutableState<Boolean>): Boolean = state.value

private fun setShowPaths(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun restoringOf(state: MutableState<String?>): String? = state.value

private fun setRestoring(state: MutableState<String?>, value: String?) {
    state.value = value
}

private fun restoreFailedOf(state: MutableState<Boolean>): Boolean = state.value

private fun setRestoreFailed(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Brings [books] onto the shelf: books already here are skipped, books whose
 * bytes the app ships are restored locally, and the rest are queued for download.
 */
private fun restoreOrDownload(
    scope: CoroutineScope,
    context: Context,
    container: AppContainer,
    libraryState: MutableState<List<StudyDocument>>,
    restoringState: MutableState<String?>,
    restoreFailedState: MutableState<Boolean>,
    catalogState: MutableState<LibraryCatalog>,
    refreshState: MutableIntState,
    books: List<LibraryBook>
) {
    // Owned books are matched by content hash; if two documents share a hash, associateBy keeps
    // the last.
    val have = libraryOf(libraryState).associateBy { it.sha256 }
    val (included, online) = books
        .filter { have.documentOf(it) == null }
        .partition { OfficialBooks.hasIncluded(context, it) }
    if (included.isNotEmpty()) {
        // Set before launching so the first book shows as restoring at once, and a failure from an
        // earlier run is cleared.
        setRestoring(restoringState, included.first().id)
        setRestoreFailed(restoreFailedState, false)
        scope.launch {
            try {
                // Books are installed one at a time in list order; the first exception stops the
                // loop and the remaining books are not attempted.
                included.forEach { book ->
                    setRestoring(restoringState, book.id)
                    // The catalog is read again for each book, so it uses the state's current
                    // value rather than a snapshot from the call.
                    OfficialBooks.installIncluded(context, container, catalogOf(catalogState), book)
                }
            } catch (e: CancellationException) {
                // Rethrown so cancelling the scope still stops the coroutine, instead of the
                // generic catch below marking it as a failed restore.
                throw e
            } catch (e: Exception) {
                setRestoreFailed(restoreFailedState, true)
            } finally {
                // Runs on success, failure and cancellation alike, so the restoring marker is
                // always cleared and observers of the refresh count reload whatever was installed
                // before any error.
                setRestoring(restoringState, null)
                setRefreshCount(refreshState, refreshCount(refreshState) + 1)
            }
        }
    }
    if (online.isNotEmpty()) {
        // Queued right away, without waiting for local restores or depending on whether they
        // succeed.
        LibraryDownloads.enqueue(context, container, online)
    }
}

private fun queryOf(state: MutableState<String>): String = state.value

private fun setQuery(state: MutableState<String>, value: String) {
    state.value = value
}

private fun restoreSingleBook(
    scope: CoroutineScope,
    context: Context,
    container: AppContainer,
    libraryState: MutableState<List<StudyDocument>>,
    restoringState: MutableState<String?>,
    restoreFailedState: MutableState<Boolean>,
    catalogState: MutableState<LibraryCatalog>,
    refreshState: MutableIntState,
    book: LibraryBook
) {
    restoreOrDownload(
        scope, context, container, libraryState, restoringState,
        restoreFailedState, catalogState, refreshState, listOf(book)
    )
}

/** Restores or downloads every book of [path] that the catalog knows. */
private fun restorePath(
    scope: CoroutineScope,
    context: Context,
    container: AppContainer,
    libraryState: MutableState<List<StudyDocument>>,
    restoringState: MutableState<String?>,
    restoreFailedState: MutableState<Boolean>,
    catalogState: MutableState<LibraryCatalog>,
    refreshState: MutableIntState,
    path: LibraryPath
) {
    val catalog = catalogOf(catalogState)
    // Ids the catalog cannot resolve are dropped, so an unknown entry is skipped instead of
    // failing the whole path.
    restoreOrDownload(
        scope, context, container, libraryState, restoringState,
        restoreFailedState, catalogState, refreshState, path.books.mapNotNull(catalog::book)
    )
}

private fun restoreBook(
    scope: CoroutineScope,
    context: Context,
    container: AppContainer,
    libraryState: MutableState<List<StudyDocument>>,
    restoringState: MutableState<String?>,
    restoreFailedState: MutableState<Boolean>,
    catalogState: MutableState<LibraryCatalog>,
    refreshState: MutableIntState,
    it: LibraryBook
) {
    restoreOrDownload(
        scope, context, container, libraryState, restoringState,
        restoreFailedState, catalogState, refreshState, listOf(it)
    )
}
