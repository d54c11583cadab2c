/*
 * Enumerates three sections; their declaration order sets each value's ordinal.
 */
package com.belbetix.mathcanvas.ui.calculator

private enum class CalcSection { RESULT, FUNCTIONS, SAVED }
