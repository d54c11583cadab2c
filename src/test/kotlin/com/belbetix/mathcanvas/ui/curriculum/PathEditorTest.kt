package com.belbetix.mathcanvas.ui.curriculum

import com.belbetix.mathcanvas.model.curriculum.CurriculumCodec
import com.belbetix.mathcanvas.model.curriculum.CurriculumPaths
import com.belbetix.mathcanvas.model.curriculum.CurriculumPlan
import com.belbetix.mathcanvas.model.curriculum.CurriculumState
import com.belbetix.mathcanvas.model.curriculum.PathOrderMode
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class PathEditorTest {
    private val curriculum = CurriculumCodec.decode(javaClass.getResource("/curriculum/curriculum.json")!!.readText())

    @Test
    fun aNewPathIsFollowedItsCoursesReorderWithinTheirPrerequisitesAndItCanBeRemoved() {
        // What the new-path dialog saves for the engineer career, and the path chips then show.
        val engineer = CurriculumPlan(null, null, listOf("CALC1", "LA1"), emptySet(), 1L, CurriculumPlan.newId(1L), career = "engineer")
        var state = CurriculumState().withPath(engineer, 1L)
        assertEquals(engineer.id, state.plan?.id)
        val courses = CurriculumPaths.of(curriculum, state.plan)!!.courses
        assertEquals(listOf("ALG1", "GEO1", "CALC1", "LA1"), courses)

        // The reorder list moves Linear Algebra up and saves the order; Calculus cannot pass Geometry.
        val moved = CurriculumPaths.move(curriculum, courses, "LA1", 1)
        state = state.withPlan(2L) { copy(order = moved, orderMode = PathOrderMode.CUSTOM) }
        assertEquals(listOf("ALG1", "LA1", "GEO1", "CALC1"), CurriculumPaths.of(curriculum, state.plan)!!.courses)
        assertEquals("GEO1", CurriculumPaths.blocker(curriculum, moved, "CALC1", 1))

        state = state.removing(engineer.id, 3L)
        assertNull(state.plan)
    }

    @Test
    fun withoutTheWholePathALongPathShowsAFullWindowFromTheCurrentCourse() {
        val long = List(9) { "C$it" }
        assertEquals(2..6, CurriculumPaths.visibleRange(long, "C2", 0, showAll = false))
        // Near the end the window is pulled back so it stays full.
        assertEquals(4..8, CurriculumPaths.visibleRange(long, "C7", 0, showAll = false))
        assertEquals(long.indices, CurriculumPaths.visibleRange(long, "C7", 0, showAll = true))
    }

    @Test
    fun pathChipsDraggedAgainBeforeTheFirstOrderIsSavedKeepTheLatestArrangement() {
        val (a, b) = listOf("a", "b").map { CurriculumPlan(null, null, emptyList(), emptySet(), 1L, it) }
        val drag = PathChipDragState(listOf(a, b))
        val commits = mutableListOf<List<String>>()
        drag.onCommit = { commits += it }
        var token = drag.start("a"); drag.drag(token, 100f); drag.end(token)
        // Before the saved order arrives: a cancelled drag keeps [b, a], and dragging a back commits [a, b].
        token = drag.start("a"); drag.drag(token, -100f); drag.cancel(token)
        assertEquals(listOf("b", "a"), drag.displayed(listOf(a, b)).map { it.id })
        token = drag.start("a"); drag.drag(token, -100f); drag.end(token)
        assertEquals(listOf(listOf("b", "a"), listOf("a", "b")), commits)
    }
}
