package com.belbetix.mathcanvas.ui.study

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.QuestionMark
import androidx.compose.material.icons.filled.ViewAgenda
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.belbetix.mathcanvas.model.StudyContextKind

/** Entries of a pick menu, each with its icon, colour, label and info text. */
private enum class Pick(val icon: ImageVector, val colour: Color, val label: Int, val info: Int) {
    /**
     * Label and info are string resource ids. PARTS reuses the exercise accent and differs only in
     * icon and texts.
     */
    EXERCISE(StudyContextKind.EXERCISE.icon, StudyContextKind.EXERCISE.accent, R.string.pick_exercise, R.string.pick_exercise_info),
    PARTS(Icons.Filled.ViewAgenda, StudyContextKind.EXERCISE.accent, R.string.pick_parts, R.string.pick_parts_info),
    /**
     * CONTEXT and SOLUTION take no StudyContextKind, so their icon and colour are set here
     * directly.
     */
    CONTEXT(contextSymbol, Color(0xFF64748B), R.string.pick_context, R.string.pick_context_info),
    SOLUTION(solutionSymbol, Color(0xFFB7791F), R.string.pick_solution, R.string.pick_solution_info),
    QUESTION(Icons.Filled.QuestionMark, StudyContextKind.QUESTION.accent, R.string.pick_question, R.string.pick_question_info),
    BOOKMARK(Icons.Filled.Bookmark, StudyContextKind.BOOKMARK.accent, R.string.pick_bookmark, R.string.pick_bookmark_info),
}
