/*
 * Exposes the view model's endQuestion as a callback bound to that instance.
 */
package com.belbetix.mathcanvas.ui.study

internal fun endQuestionAction(viewModel: StudyViewModel): () -> Unit = viewModel::endQuestion
