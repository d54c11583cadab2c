/*
 * Returns the view model's preparePrint as a no-argument callback bound to that instance.
 */
package com.belbetix.mathcanvas.ui.calculator

@Suppress("FunctionName")
internal fun PreparePrintAction(
    viewModel: CalculatorViewModel,
): () -> Unit = viewModel::preparePrint
