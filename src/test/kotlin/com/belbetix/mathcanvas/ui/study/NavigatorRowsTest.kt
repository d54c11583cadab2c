/*
 * Checks how navigatorRows turns study contexts into rows: a page header once per page, a unit
 * header once before that unit's parts, then each context by its id. navigatorShown filters the
 * contexts, and with toRedo it keeps low-scored exercises.
 */
package com.belbetix.mathcanvas.ui.study

import com.belbetix.mathcanvas.model.ContextRect
import com.belbetix.mathcanvas.model.StudyContext
import com.belbetix.mathcanvas.model.StudyContextKind
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class NavigatorRowsTest {
    private val top = ContextRect(0.1f, 0.1f, 0.9f, 0.3f)
    private val below = ContextRect(0.1f, 0.3f, 0.9f, 0.5f)

    @Test
    fun `the navigator heads each page and each unit once, and the redo filter keeps low scores`() {
        val solo = StudyContext(id = "e1", kind = StudyContextKind.EXERCISE, pageIndex = 0, rect = top, slot = 1, lastScore = 3)
        val a = StudyContext(id = "a", kind = StudyContextKind.EXERCISE, pageIndex = 1, rect = top, slot = 2, unitId = "u", lastScore = 1)
        val b = StudyContext(id = "b", kind = StudyContextKind.EXERCISE, pageIndex = 1, rect = below, slot = 3, unitId = "u")
        val q = StudyContext(id = "q", kind = StudyContextKind.QUESTION, pageIndex = 1, rect = below, slot = 4)
        val all = listOf(solo, a, b, q)

        // Page rows use the key page-N and unit rows use unit-<id>. q shares page 1 with the unit
        // but has no unit, so it follows the parts.
        assertEquals(
            listOf("page-0", "e1", "page-1", "unit-u", "a", "b", "q"),
            navigatorRows(all, all).map { it.key },
        )
        // Only a is kept: solo's score 3 does not count as low, b has no score, and q is a
        // question.
        val redo = navigatorShown(all, kind = null, toRedo = true)
        // Row 0 is page-1 and row 1 is a's unit header, whose count comes from all, giving a and
        // b.
        assertEquals(listOf(a), redo)
        // The unit header still counts every part of the unit, not only the shown one.
        assertEquals(2, (navigatorRows(redo, all)[1] as NavigatorRow.Unit).parts)
    }
}
