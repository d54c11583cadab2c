/*
 * Exposes useRecommendedQuestionStyle as a no-argument callback bound to the given view model.
 */
package com.belbetix.mathcanvas.ui.study

internal fun useRecommendedQuestionStyleAction(viewModel: StudyViewModel): () -> Unit =
    viewModel::useRecommendedQuestionStyle
