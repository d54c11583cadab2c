package com.belbetix.mathcanvas.ui.study

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.belbetix.mathcanvas.canvas.DrawingCanvasState
import com.belbetix.mathcanvas.devicePreferences
import com.belbetix.mathcanvas.pdf.PdfCanvasDocument
import com.belbetix.mathcanvas.pdf.PdfPageHistory
import com.belbetix.mathcanvas.store.StudyPreferences
import com.belbetix.mathcanvas.store.WorkStore
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StudyViewModel(
    application: Application,
) : AndroidViewModel(application), SheetHost {
    private lateinit var documentId: String
    internal lateinit var work: WorkStore
    internal lateinit var preferences: StudyPreferences

    private lateinit var markedPages: SnapshotStateMap<Int, Boolean>

    /**
     * Jumps the reader to [page], clamped to the document's pages, optionally
     * focused at [focus], and shows the document.
     */
    fun showPage(page: Int, focus: Float? = null) {
        // Clamping the upper bound to at least 0 keeps an empty document valid: with pageCount 0,
        // coerceIn(0, -1) would throw, while coerceIn(0, 0) gives page 0.
        val target = page.coerceIn(0, (pageCount - 1).coerceAtLeast(0))
        // The nonce rises on every call, so jumping to the same page twice still gives a new,
        // unequal PageJump. The first jump gets nonce 1.
        jump = PageJump(target, (jump?.nonce ?: 0) + 1, focus)
        upperPane = UpperPane.READ
    }

    /**
     * The frame the split was last moved for by hand; null once a fitted phone
     * split has been taken over.
     */
    private var splitMovedFor: String? by mutableStateOf(null)

    /**
     * The split that fits the cut-out of the selected frame, or null while the
     * document is not shown or no need is known for that frame.
     */
    fun fittedSplit(spacePx: Float, bandPx: Float, min: Float): Float? {
        if (upperPane != UpperPane.READ) return null
        val active = selectedId ?: return null
        val need = cutOutNeed ?: return null
        if (need.frameId != active) return null
        return AutoSplit.fraction(need.heightPx, spacePx, bandPx, min)
    }

    /**
     * The split to draw: [manual] when [auto] is off or the split was moved for
     * the selected frame, else the fitted split where there is one.
     */
    fun shownSplit(
        manual: Float,
        auto: Boolean,
        spacePx: Float,
        bandPx: Float,
        min: Float,
    ): Float {
        // The fitted split wins unless the split was moved by hand for the frame now selected. A
        // null splitMovedFor always lets it through, even when selectedId is also null.
        return if (auto && (splitMovedFor == null || splitMovedFor != selectedId))
            fittedSplit(spacePx, bandPx, min) ?: manual
        else manual
    }

    /**
     * Takes a fitted split as the phone split and saves it, clearing the frame
     * the split was moved for.
     */
    fun fitPhoneSplit(fitted: Float) {
        updatePhoneSplit(fitted)
        persistPhoneSplit()
        // This must run after updatePhoneSplit, which sets splitMovedFor to the selected frame.
        splitMovedFor = null
    }

    /**
     * Moves the divider to [fraction] without saving it and records the frame it
     * was moved for. [persistSplit] saves it.
     */
    fun updateSplit(fraction: Float) {
        split = fraction
        splitMovedFor = selectedId
    }

    /** Save the split the drag settled on. */
    fun persistSplit() {
        preferences.splitFraction = split
    }

    /** The phone layout's split fraction, stored apart from [split]. */
    var phoneSplit: Float by mutableStateOf(0.5f)
        private set

    /** Moves the phone split to [fraction] without saving it. */
    fun updatePhoneSplit(fraction: Float) {
        phoneSplit = fraction
        splitMovedFor = selectedId
    }

    /** Save the split the phone reader drag settled on. */
    fun persistPhoneSplit() {
        preferences.phoneSplitFraction = phoneSplit
    }

    /** The height a frame's cut-out needs, together with the frame it was reported for. */
    var cutOutNeed: CutOutNeed? by mutableStateOf(null)
        private set

    /**
     * Report that the cut-out for [frameId] needs [heightPx]. Reporting the same
     * need again changes nothing.
     */
    fun reportCutOutNeed(frameId: String, heightPx: Int) {
        val need = CutOutNeed(frameId, heightPx)
        // An equal need is not written back, so repeated reports do not change the state.
        if (cutOutNeed != need) cutOutNeed = need
    }

    internal var phoneVisitStarted: Boolean = false

    /** Whether the phone shows the material sheet in full. */
    var phoneMaterialFull: Boolean by mutableStateOf(false)

    internal var phoneFrameShown: String? = null

    /** Whether the open document is a curriculum, which cannot be annotated. */
    val curriculumLocked: Boolean get() = ready?.document?.isCurriculum == true

    /** Frames are locked exactly when the document is a curriculum. */
    val framesLocked: Boolean get() = curriculumLocked

    private var currentAnnotating: Boolean by mutableStateOf(false)

    /**
     * Whether the reader is annotating. Setting it hides the solution, and it
     * stays off on a curriculum.
     */
    var annotating: Boolean
        get() = currentAnnotating
        set(value) {
            // The solution is hidden on every set, even when the value does not change.
            hideSolution()
            currentAnnotating = value && !curriculumLocked
        }

    /** Whether a finger lays ink, not only a stylus, as the device preferences say. */
    val annotateWithFinger: Boolean
        get() = !getApplication<Application>().devicePreferences.stylusOnly

    /** The page that undo and redo act on. */
    var annotationPage: Int by mutableIntStateOf(0)

    /** Flip whether only a stylus lays ink. */
    fun toggleAnnotateFinger() {
        getApplication<Application>().devicePreferences.toggleStylusOnly()
    }

    /** The drawing tools used for annotating. */
    val annotationTools: DrawingCanvasState = DrawingCanvasState()

    /** Ink pages by index, created the first time they are asked for. */
    private val pages: SnapshotStateMap<Int, PageInk> = mutableStateMapOf()

    /** The ink on a page, creating the record and loading its saved drawing on first use. */
    fun pageInk(index: Int): PageInk =
        pages.getOrPut(index) {
            // getOrPut runs this only when the index has no record yet, so each page starts one
            // load. That coroutine keeps collecting edits for as long as viewModelScope lives.
            PageInk(index).also { fresh -> viewModelScope.launch { loadPage(fresh) } }
        }

    /** The ink on a page, or null while it is not loaded. */
    fun loadedPageInk(index: Int): PageInk? = pages[index]?.takeIf { it.loaded }

    /** The canvases of every loaded page. */
    val loadedPageCanvases: List<DrawingCanvasState>
        get() = pages.values.filter { it.loaded }.map { it.canvas }

    /**
     * Read a page's saved drawing and follow its edits, committing each finished
     * change.
     */
    private suspend fun loadPage(ink: PageInk) {
        // A curriculum has no saved ink to read.
        if (curriculumLocked) {
            // No history is set here, so commitPage and undoPage do nothing on a curriculum page.
            ink.loaded = true
            return
        }
        // When the page size is unknown, a fixed fallback aspect is used.
        val aspect = pageSize(ink.pageIndex)?.aspect ?: 0.7071f
        val loadedPage = try {
            val saved = work.loadPage(documentId, ink.pageIndex)
            withContext(Dispatchers.Default) { PdfCanvasDocument.decode(saved, aspect) }
        } catch (cause: CancellationException) {
            // Cancellation is rethrown so it is not reported as a load error.
            throw cause
        } catch (cause: Exception) {
            // The page is shown 1-based. It stays unloaded with no history, so its edits are never
            // committed and nothing overwrites the stored drawing.
            ink.loadError = localized(103528, ink.pageIndex + 1)
            return
        }
        PdfCanvasDocument.applyDecoded(ink.canvas, loadedPage)
        // The loaded drawing is where the history starts.
        ink.history = PdfPageHistory(PdfCanvasDocument.encode(ink.canvas))
        ink.loaded = true
        calculate.pageLoaded(ink.canvas)

        // Mid-gesture states map to null and are dropped, so only finished strokes are committed.
        snapshotFlow { if (ink.canvas.gestureInProgress) null else PdfCanvasDocument.encode(ink.canvas) }
            .filterNotNull()
            .distinctUntilChanged()
            // Encoding runs off the main thread.
            .flowOn(Dispatchers.Default)
            .collect { encoded -> commitPage(ink, encoded) }
    }

    /** Record a changed drawing in the page's history and save it. */
    private fun commitPage(ink: PageInk, encoded: String) {
        val history = ink.history ?: return
        // An encoding equal to the current entry records nothing and saves nothing.
        if (encoded == history.current) return
        history.record(encoded)
        ink.historyVersion++
        savePage(ink, encoded)
    }

    /**
     * Write a page's ink down, with null for a page without content, and keep
     * [markedPages] in step with it.
     */
    private fun savePage(ink: PageInk, encoded: String) {
        val drawn = ink.canvas.hasContent
        work.savePage(documentId, ink.pageIndex, if (drawn) encoded else null)
        // Only pages with content stay in markedPages; a page cleared to empty is removed.
        if (drawn) markedPages[ink.pageIndex] = true else markedPages.remove(ink.pageIndex)
    }

    /** Undo, or with [redo] redo, the last edit of the ink on [annotationPage]. */
    fun undoPage(redo: Boolean) {
        val ink = loadedPageInk(annotationPage) ?: return
        val history = ink.history ?: return
        // Commit the current drawing first so the step starts from it.
        commitPage(ink, PdfCanvasDocument.encode(ink.canvas))
        val stored =
            if (redo) history.redo() ?: return
            else history.undo() ?: return
        val aspect = pageSize(ink.pageIndex)?.aspect ?: 0.7071f
        PdfCanvasDocument.restore(ink.canvas, stored, aspect)
        // The version is bumped here too, because restoring moves through the history without
        // recording.
        ink.historyVersion++
        savePage(ink, stored)
    }
}
