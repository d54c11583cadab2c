package com.belbetix.mathcanvas.ui.study

import androidx.compose.ui.graphics.vector.ImageVector

import com.belbetix.mathcanvas.api.ChatQuestion

/** One mode the chooser offers, resolved into what the screen needs to draw and route. */
internal class KindChoice(val kind: ChatQuestion.Kind, val label: Int, val icon: ImageVector)
