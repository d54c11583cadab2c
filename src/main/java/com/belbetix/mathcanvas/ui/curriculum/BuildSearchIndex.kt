package com.belbetix.mathcanvas.ui.curriculum

import com.belbetix.mathcanvas.model.curriculum.CourseField
import com.belbetix.mathcanvas.model.curriculum.Curriculum
import com.belbetix.mathcanvas.model.curriculum.CurriculumSearch

/**
 * Index the curriculum for search, adding to every course its level, field,
 * and exam labels as search terms.
 */
fun buildSearchIndex(
	curriculum: Curriculum,
	levelLabels: Map<String, String>,
	fieldLabels: Map<CourseField, String>,
	examLabels: Map<String, String>
): CurriculumSearch.Index {
	return CurriculumSearch.index(curriculum) { course ->
		val profile = curriculum.profile(course.code)
		// Labels missing from their map are dropped rather than added as nulls; a course without a
		// profile adds no field labels.
		listOfNotNull(levelLabels[course.level]) +
			(profile?.fields.orEmpty().mapNotNull { fieldLabels[it] }) +
			course.exams.mapNotNull { examLabels[it] }
	}
}
