package com.belbetix.mathcanvas.ui.curriculum

import com.belbetix.mathcanvas.model.curriculum.CurriculumSearch

/**
 * Open the course of a search hit by passing its code to [onCourse].
 */
private class CourseOpenAction(private val onCourse: (String) -> Unit, private val hit: CurriculumSearch.Hit) : () -> Unit {
	/**
	 * The code is read when invoked, from the hit captured at construction.
	 */
	override fun invoke() = onCourse(hit.entry.course.code)
}
