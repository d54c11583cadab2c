package com.belbetix.mathcanvas.ui.study

import android.app.Application
import android.graphics.Bitmap
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.belbetix.mathcanvas.AppContainer
import com.belbetix.mathcanvas.model.DocumentInfo
import com.belbetix.mathcanvas.model.NavigatorView
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.pdf.PageLink
import com.belbetix.mathcanvas.pdf.PageRegion
import com.belbetix.mathcanvas.pdf.SearchHit
import com.belbetix.mathcanvas.store.StudyPreferences
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class StudyViewModel(
    application: Application,
    private val documentId: String,
    internal val container: AppContainer,
    /** User preferences. */
    val preferences: StudyPreferences,
) : AndroidViewModel(application), SheetHost {

    companion object

    /** The last save error of the library, if any. */
    val libraryError: String?
        get() = container.library.saveError

    /** The open document, or null while it is not ready. */
    val document: StudyDocument?
        get() = ready?.document

    var documentInfo: DocumentInfo? by mutableStateOf<DocumentInfo?>(null)
        private set

    /**
     * Rename the current document and, when it is open, update the loaded copy.
     *
     * False when the store returns no document or the rename fails.
     */
    suspend fun renameDocument(title: String): Boolean = try {
        val renamed = container.library.rename(documentId, title) ?: return false
        (state as? DocumentState.Ready)?.let { state = it.copy(document = renamed) }
        true
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        false
    }

    /** Render [page] at [widthPx]; null when no renderer is ready or rendering fails. */
    suspend fun pagePreview(page: Int, widthPx: Int): Bitmap? {
        val renderer = ready?.renderer ?: return null
        return try {
            renderer.render(page, widthPx)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }

    private var currentUpperPane: UpperPane by mutableStateOf(UpperPane.READ)

    /** Switching the upper pane hides any shown solution first. */
    var upperPane: UpperPane
        get() = currentUpperPane
        set(value) {
            hideSolution()
            currentUpperPane = value
        }

    /**
     * This is the starting share of the split.
     */
    var split: Float by mutableStateOf(0.38f)
        private set

    val markedPages: SnapshotStateMap<Int, Boolean> = mutableStateMapOf()

    val reading: ReadingState = ReadingState()

    /**
     * Enter focus mode while reading in the upper pane. An open edit is ended first,
     * and framing, the split draft, annotating, search and the navigator overlay are closed.
     */
    fun enterFocus() {
        // Focus is entered only while reading with the READ pane on top. Otherwise this call does
        // nothing.
        if (!reading.reading) return
        if (upperPane != UpperPane.READ) return
        // The open edit is ended before the other modes are reset.
        if (editingId != null) endEdit()
        framing = null
        splitDraft = null
        annotating = false
        searchOpen = false
        navigatorOverlayOpen = false
        reading.enterFocus()
    }

    var contentsRequested: Boolean by mutableStateOf(false)

    /* ---------- navigator ---------- */

    val contents: DocumentContents = DocumentContents()

    /** Show the contents view of the navigator. */
    fun showContents() {
        contents.showView(NavigatorView.CONTENTS)
        contentsRequested = true
    }

    /** Show the frames view, clearing the selected section and the navigator filter. */
    fun showFrames() {
        contents.clearSection()
        navigatorFilter = null
        contents.showView(NavigatorView.FRAMES)
        contentsRequested = true
    }

    var searchOpen: Boolean by mutableStateOf(false)

    var searchQuery: String by mutableStateOf("")
        private set

    var searchResults: List<SearchHit> by mutableStateOf<List<SearchHit>>(emptyList())
        private set

    var searching: Boolean by mutableStateOf(false)
        private set

    val highlights: SnapshotStateMap<Int, List<PageRegion>> = mutableStateMapOf()

    /** The running search; a new query cancels it. */
    private var searchJob: Job? = null

    /**
     * Search the document for [query], clearing earlier results and highlights.
     * Queries shorter than two characters after trimming start no search.
     */
    fun search(query: String) {
        searchQuery = query
        // Stop the previous search before its results and highlights are cleared for the new
        // query.
        searchJob?.cancel()
        highlights.clear()
        searchResults = emptyList()
        val renderer = ready?.renderer ?: return
        // The check uses the trimmed query: "a " starts no search, while " ab " does. The field
        // still keeps the untrimmed text.
        if (query.trim().length < 2) {
            searching = false
            return
        }
        searching = true
        // The job runs in viewModelScope, so it also ends when the ViewModel is cleared.
        searchJob = viewModelScope.launch { renderer.searchPages(owner = this@StudyViewModel, query) }
    }

    /** Clears the query, results and highlights. */
    fun clearSearch() = search("")

    /* ---------- page zoom ---------- */

    /** The saved reader zoom and offset share for this document and orientation, if any. */
    fun readerZoom(landscape: Boolean): Pair<Float, Float>? = preferences.readerZoom(documentId, landscape)

    /** Save the scale and the offset share together. */
    fun saveReaderZoom(landscape: Boolean, scale: Float, offsetShare: Float) {
        preferences.setReaderZoom(documentId, landscape, scale, offsetShare)
    }

    /* ---------- links ---------- */

    private val linkCache: SnapshotStateMap<Int, List<PageLink>> = mutableStateMapOf()

    /**
     * Load links for one page and keep the answer, even on failure: a failed load is
     * cached as a page without links.
     */
    suspend fun loadLinks(page: Int) {
        // Any cached answer counts, including an empty list from a failed load, so that page is
        // never asked for again.
        if (page in linkCache) return
        val renderer = ready?.renderer ?: return
        // A failure is stored as an empty list, so linksOf returns the same empty answer for a
        // failed page and a page without links.
        linkCache[page] = runCatching { renderer.links(page) }.getOrDefault(emptyList())
    }

    fun linksOf(page: Int): List<PageLink> = linkCache[page].orEmpty()

    /** Open the document again with [password]. */
    fun unlock(password: String) {
        // The state becomes Loading at once, before the launched open runs.
        state = DocumentState.Loading
        viewModelScope.launch { open(password) }
    }

    /** A page came on screen; it becomes the current page. */
    fun onPageVisible(page: Int) {
        currentPage = page
    }
}
