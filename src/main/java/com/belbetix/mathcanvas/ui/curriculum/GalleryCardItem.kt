/*
 * Pairs a course with its progress and localized card, and carries ready-made tier, rarity and
 * status strings plus a search text for one gallery card.
 */
package com.belbetix.mathcanvas.ui.curriculum

import com.belbetix.mathcanvas.model.curriculum.CourseCard
import com.belbetix.mathcanvas.model.curriculum.CourseCardProgress
import com.belbetix.mathcanvas.model.curriculum.CurriculumCourse

internal data class GalleryCardItem(
    val course: CurriculumCourse,
    val progress: CourseCardProgress,
    val localizedCard: CourseCard,
    val tierLabel: String,
    val rarityLabel: String,
    val statusText: String,
    val searchBlob: String
)
