/*
 * Returns the view model's newNotebook as a no-argument callback bound to that instance.
 */
package com.belbetix.mathcanvas.ui.calculator

@Suppress("FunctionName")
internal fun NewNotebookAction(
    viewModel: CalculatorViewModel,
): () -> Unit = viewModel::newNotebook
