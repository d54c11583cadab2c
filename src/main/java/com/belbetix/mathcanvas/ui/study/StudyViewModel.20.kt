package com.belbetix.mathcanvas.ui.study

import android.app.Application
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.belbetix.mathcanvas.AppContainer
import com.belbetix.mathcanvas.ai.StudyAiCoordinator
import com.belbetix.mathcanvas.pdf.PageImageCache
import com.belbetix.mathcanvas.pdf.PdfPageRenderer
import com.belbetix.mathcanvas.pdf.PdfPasswordRequiredException
import com.belbetix.mathcanvas.pdf.RegionImageCache
import com.belbetix.mathcanvas.store.BundleOutline
import com.belbetix.mathcanvas.store.DocumentInfoStore
import com.belbetix.mathcanvas.store.StudyPreferences
import com.belbetix.mathcanvas.store.WorkStore
import com.belbetix.mathcanvas.store.curriculum.CurriculumLibrary
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.debounce

@OptIn(FlowPreview::class)
class StudyViewModel(application: Application, savedState: SavedStateHandle) :
    AndroidViewModel(application), SheetHost {

    // ---- dependencies ----
    private val container = AppContainer.get(application)
    private val documentId: String = savedState["documentId"] ?: ""

    private val work: WorkStore = container.workStore

    private val preferences = StudyPreferences(application)

    // ---- document lifecycle ----
    /** Pages the reader has marked. */
    private val markedPages: SnapshotStateMap<Int, Boolean> = mutableStateMapOf()

    /** Tables of contents and the restored reading view. */
    private val contents = DocumentContents(application, work, viewModelScope)

    /** Titles of the topics referenced by the workbook. */
    private var topicTitles: Map<String, String> = emptyMap()

    private var coordinator: StudyAiCoordinator? = null

    companion object

    private suspend fun open(password: String?) {
        try {
            val document = container.library.document(documentId)
            if (document == null) {
                state = DocumentState.Failed(localized(103887))
                return
            }
            val file = container.library.files(documentId)?.pdf
            if (file == null || !file.isFile) {
                state = DocumentState.Failed(localized(103888))
                return
            }
            work.migrateLegacy(documentId)
            val renderer = try {
                PdfPageRenderer.open(file, password)
            } catch (error: PdfPasswordRequiredException) {
                // Returns without a renderer, so the document opens only after a password is
                // supplied.
                state = DocumentState.NeedsPassword(error.wrongPassword)
                return
            }
            // The saved page is clamped to the document's page range. With zero pages the upper
            // bound is raised to 0, because coerceIn throws on an empty range such as 0..-1.
            currentPage = document.lastPage.coerceIn(0, (renderer.pageCount - 1).coerceAtLeast(0))
            annotationPage = currentPage
            coordinator = StudyAiCoordinator(getApplication(), renderer, documentId)
            try {
                contexts = work.loadContexts(documentId)
            } catch (error: Exception) {
                // A failure to load contexts is reported, but opening carries on.
                contextsError = localized(102548)
            }
            // A selection already made is kept. Otherwise the one stored for this document is
            // restored.
            if (selectedId == null) selectedId = preferences.lastContext(documentId)
            // Drop a selection whose context no longer exists.
            if (selectedId != null && contexts.contexts.none { it.id == selectedId }) {
                selectedId = null
            }
            work.markedPages(documentId).forEach { markedPages[it] = true }
            pageTrim = document.pageTrim
            contents.restoreView()
            documentInfo = DocumentInfoStore.load(work, documentId)?.takeIf { it.hasDetails }
            val bundleContents = BundleOutline.load(work, documentId)

            state = DocumentState.Ready(
                    document = document,
                    renderer = renderer,
                    imageCache = PageImageCache(renderer, container.pageCacheBudget),
                    regionCache = RegionImageCache(
                        renderer,
                        (container.pageCacheBudget / 3).coerceAtLeast(48L shl 20),
                    ),
                )
            // This is launched separately because the collect at the end never returns.
            viewModelScope.launch { followSelection() }
            // Curriculum documents also load their topic titles, difficulties and workbook kinds.
            if (document.isCurriculum) {
                val study = withContext(Dispatchers.IO) {
                    // Any failure here yields null, and the curriculum extras are skipped.
                    runCatching {
                        CurriculumLibrary.study(getApplication(), document.sha256)
                    }.getOrNull()
                }
                if (study != null) {
                    topicTitles = withContext(Dispatchers.IO) { topicTitlesOf(study) }
                    difficulties = withContext(Dispatchers.Default) { loadDifficulties(study) }
                    workbookKinds = withContext(Dispatchers.Default) { loadWorkbookKinds(study) }
                }
            }
            contents.setFollowTopics(
                withContext(Dispatchers.IO) { curriculumTopicsOf(document.sha256) },
            )
            contents.start(renderer, document.sha256, bundleContents)
            // Save the reading position once page changes settle.
            snapshotFlow { currentPage }.debounce(1_500).collect { page ->
                container.library.setLastPage(documentId, page)
            }
        } catch (error: CancellationException) {
            // Cancellation is rethrown so that leaving the screen ends the coroutine instead of
            // falling into the catch below and showing a failure.
            throw error
        } catch (error: Exception) {
            state = DocumentState.Failed(localized(103893))
        }
    }
}
