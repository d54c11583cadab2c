/*
 * The two labels a piece can carry: context and question.
 */
package com.belbetix.mathcanvas.ui.study

enum class PieceLabel { CONTEXT, QUESTION }
