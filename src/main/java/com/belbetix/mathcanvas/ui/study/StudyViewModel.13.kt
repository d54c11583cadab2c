package com.belbetix.mathcanvas.ui.study

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.AndroidViewModel
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.devicePreferences
import com.belbetix.mathcanvas.model.SheetLayoutText
import com.belbetix.mathcanvas.model.WorkSheetCodec
import com.belbetix.mathcanvas.pdf.PdfPageHistory
import com.belbetix.mathcanvas.store.StudyPreferences
import com.belbetix.mathcanvas.store.WorkStore
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class StudyViewModel(
    application: Application,
    /** Id of the open document. */
    private val documentId: String,
) : AndroidViewModel(application), SheetHost {

    companion object

    private val work = WorkStore(application)
    private val preferences = StudyPreferences(application)

    /** Loads a sheet's stored layout, then saves each settled layout as it changes. */
    private suspend fun loadSheet(sheet: WorkSheet) {
        try {
            val stored = work.loadSheet(documentId, sheet.key)
            if (stored == null) {
                // First entry: the sheet starts with the user's chosen default paper.
                startNewSheet(
                    sheet,
                    preferences,
                    getApplication<Application>().devicePreferences.newSheetPaper,
                )
            } else {
                // Decoding runs on the default dispatcher; the apply mutates
                // Compose snapshot state, so it stays in the calling context.
                val state = withContext(Dispatchers.Default) { WorkSheetCodec.decode(stored) }
                WorkSheetCodec.apply(sheet.canvas, state)
            }
        } catch (cancelled: CancellationException) {
            // Cancellation is not a load failure and must not set an error.
            throw cancelled
        } catch (cause: Exception) {
            // Returning here leaves history null and loaded false, so commitSheet and undoSheet
            // both do nothing for this sheet.
            sheet.loadError = localized(R.string.sheet_unreadable)
            return
        }
        // Setting saved to the loaded layout makes the flow's first emission equal it, so
        // commitSheet skips it and nothing is rewritten on open.
        sheet.saved = WorkSheetCodec.encode(sheet.canvas)
        // This snapshot becomes the first recorded state; undo never reaches
        // before a sheet's saved opening.
        sheet.history = PdfPageHistory(sheet.saved!!, 8_000_000L)
        // A loaded sheet that already has content counts as stored.
        sheet.stored = sheet.canvas.hasContent
        sheet.loaded = true
        // snapshotFlow never completes, so after a successful load this call suspends until the
        // calling coroutine is cancelled.
        snapshotFlow {
            // A mid-gesture revision is skipped; only settled layouts are committed.
            if (sheet.canvas.gestureInProgress) null else WorkSheetCodec.encode(sheet.canvas)
        }
            .filterNotNull()
            .distinctUntilChanged()
            // Encoding runs on the default dispatcher; committing the text
            // returns to the collecting context.
            .flowOn(Dispatchers.Default)
            .collect { sheetText -> commitSheet(sheet, sheetText) }
    }

    /**
     * Commits one settled layout into the history and writes it through —
     * except a sheet that was never drawn on, which is kept in memory only.
     */
    private fun commitSheet(sheet: WorkSheet, sheetText: String) {
        // A sheet that failed or has not finished loading writes no record.
        if (sheet.loadError != null || !sheet.loaded || sheetText == sheet.saved) return
        sheet.saved = sheetText
        val history = sheet.history
        if (history != null) {
            // After an undo, the re-encoded canvas equals the history's current entry, so no new
            // step is recorded. It still differs from saved, so the restored state is written
            // through.
            if (history.current != sheetText) {
                // A change of width only replaces the current history entry
                // instead of adding an undo step.
                if (SheetLayoutText.onlyWidthChanged(history.current, sheetText)) {
                    history.replaceCurrent(sheetText)
                } else {
                    // The counter lets observers see history changes through state.
                    history.record(sheetText)
                    sheet.historyVersion++
                }
            }
        }
        // A sheet is written only once it has ever had content. After that, emptying it is saved
        // too, so a cleared sheet doesn't come back with its old drawing.
        if (!sheet.stored && !sheet.canvas.hasContent) return
        sheet.stored = true
        work.saveSheet(documentId, sheet.key, sheetText)
    }

    /**
     * Restores an earlier (or, with [redo], a later) state of one sheet. A sheet
     * that did not load has no history.
     */
    override fun undoSheet(sheet: WorkSheet, redo: Boolean) {
        if (!sheet.loaded || sheet.loadError != null) return
        // A gesture in progress is abandoned; its preview is replaced by the restored state.
        sheet.canvas.gestureInProgress = false
        val history = sheet.history ?: return
        // Commit any unsettled edit first so it becomes its own undo step.
        commitSheet(sheet, WorkSheetCodec.encode(sheet.canvas))
        val opening = (if (redo) history.redo() else history.undo()) ?: return
        // A stored state that fails to decode leaves the canvas as it is.
        val state = runCatching { WorkSheetCodec.decode(opening) }.getOrNull() ?: return
        WorkSheetCodec.apply(sheet.canvas, state)
        sheet.historyVersion++
    }

    /** Export progress (pages done, total) while an export runs, else null. */
    var exportProgress: Pair<Int, Int>? by mutableStateOf(null)
        private set

    /** Text of the export dialog, or null when hidden. */
    var exportMessage: String? by mutableStateOf(null)
}
