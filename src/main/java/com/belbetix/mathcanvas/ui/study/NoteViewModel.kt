/*
 * Loads one note from the library and, depending on its kind, either creates canvas sheets on
 * request or loads its Markdown source. Each sheet and the Markdown text keep a last-saved string
 * and an undo history. Snapshot flows watch the canvas encoding and the text, and each change
 * passes through commitSheet or commitMarkdown, which update the history and write to the work
 * store. flush and onCleared push pending edits out, and refreshAfterSync takes stored content
 * only when nothing shown is unsaved. PDF and Markdown exports run in viewModelScope and report
 * their progress and results through observable state.
 */
package com.belbetix.mathcanvas.ui.study

import android.app.Application
import android.net.Uri
import android.os.SystemClock
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.container
import com.belbetix.mathcanvas.devicePreferences
import com.belbetix.mathcanvas.canvas.DrawingCanvasState
import com.belbetix.mathcanvas.canvas.PaperSize
import com.belbetix.mathcanvas.canvas.SheetPdf
import com.belbetix.mathcanvas.model.DocumentKind
import com.belbetix.mathcanvas.model.MarkdownEdits
import com.belbetix.mathcanvas.model.SheetLayoutText
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.model.WorkSheetCodec
import com.belbetix.mathcanvas.pdf.PdfPageHistory
import com.belbetix.mathcanvas.store.QuickLatexSample
import com.belbetix.mathcanvas.store.SaveState
import com.belbetix.mathcanvas.store.StudyTimeStore
import com.belbetix.mathcanvas.store.ToolMemory
import com.belbetix.mathcanvas.store.WorkStore
import com.belbetix.mathcanvas.store.keepWritingTools
import com.belbetix.mathcanvas.store.normalizeQuickLatexSamples
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn

/**
 * Holds the state of one open note: its canvas sheets, its Markdown source
 * and its exports.
 */
class NoteViewModel(
    application: Application,
    private val savedState: SavedStateHandle,
) : AndroidViewModel(application), SheetHost {

    /**
     * Construction fails at once if the saved state has no "documentId" entry.
     */
    val documentId: String = savedState.get<String>("documentId")
        ?: error("No document was given.")

    private val container = application.container
    private val work = container.work
    private val preferences = container.preferences

    /**
     * Stays null until the init load succeeds, and is replaced later by rename and
     * refreshAfterSync; being snapshot state, a change recomposes readers of document and the kind
     * flags.
     */
    private var loadedDocument by mutableStateOf<StudyDocument?>(null)
    val document: StudyDocument? get() = loadedDocument
    /**
     * Once true, commitSheet and commitMarkdown stop writing, so a vanished note is not recreated
     * by late edits.
     */
    var missing by mutableStateOf(false)
        private set

    val saveState: StateFlow<SaveState> = container.writer.state

    /**
     * All three flags are false until the document has loaded.
     */
    val isLatexNote: Boolean get() = document?.kind == DocumentKind.LATEX
    val isMarkdownNote: Boolean get() = document?.kind == DocumentKind.MARKDOWN
    val isCanvasNote: Boolean get() = document?.kind == DocumentKind.CANVAS
    val libraryError: String? get() = container.library.saveError
    val studyTime: StudyTimeStore get() = container.studyTime

    fun retrySave() {
        container.writer.retry()
    }

    init {
        viewModelScope.launch(Dispatchers.Main) {
            // Any load failure is mapped to null and treated like a missing note, while
            // cancellation is rethrown so clearing the view model still ends the load.
            val loaded = try {
                container.library.document(documentId)
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                null
            }
            if (loaded == null || !loaded.isNote) {
                missing = true
                return@launch
            }
            loadedDocument = loaded
            // Failure to remember the page is ignored so it cannot block opening the note.
            runCatching { container.library.rememberPage(documentId, 0) }
            launch {
                // This runs as a child of the load coroutine and only after a successful load.
                watchBroughtIn()
            }
            // loadMarkdown keeps collecting text changes after a successful load and never
            // returns, so it must stay the last step of this coroutine.
            if (loaded.kind == DocumentKind.MARKDOWN) loadMarkdown()
        }
    }

    internal fun localized(@androidx.annotation.StringRes id: Int, vararg args: Any): String =
        getApplication<Application>().getString(id, *args)

    suspend fun rename(title: String): Boolean {
        // A null result from the library leaves the shown document unchanged and reports failure.
        val renamed = container.library.rename(documentId, title) ?: return false
        loadedDocument = renamed
        return true
    }

    // ── Sheets ─────────────────────────────────────────────────────────

    override val sheetTools: DrawingCanvasState = DrawingCanvasState().also {
        viewModelScope.keepWritingTools(
            getApplication<Application>().devicePreferences,
            it,
            ToolMemory.Scope.SHEET,
        )
    }
    override val sheetStylusOnly: Boolean
        get() = getApplication<Application>().devicePreferences.stylusOnly
    /**
     * Starts from the stored preference; each new sheet copies it, and the collector in sheet()
     * writes any change back, so a lock set on one sheet carries to sheets created later.
     */
    override var sheetScrollLocked by mutableStateOf(preferences.noteScrollLocked)
        private set

    private val sheets = mutableStateMapOf<String, WorkSheet>()

    /**
     * For notes, LaTeX mode follows the note kind, while switching sheet kind and choosing pane
     * width are never offered.
     */
    override var showCanvasInLatexMode by mutableStateOf(false)
    override val latexWritingModeEnabled: Boolean get() = isLatexNote
    override val isLatexSheetActive: Boolean get() = isLatexNote
    override val offersSheetKindSwitch: Boolean get() = false
    override val offersPaneWidth: Boolean get() = false

    private val calculator = SheetCalculate(application, viewModelScope)

    /** Calculation is offered only in canvas notes. */
    override val calculate: SheetCalculate?
        get() = if (isCanvasNote) calculator else null

    /**
     * Kept as snapshot state so the UI sees edits that the preference alone would not announce.
     */
    private var quickLatexSamplesState by mutableStateOf(preferences.quickLatexSamples)
    override val quickLatexSamples: List<QuickLatexSample> get() = quickLatexSamplesState
    override fun updateQuickLatexSamples(samples: List<QuickLatexSample>) {
        // The normalized list is what both the UI state and the preference store, so they cannot
        // differ.
        val normalized = normalizeQuickLatexSamples(samples)
        quickLatexSamplesState = normalized
        preferences.quickLatexSamples = normalized
    }

    /**
     * Before the document loads isLatexNote is false, so this yields the non-LaTeX key until then.
     */
    override val activeSheetKey: String get() = WorkStore.notesSheetKey(isLatexNote)

    override fun toggleSheetStylusOnly() {
        getApplication<Application>().devicePreferences.toggleStylusOnly()
        // With stylus-only off, fingers are no longer ignored, so a shown hint would be stale.
        if (!sheetStylusOnly) fingerHintState = false
    }

    private val fingerHintPolicy = FingerHintPolicy()
    private var fingerHintState by mutableStateOf(false)
    override val fingerHint: Boolean get() = fingerHintState
    override fun fingerIgnored() {
        // The hint appears only in stylus-only mode and only when the policy accepts this ignored
        // touch at the current elapsed time.
        if (sheetStylusOnly && fingerHintPolicy.onIgnored(SystemClock.elapsedRealtime())) {
            fingerHintState = true
        }
    }
    /**
     * Hiding leaves the policy untouched, whereas dismissFingerHint also tells the policy the user
     * dismissed it.
     */
    override fun hideFingerHint() { fingerHintState = false }
    override fun dismissFingerHint() { fingerHintState = false; fingerHintPolicy.dismiss() }
    override fun allowFingerDrawing() {
        // Toggling only when stylus-only is on keeps this from turning it back on.
        if (sheetStylusOnly) toggleSheetStylusOnly()
        dismissFingerHint()
    }

    /**
     * A sheet is created once per key and cached; the returned sheet may still be loading, since
     * loaded stays false until loadSheet finishes in its own coroutine.
     */
    override fun sheet(key: String): WorkSheet = sheets.getOrPut(key) {
        WorkSheet(key).also { sheet ->
            sheet.canvas.scrollLocked = sheetScrollLocked
            viewModelScope.launch {
                // Mirrors this canvas's scroll lock into the shared flag and the preference for as
                // long as viewModelScope lives.
                snapshotFlow { sheet.canvas.scrollLocked }.collect { locked ->
                    sheetScrollLocked = locked
                    preferences.noteScrollLocked = locked
                }
            }
            viewModelScope.launch { loadSheet(sheet) }
        }
    }

    override fun existingSheet(key: String): WorkSheet? = sheets[key]

    override fun rememberSheetDefaults(sheet: WorkSheet) {
        preferences.rememberSheetDefaults(sheet.canvas)
    }

    override fun clearSheet(sheet: WorkSheet) {
        sheet.canvas.clear()
    }

    /**
     * On success this suspends for good collecting canvas changes; on failure the sheet keeps
     * loadError and loaded false, so commits, undo and refresh all skip it.
     */
    private suspend fun loadSheet(sheet: WorkSheet) {
        try {
            val text = work.loadSheet(documentId, sheet.key)
            if (text == null) {
                // A note without a stored sheet opens as a blank page.
                startNewSheet(
                    sheet,
                    preferences,
                    getApplication<Application>().devicePreferences.newSheetPaper,
                )
            } else {
                // Decoding runs off the main thread; applying it to the canvas happens back on the
                // caller's dispatcher.
                val state = withContext(Dispatchers.Default) { WorkSheetCodec.decode(text) }
                WorkSheetCodec.apply(sheet.canvas, state)
                // Only non-LaTeX sheets are given a paper size when the stored state has none.
                if (!WorkStore.isLatexSheetKey(sheet.key) && sheet.canvas.paperSize == null) {
                    sheet.canvas.paperSize = PaperSize.DEFAULT
                }
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            sheet.loadError = localized(R.string.sheet_unreadable)
            return
        }
        // The baseline is the encoding of the canvas as loaded, not the stored text, so the flow's
        // first emission equals saved and is not written back.
        sheet.saved = WorkSheetCodec.encode(sheet.canvas)
        sheet.history = PdfPageHistory(sheet.saved!!, SHEET_HISTORY_BYTES)
        // A blank new sheet counts as not stored, which lets commitSheet avoid writing empty
        // pages.
        sheet.stored = sheet.canvas.hasContent
        sheet.loaded = true
        snapshotFlow {
            // Emitting null during a gesture and filtering it out means half-drawn strokes are
            // never committed; distinctUntilChanged drops repeated encodings and flowOn moves the
            // encoding to Default.
            if (sheet.canvas.gestureInProgress) null else WorkSheetCodec.encode(sheet.canvas)
        }
            .filterNotNull()
            .distinctUntilChanged()
            .flowOn(Dispatchers.Default)
            .collect { commitSheet(sheet, it) }
    }

    private fun commitSheet(sheet: WorkSheet, text: String) {
        // Each guard matches a state in which writing could overwrite stored data with an
        // incomplete or unloaded sheet.
        if (missing || !sheet.loaded || sheet.loadError != null) return
        if (text == sheet.saved) return
        // saved is updated even when the write below is skipped, so the same text arriving again
        // is ignored.
        sheet.saved = text
        sheet.history?.let { history ->
            if (history.current == text) return@let
            // A change the layout check reports as width-only replaces the current entry without a
            // new undo step or version bump, so resizing does not fill the history.
            if (SheetLayoutText.onlyWidthChanged(history.current, text)) {
                history.replaceCurrent(text)
            } else {
                history.record(text)
                sheet.historyVersion += 1
            }
        }
        // A sheet that was never stored is not written while it is empty.
        if (!sheet.stored && !sheet.canvas.hasContent) return
        sheet.stored = true
        work.saveSheet(documentId, sheet.key, text)
    }

    override fun undoSheet(sheet: WorkSheet, redo: Boolean) {
        if (!sheet.loaded || sheet.loadError != null) return
        // Ending any gesture makes the encoding below capture all ink on the canvas.
        sheet.canvas.gestureInProgress = false
        val history = sheet.history ?: return
        // Commit the current ink before applying a historical value.
        commitSheet(sheet, WorkSheetCodec.encode(sheet.canvas))
        val text = (if (redo) history.redo() else history.undo()) ?: return
        val state = runCatching { WorkSheetCodec.decode(text) }.getOrNull() ?: return
        // The snapshot flow then sees the restored canvas and passes it through commitSheet, which
        // saves it.
        WorkSheetCodec.apply(sheet.canvas, state)
        sheet.historyVersion += 1
    }

    fun flush() {
        // Only loaded sheets are committed; gestures are ended first so a stroke in progress is
        // included.
        sheets.values.filter { it.loaded }.forEach { sheet ->
            sheet.canvas.gestureInProgress = false
            commitSheet(sheet, WorkSheetCodec.encode(sheet.canvas))
        }
        // commitMarkdown returns early for notes whose Markdown never loaded, so this is harmless
        // for canvas notes.
        commitMarkdown(markdown.text)
        // Launched in the app scope because viewModelScope is already cancelled when onCleared
        // calls this.
        container.appScope.launch { container.writer.flush() }
    }

    /**
     * Falls back to the device's new-sheet paper until the active sheet exists or when it has no
     * size.
     */
    val paperSize: PaperSize
        get() = sheets[activeSheetKey]?.canvas?.paperSize
            ?: getApplication<Application>().devicePreferences.newSheetPaper

    fun choosePaperSize(paper: PaperSize) {
        sheets[activeSheetKey]?.let { choosePaperSize(it, paper) }
    }

    /**
     * Blank Markdown counts as empty; for sheet notes the answer is false until the active sheet
     * exists.
     */
    val hasContent: Boolean
        get() = if (isMarkdownNote) markdown.text.isNotBlank()
            else sheets[activeSheetKey]?.canvas?.hasContent == true

    // ── Markdown source ────────────────────────────────────────────────

    var markdown by mutableStateOf(TextFieldValue(""))
        private set
    var markdownLoaded by mutableStateOf(false)
        private set
    var markdownLoadError by mutableStateOf<String?>(null)
        private set
    /**
     * Restored from saved state; loadMarkdown treats a missing entry as no choice made.
     */
    var markdownEditing by mutableStateOf(savedState.get<Boolean>(KEY_MARKDOWN_EDITING) ?: false)
        private set

    /** Scroll position of the Markdown reading view. */
    var markdownReadScroll: Int = 0

    /** Font size of the Markdown source. */
    var markdownFontSize by mutableIntStateOf(preferences.markdownFontSize)
        private set

    private var markdownSaved: String? = null
    private var markdownHistory: PdfPageHistory? = null
    /**
     * Bumped on each history change; the undo and redo getters read it so Compose re-reads them,
     * since the history object is not snapshot state.
     */
    var markdownHistoryVersion by mutableIntStateOf(0)
        private set
    val canUndoMarkdown: Boolean
        get() = markdownHistoryVersion >= 0 && markdownHistory?.canUndo == true
    val canRedoMarkdown: Boolean
        get() = markdownHistoryVersion >= 0 && markdownHistory?.canRedo == true

    private suspend fun loadMarkdown() {
        val loaded = try {
            work.loadMarkdown(documentId)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            markdownLoadError = localized(R.string.markdown_unreadable)
            return
        }
        // A note with no stored text opens as an empty source; the cursor starts at the end.
        val source = loaded.orEmpty()
        markdownSaved = source
        markdownHistory = PdfPageHistory(source, MARKDOWN_HISTORY_BYTES)
        markdown = TextFieldValue(source, selection = TextRange(source.length))
        // An empty note opens in writing mode unless a mode was saved.
        if (source.isEmpty() && savedState.get<Boolean>(KEY_MARKDOWN_EDITING) == null) {
            markdownEditing = true
        }
        markdownLoaded = true
        // collectLatest cancels the pending delay on each new text, so only text unchanged for the
        // whole delay is committed; typing a key every 300 ms commits nothing until a pause.
        snapshotFlow { markdown.text }
            .distinctUntilChanged()
            .collectLatest { value ->
                delay(MARKDOWN_SAVE_DELAY_MS)
                commitMarkdown(value)
            }
    }

    fun updateMarkdown(value: TextFieldValue) {
        // Edits are ignored before loading or after a load error, so nothing can replace stored
        // text that could not be read.
        if (markdownLoaded && markdownLoadError == null) markdown = value
    }

    /** Wraps the current selection in [prefix] and [suffix]. */
    fun wrapMarkdown(prefix: String, suffix: String, placeholder: String = "") {
        // selection.min and selection.max order a backwards selection before it reaches the edit
        // helper.
        if (!markdownLoaded || markdownLoadError != null) return
        applyMarkdownEdit(
            MarkdownEdits.wrap(
                markdown.text,
                markdown.selection.min,
                markdown.selection.max,
                prefix,
                suffix,
                placeholder,
            ),
        )
    }

    fun prefixMarkdownLines(prefix: String) {
        if (!markdownLoaded || markdownLoadError != null) return
        applyMarkdownEdit(
            MarkdownEdits.prefixLines(
                markdown.text,
                markdown.selection.min,
                markdown.selection.max,
                prefix,
            ),
        )
    }

    private fun applyMarkdownEdit(edit: MarkdownEdits.Edit) {
        // The new text then reaches storage through the debounced collector like any typing.
        markdown = TextFieldValue(
            text = edit.text,
            selection = TextRange(edit.selectionStart, edit.selectionEnd),
        )
    }

    private fun commitMarkdown(text: String) {
        // Every new committed text becomes an undo step, with no width-only merging as for sheets.
        if (missing || !markdownLoaded || markdownLoadError != null || text == markdownSaved) return
        markdownSaved = text
        markdownHistory?.record(text)
        markdownHistoryVersion += 1
        work.saveMarkdown(documentId, text)
    }

    fun undoMarkdown(redo: Boolean = false) {
        if (!markdownLoaded || markdownLoadError != null) return
        val history = markdownHistory ?: return
        // The shown text is committed first so undo starts from what is visible.
        commitMarkdown(markdown.text)
        val text = (if (redo) history.redo() else history.undo()) ?: return
        // Setting markdownSaved before the new text is shown makes the debounced collector see no
        // change and skip a second write.
        markdownSaved = text
        work.saveMarkdown(documentId, text)
        markdown = TextFieldValue(text, selection = TextRange(text.length))
        markdownHistoryVersion += 1
    }

    fun changeMarkdownFontSize(delta: Int) {
        // Sizes stay within 12 to 30; for example 29 with delta 3 gives 30.
        val next = (markdownFontSize + delta).coerceIn(12, 30)
        markdownFontSize = next
        preferences.markdownFontSize = next
    }

    fun editMarkdown(editing: Boolean) {
        if (editing == markdownEditing) return
        // Leaving edit mode commits at once instead of waiting for the debounce.
        if (!editing) commitMarkdown(markdown.text)
        markdownEditing = editing
        savedState[KEY_MARKDOWN_EDITING] = editing
    }

    fun exportMarkdown(target: Uri) {
        if (!markdownLoaded) return
        // Export exactly the visible source, including an edit still inside
        // the short debounce interval.
        commitMarkdown(markdown.text)
        // The text is captured before launching, so edits made during the write do not reach the
        // file.
        val source = markdown.text
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) { writeMarkdown(target, source) }
                exportMessage = localized(R.string.markdown_export_done)
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                // The localized message may be null, which becomes empty before formatting.
                exportMessage = localized(
                    R.string.export_failed,
                    error.localizedMessage.orEmpty(),
                ).trim()
            }
        }
    }

    // ── Canvas export ──────────────────────────────────────────────────

    var exportProgress by mutableStateOf<Pair<Int, Int>?>(null)
        private set
    var exportMessage by mutableStateOf<String?>(null)
    var exportPageNumbers by mutableStateOf(preferences.exportPageNumbers)
        private set

    /** Remembers the page-number choice for later exports. */
    fun chooseExportPageNumbers(on: Boolean) {
        exportPageNumbers = on
        preferences.exportPageNumbers = on
    }

    fun exportCanvasPdf(target: Uri) {
        // LaTeX notes are not exported here, and an unloaded sheet has nothing to export.
        if (exportProgress != null || isLatexNote) return
        val sheet = sheets[activeSheetKey]?.takeIf { it.loaded } ?: return
        val title = document?.title ?: ""
        sheet.canvas.gestureInProgress = false
        // Encoding happens on the calling thread right after ending the gesture so the export
        // matches the visible ink.
        val source = WorkSheetCodec.encode(sheet.canvas)
        // Shows progress before the page count is known.
        exportProgress = 0 to 1
        viewModelScope.launch {
            try {
                // The export works on its own copy of the sheet.
                val snapshot = withContext(Dispatchers.Default) { WorkSheetCodec.decode(source) }
                val contentResolver = getApplication<Application>().contentResolver
                (withContext(Dispatchers.IO) {
                    contentResolver.openOutputStream(target)
                } ?: throw IOException(localized(R.string.export_error_create))).use { out ->
                    SheetPdf.Writer(
                        getApplication<Application>(),
                        snapshot,
                        SheetPdf.Options(title, exportPageNumbers),
                    ).use { pdf ->
                        repeat(pdf.pages) { page ->
                            exportProgress = page to pdf.pages
                            pdf.addPage(page)
                            // Yielding between pages lets progress recompose and lets cancellation
                            // stop the export.
                            yield()
                        }
                        withContext(Dispatchers.IO) { writeSheetPdf(pdf, out) }
                        val pages = getApplication<Application>().resources
                            .getQuantityString(
                                R.plurals.note_export_done,
                                pdf.pages,
                                pdf.pages,
                            )
                        exportMessage = "$pages\n\n${localized(R.string.note_export_print_hint)}"
                    }
                }
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                exportMessage = localized(
                    R.string.export_failed,
                    error.localizedMessage.orEmpty(),
                ).trim()
            } finally {
                // Cleared on success, failure and cancellation alike, so a later export can start.
                exportProgress = null
            }
        }
    }

    /** Reloads the stored note after a sync, but only while the shown
     *  content has no unsaved local edits. */
    internal suspend fun refreshAfterSync() {
        // A failed lookup leaves everything as is; only a null result marks the note missing.
        val fresh = try {
            container.library.document(documentId)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            return
        }
        if (fresh == null) {
            missing = true
            return
        }
        loadedDocument = fresh
        // Pending writes go out before the stored text is compared.
        try {
            // A flush failure ends the refresh, since stored text could not then be compared
            // against local edits.
            container.writer.flush()
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            return
        }

        if (fresh.kind == DocumentKind.MARKDOWN) {
            if (!markdownLoaded || markdownLoadError != null) return
            // Unsaved local text wins: the refresh only proceeds when the shown text matches the
            // last save.
            if (markdown.text != markdownSaved) return
            val saved = markdownSaved
            val store = (try {
                work.loadMarkdown(documentId)
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                return
            }) ?: return
            // Re-checked after the suspending load because the user may have typed meanwhile;
            // identical stored text needs no change.
            if (markdownSaved != saved || markdown.text != markdownSaved || store == markdownSaved) return
            markdownSaved = store
            // Recording the synced text lets undo return to the local version.
            markdownHistory?.record(store)
            markdownHistoryVersion += 1
            markdown = TextFieldValue(store, selection = TextRange(store.length))
            return
        }

        // Only the active sheet is refreshed; other cached sheets keep their content.
        sheets[activeSheetKey]?.let { refreshSheet(it) }
    }

    private suspend fun refreshSheet(sheet: WorkSheet) {
        if (!sheet.loaded || sheet.loadError != null || sheet.canvas.gestureInProgress) return
        val saved = sheet.saved
        val current = withContext(Dispatchers.Default) { WorkSheetCodec.encode(sheet.canvas) }
        // A canvas that differs from its last save has local edits, so stored content is not
        // taken.
        if (current != saved) return
        val store = (try {
            work.loadSheet(documentId, sheet.key)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            return
        }) ?: return
        if (store == sheet.saved) return
        val restored = try {
            withContext(Dispatchers.Default) { WorkSheetCodec.decode(store) }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            return
        }
        // Checked again after both suspensions, since a save or stroke may have happened while
        // loading and decoding.
        if (sheet.saved != saved || sheet.canvas.gestureInProgress ||
            WorkSheetCodec.encode(sheet.canvas) != sheet.saved
        ) return
        WorkSheetCodec.apply(sheet.canvas, restored)
        if (!WorkStore.isLatexSheetKey(sheet.key) && sheet.canvas.paperSize == null) {
            sheet.canvas.paperSize = PaperSize.DEFAULT
        }
        // saved is set from the canvas after the paper default, so the snapshot flow's next
        // emission equals it and is not written back.
        val encoded = WorkSheetCodec.encode(sheet.canvas)
        sheet.saved = encoded
        sheet.stored = true
        sheet.history?.record(encoded)
        sheet.historyVersion += 1
    }

    override fun onCleared() {
        // Edits are flushed before the calculator closes and the scope is cancelled.
        flush()
        calculator.close()
        super.onCleared()
    }

    companion object {
        /**
         * Size limits handed to the sheet and Markdown histories, and the Markdown debounce delay
         * in milliseconds.
         */
        private const val SHEET_HISTORY_BYTES = 8_000_000L
        private const val MARKDOWN_HISTORY_BYTES = 8_000_000L
        private const val MARKDOWN_SAVE_DELAY_MS = 700L
        private const val KEY_MARKDOWN_EDITING = "markdown_editing"
    }
}
