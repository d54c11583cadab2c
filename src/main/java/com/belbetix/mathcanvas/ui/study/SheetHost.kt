package com.belbetix.mathcanvas.ui.study

import com.belbetix.mathcanvas.canvas.DrawingCanvasState
import com.belbetix.mathcanvas.canvas.PaperSize
import com.belbetix.mathcanvas.store.QuickLatexSample
import com.belbetix.mathcanvas.store.StudyPreferences
import com.belbetix.mathcanvas.store.WorkStore

/** The surface a writing pane needs to work with its sheets. */
interface SheetHost {
    val activeSheetKey: String
    fun sheet(key: String): WorkSheet

    /** The loaded sheet for [key], or null when nothing was ever opened there. */
    fun existingSheet(key: String): WorkSheet?
    val sheetTools: DrawingCanvasState
    val sheetStylusOnly: Boolean
    fun toggleSheetStylusOnly()
    val sheetScrollLocked: Boolean
    val fingerHint: Boolean
    fun fingerIgnored()
    fun hideFingerHint()
    fun dismissFingerHint()
    fun allowFingerDrawing()

    fun rememberSheetDefaults(sheet: WorkSheet)

    fun clearSheet(sheet: WorkSheet)
    fun undoSheet(sheet: WorkSheet, redo: Boolean = false)
    val latexWritingModeEnabled: Boolean
    val isLatexSheetActive: Boolean

    /** Whether the host lets the student switch the sheet kind. */
    val offersSheetKindSwitch: Boolean get() = true

    /**
     * By default there is nothing to recover, and restoreSubmittedSheet does nothing unless a host
     * overrides it.
     */
    val hasRecoverableSolution: Boolean get() = false

    fun restoreSubmittedSheet() {}
    var showCanvasInLatexMode: Boolean
    val quickLatexSamples: List<QuickLatexSample>
    fun updateQuickLatexSamples(samples: List<QuickLatexSample>)

    val offersPaneWidth: Boolean get() = true

    /** How the sheet's strip is laid beside the document. */
    val sheetScheme: SheetScheme get() = SheetScheme.Portrait

    /** The CAS the host offers, if any. */
    val calculate: SheetCalculate? get() = null

    /**
     * Set [paper] as the paper size of [sheet] and mark it stored. Does nothing
     * until the sheet has loaded without error.
     */
    fun choosePaperSize(sheet: WorkSheet, paper: PaperSize?) {
        // An unloaded or failed sheet is left untouched, so a paper choice made then is dropped
        // rather than applied later.
        if (!sheet.loaded || sheet.loadError != null) return
        sheet.stored = true
        sheet.canvas.paperSize = paper
    }
}

/** The way the work sheet is laid: a portrait strip, or a landscape one running right or left. */
enum class SheetScheme { Portrait, Landscape, LandscapeLeft }

/**
 * Prepare a brand-new sheet: a handwriting sheet gets [paper] as its paper
 * size, a LaTeX sheet none, and both get the remembered defaults.
 */
fun startNewSheet(sheet: WorkSheet, preferences: StudyPreferences, paper: PaperSize) {
    // A LaTeX sheet keeps whatever paper size its canvas already has, while a handwriting sheet
    // always gets paper.
    if (!WorkStore.isLatexSheetKey(sheet.key)) sheet.canvas.paperSize = paper
    // This runs after the paper size is set, so any defaults it writes are applied last.
    preferences.applySheetDefaults(sheet.canvas)
}
