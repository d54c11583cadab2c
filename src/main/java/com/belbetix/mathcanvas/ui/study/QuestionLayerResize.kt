/*
 * Exposes resizeQuestionArea as a callback that takes frame edges and two floats.
 */
package com.belbetix.mathcanvas.ui.study

import com.belbetix.mathcanvas.model.FrameEdges

internal fun resizeQuestionAreaAction(viewModel: StudyViewModel): (FrameEdges, Float, Float) -> Unit =
    viewModel::resizeQuestionArea
