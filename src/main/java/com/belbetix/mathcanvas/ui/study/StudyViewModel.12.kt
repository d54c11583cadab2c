package com.belbetix.mathcanvas.ui.study

import android.app.Application
import android.os.SystemClock
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.belbetix.mathcanvas.canvas.DrawingCanvasState
import com.belbetix.mathcanvas.devicePreferences
import com.belbetix.mathcanvas.model.ContextList
import com.belbetix.mathcanvas.model.FrameLocks
import com.belbetix.mathcanvas.model.StudyContext
import com.belbetix.mathcanvas.model.WorkSheetCodec
import com.belbetix.mathcanvas.store.QuickLatexSample
import com.belbetix.mathcanvas.store.StudyPreferences
import com.belbetix.mathcanvas.store.WorkStore
import com.belbetix.mathcanvas.store.normalizeQuickLatexSamples
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class StudyViewModel(application: Application) : AndroidViewModel(application), SheetHost {
    private lateinit var documentId: String

    private lateinit var work: WorkStore
    private lateinit var preferences: StudyPreferences

    private lateinit var sheets: SnapshotStateMap<String, WorkSheet>
    private lateinit var quickLatexSamplesState: MutableState<List<QuickLatexSample>>
    private lateinit var showCanvasInLatexModeState: MutableState<Boolean>
    override lateinit var sheetTools: DrawingCanvasState
        private set
    override lateinit var calculate: SheetCalculate
        private set

    private lateinit var fingerHintPolicy: FingerHintPolicy
    private lateinit var fingerHintState: MutableState<Boolean>
    private lateinit var sheetScrollLockedState: MutableState<Boolean>

    // Whether the part already has saved work: a score, or a non-empty sheet in either mode.
    private suspend fun hasWork(part: StudyContext): Boolean {
        if (part.lastScore != null || part.bestScore != null) return true
        // Checks both the drawing sheet and the LaTeX sheet, since either can hold the part's
        // work.
        return listOf(false, true).any { latex ->
            val key = WorkStore.sheetKey(part, latex)
            // A loaded in-memory sheet is checked first because it may hold edits not yet saved. A
            // sheet that exists but is still loading falls back to the stored copy.
            val sheet = sheets[key]?.takeIf { it.loaded }
            if (sheet != null) return@any sheet.canvas.hasContent
            val raw = work.loadSheet(documentId, key) ?: return@any false
            // A stored sheet that fails to decode counts as work, so unreadable data is never
            // treated as empty.
            runCatching { WorkSheetCodec.decode(raw).hasContent }.getOrDefault(true)
        }
    }

    private var contextSaveJob: Job? = null

    // Any change to the context list comes through here. Frame locks are enforced on the
    // result, and saving is debounced so quick successive edits are written once.
    private fun updateContexts(transform: (ContextList) -> ContextList) {
        // The lock check gets both the current and the transformed list, and its result becomes
        // the new state.
        contexts = FrameLocks.protect(contexts, transform(contexts))
        contextSaveJob?.cancel()
        // Each call cancels the pending save, so only the last edit within 400 ms gets written.
        contextSaveJob = viewModelScope.launch {
            delay(400)
            work.saveContexts(documentId, contexts)
        }
    }

    // Writes the contexts now, dropping any pending debounced save.
    fun saveContextsNow() {
        contextSaveJob?.cancel()
        contextSaveJob = null
        // Nothing is written while contextsError is set.
        if (contextsError == null) work.saveContexts(documentId, contexts)
    }

    fun numberOf(context: StudyContext): Int = context.numberOf(contexts.contexts)

    override val sheetStylusOnly: Boolean
        get() = getApplication<Application>().devicePreferences.stylusOnly

    override val latexWritingModeEnabled: Boolean
        get() = getApplication<Application>().devicePreferences.latexWritingMode

    override var showCanvasInLatexMode: Boolean
        get() = showCanvasInLatexModeState.value
        set(value) { showCanvasInLatexModeState.value = value }

    override val isLatexSheetActive: Boolean
        get() = latexWritingModeEnabled && !showCanvasInLatexMode

    override val quickLatexSamples: List<QuickLatexSample>
        get() = quickLatexSamplesState.value

    private fun setQuickLatexSamples(value: List<QuickLatexSample>) {
        quickLatexSamplesState.value = value
    }

    override fun updateQuickLatexSamples(samples: List<QuickLatexSample>) {
        // The normalized list is both shown and stored, so the two match.
        val normalized = normalizeQuickLatexSamples(samples)
        quickLatexSamples = normalized
        preferences.setQuickLatexSamples(normalized)
    }

    /**
     * With no selected context, the notes sheet is used. Both keys depend on whether the LaTeX
     * sheet is showing.
     */
    override val activeSheetKey: String
        get() = selected?.let { WorkStore.sheetKey(it, isLatexSheetActive) }
            ?: WorkStore.notesSheetKey(isLatexSheetActive)

    override fun toggleSheetStylusOnly() {
        getApplication<Application>().devicePreferences.toggleStylusOnly()
        // Once fingers can draw, the hint no longer applies.
        if (!sheetStylusOnly) fingerHint = false
    }

    override val fingerHint: Boolean
        get() = fingerHintState.value

    private fun setFingerHint(value: Boolean) {
        fingerHintState.value = value
    }

    override fun fingerIgnored() {
        // Ignored touches only count toward the hint in stylus-only mode.
        if (!sheetStylusOnly) return
        val now = SystemClock.elapsedRealtime()
        if (fingerHintPolicy.onIgnored(now)) fingerHint = true
    }

    override fun hideFingerHint() {
        fingerHint = false
    }

    override fun dismissFingerHint() {
        fingerHint = false
        // Unlike hideFingerHint, this also tells the policy.
        fingerHintPolicy.dismiss()
    }

    override fun allowFingerDrawing() {
        // The toggle flips the setting, so it is called only when stylus-only is on.
        if (sheetStylusOnly) toggleSheetStylusOnly()
        dismissFingerHint()
    }

    override var sheetScrollLocked: Boolean
        get() = sheetScrollLockedState.value
        set(value) { sheetScrollLockedState.value = value }

    /**
     * getOrPut makes the save collector and the load start only once per key. They run for the
     * life of the view model.
     */
    override fun sheet(key: String): WorkSheet = sheets.getOrPut(key) {
        WorkSheet(key).also { sheet ->
            sheet.canvas.scrollLocked = sheetScrollLocked
            // Saves the sheet whenever it changes, once it has been loaded.
            viewModelScope.launch {
                // Saves are skipped until loading finishes, so the blank sheet made here does not
                // overwrite the stored copy.
                snapshotFlow { sheet.saveTick }.collect { if (sheet.loaded) work.saveSheet(documentId, key, sheet.snapshot()) }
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

    companion object

}
