package com.belbetix.mathcanvas.ui.study

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.belbetix.mathcanvas.AppContainer
import com.belbetix.mathcanvas.pdf.PageRegion
import com.belbetix.mathcanvas.pdf.PageSize
import com.belbetix.mathcanvas.pdf.PageTrim
import com.belbetix.mathcanvas.pdf.ReaderFit
import com.belbetix.mathcanvas.pdf.StyledLine
import com.belbetix.mathcanvas.store.SaveState
import com.belbetix.mathcanvas.store.StudyTimeStore
import java.util.concurrent.CancellationException
import kotlin.math.round
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.StateFlow

class StudyViewModel(
    application: Application,
    val documentId: String,
    container: AppContainer,
) : AndroidViewModel(application), SheetHost {

    private val container: AppContainer = container

    var state: DocumentState by mutableStateOf<DocumentState>(DocumentState.Loading)
        private set

    val saveState: StateFlow<SaveState> = container.writer.state

    var currentPage: Int by mutableIntStateOf(0)
        private set

    var jump: PageJump? by mutableStateOf(null)
        private set

    /**
     * Starts with zero trim on both sides until the reader sets one.
     */
    var pageTrim: PageTrim by mutableStateOf(PageTrim.of(0f, 0f))
        private set

    private var trimJob: Job? = null

    companion object

    // ---- internal helpers --------------------------------------------------

    internal fun localized(id: Int, vararg args: Any): String =
        getApplication<Application>().getString(id, *args)

    /**
     * Null while loading or whenever the state is not Ready.
     */
    private val ready: DocumentState.Ready? get() = state as? DocumentState.Ready

    // ---- queries used by the UI --------------------------------------------

    val pageCount: Int get() = ready?.renderer?.pageCount ?: 0

    /** Source page size, or null when [index] is out of range or no document is ready. */
    fun pageSize(index: Int): PageSize? =
        ready?.renderer?.takeIf { index in 0 until it.pageCount }?.pageSize(index)

    fun retrySave() {
        container.writer.retry()
    }

    val studyTime: StudyTimeStore get() = container.studyTime

    /** Updates the page trim shown by the reader; [commitPageTrim] persists it. */
    fun setPageTrim(left: Float, right: Float) {
        pageTrim = PageTrim.of(left, right)
    }

    /** Persists the current trim, replacing any save still in progress. */
    fun commitPageTrim() {
        // Captured before launching, so later setPageTrim calls do not change what this save
        // writes.
        val value = pageTrim
        // Stops a save still in progress so an earlier trim is not written after this one.
        trimJob?.cancel()
        trimJob = viewModelScope.launch {
            // A failed save is dropped. The trim stays in memory and the next commit retries it.
            runCatching { container.library.setPageTrim(documentId, value) }
        }
    }

    /** True when the first page is sized for a phone screen; false when its size is unknown. */
    val phonePages: Boolean
        get() = pageSize(0)?.let { ReaderFit.madeForPhone(it.width) } ?: false

    /** Regions of [page]'s text lines, from the embedded text layer. */
    suspend fun pageLines(page: Int): List<PageRegion> =
        styledLines(page).map { it.region }

    /**
     * The main text size on a page: the half-point size bucket holding the
     * most characters, or null when the page has no text lines.
     */
    suspend fun bodyTextPoints(page: Int): Float? {
        val lines = styledLines(page)
        if (lines.isEmpty()) return null
        return lines
            .groupBy { round(it.size * 2f) / 2f }   // half-point buckets
            .maxByOrNull { (_, group) -> group.sumOf { it.chars } }
            ?.key
    }

    /** Styled text lines of [page]; empty when the page is out of range or extraction fails. */
    private suspend fun styledLines(page: Int): List<StyledLine> {
        // The range check returns an empty list instead of asking the renderer for a page it
        // lacks.
        val renderer = ready?.renderer?.takeIf { page in 0 until it.pageCount }
            ?: return emptyList()
        return try {
            renderer.styledLines(page)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * The horizontal range of ink around ([x], [y]) on [page], measured on a
     * 360 px wide preview; null when no preview is available.
     */
    suspend fun inkColumn(page: Int, x: Float, y: Float): ClosedFloatingPointRange<Float>? {
        val bitmap = pagePreview(page, 360) ?: return null
        // Scanning the bitmap's pixels is CPU work, so it runs off the caller's thread.
        return withContext(Dispatchers.Default) { inkRange(bitmap, x, y) }
    }
}
