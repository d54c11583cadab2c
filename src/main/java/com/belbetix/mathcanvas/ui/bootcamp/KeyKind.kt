/*
 * Classifies a key as a digit, an operator or a submit key.
 */
package com.belbetix.mathcanvas.ui.bootcamp

private enum class KeyKind { DIGIT, OPERATOR, SUBMIT }
