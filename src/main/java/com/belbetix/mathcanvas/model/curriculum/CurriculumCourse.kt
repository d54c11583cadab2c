package com.belbetix.mathcanvas.model.curriculum

/**
 * Un curso del currículo con sus unidades y workbooks.
 *
 * [sourceTitle] toma [title] si no se indica.
 */
data class CurriculumCourse(
	val code: String,
	val title: String,
	val level: String,
	val profile: String,
	val requires: List<String>,
	val exams: List<String>,
	val tracks: List<String>,
	val units: List<CurriculumUnit>,
	val workbooks: List<CurriculumWorkbook>,
	val sourceTitle: String = title
) {
	/**
	 * Zero when there are no units.
	 */
	val topicCount: Int get() = units.sumOf { it.topics.size }

	val availability: Availability
		get() = when {
			// The isNotEmpty check is needed because all() is true on an empty list, so a course
			// without workbooks would otherwise be AVAILABLE, not PLANNED.
			workbooks.isNotEmpty() && workbooks.all { it.available } -> Availability.AVAILABLE
			// Some workbooks are available, but not all.
			workbooks.any { it.available } -> Availability.PARTIAL
			else -> Availability.PLANNED
		}

	/** El primer workbook que cubre [unitId], o null si ninguno. */
	fun workbookOf(unitId: String): CurriculumWorkbook? =
		workbooks.firstOrNull { unitId in it.units }

	/** Algún workbook disponible tiene, según [editionOf], una edición de calidad perfecta. */
	fun hasPerfectEdition(editionOf: (CurriculumWorkbook) -> WorkbookEdition?): Boolean =
		workbooks.any { it.available && editionOf(it)?.isPerfectQuality == true }
}
