package com.belbetix.mathcanvas.ui.study

import android.app.Application
import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.belbetix.mathcanvas.AppContainer
import com.belbetix.mathcanvas.export.ExportKind
import com.belbetix.mathcanvas.export.WorkExporter
import com.belbetix.mathcanvas.model.WorkSheetCodec
import com.belbetix.mathcanvas.pdf.PdfCanvasDocument
import com.belbetix.mathcanvas.store.WorkStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import java.util.concurrent.CancellationException

/**
 * The model behind the study screen. [flush] commits unsaved pages and work sheets at once
 * and lets the app scope finish writing them to disk.
 */
class StudyViewModel(application: Application) : AndroidViewModel(application), SheetHost {

    val documentId: String
    private val container: AppContainer
    private val work: WorkStore
    private val pages: SnapshotStateMap<Int, PageInk>
    private var contextSaveJob: Job? = null
    private val sheets: SnapshotStateMap<String, WorkSheet>

    companion object

    fun export(kind: ExportKind, target: Uri) {
        val ready = this.ready ?: return
        if (curriculumLocked) return
        // A non-null progress means an export is already running, so a second request is ignored.
        if (exportProgress != null) return
        // Commit unsaved ink first, so the artefact really contains what's on screen.
        flush()
        // Shows progress at once, before the exporter reports its first total.
        exportProgress = 0 to 1
        viewModelScope.launch {
            try {
                // Wait for the queued writes, including the ones flush() just committed.
                container.writer.flush()
                val resolver = getApplication<Application>().contentResolver
                val stream = withContext(Dispatchers.IO) {
                    // openOutputStream can return null, which is turned into an IOException below.
                    resolver.openOutputStream(target)
                } ?: throw IOException(localized(102486))
                // use closes the stream even when the export throws.
                stream.use {
                    WorkExporter(getApplication<Application>(), work, ready.renderer).export(
                        ready.document,
                        contexts.contexts,
                        kind,
                        it,
                    ) { done, total -> exportProgress = done to total }
                }
                exportMessage = localized(102485)
            } catch (c: CancellationException) {
                // Cancellation must propagate; without this rethrow the generic catch below would
                // report a cancelled export as a failure.
                throw c
            } catch (failure: Exception) {
                // A null message becomes empty; trim strips whitespace from the result.
                exportMessage = localized(102490, failure.localizedMessage.orEmpty()).trim()
            } finally {
                // Cleared on success, failure and cancellation alike, so a later export is not
                // blocked.
                exportProgress = null
            }
        }
    }

    /**
     * Commit every loaded page and work sheet *now*, save pending contexts, and remember the
     * current page. Does not wait for disk: the write queue is drained in the app scope.
     */
    fun flush() {
        // Only loaded pages hold in-memory canvases to commit.
        pages.values.filter { it.loaded }.forEach {
            commitPage(it, PdfCanvasDocument.encode(it.canvas))
        }
        sheets.values.filter { it.loaded }.forEach {
            it.canvas.gestureInProgress = false
            commitSheet(it, WorkSheetCodec.encode(it.canvas))
        }
        // A pending context save is done immediately instead of waiting for its job.
        if (contextSaveJob != null) saveContextsNow()
        // Remember the current page, then drain the write queue.
        val page = currentPage
        container.appScope.launch {
            // runCatching keeps a failure here from skipping the write-queue drain.
            runCatching { container.library.rememberPage(documentId, page) }
            container.writer.flush()
        }
    }

    // -- checking ----------------------------------------------------------------------------

    /** Ids of the blocks with a check in flight. */
    var checkingIds: Set<String> by mutableStateOf(emptySet())
        private set

    /** The block whose check is running at this moment, if any. */
    private var runningCheckId: String? by mutableStateOf(null)

    /** The selected block is being checked. */
    val checking: Boolean get() = selectedId?.let { it in checkingIds } == true

    /** The selected block is queued behind another block whose check is running. */
    val checkWaiting: Boolean get() = checking && runningCheckId != null && runningCheckId != selectedId

    /** The current check notice, if any. */
    var checkNotice: CheckNotice? by mutableStateOf(null)
        private set

    var feedback: Feedback? by mutableStateOf(null)
        private set

    var clarification: String? by mutableStateOf(null)
        private set
}
