package com.belbetix.mathcanvas.ui.study

import androidx.compose.ui.geometry.Rect
import com.belbetix.mathcanvas.model.StudyContext

/** A tab's hit bounds together with its context and description. */
internal class TabHit(
    val bounds: Rect,
    val context: StudyContext,
    val description: String,
)
