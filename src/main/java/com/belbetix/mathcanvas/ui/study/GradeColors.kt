package com.belbetix.mathcanvas.ui.study

import androidx.compose.ui.graphics.Color
import com.belbetix.mathcanvas.theme.ThemeState
import com.belbetix.mathcanvas.theme.mathRed

/** The ink colors of the grade system. */
object GradeColors {
    /** Ink of an ungraded snapshot. */
    val ungraded = Color(0xFF8E9399)
    private val yellow = Color(0xFFE0A100)

    /** Ink of a 3/3 grade; a lighter shade on the dark theme. */
    val aiGraded: Color
        get() = if (ThemeState.isDarkMode) Color(0xFF15803D) else Color(0xFF166534)

    /** Color of the self-grading dot. */
    val selfDot: Color
        get() = Color(0xFFFACC15)

    /**
     * The ink of a graded snapshot: gray when ungraded, red below 2/3,
     * yellow for 2/3 and [aiGraded] from 3/3 on. `self` does not change
     * the color.
     */
    fun of(score: Int?, self: Boolean = false): Color = when {
        score == null -> ungraded
        // Any score from 3 upward takes aiGraded.
        score >= 3 -> aiGraded
        score == 2 -> yellow
        else -> mathRed
    }
}
