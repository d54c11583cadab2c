/*
 * Lists the choices of a pick menu in declaration order. Each choice pairs an icon and a colour
 * with two string resource ids: one for its label and one for its info text. Several entries take
 * their icon or accent from the matching StudyContextKind, so changing those kinds also changes
 * these entries.
 */
package com.belbetix.mathcanvas.ui.study

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.QuestionMark
import androidx.compose.material.icons.filled.ViewAgenda
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.StudyContextKind

/** Entries of a pick menu, each with its icon, colour, label and info text. */
internal enum class Pick(val icon: ImageVector, val colour: Color, val label: Int, val info: Int) {
    EXERCISE(StudyContextKind.EXERCISE.icon, StudyContextKind.EXERCISE.accent, R.string.picker_exercise, R.string.picker_info_exercise),
    /**
     * Uses the exercise accent too, so PARTS differs from EXERCISE only in icon and text.
     */
    PARTS(Icons.Filled.ViewAgenda, StudyContextKind.EXERCISE.accent, R.string.picker_parts, R.string.picker_info_parts),
    CONTEXT(contextSymbol, Color(0xFF64748B), R.string.picker_context, R.string.picker_info_context),
    SOLUTION(solutionSymbol, Color(0xFFB7791F), R.string.picker_solution, R.string.picker_info_solution),
    QUESTION(Icons.Filled.QuestionMark, StudyContextKind.QUESTION.accent, R.string.picker_question, R.string.picker_info_question),
    BOOKMARK(Icons.Filled.Bookmark, StudyContextKind.BOOKMARK.accent, R.string.picker_bookmark, R.string.picker_info_bookmark),
}
