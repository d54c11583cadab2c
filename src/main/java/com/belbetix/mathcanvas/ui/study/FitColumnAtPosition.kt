package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.geometry.Offset

import com.belbetix.mathcanvas.pdf.PdfZoomState

/** Fits the column around the given position. */
internal suspend fun fitColumnAtPosition(
    listState: LazyListState,
    zoom: PdfZoomState,
    vm: StudyViewModel,
    startPx: Float,
    endPx: Float,
    position: Offset,
) = fitColumn(listState, zoom, vm, startPx, endPx, position)
