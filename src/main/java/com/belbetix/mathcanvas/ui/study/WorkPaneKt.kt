package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.round
import com.belbetix.mathcanvas.canvas.CanvasAppearance
import com.belbetix.mathcanvas.canvas.DrawingCanvasState
import com.belbetix.mathcanvas.canvas.LassoSelection
import com.belbetix.mathcanvas.canvas.SheetClip
import com.belbetix.mathcanvas.canvas.StylusDrawingCanvas
import com.belbetix.mathcanvas.canvas.ToolType
import com.belbetix.mathcanvas.store.SheetClipboard
import com.belbetix.mathcanvas.theme.obsidianBg
import kotlin.math.min

// The measured content of WorkPane: the sheet page with its drawing canvas,
// the calculate overlay and the paste popup.
@Composable
private fun BoxWithConstraintsScope.workPaneSheetContent(sheet: WorkSheet, pixelsPerUnit: Float, vm: SheetHost, pageWidthGuide: Boolean, zoomable: Boolean, clipboard: SheetClipboard, pasteAt: MutableState<Pair<Offset, IntOffset>?>, tools: DrawingCanvasState) {
    // The paper's content width in canvas units; null when the sheet has no
    // paper size.
    val pageWidthUnits = sheet.canvas.paperSize?.contentWidth
    val paneWidthPx = constraints.maxWidth.toFloat()
    // Re-fit whenever the page width changes.
    LaunchedEffect(pageWidthUnits) { fitSheetToPane(pageWidthUnits, sheet) }
    // The page's screen width, capped at the pane width.
    val pagePx = pageWidthUnits?.times(pixelsPerUnit)
    // Without a paper size the canvas fills the whole pane.
    val canvasPx = if (pagePx != null) min(pagePx, paneWidthPx) else paneWidthPx
    val unitPx = pixelsPerUnit
    val density = LocalDensity.current

    if (pageWidthUnits != null) {
        // Horizontal scroll range in canvas units: from 0 (page's left edge
        // at the view's left) down to the page's overflow past the view.
        val leftmost = 0f
        // Scroll floor in canvas units: the negated overflow, capped at 0 so the range never
        // inverts. With a page of 800 units, 2 px per unit and a 1000 px pane, the view spans 500
        // units and rightmost is -300. A page that fits gives 0.
        val rightmost = min(-(pageWidthUnits - canvasPx / pixelsPerUnit), leftmost)

        // Keyed on the sheet only, so a resize never jumps back to the page's left edge.
        LaunchedEffect(sheet.key) { scrollSheetToStart(sheet, leftmost) }
        // Re-clamp whenever the range changes, for example when the pane widens and the overflow
        // shrinks.
        LaunchedEffect(leftmost, rightmost) { clampSheetScroll(sheet, rightmost, leftmost) }
    }

    // Remembered per host so the canvas gets the same callback across recompositions.
    val sheetFingers = remember(vm) { vm::onThreeFingerTap }
    // Rebuilt when the host or sheet changes, so touches never go to a previous sheet.
    val onSheetFingers = remember(vm, sheet) { { fingers: Int -> vm.handleSheetTouch(sheet, fingers); Unit } }
    val onLasso = remember(vm, sheet) { { selection: LassoSelection -> vm.finishLassoSelection(sheet, selection); Unit } }
    val onPasteRequest = remember(clipboard) {
        { sheetPoint: Offset, viewPoint: Offset -> pasteAt.value = sheetPoint to viewPoint.round(); Unit }
    }
    // The sheet page, centered in the pane; the dark backdrop is drawn only
    // when the sheet has a page width.
    Box(
        Modifier.fillMaxSize().then(if (pageWidthUnits != null) Modifier.background(obsidianBg) else Modifier),
        contentAlignment = Alignment.Center,
    ) {
        // canvasPx is in pixels and is converted to dp here for the width modifier.
        Box(
            Modifier.width(with(density) { canvasPx.toDp() }).fillMaxHeight().testTag("sheetPage"),
            contentAlignment = Alignment.TopStart,
        ) {
            StylusDrawingCanvas(
                controller = sheet.canvas,
                modifier = Modifier.fillMaxSize(),
                stylusOnly = vm.sheetStylusOnly,
                false,
                appearance = CanvasAppearance.light,
                onSheetFingers = sheetFingers, // 3-finger detection stays global
                onUserTransform = onSheetFingers,
                pixelsPerUnit = unitPx,
                pageWidthGuide = pageWidthGuide,
                pageWidthUnits = pageWidthUnits,
                onLasso = onLasso,
                zoomable = zoomable,
                onPasteRequest = onPasteRequest,
            )
            // The calculate overlay, while the host has a calculate.
            vm.calculate?.let { calc ->
                CalculateOverlay(calc, sheet, unitPx)
            }
            // The paste popup at the requested anchor, shown only while the
            // Select tool is active.
            val anchor = pasteAt.value?.takeIf { tools.currentTool == ToolType.SELECT }
            // Leaving the Select tool hides the popup but keeps the anchor, so it shows again when
            // Select returns.
            if (anchor != null) {
                val (sheetPoint, viewPoint) = anchor
                // Keyed on the anchor point so each paste lands at the latest request.
                val pasteClip = remember(pageWidthUnits, sheet, sheetPoint) {
                    { clip: SheetClip ->
                        pasteClipSelected(pageWidthUnits, sheet, sheetPoint, pasteAt, clip)
                    }
                }
                // Clearing the anchor hides the popup.
                val dismiss = remember { { pasteAt.value = null; Unit } }
                PastePopup(
                    anchor = viewPoint,
                    clipboard = clipboard,
                    onPaste = pasteClip,
                    onDismiss = dismiss,
                )
            }
        }
    }
}
