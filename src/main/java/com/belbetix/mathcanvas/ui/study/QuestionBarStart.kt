/*
 * Exposes the view model's startQuestionArea as a callback bound to that instance.
 */
package com.belbetix.mathcanvas.ui.study

internal fun startQuestionAction(viewModel: StudyViewModel): () -> Unit = viewModel::startQuestionArea
